/*
 * Drives the trucker's side of the app against the ApiServer that each test gets. A shipper and a
 * trucker are registered before every test, and waybills are published straight on the server.
 * Each test then logs in, taps through real screens and checks both the views and the server's
 * stored data. Several tests wrap a tap in holdReplies and releaseReplies, so the tap happens
 * while a request is still unanswered. They then check that the late reply leaves the list
 * consistent or is ignored.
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
import com.pelvafen.tomp.fragment.DesigngoodsFragment;
import com.pelvafen.tomp.fragment.TradehallFragment;
import com.pelvafen.tomp.module.tradehall.model.SearchTeamModel;
import com.pelvafen.tomp.module.tradehall.ChoosecarActivity;
import com.pelvafen.tomp.module.transport.TranDetailActivity;
import com.pelvafen.tomp.module.view.LocationActivity;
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 12-15: dashboard and route planning, trade hall, grabbing, accepting and refusing orders.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverTest extends AppTest {

    private ApiServer.User shipper;
    private ApiServer.User trucker;

    @Before
    public void setUp() throws Exception {
        shipper = driver.server.addUser("13500000001", "pw", 1, 1);
        trucker = driver.server.addUser("13500000002", "pw", 2, 1);
    }

    @Test
    public void dashboardCountsLinkToTheirTabsAndPlacesOpenInAMap() {
        // One waybill is published for the trucker. The assertions below expect it to count as 1
        // in tv_order and as none in tv_takegoods.
        driver.server.publish(shipper, "钢材", trucker);
        HomeActviity home = (HomeActviity) driver.startLoggedIn(trucker, "pw");
        assertEquals("1", text(home, R.id.tv_order));
        assertEquals("0", text(home, R.id.tv_takegoods));

        home.findViewById(R.id.ll_take).performClick();
        // The tap only starts an intent. Handing that intent back to home with deliver is what the
        // ViewPager check depends on, and page 2 is expected.
        driver.deliver(home, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.content)).getCurrentItem());

        GridView services = home.findViewById(R.id.gv_service);
        // performItemClick needs the child view, its position and its id. Position 1 is the second
        // service cell.
        services.performItemClick(services.getChildAt(1), 1, 1);
        Activity nearby = driver.next();
        assertEquals("附近酒店", text(nearby, R.id.tv_start));
        nearby.findViewById(R.id.btn_open).performClick();
        // The map itself is left to another app. The test only checks that the button fires an
        // ACTION_VIEW intent with a geo URI.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo", map.getData().getScheme());

        Activity location = driver.launch(LocationActivity.class);
        location.findViewById(R.id.ll_start).performClick();
        // Start and end differ only in the district row picked, 1 and 2. So the route screen later
        // shows the same city with two different districts.
        pickRegion(1);
        location.findViewById(R.id.ll_end).performClick();
        pickRegion(2);
        assertEquals("江苏省南京市鼓楼区", text(location, R.id.tv_start));
        // The start picker is reopened and the province is changed while replies are held.
        // Confirming before the new province's areas arrive must leave tv_start at the earlier
        // choice, as the assertion after release and settle checks.
        location.findViewById(R.id.ll_start).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        driver.until(() -> ((WheelView) picker.findViewById(R.id.wheelv_area)).getItemsCount() > 0);
        driver.holdReplies();
        ((WheelView) picker.findViewById(R.id.wheelv_province)).setCurrentItem(1);
        // Idling the main looper runs the work posted by the wheel change before confirm is
        // tapped. Only the server's replies stay held.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        picker.findViewById(R.id.tv_addresspicker_confirm).performClick();
        driver.releaseReplies();
        driver.settle();
        assertEquals("江苏省南京市鼓楼区", text(location, R.id.tv_start));
        location.findViewById(R.id.btn_save).performClick();
        Activity route = driver.next();
        // The route screen is expected to show the start without its province part, shorter than
        // the text asserted on the location screen.
        assertEquals("南京市鼓楼区", text(route, R.id.tv_start));
        assertEquals("南京市江宁区", text(route, R.id.tv_end));
    }

    /** In the open region picker, scrolls the district wheel to the given row and confirms. */
    private void pickRegion(int district) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Waits for the area wheel to fill, because scrolling an empty wheel would select nothing.
        driver.until(() -> ((WheelView) picker.findViewById(R.id.wheelv_area)).getItemsCount() > 0);
        ((WheelView) picker.findViewById(R.id.wheelv_area)).setCurrentItem(district);
        // Settled before confirm, so the confirmed value reflects the row just chosen.
        driver.settle();
        picker.findViewById(R.id.tv_addresspicker_confirm).performClick();
    }

    @Test
    public void tradeHallListsOpenWaybillsAndARowOpensItsDetail() {
        // There are three waybills: one open, one published for the trucker, and one whose
        // waybillGrabEndTime is overwritten. The hall is expected to list a single row.
        driver.server.publish(shipper, "钢材", null);
        driver.server.publish(shipper, "水泥", trucker);
        String closed = driver.server.publish(shipper, "木材", null);
        driver.server.waybill(closed).addProperty("waybillGrabEndTime", "2020-01-01 00:00:00");
        HomeActviity home = (HomeActviity) driver.startLoggedIn(trucker, "pw");
        home.findViewById(R.id.btn_tranhall).performClick();
        driver.settle();
        ListView hall = ((PullToRefreshListView) home.findViewById(R.id.ptl_hall)).getRefreshableView();
        assertEquals(1, rows(hall));
        // Position 1 is the first data row, because a pull-to-refresh list keeps its header at
        // position 0. A null view is enough for the click.
        hall.performItemClick(null, 1, 1);
        Activity detail = driver.next();
        driver.settle();
        assertEquals("抢单中", text(detail, R.id.tv_status));

        // The assigned tab is expected to list only the waybill published for the trucker, apart
        // from the hall's single row.
        home.findViewById(R.id.tv_design).performClick();
        ListView assigned = ((PullToRefreshListView) home.findViewById(R.id.ptl_design)).getRefreshableView();
        assertEquals(1, rows(assigned));
    }

    @Test
    public void theCaptainsAssignedOrdersFollowThePickedDriverWhileAPageIsStillLoading() {
        ApiServer.User captain = driver.server.addUser("13500000004", "pw", 2, 2);
        driver.server.joinFleet(captain, trucker);
        // Eleven orders for the captain make the assigned list span two pages. The first load
        // shows 10 rows, and the eleventh waits for a pull-up.
        for (int i = 0; i < 11; i++) {
            driver.server.publish(shipper, "钢材", captain);
        }
        driver.server.publish(shipper, "水泥", trucker);
        HomeActviity home = (HomeActviity) driver.startLoggedIn(captain, "pw");
        home.findViewById(R.id.btn_tranhall).performClick();
        home.findViewById(R.id.tv_design).performClick();
        driver.settle();
        ListView assigned = ((PullToRefreshListView) home.findViewById(R.id.ptl_design)).getRefreshableView();
        assertEquals(10, rows(assigned));

        DesigngoodsFragment design = null;
        // Finds the assigned-orders fragment as a child of the trade-hall tab, so its pull-up
        // handler can be called directly.
        for (android.support.v4.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TradehallFragment) {
                design = (DesigngoodsFragment) tab.getChildFragmentManager().findFragmentById(R.id.fl_design);
            }
        }
        // With replies held, a page-two pull-up starts and then the trucker is picked in the
        // driver popup. Both requests are pending at once.
        driver.holdReplies();
        design.onPullUpToRefresh(null);
        design.getView().findViewById(R.id.ll_search).performClick();
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.driver_list);
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            // Matches by driver id, so the choice does not depend on the popup's row order.
            if (((SearchTeamModel) choices.getAdapter().getItem(i)).getDriverId().equals(trucker.userId)) {
                choices.performItemClick(null, i, i);
            }
        }
        // ListView throws when its adapter's count changes without a notify. Equal counts show the
        // pending work has not yet altered the list behind its back.
        assertEquals(assigned.getAdapter().getCount(), assigned.getCount());
        driver.releaseReplies();
        driver.settle();
        // Exactly one row means the list holds just the trucker's single order. Ten loaded rows
        // plus a late page would show more.
        assertEquals(1, rows(assigned));
    }

    @Test
    public void dashboardRepliesAfterTheScreenClosedAndContactRowsBeforeTheDetailAreDropped() {
        driver.server.publish(shipper, "钢材", trucker);
        driver.startLoggedIn(trucker, "pw");
        // Replies stay held from here, so the detail screen opened next has no data when its
        // contact rows are tapped.
        driver.holdReplies();
        TranDetailActivity detail = driver.launch(TranDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TranDetailActivity.class).putExtra("waybillId", "none"));
        // All four contact rows are tapped before any detail data arrives. The final check expects
        // none of them to have started an activity.
        for (int id : new int[]{R.id.ll_call, R.id.ll_collectCall, R.id.ll_sendCall, R.id.ll_drivercall}) {
            detail.findViewById(id).performClick();
        }
        // failStatus is set to 500 before the release, so the replies let through below also cover
        // the failure path.
        driver.server.failStatus = 500;
        driver.launch(LocationActivity.class).findViewById(R.id.ll_start).performClick();
        driver.releaseReplies();
        driver.closeBeforeReplies(HomeActviity.class);
        // getNextStartedActivity returns null only when the detail screen started nothing. Any
        // screen launched by a contact tap would fail this.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void grabNeedsATruckThenTheQuoteAndTruckReachTheWaybill() {
        String waybillId = driver.server.publish(shipper, "钢材", null);
        // Another user has already grabbed this waybill with a quote of 900, so the trucker bids
        // on a waybill that already has a bid.
        driver.server.grab(waybillId, driver.server.addUser("13500000003", "pw", 2, 1), 900);
        driver.startLoggedIn(trucker, "pw");
        TranDetailActivity detail = tranDetail(waybillId);
        assertEquals("立即抢单", text(detail, R.id.btn_robb));
        detail.findViewById(R.id.btn_robb).performClick();
        // The trucker has no trucks yet, so the first grab is expected to end in this toast
        // instead of the quote dialog.
        driver.until(() -> "请先添加车辆".equals(ShadowToast.getTextOfLatestToast()));

        // One truck of each type is added, so both lists on the choose-truck screen have a row.
        driver.server.addTruck(trucker, "牵引车", "苏A12345");
        driver.server.addTruck(trucker, "挂车", "苏A6789挂");
        detail.findViewById(R.id.btn_robb).performClick();
        driver.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog quote = ShadowDialog.getLatestDialog();
        ((EditText) quote.findViewById(R.id.et_price)).setText("1500");
        quote.findViewById(R.id.tv_start).performClick();
        ChoosecarActivity choose = (ChoosecarActivity) driver.next();
        driver.settle();
        ListView tractors = choose.findViewById(R.id.lv_tractor);
        ListView trailers = choose.findViewById(R.id.lv_trailer);
        tractors.performItemClick(null, 0, 0);
        choose.findViewById(R.id.btn_commit).performClick();
        // Committing with only a tractor chosen must be refused with a toast and keep the screen
        // open. Choosing the trailer as well lets it finish.
        assertEquals("请选择牵引车和挂车", ShadowToast.getTextOfLatestToast());
        trailers.performItemClick(null, 0, 0);
        choose.findViewById(R.id.btn_commit).performClick();
        driver.until(choose::isFinishing);

        // A newly opened detail screen shows the state after the grab. The button text changes,
        // and the driver list has one entry.
        TranDetailActivity again = tranDetail(waybillId);
        assertEquals("正在抢单中，请耐心等待货主确认", text(again, R.id.btn_robb));
        assertEquals(1, ((ListView) again.findViewById(R.id.list_driver)).getAdapter().getCount());
    }

    @Test
    public void assignedOrderIsAcceptedWithATruckOrRefusedWithAReason() {
        String accepted = driver.server.publish(shipper, "钢材", trucker);
        String refused = driver.server.publish(shipper, "水泥", trucker);
        driver.server.addTruck(trucker, "牵引车", "苏A12345");
        driver.server.addTruck(trucker, "挂车", "苏A6789挂");
        driver.startLoggedIn(trucker, "pw");

        TranDetailActivity detail = tranDetail(accepted);
        assertEquals("待接单运单", text(detail, R.id.tv_title));
        // Accepting goes through the choose-truck screen. Its result is handed back to the detail
        // screen with returnResult before the status is read.
        detail.findViewById(R.id.btn_receipt).performClick();
        ChoosecarActivity choose = (ChoosecarActivity) driver.next();
        driver.settle();
        ((ListView) choose.findViewById(R.id.lv_tractor)).performItemClick(null, 0, 0);
        ((ListView) choose.findViewById(R.id.lv_trailer)).performItemClick(null, 0, 0);
        choose.findViewById(R.id.btn_commit).performClick();
        driver.until(choose::isFinishing);
        driver.returnResult(detail, choose);
        driver.settle();
        assertEquals("待提货", text(detail, R.id.tv_status));
        // Both the screen text and the stored waybillStatus are checked, so a change to the view
        // alone would not pass.
        assertEquals(2, driver.server.waybill(accepted).get("waybillStatus").getAsInt());

        TranDetailActivity other = tranDetail(refused);
        // Refusing asks for a reason in a dialog. The typed reason is expected to reach the stored
        // waybill as waybillAssignRefuseReason, and the screen to finish.
        other.findViewById(R.id.btn_refuse).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_reason)).setText("车辆已满");
        reason.findViewById(R.id.tv_confirm).performClick();
        driver.until(other::isFinishing);
        assertEquals(-1, driver.server.waybill(refused).get("waybillStatus").getAsInt());
        assertEquals("车辆已满", driver.server.waybill(refused).get("waybillAssignRefuseReason").getAsString());
    }
}
