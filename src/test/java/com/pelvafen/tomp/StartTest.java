/*
 * Covers app start and login. The splash is launched, its delay is run off, and the screen that
 * follows is checked: the guide on a first run, role choice afterwards, or the main screen when a
 * saved login is accepted. Login tests type credentials on LoginActivity with a role extra. They
 * wait for the stored users JSON and check the main screen chosen for the role. For a refused
 * login they check the server's message and the failure dialog.
 */
package com.pelvafen.tomp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvafen.tomp.login.LogidentyActivity;
import com.pelvafen.tomp.login.LoginActivity;
import com.pelvafen.tomp.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tompstub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 1-3: start (splash, guide, role choice), log in, auto-login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /**
     * Advances 3000 ms of clock so the splash's delayed navigation runs, then returns the next
     * started screen.
     */
    private Activity afterSplash() {
        driver.launch(WelcomeActivity.class);
        driver.pass(3000);
        driver.settle();
        return driver.next();
    }

    @Test
    public void firstRunShowsGuideThenRoleChoiceAndLaterStartsGoStraightToRoleChoice() {
        Activity guide = afterSplash();
        assertTrue(guide instanceof GuidepageActivity);
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.viewpager);
        pager.setCurrentItem(2);
        driver.settle();
        // The last page's child carries the click that leaves the guide.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(driver.next() instanceof LogidentyActivity);

        // A second start in the same test skips the guide, so the first run's state persists
        // across launches.
        assertTrue(afterSplash() instanceof LogidentyActivity);
    }

    private Activity login(String mobile, String password, int role) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isChoose", role);
        Activity login = driver.launch(LoginActivity.class, intent);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_psd)).setText(password);
        login.findViewById(R.id.ll_login).performClick();
        return login;
    }

    @Test
    public void driverAndShipperLogInToTheirMainScreens() {
        ApiServer.User driverUser = driver.server.addUser("13800000001", "secret", 2, 1);
        driver.server.addUser("13800000002", "secret", 1, 1);

        // The trailing space in the password is accepted, and the stored password must be the
        // trimmed value.
        login("13800000001", "secret ", 2);
        driver.until(() -> Utils.getJson(RuntimeEnvironment.getApplication(), "users") != null);
        Activity home = driver.next();
        assertTrue(home instanceof HomeActviity);
        assertEquals("secret", Utils.getString(home, "password"));
        assertNotNull(Utils.getString(home, "token"));
        assertTrue(Utils.getJson(home, "users").contains(driverUser.userId));
        android.support.v4.view.ViewPager pager = home.findViewById(R.id.content);
        // The driver's main screen has four pages.
        assertEquals(4, pager.getAdapter().getCount());

        // Clearing stored data makes the following wait meaningful, since users would otherwise
        // already be non-null.
        Utils.clearData(home);
        login("13800000002", "secret", 1);
        driver.until(() -> Utils.getJson(RuntimeEnvironment.getApplication(), "users") != null);
        assertTrue(driver.next() instanceof CargoActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheFailDialog() {
        driver.server.addUser("13800000001", "secret", 2, 1);
        login("13800000001", "wrong", 2);
        // Toast and dialog appear after the server replies, so the test waits until both exist.
        driver.until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowDialog.getLatestDialog() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录失败", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // A failed login must store no user.
        assertEquals(null, Utils.getJson(RuntimeEnvironment.getApplication(), "users"));
    }

    @Test
    public void savedUserLogsInByItselfAndARefusedOneGetsTheRoleChoice() {
        ApiServer.User shipper = driver.server.addUser("13800000002", "secret", 1, 1);
        // With a stored login the splash goes straight to the shipper's main screen.
        driver.saveLogin(shipper, "secret");
        assertTrue(afterSplash() instanceof CargoActivity);

        // A stored password that no longer matches makes the automatic login fail; cancelling its
        // dialog leads to role choice.
        driver.saveLogin(shipper, "changed-elsewhere");
        driver.launch(WelcomeActivity.class);
        driver.pass(3000);
        driver.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().cancel();
        driver.settle();
        assertTrue(driver.next() instanceof LogidentyActivity);
    }
}
