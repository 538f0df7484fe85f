/*
 * Shows one waybill to the logged-in driver and lets them act on it. onCreate reads the stored
 * user and the waybill id, then initData fetches the detail with Retrofit. Its callback keeps the
 * shipper, waybill and receipt-driver models in fields, fills the text views, and shows or hides
 * sections by waybill status (1 to 6) and by whether the current user is the waybill's driver.
 * onClick sends each tap to the dialer, a child screen, or a network call, and those calls read
 * the models the last fetch stored. Child screens started with TRANDETAIL trigger a reload when
 * they return RESULT_OK. A TAKEWAY result stores the pick-up photo path that btn_takeway later
 * uploads, and status 3 starts location reporting to the server.
 */
package com.pelvafen.tomp.module.transport;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.RoutePlanDemo;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.rate.RateAddActivity;
import com.pelvafen.tomp.module.rate.RatelistActivity;
import com.pelvafen.tomp.module.tradehall.ChoosecarActivity;
import com.pelvafen.tomp.module.tradehall.model.DriverInfoModel;
import com.pelvafen.tomp.module.tradehall.model.ReceiptDriverModel;
import com.pelvafen.tomp.module.tradehall.model.RefuseModel;
import com.pelvafen.tomp.module.tradehall.model.WayModel;
import com.pelvafen.tomp.module.tradehall.model.WaybillDetailModel;
import com.pelvafen.tomp.module.transport.adapter.DriverlistAdapter;
import com.pelvafen.tomp.module.transport.model.PickupModel;
import com.pelvafen.tomp.module.transport.model.ShipperInfoModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.RoundImageView;
import com.pelvafen.tomp.utils.Utils;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 运单详情
 * 待提货，已签收，回单，异常
 */

public class TranDetailActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.btn_signway)
    Button btn_signway;
    @BindView(R.id.btn_report)
    Button btn_report;
    @BindView(R.id.tv_sendName)
    TextView tv_sendName;
    @BindView(R.id.tv_sendCompany)
    TextView tv_sendCompany;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_addressNo)
    TextView tv_addressNo;
    @BindView(R.id.ll_sendCall)
    LinearLayout ll_sendCall;
    @BindView(R.id.tv_collectName)
    TextView tv_collectName;
    @BindView(R.id.tv_collectCompany)
    TextView tv_collectCompany;
    @BindView(R.id.tv_collectaddress)
    TextView tv_collectaddress;
    @BindView(R.id.tv_collectaddressNo)
    TextView tv_collectaddressNo;
    @BindView(R.id.ll_collectCall)
    LinearLayout ll_collectCall;
    @BindView(R.id.tv_endcity)
    TextView tv_endcity;

    @BindView(R.id.tv_receipt)
    TextView tv_receipt;
    @BindView(R.id.tv_wayNo)
    TextView tv_wayNo;
    @BindView(R.id.tv_wayTime)
    TextView tv_wayTime;
    @BindView(R.id.et_RobbTime)
    TextView et_RobbTime;
    @BindView(R.id.tv_wayprice)
    TextView tv_wayprice;
    @BindView(R.id.tv_waydetail)
    TextView tv_waydetail;
    @BindView(R.id.tv_priceway)
    TextView tv_priceway;
    @BindView(R.id.tv_otherdetail)
    TextView tv_otherdetail;

    @BindView(R.id.ll_cargoinfor)
    LinearLayout ll_cargoinfor;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_call)
    LinearLayout ll_call;
    @BindView(R.id.tv_cargoName)
    TextView tv_cargoName;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_core)
    TextView tv_cargocore;
    @BindView(R.id.tv_numbers)
    TextView tv_cargonumbers;

    @BindView(R.id.ll_drivercall)
    LinearLayout ll_drivercall;
    @BindView(R.id.tv_drivername)
    TextView tv_drivername;
    @BindView(R.id.tv_driverscore)
    TextView tv_driverscore;
    @BindView(R.id.tv_cartype1)
    TextView tv_cartype1;
    @BindView(R.id.tv_cartype2)
    TextView tv_cartype2;
    @BindView(R.id.tv_driverNumber)
    TextView tv_driverNumber;
    @BindView(R.id.ll_reports)
    LinearLayout ll_reports;
    @BindView(R.id.tv_numberReport)
    TextView tv_numberReport;

    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.btn_takeway)
    Button btn_takeway;
    @BindView(R.id.ll_rece)
    LinearLayout ll_rece;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.btn_reply)
    Button btn_reply;

    @BindView(R.id.ll_pingjia)
    LinearLayout ll_pingjia;
    @BindView(R.id.tv_Nopingjia)
    TextView tv_Nopingjia;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.btn_robb)
    Button btn_robb;
    @BindView(R.id.btn_receipt)
    Button btn_receipt;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.fl_right)
    FrameLayout fl_right;
    @BindView(R.id.tv_startcity)
    TextView tv_startcity;
    @BindView(R.id.tv_startaera)
    TextView tv_startaera;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.ll_transport)
    LinearLayout ll_transport;
    @BindView(R.id.iv_head)
    RoundImageView iv_head;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_endaera)
    TextView tv_endaera;
    @BindView(R.id.tv_driverTime)
    TextView tv_driverTime;
    @BindView(R.id.tv_reportNo)
    TextView tv_reportNo;
    @BindView(R.id.tv_seedetail)
    TextView tv_seedetail;
    @BindView(R.id.list_driver)
    ListView list_driver;

    /**
     * Request codes read back in onActivityResult: a TRANDETAIL result reloads the detail, and a
     * TAKEWAY result carries the pick-up photo path.
     */
    public static final int TRANDETAIL = 1;
    public static final int WAYSIGN = 2;
    public static final int TAKEWAY = 3;

    /**
     * Read from the "waybillId" intent extra. It goes into every request this screen makes and
     * into the extras of the child screens it opens.
     */
    private String wayBillId;
    //用户信息
    AuthUser user;
    //查看信息
    WaybillDetailModel detailModel;
    //货主信息
    ShipperInfoModel infoModel;
    //司机信息
    ReceiptDriverModel receiptDriverModel;
    //提货单图片路径
    String takewayPhoto;
    /**
     * The same list instance backs listAdapter. It is cleared and refilled in place so that
     * notifyDataSetChanged shows the new grab drivers.
     */
    private List<DriverInfoModel> driverInfoModels = new ArrayList<>();
    private DriverlistAdapter listAdapter;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求
    /**
     * Replaced by a new client on each baiduData call.
     */
    public LocationClient mLocationClient = null;
    /**
     * Coordinates of the most recent location fix. Each fix overwrites them before they are
     * posted.
     */
    private double startlatitude;
    private double startlongitude;

    /**
     * The order matters. Views must be bound before the adapter is attached, and user must be
     * parsed before initData, which sends user's token. The adapter is also set before the request
     * so the async response can notify it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and up, the layout draws under a transparent status bar; setStatusBarColor
        // exists only from that level.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
        setContentView(R.layout.activity_tran_detail);
        ButterKnife.bind(this);
        // Reads the user JSON saved under "users". Every request below sends this user's token and
        // compares its id, so the parse must yield a user.
        String userinfo = Utils.getJson(this, "users");
        Gson gson = new Gson();
        user = gson.fromJson(userinfo, AuthUser.class);
        wayBillId = getIntent().getStringExtra("waybillId");
        // The adapter wraps the still-empty list. Rows appear once initData's callback fills it.
        listAdapter = new DriverlistAdapter(this, driverInfoModels);
        list_driver.setAdapter(listAdapter);
        initData();
        initView();
    }

    /**
     * The activity itself is the single listener for all these views, so onClick tells them apart
     * by view id.
     */
    private void initView() {

        ll_collectCall.setOnClickListener(this);
        ll_sendCall.setOnClickListener(this);
        ll_call.setOnClickListener(this);
        ll_drivercall.setOnClickListener(this);
        ll_left.setOnClickListener(this);
        fl_right.setOnClickListener(this);
        btn_report.setOnClickListener(this);
        btn_signway.setOnClickListener(this);
        ll_report.setOnClickListener(this);
        ll_confirm.setOnClickListener(this);
        btn_takeway.setOnClickListener(this);
        btn_reply.setOnClickListener(this);
        ll_pingjia.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        btn_robb.setOnClickListener(this);
        btn_receipt.setOnClickListener(this);
        btn_refuse.setOnClickListener(this);
        tv_seedetail.setOnClickListener(this);
        ll_location.setOnClickListener(this);
    }

    /**
     * 获取详情
     */
    private void initData() {
        // A service proxy is created on each call. initData runs from onCreate, after a successful
        // pick-up upload, and whenever a TRANDETAIL child returns RESULT_OK, so each reload
        // redraws every section from fresh data.
        Call<ApiResult<WayModel>> call = HttpHelper.getInstance().create(TompService.class).
                GetwayDetail(user.getUserToken(), wayBillId);
        call.enqueue(new Callback<ApiResult<WayModel>>() {
            @Override
            public void onResponse(Call<ApiResult<WayModel>> call, Response<ApiResult<WayModel>> response) {
                // Retrofit leaves body() null for non-success HTTP responses, and that case falls
                // to the generic failure toast below.
                if (null != response.body()) {
                    // Code 1 is handled as success and 103 goes to DisplayUtil.dialogFail. Any
                    // other code only shows a toast, and the previously shown data stays.
                    if (response.body().getCode() == 1) {
                        WayModel wayModel = response.body().getData();
                        // Keeping these three models in fields lets onClick read them later for
                        // dialing, ratings, route and pick-up image.
                        infoModel = wayModel.getShipperInfo();
                        detailModel = wayModel.getWaybill();
                        receiptDriverModel = wayModel.getReceiptDriver();

                        if (null != detailModel) {
                            // Each case sets the visibility of nearly every section, so a reload
                            // after a status change does not keep views from the old status. A
                            // status outside 1 to 6 matches no case and leaves the views as they
                            // were.
                            switch (detailModel.getWaybillStatus()) {
                                case 1:
                                    // When the assign type is true, the waybill was given to one
                                    // driver, who gets the accept/refuse row ll_rece. Otherwise it
                                    // is open for grabbing, with the grab button and the grab
                                    // validity time.
                                    if (detailModel.isWaybillAssignType()) {
                                        tv_status.setText("待接单");
                                        tv_title.setText("待接单运单");
                                        ll_rece.setVisibility(View.VISIBLE);
                                        btn_robb.setVisibility(View.GONE);
                                        ll_transport.setVisibility(View.VISIBLE);
                                        et_RobbTime.setVisibility(View.GONE);
                                        ll_order.setVisibility(View.GONE);
                                    } else {
                                        tv_status.setText("抢单中");
                                        tv_title.setText("抢单中运单");
                                        ll_transport.setVisibility(View.GONE);
                                        et_RobbTime.setVisibility(View.VISIBLE);
                                        ll_rece.setVisibility(View.GONE);
                                        btn_robb.setVisibility(View.VISIBLE);
                                        // A non-empty grab list turns the button grey, relabels it
                                        // as waiting for the shipper, and makes it unclickable. An
                                        // empty list restores the active "立即抢单" button.
                                        if (wayModel.getGrabDriverList().size() > 0) {
                                            ll_order.setVisibility(View.VISIBLE);
                                            btn_robb.setText("正在抢单中，请耐心等待货主确认");
                                            btn_robb.setBackgroundColor(getResources().getColor(R.color.gray1));
                                            btn_robb.setClickable(false);
                                        } else {
                                            ll_order.setVisibility(View.GONE);
                                            btn_robb.setText("立即抢单");
                                            btn_robb.setBackgroundColor(getResources().getColor(R.color.numbercolor));
                                            btn_robb.setClickable(true);
                                        }
                                    }
                                    // Settings shared by both status-1 modes: the address blocks
                                    // are hidden and the cargo owner block is shown instead.
                                    tv_status.setBackgroundColor(getResources().getColor(R.color.star));
                                    ll_address.setVisibility(View.GONE);
                                    ll_collect.setVisibility(View.GONE);
                                    ll_cargoinfor.setVisibility(View.VISIBLE);
                                    ll_location.setVisibility(View.GONE);
                                    ll_report.setVisibility(View.GONE);
                                    ll_confirm.setVisibility(View.GONE);
                                    ll_pingjia.setVisibility(View.GONE);
                                    ll_reports.setVisibility(View.GONE);
                                    btn_takeway.setVisibility(View.GONE);
                                    btn_reply.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    tv_status.setText("待提货");
                                    tv_status.setBackgroundColor(getResources().getColor(R.color.status1));
                                    tv_title.setText("待提货运单");
                                    // fl_right's click handler compares tv_right's text with this
                                    // exact label to choose between uploading and viewing a
                                    // pick-up note.
                                    tv_right.setText("上传提货单");
                                    et_RobbTime.setVisibility(View.GONE);
                                    ll_address.setVisibility(View.VISIBLE);
                                    ll_collect.setVisibility(View.VISIBLE);
                                    ll_transport.setVisibility(View.VISIBLE);
                                    ll_cargoinfor.setVisibility(View.GONE);
                                    ll_order.setVisibility(View.GONE);
                                    ll_location.setVisibility(View.GONE);
                                    ll_report.setVisibility(View.GONE);
                                    ll_confirm.setVisibility(View.GONE);
                                    ll_pingjia.setVisibility(View.GONE);
                                    ll_reports.setVisibility(View.GONE);
                                    btn_takeway.setVisibility(View.VISIBLE);
                                    btn_reply.setVisibility(View.GONE);
                                    ll_rece.setVisibility(View.GONE);
                                    btn_robb.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    tv_status.setText("运输中");
                                    tv_status.setBackgroundColor(getResources().getColor(R.color.authen));
                                    tv_title.setText("运输中运单");
                                    tv_right.setText("查看提货单");
                                    et_RobbTime.setVisibility(View.GONE);
                                    ll_address.setVisibility(View.VISIBLE);
                                    ll_collect.setVisibility(View.VISIBLE);
                                    ll_transport.setVisibility(View.VISIBLE);
                                    ll_cargoinfor.setVisibility(View.GONE);
                                    ll_order.setVisibility(View.GONE);
                                    ll_location.setVisibility(View.VISIBLE);
                                    ll_report.setVisibility(View.VISIBLE);
                                    ll_confirm.setVisibility(View.GONE);
                                    ll_pingjia.setVisibility(View.GONE);
                                    ll_reports.setVisibility(View.VISIBLE);
                                    btn_takeway.setVisibility(View.GONE);
                                    btn_reply.setVisibility(View.GONE);
                                    ll_rece.setVisibility(View.GONE);
                                    btn_robb.setVisibility(View.GONE);
                                    // Only status 3 starts location reporting. No branch of this
                                    // switch stops it again.
                                    BaiduLocation();
                                    break;
                                case 4:
                                    tv_status.setText("已签收");
                                    tv_status.setBackgroundColor(getResources().getColor(R.color.status2));
                                    tv_title.setText("已签收运单");
                                    tv_right.setText("查看提货单");
                                    et_RobbTime.setVisibility(View.GONE);
                                    ll_address.setVisibility(View.VISIBLE);
                                    ll_collect.setVisibility(View.VISIBLE);
                                    ll_transport.setVisibility(View.VISIBLE);
                                    ll_cargoinfor.setVisibility(View.GONE);
                                    ll_order.setVisibility(View.GONE);
                                    ll_location.setVisibility(View.VISIBLE);
                                    ll_report.setVisibility(View.VISIBLE);
                                    ll_confirm.setVisibility(View.VISIBLE);
                                    ll_pingjia.setVisibility(View.VISIBLE);
                                    ll_reports.setVisibility(View.GONE);
                                    btn_reply.setVisibility(View.GONE);
                                    btn_takeway.setVisibility(View.GONE);
                                    // Status 4 means signed; the receipt row shows it still awaits
                                    // confirmation.
                                    tv_receipt.setText("待确认");
                                    tv_receipt.setTextColor(getResources().getColor(R.color.star));
                                    ll_rece.setVisibility(View.GONE);
                                    btn_robb.setVisibility(View.GONE);
                                    break;
                                case 5:
                                    tv_status.setText("回单确认失败");
                                    tv_title.setText("回单确认失败");
                                    tv_status.setBackgroundColor(getResources().getColor(R.color.star));
                                    tv_right.setText("查看提货单");
                                    et_RobbTime.setVisibility(View.GONE);
                                    ll_address.setVisibility(View.VISIBLE);
                                    ll_collect.setVisibility(View.VISIBLE);
                                    ll_transport.setVisibility(View.VISIBLE);
                                    ll_cargoinfor.setVisibility(View.GONE);
                                    ll_order.setVisibility(View.GONE);
                                    ll_location.setVisibility(View.VISIBLE);
                                    ll_report.setVisibility(View.VISIBLE);
                                    ll_confirm.setVisibility(View.VISIBLE);
                                    ll_pingjia.setVisibility(View.VISIBLE);
                                    ll_reports.setVisibility(View.GONE);
                                    ll_rece.setVisibility(View.GONE);
                                    btn_robb.setVisibility(View.GONE);
                                    btn_takeway.setVisibility(View.GONE);
                                    // In status 5, a receipt that has been uploaded again shows as
                                    // waiting and hides btn_reply. Otherwise btn_reply appears so
                                    // the driver can upload the receipt once more.
                                    if (detailModel.isWaybillReceiptIsUploadAgain()) {
                                        tv_receipt.setText("已重新上传，待确认");
                                        tv_receipt.setTextColor(getResources().getColor(R.color.status1));
                                        btn_reply.setVisibility(View.GONE);

                                    } else {
                                        tv_receipt.setText("回单确认失败");
                                        tv_receipt.setTextColor(getResources().getColor(R.color.star));
                                        btn_reply.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case 6:
                                    tv_status.setText("回单确认成功");
                                    tv_status.setBackgroundColor(getResources().getColor(R.color.status2));
                                    tv_title.setText("回单确认成功");
                                    tv_receipt.setText("确认成功");
                                    tv_receipt.setTextColor(getResources().getColor(R.color.authen));
                                    tv_right.setText("查看提货单");
                                    et_RobbTime.setVisibility(View.GONE);
                                    ll_address.setVisibility(View.VISIBLE);
                                    ll_collect.setVisibility(View.VISIBLE);
                                    ll_transport.setVisibility(View.VISIBLE);
                                    ll_cargoinfor.setVisibility(View.GONE);
                                    ll_order.setVisibility(View.GONE);
                                    ll_location.setVisibility(View.VISIBLE);
                                    ll_report.setVisibility(View.VISIBLE);
                                    ll_confirm.setVisibility(View.VISIBLE);
                                    ll_pingjia.setVisibility(View.VISIBLE);
                                    ll_reports.setVisibility(View.GONE);
                                    btn_takeway.setVisibility(View.GONE);
                                    btn_reply.setVisibility(View.GONE);
                                    ll_rece.setVisibility(View.GONE);
                                    btn_robb.setVisibility(View.GONE);
                                    break;
                            }
                            // This second pass overrides the switch. For any status above 1, a
                            // user who is not the waybill's driver gets a read-only view with no
                            // status badge, no pick-up action and no action rows. For example,
                            // status 3 with driver id "A" and user "B" hides ll_location even
                            // though case 3 showed it.
                            if (detailModel.getWaybillStatus() > 1) {
                                if (!detailModel.getWaybillDriverId().equals(user.getUserId())) {
                                    tv_status.setVisibility(View.GONE);
                                    tv_title.setText("运单详情");
                                    fl_right.setVisibility(View.GONE);
                                    et_RobbTime.setVisibility(View.GONE);
                                    ll_address.setVisibility(View.VISIBLE);
                                    ll_collect.setVisibility(View.VISIBLE);
                                    ll_transport.setVisibility(View.VISIBLE);
                                    ll_cargoinfor.setVisibility(View.GONE);
                                    ll_order.setVisibility(View.GONE);
                                    ll_location.setVisibility(View.GONE);
                                    ll_report.setVisibility(View.GONE);
                                    ll_confirm.setVisibility(View.GONE);
                                    ll_pingjia.setVisibility(View.GONE);
                                    ll_reports.setVisibility(View.GONE);
                                    btn_takeway.setVisibility(View.GONE);
                                    btn_reply.setVisibility(View.GONE);
                                    ll_rece.setVisibility(View.GONE);
                                    btn_robb.setVisibility(View.GONE);
                                }
                            } else {
                                // For status 1 or lower, only an assigned waybill is narrowed, and
                                // only when the user is not the assigned driver. A grab-mode
                                // waybill keeps its grab controls for every user.
                                if (detailModel.isWaybillAssignType()) {
                                    if (!detailModel.getWaybillAssignDriverId().equals(user.getUserId())) {
                                        tv_status.setVisibility(View.GONE);
                                        tv_title.setText("运单详情");
                                        fl_right.setVisibility(View.GONE);
                                        et_RobbTime.setVisibility(View.GONE);
                                        ll_address.setVisibility(View.VISIBLE);
                                        ll_collect.setVisibility(View.VISIBLE);
                                        ll_transport.setVisibility(View.VISIBLE);
                                        ll_cargoinfor.setVisibility(View.GONE);
                                        ll_order.setVisibility(View.GONE);
                                        ll_location.setVisibility(View.GONE);
                                        ll_report.setVisibility(View.GONE);
                                        ll_confirm.setVisibility(View.GONE);
                                        ll_pingjia.setVisibility(View.GONE);
                                        ll_reports.setVisibility(View.GONE);
                                        btn_takeway.setVisibility(View.GONE);
                                        btn_reply.setVisibility(View.GONE);
                                        ll_rece.setVisibility(View.GONE);
                                        btn_robb.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // Appending "" turns the count into text, so setText receives a
                            // String.
                            tv_reportNo.setText(detailModel.getAbnormityNumbers() + "");
                            // With no abnormal reports, tv_numberReport keeps whatever text it
                            // already had. Otherwise it shows the unhandled count, or else the
                            // total as handled. For example, 3 total with 1 unhandled gives
                            // "未处理1条", and 3 total with 0 unhandled gives "已处理3条".
                            if (detailModel.getAbnormityNumbers() > 0) {
                                if (detailModel.getUnHandleAbnormityNumber() > 0) {
                                    tv_numberReport.setText("未处理" + detailModel.getUnHandleAbnormityNumber() + "条");
                                    tv_numberReport.setTextColor(getResources().getColor(R.color.star));
                                } else {
                                    tv_numberReport.setText("已处理" + detailModel.getAbnormityNumbers() + "条");
                                    tv_numberReport.setTextColor(getResources().getColor(R.color.status2));
                                }
                            }
                            // City and district are joined with nothing between them. Java string
                            // concatenation prints a null part as "null".
                            tv_address.setText(detailModel.getWaybillShipmentCity() + detailModel.getWaybillShipmentDistrict());
                            tv_addressNo.setText(detailModel.getWaybillShipmentAddress());
                            tv_sendName.setText(detailModel.getWaybillShipmentName());
                            tv_sendCompany.setText(detailModel.getWaybillShipmentCompany());

                            tv_collectaddress.setText(detailModel.getWaybillConsigneeCity() + detailModel.getWaybillConsigneeDistrict());
                            tv_collectaddressNo.setText(detailModel.getWaybillConsigneeAddress());
                            tv_collectName.setText(detailModel.getWaybillConsigneeName());
                            tv_collectCompany.setText(detailModel.getWaybillConsigneeCompany());
                            // The start city and area are overwritten only when non-empty, so the
                            // layout's own text remains otherwise. The end city and area below are
                            // set without this check.
                            if (!TextUtils.isEmpty(detailModel.getWaybillShipmentCity())) {
                                tv_startcity.setText(detailModel.getWaybillShipmentCity());
                            }
                            if (!TextUtils.isEmpty(detailModel.getWaybillShipmentDistrict())) {
                                tv_startaera.setText(detailModel.getWaybillShipmentDistrict());
                            }
                            // An empty driver-rating id means the driver has not rated yet. The
                            // ll_pingjia handler makes the same test to choose between adding a
                            // rating and viewing it.
                            if (TextUtils.isEmpty(detailModel.getWaybillDriverRatingId())) {
                                tv_Nopingjia.setText("未评价");
                                tv_Nopingjia.setTextColor(getResources().getColor(R.color.star));
                            } else {
                                tv_Nopingjia.setText("已评价");
                                tv_Nopingjia.setTextColor(getResources().getColor(R.color.authen));
                            }
                            tv_endcity.setText(detailModel.getWaybillConsigneeCity());
                            tv_endaera.setText(detailModel.getWaybillConsigneeDistrict());
                            tv_wayNo.setText(detailModel.getWaybillNo());
                            tv_wayTime.setText(detailModel.getWaybillCreateTime());
                            et_RobbTime.setText("抢单有效期：" + detailModel.getWaybillGrabStartTime() + "至" + detailModel.getWaybillGrabEndTime());
                            // A null total price shows "面议" instead of an amount.
                            if (null == detailModel.getWaybillTotalPrice()) {
                                tv_wayprice.setText("面议");
                            } else {
                                tv_wayprice.setText(detailModel.getWaybillTotalPrice() + "元");
                            }
                            // When the volume is null, an empty string fills the fourth format
                            // slot. setScale(2) on the BigDecimal values pads them, so a weight of
                            // 12.5 appears as 12.50.
                            if(null == detailModel.getCargoVolume()){
                                tv_waydetail.setText(getString(R.string.myway_detail_info,
                                        detailModel.getCargoName(),
                                        getString(R.string.myway_detail_qty, detailModel.getCargoQty()),
                                        getString(R.string.myway_detail_weight, detailModel.getCargoWeight().setScale(2)),
                                        ""));
                            }else {
                                tv_waydetail.setText(getString(R.string.myway_detail_info,
                                        detailModel.getCargoName(),
                                        getString(R.string.myway_detail_qty, detailModel.getCargoQty()),
                                        getString(R.string.myway_detail_weight, detailModel.getCargoWeight().setScale(2)),
                                        getString(R.string.myway_detail_volume, detailModel.getCargoVolume().setScale(2))));
                            }

                            tv_priceway.setText(detailModel.getWaybillSettlement());
                            // The four branches cover every null combination of required time and
                            // remark, and the receipt count always comes first. For example, with
                            // 2 copies, no time and remark "x", the text is "回单份数2份\n暂无到货时间\nx".
                            if (null != detailModel.getWaybillRequireTime() && null != detailModel.getWaybillRemark()) {
                                tv_otherdetail.setText("回单份数" + detailModel.getWaybillReceiptQty() + "份" + "\n要求" + detailModel.getWaybillRequireTime() + "送达" + "\n" + detailModel.getWaybillRemark());
                            } else if (null == detailModel.getWaybillRequireTime() && null != detailModel.getWaybillRemark()) {
                                tv_otherdetail.setText("回单份数" + detailModel.getWaybillReceiptQty() + "份" + "\n" + "暂无到货时间" + "\n" + detailModel.getWaybillRemark());
                            } else if (null != detailModel.getWaybillRequireTime() && null == detailModel.getWaybillRemark()) {
                                tv_otherdetail.setText("回单份数" + detailModel.getWaybillReceiptQty() + "份" + "\n" + "要求" + detailModel.getWaybillRequireTime() + "送达");
                            } else {
                                tv_otherdetail.setText("回单份数" + detailModel.getWaybillReceiptQty() + "份" + "\n" + "暂无到货时间" + "\n");
                            }
                        }

                        // The list is replaced only when the server sends one; a null list keeps
                        // the previous rows.
                        if (null != wayModel.getGrabDriverList()) {
                            driverInfoModels.clear();
                            driverInfoModels.addAll(wayModel.getGrabDriverList());
                            listAdapter.notifyDataSetChanged();
                        }

                        if (receiptDriverModel != null) {
                            tv_drivername.setText(receiptDriverModel.getUserNickname());
                            // The score is rounded half-up to one decimal, so 4.25 shows as 4.3.
                            // Appending "" makes it text.
                            tv_driverscore.setText(receiptDriverModel.getDriverScore().setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                            tv_cartype1.setText(receiptDriverModel.getGrabTractorTruckPlateNumber());
                            tv_cartype2.setText(receiptDriverModel.getGrabTrailerTruckPlateNumber());
                            tv_driverNumber.setText(receiptDriverModel.getDriverTransportTimes() + "");
                        }

                        if (infoModel != null) {
                            if (!TextUtils.isEmpty(infoModel.getUserNickname())) {
                                tv_cargoName.setText(infoModel.getUserNickname());
                            }
                            if (!TextUtils.isEmpty(infoModel.getCompanyName())) {
                                tv_company.setText(infoModel.getCompanyName());
                            }
                            // A null shipper score shows "0.0"; otherwise it is rounded half-up to
                            // one decimal, like the driver score.
                            tv_cargocore.setText(infoModel.getShipperScore() == null ? "0.0" :
                                    infoModel.getShipperScore().setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                            tv_cargonumbers.setText(infoModel.getShipperTransportTimes() + "");
                            // Picasso shows the default avatar while loading and again if loading
                            // fails. An empty URL skips loading, and iv_head keeps its current
                            // image.
                            if (!TextUtils.isEmpty(infoModel.getUserHeadImg())) {
                                Picasso.with(TranDetailActivity.this)
                                        .load(infoModel.getUserHeadImg())
                                        .placeholder(R.drawable.img_mine_avatar_default_circle)
                                        .error(R.drawable.img_mine_avatar_default_circle)
                                        .into(iv_head);
                            }
                        }

                    } else if (response.body().getCode() == 103) {
                        // Code 103 is handed to DisplayUtil.dialogFail instead of a toast, the
                        // same as in every other callback here.
                        DisplayUtil.dialogFail(TranDetailActivity.this);
                    } else {
                        Toast.makeText(TranDetailActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TranDetailActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<WayModel>> call, Throwable t) {
                // A transport failure and an unusable response show the same toast and leave the
                // screen unchanged.
                Toast.makeText(TranDetailActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * From API 23, location and phone-state permissions are granted at runtime, so openpermisson
     * checks them first. Below that level they are granted at install time and tracking starts at
     * once.
     */
    private void BaiduLocation() {
        //初始化定位sdk
        if (Build.VERSION.SDK_INT >= 23) {
            openpermisson();
        } else {
            baiduData();
        }

    }

    private void baiduData() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // The client is built on the application context and configured fully before it starts.
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        //设置locationOption相关参数
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式为高精度
        option.setCoorType("bd09ll");
        //设置返回的定位结果坐标系
        option.setScanSpan(1000);
        //设置连续定位请求的间隔，单位ms
        option.setIsNeedAddress(true);
        //设置需要地址信息
        option.setOpenGps(true);
        //设置使用gps
        option.setLocationNotify(true);
        //设置当gps有效时按照1S1次频率输出GPS结果
        option.setIgnoreKillProcess(false);
        //设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);
        //设置是否收集CRASH信息
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        //设置wifi缓存时间，单位ms
        option.setEnableSimulateGps(false);
        //设置是否需要过滤GPS仿真结果
        mLocationClient.setLocOption(option);
        // This starts continuous location with a 1000 ms span, so the listener, and with it
        // uplocation, fires about once a second while the client runs. Each reload builds a new
        // client, so the one before is stopped first; onDestroy stops the last.
        mLocationClient.start();
        // Each fix stores its coordinates and passes them straight to uplocation, so every fix
        // produces one upload request.
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                startlatitude = bdLocation.getLatitude();
                startlongitude = bdLocation.getLongitude();
                uplocation(startlatitude, startlongitude);
            }
        });
    }

    /**
     * Posts the driver id with the latitude and longitude as a map. Apart from code 103, every
     * outcome is only logged, and a failed upload is not retried.
     */
    private void uplocation(double lat, double lon) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverId", user.getUserId());
        map.put("driverLatitude", lat);
        map.put("driverLongitude", lon);
        Log.i("定位信息", map.toString());
        Call<ApiResult> call = HttpHelper.getInstance().create(TompService.class).uplocation(user.getUserToken(), map);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (null != response.body()) {
                    if (response.body().getCode() == 1) {
                        Log.i("定位信息", response.body().getMsg());
                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(TranDetailActivity.this);
                    } else {
                        Log.i("定位信息", response.body().getMsg());
                    }
                } else {
                    Log.i("定位信息", "失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Log.i("定位信息", t.toString());
            }
        });
    }

    /**
     * These handlers read detailModel, infoModel or receiptDriverModel, which are filled only by a
     * successful detail response; before it a contact row does nothing.
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view, covering each view registered in initView.
        switch (v.getId()) {
            case R.id.ll_call:  //联系货主
                // ll_call dials the shipper's mobile from infoModel; the next two rows dial the
                // consignee and the shipment contact from detailModel.
                if (infoModel != null) {
                    diallPhone(infoModel.getUserMobile());
                }
                break;
            case R.id.ll_collectCall: //联系收货人
                if (detailModel != null) {
                    diallPhone(detailModel.getWaybillConsigneeMobile());
                }
                break;
            case R.id.ll_sendCall: //联系发货人
                if (detailModel != null) {
                    diallPhone(detailModel.getWaybillShipmentMobile());
                }
                break;
            case R.id.ll_drivercall: //联系司机
                // The driver row also requires a non-empty mobile before it opens the dialer.
                if (receiptDriverModel != null && !TextUtils.isEmpty(receiptDriverModel.getUserMobile())) {
                    diallPhone(receiptDriverModel.getUserMobile());
                }
                break;

            /**
             * 回退事件
             */
            case R.id.ll_left: //返回
                // RESULT_OK tells the calling screen that this screen closed normally.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ll_report: //查看异常单列表
                // The report list is opened without a request code, so returning from it does not
                // reload this screen.
                Intent reportsIntent = new Intent(this, ReportlistActivity.class);
                reportsIntent.putExtra("waybillId", wayBillId);
                startActivity(reportsIntent);
                break;
            case R.id.btn_report:  //上传异常单
                // Started with TRANDETAIL, so an OK result after a report upload reloads the
                // detail and refreshes the report counts.
                Intent intent = new Intent(this, UploadReportActivity.class);
                intent.putExtra("waybillId", wayBillId);
                startActivityForResult(intent, TRANDETAIL);
                break;
            case R.id.btn_takeway: //上传提货单
                // takewayPhoto is set only by a TAKEWAY result. The flow is: tap fl_right while it
                // reads "上传提货单", UploadActivity returns a "photo" path, then btn_takeway sends it.
                if (TextUtils.isEmpty(takewayPhoto)) {
                    Toast.makeText(this, "请先拍摄提货单图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                PickupModel pickupModel = new PickupModel();
                pickupModel.setFile(takewayPhoto);
                pickupModel.setWaybillId(wayBillId);
                Log.i("上传提货单", pickupModel.toString());
                // On success the label is switched so that fl_right now views the image instead of
                // uploading. initData then redraws the screen for the new status.
                Call<ApiResult> pickUpCall = HttpHelper.getInstance().create(TompService.class).PickUp(user.getUserToken(), pickupModel);
                pickUpCall.enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        if (null != response.body()) {
                            if (response.body().getCode() == 1) {
                                Toast.makeText(TranDetailActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                tv_right.setText("查看提货单");
                                initData();
                            } else if (response.body().getCode() == 103) {
                                DisplayUtil.dialogFail(TranDetailActivity.this);
                            } else {
                                Toast.makeText(TranDetailActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(TranDetailActivity.this, "提交提货单失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {

                    }
                });
                break;
            case R.id.btn_signway: //签收
                // Signing and replying open the same WaySignActivity; the "sign" extra tells them
                // apart, 1 for signing and 2 for the receipt reply.
                Intent signIntent = new Intent(this, WaySignActivity.class);
                signIntent.putExtra("waybillId", wayBillId);
                signIntent.putExtra("sign", 1);
                startActivityForResult(signIntent, TRANDETAIL);
                break;
            case R.id.btn_reply: //回单
                Intent replyIntent = new Intent(this, WaySignActivity.class);
                replyIntent.putExtra("waybillId", wayBillId);
                replyIntent.putExtra("sign", 2);
                startActivityForResult(replyIntent, TRANDETAIL);
                break;
            case R.id.btn_receipt: //认领
                // The waybill id goes in under the key "wayBillId", unlike the "waybillId" key
                // used for the other screens. "choose" 0 marks claiming, while chooseCar sends 1
                // with a price.
                Intent receiptIntent = new Intent(this, ChoosecarActivity.class);
                receiptIntent.putExtra("wayBillId", wayBillId);
                receiptIntent.putExtra("choose", 0);
                startActivityForResult(receiptIntent, TRANDETAIL);
                break;
            case R.id.btn_robb: //立即抢单
                // The server must accept a check with the user's token before the price dialog
                // opens. Any other code shows the server's message instead.
                Call<ApiResult> checkGrabCall = HttpHelper.getInstance().create(TompService.class).checkgrab(user.getUserToken());
                checkGrabCall.enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        if (null != response.body()) {
                            if (response.body().getCode() == 1) {
                                chooseCar();
                            } else if (response.body().getCode() == 103) {
                                DisplayUtil.dialogFail(TranDetailActivity.this);
                            } else {
                                Toast.makeText(TranDetailActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(TranDetailActivity.this, "失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {
                        Toast.makeText(TranDetailActivity.this, "失败", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.btn_refuse://拒单
                // The dialog is shown before its window content is replaced. Clearing
                // FLAG_ALT_FOCUSABLE_IM lets the EditText inside the AlertDialog bring up the soft
                // keyboard.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
                LayoutInflater inflater = LayoutInflater.from(this);
                View reasonView = inflater.inflate(R.layout.design_reason, null);
                final EditText et_reason = (EditText) reasonView.findViewById(R.id.et_reason);
                TextView tv_confirm = (TextView) reasonView.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) reasonView.findViewById(R.id.tv_cancel);
                final AlertDialog reasonDialog = builder.create();
                reasonDialog.show();
                reasonDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                reasonDialog.getWindow().setContentView(reasonView);
                reasonDialog.getWindow().setGravity(Gravity.CENTER);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String reason = et_reason.getText().toString().trim();
                        // Both branches send the refusal, so an empty reason goes to the server as
                        // "".
                        if (TextUtils.isEmpty(reason)) {
                            refuseOrder("");
                        } else {
                            refuseOrder(reason);
                        }
                        reasonDialog.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reasonDialog.dismiss();
                    }
                });
                break;

            /**
             * 详情
             */
            case R.id.tv_detail: //司机评价
                // Opens the rating list filtered by the receipt driver's id; the shipper entry
                // below uses the shipper's id in the same "id" extra.
                Intent driverRatingsIntent = new Intent(this, RatelistActivity.class);
                driverRatingsIntent.putExtra("id", receiptDriverModel.getDriverId());
                startActivity(driverRatingsIntent);
                break;
            case R.id.tv_seedetail: //查看货主评价
                Intent shipperRatingsIntent = new Intent(this, RatelistActivity.class);
                shipperRatingsIntent.putExtra("id", infoModel.getShipperId());
                startActivity(shipperRatingsIntent);
                break;
            case R.id.ll_confirm: //确认回单
                Intent confirmIntent = new Intent(this, ConfirmSignActivity.class);
                // The whole waybill model is passed as an extra, which compiles only because its
                // type is Serializable or Parcelable. The screen opens without a request code, so
                // no reload follows.
                confirmIntent.putExtra("details", detailModel);
                startActivity(confirmIntent);

                break;
            case R.id.ll_location: //观察路程
                // In transport (status 3), the route screen receives only locations=3. Other
                // statuses send start and end city plus district+address strings with locations=1.
                if (detailModel.getWaybillStatus() == 3) {
                    Intent routeIntent = new Intent(this, RoutePlanDemo.class);
                    routeIntent.putExtra("locations", 3);
                    startActivity(routeIntent);
                } else {
                    Intent routeIntent = new Intent(this, RoutePlanDemo.class);
                    routeIntent.putExtra("startcity", detailModel.getWaybillShipmentCity());
                    routeIntent.putExtra("startdirsct", detailModel.getWaybillShipmentDistrict() + detailModel.getWaybillShipmentAddress());
                    routeIntent.putExtra("endcity", detailModel.getWaybillConsigneeCity());
                    routeIntent.putExtra("enddirsct", detailModel.getWaybillConsigneeDistrict() + detailModel.getWaybillConsigneeAddress());
                    routeIntent.putExtra("locations", 1);
                    startActivity(routeIntent);
                }
                break;

            case R.id.ll_pingjia: //评价
                // If no rating exists yet, RateAddActivity opens with the shipper model and type 2
                // for a result, and an OK reload flips the label to rated. Otherwise the existing
                // rating opens by shipper id and rating id.
                if (TextUtils.isEmpty(detailModel.getWaybillDriverRatingId())) {
                    Intent rateIntent = new Intent(this, RateAddActivity.class);
                    rateIntent.putExtra("waybillId", wayBillId);
                    rateIntent.putExtra("ship", infoModel);
                    rateIntent.putExtra("type", 2);
                    startActivityForResult(rateIntent, TRANDETAIL);
                } else {
                    Intent rateIntent = new Intent(this, RatelistActivity.class);
                    rateIntent.putExtra("id", detailModel.getWaybillShipperId());
                    rateIntent.putExtra("ratingid", detailModel.getWaybillDriverRatingId());
                    startActivity(rateIntent);
                }

                break;

            /**
             * 提货单
             */
            case R.id.fl_right: //上传或查看提货单
                // The choice follows tv_right's text, set by initData's status switch and after a
                // pick-up upload. Any label other than "上传提货单" leads to viewing the image.
                if (tv_right.getText().toString().equals("上传提货单")) {
                    Intent uploadIntent = new Intent(this, UploadActivity.class);
                    startActivityForResult(uploadIntent, TAKEWAY);
                } else {
                    // A waybill with no pick-up image only shows a toast.
                    if (detailModel.getWaybillPickUpImage() != null) {
                        showDailog();
                    } else {
                        Toast.makeText(this, "暂无提货单", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Calls the default back handling, then finish, which closes the screen without setting a
        // result.
        super.onBackPressed();
        finish();
    }

    /**
     * 抢单填写报价
     */
    private void chooseCar() {
        // Collects a quoted price before the car choice. Only a non-empty trimmed price goes on to
        // ChoosecarActivity, with choose=1 and the price as entered.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.way_price, null);
        final EditText et_price = (EditText) view.findViewById(R.id.et_price);
        TextView tv_start = (TextView) view.findViewById(R.id.tv_start);
        final AlertDialog priceDialog = builder.create();
        priceDialog.show();
        priceDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        priceDialog.getWindow().setContentView(view);
        priceDialog.getWindow().setGravity(Gravity.CENTER);
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_price.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    Intent intent = new Intent(TranDetailActivity.this, ChoosecarActivity.class);
                    intent.putExtra("wayBillId", wayBillId);
                    intent.putExtra("choose", 1);
                    intent.putExtra("wayPrice", content);
                    startActivity(intent);
                    priceDialog.dismiss();
                    // This screen finishes right after starting the car choice, so no result comes
                    // back here.
                    finish();
                } else {
                    Toast.makeText(TranDetailActivity.this, "请填写报价", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 拒单
     *
     * @param reason
     */
    private void refuseOrder(String reason) {
        // Sends the waybill id and the reason, possibly "". On success the screen returns
        // RESULT_OK and closes; every failure shows the same toast.
        RefuseModel refuseModel = new RefuseModel();
        refuseModel.setWaybillAssignRefuseReason(reason);
        refuseModel.setWaybillId(wayBillId);
        Call<ApiResult> call = HttpHelper.getInstance().create(TompService.class).refuseOrder(user.getUserToken(), refuseModel);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (null != response.body()) {
                    if (response.body().getCode() == 1) {
                        Toast.makeText(TranDetailActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(TranDetailActivity.this);
                    } else {
                        Toast.makeText(TranDetailActivity.this, "拒单失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TranDetailActivity.this, "拒单失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Toast.makeText(TranDetailActivity.this, "拒单失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 查看图片
     */
    private void showDailog() {
        // Shows the pick-up image in a dialog. A tap on the image or outside it closes the dialog.
        final Dialog dia = new Dialog(this, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.start_dialog);
        ImageView imageView = (ImageView) dia.findViewById(R.id.start_img);
        Picasso.with(this).load(detailModel.getWaybillPickUpImage()).into(imageView);
        dia.setCanceledOnTouchOutside(true);
        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window attributes are offset by x=0, y=40 and applied through
        // onWindowAttributesChanged before show.
        lp.x = 0;
        lp.y = 40;
        dia.onWindowAttributesChanged(lp);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
    }

    /**
     * 打电话
     *
     * @param phone
     */
    public void diallPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. A null
        // phone becomes "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are acted on, so a cancelled child screen changes nothing. Both handled
        // codes assume the intent data is present.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKEWAY:
                    // Stores the photo path for the later upload; it does not upload anything by
                    // itself.
                    takewayPhoto = data.getStringExtra("photo");
                    break;
                case TRANDETAIL:
                    // Reloading redraws the sections from the server after signing, replying,
                    // claiming, rating or reporting.
                    initData();
                    break;
            }
        }
    }

    /**
     * 定位动态权限
     */
    public void openpermisson() {
        // All three permissions must already be granted to start at once. Otherwise a toast
        // appears and all three are requested together under BAIDU_READ_PHONE_STATE.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // 已有全部权限，开始定位
            baiduData();
        } else {
            Toast.makeText(getApplicationContext(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 请求权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            }, BAIDU_READ_PHONE_STATE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // Only grantResults[0], the answer for the first requested permission (coarse
                // location), is checked before tracking starts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// Permission Granted
                    // 获取到权限，开始定位
                    baiduData();
                } else {
                    // 没有获取到权限，提示手动开启
                    Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The last location client is stopped here, which ends the periodic fixes and the uploads
        // they trigger.
        if (null != mLocationClient) {
            mLocationClient.stop();
        }
    }
}
