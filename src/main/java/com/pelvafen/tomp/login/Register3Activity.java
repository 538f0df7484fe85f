/*
 * Takes a mobile number, asks the server to send an SMS code and, on success, moves on to
 * Register4Activity. onCreate reads the three int extras from the previous screen and forwards
 * them untouched. A text watcher recolours the send button as the field becomes empty or
 * non-empty. onClick checks the number and picks one of two requests by intentType. Both requests
 * are asynchronous Retrofit calls whose callbacks toast the outcome. Only when the body's code is
 * 1 do they start the next screen, passing along the code the server returned.
 */
package com.pelvafen.tomp.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.module.model.SignModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Register3Activity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.ll_code)
    LinearLayout ll_code;

    @BindView(R.id.et_mobile)
    EditText et_mobile;

    @BindView(R.id.tv_resigter)
    TextView tv_resigter;

    /**
     * The isChoose value from the previous screen. It is the value sent to the server as the user
     * type.
     */
    private int choose;
    /**
     * Which identity option was picked on the previous screen. It is only forwarded and is never
     * sent to the server here.
     */
    private int isCheck;
    /**
     * Chooses between the forgot-password request and the registration request in onClick.
     */
    private int intentType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 5.0以上全透明
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_register3);
        ButterKnife.bind(this);
        intentType = getIntent().getExtras().getInt("intentType");
        choose = getIntent().getExtras().getInt("isChoose");
        // Missing keys read as 0 through Bundle.getInt.
        isCheck = getIntent().getExtras().getInt("isCheck");
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a number made only of spaces leaves the button white
                // with the word1 text colour, matching the empty check in onClick.
                if (!TextUtils.isEmpty(et_mobile.getText().toString().trim())){
                    ll_code.setBackgroundResource(R.drawable.choose_blue);
                    tv_resigter.setTextColor(getResources().getColor(R.color.white));
                }else {
                    ll_code.setBackgroundResource(R.drawable.choose_white);
                    tv_resigter.setTextColor(getResources().getColor(R.color.word1));
                }
            }
        });
        initView();
    }

    private void initView(){
        // Only ll_code listens. The button looks disabled while the field is empty but stays
        // clickable, so onClick repeats the empty check.
        ll_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_code:
                if (TextUtils.isEmpty(et_mobile.getText().toString().trim())){
                    Toast.makeText(Register3Activity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The forgot-password request sends a map with mobile and userType, while
                // registration passes the number and the type as separate arguments to getcode.
                if (intentType == Register1Activity.FORGET){
                    HashMap<String,Object> map = new HashMap<String,Object>();
                    map.put("mobile",et_mobile.getText().toString().trim());
                    map.put("userType",choose);
                    HttpHelper
                            .getInstance()
                            .create(TompService.class)
                            .forgetcode(map)
                            .enqueue(new Callback<ApiResult<SignModel>>() {
                                @Override
                                public void onResponse(Call<ApiResult<SignModel>> call, Response<ApiResult<SignModel>> response) {
                                    // A null body, such as Retrofit gives for a non-2xx response,
                                    // gets the same send-failed toast as a network failure.
                                    if (response.body()!=null){
                                        // Only code 1 counts as success. Any other code shows the
                                        // server's own message.
                                        if (response.body().getCode()==1){
                                            Toast.makeText(Register3Activity.this, "短信已发送", Toast.LENGTH_SHORT).show();
                                            SignModel user = response.body().getData();
                                            Intent intent = new Intent(Register3Activity.this,Register4Activity.class);
                                            // The number is read from the field again when the
                                            // response arrives, so an edit made while the request
                                            // was pending is what gets forwarded.
                                            intent.putExtra("mobile",et_mobile.getText().toString().trim());
                                            // The code returned by the server is passed on so
                                            // Register4Activity can compare the user's entry
                                            // against it.
                                            intent.putExtra("code",user.getCode());
                                            intent.putExtra("intentType",intentType);
                                            intent.putExtra("isChoose",choose);
                                            intent.putExtra("isCheck",isCheck);
                                            startActivity(intent);
                                        }else {
                                            Toast.makeText(Register3Activity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(Register3Activity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onFailure(Call<ApiResult<SignModel>> call, Throwable t) {
                                    // Network or conversion failures end here. The user stays on
                                    // this screen and can tap again.
                                    Toast.makeText(Register3Activity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                }else {
                    // Same flow as the forgot-password branch, differing only in the endpoint and
                    // in how the arguments are passed.
                    HttpHelper
                            .getInstance()
                            .create(TompService.class)
                            .getcode(et_mobile.getText().toString().trim(),choose)
                            .enqueue(new Callback<ApiResult<SignModel>>() {
                                @Override
                                public void onResponse(Call<ApiResult<SignModel>> call, Response<ApiResult<SignModel>> response) {
                                    if (response.body()!=null){
                                        // Example: a body with code 0 and a message shows that
                                        // message and stays here, while code 1 toasts and starts
                                        // Register4Activity.
                                        if (response.body().getCode()==1){
                                            Toast.makeText(Register3Activity.this, "短信已发送", Toast.LENGTH_SHORT).show();
                                            SignModel user = response.body().getData();
                                            Intent intent = new Intent(Register3Activity.this,Register4Activity.class);
                                            intent.putExtra("mobile",et_mobile.getText().toString().trim());
                                            intent.putExtra("code",user.getCode());
                                            intent.putExtra("intentType",intentType);
                                            intent.putExtra("isChoose",choose);
                                            intent.putExtra("isCheck",isCheck);
                                            startActivity(intent);
                                        }else {
                                            Toast.makeText(Register3Activity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(Register3Activity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ApiResult<SignModel>> call, Throwable t) {
                                    Toast.makeText(Register3Activity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;

        }
    }
}
