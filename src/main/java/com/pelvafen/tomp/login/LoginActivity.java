/*
 * Logs a user in with mobile number and password under the identity chosen on the previous screen.
 * onCreate reads isChoose from the intent and styles the login button by whether both fields hold
 * text; the TextWatcher callbacks keep that style current. A tap on the login button checks the
 * fields, shows a progress dialog and sends a LoginUserModel through Retrofit. The asynchronous
 * callback dismisses the dialog. On success it stores the returned user, the password and the
 * token, then opens the identity's home screen on a fresh task; otherwise it shows dialogFail.
 */
package com.pelvafen.tomp.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.pelvafen.tomp.CargoActivity;
import com.pelvafen.tomp.HomeActviity;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.bean.LoginUserModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description:登录页
 */

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.ll_login)//登录
    LinearLayout btn_login;
    @BindView(R.id.et_mobile)//手机号码
    EditText et_mobile;
    @BindView(R.id.et_psd)//密码
    EditText et_psd;
    @BindView(R.id.tv_login)//登录
    TextView tv_login;
    @BindView(R.id.tv_forget)//忘记密码
    TextView tv_forget;

    /**
     * Created anew on each login tap and dismissed by both callback paths.
     */
    private ProgressDialog progressDialog;
    private String DeviceId;    //设备号
    /**
     * Identity passed from LogidentyActivity: 2 means driver, and any other value takes the
     * goods-owner path. It is also sent to the server as the user type.
     */
    private int isChoose;
    private Dialog aDialog;
    /**
     * JPush registration id, read once in onCreate and sent with every login request.
     */
    String registrationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // getInt yields 0 when the key is absent, and 0 takes the non-driver branch after a
        // successful login.
        isChoose = getIntent().getExtras().getInt("isChoose");

        // The initial button style uses the same rule as afterTextChanged, but on trimmed text.
        if (TextUtils.isEmpty(et_mobile.getText().toString().trim()) || TextUtils.isEmpty(et_psd.getText().toString().trim())) {
            btn_login.setBackgroundResource(R.drawable.choose_white);
            tv_login.setTextColor(getResources().getColor(R.color.word1));
        } else {
            btn_login.setBackgroundResource(R.drawable.choose_blue);
            tv_login.setTextColor(getResources().getColor(R.color.white));
        }

        // Both fields share this activity as their watcher, so any edit in either one re-evaluates
        // the button style.
        et_mobile.addTextChangedListener(this);
        et_psd.addTextChangedListener(this);

        btn_login.setOnClickListener(this);
        tv_forget.setOnClickListener(this);

        registrationId=JPushInterface.getRegistrationID(this);

    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_login:
                // Validation is separate from the button style: the button stays clickable while
                // pale. Empty or all-space input is therefore caught here after trimming and stops
                // the request.
                if (TextUtils.isEmpty(et_mobile.getText().toString().trim())) {
                    Toast.makeText(LoginActivity.this, "请输入登录账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_psd.getText().toString().trim())) {
                    Toast.makeText(LoginActivity.this, "请输入登录密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("正在登录中");
                progressDialog.show();

                // 登陆的model
                LoginUserModel model = new LoginUserModel();
                // getDeviceId returns null without READ_PHONE_STATE, and the login ip is always
                // sent empty.
                model.setDevice(getDeviceId(this));
                model.setLoginIp("");
                model.setUserName(et_mobile.getText().toString().trim());
                model.setUserPassword(et_psd.getText().toString().trim());
                model.setUserType(isChoose);
                model.setRegistrationId(registrationId);

                // enqueue runs the call in the background, and on Android Retrofit delivers
                // onResponse or onFailure on the main thread, so the callbacks may touch views.
                HttpHelper.getInstance().create(TompService.class).doLogin(model).enqueue(new Callback<ApiResult<AuthUser>>() {
                    @Override
                    public void onResponse(Call<ApiResult<AuthUser>> call, Response<ApiResult<AuthUser>> response) {
                        progressDialog.dismiss();
                        // Retrofit leaves the body null for non-2xx HTTP statuses. That case goes
                        // straight to the failure dialog without a toast.
                        if (response.body() != null) {
                            // A code of 1 is the only success value accepted here. Any other code
                            // shows the server's message and then the failure dialog.
                            if (response.body().getCode() == 1) {

                                // Both branches store the same data under the keys users, password
                                // and token. They differ only in the target screen: HomeActviity
                                // for 2 and CargoActivity for any other value.
                                if (isChoose == 2) {
                                    Toast.makeText(LoginActivity.this, "登录" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    AuthUser authUser = response.body().getData();
                                    //存储数据
                                    Utils.putJson(LoginActivity.this, "users", authUser);
                                    Utils.putString(LoginActivity.this,"password",et_psd.getText().toString().trim());
                                    //存储票据
                                    Utils.putString(LoginActivity.this, "token", authUser.getUserToken());
                                    Intent intent = new Intent(LoginActivity.this, HomeActviity.class);
                                    // NEW_TASK together with CLEAR_TASK removes the login and
                                    // identity screens from the stack. Back from the home screen
                                    // then leaves the app instead of returning here.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Toast.makeText(LoginActivity.this, "登录" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    AuthUser authUser = response.body().getData();
                                    //存储数据
                                    Utils.putJson(LoginActivity.this, "users", authUser);
                                    Utils.putString(LoginActivity.this,"password",et_psd.getText().toString().trim());
                                    //存储票据
                                    Utils.putString(LoginActivity.this, "token", authUser.getUserToken());
                                    Intent intent = new Intent(LoginActivity.this, CargoActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }

                            } else {
                                Toast.makeText(LoginActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();

                                dialogFail();
                            }
                        }else {
                            dialogFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult<AuthUser>> call, Throwable t) {
                        // onFailure covers network errors and unreadable responses. The exception
                        // text is shown raw before the dialog appears.
                        Toast.makeText(LoginActivity.this,t.toString(),Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();

                        dialogFail();

                    }
                });

                break;

            case R.id.tv_forget:
                intent = new Intent(LoginActivity.this, Register1Activity.class);
                intent.putExtra("intentType", Register1Activity.FORGET);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Untrimmed text is tested here, so a field holding only spaces already gives the active
        // style, while onClick still rejects it.
        if (TextUtils.isEmpty(et_mobile.getText().toString())) {
            btn_login.setBackgroundResource(R.drawable.choose_white);
            tv_login.setTextColor(getResources().getColor(R.color.word1));
        } else {
            if (TextUtils.isEmpty(et_psd.getText().toString())) {
                btn_login.setBackgroundResource(R.drawable.choose_white);
                tv_login.setTextColor(getResources().getColor(R.color.word1));
            } else {
                btn_login.setBackgroundResource(R.drawable.choose_blue);
                tv_login.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void dialogFail() {
        // Each failure builds a new dialog and stores it in aDialog, replacing the previous
        // reference.
        aDialog = new AlertDialog.Builder(LoginActivity.this, R.style.custom_dialog).create();
        View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_fail, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("登录失败");
        aDialog.setCancelable(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        // The content view is replaced after show() because AlertDialog installs its own layout
        // when first shown, which would override an earlier call. setLayout then sizes the window
        // in pixels, 500 by 440.
        window.setContentView(view);
        window.setLayout(500, 440);
    }

    /**
     * Returns the telephony device id when READ_PHONE_STATE is granted, and null otherwise. It is
     * static, so it needs only a context.
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;
        // check permission
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        }
        return deviceId;
    }

}
