/*
 * Tests the profile page, About, profile editing, changing the mobile number, and how these
 * screens react to a failing server. Setup logs a user in with a nickname and remark already
 * stored, then opens the profile tab. Edits are checked on the server's user fields as well as on
 * screen. Popup choices are tapped through the latest popup the application recorded.
 */
package com.pelvafen.tomp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.pelvafen.tomp.login.LoginActivity;
import com.pelvafen.tomp.module.mine.AboutActivity;
import com.pelvafen.tomp.module.view.ModifyActivity;
import com.pelvafen.tomp.module.view.ModifyMobileActivity;
import com.pelvafen.tomp.module.view.ModifyPasswordActivity;
import com.pelvafen.tomp.module.view.PersonModifyActivity;
import com.pelvafen.tomp.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import tompstub.ApiServer;

import static tompstub.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 7, 9 and 10: the profile page and About, editing the profile, changing the mobile.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    private ApiServer.User user;
    private HomeActviity home;

    @Before
    public void setUp() throws Exception {
        user = driver.server.addUser("13600000001", "pw", 2, 1);
        // Nickname and remark are set on the server's user before login, so the profile page shows
        // them on its first load.
        user.userNickname = "老王";
        user.userRemark = "专跑长途";
        home = (HomeActviity) driver.startLoggedIn(user, "pw");
        // Every test starts on the profile tab with its data settled.
        home.findViewById(R.id.btn_mine).performClick();
        driver.settle();
    }

    /** Taps a control of the popup that the screen showed last. */
    private static void tapInPopup(int id) {
        // Reads the latest popup the application recorded, so call it right after the tap that
        // opens that popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    @Test
    public void profileShowsTheAccountAndAboutShowsTheVersion() {
        assertEquals("老王", text(home, R.id.tv_userName));
        assertEquals("专跑长途", text(home, R.id.tv_remark));
        home.findViewById(R.id.ll_about).performClick();
        Activity about = driver.next();
        assertTrue(about instanceof AboutActivity);
        assertEquals("tomp V1.0", text(about, R.id.tv_version));
    }

    @Test
    public void editProfileChangesSexNicknameAndAvatar() throws Exception {
        home.findViewById(R.id.tv_modify).performClick();
        PersonModifyActivity person = (PersonModifyActivity) driver.next();
        driver.settle();

        // Picking female is checked on the server first, where userSex must become 2, and then on
        // the screen text.
        person.findViewById(R.id.ll_ale).performClick();
        tapInPopup(R.id.tv_female);
        driver.until(() -> user.userSex == 2);
        driver.settle();
        assertEquals("女", text(person, R.id.tv_ale));

        person.findViewById(R.id.ll_user).performClick();
        Activity modify = driver.next();
        assertTrue(modify instanceof ModifyActivity);
        ((EditText) modify.findViewById(R.id.et_content)).setText("小王");
        modify.findViewById(R.id.btn_save).performClick();
        driver.until(modify::isFinishing);
        driver.returnResult(person, modify);
        driver.settle();
        assertEquals("小王", text(person, R.id.tv_User));

        // A small file in the cache dir is returned as the album's file URI. The upload is
        // expected to set userHeadImg to a URL under the server's /files/ path.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        person.findViewById(R.id.ll_head).performClick();
        tapInPopup(R.id.tv_bumle);
        Intent album = shadowOf(person).getNextStartedActivityForResult().intent;
        // receiveResult answers the album request the screen just started, with the file URI as
        // its data.
        shadowOf(person).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        driver.until(() -> user.userHeadImg != null);
        assertTrue(user.userHeadImg.startsWith(driver.server.url() + "/files/"));

        String first = user.userHeadImg;
        // The second pick is a content URI with no file behind it. Registering a stream on the
        // shadow ContentResolver lets the screen read it, and a changed userHeadImg shows that it
        // was uploaded.
        Uri cloud = Uri.parse("content://photos.example/picked/1");
        shadowOf(person.getContentResolver()).registerInputStream(cloud, new java.io.ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 4}));
        person.findViewById(R.id.ll_head).performClick();
        tapInPopup(R.id.tv_bumle);
        shadowOf(person).receiveResult(shadowOf(person).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(cloud));
        driver.until(() -> !first.equals(user.userHeadImg));

        // Going back returns a result to home, which then shows the new nickname.
        person.findViewById(R.id.ll_left).performClick();
        driver.returnResult(home, person);
        driver.settle();
        assertEquals("小王", text(home, R.id.tv_userName));
    }

    @Test
    public void changeMobileNeedsBothCodesAndThenTheNewMobileLogsIn() {
        Activity change = driver.launch(ModifyMobileActivity.class,
                new Intent(home, ModifyMobileActivity.class).putExtra("mobile", "13600000001"));
        // The old number's code is read first. Waiting for a different lastCode makes sure the
        // second code belongs to the new number.
        change.findViewById(R.id.tv_oldget).performClick();
        driver.until(() -> driver.server.lastCode() != null);
        String oldCode = driver.server.lastCode();
        ((EditText) change.findViewById(R.id.tv_newmob)).setText("13600000002");
        change.findViewById(R.id.tv_newget).performClick();
        driver.until(() -> !oldCode.equals(driver.server.lastCode()));
        ((EditText) change.findViewById(R.id.tv_oldps)).setText(oldCode);
        ((EditText) change.findViewById(R.id.tv_newps)).setText(driver.server.lastCode());
        change.findViewById(R.id.btn_savemob).performClick();
        // A successful change is expected to clear the saved users JSON and open the login screen.
        driver.until(() -> Utils.getJson(change, "users") == null);
        Activity login = driver.next();
        assertTrue(login instanceof LoginActivity);
        assertEquals("13600000002", user.userMobile);

        ((EditText) login.findViewById(R.id.et_mobile)).setText("13600000002");
        ((EditText) login.findViewById(R.id.et_psd)).setText("pw");
        login.findViewById(R.id.ll_login).performClick();
        // Logging in with the new number and the unchanged password stores users again.
        driver.until(() -> Utils.getJson(login, "users") != null);
    }

    @Test
    public void profileScreensReportServerErrorsAndAProfileThatDidNotLoad() throws Exception {
        // From here every request fails with status 500, including the profile load of the home
        // screen opened next.
        driver.server.failStatus = 500;
        HomeActviity again = driver.launch(HomeActviity.class);
        driver.settle();
        again.findViewById(R.id.btn_mine).performClick();
        again.findViewById(R.id.ll_authen).performClick();
        again.findViewById(R.id.iv_head).performClick();
        // With no profile loaded, tapping the avatar only shows a toast. The authentication tap
        // before it must start no screen either, or the null check fails.
        assertEquals("无头像", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());

        PersonModifyActivity person = driver.launch(PersonModifyActivity.class);
        driver.settle();
        person.findViewById(R.id.ll_psd).performClick();
        // The password row also starts nothing when the profile failed to load.
        assertNull(shadowOf(person).getNextStartedActivity());
        person.findViewById(R.id.ll_head).performClick();
        tapInPopup(R.id.tv_bigpo);
        assertEquals("无头像", ShadowToast.getTextOfLatestToast());
        person.findViewById(R.id.ll_ale).performClick();
        tapInPopup(R.id.tv_female);
        driver.settle();
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        person.findViewById(R.id.ll_head).performClick();
        tapInPopup(R.id.tv_bumle);
        driver.pickPhoto(person);
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());

        // ModifyActivity is opened with flag 1 and then 2. Both saves are expected to show the
        // same failure toast.
        for (int flag = 1; flag <= 2; flag++) {
            Activity modify = driver.launch(ModifyActivity.class, new Intent(home, ModifyActivity.class).putExtra("flag", flag));
            modify.findViewById(R.id.btn_save).performClick();
            driver.settle();
            assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        }
        Activity mobile = driver.launch(ModifyMobileActivity.class, new Intent(home, ModifyMobileActivity.class).putExtra("mobile", "13600000001"));
        for (int id : new int[]{R.id.tv_oldget, R.id.tv_newget, R.id.btn_savemob}) {
            // Clearing toasts before each tap makes the assertion see only that tap's toast.
            ShadowToast.reset();
            mobile.findViewById(id).performClick();
            driver.settle();
            assertEquals(id == R.id.btn_savemob ? "修改失败" : "发送失败", ShadowToast.getTextOfLatestToast());
        }
        Activity password = driver.launch(ModifyPasswordActivity.class, new Intent(home, ModifyPasswordActivity.class).putExtra("mobilePhone", "13600000001"));
        password.findViewById(R.id.tv_getSign).performClick();
        driver.settle();
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.et_newps)).setText("a1");
        ((EditText) password.findViewById(R.id.et_againps)).setText("a1");
        password.findViewById(R.id.btn_savepsd).performClick();
        driver.settle();
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProfileReplyAfterThePageClosedIsDropped() {
        // The home screen is closed before its profile reply arrives and is expected to end up
        // destroyed.
        assertTrue(driver.closeBeforeReplies(HomeActviity.class).isDestroyed());
    }
}
