/*
 * Displays one of two agreement texts bundled as string resources, chosen by the "type" extra,
 * with a back button that finishes the activity.
 */
package com.pelvafen.tomp.module.mine;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.pelvafen.tomp.R;

/**
 * 协议: type 1 用户使用协议, 2 隐私协议. 注册前尚无 token, 文本随应用发布.
 */
public class AgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // Only type 2 selects the privacy texts. A missing extra defaults to 1, and any other
        // value, such as 3, shows the user agreement.
        boolean privacy = getIntent().getIntExtra("type", 1) == 2;
        ((TextView) findViewById(R.id.tv_head)).setText(privacy ? R.string.agreement_privacy_title : R.string.agreement_users_title);
        ((TextView) findViewById(R.id.tv_content)).setText(privacy ? R.string.agreement_privacy : R.string.agreement_users);
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
