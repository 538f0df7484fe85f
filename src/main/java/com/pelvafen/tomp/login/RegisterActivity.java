/*
 * Finishes the password step of registration or password reset. It takes mobile, code, the user
 * type choice and isCheck from the launching intent, checks the two password fields, then sends
 * either a forgetpsd map or a register call. The msg from every server reply is shown; only code 1
 * moves on, opening LoginActivity in a fresh task with the chosen type.
 */
package com.pelvafen.tomp.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置密码: intentType 2 注册, 1 忘记密码; 成功后回到登录.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText et_psd;
    private EditText et_againpsd;
    private String mobile;
    private String code;
    private int intentType;
    /**
     * Sent as userType in both requests and passed on to LoginActivity as isChoose; missing int
     * extras read as 0.
     */
    private int choose;
    /**
     * Sent only on registration, as identityType.
     */
    private int isCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
        intentType = getIntent().getIntExtra("intentType", 0);
        choose = getIntent().getIntExtra("isChoose", 0);
        isCheck = getIntent().getIntExtra("isCheck", 0);
        et_psd = (EditText) findViewById(R.id.et_psd);
        et_againpsd = (EditText) findViewById(R.id.et_againpsd);
        ((TextView) findViewById(R.id.tv_head)).setText(intentType == Register1Activity.FORGET ? "重置密码" : "设置密码");
        findViewById(R.id.ll_left).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_left) {
            finish();
            return;
        }
        // Both inputs are trimmed before comparing and sending, so surrounding spaces are dropped:
        // "abc " and "abc" match and abc is sent.
        String password = et_psd.getText().toString().trim();
        // Checked before the match test, so two empty fields fail here instead of passing as
        // equal.
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(et_againpsd.getText().toString().trim())) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        TompService api = HttpHelper.getInstance().create(TompService.class);
        Call<ApiResult> call;
        // Reset sends mobile, userType, code and password as one map. Registration packs the user
        // fields into a JSON string and passes choose and code as separate arguments.
        if (intentType == Register1Activity.FORGET) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("userType", choose);
            map.put("code", code);
            map.put("password", password);
            call = api.forgetpsd(map);
        } else {
            HashMap<String, Object> userBase = new HashMap<>();
            // The mobile doubles as the user name.
            userBase.put("userName", mobile);
            userBase.put("userMobile", mobile);
            userBase.put("userPassword", password);
            userBase.put("identityType", isCheck);
            call = api.register(new Gson().toJson(userBase), choose, code);
        }
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.body() == null) {
                    Toast.makeText(RegisterActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shown for failure codes as well as for success, so the server's text is the only
                // error explanation the user gets.
                Toast.makeText(RegisterActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                if (response.body().getCode() == 1) {
                    Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                    intent.putExtra("isChoose", choose);
                    // NEW_TASK with CLEAR_TASK removes the earlier registration screens, so
                    // pressing back from login does not return to them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Toast.makeText(RegisterActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
