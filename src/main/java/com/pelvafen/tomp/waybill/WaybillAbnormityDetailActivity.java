/*
 * Shows one abnormity report of a waybill, picked by the id from the launching intent or from
 * saved state after recreation. onCreate sets up the picture grid and then getAbnormityInfo reads
 * the logged-in user from stored JSON and fetches the detail. On success, showInfo fills the
 * header fields and, by the report's status, fills ll_other with either a submit form for an
 * unhandled report or a result-and-shipper panel for a handled one. Submitting the form posts the
 * amount, id and result text; on success it sets RESULT_OK and fetches again, so the screen
 * redraws with the new status. The picture list is shared in place with the grid adapter.
 */
package com.pelvafen.tomp.waybill;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelvafen.tomp.utils.Utils;
import com.pelvafen.tomp.waybill.adapter.NormalRecyclerViewAdapter;
import com.pelvafen.tomp.waybill.model.AbnormityImageFile;
import com.pelvafen.tomp.waybill.model.AbnormityResponse;
import com.pelvafen.tomp.waybill.model.ShipperInfoDto;
import com.pelvafen.tomp.waybill.model.WaybillAbnormityInfoModel;
import com.pelvafen.tomp.widget.TitleView;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Function: 异常单详情界面
 */
public class WaybillAbnormityDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Used both as the intent extra key and as the saved-state bundle key, so the id survives
     * recreation of the activity.
     */
    public static final String EXTRA_ABNORMITY_ID = "abnormityId";

    @BindView(R.id.title_view)
    TitleView title_view;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_submit_user)
    TextView tv_submit_user;
    @BindView(R.id.tv_submit_mobile)
    TextView tv_submit_mobile;
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.rv_grid)
    RecyclerView rv_grid;

    @BindView(R.id.ll_other)
    LinearLayout ll_other;

    /**
     * Built over the same mPicUrls list, so refilling that list and notifying is enough to update
     * the grid.
     */
    private NormalRecyclerViewAdapter mNormalRecyclerViewAdapter;

    /**
     * Null until the first successful detail response; each refetch replaces it.
     */
    private WaybillAbnormityInfoModel mWaybillAbnormityInfoModel;

    /**
     * Sent both in the detail query and as the abnormityId submit parameter.
     */
    private String abnormityId;

    /**
     * Never reassigned, because the adapter keeps this reference; showInfo clears and refills it
     * instead.
     */
    private List<AbnormityImageFile> mPicUrls = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The layout flags let content draw under the now transparent status bar; the
            // light-status-bar flag asks for dark icons on it.
            Window window = getWindow();
            //内容延伸到状态栏下，状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏颜色为活动的背景颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_abnormity_detail);
        // Must come after setContentView, since binding looks the fields up in the inflated
        // layout.
        ButterKnife.bind(this);
        // A fresh start takes the id from the intent; a recreated activity takes it from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                abnormityId = getIntent().getStringExtra(EXTRA_ABNORMITY_ID);
            }
        } else {
            abnormityId = savedInstanceState.getString(EXTRA_ABNORMITY_ID);
        }
        // initView must run first, because the response handler calls showInfo, which uses the
        // adapter made there.
        initView();
        getAbnormityInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_ABNORMITY_ID, abnormityId);
    }

    private void initView() {
        mNormalRecyclerViewAdapter = new NormalRecyclerViewAdapter(getApplicationContext(), mPicUrls);
        // Four pictures per row, with a 10px gap under each row from SpaceItemDecoration.
        rv_grid.setLayoutManager(new GridLayoutManager(getApplication(), 4));
        // The grid does not scroll on its own inside its parent and cannot take focus.
        rv_grid.setNestedScrollingEnabled(false);
        rv_grid.addItemDecoration(new SpaceItemDecoration(10));
        rv_grid.setFocusable(false);
        rv_grid.setAdapter(mNormalRecyclerViewAdapter);
        // Back icon clicks reach onClick, which finishes on R.id.left_img.
        title_view.setLeftImgId(R.drawable.icon_back_blue, this);
    }

    /**
     * 展示详情数据
     */
    private void showInfo() {
        if (mWaybillAbnormityInfoModel == null) {
            return;
        }
        //展示图片
        if (mWaybillAbnormityInfoModel.getFileList().size() > 0) {
            mPicUrls.clear();
            mPicUrls.addAll(mWaybillAbnormityInfoModel.getFileList());
            mNormalRecyclerViewAdapter.notifyDataSetChanged();
        }
        AbnormityResponse abnormity = mWaybillAbnormityInfoModel.getAbnormity();
        if (abnormity != null) {
            tv_id.setText(abnormity.getAbnormityNo());
            // Status 1 gives the unhandled label and the submit form; any other value, for example
            // 2, gives the handled label and the result panel.
            if (abnormity.getAbnormityStatus() != 1) { //异常单状态(1:未处理;其他:已处理)
                tv_status.setText("已处理");
                tv_status.setBackgroundColor(getResources().getColor(R.color.status2));
                userInfo();
            } else {
                tv_status.setText("未处理");
                tv_status.setBackgroundColor(getResources().getColor(R.color.star));
                doDispose();
            }
            tv_time.setText(abnormity.getAbnormityCreateTime());
            // Type 1 shows the driving label; any other value shows the goods label.
            if (abnormity.getAbnormityType() != 1) { //异常单类型(1:行车异常;其他:货物异常)
                tv_type.setText("货物异常");
            } else {
                tv_type.setText("行车异常");
            }
            tv_describe.setText(abnormity.getAbnormityDescribe());
            tv_submit_user.setText(abnormity.getCreateUserCnName());
            tv_submit_mobile.setText(abnormity.getCreateUserMobile());
            // The dial link is wired only once data has arrived.
            tv_call.setOnClickListener(this);
            tv_order_id.setText(abnormity.getWaybillNo());
        }
        // Set again on every showInfo call, replacing the previous listener; the position indexes
        // mPicUrls, the same list the adapter shows.
        mNormalRecyclerViewAdapter.setOnItemClickListener(new NormalRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemclick(int position) {
                DisplayUtil.Dialogphoto(WaybillAbnormityDetailActivity.this, mPicUrls.get(position).getFilePath());
            }
        });
    }

    /**
     * 未处理的操作界面
     */
    private void doDispose() {
        // Clearing first keeps repeated calls, one per fetch, from stacking panels in ll_other.
        ll_other.removeAllViews();
        View view = LayoutInflater.from(WaybillAbnormityDetailActivity.this).inflate(R.layout.include_abnormity_detail_submit, null);
        ll_other.addView(view);
        // This check comes after adding the view, so the empty form is still shown when there is
        // no data.
        if (mWaybillAbnormityInfoModel == null) {
            return;
        }
        final EditText et_price = (EditText) view.findViewById(R.id.et_price);
        final EditText et_describe = (EditText) view.findViewById(R.id.et_describe);
        Button button = (Button) view.findViewById(R.id.btn_submit);
        tv_type.setOnClickListener(this);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = et_price.getText().toString();
                String describe = et_describe.getText().toString();
                // Both fields are required; the price goes to the server as typed, with no parsing
                // here.
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(WaybillAbnormityDetailActivity.this, "请输入费用", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(describe)) {
                    Toast.makeText(WaybillAbnormityDetailActivity.this, "请输入描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                submit(price, describe);
            }
        });
    }

    /**
     * 处理后的界面
     */
    private void userInfo() {
        // Clears the submit form when a refetch after a successful submit switches the report to
        // handled.
        ll_other.removeAllViews();
        View view = LayoutInflater.from(WaybillAbnormityDetailActivity.this).inflate(R.layout.include_abnormity_detail_ower, null);
        ll_other.addView(view);
        if (mWaybillAbnormityInfoModel == null) {
            return;
        }
        //异常单对象
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_result = (TextView) view.findViewById(R.id.tv_result);
        // This local shadows the tv_time field, so the handling time goes into the panel's own
        // view, not the header.
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        AbnormityResponse abnormity = mWaybillAbnormityInfoModel.getAbnormity();
        if (abnormity != null) {
            // Rounded half-up to two places, for example 12.345 shows as "12.35"; a null amount
            // shows as empty text.
            tv_price.setText(abnormity.getAbnormityAmount() == null ? "" : abnormity.getAbnormityAmount().setScale(2,BigDecimal.ROUND_HALF_UP) + "");
            tv_result.setText(abnormity.getAbnormityResult());
            tv_time.setText(abnormity.getAbnormityHandleTime());

        }
        //货主信息
        ShipperInfoDto shipper = mWaybillAbnormityInfoModel.getShipper();
        // Without shipper data the result part stays filled and the shipper views keep their
        // layout defaults.
        if (shipper == null) {
            return;
        }
        ImageView iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_company = (TextView) view.findViewById(R.id.tv_company);
        TextView tv_rate = (TextView) view.findViewById(R.id.tv_rate);
        TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
        // A null or empty URL loads the default avatar directly; otherwise the default is shown
        // while loading and if loading fails.
        if (TextUtils.isEmpty(shipper.getUserHeadImg())) {
            //头像为空，设置为默认的显示
            Picasso.with(WaybillAbnormityDetailActivity.this).load(R.drawable.img_mine_avatar_default_circle).into(iv_avatar);
        } else {
            Picasso.with(WaybillAbnormityDetailActivity.this).load(shipper.getUserHeadImg()).error(R.drawable.img_mine_avatar_default_circle).placeholder(R.drawable.img_mine_avatar_default_circle).into(iv_avatar);
        }
        tv_name.setText(shipper.getUserCnName());
        tv_company.setText(shipper.getCompanyName());
        // Rounded half-up to one place, for example 4.25 shows as "4.3"; null shows as empty text.
        tv_rate.setText(shipper.getShipperScore() == null ? "" : shipper.getShipperScore().setScale(1, BigDecimal.ROUND_HALF_UP) + "");
        tv_number.setText(String.valueOf(shipper.getShipperTransportTimes()));
    }

    /**
     * 获取异常单信息
     */
    private void getAbnormityInfo() {
        // Reads the user stored as JSON under "users"; when nothing parses to a user, a toast asks
        // for a new login and no request is made.
        String sharePreUser = Utils.getJson(this, "users");
        Gson gson = new Gson();
        AuthUser user = gson.fromJson(sharePreUser, AuthUser.class);
        if (user == null) {
            Toast.makeText(this, "获取不到用户信息，请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asynchronous; only a body with code 1 counts as success, and any other outcome leaves
        // the screen as it was.
        HttpHelper.getInstance().create(TompService.class).
                waybillAbnormityInfo(user.getUserToken(), abnormityId)
                .enqueue(new Callback<ApiResult<WaybillAbnormityInfoModel>>() {
                    @Override
                    public void onResponse(Call<ApiResult<WaybillAbnormityInfoModel>> call, Response<ApiResult<WaybillAbnormityInfoModel>> response) {
                        if (response.body() != null && response.body().getCode() == 1) {
                            mWaybillAbnormityInfoModel = response.body().getData();
                            showInfo();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult<WaybillAbnormityInfoModel>> call, Throwable t) {
                    }
                });

    }

    /**
     * 提交异常单处理
     */
    private void submit(String price, String describe) {
        // Same user lookup as getAbnormityInfo; the token is needed for the submit call.
        String sharePreUser = Utils.getJson(this, "users");
        Gson gson = new Gson();
        AuthUser user = gson.fromJson(sharePreUser, AuthUser.class);
        if (user == null) {
            Toast.makeText(this, "获取不到用户信息，请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // The three keys are the submit parameters: amount, report id and result text.
        HashMap<String, String> params = new HashMap<>();
        params.put("abnormityAmount", price);
        params.put("abnormityId", abnormityId);
        params.put("abnormityResult", describe);
        HttpHelper.getInstance().create(TompService.class)
                .submitAbnormity(user.getUserToken(), params)
                .enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        if (response.body() != null && response.body().getCode() == 1) {
                            Toast.makeText(WaybillAbnormityDetailActivity.this, "处理成功", Toast.LENGTH_SHORT).show();
                            // RESULT_OK tells the launching screen that a report was handled, and
                            // the refetch redraws this one with the handled panel.
                            setResult(Activity.RESULT_OK);
                            getAbnormityInfo();
                        } else {
                            Toast.makeText(WaybillAbnormityDetailActivity.this, "处理失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {
                        Toast.makeText(WaybillAbnormityDetailActivity.this, "获处理失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in, leaving the user to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_call:
                // Stays null when the detail or its report object is missing, because the lookup
                // below catches the NullPointerException.
                String mobile = null;
                try {
                    mobile = mWaybillAbnormityInfoModel.getAbnormity().getCreateUserMobile();
                } catch (NullPointerException e) { // 详情数据或异常单对象可能为空
                }
                call(mobile);
                break;
        }
    }

    /**
     * Adds space only below each item, so rows are separated but columns are not.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The same fixed space applies to every item, including those in the last row.
            outRect.bottom = space;
        }
    }

}
