/*
 * Edits either the user name or the signature of the signed-in user and sends the change to the
 * server. onCreate reads the user JSON stored under "users" to get the token, and uses the
 * intent's flag extra to choose the title and the prefilled text. Save trims the text and calls
 * modifyUser for USERNAME or modifyreMark for any other flag. On code 1 the returned user is
 * written back under "users", and the new text and the flag go back as the activity result before
 * the page closes. Any other code, or a null body, keeps the page open with a toast.
 */
package com.pelvafen.tomp.module.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改用户名或者个性签名页面
 */

public class ModifyActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tv_head)
    TextView tv_head;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.et_content)
    TextView et_content;

    @BindView(R.id.btn_save)
    Button btn_save;
    /**
     * Which field is being edited, read from the intent once in onCreate; USERNAME chooses
     * modifyUser on save, and every other value chooses modifyreMark.
     */
    private int flag;
    /**
     * Parsed from the saved "users" JSON; only its token is used, and both save calls send it.
     */
    AuthUser user;
    String content;
    /**
     * Values expected in the caller's flag extra; the same value is returned as flagback in the
     * result intent.
     */
    public static final int USERNAME = 1;      //用户名
    public static final int SIGN = 2;          //个性签名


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
        setContentView(R.layout.activity_modify);
        ButterKnife.bind(this);
        btn_save.setOnClickListener(this);
        ll_left.setOnClickListener(this);
        // Reads the session saved under "users"; the same key is rewritten after a successful
        // save, so the stored copy then matches the server's answer.
        String user_value = Utils.getJson(this, "users");
        user = new Gson().fromJson(user_value, AuthUser.class);
        // getExtras() is used directly, so this page must be started with at least the flag extra;
        // a flag other than 1 or 2 leaves the title and text as the layout sets them.
        flag = getIntent().getExtras().getInt("flag");
        switch (flag) {
            case USERNAME:
                tv_head.setText("用户名");
                et_content.setText(getIntent().getStringExtra("userName"));
                break;
            case SIGN:
                tv_head.setText("个性签名");
                et_content.setText(getIntent().getStringExtra("signed"));
                break;

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_save:
                // Trimmed so leading and trailing spaces are not sent; an empty string is still
                // sent, because no length check is made here.
                String content = et_content.getText().toString().trim();
                if (flag == USERNAME) {
                    HttpHelper.getInstance().create(TompService.class).modifyUser(user.getUserToken(), content).enqueue(new Callback<ApiResult<AuthUser>>() {
                        @Override
                        public void onResponse(Call<ApiResult<AuthUser>> call, Response<ApiResult<AuthUser>> response) {
                            // Retrofit returns a null body for a non-2xx status (the payload goes
                            // to errorBody instead), and this case is reported as a failed change.
                            if (response.body() == null) {
                                Toast.makeText(ModifyActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Shown for every parsed response, with the message and the numeric
                            // code joined, so a success shows the message followed by 1.
                            Toast.makeText(ModifyActivity.this, response.body().getMsg() + response.body().getCode(), Toast.LENGTH_SHORT).show();
                            // Code 1 is the only success value: the response data replaces the
                            // stored user, then content and flag are returned with RESULT_OK
                            // before finish.
                            if (response.body().getCode() == 1) {
                                Utils.putJson(ModifyActivity.this, "users", response.body().getData());
                                Intent intent = new Intent();
                                intent.putExtra("content", content);
                                intent.putExtra("flagback", flag);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Toast.makeText(ModifyActivity.this, response.body().getMsg() + response.body().getCode(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResult<AuthUser>> call, Throwable t) {
                            // Network or parsing failures are only logged, so the page stays open
                            // and no message is shown.
                            Log.i("ModifyActivityerror", t.toString());
                        }
                    });
                } else {
                    // Signature path, handled exactly like the name path except that it calls
                    // modifyreMark.
                    HttpHelper.getInstance().create(TompService.class).modifyreMark(user.getUserToken(), content).enqueue(new Callback<ApiResult<AuthUser>>() {
                        @Override
                        public void onResponse(Call<ApiResult<AuthUser>> call, Response<ApiResult<AuthUser>> response) {
                            if (response.body() == null) {
                                Toast.makeText(ModifyActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(ModifyActivity.this, response.body().getMsg() + response.body().getCode(), Toast.LENGTH_SHORT).show();
                            if (response.body().getCode() == 1) {
                                Utils.putJson(ModifyActivity.this, "users", response.body().getData());
                                Intent intent = new Intent();
                                intent.putExtra("content", content);
                                intent.putExtra("flagback", flag);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Toast.makeText(ModifyActivity.this, response.body().getMsg() + response.body().getCode(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResult<AuthUser>> call, Throwable t) {
                            Log.i("ModifyActivityerror", t.toString());
                        }
                    });
                }

                break;
        }
    }
}
