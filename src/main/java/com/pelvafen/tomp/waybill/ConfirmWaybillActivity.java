/*
 * Shows one waybill's receipt confirmation: its time, description, photo grid and remark, plus an
 * error switch and a submit button whose visibility depends on the status code passed in. On first
 * launch the values arrive as intent extras, and they are stored in and restored from the
 * saved-state bundle under the same keys. Submitting reads the signed-in user from stored JSON and
 * posts a ConfirmModel built from the waybill id, the switch and the remark text. A response code
 * of 1 finishes the screen with RESULT_OK.
 */
package com.pelvafen.tomp.waybill;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Switch.SwitchButton;
import com.pelvafen.tomp.utils.Utils;
import com.pelvafen.tomp.waybill.adapter.WaybillRecyclerViewAdapter;
import com.pelvafen.tomp.waybill.model.ConfirmModel;
import com.pelvafen.tomp.widget.TitleView;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//回单确认
public class ConfirmWaybillActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each key is both an intent extra name and a saved-state bundle key, so callers must use
     * these constants when launching the screen.
     */
    public static final String EXTRA_WAYBILL_ID = "waybill_id",
            EXTRA_TIME = "time",
            EXTRA_DESCRIBE = "describe",
            EXTRA_PICS = "pics",
            EXTRA_STATUS = "status",
            EXTRA_REMARK = "remark",
            EXTRA_SWITCH = "switch_error",
            EXTRA_AGAIN = "UploadAgain",
            EXTRA_COMFIRTIME = "confirmtime";
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_UPLOAD_ALREAD = 2;
    public static final int STATUS_UNUPLOAD = 3;
    @BindView(R.id.title_view)
    TitleView title_view;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_receipt)
    TextView tv_receipt;
    @BindView(R.id.tv_receipttime)
    TextView tv_receipttime;
    @BindView(R.id.tv_receiptstatus)
    TextView tv_receiptstatus;
    @BindView(R.id.rv_grid)
    RecyclerView rv_grid;
    @BindView(R.id.switch_error)
    SwitchButton switch_error;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * pics is one comma-separated string of picture URLs; mPicUrls is its split form and backs the
     * grid.
     */
    private String waybillId, time, describe, pics, remark,confirmTime;
    private List<String> mPicUrls;
    private int status;
    /**
     * error starts from the intent or bundle, and the listener in onCreate then keeps it as the
     * inverse of the switch's checked state.
     */
    private boolean error, UploadAgain;
    private WaybillRecyclerViewAdapter mNormalRecyclerViewAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_waybill);
        ButterKnife.bind(this);
        // A saved bundle wins over the intent, so a recreated screen keeps what was saved. With no
        // bundle and no intent, every field stays at its default, including status 0, which
        // matches no branch in initView.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                waybillId = getIntent().getStringExtra(EXTRA_WAYBILL_ID);
                time = getIntent().getStringExtra(EXTRA_TIME);
                describe = getIntent().getStringExtra(EXTRA_DESCRIBE);
                pics = getIntent().getStringExtra(EXTRA_PICS);
                error =  getIntent().getBooleanExtra(EXTRA_SWITCH,false);
                remark = getIntent().getStringExtra(EXTRA_REMARK);
                status = getIntent().getIntExtra(EXTRA_STATUS,0);
                UploadAgain = getIntent().getBooleanExtra(EXTRA_AGAIN,false);
                confirmTime = getIntent().getStringExtra(EXTRA_COMFIRTIME);
            }
        } else {
            waybillId = savedInstanceState.getString(EXTRA_WAYBILL_ID);
            time = savedInstanceState.getString(EXTRA_TIME);
            describe = savedInstanceState.getString(EXTRA_DESCRIBE);
            pics = savedInstanceState.getString(EXTRA_PICS);
            error =  savedInstanceState.getBoolean(EXTRA_SWITCH,false);
            remark = savedInstanceState.getString(EXTRA_REMARK);
            status = savedInstanceState.getInt(EXTRA_STATUS);
            // These two still come from the launching intent rather than the bundle, so after
            // recreation they reflect the original extras.
            UploadAgain = getIntent().getBooleanExtra(EXTRA_AGAIN,false);
            confirmTime = getIntent().getStringExtra(EXTRA_COMFIRTIME);
        }

        // initView runs before the switch listener is attached, so its setChecked calls do not
        // rewrite error.
        initView();

        switch_error.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means no error: checked gives error false, unchecked gives true.
                if (isChecked) {
                    error = false;
                } else {
                    error = true;
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_WAYBILL_ID,waybillId);
        outState.putString(EXTRA_TIME,time);
        outState.putString(EXTRA_DESCRIBE,describe);
        outState.putString(EXTRA_PICS,pics);
        outState.putBoolean(EXTRA_SWITCH,error);
        outState.putString(EXTRA_REMARK,remark);
        outState.putInt(EXTRA_STATUS,status);
        outState.putBoolean(EXTRA_AGAIN,UploadAgain);
        outState.putString(EXTRA_COMFIRTIME,confirmTime);
    }

    private void initView() {
        // Empty or null pics gives the adapter a null list. For example, "a.jpg,b.jpg" gives two
        // URLs, laid out three per row.
        mPicUrls = TextUtils.isEmpty(pics) ? null :  Arrays.asList(pics.split(","));
        mNormalRecyclerViewAdapter = new WaybillRecyclerViewAdapter(getApplicationContext(),mPicUrls);
        rv_grid.setLayoutManager(new GridLayoutManager(getApplication(),3));
        // Nested scrolling and focus are turned off, so the grid moves with its parent instead of
        // on its own and does not take focus from the form.
        rv_grid.setNestedScrollingEnabled(false);
        rv_grid.setFocusable(false);
        rv_grid.setAdapter(mNormalRecyclerViewAdapter);

        tv_time.setText(time);
        tv_describe.setText(describe);

        // Status 4 shows the submit button and the switch, makes the remark editable and hides the
        // receipt time.
        if(status == 4){
            btn_submit.setVisibility(View.VISIBLE);
            et_remark.setEnabled(true);
            switch_error.setVisibility(View.VISIBLE);
            tv_receipttime.setVisibility(View.GONE);
            switch_error.setChecked(error);

        }else if(status == 5){
            // For status 5, UploadAgain chooses between the same editable form as status 4 and a
            // summary labelled as a failed confirmation that shows the confirm time and the saved
            // remark.
            if(UploadAgain){
                switch_error.setVisibility(View.VISIBLE);
                tv_receipttime.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                et_remark.setEnabled(true);
                switch_error.setChecked(error);
            }else{
                switch_error.setVisibility(View.GONE);
                tv_receipttime.setVisibility(View.VISIBLE);
                tv_receipttime.setText(confirmTime);
                btn_submit.setVisibility(View.GONE);
                switch_error.setChecked(error);
                tv_receiptstatus.setText("回单确认失败");
                tv_receiptstatus.setBackgroundColor(getResources().getColor(R.color.star));
                et_remark.setEnabled(true);
                et_remark.setText(remark);
            }

        }else if(status == 6){
            // Status 6 shows the passed confirmation with its time and a disabled remark. Any
            // status other than 4, 5 or 6 keeps the layout defaults.
            tv_receiptstatus.setText("回单确认成功");
            //已提交，回单确认通过；
            btn_submit.setVisibility(View.GONE);
            switch_error.setVisibility(View.GONE);
            tv_receipttime.setVisibility(View.VISIBLE);
            tv_receipttime.setText(confirmTime);
            tv_receiptstatus.setBackgroundColor(getResources().getColor(R.color.status2));

            et_remark.setEnabled(false);
            et_remark.setText(remark);
        }

        btn_submit.setOnClickListener(this);
        title_view.setLeftImgId(R.drawable.icon_back_blue, this);

        // Tapping a photo opens the URL at the same position in mPicUrls, which lines up with the
        // grid because the adapter was built from this list.
        mNormalRecyclerViewAdapter.setOnItemClickListener(new WaybillRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemclick(int position) {
                DisplayUtil.Dialogphoto(ConfirmWaybillActivity.this,mPicUrls.get(position));
            }
        });
    }

    private void submit() {
        // This local remark shadows the field: it holds the text typed now, not the remark passed
        // in.
        String remark = et_remark.getText().toString();
        String userinfo = Utils.getJson(ConfirmWaybillActivity.this, "users");
        // The user comes from JSON stored under "users". When parsing yields no user, the
        // submission stops with a prompt to log in again.
        AuthUser user = new Gson().fromJson(userinfo, AuthUser.class);
        if (user == null) {
            Toast.makeText(ConfirmWaybillActivity.this, "获取不到用户信息，请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        ConfirmModel confirmModel = new ConfirmModel();
        confirmModel.setWaybillId(waybillId);
        // The confirm flag is read from the switch itself, not from error: checked sends false,
        // unchecked sends true.
        confirmModel.setWaybillReceiptConfirm(!switch_error.isChecked());
        confirmModel.setWaybillReceiptConfirmRemark(remark);

        HttpHelper.getInstance().create(TompService.class).confirmReceipt(user.getUserToken(), confirmModel).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // A null body, such as on an HTTP error status, shows nothing. Only code 1 counts
                // as success.
                if(response.body()!=null){
                    if(response.body().getCode() == 1){
                        Toast.makeText(ConfirmWaybillActivity.this, "确认成功", Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the launching screen that the confirmation went through,
                        // before this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        Toast.makeText(ConfirmWaybillActivity.this, "确认失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Toast.makeText(ConfirmWaybillActivity.this, "确认失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clicks come from the submit button and from the title view, which was given this
            // listener in initView. left_img closes the screen without a result.
            case R.id.left_img:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Adds space pixels below every item and leaves the other sides at zero.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;
        public SpaceItemDecoration(int space) {
            this.space = space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
        }
    }
}
