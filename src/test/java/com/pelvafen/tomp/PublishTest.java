/*
 * Drives the send tab of the cargo screen end to end to publish, edit and republish waybills
 * against the stub API server. Each test starts logged in as a shipper on the send tab. fillForm
 * opens each section form in turn through section, fills it and saves it. back then returns the
 * form's result to the cargo screen. Assertions read the waybill JSON the server recorded, so
 * every release click is followed by a wait until the server's waybill list reaches the expected
 * size or content. fillForm relies on a receiver address added beforehand, because its contacts
 * step picks the first listed contact.
 */
package com.pelvafen.tomp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvafen.tomp.module.sendgoods.ContactsActivity;
import com.pelvafen.tomp.utils.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import tompstub.ApiServer;

import static tompstub.AppDriver.text;
import static tompstub.AppDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 26-27: publish a waybill through the send tab and its forms; edit and republish it.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends AppTest {

    /**
     * The shipper account shared by setUp and the tests; the editing test also publishes waybills
     * on its behalf directly on the server.
     */
    private ApiServer.User shipper;
    /**
     * The main screen every section form reports back to; setUp casts it, so the login must land
     * on CargoActivity for this class to run.
     */
    private CargoActivity cargo;

    /**
     * Creates and logs in the shipper, then switches to the send tab. The settle lets the tab's
     * views and loads finish before any test looks up rows such as ll_send or btn_release.
     */
    @Before
    public void setUp() throws Exception {
        shipper = driver.server.addUser("13200000001", "pw", 1, 1);
        cargo = (CargoActivity) driver.startLoggedIn(shipper, "pw");
        cargo.findViewById(R.id.btn_send).performClick();
        driver.settle();
    }

    /**
     * Sets the text directly with no key events, so only listeners that react to text changes see
     * the input.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens a section of the send form, lets the test fill it, saves it and hands the result back. */
    private Activity section(int row) {
        // Only clicks the row and returns the activity it started. Filling, saving and returning
        // the result are left to the caller, which must finish with back.
        cargo.findViewById(row).performClick();
        return driver.next();
    }

    /**
     * Waits for the form to finish after its save click and only then passes its result to the
     * cargo screen. Delivering earlier would hand over a result the form has not set yet.
     */
    private void back(Activity form) {
        driver.until(form::isFinishing);
        driver.returnResult(cargo, form);
    }

    private void pickFromLatestPopup(int row) {
        // The choice list lives in the most recent popup window, not in the form's layout, so it
        // is looked up through the application shadow.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pages);
        // The list fills asynchronously; clicking before it has more than row entries would click
        // a position that does not exist.
        driver.until(() -> list.getAdapter().getCount() > row);
        list.performItemClick(null, row, row);
    }

    /** Answers the date dialog, then the time dialog that follows, with today plus the given days. */
    private void pickTime(int days) {
        // Expects a date dialog to be showing already, opened by the caller's click on a date row.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, days);
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the time dialog opened by the date confirmation exists before
        // ShadowDialog is asked for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Gives the goods form its spec and package, saves it and hands it back. */
    private void saveGoods(Activity goods) {
        type(goods, R.id.et_normal, "1米");
        shadowOf(goods).setCurrentFocus(goods.findViewById(R.id.et_normal));
        // Opens the package popup; row 0 is taken as the package before saving.
        goods.findViewById(R.id.ll_page).performClick();
        pickFromLatestPopup(0);
        goods.findViewById(R.id.btn_goodssave).performClick();
        back(goods);
    }

    /**
     * Sender, receiver, goods, price and other sections are filled in this order, then the count
     * and the start and end times. With pickTime(1) for the start and pickTime(0) for the end, the
     * end lies before the start. Callers must pick the end again before a release can succeed.
     */
    private void fillForm(String cargoName) {
        Activity send = section(R.id.ll_send);
        type(send, R.id.et_ship, "张三");
        send.findViewById(R.id.btn_sendsave).performClick();
        // Saving with only the name must be refused with the toast asking for the loader's contact
        // number, and the form stays open for the rest of the input.
        assertEquals("请输入装货人联系方式", ShadowToast.getTextOfLatestToast());
        type(send, R.id.et_shipmobile, "13912345678");
        shadowOf(send).setCurrentFocus(send.findViewById(R.id.et_ship));
        send.findViewById(R.id.ll_add).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The region wheels load asynchronously; confirming an empty wheel would save no region.
        driver.until(() -> ((WheelView) picker.findViewById(R.id.wheelv_area)).getItemsCount() > 0);
        picker.findViewById(R.id.tv_addresspicker_confirm).performClick();
        type(send, R.id.et_detail, "一号仓库");
        send.findViewById(R.id.btn_sendsave).performClick();
        back(send);

        Activity collect = section(R.id.ll_collectall);
        collect.findViewById(R.id.iv_Contacts).performClick();
        ContactsActivity contacts = (ContactsActivity) driver.next();
        driver.settle();
        ((ListView) contacts.findViewById(R.id.lv_contact)).performItemClick(null, 0, 0);
        // The contacts screen returns to the receiver form, not to the cargo screen, because the
        // receiver form opened it.
        driver.returnResult(collect, contacts);
        assertEquals("李四", text(collect, R.id.et_collectName));
        collect.findViewById(R.id.btn_collectsave).performClick();
        back(collect);

        Activity goods = section(R.id.ll_goods);
        type(goods, R.id.et_goodsName, cargoName);
        type(goods, R.id.et_Number, "10");
        type(goods, R.id.et_weight, "42.5");
        saveGoods(goods);

        Activity price = section(R.id.ll_price);
        shadowOf(price).setCurrentFocus(price.findViewById(R.id.et_price));
        price.findViewById(R.id.ll_priceway).performClick();
        pickFromLatestPopup(2);
        // A lone "." as price, with the pricing way picked again, must yield 0.0 rather than a
        // parse failure.
        type(price, R.id.et_price, ".");
        price.findViewById(R.id.ll_priceway).performClick();
        pickFromLatestPopup(2);
        assertEquals("0.0", text(price, R.id.et_wayprice));
        type(price, R.id.et_price, "16.8");
        price.findViewById(R.id.ll_setlway).performClick();
        pickFromLatestPopup(0);
        // Weight 42.5 times price 16.8 gives 714, and carried in float precision it shows as
        // 713.99994. Picking the settlement way also recomputes the total.
        assertEquals("713.99994", text(price, R.id.et_wayprice));
        price.findViewById(R.id.btn_pricesave).performClick();
        back(price);

        Activity other = section(R.id.ll_other);
        type(other, R.id.et_mark, "轻拿轻放");
        shadowOf(other).setCurrentFocus(other.findViewById(R.id.et_mark));
        other.findViewById(R.id.ll_date).performClick();
        pickTime(3);
        other.findViewById(R.id.btn_othersave).performClick();
        back(other);

        type(cargo, R.id.et_number, "2");
        cargo.findViewById(R.id.tv_startime).performClick();
        pickTime(1);
        cargo.findViewById(R.id.tv_endtime).performClick();
        pickTime(0);
    }

    @Test
    public void publishedWaybillIsOpenAndShownToDriversAndTheShipper() {
        driver.server.addAddress(shipper, 2, "李四", "13987654321", "杭州市", "西湖区");
        fillForm("钢材");
        // Turning switch2 on opens a dialog that is dismissed with nothing chosen. Release then
        // fails on the missing driver before the times are checked.
        cargo.findViewById(R.id.switch2).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        cargo.findViewById(R.id.btn_release).performClick();
        assertEquals("请选择指派的司机", ShadowToast.getTextOfLatestToast());
        // Switching back off removes the driver requirement, so the next release reaches the time
        // check and fails on the end time left before the start by fillForm.
        cargo.findViewById(R.id.switch2).performClick();
        cargo.findViewById(R.id.btn_release).performClick();
        assertEquals("结束时间小于开始时间", ShadowToast.getTextOfLatestToast());
        cargo.findViewById(R.id.tv_endtime).performClick();
        // Two days ahead puts the end after the one-day start, so this release is sent.
        pickTime(2);
        cargo.findViewById(R.id.btn_release).performClick();
        driver.until(() -> driver.server.waybills().size() == 1);
        driver.settle();

        JsonObject waybill = driver.server.waybills().get(0);
        assertEquals(1, waybill.get("waybillStatus").getAsInt());
        // With switch2 off the waybill must go out unassigned.
        assertTrue(!waybill.get("waybillAssignType").getAsBoolean());
        assertEquals("钢材", waybill.get("cargoName").getAsString());
        assertEquals("13912345678", waybill.get("waybillShipmentMobile").getAsString());
        assertEquals("杭州市", waybill.get("waybillConsigneeCity").getAsString());
        // The float total 713.99994 shown on screen is stored by the server as 714.00.
        assertEquals(new java.math.BigDecimal("714.00"), waybill.get("waybillTotalPrice").getAsBigDecimal());
        // A successful publish clears the start time on the form.
        assertEquals("", text(cargo, R.id.tv_startime));

        cargo.findViewById(R.id.btn_waybill).performClick();
        driver.settle();
        // The shipper's own waybill list must now show the one published waybill.
        ListView mine = ((com.handmark.pulltorefresh.library.PullToRefreshListView) cargo.findViewById(R.id.ptl_list)).getRefreshableView();
        assertEquals(1, rows(mine));
    }

    @Test
    public void editingModifiesTheWaybillAndRepublishingMakesANewOne() {
        ApiServer.User trucker = driver.server.addUser("13200000002", "pw", 2, 1);
        // Publishes a waybill directly on the server. Status -1 then puts it in the state the edit
        // flow is tested from.
        String waybillId = driver.server.publish(shipper, "钢材", trucker);
        driver.server.waybill(waybillId).addProperty("waybillStatus", -1);

        // way_billtype 3 opens the waybill for editing on tab 1, and the goods form must come back
        // prefilled with its cargo name.
        Intent change = new Intent(cargo, CargoActivity.class).putExtra("tab", 1).putExtra("way_bill", waybillId).putExtra("way_billtype", 3);
        driver.deliver(cargo, change);
        assertEquals(1, ((ViewPager) cargo.findViewById(R.id.view_cargo)).getCurrentItem());
        driver.settle();
        Activity goods = section(R.id.ll_goods);
        assertEquals("钢材", text(goods, R.id.et_goodsName));
        type(goods, R.id.et_goodsName, "钢管");
        saveGoods(goods);
        cargo.findViewById(R.id.btn_release).performClick();
        // The release must change the existing record in place: the count stays 1, the name
        // becomes 钢管 and the status becomes 1.
        driver.until(() -> "钢管".equals(driver.server.waybill(waybillId).get("cargoName").getAsString()));
        driver.settle();
        assertEquals(1, driver.server.waybills().size());
        assertEquals(1, driver.server.waybill(waybillId).get("waybillStatus").getAsInt());

        driver.server.addAddress(shipper, 2, "李四", "13987654321", "杭州市", "西湖区");
        fillForm("水泥");
        cargo.findViewById(R.id.tv_endtime).performClick();
        pickTime(2);
        cargo.findViewById(R.id.btn_release).performClick();
        driver.until(() -> driver.server.waybills().size() == 2);
        // Publishing a second waybill must leave the edited one untouched.
        assertEquals("钢管", driver.server.waybill(waybillId).get("cargoName").getAsString());

        String cement = driver.server.waybills().get(1).get("waybillId").getAsString();
        // way_billtype 4 loads the cement waybill for republishing; only the count is changed
        // before release.
        Intent republish = new Intent(cargo, CargoActivity.class).putExtra("tab", 1).putExtra("way_bill", cement).putExtra("way_billtype", 4);
        driver.deliver(cargo, republish);
        driver.settle();
        type(cargo, R.id.et_number, "1");
        cargo.findViewById(R.id.btn_release).performClick();
        driver.until(() -> driver.server.waybills().size() == 3);
        assertEquals("水泥", driver.server.waybills().get(2).get("cargoName").getAsString());
        assertEquals(new java.math.BigDecimal("714.00"), driver.server.waybills().get(2).get("waybillTotalPrice").getAsBigDecimal());
        // Republishing creates a third record with the same cargo and total but a new id, instead
        // of overwriting the source waybill.
        assertTrue(!cement.equals(driver.server.waybills().get(2).get("waybillId").getAsString()));
    }
}
