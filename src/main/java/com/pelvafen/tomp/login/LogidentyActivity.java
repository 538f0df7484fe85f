/*
 * Lets the user pick one of two identities before logging in, and links to registration or
 * password recovery. Tapping an identity records it in isCheck and restyles both identity views
 * and the next button. The next button then forwards isCheck to LoginActivity as the "isChoose"
 * extra, or shows a toast if nothing has been picked yet.
 */
package com.pelvafen.tomp.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvafen.tomp.R;

/**
 * Description:身份选择页
 */

public class LogidentyActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_driver)//司机
    TextView tv_driver;
    @BindView(R.id.tv_goodsHost)//货主
    TextView tv_goodsHost;
    @BindView(R.id.ll_next)//下一步
    LinearLayout ll_next;
    @BindView(R.id.tv_register)//立即注册
    TextView tv_register;
    @BindView(R.id.tv_forget)//忘记密码
    TextView tv_forget;
    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Selected identity: 0 means none yet, 1 the goods-owner view, 2 the driver view. It only
     * moves from 0 to 1 or 2 and never back, so once set the next button stays in the enabled
     * style.
     */
    private int isCheck = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar color can only be set from API 21 on. The layout flags let the content draw
        // under the now transparent status bar with stable insets.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_logidenty);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_driver.setOnClickListener(this);
        tv_goodsHost.setOnClickListener(this);
        ll_next.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_driver://司机
                // The guard skips restyling when the driver is already chosen. The goods-owner
                // case below follows the same pattern with the value 1.
                if (isCheck != 2) {
                    isCheck = 2;
                    tv_driver.setBackgroundResource(R.drawable.choose_blue);
                    tv_goodsHost.setBackgroundResource(R.drawable.choose_gray);
                    ll_next.setBackgroundResource(R.drawable.choose_blue);
                    tv_next.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.tv_goodsHost://货主
                if (isCheck != 1) {
                    isCheck = 1;
                    tv_goodsHost.setBackgroundResource(R.drawable.choose_blue);
                    tv_driver.setBackgroundResource(R.drawable.choose_gray);
                    ll_next.setBackgroundResource(R.drawable.choose_blue);
                    tv_next.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.ll_next://下一步
                // While isCheck is still 0 a toast asks for an identity. Otherwise LoginActivity
                // reads isChoose to pick the user type and the screen shown after login.
                if (isCheck == 0) {
                    Toast.makeText(LogidentyActivity.this, "请选择登录的身份", Toast.LENGTH_SHORT).show();
                } else {
                    intent = new Intent(LogidentyActivity.this, LoginActivity.class);
                    intent.putExtra("isChoose", isCheck);
                    startActivity(intent);
                }
                break;
            case R.id.tv_register://注册
                intent = new Intent(LogidentyActivity.this, Register1Activity.class);
                intent.putExtra("intentType", Register1Activity.REGISTER);
                startActivity(intent);
                // This screen closes on the way to registration, while forgot password leaves it
                // on the back stack. Register1Activity's login link starts a fresh one again.
                finish();
                break;
            case R.id.tv_forget://忘记密码
                intent = new Intent(LogidentyActivity.this, Register1Activity.class);
                intent.putExtra("intentType", Register1Activity.FORGET);
                startActivity(intent);
                break;
        }
    }
}
