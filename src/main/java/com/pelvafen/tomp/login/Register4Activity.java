/*
 * Shows the number the SMS went to and takes the typed code. When the code passes the check, it
 * starts RegisterActivity with the number, the typed code and the three int extras carried from
 * earlier screens. onCreate reads the extras and wires a text watcher that recolours the next
 * button; onClick runs the checks before moving on.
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

public class Register4Activity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.et_psd)
    EditText et_psd;

    @BindView(R.id.ll_codeNext)
    LinearLayout ll_codeNext;

    @BindView(R.id.tv_resigter)
    TextView tv_resigter;

    private String mobilePhone;
    /**
     * The code the server returned on the previous screen, or null when the extra is absent.
     */
    private String code;
    private int choose;
    private int isCheck;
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
        setContentView(R.layout.activity_register4);
        ButterKnife.bind(this);
        mobilePhone = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
        choose = getIntent().getExtras().getInt("isChoose");
        isCheck = getIntent().getExtras().getInt("isCheck");
        intentType = getIntent().getExtras().getInt("intentType");
        // mobilePhone comes from getStringExtra, so an absent extra would make the text end in
        // null.
        tv_mobile.setText("已发送至验证码至手机号 "+mobilePhone);
        // Sets only the button's starting background. The text colour changes only later, in the
        // watcher.
        if (!TextUtils.isEmpty(et_psd.getText().toString())){
            ll_codeNext.setBackgroundResource(R.drawable.choose_blue);
        }else {
            ll_codeNext.setBackgroundResource(R.drawable.choose_white);
        }

        et_psd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check is not trimmed, unlike onClick: entering only spaces turns the button
                // blue, yet tapping it still shows the enter-code toast.
                if (!TextUtils.isEmpty(et_psd.getText().toString())){
                    ll_codeNext.setBackgroundResource(R.drawable.choose_blue);
                    tv_resigter.setTextColor(getResources().getColor(R.color.white));
                }else {
                    ll_codeNext.setBackgroundResource(R.drawable.choose_white);
                    tv_resigter.setTextColor(getResources().getColor(R.color.word1));
                }
            }
        });
        ll_codeNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_codeNext:
                // Both checks use the trimmed entry. Example: with code "1234", " 1234 " passes
                // and "1235" gets the wrong-code toast; with code null, any non-empty entry
                // passes.
                if (TextUtils.isEmpty(et_psd.getText().toString().trim())){
                    Toast.makeText(Register4Activity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server checks the code when it is used; only a code that it handed out is
                // compared here.
                if (code != null && !et_psd.getText().toString().trim().equals(code)){
                    Toast.makeText(Register4Activity.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Register4Activity.this,RegisterActivity.class);
                intent.putExtra("mobile",mobilePhone);
                // The typed, trimmed code is forwarded rather than the stored one. After the check
                // above they are equal whenever a stored code exists.
                intent.putExtra("code",et_psd.getText().toString().trim());
                intent.putExtra("intentType",intentType);
                intent.putExtra("isChoose",choose);
                intent.putExtra("isCheck",isCheck);
                startActivity(intent);
                break;
        }
    }
}
