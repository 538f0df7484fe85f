/*
 * Launch screen that waits three seconds and then picks the next screen. First-run users go to a
 * guide page, users with no saved account go to the login screen, and everyone else goes through
 * an automatic login request. That request is built from the saved user JSON, the stored password,
 * the device id and the push registration id. A reply with code 1 rewrites the saved user and
 * token and opens a screen chosen by user type. Any failure shows a cancelable dialog whose cancel
 * leads to the login screen.
 */
package com.pelvafen.tomp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.bean.LoginUserModel;
import com.pelvafen.tomp.login.LogidentyActivity;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * The failure dialog; its cancel listener is what moves on from a failed auto-login.
     */
    private Dialog aDialog;
    /**
     * Holds the stored "First" flag, read inside the delayed task.
     */
    private boolean isFirst;
    /**
     * Fetched once in onCreate, before the delay, and sent with the login request.
     */
    String registrationId;
    /**
     * Saved account parsed inside the delayed task; the login callback later reads its user type.
     */
    AuthUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because Window.setStatusBarColor exists only from API 21; the layout flags let
        // the content draw under the status bar.
        if (Build.VERSION.SDK_INT >= 21) {
//      透明状态栏
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_welcome);

        registrationId = JPushInterface.getRegistrationID(WelcomeActivity.this);

        // The Handler is created on the main thread, so the runnable, and the dialogs and activity
        // starts it triggers, run there after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isFirst = Utils.getBoolean(WelcomeActivity.this, "First");
                if (isFirst) {
                    // The flag is cleared before leaving, so the guide page appears only on the
                    // first launch that reads it as true.
                    Utils.putBoolean(WelcomeActivity.this, "First", false);

                    Intent intent = new Intent(WelcomeActivity.this, GuidepageActivity.class);
                    startActivity(intent);
                    finish();
                } else {

                    String userJson = Utils.getJson(WelcomeActivity.this, "users");
                    Gson gson = new Gson();
                    // Gson yields null for a null or empty saved string, and that case goes to the
                    // login screen.
                    user = gson.fromJson(userJson, AuthUser.class);
                    if (user == null) {
                        Intent intent = new Intent(WelcomeActivity.this, LogidentyActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        LoginUserModel loginUserModel = new LoginUserModel();
                        loginUserModel.setDevice(getDeviceId(WelcomeActivity.this));
                        // The login IP is always sent empty.
                        loginUserModel.setLoginIp("");
                        loginUserModel.setUserName(user.getUserName());
                        // The password comes from its own stored string, not from the saved user
                        // JSON.
                        loginUserModel.setUserPassword(Utils.getString(WelcomeActivity.this, "password"));
                        loginUserModel.setUserType(user.getUserType());
                        loginUserModel.setRegistrationId(registrationId);
                        Call<ApiResult<AuthUser>> authUserCall = HttpHelper.getInstance().
                                create(TompService.class).doLogin(loginUserModel);

                        // enqueue runs the request in the background; Retrofit on Android delivers
                        // these callbacks on the main thread, so the toasts and activity starts
                        // are allowed there.
                        authUserCall.enqueue(new Callback<ApiResult<AuthUser>>() {
                            @Override
                            public void onResponse(Call<ApiResult<AuthUser>> call, Response<ApiResult<AuthUser>> response) {

                                // A missing body, as with an HTTP error status, is treated like a
                                // failed login.
                                if (response.body() != null) {
                                    // Code 1 means success; any other code shows the server's
                                    // message and then the failure dialog.
                                    if (response.body().getCode() == 1) {
                                        // The type comes from the previously saved user, not the
                                        // response: 2 opens HomeActviity, any other value opens
                                        // CargoActivity. Both branches save the same data.
                                        if (user.getUserType() == 2) {
                                            Toast.makeText(WelcomeActivity.this, "登录" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                            AuthUser data = response.body().getData();
                                            Utils.putJson(WelcomeActivity.this, "users", data);
                                            // Writes back the password already stored under the
                                            // same key.
                                            Utils.putString(WelcomeActivity.this, "password", Utils.getString(WelcomeActivity.this, "password"));
                                            // The token from the response replaces the stored one.
                                            Utils.putString(WelcomeActivity.this, "token", data.getUserToken());
                                            Intent intent = new Intent(WelcomeActivity.this, HomeActviity.class);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Toast.makeText(WelcomeActivity.this, "登录" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                            AuthUser data = response.body().getData();
                                            Utils.putJson(WelcomeActivity.this, "users", data);
                                            Utils.putString(WelcomeActivity.this, "password", Utils.getString(WelcomeActivity.this, "password"));
                                            Utils.putString(WelcomeActivity.this, "token", data.getUserToken());
                                            Intent intent = new Intent(WelcomeActivity.this, CargoActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }

                                    } else {
//                                登录失败
                                        Toast.makeText(WelcomeActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        dialogFail();
                                    }
                                } else {
                                    dialogFail();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResult<AuthUser>> call, Throwable t) {
                                // Network or conversion errors show the throwable's text before
                                // the failure dialog.
                                Toast.makeText(WelcomeActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                                dialogFail();
                            }
                        });
                    }
                }
            }
        }, 3000);
    }

    /**
     * Shows a custom "login failed" dialog; cancelling it opens the login screen and finishes this
     * activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void dialogFail() {
        aDialog = new AlertDialog.Builder(WelcomeActivity.this, R.style.custom_dialog).create();
        View dialogLayout = LayoutInflater.from(WelcomeActivity.this).inflate(R.layout.dialog_fail, null);

        TextView tv_title = (TextView) dialogLayout.findViewById(R.id.tv_title);
        tv_title.setText("登录失败");
        aDialog.setCancelable(true);
        aDialog.show();
        aDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent(WelcomeActivity.this, LogidentyActivity.class);
                startActivity(intent);
                finish();
            }
        });
        Window window = aDialog.getWindow();
        // Set after show() so the inflated layout replaces the window's content; the size is fixed
        // at 500 by 440 pixels.
        window.setContentView(dialogLayout);
        window.setLayout(500, 440);
    }

    /**
     * Returns null unless READ_PHONE_STATE is granted; otherwise it returns TelephonyManager's
     * device id.
     */
    public static String getDeviceId(Context context) {
        String deviceID = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceID = tm.getDeviceId();
        }
        return deviceID;
    }
}
