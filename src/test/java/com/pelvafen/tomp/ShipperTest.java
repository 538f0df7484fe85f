/*
 * Exercises the shipper's own screens against the stub server: frequent senders and receivers,
 * personal and company authentication, and quality lines with the region picker. Each test creates
 * a shipper, logs in through the driver and opens the screen under test. It fills forms by setting
 * text and confirming the shared region picker dialog. It then checks either the server's stored
 * state or the adapters the screens fill from it. Photo uploads go through a grid cell, the dialog
 * that follows and the driver's pickPhoto, in that order.
 */
package com.pelvafen.tomp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.module.authen.CargoAuthenActivity;
import com.pelvafen.tomp.module.mine.SendCollectActivity;
import com.pelvafen.tomp.module.mine.SendRouteActivity;
import com.pelvafen.tomp.module.sendgoods.ContactsActivity;
import com.pelvafen.tomp.utils.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import tompstub.ApiServer;

import static tompstub.AppDriver.text;
import static tompstub.AppDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 32, 34 and 35: frequent senders and receivers, shipper authentication, quality lines and
 * the region picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipperTest extends AppTest {

    /**
     * A personal shipper; the company test creates its own user, which differs only in the last
     * argument to addUser.
     */
    private ApiServer.User shipper;

    @Before
    public void setUp() throws Exception {
        shipper = driver.server.addUser("13000000001", "pw", 1, 1);
        // Granted before each test so screens that store or pick photos run without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Confirms the region picker once its wheels have loaded, on the first province, city and district. */
    private void confirmRegion() {
        // Takes the dialog opened by the caller's last click. Confirming leaves the first
        // province, city and district selected.
        Dialog picker = ShadowDialog.getLatestDialog();
        driver.until(() -> ((WheelView) picker.findViewById(R.id.wheelv_area)).getItemsCount() > 0);
        picker.findViewById(R.id.tv_addresspicker_confirm).performClick();
    }

    /**
     * Fills the name, phone and detail fields shared by the sender and receiver forms. The detail
     * field is left focused, as done before the region row is clicked.
     */
    private void fillAddress(Activity form, int nameId, String name) {
        type(form, nameId, name);
        type(form, R.id.et_shipmobile, "13912345678");
        type(form, R.id.et_detail, "一号路");
        shadowOf(form).setCurrentFocus(form.findViewById(R.id.et_detail));
    }

    @Test
    public void frequentSendersAndReceiversAreAddedEditedDeletedAndOffered() {
        CargoActivity cargo = (CargoActivity) driver.startLoggedIn(shipper, "pw");
        cargo.findViewById(R.id.btn_mine).performClick();
        driver.settle();
        cargo.findViewById(R.id.ll_sendCollect).performClick();
        SendCollectActivity book = (SendCollectActivity) driver.next();
        driver.settle();

        // fl_right adds to whichever book page is current: page 0 adds a sender, page 1 a
        // receiver.
        book.findViewById(R.id.fl_right).performClick();
        Activity sender = driver.next();
        fillAddress(sender, R.id.et_ship, "张三");
        sender.findViewById(R.id.ll_add).performClick();
        confirmRegion();
        sender.findViewById(R.id.btn_sendsave).performClick();
        driver.until(sender::isFinishing);
        ViewPager pager = book.findViewById(R.id.pager_view);
        // The pager is switched before the second add so the receiver form opens.
        pager.setCurrentItem(1);
        driver.settle();
        book.findViewById(R.id.fl_right).performClick();
        Activity receiver = driver.next();
        fillAddress(receiver, R.id.et_collectName, "李四");
        receiver.findViewById(R.id.ll_addcollect).performClick();
        confirmRegion();
        receiver.findViewById(R.id.btn_collectsave).performClick();
        driver.until(receiver::isFinishing);

        // Resuming the book reloads both lists, so each must hold the one entry just saved.
        driver.resume(book);
        driver.settle();
        // Both pages use the same list id, so each list is looked up inside its own page child.
        ListView sendList = (ListView) ((android.view.ViewGroup) pager.getChildAt(0)).findViewById(R.id.ptrl_collect);
        ListView collectList = (ListView) ((android.view.ViewGroup) pager.getChildAt(1)).findViewById(R.id.ptrl_collect);
        assertEquals(1, sendList.getAdapter().getCount());
        assertEquals(1, collectList.getAdapter().getCount());

        // Builds the first row's view from the adapter and clicks its edit control. The edit form
        // opens prefilled with the saved sender.
        sendList.getAdapter().getView(0, null, sendList).findViewById(R.id.ll_edit).performClick();
        Activity edit = driver.next();
        assertEquals("张三", text(edit, R.id.et_ship));
        type(edit, R.id.et_ship, "张三丰");
        shadowOf(edit).setCurrentFocus(edit.findViewById(R.id.et_ship));
        edit.findViewById(R.id.btn_sendsave).performClick();
        driver.until(edit::isFinishing);

        // Deleting the only receiver must empty that list after the reload.
        collectList.getAdapter().getView(0, null, collectList).findViewById(R.id.ll_delete).performClick();
        driver.settle();
        assertEquals(0, collectList.getAdapter().getCount());

        // The contacts screen with type 1 offers senders, and it must show the edited name, not
        // the original.
        ContactsActivity offered = driver.launch(ContactsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class).putExtra("type", 1));
        driver.settle();
        ListView contacts = offered.findViewById(R.id.lv_contact);
        assertEquals(1, contacts.getAdapter().getCount());
        assertEquals("张三丰", ((com.pelvafen.tomp.module.sendgoods.model.ContactsModel) contacts.getAdapter().getItem(0)).getAddressName());
    }

    /**
     * Clicks the cell, picks the tv_bumle option in the dialog it opens, then lets the driver
     * deliver a photo result to the screen.
     */
    private void uploadInto(Activity screen, GridView grid, int cell) throws Exception {
        grid.performItemClick(null, cell, cell);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bumle).performClick();
        driver.pickPhoto(screen);
    }

    private CargoAuthenActivity authentication(ApiServer.User user) {
        // Logs in first so the authentication screen starts with a session. authention 1 opens it
        // for a new submission.
        driver.startLoggedIn(user, "pw");
        CargoAuthenActivity auth = driver.launch(CargoAuthenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CargoAuthenActivity.class).putExtra("authention", 1));
        driver.settle();
        return auth;
    }

    @Test
    public void personalShipperAuthenticationNeedsItsPhotosAndThenIsPending() throws Exception {
        CargoAuthenActivity auth = authentication(shipper);
        type(auth, R.id.et_trueName, "张三");
        type(auth, R.id.et_idNumber, "320100199001010011");
        auth.findViewById(R.id.btn_start).performClick();
        // Name and ID alone are refused; the first missing photo is the ID front.
        assertEquals("请拍摄身份证正面照片", ShadowToast.getTextOfLatestToast());
        GridView photos = auth.findViewById(R.id.gv_person);
        uploadInto(auth, photos, 0);
        uploadInto(auth, photos, 1);
        // Three photos, cells 0 to 2, are enough for the personal form, and the submit then
        // finishes the screen.
        uploadInto(auth, photos, 2);
        auth.findViewById(R.id.btn_start).performClick();
        driver.until(auth::isFinishing);
        // The server must now record authentication state 2 for this shipper.
        assertEquals(2, driver.server.authentication(shipper));

        CargoAuthenActivity reopened = driver.launch(CargoAuthenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CargoAuthenActivity.class).putExtra("authention", 2));
        driver.settle();
        GridView shown = reopened.findViewById(R.id.gv_person);
        // The third photo now points at the stub server's URL, so the upload really went to the
        // server.
        assertTrue(((com.pelvafen.tomp.bean.PhotoModel) shown.getAdapter().getItem(2)).getPhotoUrl().startsWith(driver.server.url()));
    }

    @Test
    public void companyShipperAuthenticationWithThreeInOneLicence() throws Exception {
        ApiServer.User company = driver.server.addUser("13000000002", "pw", 1, 2);
        CargoAuthenActivity auth = authentication(company);
        // The last addUser argument of 2 makes the screen show the company title.
        assertEquals("发货公司", text(auth, R.id.tv_carauthen));
        ((android.widget.CompoundButton) auth.findViewById(R.id.switch2)).setChecked(true);
        GridView photos = auth.findViewById(R.id.gv_photo);
        for (int cell = 0; cell < 4; cell++) {
            uploadInto(auth, photos, cell);
        }
        type(auth, R.id.et_productName, "某某物流有限公司");
        type(auth, R.id.et_productPerson, "王五");
        type(auth, R.id.et_trueName, "王五");
        type(auth, R.id.et_idNumber, "320100199001010011");
        auth.findViewById(R.id.btn_start).performClick();
        driver.until(auth::isFinishing);
        assertEquals(2, driver.server.authentication(company));
    }

    @Test
    public void qualityLinesBetweenTwoCitiesAndTheRegionPicker() {
        ApiServer.User trucker = driver.server.addUser("13000000003", "pw", 2, 1);
        // The one line the search must find, owned by a separate driver account.
        driver.server.addLine(trucker, "南京市", "苏州市");
        driver.startLoggedIn(shipper, "pw");
        SendRouteActivity lines = driver.launch(SendRouteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendRouteActivity.class).putExtra("type", 1));
        lines.findViewById(R.id.ll_start).performClick();
        // The start takes the first province, city and district.
        confirmRegion();
        lines.findViewById(R.id.ll_end).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        driver.until(() -> ((WheelView) picker.findViewById(R.id.wheelv_area)).getItemsCount() > 0);
        ((WheelView) picker.findViewById(R.id.wheelv_city)).setCurrentItem(1);
        driver.settle();
        picker.findViewById(R.id.tv_addresspicker_confirm).performClick();
        lines.findViewById(R.id.btn_save).performClick();
        driver.settle();
        ListView found = ((PullToRefreshListView) lines.findViewById(R.id.ptrl_route)).getRefreshableView();
        // With this start and end, exactly one line must be listed, the one added for the trucker.
        assertEquals(1, rows(found));

        lines.findViewById(R.id.tv_dialog).performClick();
        confirmRegion();
        // Confirming on the first entries writes province, city and district joined by tabs, and
        // the dialog closes.
        assertEquals("江苏省\t南京市\t玄武区", text(lines, R.id.tv_dialog));
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        lines.findViewById(R.id.tv_dialog).performClick();
        // Leaving the picker through exit replaces the previous choice with the no-data text
        // instead of keeping it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_addresspicker_exit).performClick();
        assertEquals("未选择数据", text(lines, R.id.tv_dialog));
    }
}
