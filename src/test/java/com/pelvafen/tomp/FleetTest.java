/*
 * Covers trucks, the captain's fleet, messages, driver authentication, frequent routes and a
 * shipper's frequent drivers. Each test runs the screens against the ApiServer and checks both
 * list rows and server state. Lists are read through one helper that unwraps pull-to-refresh
 * lists. Paging is checked by counting rows after the first load and after each pull-up. Photos
 * are answered through the driver after the album choice in a chooser dialog, and screen results
 * are handed back with returnResult before the calling screen is checked.
 */
package com.pelvafen.tomp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.fragment.NotificationFragment;
import com.pelvafen.tomp.module.authen.AuthenActivity;
import com.pelvafen.tomp.module.carmanager.view.CarAddActivity;
import com.pelvafen.tomp.module.carmanager.view.CarDetailActivity;
import com.pelvafen.tomp.module.carmanager.view.CarManagerActivity;
import com.pelvafen.tomp.module.carteam.CarTeamlistActivity;
import com.pelvafen.tomp.module.carteam.TeamAddActivity;
import com.pelvafen.tomp.module.mine.MsglistActivity;
import com.pelvafen.tomp.module.mine.SendRouteActivity;
import com.pelvafen.tomp.module.mine.SystemDetailActivity;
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
 * Jobs 21-25 and 33: trucks, fleet, messages, driver authentication, frequent routes, frequent
 * drivers.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetTest extends AppTest {

    private ApiServer.User trucker;

    @Before
    public void setUp() throws Exception {
        trucker = driver.server.addUser("13300000002", "pw", 2, 1);
        // Granted in setup, so every photo pick in these tests runs with this permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Lets callers use one helper for plain and pull-to-refresh lists. Positions on an unwrapped
     * pull-to-refresh list still include its header at 0.
     */
    private static ListView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView() : (ListView) view;
    }

    /**
     * Taps the album choice in the chooser dialog, then lets the driver answer the pick for that
     * screen.
     */
    private void albumFromLatestDialog(Activity screen) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bumle).performClick();
        driver.pickPhoto(screen);
    }

    @Test
    public void trucksAreAddedEditedOpenedAndDeleted() throws Exception {
        HomeActviity home = (HomeActviity) driver.startLoggedIn(trucker, "pw");
        home.findViewById(R.id.btn_mine).performClick();
        home.findViewById(R.id.ll_car).performClick();
        CarManagerActivity trucks = (CarManagerActivity) driver.next();
        trucks.findViewById(R.id.fl_right).performClick();
        CarAddActivity add = (CarAddActivity) driver.next();
        // Saving the empty form is expected to stop at the plate-number toast.
        add.findViewById(R.id.btn_start).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_carNo)).setText("苏A12345");
        // Gives the screen a focused view on the plate field, as a real tap would, before the type
        // popup opens.
        shadowOf(add).setCurrentFocus(add.findViewById(R.id.et_carNo));
        add.findViewById(R.id.ll_type).performClick();
        PopupWindow type = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        type.getContentView().findViewById(R.id.tv_tractor).performClick();
        add.findViewById(R.id.iv_drive).performClick();
        // The first photo is answered with answerPhotoPicker and the second, after a settle, with
        // pickPhoto, so both answering paths of the driver are used.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bumle).performClick();
        driver.answerPhotoPicker(add);
        add.findViewById(R.id.iv_road).performClick();
        driver.settle();
        albumFromLatestDialog(add);
        ((EditText) add.findViewById(R.id.et_carweight)).setText(" ");
        add.findViewById(R.id.btn_start).performClick();
        driver.until(add::isFinishing);
        // The add screen's result goes back to the truck list. After settling, the list is
        // expected to hold one truck.
        driver.returnResult(trucks, add);
        driver.settle();
        ListView rows = list(trucks, R.id.ptrl_car);
        assertEquals(1, rows(rows));

        // getView(1) builds the first truck's row, since position 0 of the unwrapped adapter is
        // the header.
        View row = rows.getAdapter().getView(1, null, rows);
        row.findViewById(R.id.ll_edit).performClick();
        CarAddActivity edit = (CarAddActivity) driver.next();
        driver.settle();
        assertEquals("苏A12345", text(edit, R.id.et_carNo));
        ((EditText) edit.findViewById(R.id.et_carlength)).setText("13.5");
        edit.findViewById(R.id.btn_start).performClick();
        driver.until(edit::isFinishing);

        rows.performItemClick(null, 1, 1);
        CarDetailActivity detail = (CarDetailActivity) driver.next();
        driver.settle();
        assertEquals("苏A12345", text(detail, R.id.tv_carNo));

        rows.getAdapter().getView(1, null, rows).findViewById(R.id.ll_delete).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        assertEquals(0, rows(rows));
    }

    @Test
    public void captainInvitesADriverWhoAcceptsAndIsThenRemoved() {
        ApiServer.User captain = driver.server.addUser("13300000003", "pw", 2, 2);
        // Ten extra drivers fill the search list. Eleven notices plus the coming invite give the
        // trucker 12 unread messages, so both lists need a second page.
        for (int i = 0; i < 10; i++) {
            driver.server.addUser("1390000000" + i, "pw", 2, 1);
            driver.server.notice(trucker, "通知" + i);
        }
        driver.server.notice(trucker, "通知10");
        driver.server.rate(trucker, 4);
        driver.server.rate(trucker, 5);
        driver.startLoggedIn(captain, "pw");
        CarTeamlistActivity fleet = driver.launch(CarTeamlistActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarTeamlistActivity.class).putExtra("comeType", 1));
        fleet.findViewById(R.id.fl_right).performClick();
        TeamAddActivity add = (TeamAddActivity) driver.next();
        driver.settle();
        ListView found = list(add, R.id.prtl_team);
        // The first load and one pull-up together are expected to show 11 rows.
        add.onPullUpToRefresh(null);
        driver.settle();
        assertEquals(11, rows(found));
        EditText search = add.findViewById(R.id.et_search);
        // Searching this number prefix is expected to narrow the list to one row, the one the
        // invite is sent to.
        search.setText("1330000000");
        shadowOf(add).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        assertEquals(1, rows(found));
        found.performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        // Waits on the server until unread reaches 12, 11 notices plus the invite, which confirms
        // the invite was stored.
        driver.until(() -> driver.server.unread(trucker) == 12);

        Activity mine = driver.startLoggedIn(trucker, "pw");
        mine.findViewById(R.id.btn_mine).performClick();
        driver.settle();
        assertEquals("12", text(mine, R.id.tv_msgNumber));
        mine.findViewById(R.id.ll_msg).performClick();
        MsglistActivity messages = (MsglistActivity) driver.next();
        driver.settle();
        ListView inbox = list(messages, R.id.ptrl_msg);
        // The first load shows 10 of the 12 messages, and one pull-up brings the rest.
        assertEquals(10, rows(inbox));
        NotificationFragment notes = (NotificationFragment) messages.getSupportFragmentManager().getFragments().get(0);
        notes.onPullUpToRefresh(null);
        driver.settle();
        assertEquals(12, rows(inbox));
        // The counts are compared before settling, so the list must stay in step with its adapter
        // while the reload is pending. After it settles, the list is back to 10 rows.
        notes.onPullDownToRefresh(null);
        assertEquals(inbox.getAdapter().getCount(), inbox.getCount());
        driver.settle();
        assertEquals(10, rows(inbox));
        // Opening an ordinary message drops unread from 12 to 11 and keeps the list at 10 rows.
        inbox.performItemClick(null, 2, 2);
        driver.until(() -> driver.server.unread(trucker) == 11);
        driver.settle();
        assertEquals(10, rows(inbox));
        // The row at position 1 opens the invite dialog. Agreeing drops unread to 10.
        inbox.performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        driver.until(() -> driver.server.unread(trucker) == 10);
        driver.settle();

        driver.startLoggedIn(captain, "pw");
        fleet = driver.launch(CarTeamlistActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarTeamlistActivity.class).putExtra("comeType", 1));
        driver.settle();
        ListView members = list(fleet, R.id.lv_team);
        assertEquals(1, rows(members));
        View member = members.getAdapter().getView(0, null, members);
        // After the trucker joins, the member row is expected to show a non-empty tv_time.
        assertTrue(((android.widget.TextView) member.findViewById(R.id.tv_time)).getText().length() > 0);
        // ll_del removes the member, which leaves the fleet list empty.
        members.getAdapter().getView(0, null, members).findViewById(R.id.ll_del).performClick();
        driver.settle();
        assertEquals(0, rows(members));
    }

    @Test
    public void systemNoticesOpenTheirPage() {
        driver.startLoggedIn(trucker, "pw");
        MsglistActivity messages = driver.launch(MsglistActivity.class);
        messages.findViewById(R.id.tv_system).performClick();
        driver.settle();
        ListView notices = messages.findViewById(R.id.lv_system);
        // The system tab is expected to list 2 entries even though the test added no notice.
        assertEquals(2, notices.getAdapter().getCount());
        notices.performItemClick(null, 1, 1);
        Activity page = driver.next();
        assertTrue(page instanceof SystemDetailActivity);
        // Only the started page's intent is checked. Its content extra must carry the expected
        // phrase.
        assertTrue(page.getIntent().getStringExtra("content").contains("欢迎使用"));
    }

    @Test
    public void driverAuthenticationUploadsEachPhotoAndLeavesTheProfilePending() throws Exception {
        HomeActviity home = (HomeActviity) driver.startLoggedIn(trucker, "pw");
        home.findViewById(R.id.btn_mine).performClick();
        driver.settle();
        home.findViewById(R.id.ll_authen).performClick();
        AuthenActivity auth = (AuthenActivity) driver.next();
        driver.settle();
        GridView photos = auth.findViewById(R.id.gv_person);
        // Each of the four photo cells is tapped and answered from the album before the form is
        // filled.
        for (int i = 0; i < 4; i++) {
            photos.performItemClick(null, i, i);
            albumFromLatestDialog(auth);
        }
        ((EditText) auth.findViewById(R.id.et_trueName)).setText("王师傅");
        auth.findViewById(R.id.btn_start).performClick();
        // With a name but no ID number, saving stops at a toast. Adding the number lets the screen
        // finish.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.et_idNumber)).setText("320100199001010011");
        auth.findViewById(R.id.btn_start).performClick();
        driver.until(auth::isFinishing);
        // Once the result is handed back, home is expected to show the pending authentication
        // text.
        driver.returnResult(home, auth);
        driver.settle();
        assertEquals("认证中", text(home, R.id.tv_authen));
    }

    @Test
    public void frequentRoutesAreAddedListedAndDeletedBySwiping() {
        // Six routes with pages of 5: the first load shows 5, and a pull-up brings the sixth.
        for (int i = 0; i < 6; i++) {
            driver.server.addLine(trucker, "南京市", "上海市");
        }
        driver.startLoggedIn(trucker, "pw");
        SendRouteActivity routes = driver.launch(SendRouteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendRouteActivity.class).putExtra("type", 2));
        driver.settle();
        ListView list = list(routes, R.id.ptrl_route);
        routes.onPullUpToRefresh(null);
        driver.settle();
        assertEquals(6, rows(list));
        routes.findViewById(R.id.ll_start).performClick();
        // Start takes city row 0 and end takes city row 1. The end text is checked right after
        // picking.
        pickCity(0);
        routes.findViewById(R.id.ll_end).performClick();
        pickCity(1);
        assertEquals("苏州市", text(routes, R.id.tv_end));
        routes.findViewById(R.id.btn_save).performClick();
        driver.settle();
        // Only 5 rows show after saving, though 7 routes now exist, so the list is back to its
        // first page.
        assertEquals(5, rows(list));
        routes.onPullUpToRefresh(null);
        driver.settle();
        // Adapter position 7 is the seventh route after the header, the one just saved, and its
        // end city is checked.
        assertEquals("苏州市", ((android.widget.TextView) list.getAdapter().getView(7, null, list).findViewById(R.id.tv_end)).getText().toString());
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_delete).performClick();
        driver.settle();
        // Deleting row 1 again leaves a first page of 5. A pull-up then shows all 6 remaining
        // routes.
        assertEquals(5, rows(list));
        routes.onPullUpToRefresh(null);
        driver.settle();
        assertEquals(6, rows(list));
        routes.onPullDownToRefresh(null);
        assertEquals(list.getAdapter().getCount(), list.getCount());
        driver.settle();
        // With failStatus at 500, the same save is expected to show a failure toast.
        driver.server.failStatus = 500;
        routes.findViewById(R.id.btn_save).performClick();
        driver.settle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageRepliesAfterTheScreenClosedAreDropped() {
        driver.server.notice(trucker, "通知");
        driver.startLoggedIn(trucker, "pw");
        driver.server.failStatus = 500;
        // The failing server is set before the screen opens. closeBeforeReplies is expected to
        // hand back the message screen already destroyed.
        assertTrue(driver.closeBeforeReplies(MsglistActivity.class).isDestroyed());
    }

    private void pickCity(int city) {
        Dialog picker = ShadowDialog.getLatestDialog();
        driver.until(() -> ((WheelView) picker.findViewById(R.id.wheelv_area)).getItemsCount() > 0);
        ((WheelView) picker.findViewById(R.id.wheelv_city)).setCurrentItem(city);
        driver.settle();
        picker.findViewById(R.id.tv_addresspicker_confirm).performClick();
    }

    @Test
    public void shipperAddsAFrequentDriverWhoIsOfferedWhenPublishing() {
        ApiServer.User shipper = driver.server.addUser("13300000001", "pw", 1, 1);
        // The cast relies on the shipper's login landing on the cargo screen.
        CargoActivity cargo = (CargoActivity) driver.startLoggedIn(shipper, "pw");
        CarTeamlistActivity drivers = driver.launch(CarTeamlistActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarTeamlistActivity.class).putExtra("comeType", 2));
        drivers.findViewById(R.id.fl_right).performClick();
        TeamAddActivity add = (TeamAddActivity) driver.next();
        EditText search = add.findViewById(R.id.et_search);
        // Searching the trucker's exact number gives one row at position 1, after the header.
        search.setText("13300000002");
        shadowOf(add).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        list(add, R.id.prtl_team).performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        driver.until(add::isFinishing);
        driver.returnResult(drivers, add);
        driver.settle();
        ListView team = list(drivers, R.id.lv_team);
        assertEquals(1, rows(team));

        cargo.findViewById(R.id.btn_send).performClick();
        driver.settle();
        ((android.widget.CompoundButton) cargo.findViewById(R.id.switch2)).setChecked(true);
        AdapterView<?> offered = ShadowDialog.getLatestDialog().findViewById(R.id.lv_design);
        assertEquals(1, offered.getAdapter().getCount());

        // Removing that driver afterwards is expected to empty the team list.
        team.getAdapter().getView(0, null, team).findViewById(R.id.ll_del).performClick();
        driver.settle();
        assertEquals(0, rows(team));
    }
}
