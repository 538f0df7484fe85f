/*
 * Serves both the registration flow and the forgot-password flow, chosen by the intentType extra.
 * The user picks an identity and, when registering, ticks the agreement box. onClick and the
 * checkbox listener share isCheck and checkbox, so the next button's style tracks both conditions.
 * Next then forwards isChoose and intentType to Register2Activity, while other links open the
 * agreements or return to LogidentyActivity.
 */
package com.pelvafen.tomp.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.mine.AgreementActivity;

/**
 * Description:注册/忘记密码页
 */

public class Register1Activity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_driver)//司机
    TextView tv_driver;
    @BindView(R.id.tv_goodsHost)//货主
    TextView tv_goodsHost;
    @BindView(R.id.ll_next)//下一步
    LinearLayout ll_next;
    @BindView(R.id.tv_login)//立即登录
    TextView tv_login;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.cb_box)//同意服务协议
    CheckBox cb_box;
    @BindView(R.id.tv_users)//用户使用协议
    TextView tv_users;
    @BindView(R.id.tv_hide)//隐私协议
    TextView tv_hide;
    @BindView(R.id.ll_ageee)//查看用户协议和隐私协议
    LinearLayout ll_ageee;
    @BindView(R.id.tv_titletype)//标题类型
    TextView tv_titletype;

    /**
     * Either FORGET or REGISTER from the caller; an absent extra reads as 0.
     */
    private int intentType;
    /**
     * Mirror of cb_box's state, updated only by the change listener.
     */
    private boolean checkbox;

    //state
    public static final int FORGET = 1;
    public static final int REGISTER = 2;

    /**
     * Same coding as in LogidentyActivity: 0 means none, 1 goods owner, 2 driver.
     */
    private int isCheck = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_register1);
        ButterKnife.bind(this);
        intentType = getIntent().getExtras().getInt("intentType");
        // Only FORGET hides the agreement row; any other value, 0 included, shows it. With the row
        // hidden the box cannot be toggled, so checkbox stays false in that flow.
        if (intentType == FORGET) {
            tv_titletype.setText("选择身份，修改密码");
            ll_ageee.setVisibility(View.GONE);
        } else {
            tv_titletype.setText("选择身份，立即注册");
            ll_ageee.setVisibility(View.VISIBLE);
        }
        initView();
    }

    private void initView() {
        tv_driver.setOnClickListener(this);
        tv_goodsHost.setOnClickListener(this);
        ll_next.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_users.setOnClickListener(this);
        tv_hide.setOnClickListener(this);
        cb_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkbox = b;
                // Ticking the box activates next only once an identity is picked. Unticking always
                // greys it, whatever the identity.
                if (b) {
                    if (isCheck != 0) {
                        ll_next.setBackgroundResource(R.drawable.choose_blue);
                        tv_next.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    ll_next.setBackgroundResource(R.drawable.choose_gray);
                    tv_next.setTextColor(getResources().getColor(R.color.word1));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_driver://司机
                if (isCheck != 2) {
                    isCheck = 2;
                    tv_driver.setBackgroundResource(R.drawable.choose_blue);
                    tv_goodsHost.setBackgroundResource(R.drawable.choose_gray);
                    // Example: when registering with the box unticked, picking the driver sets
                    // isCheck to 2 and colors the identity views but leaves next grey. Ticking the
                    // box later turns next blue through the listener. In the other flow next turns
                    // blue at once.
                    if (intentType == REGISTER) {
                        if (checkbox) {
                            ll_next.setBackgroundResource(R.drawable.choose_blue);
                            tv_next.setTextColor(getResources().getColor(R.color.white));
                        }
                    } else {
                        ll_next.setBackgroundResource(R.drawable.choose_blue);
                        tv_next.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                break;
            case R.id.tv_goodsHost://货主
                if (isCheck != 1) {
                    isCheck = 1;
                    tv_goodsHost.setBackgroundResource(R.drawable.choose_blue);
                    tv_driver.setBackgroundResource(R.drawable.choose_gray);
                    if (intentType == REGISTER) {
                        if (checkbox) {
                            ll_next.setBackgroundResource(R.drawable.choose_blue);
                            tv_next.setTextColor(getResources().getColor(R.color.white));
                        }
                    } else {
                        ll_next.setBackgroundResource(R.drawable.choose_blue);
                        tv_next.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                break;
            case R.id.ll_next://下一步
                // Checks run in order: identity first, then the agreement box when registering.
                // Either miss shows a toast and nothing starts.
                if (isCheck == 0) {
                    Toast.makeText(Register1Activity.this, "请选择注册身份", Toast.LENGTH_SHORT).show();
                } else {
                    // Only an exact REGISTER requires the box. Any other intentType, including an
                    // absent one read as 0, skips that check.
                    if (intentType == REGISTER) {
                        if (!checkbox) {
                            Toast.makeText(Register1Activity.this, "请勾选协议", Toast.LENGTH_SHORT).show();
                        } else {
                            intent = new Intent(Register1Activity.this, Register2Activity.class);
                            intent.putExtra("isChoose", isCheck);
                            intent.putExtra("intentType", intentType);
                            startActivity(intent);
                        }
                    } else {
                        intent = new Intent(Register1Activity.this, Register2Activity.class);
                        intent.putExtra("isChoose", isCheck);
                        intent.putExtra("intentType", intentType);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_login://登录

                // Starts a new identity screen and closes this one, rather than returning to an
                // existing instance.
                startActivity(new Intent(Register1Activity.this, LogidentyActivity.class));
                finish();
                break;
            case R.id.tv_users://用户使用协议
                intent = new Intent(Register1Activity.this, AgreementActivity.class);
                // AgreementActivity receives type 1 for the user agreement and type 2 for the
                // privacy policy.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_hide://隐私协议
                intent = new Intent(Register1Activity.this, AgreementActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }
}
