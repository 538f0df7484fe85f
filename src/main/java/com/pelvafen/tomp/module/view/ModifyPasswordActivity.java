/*
 * Lets a signed-in user change their password using a verification code sent to their phone.
 * onCreate restores the stored AuthUser from the "users" JSON and shows the phone number passed in
 * the Intent. Tapping tv_getSign requests a code for that number, keeps the code from the reply
 * and starts a countdown. Tapping save checks that both entries match, compares the typed code
 * with the kept one when there is one, and submits both with the user's token. On success stored
 * data is cleared and LoginActivity opens.
 */
package com.pelvafen.tomp.module.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.login.LoginActivity;
import com.pelvafen.tomp.module.model.CommitpsdModel;
import com.pelvafen.tomp.module.model.SignModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.CountDownTextView;
import com.pelvafen.tomp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码
 *
 */

public class ModifyPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.et_sign)
    EditText et_sign;
    @BindView(R.id.tv_getSign)
    CountDownTextView tv_getSign;
    @BindView(R.id.et_newps)
    EditText et_newps;
    @BindView(R.id.et_againps)
    EditText et_againps;
    @BindView(R.id.btn_savepsd)
    Button btn_savepsd;
    /**
     * Trimmed text from the two password fields, refreshed on every save tap.
     */
    private String newPsd;
    private String againPsd;
    String mobilePhone;
    /**
     * Code from the last successful psdSign reply; it stays null until such a reply arrives, and
     * while null the save path skips the local comparison.
     */
    private String code;
    /**
     * Read once in onCreate; its token goes with both requests and its user type is passed on to
     * LoginActivity.
     */
    AuthUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // 大于5.0，设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Light status-bar icons with the layout drawn behind the status bar, so the
            // transparent colour set next shows the content underneath.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_modify_password);
        // Must come after setContentView, since binding finds views in the inflated layout; before
        // this every @BindView field is null.
        ButterKnife.bind(this);
        tv_head.setText("修改密码");
//        获取用户userToken
        String users = Utils.getJson(ModifyPasswordActivity.this, "users");
        Gson gson = new Gson();
        // Both requests read user, so it is set here before any click can happen.
        user = gson.fromJson(users, AuthUser.class);
        mobilePhone = getIntent().getStringExtra("mobilePhone");
        tv_mobile.setText(mobilePhone);
        btn_savepsd.setOnClickListener(this);
        tv_getSign.setOnClickListener(this);
        ll_left.setOnClickListener(this);
        // Sets the countdown length to 60000 ms, that is 60 seconds, before any start() call.
        tv_getSign.setCountDownMillis(60000);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left: {//返回
                finish();
            }
            break;
            case R.id.tv_getSign: {//获取验证码

                // The request is asynchronous, so code is only set when the reply arrives; a save
                // tap before then still sees the old value, or null.
                HttpHelper.getInstance().create(TompService.class)
                        .psdSign(user.getUserToken(), mobilePhone)
                        .enqueue(new Callback<ApiResult<SignModel>>() {
                            @Override
                            public void onResponse(Call<ApiResult<SignModel>> call,
                                                   Response<ApiResult<SignModel>> response) {
                                if (response.body() == null) {
                                    Toast.makeText(ModifyPasswordActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Only code 1 counts as success; any other value shows the
                                // server's message and resets the countdown so the user can ask
                                // again.
                                if (response.body().getCode() == 1) {
                                    Toast.makeText(ModifyPasswordActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    SignModel signId=response.body().getData();
                                    code=signId.getCode();
                                    // The countdown starts only after a successful reply, not on
                                    // the tap itself.
                                    tv_getSign.start();
                                } else {
                                    Toast.makeText(ModifyPasswordActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    tv_getSign.reset();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResult<SignModel>> call, Throwable t) {

                            }
                        });
            }
            break;
            case R.id.btn_savepsd: {//保存密码

                // Resets the countdown on every save tap, before any validation, so the get-code
                // button is usable again even if the passwords differ.
                tv_getSign.reset();
                newPsd = et_newps.getText().toString().trim();
                againPsd = et_againps.getText().toString().trim();
                // Read once here and sent as the code; the comparison below reads the field again.
                String newSign = et_sign.getText().toString().trim();
                // Entries are compared after trimming: "abc" and "abc " both become "abc" and
                // pass, and two empty fields also pass because "" equals "".
                if (newPsd.equals(againPsd)) {
                    // The server checks the code; only a code that it handed out is compared here.
                    if (code != null && !(et_sign.getText().toString().trim()).equals(code)) {
                        Toast.makeText(ModifyPasswordActivity.this, "验证码不一致", Toast.LENGTH_SHORT).show();
                    } else {
                        CommitpsdModel commitpsdModel = new CommitpsdModel();
                        // The code the user typed is sent, not the stored one.
                        commitpsdModel.setCode(newSign);
                        commitpsdModel.setPassword(newPsd);
                        HttpHelper.getInstance().create(TompService.class)
                                .modifyPsd(user.getUserToken(), commitpsdModel)
                                .enqueue(new Callback<ApiResult>() {
                                    @Override
                                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                        if (response.body() == null) {
                                            Toast.makeText(ModifyPasswordActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (response.body().getCode() == 1) {
                                            Toast.makeText(ModifyPasswordActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                            // Clears stored data and writes First as false before
                                            // going back to the login screen.
                                            Utils.clearData(ModifyPasswordActivity.this);
                                            Utils.putBoolean(ModifyPasswordActivity.this, "First", false);
                                            // user still holds the object read in onCreate, so its
                                            // type is available here even after the stored data
                                            // was cleared.
                                            startActivity(new Intent(ModifyPasswordActivity.this, LoginActivity.class).putExtra("isChoose", user.getUserType()));
                                            finish();
                                        } else {
                                            Toast.makeText(ModifyPasswordActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ApiResult> call, Throwable t) {

                                    }
                                });
                    }

                } else {
                    Toast.makeText(ModifyPasswordActivity.this, "密码不一致", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the countdown when the activity is destroyed.
        tv_getSign.reset();
    }
}
