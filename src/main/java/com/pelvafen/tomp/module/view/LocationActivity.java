/*
 * Lets the user pick a departure and a destination with a picker dialog, then opens RoutePlanDemo
 * with the chosen values. Tapping the start or end row creates a PickviewData with flag 1 or 2.
 * The picker reports back through getData with that same flag, which fills the matching label and
 * the two matching fields. The save button reads those four fields, stops with a toast while a
 * side has neither value set, and passes them on as intent extras. The fields stay null until the
 * picker has answered for that side.
 */
package com.pelvafen.tomp.module.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.RoutePlanDemo;
import com.pelvafen.tomp.utils.DataCallback;
import com.pelvafen.tomp.utils.PickviewData;

/**
 * 定位导航页面
 */

public class LocationActivity extends AppCompatActivity implements View.OnClickListener, DataCallback {
    @BindView(R.id.tv_head)
    TextView tv_head;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.ll_start)
    LinearLayout ll_start;

    @BindView(R.id.ll_end)
    LinearLayout ll_end;

    @BindView(R.id.tv_end)
    TextView tv_end;

    @BindView(R.id.tv_start)
    TextView tv_start;


    /**
     * Start-side values, written by getData for flag 1; they stay null until the start picker has
     * answered, and the save check relies on that.
     */
    private String startcity;
    /**
     * End-side values, written by getData for every flag other than 1.
     */
    private String endCity;
    private String startdirct;
    private String endDirct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so below that the whole block is skipped and
        // the default status bar stays.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_location);
        // Must follow setContentView, because binding looks the annotated views up in the layout
        // that was just inflated; tv_head and the rows are only usable after this line.
        ButterKnife.bind(this);
        tv_head.setText("定位导航");
        initview();

    }

    private void initview() {
        ll_left.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_start:
                // Flag 1 marks the request as the start side; the same flag comes back in getData
                // and decides which label and fields are filled.
                new PickviewData(LocationActivity.this, this).showPickerView(1);

                break;
            case R.id.ll_end:
                new PickviewData(LocationActivity.this, this).showPickerView(2);

                break;
            case R.id.btn_save:
                // This stops only when both start values are empty; with startcity set and
                // startdirct still null, the check passes.
                if (TextUtils.isEmpty(startcity) && TextUtils.isEmpty(startdirct)) {
                    Toast.makeText(this, "请选择出发地", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(endCity) && TextUtils.isEmpty(endDirct)) {
                    Toast.makeText(this, "请选择目的地", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The extra keys are spelled as they stand (startdirsct, enddirsct), and any
                // reader must use the same spelling; locations is always 1 from this page.
                Intent intent=new Intent(LocationActivity.this,RoutePlanDemo.class);
                intent.putExtra("startcity",startcity);
                intent.putExtra("endcity",endCity);
                intent.putExtra("startdirsct",startdirct);
                intent.putExtra("enddirsct",endDirct);
                intent.putExtra("locations",1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void routeData(int flag, String provittext, String pickertext) {

    }

    /**
     * Picker callback. The label joins all three parts with no separator, so parts "A", "B" and
     * "C" show as "ABC". The fields keep only the second part (dirsctext) and the third part
     * (pickertext); citytext is displayed but never stored.
     */
    @Override
    public void getData(int flag, String citytext, String dirsctext, String pickertext) {
        if (flag == 1) {
            tv_start.setText(citytext + dirsctext + pickertext);
            startcity = dirsctext;
            startdirct = pickertext;
        } else {
            tv_end.setText(citytext + dirsctext + pickertext);
            endCity = dirsctext;
            endDirct = pickertext;
        }
    }
}
