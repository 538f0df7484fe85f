/*
 * Edits three extra details and returns them as an OtherModel. onCreate prefills the fields from
 * an "other" extra when one is present, wires the clicks and builds a date-time picker. Tapping
 * the date row opens the picker, and its selection is written to et_Date as text. The save button
 * copies the three fields into a new OtherModel and returns it under "other" with RESULT_OK.
 */
package com.pelvafen.tomp.module.sendgoods;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.sendgoods.model.OtherModel;
import com.pelvafen.tomp.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OtherinforActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.et_factory)
    EditText et_factory;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.et_Date)
    TextView et_Date;
    @BindView(R.id.et_mark)
    EditText et_mark;
    @BindView(R.id.btn_othersave)
    Button btn_othersave;
    /**
     * Prefill read from the "other" extra; null on a new entry. Save always builds a new
     * OtherModel.
     */
    OtherModel other;

    String timeDate;
    /**
     * Built by initTimePicker() in onCreate, so it exists before any click can open it.
     */
    private TimePickerView startTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_otherinfor);
        ButterKnife.bind(this);
        tv_head.setText("其他信息");
        other = getIntent().getParcelableExtra("other");
        if(other != null){
            et_factory.setText(other.getFactory());
            et_Date.setText(other.getDate());
            et_mark.setText(other.getMark());
        }
        // initView runs before initTimePicker, but clicks are delivered only after onCreate
        // returns, so startTime is set by then.
        initView();
        initTimePicker();
    }

    private void initView() {
        ll_date.setOnClickListener(this);
        btn_othersave.setOnClickListener(this);
        ll_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_date:
                DisplayUtil.hideSoftKeyboard(this);
                startTime.show();
                break;
            case R.id.btn_othersave:
                OtherModel otherModel = new OtherModel();
                otherModel.setFactory(et_factory.getText().toString().trim());
                // No field is required: each is trimmed and may be blank. The date is whatever
                // text et_Date shows, either prefilled or last picked.
                otherModel.setDate(et_Date.getText().toString().trim());
                otherModel.setMark(et_mark.getText().toString().trim());
                Intent intent = new Intent();
                // The same key "other" is used for the incoming prefill and the returned result.
                intent.putExtra("other",otherModel);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    private void initTimePicker() {//选择器

        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        // The range starts at the current moment, so earlier dates cannot be picked.
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        // Month index 11 is December, so the range ends on the last day of that year; the hour,
        // minute and second keep their current values.
        endDate.set(2079, 11, 31);

        //时间选择器
        startTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // setType enables all six wheels, year through second, so the picked value fills every
            // part of the yyyy-MM-dd HH:mm:ss pattern used by getTime.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timeDate = getTime(date);
                // The formatted text goes to et_Date, which save reads back; the picked Date
                // object itself is not kept.
                et_Date.setText(timeDate);

                long timeYx = date.getTime();
                long timeyx = 24L*60*60*1000*83;
                long timEx = timeYx +timeyx;
                Date timeYxDate = new Date(timEx);
                String YXTime = getTime(timeYxDate);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false)
                .setContentSize(17)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setSubCalSize(18)
                .setSubmitColor(Color.parseColor("#FF3599FE"))
                .setCancelColor(Color.parseColor("#9b99a9"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.parseColor("#f8f8f8"))
                .setDividerColor(Color.parseColor("#cccccc"))
                .setTextColorCenter(Color.parseColor("#555555"))
                .setLineSpacingMultiplier(32f)
                .build();
    }

    /**
     * Formats with the default locale and time zone as fixed-width 24-hour text: a four-digit
     * year, then zero-padded month, day, hour, minute and second, 19 characters in all.
     */
    private String getTime(final Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
