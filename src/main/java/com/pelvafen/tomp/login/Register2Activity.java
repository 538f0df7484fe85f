/*
 * Identity picker in the sign-up and password-reset flow. It shows two options whose labels depend
 * on the isChoose extra, records which one the user taps, and on next forwards the earlier extras
 * plus that pick to Register3Activity. onCreate reads the extras and fills the title and labels,
 * initView makes this activity the click listener, and onClick keeps isCheck and the highlight
 * drawables in step.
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

public class Register2Activity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_type1)
    TextView tv_type1;

    @BindView(R.id.tv_type2)
    TextView tv_type2;

    @BindView(R.id.tv_titleType)
    TextView tv_titleType;

    @BindView(R.id.ll_next)
    LinearLayout ll_next;

    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Value of the isChoose extra: 2 selects the driver labels and any other value the cargo-owner
     * labels. It is forwarded unchanged.
     */
    private int choose;
    /**
     * Compared with Register1Activity.FORGET to pick the title, and forwarded so later screens
     * take the same branch.
     */
    private int intentType;
    /**
     * Stays 0 until the user picks, then holds 1 for tv_type1 or 2 for tv_type2. No code path sets
     * it back to 0.
     */
    private int isCheck = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 5.0以上全透明
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_register2);
        // Must run after setContentView, because the bindings look the views up in the window's
        // decor view.
        ButterKnife.bind(this);
        // Bundle.getInt returns 0 for a missing key, so an absent isChoose shows the cargo-owner
        // labels.
        choose = getIntent().getExtras().getInt("isChoose");
        intentType = getIntent().getExtras().getInt("intentType");
        if (intentType == Register1Activity.FORGET){
            tv_titleType.setText("选择身份，修改密码");
        }else {
            tv_titleType.setText("选择身份，立即注册");
        }

        if (choose==2){
            tv_type1.setText("个人司机");
            tv_type2.setText("企业司机");
        }else {
            tv_type1.setText("个人货主");
            tv_type2.setText("企业货主");
        }
        initView();
    }

    private void initView(){
        tv_type1.setOnClickListener(this);
        tv_type2.setOnClickListener(this);
        ll_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_type1:
                // The guard makes a repeat tap on the option already chosen do nothing. The first
                // pick also turns the next button blue with white text, and it stays that way.
                if (isCheck!=1){
                    isCheck = 1;
                    tv_type1.setBackgroundResource(R.drawable.choose_blue);
                    tv_type2.setBackgroundResource(R.drawable.choose_gray);
                    ll_next.setBackgroundResource(R.drawable.choose_blue);
                    tv_next.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.tv_type2:
                if (isCheck!=2){
                    isCheck=2;
                    tv_type1.setBackgroundResource(R.drawable.choose_gray);
                    tv_type2.setBackgroundResource(R.drawable.choose_blue);
                    ll_next.setBackgroundResource(R.drawable.choose_blue);
                    tv_next.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.ll_next:
                // Example: tapping next before choosing leaves isCheck at 0, so only the toast
                // shows and no activity starts.
                if (isCheck==0){
                    Toast.makeText(Register2Activity.this, "请选择注册身份", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Register2Activity.this,Register3Activity.class);
                intent.putExtra("isChoose",choose);
                intent.putExtra("isCheck",isCheck);
                intent.putExtra("intentType",intentType);
                startActivity(intent);
                break;
        }
    }
}
