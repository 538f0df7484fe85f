/*
 * Shows the result of a receipt check for one waybill, which arrives in the intent under
 * "details". onCreate binds the views and calls initData, which fills the times, the remark, the
 * photo grid and the status banner from that waybill. initData fills photolist, and both the grid
 * adapter and the item tap handler read it. The banner text and colour and the two optional rows
 * are chosen by the waybill status number. For status 5 the upload-again flag also decides them.
 */
package com.pelvafen.tomp.module.transport;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.tradehall.model.WaybillDetailModel;
import com.pelvafen.tomp.module.transport.adapter.ConfirmSignAdapter;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证回单成功与失败界面
 */
public class ConfirmSignActivity extends AppCompatActivity {

    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.gv_sign)
    MyGridView gv_sign;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_handleTime)
    TextView tv_handleTime;
    @BindView(R.id.title_reason)
    TextView title_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.ll_com)
    LinearLayout ll_com;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    ConfirmSignAdapter confirmAdapter;
    WaybillDetailModel detail;
    /**
     * Holds the receipt photo URLs split out of the waybill. It stays empty when the waybill or
     * its URL string is missing.
     */
    private List<String> photolist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and up, the layout is drawn behind a transparent status bar with dark status
        // icons. Older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_confirm_sign);
        ButterKnife.bind(this);
        tv_head.setText("回单确认情况");
        // This is null when the intent has no "details" extra. initData then changes nothing and
        // every view keeps its layout value.
        detail= getIntent().getParcelableExtra("details");
        initData();
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        gv_sign.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores taps when no photos were parsed. Position i indexes photolist, the same
                // list the adapter was given.
                if(photolist.size()>0){
                    DisplayUtil.Dialogphoto(ConfirmSignActivity.this,photolist.get(i));
                }

            }
        });
    }

    private void initData() {
        if(detail!=null){
            tv_createTime.setText(detail.getWaybillReceiptUploadTime());
            tv_content.setText(detail.getWaybillReceiptRemark());
            tv_handleTime.setText(detail.getWaybillReceiptConfirmTime());
            String pic=detail.getReceiptUrls();
            if(!TextUtils.isEmpty(pic)){
               // Splits on commas, so "a.jpg,b.jpg" gives two entries. String.split drops trailing
               // empty pieces, so "a.jpg," gives one.
               String[] p= pic.split(",");
               for(int j=0;j<p.length;j++){
                   photolist.add(p[j]);
               }
            }
            // The adapter is only built when a waybill is present. Without one, the grid has no
            // adapter at all.
            confirmAdapter=new ConfirmSignAdapter(ConfirmSignActivity.this,photolist);
            gv_sign.setAdapter(confirmAdapter);
            // A status below 5 means the receipt is still waiting for confirmation, so the
            // completion and reason rows are both hidden.
            if(detail.getWaybillStatus()<5){
                tv_confirm.setText("回单待确认");
                tv_confirm.setBackgroundColor(getResources().getColor(R.color.star));
                ll_com.setVisibility(View.GONE);
                ll_reason.setVisibility(View.GONE);
            }else if(detail.getWaybillStatus()==5){
                // After a re-upload, only the two rows are hidden and tv_confirm keeps the text
                // the layout gives it. Otherwise the failure text, the failure title and the
                // remark are shown.
                if(detail.isWaybillReceiptIsUploadAgain()){
                    ll_reason.setVisibility(View.GONE);
                    ll_com.setVisibility(View.GONE);
                }else {
                    tv_confirm.setText("回单确认失败");
                    title_reason.setText("失败原因");
                    ll_reason.setVisibility(View.VISIBLE);
                    ll_com.setVisibility(View.VISIBLE);
                    tv_reason.setText(detail.getWaybillReceiptConfirmRemark());
                }

                // This banner colour applies to both status-5 branches.
                tv_confirm.setBackgroundColor(getResources().getColor(R.color.star));
            }else if(detail.getWaybillStatus()==6){
                tv_confirm.setText("回单确认成功");
                ll_com.setVisibility(View.VISIBLE);
                tv_confirm.setBackgroundColor(getResources().getColor(R.color.status2));
                ll_reason.setVisibility(View.VISIBLE);
                title_reason.setText("确认成功");
                tv_reason.setText(detail.getWaybillReceiptConfirmRemark());
            }
        }

    }
}
