/*
 * Changes the signed-in user's mobile number in three server steps. The two get buttons each
 * request a verification code: one for the current number, taken from the intent's mobile extra,
 * and one for the new number typed by the user. The save button sends the two codes the user typed
 * together with the new number. On code 1 the stored data is cleared, First is set to false, and
 * LoginActivity opens with the user's type, so the user must sign in again. Every request carries
 * the token from the stored "users" JSON.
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
import com.pelvafen.tomp.module.model.ModifymobModel;
import com.pelvafen.tomp.module.model.SignModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.CountDownTextView;
import com.pelvafen.tomp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改手机号页面
 */

public class ModifyMobileActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tv_head)
    TextView tv_head;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    @BindView(R.id.tv_oldmob)
    TextView tv_oldmob;

    @BindView(R.id.tv_oldget)
    CountDownTextView tv_oldget;

    @BindView(R.id.tv_newmob)
    TextView tv_newmob;

    @BindView(R.id.tv_newget)
    CountDownTextView tv_newget;

    @BindView(R.id.btn_savemob)
    Button btn_savemob;

    @BindView(R.id.tv_newps)
    EditText tv_newps;

    @BindView(R.id.tv_oldps)
    EditText tv_oldps;
    private String oldCode;
    private String newCode;
    /**
     * Parsed once in onCreate from the stored "users" JSON; its token goes with every request, and
     * its user type is passed to LoginActivity after a successful change.
     */
    AuthUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_modify_mobile);
        ButterKnife.bind(this);
        tv_head.setText("修改手机号");
        String user_value = Utils.getJson(this, "users");
        user = new Gson().fromJson(user_value, AuthUser.class);
        // The current number comes only from the caller's mobile extra; this is the text, trimmed,
        // that the old-code request sends.
        tv_oldmob.setText(getIntent().getStringExtra("mobile"));
        btn_savemob.setOnClickListener(this);
        tv_oldget.setOnClickListener(this);
        tv_newget.setOnClickListener(this);
        ll_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_oldget:
                // Sends the token and the trimmed current number; a null body means no parsed
                // result came back, and the user sees a send-failed toast.
                HttpHelper.getInstance().create(TompService.class).oldSign(user.getUserToken(), tv_oldmob.getText().toString().trim()).enqueue(new Callback<ApiResult<SignModel>>() {
                    @Override
                    public void onResponse(Call<ApiResult<SignModel>> call, Response<ApiResult<SignModel>> response) {
                       if (response.body() == null) {
                           Toast.makeText(ModifyMobileActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                           return;
                       }
                       // Code 1 means the code was sent. The server message is shown in both
                       // branches, and only on success is the returned SignModel code kept in
                       // oldCode.
                       if(response.body().getCode()==1){
                           Toast.makeText(ModifyMobileActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                           SignModel data = response.body().getData();
                           oldCode = data.getCode();
                       }else {
                           Toast.makeText(ModifyMobileActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                       }

                    }

                    @Override
                    public void onFailure(Call<ApiResult<SignModel>> call, Throwable t) {

                    }
                });
                break;

            case R.id.tv_newget:
                // Same flow for the new number, which is read from tv_newmob as typed at the
                // moment of the tap.
                HttpHelper.getInstance().create(TompService.class).newSign(user.getUserToken(), tv_newmob.getText().toString().trim()).enqueue(new Callback<ApiResult<SignModel>>() {
                    @Override
                    public void onResponse(Call<ApiResult<SignModel>> call, Response<ApiResult<SignModel>> response) {
                        if (response.body() == null) {
                            Toast.makeText(ModifyMobileActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(response.body().getCode()==1){
                            Toast.makeText(ModifyMobileActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            SignModel data = response.body().getData();
                            newCode = data.getCode();
                        }else {
                            Toast.makeText(ModifyMobileActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult<SignModel>> call, Throwable t) {

                    }
                });
                break;

            case R.id.btn_savemob:
                // The request body carries what the user typed into tv_newps and tv_oldps plus the
                // new number; save does not require either get step to have run first.
                ModifymobModel modifymobModel=new ModifymobModel();
                modifymobModel.setNewCode(tv_newps.getText().toString().trim());
                modifymobModel.setOldCode(tv_oldps.getText().toString().trim());
                modifymobModel.setNewMobile(tv_newmob.getText().toString().trim());
                HttpHelper.getInstance().create(TompService.class).modifyMobile(user.getUserToken(), modifymobModel).enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        if (response.body() == null) {
                            Toast.makeText(ModifyMobileActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only code 1 counts as success; putBoolean runs after clearData, so First
                        // holds false once this branch ends, whatever clearData removed.
                        if(response.body().getCode()==1){
                            Utils.clearData(ModifyMobileActivity.this);
                            Utils.putBoolean(ModifyMobileActivity.this, "First", false);
                            // user is the object parsed in onCreate, so its user type is still
                            // available here even though the stored data has just been cleared.
                            startActivity(new Intent(ModifyMobileActivity.this, LoginActivity.class).putExtra("isChoose", user.getUserType()));
                            finish();
                            Toast.makeText(ModifyMobileActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();

                        }else {
                            Toast.makeText(ModifyMobileActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // As with the code requests, a network failure gives the user no feedback and
                    // the page stays open.
                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {

                    }
                });
                break;
        }
    }
}
