/*
 * Robolectric tests for the driver's transport screens, run against the ApiServer held in
 * driver.server. Each test seeds accounts and waybills on that server, logs a user in with
 * startLoggedIn, and clicks through real activities. It then waits with settle or until for the
 * app's replies before asserting on both the screen and the server's waybill JSON. When a test
 * changes server data directly, it reopens the detail with tranDetail to read that data again.
 * setUp gives every test a fresh shipper and trucker.
 */
package com.pelvafen.tomp;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.module.transport.ConfirmSignActivity;
import com.pelvafen.tomp.module.transport.ReportDetailActivity;
import com.pelvafen.tomp.module.transport.ReportlistActivity;
import com.pelvafen.tomp.module.transport.TranDetailActivity;
import com.pelvafen.tomp.module.transport.UploadActivity;
import com.pelvafen.tomp.module.transport.UploadReportActivity;
import com.pelvafen.tomp.module.transport.WaySignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import tompstub.ApiServer;

import static tompstub.AppDriver.text;
import static tompstub.AppDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 16-20: transport tasks, pickup, position, abnormities, signing and receipts.
 */
@RunWith(RobolectricTestRunner.class)
public class TransitTest extends AppTest {

    /**
     * Owner of every waybill the tests publish; the trucker is the one that advance hands them to.
     */
    private ApiServer.User shipper;
    private ApiServer.User trucker;

    @Before
    public void setUp() throws Exception {
        shipper = driver.server.addUser("13400000001", "pw", 1, 1);
        trucker = driver.server.addUser("13400000002", "pw", 2, 1);
    }

    /** Picks a photo from the album on a screen that has the album button. */
    private void pickPhoto(Activity screen) throws Exception {
        screen.findViewById(R.id.tv_bumle).performClick();
        driver.pickPhoto(screen);
    }

    @Test
    public void tasksListTheDriversWaybillsByStatusAndForTheCaptainByDriver() {
        ApiServer.User captain = driver.server.addUser("13400000003", "pw", 2, 2);
        driver.server.joinFleet(captain, trucker);
        driver.server.advance(driver.server.publish(shipper, "钢材", null), trucker, 2);
        String cement = driver.server.publish(shipper, "水泥", null);
        driver.server.advance(cement, trucker, 3);
        driver.server.advance(driver.server.publish(shipper, "木材", null), captain, 3);

        HomeActviity home = (HomeActviity) driver.startLoggedIn(captain, "pw");
        ListView tasks = ((PullToRefreshListView) home.findViewById(R.id.ptl_list)).getRefreshableView();
        assertEquals(3, rows(tasks));
        home.findViewById(R.id.ll_tran).performClick();
        // The tap starts another screen; the intent it started goes to driver.deliver together
        // with home, and once settled the list narrows from three rows to two.
        driver.deliver(home, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Checked before settle: the ListView's own count must already equal its adapter's,
        // meaning the adapter told the list when its rows changed; a stale count is what makes
        // ListView throw during layout over an adapter changed without notification.
        assertEquals(tasks.getAdapter().getCount(), tasks.getCount());
        // Picking the filter also leaves the pager on page 2.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.content)).getCurrentItem());
        driver.settle();
        assertEquals(2, rows(tasks));
        // Leaving for the home tab and coming back must again keep list and adapter counts in step
        // before the reload finishes.
        home.findViewById(R.id.btn_home).performClick();
        home.findViewById(R.id.btn_transport).performClick();
        assertEquals(tasks.getAdapter().getCount(), tasks.getCount());
        driver.settle();

        home.findViewById(R.id.ll_driver).performClick();
        PopupWindow drivers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) drivers.getContentView();
        // The last row labelled with the trucker's phone is the one clicked; labels come from
        // adapter.getView, so the search does not depend on the popup's rows having been laid out.
        int row = -1;
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            TextView label = (TextView) choices.getAdapter().getView(i, null, choices);
            row = "13400000002".equals(label.getText().toString()) ? i : row;
        }
        choices.performItemClick(null, row, row);
        driver.settle();
        assertEquals(1, rows(tasks));
        assertEquals("13400000002", text(home, R.id.tv_drivername));
        // A report added on the server, followed by a new sp_operate choice, must leave the
        // one-row list at one row.
        driver.server.report(cement, trucker, "外包装破损");
        ((android.widget.Spinner) home.findViewById(R.id.sp_operate)).setSelection(2);
        driver.settle();
        assertEquals(1, rows(tasks));

        // Position 1, not 0: the pull-to-refresh list puts a header row at position 0, unlike the
        // plain report list clicked at 0 further down.
        tasks.performItemClick(null, 1, 1);
        assertTrue(driver.next() instanceof TranDetailActivity);
    }

    @Test
    public void pickupUploadsTheNoteAndPutsTheWaybillInTransit() throws Exception {
        String waybillId = driver.server.publish(shipper, "钢材", null);
        driver.server.advance(waybillId, trucker, 2);
        driver.startLoggedIn(trucker, "pw");
        TranDetailActivity detail = tranDetail(waybillId);
        // A pickup tap before any note is uploaded leaves the server status at 2.
        detail.findViewById(R.id.btn_takeway).performClick();
        assertEquals(2, driver.server.waybill(waybillId).get("waybillStatus").getAsInt());

        detail.findViewById(R.id.fl_right).performClick();
        UploadActivity upload = (UploadActivity) driver.next();
        pickPhoto(upload);
        driver.settle();
        // Commit finishes the upload screen at once, and returnResult passes its result back to
        // detail; only after that does the second pickup tap move the status to 3.
        upload.findViewById(R.id.btn_commit).performClick();
        assertTrue(upload.isFinishing());
        driver.returnResult(detail, upload);
        detail.findViewById(R.id.btn_takeway).performClick();
        driver.until(() -> driver.server.waybill(waybillId).get("waybillStatus").getAsInt() == 3);
        // The stored pickup image is a URL on the stub server, so the picked photo was uploaded
        // there.
        assertTrue(driver.server.waybill(waybillId).get("waybillPickUpImage").getAsString().startsWith(driver.server.url()));
        driver.settle();
        assertEquals("运输中", text(detail, R.id.tv_status));
    }

    @Test
    public void inTransitThePositionReachesTheServer() {
        String waybillId = driver.server.publish(shipper, "钢材", null);
        driver.server.advance(waybillId, trucker, 3);
        driver.startLoggedIn(trucker, "pw");
        // Granted before the detail opens: if a provider request throws SecurityException, the
        // LocationClient in stubs swallows it and that provider never gives a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
        TranDetailActivity detail = tranDetail(waybillId);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.95);
        fix.setLongitude(118.84);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The simulated GPS fix becomes the client's newest fix; pass(1000) covers the client's
        // shortest tick of 1000 ms, after which the fix can reach listeners and then the server.
        shadowOf(manager).simulateLocation(fix);
        driver.pass(1000);
        driver.until(() -> driver.server.waybill(waybillId).has("latitude"));
        assertEquals(31.95, driver.server.waybill(waybillId).get("latitude").getAsDouble(), 1e-9);

        detail.findViewById(R.id.ll_location).performClick();
        Activity position = driver.next();
        driver.pass(1000);
        // The position screen shows the same fix as latitude and longitude joined by a comma with
        // no space.
        assertEquals("31.95,118.84", text(position, R.id.tv_start));
    }

    @Test
    public void abnormityIsReportedWithPhotosListedAndOpened() throws Exception {
        String waybillId = driver.server.publish(shipper, "钢材", null);
        driver.server.advance(waybillId, trucker, 3);
        driver.startLoggedIn(trucker, "pw");
        TranDetailActivity detail = tranDetail(waybillId);
        detail.findViewById(R.id.btn_report).performClick();
        UploadReportActivity report = (UploadReportActivity) driver.next();
        // tv_type2 picks the report type that the report detail later shows as 货物异常.
        report.findViewById(R.id.tv_type2).performClick();
        ((EditText) report.findViewById(R.id.et_content)).setText("外包装破损");
        pickPhoto(report);
        // Waits until the photo grid has two entries after one picked photo, so the photo is in
        // place before commit.
        driver.until(() -> ((android.widget.GridView) report.findViewById(R.id.gv_photo)).getAdapter().getCount() == 2);
        report.findViewById(R.id.btn_commit).performClick();
        // Unlike the pickup upload, this screen's finish is awaited with until rather than checked
        // at once.
        driver.until(report::isFinishing);
        driver.returnResult(detail, report);
        driver.settle();
        assertEquals("1", text(detail, R.id.tv_reportNo));

        detail.findViewById(R.id.ll_report).performClick();
        ReportlistActivity list = (ReportlistActivity) driver.next();
        driver.settle();
        ListView reports = list.findViewById(R.id.lv_report);
        assertEquals(1, reports.getAdapter().getCount());
        // The report list is a plain ListView with no header, so its first row is position 0.
        reports.performItemClick(null, 0, 0);
        ReportDetailActivity open = (ReportDetailActivity) driver.next();
        driver.settle();
        assertEquals("货物异常", text(open, R.id.tv_tpe));
        assertEquals(1, ((AdapterView<?>) open.findViewById(R.id.gv_detail)).getAdapter().getCount());
    }

    @Test
    public void signingThenARejectedReceiptIsUploadedAgainAndTheVerdictShows() throws Exception {
        String waybillId = driver.server.publish(shipper, "钢材", null);
        driver.server.advance(waybillId, trucker, 3);
        driver.startLoggedIn(trucker, "pw");
        TranDetailActivity detail = tranDetail(waybillId);
        detail.findViewById(R.id.btn_signway).performClick();
        WaySignActivity sign = (WaySignActivity) driver.next();
        // A commit with neither remark nor photo leaves the server status at 3.
        sign.findViewById(R.id.btn_commit).performClick();
        driver.settle();
        assertEquals(3, driver.server.waybill(waybillId).get("waybillStatus").getAsInt());
        ((EditText) sign.findViewById(R.id.et_remark)).setText("已送达");
        pickPhoto(sign);
        driver.settle();
        sign.findViewById(R.id.btn_commit).performClick();
        driver.until(sign::isFinishing);
        // A complete signing moves the status from 3 to 4.
        assertEquals(4, driver.server.waybill(waybillId).get("waybillStatus").getAsInt());

        // Set directly on the server to 5, the status a shipper's rejected receipt produces in
        // WaybillTest; the detail is then reopened so that it loads this status and offers
        // btn_reply.
        driver.server.waybill(waybillId).addProperty("waybillStatus", 5);
        detail = tranDetail(waybillId);
        detail.findViewById(R.id.btn_reply).performClick();
        WaySignActivity again = (WaySignActivity) driver.next();
        ((EditText) again.findViewById(R.id.et_remark)).setText("补传回单");
        pickPhoto(again);
        driver.settle();
        again.findViewById(R.id.btn_commit).performClick();
        driver.until(again::isFinishing);
        assertTrue(driver.server.waybill(waybillId).get("waybillReceiptIsUploadAgain").getAsBoolean());

        detail = tranDetail(waybillId);
        detail.findViewById(R.id.ll_confirm).performClick();
        ConfirmSignActivity verdict = (ConfirmSignActivity) driver.next();
        // The verdict screen shows the re-upload's remark and its one photo, not the first
        // signing's 已送达.
        assertEquals("补传回单", text(verdict, R.id.tv_content));
        assertEquals(1, ((AdapterView<?>) verdict.findViewById(R.id.gv_sign)).getAdapter().getCount());
    }
}
