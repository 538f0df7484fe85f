/*
 * Robolectric tests that drive the account screens end to end against the test API server, through
 * the driver inherited from AppTest. They cover registering, resetting a password, switching home
 * tabs, logging out and changing the password. Screens are reached by clicking through real
 * activities, and each started activity is taken with driver.next(). Asynchronous replies are
 * awaited with driver.until on a toast or a saved preference. A login counts as successful when
 * the user JSON was saved, so saved data is cleared between login attempts.
 */
package com.pelvafen.tomp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelvafen.tomp.login.LogidentyActivity;
import com.pelvafen.tomp.login.LoginActivity;
import com.pelvafen.tomp.login.Register1Activity;
import com.pelvafen.tomp.module.view.ModifyPasswordActivity;
import com.pelvafen.tomp.utils.SimpleButton;
import com.pelvafen.tomp.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tompstub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 4-6, 8 and 11: register, forgot password, main tabs, log out, change password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Register1 to Register4 for a driver; returns Register4 with the code the server sent. */
    private Activity chainToCode(int intentType, String mobile) {
        // intentType selects registration or forgotten password, and the same chain of screens
        // serves both.
        Activity step = driver.launch(Register1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Register1Activity.class).putExtra("intentType", intentType));
        // Chooses the driver identity and ticks the check box before going on.
        step.findViewById(R.id.tv_driver).performClick();
        ((CheckBox) step.findViewById(R.id.cb_box)).setChecked(true);
        step.findViewById(R.id.ll_next).performClick();
        step = driver.next();
        step.findViewById(R.id.tv_type1).performClick();
        step.findViewById(R.id.ll_next).performClick();
        step = driver.next();
        type(step, R.id.et_mobile, mobile);
        step.findViewById(R.id.ll_code).performClick();
        // The code request is asynchronous, so the helper waits for its "sent" toast before taking
        // the next screen.
        driver.until(() -> "短信已发送".equals(ShadowToast.getTextOfLatestToast()));
        return driver.next();
    }

    private void setPassword(Activity codeStep, String code, String password) {
        type(codeStep, R.id.et_psd, code);
        // The code is only judged after the password page is submitted, as the wrong-code case in
        // registerWithTheSentCodeThenLogIn shows.
        codeStep.findViewById(R.id.ll_codeNext).performClick();
        Activity register = driver.next();
        type(register, R.id.et_psd, password);
        type(register, R.id.et_againpsd, password);
        register.findViewById(R.id.btn_commit).performClick();
        // The wait ends on the success toast, which means the server accepted both the code and
        // the password.
        driver.until(() -> ShadowToast.getTextOfLatestToast() != null && "成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private boolean logsIn(String mobile, String password) {
        Activity login = driver.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isChoose", 2));
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_psd, password);
        // The reset makes the wait below react only to the toast from this attempt.
        ShadowToast.reset();
        login.findViewById(R.id.ll_login).performClick();
        driver.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // Success is judged by the saved user JSON rather than by the toast, since both outcomes
        // show a toast.
        return Utils.getJson(login, "users") != null;
    }

    @Test
    public void registerWithTheSentCodeThenLogIn() {
        Activity codeStep = chainToCode(Register1Activity.REGISTER, "13700000001");
        // The server keeps the last code it sent. The assertion checks that the code was not
        // handed to the screen in its intent extras.
        String code = driver.server.lastCode();
        assertNull(codeStep.getIntent().getStringExtra("code"));

        // Picks a code that is sure to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        type(codeStep, R.id.et_psd, "000000".equals(code) ? "111111" : "000000");
        codeStep.findViewById(R.id.ll_codeNext).performClick();
        Activity wrong = driver.next();
        type(wrong, R.id.et_psd, "pass1");
        type(wrong, R.id.et_againpsd, "pass1");
        wrong.findViewById(R.id.btn_commit).performClick();
        driver.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves no further activity started.
        assertNull(driver.next());

        // The same code screen is reused, showing that entry can be retried after a failure.
        setPassword(codeStep, code, "pass1");
        assertTrue(driver.next() instanceof LoginActivity);
        assertTrue(logsIn("13700000001", "pass1"));
    }

    @Test
    public void forgotPasswordReplacesTheOldOne() {
        driver.server.addUser("13700000002", "old", 2, 1);
        Activity codeStep = chainToCode(Register1Activity.FORGET, "13700000002");
        setPassword(codeStep, driver.server.lastCode(), "new");
        assertTrue(logsIn("13700000002", "new"));
        // Clearing saved data is needed here. Otherwise the user saved by the previous login would
        // make logsIn return true whatever the password.
        Utils.clearData(RuntimeEnvironment.getApplication());
        assertTrue(!logsIn("13700000002", "old"));
    }

    private HomeActviity loggedInHome() {
        ApiServer.User user = driver.server.addUser("13700000003", "pw", 2, 1);
        assertTrue(logsIn("13700000003", "pw"));
        Activity home = driver.next();
        // Lets pending work finish before the tabs are used.
        driver.settle();
        return (HomeActviity) home;
    }

    @Test
    public void tabsFollowTapsSwipesAndDeepLinks() {
        HomeActviity home = loggedInHome();
        ViewPager pager = home.findViewById(R.id.content);
        home.findViewById(R.id.btn_mine).performClick();
        // btn_mine maps to page 3 and btn_home to page 0.
        assertEquals(3, pager.getCurrentItem());
        pager.beginFakeDrag();
        // Dragging right by 80% of the width moves back one page, from 3 to 2.
        pager.fakeDragBy(pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        // Advances time in 20 ms steps, one second in all, computing the scroll each time so the
        // page-settle animation finishes.
        for (int i = 0; i < 50; i++) {
            driver.pass(20);
            pager.computeScroll();
        }
        assertEquals(2, pager.getCurrentItem());
        home.findViewById(R.id.btn_home).performClick();
        assertEquals(0, pager.getCurrentItem());

        Intent link = new Intent(home, HomeActviity.class).putExtra("tab", 2).putExtra("way_billstatus", 3);
        // Delivered as a new intent to the running activity. The tab extra must switch pages
        // without recreating the activity.
        driver.deliver(home, link);
        assertEquals(2, pager.getCurrentItem());
        // The selected tab's colour differs from the home tab's, which shows the buttons' progress
        // was updated for the deep link.
        assertTrue(((SimpleButton) home.findViewById(R.id.btn_transport)).getCurrentTextColor()
                != ((SimpleButton) home.findViewById(R.id.btn_home)).getCurrentTextColor());
    }

    @Test
    public void theTabAskedForAtLaunchOpensAndStaysThroughARecreation() {
        loggedInHome();
        Activity home = driver.launch(HomeActviity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActviity.class).putExtra("tab", 3));
        assertEquals(3, ((ViewPager) home.findViewById(R.id.content)).getCurrentItem());
        home.findViewById(R.id.btn_tranhall).performClick();
        // After recreation, the last tapped tab, 1, wins over the launch extra of 3, which the
        // intent still carries.
        home = driver.recreate(home);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.content)).getCurrentItem());

        ApiServer.User shipper = driver.server.addUser("13700000004", "pw", 1, 1);
        // Logs in as the second user before CargoActivity is launched.
        driver.startLoggedIn(shipper, "pw");
        Activity cargo = driver.launch(CargoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CargoActivity.class).putExtra("tab", 2));
        assertEquals(2, ((ViewPager) cargo.findViewById(R.id.view_cargo)).getCurrentItem());
        cargo = driver.recreate(cargo);
        assertEquals(2, ((ViewPager) cargo.findViewById(R.id.view_cargo)).getCurrentItem());
    }

    @Test
    public void logOutClearsTheSavedUserAndEndsTheToken() {
        HomeActviity home = loggedInHome();
        // The token saved at login, used at the end to ask the server whether the session ended.
        String token = Utils.getString(home, "token");
        home.findViewById(R.id.btn_mine).performClick();
        driver.settle();
        home.findViewById(R.id.btn_logout).performClick();
        // Logging out removes the saved user asynchronously, so the test waits for that first.
        driver.until(() -> Utils.getJson(RuntimeEnvironment.getApplication(), "users") == null);
        driver.settle();
        Activity next = driver.next();
        // Other activities may start on the way out, so they are skipped until the identity screen
        // appears.
        while (next != null && !(next instanceof LogidentyActivity)) {
            next = driver.next();
        }
        assertTrue(next instanceof LogidentyActivity);
        assertTrue(!driver.server.isLoggedIn(token));
    }

    @Test
    public void changePasswordChecksTheInputAndThenNeedsTheNewOne() {
        loggedInHome();
        Activity change = driver.launch(ModifyPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity.class).putExtra("mobilePhone", "13700000003"));
        change.findViewById(R.id.tv_getSign).performClick();
        driver.until(() -> driver.server.lastCode() != null);
        type(change, R.id.et_sign, driver.server.lastCode());
        type(change, R.id.et_newps, "a1");
        // The new passwords differ, so the save should be refused.
        type(change, R.id.et_againps, "a2");
        ShadowToast.reset();
        change.findViewById(R.id.btn_savepsd).performClick();
        // Checked without waiting, so the refusal toast must appear synchronously on the click.
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        // logsInAgainWith clears saved data first, so this shows the old password still works
        // after the refusal.
        assertTrue(logsInAgainWith("pw"));

        // Matching entries now. The code typed earlier is still in its field.
        type(change, R.id.et_againps, "a1");
        change.findViewById(R.id.btn_savepsd).performClick();
        // A successful change removes the saved user, and LoginActivity follows.
        driver.until(() -> Utils.getJson(RuntimeEnvironment.getApplication(), "users") == null);
        assertTrue(driver.next() instanceof LoginActivity);
        // Saved data was cleared just before, and getBoolean returns true for a missing key, so
        // this shows the change wrote First as false.
        assertTrue(!Utils.getBoolean(RuntimeEnvironment.getApplication(), "First"));
        // Only the new password logs in now.
        assertTrue(logsInAgainWith("a1"));
    }

    private boolean logsInAgainWith(String password) {
        // Clearing first makes the result reflect this login alone, not a user saved earlier.
        Utils.clearData(RuntimeEnvironment.getApplication());
        return logsIn("13700000003", password);
    }
}
