/*
 * Robolectric tests for the shipper's side of a waybill, run against the ApiServer in
 * driver.server. They cover the waybill list and detail, voiding, choosing among grabbing drivers,
 * confirming or rejecting a receipt, settling abnormities and rating, plus small checks on
 * Parcelable models and the title bar. Tests seed the server, log in, then open
 * MyWallDetailActivity through detail, which launches it by waybill id and settles so that its
 * data is loaded. Results are judged mostly by waybillStatus read through status, awaited with
 * driver.until where the app's request completes later. A second startLoggedIn switches users
 * mid-test to check the other party's view.
 */
package com.pelvafen.tomp;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.module.carmanager.model.CarModel;
import com.pelvafen.tomp.module.rate.RateAddActivity;
import com.pelvafen.tomp.module.sendgoods.PriceinforActivity;
import com.pelvafen.tomp.module.rate.RatelistActivity;
import com.pelvafen.tomp.module.tradehall.model.ReceiptDriverModel;
import com.pelvafen.tomp.module.transport.TranDetailActivity;
import com.pelvafen.tomp.module.transport.model.ShipperInfoModel;
import com.pelvafen.tomp.utils.FlowTagView;
import com.pelvafen.tomp.waybill.ConfirmWaybillActivity;
import com.pelvafen.tomp.waybill.MyWallDetailActivity;
import com.pelvafen.tomp.waybill.WaybillAbnormityDetailActivity;
import com.pelvafen.tomp.waybill.WaybillAbnormityListActivity;
import com.pelvafen.tomp.widget.TitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import tompstub.ApiServer;

import static tompstub.AppDriver.text;
import static tompstub.AppDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 28-31: my waybills and their detail, voiding, choosing the driver, receipts, abnormities,
 * ratings.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillTest extends AppTest {

    private ApiServer.User shipper;
    private ApiServer.User trucker;

    @Before
    public void setUp() throws Exception {
        shipper = driver.server.addUser("13100000001", "pw", 1, 1);
        trucker = driver.server.addUser("13100000002", "pw", 2, 1);
    }

    /**
     * Reads the server's copy, not the screen, so only requests that have reached the server
     * count.
     */
    private int status(String waybillId) {
        return driver.server.waybill(waybillId).get("waybillStatus").getAsInt();
    }

    /**
     * Passes the id as the way_id extra and settles before returning, so callers see loaded data;
     * calling it again launches afresh, which is how a test rereads a waybill after a change.
     */
    private MyWallDetailActivity detail(String waybillId) {
        MyWallDetailActivity detail = driver.launch(MyWallDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWallDetailActivity.class).putExtra("way_id", waybillId));
        driver.settle();
        return detail;
    }

    /**
     * Round trip: Gson fills the model from json, writeToParcel writes it, and setDataPosition(0)
     * rewinds so the creator reads from the start rather than past the written data. A field
     * written and read in different orders or types shows up as a wrong value. Gson parses
     * leniently here, so the unquoted keys and single-quoted strings in the tests are accepted.
     */
    private static <T extends Parcelable> T throughAParcel(String json, Class<T> type, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        new Gson().fromJson(json, type).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void theRatedPartiesAndATruckKeepTheirNumbersThroughAParcel() {
        // BigDecimal.equals compares scale as well as value, so each number must come back with
        // the scale the json gave it: truckDeadWeight 8 read back as 8.0 would fail.
        ShipperInfoModel shipperInfo = throughAParcel("{shipperScore: 4.5, userNickname: '甲'}", ShipperInfoModel.class, ShipperInfoModel.CREATOR);
        assertEquals(new BigDecimal("4.5"), shipperInfo.getShipperScore());
        assertEquals("甲", shipperInfo.getUserNickname());
        ReceiptDriverModel receiptDriver = throughAParcel("{driverScore: 3.5, userNickname: '乙'}", ReceiptDriverModel.class, ReceiptDriverModel.CREATOR);
        assertEquals(new BigDecimal("3.5"), receiptDriver.getDriverScore());
        assertEquals("乙", receiptDriver.getUserNickname());
        CarModel truck = throughAParcel("{truckDeadWeight: 8, truckLoadQuality: 30.5, truckLoadVolume: 60, truckUpdateUserId: 'u'}", CarModel.class, CarModel.CREATOR);
        assertEquals(new BigDecimal("8"), truck.getTruckDeadWeight());
        assertEquals(new BigDecimal("30.5"), truck.getTruckLoadQuality());
        assertEquals(new BigDecimal("60"), truck.getTruckLoadVolume());
        assertEquals("u", truck.getTruckUpdateUserId());
    }

    @Test
    public void aTitleBarShowsTheRightTextOrImageThatItsLayoutSets() {
        TitleView text = new TitleView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.tv_rightTxt, "保存").build());
        assertEquals(View.VISIBLE, text.getmRightTV().getVisibility());
        assertEquals("保存", text.getmRightTV().getText().toString());
        TitleView image = new TitleView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.tv_rightImg1, "@drawable/icon_add").build());
        assertEquals(View.VISIBLE, image.getmRightImg1().getVisibility());
    }

    @Test
    public void myWaybillsListByStatusAndTheDetailVoidsOrConfirmsAGrabbingDriver() {
        // All four waybills are the shipper's: two only published, one advanced to status 3 and
        // one to status 4; the trucker then grabs toGive for 1300, the price the confirmation
        // stores later.
        String toVoid = driver.server.publish(shipper, "钢材", null);
        String toGive = driver.server.publish(shipper, "水泥", null);
        driver.server.advance(driver.server.publish(shipper, "木材", null), trucker, 3);
        driver.server.advance(driver.server.publish(shipper, "石料", null), trucker, 4);
        driver.server.grab(toGive, trucker, 1300);
        CargoActivity cargo = (CargoActivity) driver.startLoggedIn(shipper, "pw");
        // The filter chosen through ll_take shows none of the four; the one chosen through tv_all
        // shows all four.
        cargo.findViewById(R.id.ll_take).performClick();
        driver.deliver(cargo, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        driver.settle();
        ListView mine = ((PullToRefreshListView) cargo.findViewById(R.id.ptl_list)).getRefreshableView();
        assertEquals(0, rows(mine));
        cargo.findViewById(R.id.tv_all).performClick();
        driver.deliver(cargo, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        driver.settle();
        assertEquals(4, rows(mine));
        // Going home and back, then picking the filter again, must each leave list and adapter
        // counts in step before the reload.
        cargo.findViewById(R.id.btn_home).performClick();
        cargo.findViewById(R.id.btn_waybill).performClick();
        assertEquals(mine.getAdapter().getCount(), mine.getCount());
        driver.settle();
        cargo.findViewById(R.id.tv_all).performClick();
        driver.deliver(cargo, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(mine.getAdapter().getCount(), mine.getCount());
        driver.settle();
        assertEquals(4, rows(mine));
        ((android.widget.Spinner) cargo.findViewById(R.id.sp_operate)).setSelection(1);
        driver.settle();
        assertEquals(1, rows(mine));

        MyWallDetailActivity voided = detail(toVoid);
        // Tapping tv_operate_1 on a waybill that has no driver takes its status to -2.
        voided.findViewById(R.id.tv_operate_1).performClick();
        driver.until(() -> status(toVoid) == -2);

        MyWallDetailActivity given = detail(toGive);
        android.view.ViewGroup grabs = given.findViewById(R.id.rv_list_driver);
        assertEquals(1, grabs.getChildCount());
        // Confirming before any driver row is tapped leaves the status at 1; after the row is
        // tapped, the same button gives status 2 with that driver and the grab's 1300 as the total
        // price.
        given.findViewById(R.id.tv_operate_2).performClick();
        assertEquals(1, status(toGive));
        grabs.getChildAt(0).performClick();
        given.findViewById(R.id.tv_operate_2).performClick();
        driver.until(() -> status(toGive) == 2);
        assertEquals(trucker.userId, driver.server.waybill(toGive).get("waybillDriverId").getAsString());
        assertEquals(1300, driver.server.waybill(toGive).get("waybillTotalPrice").getAsInt());
    }

    @Test
    public void waybillScreensReportServerErrorsAndStayOpen() {
        String waybillId = driver.server.publish(shipper, "水泥", null);
        driver.server.grab(waybillId, trucker, 1300);
        driver.startLoggedIn(shipper, "pw");
        MyWallDetailActivity detail = detail(waybillId);
        ((android.view.ViewGroup) detail.findViewById(R.id.rv_list_driver)).getChildAt(0).performClick();
        driver.server.failStatus = 500;
        for (int operation : new int[]{R.id.tv_operate_2, R.id.tv_operate_1}) {
            // Reset before each tap, so getTextOfLatestToast reports this operation's toast and
            // not the previous one's.
            ShadowToast.reset();
            detail.findViewById(operation).performClick();
            driver.settle();
            assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        }
        // More screens are opened while failures continue and CargoActivity goes through
        // closeBeforeReplies; through all of it the waybill must stay at status 1.
        detail(waybillId);
        driver.launch(WaybillAbnormityListActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaybillAbnormityListActivity.class)
                .putExtra(WaybillAbnormityListActivity.EXTRA_WAYBILL_ID, waybillId));
        driver.launch(PriceinforActivity.class);
        driver.closeBeforeReplies(CargoActivity.class);
        assertEquals(1, status(waybillId));
    }

    private ConfirmWaybillActivity receipt(String waybillId) {
        MyWallDetailActivity detail = detail(waybillId);
        detail.findViewById(R.id.ll_confirm).performClick();
        return (ConfirmWaybillActivity) driver.next();
    }

    @Test
    public void aRejectedReceiptGoesBackToTheDriverAndAConfirmedOneEndsTheWaybill() {
        String waybillId = driver.server.publish(shipper, "钢材", null);
        driver.server.advance(waybillId, trucker, 4);
        driver.startLoggedIn(shipper, "pw");
        ConfirmWaybillActivity reject = receipt(waybillId);
        ((android.widget.CompoundButton) reject.findViewById(R.id.switch_error)).setChecked(true);
        ((EditText) reject.findViewById(R.id.et_remark)).setText("回单缺页");
        reject.findViewById(R.id.btn_submit).performClick();
        driver.until(() -> status(waybillId) == 5);

        driver.startLoggedIn(trucker, "pw");
        TranDetailActivity back = tranDetail(waybillId);
        assertEquals("回单确认失败", text(back, R.id.tv_status));
        driver.server.waybill(waybillId).addProperty("waybillReceiptIsUploadAgain", true);

        driver.startLoggedIn(shipper, "pw");
        ConfirmWaybillActivity confirm = receipt(waybillId);
        confirm.findViewById(R.id.btn_submit).performClick();
        driver.until(() -> status(waybillId) == 6);
    }

    @Test
    public void abnormitiesAreListedOpenedAndSettled() {
        String waybillId = driver.server.publish(shipper, "钢材", null);
        driver.server.advance(waybillId, trucker, 3);
        driver.server.report(waybillId, trucker, "外包装破损");
        driver.startLoggedIn(shipper, "pw");
        MyWallDetailActivity detail = detail(waybillId);
        // The summary counts pending reports: one report gives one pending.
        assertEquals("待处理1条", text(detail, R.id.tv_abnormal_info));
        detail.findViewById(R.id.ll_abnormal).performClick();
        WaybillAbnormityListActivity list = (WaybillAbnormityListActivity) driver.next();
        driver.settle();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.ptl_list)).getRefreshableView();
        // Position 1 skips the pull-to-refresh header row.
        rows.performItemClick(null, 1, 1);
        WaybillAbnormityDetailActivity open = (WaybillAbnormityDetailActivity) driver.next();
        driver.settle();
        assertEquals("外包装破损", text(open, R.id.tv_describe));
        ((EditText) open.findViewById(R.id.et_price)).setText("200");
        ((EditText) open.findViewById(R.id.et_describe)).setText("赔偿200元");
        open.findViewById(R.id.btn_submit).performClick();
        driver.until(() -> driver.server.waybills().get(0) != null && "已处理".equals(text(open, R.id.tv_status)));
        // A reopened detail's summary must start with 已处理; only its first three characters are
        // compared.
        assertEquals("已处理", text(detail(waybillId), R.id.tv_abnormal_info).substring(0, 3));
    }

    @Test
    public void bothSidesRateEachOtherAndTheRatingsAreListed() {
        String waybillId = driver.server.publish(shipper, "钢材", null);
        // Status 6 is what a confirmed receipt reaches above, and it is where both sides open
        // their rating screens here.
        driver.server.advance(waybillId, trucker, 6);
        driver.startLoggedIn(shipper, "pw");
        MyWallDetailActivity detail = detail(waybillId);
        detail.findViewById(R.id.ll_evaluate).performClick();
        RateAddActivity rate = (RateAddActivity) driver.next();
        driver.settle();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        FlowTagView tags = rate.findViewById(R.id.container);
        // The shipper's rating screen offers four tags; the first is picked together with four
        // stars.
        assertEquals(4, tags.getChildCount());
        tags.getChildAt(0).performClick();
        rate.findViewById(R.id.btn_rate).performClick();
        driver.until(rate::isFinishing);
        // Expected as 4.0 with scale 1, since BigDecimal equality would reject 4 or 4.00.
        assertEquals(new BigDecimal("4.0"), driver.server.score(trucker));

        driver.startLoggedIn(trucker, "pw");
        TranDetailActivity mine = tranDetail(waybillId);
        mine.findViewById(R.id.ll_pingjia).performClick();
        RateAddActivity back = (RateAddActivity) driver.next();
        driver.settle();
        ((RatingBar) back.findViewById(R.id.ratingBar)).setRating(5);
        back.findViewById(R.id.btn_radio).performClick();
        back.findViewById(R.id.btn_rate).performClick();
        driver.until(back::isFinishing);
        assertEquals(new BigDecimal("5.0"), driver.server.score(shipper));

        // Five more finished and rated waybills, so the list holds more than it first shows.
        for (int i = 0; i < 5; i++) {
            String carried = driver.server.publish(shipper, "水泥", null);
            driver.server.advance(carried, trucker, 6);
            driver.server.rate(carried, shipper, 5);
        }
        // Opened as the trucker, the user logged in last.
        RatelistActivity received = driver.launch(RatelistActivity.class);
        driver.settle();
        ListView ratings = ((PullToRefreshListView) received.findViewById(R.id.ptrl_rate)).getRefreshableView();
        // Five rows at first, six after pulling up, five again after pulling down: pull-up appends
        // what the first load left out, and pull-down reloads from the start.
        assertEquals(5, rows(ratings));
        assertTrue(text(received, R.id.tv_head).length() > 0);
        received.onPullUpToRefresh(null);
        driver.settle();
        assertEquals(6, rows(ratings));
        received.onPullDownToRefresh(null);
        // Right after pull-down and before settle, list and adapter counts must already agree.
        assertEquals(ratings.getAdapter().getCount(), ratings.getCount());
        driver.settle();
        assertEquals(5, rows(ratings));
    }
}
