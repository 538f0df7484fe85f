/*
 * Shows one waybill in detail and lets its shipper act on it. onCreate restores the waybill id
 * from saved state or the launching Intent and wires the click listeners. getDetailData then
 * fetches the waybill with the stored user's token, and on success showOrderInfo fills every
 * section and picks, by waybill status, which label, validity window, driver rows and operation
 * buttons appear. The operation buttons carry an OPERATE_* tag that onClick dispatches to
 * deprecate, confirm a driver, edit or republish; the first two call the server and then refetch.
 * Screens opened for result also trigger a refetch when they return RESULT_OK, and shared state
 * lives in wayModel and mSelectDriver.
 */
package com.pelvafen.tomp.waybill;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.CargoActivity;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.RoutePlanDemo;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.rate.RateAddActivity;
import com.pelvafen.tomp.module.rate.RatelistActivity;
import com.pelvafen.tomp.module.tradehall.model.DriverInfoModel;
import com.pelvafen.tomp.module.tradehall.model.ReceiptDriverModel;
import com.pelvafen.tomp.module.tradehall.model.WayModel;
import com.pelvafen.tomp.module.tradehall.model.WaybillDetailModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.Utils;
import com.pelvafen.tomp.widget.TitleView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWallDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Views filled by ButterKnife.bind in onCreate; each id must exist in activity_myway_detail or
     * binding fails.
     */
    @BindView(R.id.title_view)
    TitleView title_view;
    @BindView(R.id.tv_starcity)
    TextView tv_starcity;
    @BindView(R.id.tv_startarea)
    TextView tv_startarea;
    @BindView(R.id.tv_endcity)
    TextView tv_endcity;
    @BindView(R.id.tv_endarea)
    TextView tv_endarea;
    @BindView(R.id.tv_way_no)
    TextView tv_way_no;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.tv_driver_prompt)
    TextView tv_driver_prompt;
    @BindView(R.id.tv_driver_list_null)
    TextView tv_driver_list_null;
    @BindView(R.id.ll_indate)
    LinearLayout ll_indate;
    @BindView(R.id.tv_indate)
    TextView tv_indate;
    @BindView(R.id.tv_send_city)
    TextView tv_send_city;
    @BindView(R.id.tv_send_address)
    TextView tv_send_address;
    @BindView(R.id.tv_send_name)
    TextView tv_send_name;
    @BindView(R.id.tv_send_company)
    TextView tv_send_company;
    @BindView(R.id.tv_send_call)
    TextView tv_send_call;
    @BindView(R.id.tv_rec_city)
    TextView tv_rec_city;
    @BindView(R.id.tv_rec_address)
    TextView tv_rec_address;
    @BindView(R.id.tv_rec_name)
    TextView tv_rec_name;
    @BindView(R.id.tv_rec_company)
    TextView tv_rec_company;
    @BindView(R.id.tv_rec_call)
    TextView tv_rec_call;

    @BindView(R.id.tv_abnormal_info)
    TextView tv_abnormal_info;
    @BindView(R.id.tv_evaluate_info)
    TextView tv_evaluate_info;

    @BindView(R.id.tv_waystatus)
    TextView tv_waystatus;
    @BindView(R.id.tv_confirm_info)
    TextView tv_confirm_info;
    @BindView(R.id.tv_reject_info)
    TextView tv_reject_info;
    @BindView(R.id.tv_location_info)
    TextView tv_location_info;

    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.ll_abnormal)
    LinearLayout ll_abnormal;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.ll_location_abnormal)
    LinearLayout ll_location_abnormal;
    @BindView(R.id.ll_confirm_evaluate)
    LinearLayout ll_confirm_evaluate;
    @BindView(R.id.ll_reject)
    LinearLayout ll_reject;

    /**
     * A LinearLayout, not a RecyclerView: showOrderInfo clears it and adds one inflated row per
     * driver.
     */
    @BindView(R.id.rv_list_driver)
    LinearLayout rv_list_driver;

    /**
     * Two operation buttons. showOrderInfo sets their visibility and an Integer OPERATE_* tag, and
     * onClick reads that tag to choose the action.
     */
    @BindView(R.id.tv_operate_1)
    TextView tv_operate_1;
    @BindView(R.id.tv_operate_2)
    TextView tv_operate_2;

    /**
     * Last waybill returned with code 1 and non-null data; null until the first successful fetch.
     * onClick, toConfirm, toEvaluate and the deprecated adapter read it.
     */
    private WayModel wayModel;
    /**
     * Id of the waybill shown. It is sent in every request and extra and saved across recreation
     * under EXTRA_WAY_ID.
     */
    private String waybillId;

    /**
     * Used as the key both for the launching Intent extra and for the saved instance state.
     */
    public static final String EXTRA_WAY_ID = "way_id";

    /**
     * Formats a driver score with exactly one decimal digit, e.g. 5 as "5.0" and 4.76 as "4.8".
     */
    private final DecimalFormat FORMAT_SCORE = new DecimalFormat("0.0");

    /**
     * Grab row the user last tapped in a list built by driverView(DriverInfoModel); doConfirm
     * sends its grab id. Tapping the same row again sets it back to null.
     */
    private DriverInfoModel mSelectDriver;
    /**
     * Values stored as tags on tv_operate_1 and tv_operate_2 and switched on in onClick.
     */
    public static final int OPERATE_DEPRECAT = 0x01; //作废
    public static final int OPERATE_CONFIRM = 0x02; //确认司机
    public static final int OPERATE_CHANGE = 0x03; //更改运单
    public static final int OPERATE_RESET = 0x04; //重新发布

    /**
     * Request codes for child screens; a RESULT_OK from any of them makes onActivityResult refetch
     * the waybill.
     */
    public static final int REQUEST_CONFIRM = 1000;
    public static final int REQUEST_EVALUATE = 1001;
    public static final int REQUEST_ABNORMITY = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myway_detail);
        ButterKnife.bind(this);
        // A recreated activity takes the id from the saved bundle, while a fresh start takes it
        // from the Intent extra.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                waybillId = getIntent().getStringExtra(EXTRA_WAY_ID);
            }
        } else {
            waybillId = savedInstanceState.getString(EXTRA_WAY_ID);
        }
        initView();
        // The fetch is asynchronous, so the screen shows layout defaults until its callback calls
        // showOrderInfo.
        getDetailData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the waybill id so onCreate can fetch the same waybill again after the activity is
        // recreated.
        outState.putString(EXTRA_WAY_ID, waybillId);
    }

    private void initView() {
        ll_location.setOnClickListener(this);
        ll_abnormal.setOnClickListener(this);
        ll_confirm.setOnClickListener(this);
        ll_evaluate.setOnClickListener(this);
        tv_send_call.setOnClickListener(this);
        tv_rec_call.setOnClickListener(this);
        tv_operate_1.setOnClickListener(this);
        tv_operate_2.setOnClickListener(this);
        // The title's left image reports its clicks to this activity's onClick.
        title_view.setLeftImgId(R.drawable.icon_back_white, this);
    }

    /**
     * 获取运单信息
     */
    private void getDetailData() {
        // The logged-in user is read as JSON stored under "users" and parsed with Gson, and its
        // token authenticates the request. Without a user, a toast asks to log in again and no
        // request is sent.
        String userjson = Utils.getJson(MyWallDetailActivity.this, "users");
        AuthUser user = new Gson().fromJson(userjson, AuthUser.class);
        if (user == null) {
            Toast.makeText(this, "获取不到用户信息，请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // On Android, Retrofit runs the call off the main thread and delivers the callback on the
        // main thread, so the callback can update views directly.
        HttpHelper.getInstance().create(TompService.class).GetwayDetail(user.getUserToken(), waybillId).enqueue(new Callback<ApiResult<WayModel>>() {
            @Override
            public void onResponse(Call<ApiResult<WayModel>> call, Response<ApiResult<WayModel>> response) {
                // Only code 1 counts as success. Any other code, or no body, leaves the screen as
                // it is.
                if (response.body() != null && response.body().getCode() == 1) {
                    wayModel = response.body().getData();
                    // Code 1 with no data is reported with a toast instead of being rendered.
                    if (wayModel == null) {
                        Toast.makeText(MyWallDetailActivity.this, "获取数据异常。", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showInfo(wayModel);
                }
            }

            @Override
            public void onFailure(Call<ApiResult<WayModel>> call, Throwable t) {
            }
        });
    }

    /**
     * 作废运单
     */
    private void doDeprecat() {
        // Same user lookup as getDetailData; a missing user stops the action before any request.
        String userjson = Utils.getJson(MyWallDetailActivity.this, "users");
        AuthUser user = new Gson().fromJson(userjson, AuthUser.class);
        if (user == null) {
            Toast.makeText(this, "获取不到用户信息，请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // The body carries only the waybill id; doConfirm sends the same map shape with grabId
        // added.
        HashMap map = new HashMap<>();
        map.put("waybillId", waybillId);
        HttpHelper.getInstance().create(TompService.class).invalid(user.getUserToken(), map).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.body() != null && response.body().getCode() == 1) {
                    // On success the waybill is refetched, so showOrderInfo redraws labels and
                    // buttons from the server's new status.
                    getDetailData();
                    Toast.makeText(MyWallDetailActivity.this, "该运单已作废", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyWallDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Toast.makeText(MyWallDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 确认司机
     */
    private void doConfirm() {
        // Confirming needs a grab row chosen first by tapping it in the driver list.
        if (mSelectDriver == null) {
            Toast.makeText(this, "请先选择司机", Toast.LENGTH_SHORT).show();
            return;
        }
        String userjson = Utils.getJson(MyWallDetailActivity.this, "users");
        AuthUser user = new Gson().fromJson(userjson, AuthUser.class);
        if (user == null) {
            Toast.makeText(this, "获取不到用户信息，请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap map = new HashMap<>();
        map.put("waybillId", waybillId);
        // The chosen row's grab id tells the server which grab entry is confirmed for this
        // waybill.
        map.put("grabId", mSelectDriver.getGrabId());
        HttpHelper.getInstance().create(TompService.class).confirmDriver(user.getUserToken(), map).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.body() != null && response.body().getCode() == 1) {
                    // Refetching redraws the driver section, so a confirmed driver replaces the
                    // grab list when the server returns one.
                    getDetailData();
                    Toast.makeText(MyWallDetailActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyWallDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Toast.makeText(MyWallDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 编辑运单
     */
    private void doChange() {
        // Change and republish both open CargoActivity on the send tab. way_billtype 3 means
        // editing this waybill and 4 means republishing it.
        Intent intent = new Intent(this, CargoActivity.class);
        intent.putExtra(CargoActivity.EXTRA_TAB, CargoActivity.TAB_SEND); //运单
        intent.putExtra(CargoActivity.EXTRA_WAYBILL, waybillId);
        intent.putExtra(CargoActivity.EXTRA_WAYBILLTYPE, 3);//更改运单
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing CargoActivity in the
        // task so that instance receives this Intent. FLAG_ACTIVITY_NEW_TASK makes the launch
        // start a task when needed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 重新发布
     */
    private void doReset() {
        Intent intent = new Intent(this, CargoActivity.class);
        intent.putExtra(CargoActivity.EXTRA_TAB, CargoActivity.TAB_SEND); //运单
        intent.putExtra(CargoActivity.EXTRA_WAYBILL, waybillId);
        // Differs from doChange only in waybill type 4.
        intent.putExtra(CargoActivity.EXTRA_WAYBILLTYPE, 4);//重新发布运单
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 显示信息
     *
     * @param wayModel
     */
    private void showInfo(WayModel wayModel) {
        showOrderInfo(wayModel);
    }


    /**
     * 显示运单信息
     *
     * @param wayModel
     */
    private void showOrderInfo(WayModel wayModel) {
        // Status is switched on three times below: first for the label and its colour, then for
        // the grab validity window, then for operation buttons and detail sections.
        WaybillDetailModel wayBill = wayModel.getWaybill();
        tv_starcity.setText(wayBill.getWaybillShipmentCity());
        tv_startarea.setText(wayBill.getWaybillShipmentDistrict());
        tv_endcity.setText(wayBill.getWaybillConsigneeCity());
        tv_endarea.setText(wayBill.getWaybillConsigneeDistrict());
        tv_way_no.setText(wayBill.getWaybillNo());
        // -2 and -1 use the deprecated and rejected labels, and 1 to 6 each have their own label;
        // any other value hides the label.
        switch (wayBill.getWaybillStatus()) {
            case -2:
                tv_waystatus.setText(getString(R.string.myway_status_deprecated));
                tv_waystatus.setBackgroundColor(getResources().getColor(R.color.star));
                break;
            case -1:
                tv_waystatus.setText(getString(R.string.myway_status_rejected));
                tv_waystatus.setBackgroundColor(getResources().getColor(R.color.star));
                break;
            // Assigned waybills show wait_order. Grab waybills show wait_order_designate once
            // grabbing has ended, and wait_order_rob while it is open.
            case 1: //待接单
                String text = null;
                if (wayBill.isWaybillAssignType()) { //指派类型
                    text = getString(R.string.myway_status_wait_order);
                } else {
                    if (wayBill.isGrabEnd()) {
                        text = getString(R.string.myway_status_wait_order_designate);
                    } else {
                        text = getString(R.string.myway_status_wait_order_rob);
                    }
                }
                tv_waystatus.setText(text);
                tv_waystatus.setBackgroundColor(getResources().getColor(R.color.star));
                break;
            case 2: //待取货
                tv_waystatus.setText(getString(R.string.myway_status_wait_fetch));
                tv_waystatus.setBackgroundColor(getResources().getColor(R.color.status1));
                break;
            case 3: //在途
                tv_waystatus.setText(getString(R.string.myway_status_in_transit));
                tv_waystatus.setBackgroundColor(getResources().getColor(R.color.authen));
                break;
            // Statuses 4 to 6 also set the receipt-confirmation text in the confirm row. Status 5
            // distinguishes a receipt already uploaded again from one the driver still has to
            // upload.
            case 4: //待确认
                tv_waystatus.setText(getString(R.string.myway_status_sign_for));
                tv_waystatus.setBackgroundColor(getResources().getColor(R.color.star));
                tv_confirm_info.setText("待确认");
                tv_confirm_info.setTextColor(getResources().getColor(R.color.star));
                break;
            case 5: //确认失败
                tv_waystatus.setText(getString(R.string.myway_status_confirm_failed));
                tv_waystatus.setBackgroundColor(getResources().getColor(R.color.star));
                if (wayBill.isWaybillReceiptIsUploadAgain()) {
                    tv_confirm_info.setText("已重新上传，待确认");
                } else {
                    tv_confirm_info.setText("回单确认失败，请司机重新上传");
                }
                tv_confirm_info.setTextColor(getResources().getColor(R.color.star));
                break;
            case 6: //确认成功
                tv_waystatus.setText(getString(R.string.myway_status_confirm_success));
                tv_waystatus.setBackgroundColor(getResources().getColor(R.color.status2));
                tv_confirm_info.setText("确认成功");
                tv_confirm_info.setTextColor(getResources().getColor(R.color.authen));
                break;
            default:
                tv_waystatus.setVisibility(View.GONE);
                break;
        }
        tv_order_time.setText(wayBill.getWaybillCreateTime());
        // Volume is optional: when it is null the fourth format argument is empty. Otherwise
        // volume is formatted like weight, with two decimals, so a weight of 3.5 renders as 3.50.
        tv_info.setText(wayBill.getCargoVolume() == null ?
                getString(R.string.myway_detail_info, wayBill.getCargoName(), getString(R.string.myway_detail_qty, wayBill.getCargoQty()), getString(R.string.myway_detail_weight, wayBill.getCargoWeight().setScale(2)), "")
                : getString(R.string.myway_detail_info, wayBill.getCargoName(), getString(R.string.myway_detail_qty, wayBill.getCargoQty()), getString(R.string.myway_detail_weight, wayBill.getCargoWeight().setScale(2)), getString(R.string.myway_detail_volume, wayBill.getCargoVolume().setScale(2))));

        // A null total price shows the literal "面议" in its place, still followed by the
        // settlement.
        tv_price.setText(getString(R.string.myway_detail_price_total, wayBill.getWaybillTotalPrice() == null ? "面议" : wayBill.getWaybillTotalPrice(), wayBill.getWaybillSettlement()));
        // Four cases by whether the required time and the remark are null, with the receipt count
        // always first. For example, count 2, no time and remark R give the count line, the
        // no-arrival-time line, then R.
        if (wayBill.getWaybillRequireTime() != null && wayBill.getWaybillRemark() != null) {
            tv_other.setText("回单份数" + wayBill.getWaybillReceiptQty() + "份\n要求" + wayBill.getWaybillRequireTime() + "送达\n" + wayBill.getWaybillRemark());
        } else if (wayBill.getWaybillRequireTime() == null && wayBill.getWaybillRemark() != null) {
            tv_other.setText("回单份数" + wayBill.getWaybillReceiptQty() + "份\n" + "暂无到货时间\n" + wayBill.getWaybillRemark());
        } else if (wayBill.getWaybillRequireTime() != null && wayBill.getWaybillRemark() == null) {
            tv_other.setText("回单份数" + wayBill.getWaybillReceiptQty() + "份\n要求" + wayBill.getWaybillRequireTime() + "送达");
        } else if (wayBill.getWaybillRequireTime() == null && wayBill.getWaybillRemark() == null) {
            tv_other.setText("回单份数" + wayBill.getWaybillReceiptQty() + "份\n" + "暂无到货时间" + "\n");
        }
        // Default heading for the driver area. Only an open grab waybill (status 1, not assigned,
        // grab not ended) replaces it below.
        tv_driver_prompt.setText("指派司机详情");
        tv_operate_1.setVisibility(View.GONE);
        tv_operate_2.setVisibility(View.GONE);
        // Validity window: shown in font_gray for -2. For status 1 it appears only on grab
        // waybills, in star colour with an ended suffix once grabbing has ended, else in authen
        // colour. All other statuses hide it.
        switch (wayBill.getWaybillStatus()) {
            case -2:
                tv_indate.setText(getString(R.string.myway_detail_validity_date, wayBill.getWaybillGrabStartTime(), wayBill.getWaybillGrabEndTime()));
                tv_indate.setTextColor(getResources().getColor(R.color.font_gray));
                ll_indate.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (wayBill.isWaybillAssignType()) {
                    ll_indate.setVisibility(View.GONE);
                } else {
                    if (wayBill.isGrabEnd()) {
                        ll_indate.setVisibility(View.VISIBLE);
                        tv_indate.setText(getString(R.string.myway_detail_validity_date, wayBill.getWaybillGrabStartTime(), wayBill.getWaybillGrabEndTime()) + "\n" + "已截止");
                        tv_indate.setTextColor(getResources().getColor(R.color.star));
                    } else {
                        ll_indate.setVisibility(View.VISIBLE); //抢单有效期
                        tv_indate.setText(getString(R.string.myway_detail_validity_date, wayBill.getWaybillGrabStartTime(), wayBill.getWaybillGrabEndTime()));
                        tv_indate.setTextColor(getResources().getColor(R.color.authen));
                        tv_driver_prompt.setText("抢单司机");
                    }
                }
                break;
            default:
                ll_indate.setVisibility(View.GONE);
                break;
        }
        tv_send_city.setText(wayBill.getWaybillShipmentCity() + wayBill.getWaybillShipmentDistrict());
        tv_send_address.setText(wayBill.getWaybillShipmentAddress());
        tv_send_name.setText(wayBill.getWaybillShipmentName());
        tv_send_company.setText(wayBill.getWaybillShipmentCompany());
        // Phone numbers travel as view tags; onClick casts the tag to String and opens the dialer
        // with it.
        tv_send_call.setTag(wayBill.getWaybillShipmentMobile());
        tv_rec_city.setText(wayBill.getWaybillConsigneeCity() + wayBill.getWaybillConsigneeDistrict());
        tv_rec_address.setText(wayBill.getWaybillConsigneeAddress());
        tv_rec_name.setText(wayBill.getWaybillConsigneeName());
        tv_rec_company.setText(wayBill.getWaybillConsigneeCompany());
        tv_rec_call.setTag(wayBill.getWaybillConsigneeMobile());
        // Assigned waybills always get exactly one row built from the receipt driver, even when it
        // is null. Grab waybills show the receipt driver if one exists, else one selectable row
        // per grabbing driver, else the empty notice.
        if (wayBill.isWaybillAssignType()) {
            tv_driver_list_null.setVisibility(View.GONE);
            // Existing rows are cleared before adding, so a refetch does not stack a second copy
            // of the list.
            rv_list_driver.removeAllViews();
            rv_list_driver.addView(driverView(wayModel.getReceiptDriver()));

        } else {
            if (wayModel.getReceiptDriver() != null) {
                tv_driver_list_null.setVisibility(View.GONE);
                rv_list_driver.removeAllViews();
                rv_list_driver.addView(driverView(wayModel.getReceiptDriver()));
            } else {
                List<DriverInfoModel> driverInfoModelList = wayModel.getGrabDriverList();
                if (driverInfoModelList != null && driverInfoModelList.size() > 0) {
                    tv_driver_list_null.setVisibility(View.GONE);
                    rv_list_driver.removeAllViews();
                    for (DriverInfoModel driverInfoModel : driverInfoModelList) {
                        rv_list_driver.addView(driverView(driverInfoModel));
                    }
                } else {
                    tv_driver_list_null.setVisibility(View.VISIBLE);
                }
            }
        }
        // All status-dependent sections and both buttons start hidden, and the switch then reveals
        // only what the current status allows.
        ll_location_abnormal.setVisibility(View.GONE);
        ll_confirm_evaluate.setVisibility(View.GONE);
        ll_reject.setVisibility(View.GONE);
        tv_operate_1.setVisibility(View.GONE);
        tv_operate_2.setVisibility(View.GONE);
        // Example: status 1 on a grab waybill shows tv_operate_1 tagged OPERATE_DEPRECAT and
        // tv_operate_2 tagged OPERATE_CONFIRM. The assigned variant shows only tv_operate_2,
        // tagged OPERATE_CHANGE.
        switch (wayBill.getWaybillStatus()) {
            case -2: //作废
                tv_operate_2.setVisibility(View.VISIBLE);
                tv_operate_2.setTag(OPERATE_RESET);
                tv_operate_2.setText(getString(R.string.myway_detail_operate_reset));
                break;
            case -1: //已拒绝
                tv_operate_2.setVisibility(View.VISIBLE);
                tv_operate_2.setTag(OPERATE_RESET);
                tv_operate_2.setText(getString(R.string.myway_detail_operate_reset));
                ll_reject.setVisibility(View.VISIBLE);
                // A missing refusal reason is shown as empty text rather than the word null.
                tv_reject_info.setText(wayBill.getWaybillAssignRefuseReason() == null ? "" : wayBill.getWaybillAssignRefuseReason());
                break;
            case 1: //待接单
                if (wayBill.isWaybillAssignType()) {
                    tv_operate_2.setVisibility(View.VISIBLE);
                    tv_operate_2.setTag(OPERATE_CHANGE);
                    tv_operate_2.setText(getString(R.string.myway_detail_operate_change));
                } else {
                    tv_operate_1.setVisibility(View.VISIBLE);
                    tv_operate_2.setVisibility(View.VISIBLE);
                    tv_operate_1.setTag(OPERATE_DEPRECAT);
                    tv_operate_2.setTag(OPERATE_CONFIRM);
                }
                break;
            case 2: //待取货
                break;
            case 3: //在途
                // From status 3 on, the location and abnormity entries show; from status 4 on, the
                // confirm and evaluate entries show too.
                ll_location_abnormal.setVisibility(View.VISIBLE);
                break;
            case 4: //待确认
                ll_location_abnormal.setVisibility(View.VISIBLE);
                ll_confirm_evaluate.setVisibility(View.VISIBLE);
                break;
            case 5: //确认失败
                ll_location_abnormal.setVisibility(View.VISIBLE);
                ll_confirm_evaluate.setVisibility(View.VISIBLE);
                break;
            case 6: //确认成功
                ll_location_abnormal.setVisibility(View.VISIBLE);
                ll_confirm_evaluate.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // A total of 0 shows "暂无异常". Otherwise the line shows the unhandled count when there is
        // one, e.g. 3 in total with 1 unhandled gives "待处理1条", and "已处理" when every abnormity is
        // handled.
        if (wayBill.getAbnormityNumbers() == 0) {
            tv_abnormal_info.setText("暂无异常");
            tv_abnormal_info.setTextColor(getResources().getColor(R.color.authen));
        } else {
            if (wayBill.getUnHandleAbnormityNumber() > 0) {
                tv_abnormal_info.setText("待处理" + (wayBill.getUnHandleAbnormityNumber() > 0 ? wayBill.getUnHandleAbnormityNumber() + "条" : ""));
                tv_abnormal_info.setTextColor(getResources().getColor(R.color.star));
            } else {
                tv_abnormal_info.setText("已处理");
                tv_abnormal_info.setTextColor(getResources().getColor(R.color.authen));
            }
        }
        // Rated state depends only on whether a shipper rating id exists; toEvaluate branches on
        // the same test.
        if (TextUtils.isEmpty(wayBill.getWaybillShipperRatingId())) {
            tv_evaluate_info.setText("未评价");
            tv_evaluate_info.setTextColor(getResources().getColor(R.color.star));
        } else {
            tv_evaluate_info.setText("已评价");
            tv_evaluate_info.setTextColor(getResources().getColor(R.color.authen));
        }
    }

    /**
     * 有指派司机
     *
     * @param driverInfoModels
     */
    private View driverView(ReceiptDriverModel driverInfoModels) {
        // Builds the row for the receipt or assigned driver. It is inflated with no parent and
        // attachToRoot false, so the caller adds the returned view to rv_list_driver itself.
        View driver = LayoutInflater.from(this).inflate(R.layout.item_detail_driver_info, null, false);
        NormalTextViewHolder normalTextViewHolder = new NormalTextViewHolder(driver);
        // A null driver yields the inflated row with its layout defaults and no listeners.
        if (driverInfoModels != null) {
            normalTextViewHolder.tv_drivername.setText(driverInfoModels.getUserNickname());
            normalTextViewHolder.tv_time.setVisibility(View.GONE);
            normalTextViewHolder.tv_detail.setGravity(Gravity.RIGHT);
            normalTextViewHolder.tv_driverstate.setVisibility(View.VISIBLE);
            // Driver statuses 1, 2 and 4 show the prompt strip and a warning-coloured state, and 3
            // hides the strip. Any other value leaves the prompt and state text as inflated.
            switch (driverInfoModels.getDriverStatus()) {
                case 1:
                    normalTextViewHolder.ll_prompt.setVisibility(View.VISIBLE);
                    normalTextViewHolder.tv_prompt.setText(getString(R.string.myway_detail_driver_prompt, getString(R.string.myway_status_unauth), "XXX"));
                    normalTextViewHolder.tv_driverstate.setText(getString(R.string.myway_status_unauth));
                    normalTextViewHolder.tv_driverstate.setTextColor(getResources().getColor(R.color.star));
                    break;
                case 2:
                    normalTextViewHolder.ll_prompt.setVisibility(View.VISIBLE);
                    normalTextViewHolder.tv_prompt.setText(getString(R.string.myway_detail_driver_prompt, getString(R.string.myway_status_authing), "XXX"));
                    normalTextViewHolder.tv_driverstate.setText(getString(R.string.myway_status_authing));
                    normalTextViewHolder.tv_driverstate.setTextColor(getResources().getColor(R.color.status1));
                    break;
                case 3:
                    normalTextViewHolder.ll_prompt.setVisibility(View.GONE);
                    normalTextViewHolder.tv_driverstate.setText(getString(R.string.myway_status_auth_success));
                    normalTextViewHolder.tv_driverstate.setTextColor(getResources().getColor(R.color.authen));
                    break;
                case 4:
                    normalTextViewHolder.ll_prompt.setVisibility(View.VISIBLE);
                    normalTextViewHolder.tv_prompt.setText(getString(R.string.myway_detail_driver_prompt, getString(R.string.myway_status_auth_failed), "XXX"));
                    normalTextViewHolder.tv_driverstate.setText(getString(R.string.myway_status_auth_failed));
                    normalTextViewHolder.tv_driverstate.setTextColor(getResources().getColor(R.color.star));
                    break;
            }

            // Without a tractor plate the first line shows a waiting message and the trailer line
            // is left unset.
            if (TextUtils.isEmpty(driverInfoModels.getGrabTractorTruckPlateNumber())) {
                normalTextViewHolder.tv_cartype1.setText("等待司机接单...");
            } else {
                normalTextViewHolder.tv_cartype1.setText(driverInfoModels.getGrabTractorTruckPlateNumber());
                normalTextViewHolder.tv_cartype2.setText(driverInfoModels.getGrabTrailerTruckPlateNumber());
            }
            normalTextViewHolder.tv_wayprice.setVisibility(View.GONE);
            // The score goes through FORMAT_SCORE, unlike the grab row, which prints the raw score
            // total.
            normalTextViewHolder.tv_score.setText("" + FORMAT_SCORE.format(driverInfoModels.getDriverScore()));
            normalTextViewHolder.tv_numbers.setText("" + driverInfoModels.getDriverTransportTimes());
            // This row's ll_content is tagged, but the row gets no selection listener, so an
            // assigned or receipt driver never becomes mSelectDriver.
            normalTextViewHolder.ll_content.setTag(driverInfoModels);
            normalTextViewHolder.tv_driver_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + driverInfoModels.getUserMobile()));
                    startActivity(intent);
                }
            });
            normalTextViewHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty rating id opens the driver's rating list without a specific rating.
                    toDriverRate("", driverInfoModels.getDriverId());
                }
            });
        }
        return driver;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * 显示司机信息
     *
     * @param driverInfoModels
     */
    private View driverView(DriverInfoModel driverInfoModels) {
        // Builds a row for one grabbing driver, showing the grab time, quote, score total and
        // score count. Tapping the row selects it for doConfirm.
        View driver = LayoutInflater.from(this).inflate(R.layout.item_detail_driver_info, null, false);
        NormalTextViewHolder normalTextViewHolder = new NormalTextViewHolder(driver);
        if (driverInfoModels != null) {
            normalTextViewHolder.tv_drivername.setText(driverInfoModels.getUserNickname());
            normalTextViewHolder.tv_time.setText(driverInfoModels.getTime());
            if (TextUtils.isEmpty(driverInfoModels.getGrabTractorTruckPlateNumber())) {
                normalTextViewHolder.tv_cartype1.setText("等待司机接单...");
            } else {
                normalTextViewHolder.tv_cartype1.setText(driverInfoModels.getGrabTractorTruckPlateNumber());
                normalTextViewHolder.tv_cartype2.setText(driverInfoModels.getGrabTrailerTruckPlateNumber());
            }
            normalTextViewHolder.tv_wayprice.setText("" + driverInfoModels.getGrabQuote());
            normalTextViewHolder.tv_score.setText("" + driverInfoModels.getDriverScoreTotal());
            normalTextViewHolder.tv_numbers.setText("" + driverInfoModels.getDriverScoreTimes());
            // Tagging ll_content with the model lets a later tap on another row find this one
            // again through findViewWithTag.
            normalTextViewHolder.ll_content.setTag(driverInfoModels);
            normalTextViewHolder.tv_driver_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + driverInfoModels.getUserMobile()));
                    startActivity(intent);
                }
            });
            driver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 再次点击已选司机则取消选择，否则切换选中的司机
                    if (mSelectDriver == driverInfoModels) {
                        mSelectDriver = null;
                        normalTextViewHolder.ll_content.setBackgroundResource(R.drawable.myway_driver_unselected);
                    } else {
                        if (mSelectDriver != null) {
                            // Clears the highlight of the earlier row by finding the view inside
                            // rv_list_driver that is tagged with the earlier model; this relies on
                            // the tag set above.
                            rv_list_driver.findViewWithTag(mSelectDriver).setBackgroundResource(R.drawable.myway_driver_unselected);
                        }
                        mSelectDriver = driverInfoModels;
                        normalTextViewHolder.ll_content.setBackgroundResource(R.drawable.myway_driver_selected);
                    }
                }
            });
            normalTextViewHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toDriverRate("", driverInfoModels.getDriverId());
                }
            });
        }
        return driver;
    }

    @Deprecated
    public class DriverlistAdapter extends RecyclerView.Adapter<DriverlistAdapter.NormalTextViewHolder> {

        /**
         * Selected adapter position, -1 when nothing is selected.
         */
        int mSelectItem = -1;
        LayoutInflater mLayoutInflater;

        public DriverlistAdapter() {
            mLayoutInflater = LayoutInflater.from(MyWallDetailActivity.this);
        }

        @NonNull
        @Override
        public NormalTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.item_detail_driver_info, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NormalTextViewHolder holder, int position) {
            DriverInfoModel driverInfoModel = getItem(position);
            if (driverInfoModel != null) {
                holder.tv_drivername.setText(driverInfoModel.getUserCnName());
                holder.tv_time.setText(driverInfoModel.getTime());
                holder.tv_cartype1.setText(driverInfoModel.getGrabTractorTruckPlateNumber());
                holder.tv_cartype2.setText(driverInfoModel.getGrabTrailerTruckPlateNumber());
                holder.tv_wayprice.setText("" + driverInfoModel.getGrabQuote());
                holder.tv_score.setText("" + driverInfoModel.getDriverScoreTotal());
                holder.tv_numbers.setText("" + driverInfoModel.getDriverScoreTimes());
                holder.tv_driver_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + driverInfoModel.getUserMobile()));
                        startActivity(intent);
                    }
                });
                // Selection is shown through the row view's selected state, which is recomputed
                // from mSelectItem on every bind.
                holder.itemView.setSelected(mSelectItem == position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mSelectItem == position) { //当前选中哪项就取消选中哪项，保证一直只选中一项
                            mSelectItem = -1;
                        } else {
                            mSelectItem = position;
                        }
                        // Rebinds every row, so the old selection loses its selected state and the
                        // new one gains it.
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Zero until a fetch has set wayModel with a grab list.
            return wayModel != null && wayModel.getGrabDriverList() != null ? wayModel.getGrabDriverList().size() : 0;
        }

        private DriverInfoModel getItem(int position) {
            return wayModel != null && wayModel.getGrabDriverList() != null ? wayModel.getGrabDriverList().get(position) : null;
        }


        /**
         * Row holder for the adapter; its views are bound by the DriverlistAdapter binding class.
         */
        public class NormalTextViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_drivername)
            TextView tv_drivername;
            @BindView(R.id.tv_detail)
            TextView tv_detail;
            @BindView(R.id.tv_time)
            TextView tv_time;
            @BindView(R.id.tv_cartype1)
            TextView tv_cartype1;
            @BindView(R.id.tv_cartype2)
            TextView tv_cartype2;
            @BindView(R.id.tv_wayprice)
            TextView tv_wayprice;
            @BindView(R.id.tv_score)
            TextView tv_score;
            @BindView(R.id.tv_numbers)
            TextView tv_numbers;
            @BindView(R.id.tv_driver_call)
            TextView tv_driver_call;

            NormalTextViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Plain holder rather than a RecyclerView.ViewHolder. driverView wraps each inflated row in
     * one to reach its views, and a grab row's click listener keeps it so it can change the
     * background.
     */
    public class NormalTextViewHolder {
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.ll_prompt)
        LinearLayout ll_prompt;
        @BindView(R.id.tv_prompt)
        TextView tv_prompt;

        @BindView(R.id.tv_drivername)
        TextView tv_drivername;
        @BindView(R.id.tv_driverstate)
        TextView tv_driverstate;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_cartype1)
        TextView tv_cartype1;
        @BindView(R.id.tv_cartype2)
        TextView tv_cartype2;
        @BindView(R.id.tv_wayprice)
        TextView tv_wayprice;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_numbers)
        TextView tv_numbers;
        @BindView(R.id.tv_driver_call)
        TextView tv_driver_call;

        /**
         * ButterKnife.bind fills the fields from the row view, so every bound id must be present
         * in that row layout.
         */
        NormalTextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Deprecated
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int p = getResources().getDimensionPixelOffset(R.dimen.padding_1);
            outRect.set(0, p, 0, p);
        }
    }

    /**
     * Opens the rating list with the driver id under "id" and a rating id under "ratingid". Row
     * detail taps pass an empty rating id, while toEvaluate passes the shipper's rating id.
     */
    private void toDriverRate(String ratingId, String driverId) {
        Intent intent = new Intent(this, RatelistActivity.class);
        intent.putExtra("id", driverId);
        intent.putExtra("ratingid", ratingId);
        startActivity(intent);

    }

    /**
     * Only opens the dialer with the number filled in; ACTION_DIAL does not place the call itself.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * 异常
     */
    private void toAbnormalList() {
        // Opened for result, so a RESULT_OK from the abnormity screen refetches this waybill.
        Intent intent = new Intent(this, WaybillAbnormityListActivity.class);
        intent.putExtra(WaybillAbnormityListActivity.EXTRA_WAYBILL_ID, waybillId);
        startActivityForResult(intent, REQUEST_ABNORMITY);
    }

    /**
     * 确认运单
     */
    private void toConfirm() {
        // Does nothing before the first successful fetch. Receipt upload data, the confirm switch,
        // the re-upload flag and any earlier confirmation are passed so the confirm screen can
        // show and act on the current receipt.
        if (wayModel != null) {
            WaybillDetailModel model = wayModel.getWaybill();
            if (model != null) {
                Intent intent = new Intent(this, ConfirmWaybillActivity.class);
                intent.putExtra(ConfirmWaybillActivity.EXTRA_STATUS, model.getWaybillStatus());
                intent.putExtra(ConfirmWaybillActivity.EXTRA_TIME, model.getWaybillReceiptUploadTime());
                intent.putExtra(ConfirmWaybillActivity.EXTRA_DESCRIBE, model.getWaybillReceiptRemark());
                intent.putExtra(ConfirmWaybillActivity.EXTRA_PICS, model.getReceiptUrls());
                intent.putExtra(ConfirmWaybillActivity.EXTRA_SWITCH, model.isWaybillReceiptConfirm()); //是否开启回单确认
                intent.putExtra(ConfirmWaybillActivity.EXTRA_AGAIN, model.isWaybillReceiptIsUploadAgain()); //是否重新上传
                intent.putExtra(ConfirmWaybillActivity.EXTRA_WAYBILL_ID, model.getWaybillId());
                //确认信息
                intent.putExtra(ConfirmWaybillActivity.EXTRA_COMFIRTIME, model.getWaybillReceiptConfirmTime());
                intent.putExtra(ConfirmWaybillActivity.EXTRA_REMARK, model.getWaybillReceiptConfirmRemark());

                startActivityForResult(intent, REQUEST_CONFIRM);
            }
        }
    }

    /**
     * 评价
     */
    private void toEvaluate() {
        if (wayModel != null) {
            WaybillDetailModel model = wayModel.getWaybill();
            if (model != null) {
                // Unrated: opens the add-rating screen with the receipt driver and type 1, for
                // result. Rated: opens that rating in the driver's list, using the assigned driver
                // id for assigned waybills and the waybill driver id otherwise.
                if (TextUtils.isEmpty(model.getWaybillShipperRatingId())) {
                    Intent intent = new Intent(this, RateAddActivity.class);
                    intent.putExtra("waybillId", waybillId);
                    intent.putExtra("driver", wayModel.getReceiptDriver());
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REQUEST_EVALUATE);
                } else {
                    String did = model.isWaybillAssignType() ? model.getWaybillAssignDriverId() :
                            model.getWaybillDriverId();
                    toDriverRate(model.getWaybillShipperRatingId(), did);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens leave the current data, while an OK from any of the three known
        // requests refetches.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CONFIRM:
            case REQUEST_EVALUATE:
            case REQUEST_ABNORMITY:
                getDetailData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_rec_call:
            case R.id.tv_send_call:
                // The tag holds the phone number set in showOrderInfo.
                call((String) v.getTag());
                break;
            case R.id.ll_location:
                // Reads wayModel, so this branch depends on a completed fetch.
                WaybillDetailModel wayModels = wayModel.getWaybill();
                // Outside status 3 the route screen gets the start and end city plus district and
                // address (locations 1). In transit it gets the reported latitude and longitude
                // instead (locations 3).
                if (wayModels.getWaybillStatus() != 3) {
                    Intent routeIntent = new Intent(this, RoutePlanDemo.class);
                    routeIntent.putExtra("startcity", wayModels.getWaybillShipmentCity());
                    routeIntent.putExtra("startdirsct", wayModels.getWaybillShipmentDistrict() + wayModels.getWaybillShipmentAddress());
                    routeIntent.putExtra("endcity", wayModels.getWaybillConsigneeCity());
                    routeIntent.putExtra("enddirsct", wayModels.getWaybillConsigneeDistrict() + wayModels.getWaybillConsigneeAddress());
                    routeIntent.putExtra("locations", 1);
                    startActivity(routeIntent);
                } else {
                    Intent routeIntent = new Intent(this, RoutePlanDemo.class);
                    routeIntent.putExtra("latitude", wayModels.getLatitude());
                    routeIntent.putExtra("longitude", wayModels.getLongitude());
                    routeIntent.putExtra("locations", 3);
                    startActivity(routeIntent);
                }
                break;
            case R.id.ll_abnormal:
                toAbnormalList();
                break;
            case R.id.ll_confirm:
                toConfirm();
                break;
            case R.id.ll_evaluate:
                toEvaluate();
                break;
            case R.id.tv_operate_1:
            case R.id.tv_operate_2:
                // Unboxes the Integer tag set in showOrderInfo; a value outside the four OPERATE_*
                // constants does nothing.
                int act = (int) v.getTag();
                switch (act) {
                    case OPERATE_DEPRECAT:
                        doDeprecat();
                        break;
                    case OPERATE_CONFIRM:
                        doConfirm();
                        break;
                    case OPERATE_CHANGE:
                        doChange();
                        break;
                    case OPERATE_RESET:
                        doReset();
                        break;
                }
                break;
        }
    }
}
