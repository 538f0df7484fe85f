/*
 * Builds a freight waybill from five sections and submits it as a new waybill or as an edit of an
 * existing one. The sections are shipper, consignee, cargo, freight and other, and each is edited
 * in its own activity started for a result. onActivityResult stores the returned model and passes
 * it to a fill method, which shows a summary and copies the fields into the shared request model
 * commitmodel. A switch chooses between assigning a driver from a server-fetched list and a
 * grab-order window set with a time picker. The release button checks the sections, then sends
 * addWay or modify. Each success clears all state. setWaybillId loads an existing waybill through
 * wayDetail and runs the same fill methods, so an edit starts prefilled.
 */
package com.pelvafen.tomp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.SendService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.rate.RatelistActivity;
import com.pelvafen.tomp.module.sendgoods.CollectAddressActivity;
import com.pelvafen.tomp.module.sendgoods.GoodsinforActivity;
import com.pelvafen.tomp.module.sendgoods.OtherinforActivity;
import com.pelvafen.tomp.module.sendgoods.PriceinforActivity;
import com.pelvafen.tomp.module.sendgoods.SendAddressActivity;
import com.pelvafen.tomp.module.sendgoods.adapter.DesignAdapter;
import com.pelvafen.tomp.module.sendgoods.model.CommitSendModel;
import com.pelvafen.tomp.module.sendgoods.model.ContactsModel;
import com.pelvafen.tomp.module.sendgoods.model.DesignDriverModel;
import com.pelvafen.tomp.module.sendgoods.model.GoodsModel;
import com.pelvafen.tomp.module.sendgoods.model.OtherModel;
import com.pelvafen.tomp.module.sendgoods.model.PriceModel;
import com.pelvafen.tomp.module.sendgoods.model.ReceiveDriverDto;
import com.pelvafen.tomp.module.sendgoods.model.SendDetailModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.StatusBarUtils;
import com.pelvafen.tomp.utils.Switch.SwitchButton;
import com.pelvafen.tomp.utils.Utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every row and button that initView registers, and onClick
 * dispatches on the view id.
 */
public class SendFragment extends Fragment implements View.OnClickListener {

    //拼接请求参数
    CommitSendModel commitmodel=new CommitSendModel();
    @BindView(R.id.tv_sendinfor)
    TextView tv_sendinfor;
    @BindView(R.id.tv_perinfor)
    TextView tv_perinfor;
    @BindView(R.id.tv_pergoogds)
    TextView tv_pergoogds;
    /**
     * Shows the freight summary that Priceinfor writes.
     */
    @BindView(R.id.tv_perfreight)
    TextView rv_perfreight;
    @BindView(R.id.tv_perother)
    TextView tv_perother;
    /**
     * Holds the shipper summary. SendfillText swaps it with the prompt text tv_sendinfor, so
     * exactly one of the two is visible.
     */
    @BindView(R.id.ll_complete)
    LinearLayout ll_complete;
    @BindView(R.id.tv_cityarea)
    TextView tv_cityarea;
    @BindView(R.id.tv_road)
    TextView tv_road;
    @BindView(R.id.tv_sendperson)
    TextView tv_sendperson;
    @BindView(R.id.tv_sendmobile)
    TextView tv_sendmobile;
    /**
     * Holds the consignee summary. CollectFillText swaps it with the prompt text tv_perinfor in
     * the same way.
     */
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.tv_collectcity)
    TextView tv_collectcity;
    @BindView(R.id.tv_collectroad)
    TextView tv_collectroad;
    @BindView(R.id.tv_collectperson)
    TextView tv_collectperson;
    @BindView(R.id.tv_collectmobile)
    TextView tv_collectmobile;
    /**
     * One picker serves both the start and end time fields. The onClick field tells its callback
     * which of the two to write, and initTimePicker builds the picker during onCreateView.
     */
    private TimePickerView startTime;
    //发货方参数
    public static final int SEND=110;
    //收货方参数
    public static final int COLLECT=111;
    //货物信息参数
    public static final int GOODS=112;
    //价格信息参数
    public static final int PRICE=113;
    //其他信息参数
    public static final int OTHER=114;


    /**
     * The inflated root, kept so that onVisibles can tell whether the layout exists yet.
     * showDialog and onClick declare locals and parameters with the same name that hide it.
     */
    View view;
    /**
     * Its checked state mirrors isDesign. The listener set in onCreateView reacts to the user
     * toggling it, and modifyWay, fillDesigninfor and both success handlers set it from code.
     */
    @BindView(R.id.switch2)
    SwitchButton switch2;
    @BindView(R.id.ll_send)
    LinearLayout ll_send;
    @BindView(R.id.ll_collectall)
    LinearLayout ll_collectall;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    /**
     * The assigned-driver panel. Wherever this file shows it, ll_time is hidden in the same step,
     * and the reverse also holds, so exactly one of the two is visible.
     */
    @BindView(R.id.ll_design)
    LinearLayout ll_design;
    @BindView(R.id.tv_startime)
    TextView tv_startime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.btn_release)
    Button btn_release;
    /**
     * Receipt copy count. Release refuses an empty value and parses the trimmed text with
     * Integer.valueOf.
     */
    @BindView(R.id.et_number)
    EditText et_number;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    //司机信息
    @BindView(R.id.tv_drivername)
    TextView tv_drivername;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_numbers)
    TextView tv_numbers;
    @BindView(R.id.tv_drivermark)
    TextView tv_drivermark;
    /**
     * fillDesigninfor sets this label's text and color from the driver status.
     */
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * The remark row that explains an unverified status. It is hidden for status 3 and when the
     * driver model is null.
     */
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    /**
     * Opens the rating list for the currently chosen driver.
     */
    @BindView(R.id.tv_rateDetail)
    TextView tv_rateDetail;

    /**
     * Set in onClick just before the picker is shown. In onTimeSelect, any value other than 1
     * writes to the end time field.
     */
    private int onClick;//1为开始时间 2为结束时间
    /**
     * Built over the same driverModels list that designDrivers refills in place. Its
     * notifyDataSetChanged therefore updates a list view that is already open.
     */
    DesignAdapter designAdapter;
    /**
     * Parsed from the stored "users" JSON in onCreate and again in onVisibles. Its token goes with
     * the designlist, modify and addWay calls, while modifyWay reads its own local copy.
     */
    AuthUser user;
    /**
     * designDrivers clears and refills this list rather than replacing it, so the adapter keeps
     * pointing at the live data.
     */
    private List<DesignDriverModel> driverModels=new ArrayList<>();
    /**
     * The driver chosen for assignment. An instance with an empty FdDriverId means no driver is
     * chosen. Commitway sets it to null on success, which is why the switch listener and the
     * dialog cancel listener test for null.
     */
    private DesignDriverModel driverModel=new DesignDriverModel();
    String timeDate;
    /**
     * True in assign-driver mode. It decides which branch the release button validates and which
     * panel fillDesigninfor shows.
     */
    private boolean isDesign;
    /**
     * The id of the waybill being edited. setWaybillId sets it, modifyWay overwrites it with the
     * server's value, and a successful modify clears it.
     */
    private String waybillId;
    /**
     * With value 4, release always posts a new waybill with an empty id. Any other value sends
     * modify when waybillId is non-empty and otherwise falls back to a new waybill.
     */
    private int waybillType = 4;//默认为发货
    /**
     * Taken from the loaded waybill detail and sent only with a modify request.
     */
    private String cargoId;//货物Id

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userJson = Utils.getJson(getActivity(), "users");
        user = new Gson().fromJson(userJson, AuthUser.class);
    }

    //发货方信息
    ContactsModel sendModel;
    //收货方信息
    ContactsModel collectModel;
    //货物信息
    GoodsModel goodsModel;
    //价格信息
    PriceModel priceModel;
    //其他信息
    OtherModel otherModel;

    /**
     * Sets dark status bar text once the host activity exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //浅色版本 设置黑色字体
        StatusBarUtils.setNativeLightStatusBar(getActivity(), true);
    }

    /**
     * The host can call this before the view exists, and the early return skips that case.
     * isVisible is only ever set to true here, so once the page has been shown, every later
     * onResume refetches the driver list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            StatusBarUtils.setNativeLightStatusBar(getActivity(), true);//设置黑色字体
            isVisible = true;
            onVisibles();
        }
    }

    /**
     * Refetches only after setUserVisibleHint has marked the page visible, through onVisibles'
     * guard.
     */
    @Override
    public void onResume() {
        super.onResume();
        onVisibles();

    }
    //页面显示的时候调用
    private boolean isVisible = false;
    /**
     * Re-reads the stored user so the token is current, then reloads the driver list. It does
     * nothing until the page has been marked visible and the layout has been inflated.
     */
    private void onVisibles() {
        if (!isVisible || view == null) {
            return;
        }else {
            String userJson = Utils.getJson(getActivity(), "users");
            user = new Gson().fromJson(userJson, AuthUser.class);
            designDrivers();//获取司 机列表
        }
    }

    /**
     * The order matters here. Views are bound before initView attaches listeners to them. The
     * adapter exists before designDrivers, whose callback calls notifyDataSetChanged on it. The
     * picker is built before any click can show it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_send, container, false);
        ButterKnife.bind(this, view);
        initView();
        designAdapter = new DesignAdapter(getContext(), driverModels);
        designDrivers();//获取司 机列表
        initTimePicker();
        // Turning the switch on with a driver id already chosen only reveals that driver's panel,
        // and with no driver it opens the list dialog. Turning it off drops the choice and shows
        // the time window again.
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDesign = isChecked;
                if (isChecked) {
                    if (driverModel != null) {
                        if (!TextUtils.isEmpty(driverModel.getFdDriverId())) {
                            ll_time.setVisibility(View.GONE);
                            ll_design.setVisibility(View.VISIBLE);
                        } else {
                            showDialog();//显示司机列表
                        }
                    } else {
                        showDialog();//显示司机列表
                    }
                } else {
                    // An empty model rather than null keeps driverModel non-null for the
                    // getFdDriverId calls in onClick.
                    driverModel = new DesignDriverModel();
                    ll_design.setVisibility(View.GONE);
                    ll_time.setVisibility(View.VISIBLE);
                }

            }
        });
        return view;
    }

    public int getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(int waybillType) {
        this.waybillType = waybillType;
    }

    public String getWaybillId() {
        return waybillId;
    }

    /**
     * Starts the detail request at once. The reply writes into bound views and the shared models,
     * so call this after onCreateView, while the fragment is attached.
     */
    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
        modifyWay();
    }

    /**
     * Reads the user into a local, fetches the waybill detail and rebuilds each section model from
     * it. Each model goes through its fill method, which both shows it and copies it into
     * commitmodel, so the request model ends up matching the loaded waybill.
     */
    private void modifyWay() {
        String userJson = Utils.getJson(getContext(), "users");
        AuthUser user = new Gson().fromJson(userJson, AuthUser.class);
        if (user==null) {
            Toast.makeText(getContext(), "获取不到用户信息，请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }

        HttpHelper.getInstance().create(SendService.class).wayDetail(user.getUserToken(), waybillId).enqueue(new Callback<ApiResult<SendDetailModel>>() {
            @Override
            public void onResponse(Call<ApiResult<SendDetailModel>> call, Response<ApiResult<SendDetailModel>> response) {
                // A reply that arrives after the fragment has left its screen has nothing to show.
                if (getContext() == null) {
                    return;
                }
                // A missing body, a failing code or a network failure only shows a toast and
                // leaves the form as it was.
                if (response.body()!=null){
                    if (response.body().getCode()==1){
                        //发货人信息
                        SendDetailModel data = response.body().getData();
                        if (data !=null) {
                            // Replaces the requested id with the one the server returns, and a
                            // later modify sends that value.
                            waybillId = data.getWaybillId();
                            sendModel=new ContactsModel();
                            sendModel.setAddressProvince(data.getWaybillShipmentProvince());
                            sendModel.setAddressCity(data.getWaybillShipmentCity());
                            sendModel.setAddressDistrict(data.getWaybillShipmentDistrict());
                            sendModel.setAddressDetail(data.getWaybillShipmentAddress());
                            sendModel.setAddressName(data.getWaybillShipmentName());
                            sendModel.setAddressMobile(data.getWaybillShipmentMobile());
                            sendModel.setAddressCompany(data.getWaybillShipmentCompany());
                            sendModel.setAddressId(data.getWaybillShipmentAddressId());
                            // Copies the shipper fields into commitmodel as well as showing them.
                            SendfillText(sendModel);
                            //收货人信息
                            collectModel=new ContactsModel();
                            collectModel.setAddressProvince(data.getWaybillConsigneeProvince());
                            collectModel.setAddressCity(data.getWaybillConsigneeCity());
                            collectModel.setAddressDistrict(data.getWaybillConsigneeDistrict());
                            collectModel.setAddressDetail(data.getWaybillConsigneeAddress());
                            collectModel.setAddressName(data.getWaybillConsigneeName());
                            collectModel.setAddressCompany(data.getWaybillConsigneeCompany());
                            collectModel.setAddressMobile(data.getWaybillConsigneeMobile());
                            collectModel.setAddressId(data.getWaybillConsigneeAddressId());
                            CollectFillText(collectModel);
                            //货物信息
                            goodsModel=new GoodsModel();
                            cargoId = data.getCargoId();
                            goodsModel.setGoodsName(data.getCargoName());
                            // The quantity travels as text. Goodsinfor parses it back with
                            // Integer.valueOf when it fills commitmodel.
                            goodsModel.setNumber(String.valueOf(data.getCargoQty()));
                            // A null volume becomes "", which makes Goodsinfor leave out the m³
                            // part and send a null volume.
                            if (data.getCargoVolume()==null){
                                goodsModel.setVolume("");
                            }else {
                                // Rounds half up to two places, for example 3.456 becomes "3.46"
                                // and 1.005 becomes "1.01".
                                goodsModel.setVolume(String.valueOf(data.getCargoVolume().setScale(2, BigDecimal.ROUND_HALF_UP)));
                            }
                            goodsModel.setSpecifi(data.getCargoStandard());
                            goodsModel.setPage(data.getCargoPackages());
                            goodsModel.setWeight(("" + data.getCargoWeight().setScale(2, BigDecimal.ROUND_HALF_UP)));
                            Goodsinfor(goodsModel);
                            //运费信息
                            priceModel=new PriceModel();
                            // Missing freight fields become empty strings, so Priceinfor can test
                            // them with TextUtils.isEmpty and concatenate them without a null
                            // check.
                            if (data.getWaybillChargeStandard()==null){
                                priceModel.setPriceway("");
                            }else {
                                priceModel.setPriceway(data.getWaybillChargeStandard());
                            }
                            if (data.getWaybillUnitPrice()==null){
                                priceModel.setSigleprice("");
                            }else {
                                priceModel.setSigleprice(String.valueOf(data.getWaybillUnitPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
                            }
                            if (data.getWaybillSettlement()==null){
                                priceModel.setSeltway("");
                            }else {
                                priceModel.setSeltway(data.getWaybillSettlement());
                            }

                            // A null total becomes the "面议" marker. Priceinfor recognises the
                            // marker, shows it and sends a null total again.
                            if (data.getWaybillTotalPrice()==null){
                                priceModel.setAllprice("面议");
                            }else {
                                // setScale(2) without a rounding mode only pads or keeps digits,
                                // so 120 becomes 120.00. It throws ArithmeticException if dropping
                                // digits would need rounding.
                                priceModel.setAllprice("" + data.getWaybillTotalPrice().setScale(2));
                            }
                            Priceinfor(priceModel);
                            //其他信息
                            otherModel=new OtherModel();

                            if (data.getWaybillFactoryNo()==null){
                                otherModel.setFactory("");
                            }else {
                                otherModel.setFactory(data.getWaybillFactoryNo());
                            }
                            if (data.getWaybillRemark()==null){
                                otherModel.setMark("");
                            }else {
                                otherModel.setMark(data.getWaybillRemark());
                            }

                            // The required time is kept as the server's string and sent back
                            // unchanged through Otherinfor.
                            if (data.getWaybillRequireTime()==null){
                                otherModel.setDate("");
                            }else {
                                otherModel.setDate(data.getWaybillRequireTime());
                            }
                            Otherinfor(otherModel);
                        }
                        //显示是否指定司机
                        isDesign = data.isWaybillAssignType();
                        // A fresh model ensures a driver chosen before the load does not carry
                        // over into the edited waybill.
                        driverModel = new DesignDriverModel();

                        // Assign mode copies the driver details with empty-string and zero
                        // defaults for missing values and shows the driver panel. Otherwise the
                        // grab window times are shown.
                        if (isDesign) {
                            ll_design.setVisibility(View.VISIBLE);
                            ll_time.setVisibility(View.GONE);

                            driverModel.setFdDriverId(data.getWaybillAssignDriverId());
                            if (data.getDriverInfo() != null) {
                                ReceiveDriverDto driverInfo = data.getDriverInfo();
                                driverModel.setUserNickname(driverInfo.getUserNickname() == null ? "" : driverInfo.getUserNickname());
                                driverModel.setUserMobile(driverInfo.getUserMobile() == null ? "" : driverInfo.getUserMobile());
                                driverModel.setDriverTransportTimes(driverInfo.getDriverTransportTimes() == null ? 0 : driverInfo.getDriverTransportTimes());
                                // Rounds the score half up to one place, for example 4.76 becomes
                                // 4.8, and keeps null when the server sends none.
                                driverModel.setDriverScoreTotal(driverInfo.getDriverScore()==null?null:driverInfo.getDriverScore().setScale(1, BigDecimal.ROUND_HALF_UP));
                                driverModel.setDriverStatus(driverInfo.getDriverStatus());
                            }
                            fillDesigninfor(driverModel);
                        } else {
                            ll_design.setVisibility(View.GONE);
                            ll_time.setVisibility(View.VISIBLE);

                            // These strings are later parsed with the yyyy-MM-dd HH:mm:ss pattern
                            // in getTimeCompareSize, so they must use that form to compare.
                            tv_startime.setText(data.getWaybillGrabStartTime());//开始时间
                            tv_endtime.setText(data.getWaybillGrabEndTime());//结束时间
                        }
                        // Brings the switch in line with the loaded mode after the panels have
                        // been set.
                        switch2.setChecked(isDesign);
                        //回单份数
                        et_number.setText("" + data.getWaybillReceiptQty());
                    }else if (response.body().getCode()==103){
                        // Code 103 shows DisplayUtil's failure dialog instead of a toast, and the
                        // other response handlers in this file do the same.
                        DisplayUtil.dialogFail(getActivity());
                    }else {
                        Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<SendDetailModel>> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the drivers that can be assigned. On code 1 with data, it replaces the list contents
     * in place and refreshes the adapter. A null data field keeps the previous list, and other
     * codes show the server message.
     */
    private void designDrivers() {
        HttpHelper.getInstance().create(SendService.class).designlist(user.getUserToken()).enqueue(new Callback<ApiResult<List<DesignDriverModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<DesignDriverModel>>> call, Response<ApiResult<List<DesignDriverModel>>> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            driverModels.clear();
                            driverModels.addAll(response.body().getData());
                            designAdapter.notifyDataSetChanged();
                        }
                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(getActivity());
                    } else {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<List<DesignDriverModel>>> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shows the driver list in a dialog with the design_item layout. When the list is empty, the
     * tv_none text replaces the list view.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialog);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.design_item, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_design);
        TextView textView = (TextView) view.findViewById(R.id.tv_none);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//点击外部可取消
        dialog.show();
        // The content view is set after show(), because showing an AlertDialog installs its own
        // layout, which would replace a view set earlier.
        dialog.getWindow().setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Runs on a touch outside the dialog or on back. If no driver has been chosen, assign mode
        // is turned off along with the switch, and an earlier choice keeps it on. Dismissing after
        // an item click does not reach this listener.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (driverModel == null || TextUtils.isEmpty(driverModel.getFdDriverId())){
                    isDesign=false;
                    switch2.setChecked(false);
                }
                dialog.dismiss();
            }
        });
        if (driverModels.size() > 0) {
            textView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(designAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Keeps the list element itself as the chosen driver, then shows its details
                    // in place of the time window.
                    driverModel = driverModels.get(i);
                    fillDesigninfor(driverModel);
                    ll_time.setVisibility(View.GONE);
                    ll_design.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });

        } else {
            listView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Syncs the switch and panels to isDesign, then shows the driver's name, status, score and
     * trip count. A null model blanks the name, score and count and hides the remark row.
     */
    private void fillDesigninfor(DesignDriverModel designModel) {
        switch2.setChecked(isDesign);
        if (isDesign){
            ll_design.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.GONE);
        }else {
            ll_design.setVisibility(View.GONE);
            ll_time.setVisibility(View.VISIBLE);
        }
        if (designModel != null) {
            tv_drivername.setText(designModel.getUserNickname());

            // Status 1 to 4 map to unverified, verifying, verified and failed. Only a verified
            // driver hides the remark row. Any other value leaves the status label, its color and
            // the remark as they were.
            switch (designModel.getDriverStatus()) {
                case 1:
                    tv_status.setText("未认证");
                    ll_remark.setVisibility(View.VISIBLE);
                    tv_status.setTextColor(getResources().getColor(R.color.star));
                    tv_drivermark.setText(getString(R.string.myway_detail_driver_prompt, getString(R.string.myway_status_unauth), "XXX"));
                    break;
                case 2:
                    tv_status.setText("认证中");
                    ll_remark.setVisibility(View.VISIBLE);
                    tv_status.setTextColor(getResources().getColor(R.color.status1));
                    tv_drivermark.setText(getString(R.string.myway_detail_driver_prompt, getString(R.string.myway_status_authing), "XXX"));
                    break;
                case 3:
                    tv_status.setText("认证通过");
                    ll_remark.setVisibility(View.GONE);
                    tv_status.setTextColor(getResources().getColor(R.color.numbercolor));
                    break;
                case 4:
                    tv_status.setText("认证失败");
                    ll_remark.setVisibility(View.VISIBLE);
                    tv_status.setTextColor(getResources().getColor(R.color.star));
                    tv_drivermark.setText(getString(R.string.myway_detail_driver_prompt, getString(R.string.myway_status_auth_failed), "XXX"));
                    break;
            }

            // A null score shows "0.0", and other scores are rounded half up to one place, for
            // example 4.25 shows "4.3".
            if (designModel.getDriverScoreTotal() != null) {
                tv_score.setText("" + designModel.getDriverScoreTotal().setScale(1, BigDecimal.ROUND_HALF_UP));
            } else {
                tv_score.setText("0.0");
            }
            tv_numbers.setText("" + designModel.getDriverTransportTimes());
        } else {
            tv_drivername.setText("");
            ll_remark.setVisibility(View.GONE);
            tv_score.setText("");
            tv_numbers.setText("");
        }

    }


    /**
     * Registers this fragment for every clickable view. It must run after ButterKnife.bind, or
     * these fields are still null.
     */
    private void initView() {
        ll_send.setOnClickListener(this);
        ll_collectall.setOnClickListener(this);
        ll_goods.setOnClickListener(this);
        ll_price.setOnClickListener(this);
        ll_other.setOnClickListener(this);
        ll_design.setOnClickListener(this);
        tv_startime.setOnClickListener(this);
        tv_endtime.setOnClickListener(this);
        btn_release.setOnClickListener(this);
        tv_rateDetail.setOnClickListener(this);
    }

    /**
     * The section rows pass the current model, which is null before a section is first filled, to
     * their editor. Each uses its own request code so onActivityResult knows which section came
     * back.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_send://发货方
                Intent send = new Intent(getContext(), SendAddressActivity.class);
                send.putExtra("getsend", sendModel);
                send.putExtra("often",0);
                startActivityForResult(send, SEND);
                break;
            case R.id.ll_collectall://收货方
                Intent collect = new Intent(getContext(), CollectAddressActivity.class);
                collect.putExtra("getcollect", collectModel);
                collect.putExtra("often",0);
                startActivityForResult(collect, COLLECT);
                break;
            case R.id.ll_goods://货物信息
                Intent goods = new Intent(getContext(), GoodsinforActivity.class);
                goods.putExtra("goodsinfor", goodsModel);
                startActivityForResult(goods, GOODS);
                break;
            case R.id.ll_price://运费信息
                Intent price = new Intent(getContext(), PriceinforActivity.class);
                // The freight editor also receives the cargo model along with the current price
                // model.
                price.putExtra("goodsinfor",goodsModel);
                price.putExtra("price", priceModel);
                startActivityForResult(price, PRICE);
                break;
            case R.id.ll_other://其他信息
                Intent other = new Intent(getContext(), OtherinforActivity.class);
                other.putExtra("other", otherModel);
                startActivityForResult(other, OTHER);
                break;
            case R.id.ll_design://指定司机
                showDialog();
                break;
            case R.id.tv_startime:
                // Records which field the shared picker should fill before showing it.
                onClick = 1;
                startTime.show();//弹出时间选择器
                break;
            case R.id.tv_endtime:
                onClick = 2;
                startTime.show();//弹出时间选择器
                break;
            case R.id.tv_rateDetail:
                // Passes the chosen driver's id under the "id" extra to the rating list.
                Intent intent = new Intent(getContext(), RatelistActivity.class);
                intent.putExtra("id", driverModel.getFdDriverId());
                startActivity(intent);
                break;

            // Checks the shipper, consignee, cargo, freight and receipt count in that order. The
            // first one missing shows its toast and nothing is sent, and the other section is
            // optional.
            case R.id.btn_release:
                //发布
                if (sendModel == null) {
                    Toast.makeText(getContext(), "请输入发货方信息", Toast.LENGTH_SHORT).show();
                } else if (collectModel == null) {
                    Toast.makeText(getContext(), "请输入收货方信息", Toast.LENGTH_SHORT).show();
                } else if (goodsModel == null) {
                    Toast.makeText(getContext(), "请输入货物信息", Toast.LENGTH_SHORT).show();
                } else if (priceModel == null) {
                    Toast.makeText(getContext(), "请输入运费信息", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_number.getText().toString())){
                    Toast.makeText(getContext(), "请输入回单份数", Toast.LENGTH_SHORT).show();
                }else {
                    // Assign mode needs a chosen driver id. Without one, the toast appears and the
                    // method returns before anything is posted.
                    if (isDesign) {
                        if (commitmodel != null) {
                            commitmodel.setWaybillAssignType(isDesign);

                            if (TextUtils.isEmpty(driverModel.getFdDriverId())){
                                Toast.makeText(getContext(), "请选择指派的司机", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            commitmodel.setWaybillAssignDriverId(driverModel.getFdDriverId());
                        }
                    } else {
                        // Grab mode needs both times, and the end must be strictly later than the
                        // start. For example, start 10:00:00 and end 09:30:00 on the same day
                        // gives 1 and is refused. A result of 0, from text that does not parse, is
                        // let through like 3.
                        if (TextUtils.isEmpty(tv_startime.getText().toString().trim())){
                            Toast.makeText(getContext(), "请选择抢单开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(tv_endtime.getText().toString().trim())){
                            Toast.makeText(getContext(), "请选择抢单结束时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //时间判断
                        if (getTimeCompareSize(tv_startime.getText().toString(),tv_endtime.getText().toString())==1){
                            Toast.makeText(getContext(), "结束时间小于开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (getTimeCompareSize(tv_startime.getText().toString(),tv_endtime.getText().toString())==2){
                            Toast.makeText(getContext(), "开始时间与结束时间相等", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (commitmodel != null) {
                            // A release tried before in assign mode left its flag and driver here.
                            commitmodel.setWaybillAssignType(isDesign);
                            commitmodel.setWaybillAssignDriverId(null);
                            commitmodel.setWaybillGrabStartTime(tv_startime.getText().toString().trim());
                            commitmodel.setWaybillGrabEndTime(tv_endtime.getText().toString().trim());
                        }
                    }
                    if (commitmodel != null) {
                        // Parses the trimmed count, so " 3 " is sent as 3.
                        commitmodel.setWaybillReceiptQty(Integer.valueOf(et_number.getText().toString().trim()));
                    }

                    // New waybills are posted with an empty id through Commitway.
                    if (waybillType == 4) {
                        if (commitmodel != null) {
                            commitmodel.setWaybillId("");
                            Commitway(commitmodel);
                        }
                    } else {
                        // The edit path needs the id loaded by setWaybillId. Without it, the form
                        // is posted as a new waybill instead.
                        if (!TextUtils.isEmpty(waybillId)) {
                            if (commitmodel != null) {
                                commitmodel.setWaybillId(waybillId);
                                commitmodel.setCargoId(cargoId);
                            }

                            HttpHelper.getInstance().create(SendService.class).modify(user.getUserToken(),commitmodel).enqueue(new Callback<ApiResult>() {
                                @Override
                                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                    if (getContext() == null) {
                                        return;
                                    }
                                    if (response.body()!=null){
                                        if (response.body().getCode()==1) {
                                            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                            // On success it clears the id, every section model and
                                            // the driver choice, and it blanks each view by
                                            // passing null to the fill methods.
                                            waybillId = null;
                                            sendModel = null;
                                            collectModel = null;
                                            goodsModel = null;
                                            priceModel = null;
                                            otherModel = null;
                                            // A new request model is needed because the fill
                                            // methods, given null, only blank the views and never
                                            // clear fields already copied into commitmodel.
                                            commitmodel = new CommitSendModel();
                                            isDesign = false;
                                            switch2.setChecked(isDesign);
                                            driverModel = new DesignDriverModel();
                                            SendfillText(sendModel);
                                            CollectFillText(collectModel);
                                            Goodsinfor(goodsModel);
                                            Priceinfor(priceModel);
                                            Otherinfor(otherModel);
                                            // With isDesign now false, this shows the time panel
                                            // and fills the driver fields from the empty model.
                                            fillDesigninfor(driverModel);
                                            et_number.setText("");
                                            tv_startime.setText("");
                                            tv_endtime.setText("");
                                            ll_design.setVisibility(View.GONE);
                                            ll_time.setVisibility(View.VISIBLE);
                                        }else if (response.body().getCode()==103){
                                            DisplayUtil.dialogFail(getActivity());
                                        }else {
                                            Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ApiResult> call, Throwable t) {
                                    if (getContext() == null) {
                                        return;
                                    }
                                    Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            if (commitmodel != null) {
                                commitmodel.setWaybillId("");
                                Commitway(commitmodel);
                            }
                        }
                    }
                }

                break;
        }
    }


    /**
     * Posts a new waybill. On success it clears the section models, sets driverModel to null and
     * blanks every view like the modify path, but it leaves waybillId and the isDesign field as
     * they were. Failures show the server message or a toast.
     */
    private void Commitway(CommitSendModel model) {
        HttpHelper.getInstance().create(SendService.class).addWay(user.getUserToken(), model).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getCode()==1) {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        sendModel = null;
                        collectModel = null;
                        goodsModel = null;
                        priceModel = null;
                        otherModel = null;
                        switch2.setChecked(false);
                        driverModel = null;
                        // A fresh request model keeps the fields of this waybill out of the next
                        // one.
                        commitmodel = new CommitSendModel();
                        SendfillText(sendModel);
                        CollectFillText(collectModel);
                        Goodsinfor(goodsModel);
                        Priceinfor(priceModel);
                        Otherinfor(otherModel);
                        // With a null model, this clears the driver name, score and count fields.
                        fillDesigninfor(driverModel);
                        et_number.setText("");
                        tv_startime.setText("");
                        tv_endtime.setText("");
                        ll_design.setVisibility(View.GONE);
                        ll_time.setVisibility(View.VISIBLE);
                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(getActivity());
                    } else {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The picker shows year through second, and its range runs from the moment it is built up to
     * the fixed endDate. Calendar months count from zero.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2079, 11, 31);
        //时间选择器
        startTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formats with the same pattern that getTimeCompareSize parses, so a picked start
                // and end always compare correctly.
                timeDate = getTime(date);
                if (onClick == 1) {
                    tv_startime.setText(timeDate);
                } else {
                    tv_endtime.setText(timeDate);
                }

                Date laterDate = new Date(date.getTime() + 83L * 24 * 3600 * 1000);
                String laterTime = getTime(laterDate);
            }
        })

                .setType(new boolean[]{true, true, true, true, true, true})//默认全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentSize(17)//滚轮文字大小
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .setSubCalSize(18)//确定和取消文字大小
                .setSubmitColor(Color.parseColor("#FF3599FE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#9b99a9"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.parseColor("#f8f8f8"))//滚轮背景颜色 Night mode
                .setDividerColor(Color.parseColor("#cccccc"))//设置分割线的颜色
                .setTextColorCenter(Color.parseColor("#555555"))//设置选中项的颜色
                .setLineSpacingMultiplier(32)
                .build();


    }

    /**
     * Formats with a 24-hour clock to the second, so 2:05:09 in the afternoon appears as 14:05:09
     * after the date. A new formatter is made on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled editor leaves its section unchanged. Each request
     * code reads its model from its own extra key and refills that section.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SEND://发货方信息获取
                    // The shipper editor returns its model under the capitalised key "Send", while
                    // the other keys here are lowercase.
                    sendModel = data.getParcelableExtra("Send");
                    SendfillText(sendModel);
                    break;
                case COLLECT://收货方信息获取
                    collectModel = data.getParcelableExtra("collect");
                    CollectFillText(collectModel);
                    break;
                case GOODS://货物信息获取
                    goodsModel = data.getParcelableExtra("goods");
                    Goodsinfor(goodsModel);
                    break;
                case PRICE://运费信息获取
                    priceModel = data.getParcelableExtra("price");
                    Priceinfor(priceModel);
                    break;
                case OTHER://其他信息获取
                    otherModel = data.getParcelableExtra("other");
                    Otherinfor(otherModel);
                    break;
            }
        }
    }

    //填充发货方信息
    private void SendfillText(ContactsModel model) {
        // Shows the shipper summary, with city and district joined without a separator, so "A" and
        // "B" show as "AB". It then copies every field into commitmodel. A null model brings back
        // the prompt and leaves commitmodel untouched.
        if (model !=null){
            tv_sendinfor.setVisibility(View.GONE);
            ll_complete.setVisibility(View.VISIBLE);
            tv_cityarea.setText(model.getAddressCity()+model.getAddressDistrict());
            tv_road.setText(model.getAddressDetail());
            tv_sendperson.setText(model.getAddressName());
            tv_sendmobile.setText(model.getAddressMobile());
            if (commitmodel!=null){
                commitmodel.setWaybillShipmentCompany(model.getAddressCompany());
                commitmodel.setWaybillShipmentName(model.getAddressName());
                commitmodel.setWaybillShipmentMobile(model.getAddressMobile());
                commitmodel.setWaybillShipmentProvince(model.getAddressProvince());
                commitmodel.setWaybillShipmentCity(model.getAddressCity());
                commitmodel.setWaybillShipmentDistrict(model.getAddressDistrict());
                commitmodel.setWaybillShipmentAddress(model.getAddressDetail());
                // A missing address id is sent as "" rather than null.
                if (TextUtils.isEmpty(model.getAddressId())){
                    commitmodel.setWaybillShipmentAddressId("");
                }else {
                    commitmodel.setWaybillShipmentAddressId(model.getAddressId());
                }

            }

        }else {
            tv_sendinfor.setVisibility(View.VISIBLE);
            ll_complete.setVisibility(View.GONE);
            tv_cityarea.setText("");
            tv_road.setText("");
            tv_sendperson.setText("");
            tv_sendmobile.setText("");
        }

    }

    //填充收货方信息
    private void CollectFillText(ContactsModel collectModel) {
        // Mirrors SendfillText for the consignee. It writes the consignee fields of commitmodel,
        // with an empty address id sent as "", and a null model brings back the prompt.
        if (collectModel!=null){
            tv_perinfor.setVisibility(View.GONE);
            ll_collect.setVisibility(View.VISIBLE);
            tv_collectcity.setText(collectModel.getAddressCity()+collectModel.getAddressDistrict());
            tv_collectroad.setText(collectModel.getAddressDetail());
            tv_collectperson.setText(collectModel.getAddressName());
            tv_collectmobile.setText(collectModel.getAddressMobile());
            if (commitmodel!=null){
                commitmodel.setWaybillConsigneeAddress(collectModel.getAddressDetail());
                commitmodel.setWaybillConsigneeProvince(collectModel.getAddressProvince());
                commitmodel.setWaybillConsigneeCity(collectModel.getAddressCity());
                commitmodel.setWaybillConsigneeDistrict(collectModel.getAddressDistrict());
                commitmodel.setWaybillConsigneeCompany(collectModel.getAddressCompany());
                commitmodel.setWaybillConsigneeName(collectModel.getAddressName());
                commitmodel.setWaybillConsigneeMobile(collectModel.getAddressMobile());
                if (TextUtils.isEmpty(collectModel.getAddressId())){
                    commitmodel.setWaybillConsigneeAddressId("");
                }else{
                    commitmodel.setWaybillConsigneeAddressId(collectModel.getAddressId());
                }

            }
        }else {
            tv_perinfor.setVisibility(View.VISIBLE);
            ll_collect.setVisibility(View.GONE);
            tv_collectcity.setText("");
            tv_collectroad.setText("");
            tv_collectperson.setText("");
            tv_collectmobile.setText("");
        }
    }

    //填充货物信息
    private void Goodsinfor(GoodsModel model) {
        // The summary reads name, count 件 and weight 吨, with volume m³ added only when a volume is
        // present. For example, "Steel", "10", "2.50" and "" give "Steel,10件,2.50吨,", and a volume
        // of "3.20" adds "3.20m³".
        if (model != null) {
            if (model.getVolume() == null || model.getVolume().equals("")) {
                tv_pergoogds.setText(model.getGoodsName() + "," + model.getNumber() + "件," + model.getWeight() + "吨,");
            } else {
                tv_pergoogds.setText(model.getGoodsName() + "," + model.getNumber() + "件," + model.getWeight() + "吨," + model.getVolume() + "m³");
            }
            if (commitmodel != null) {
                commitmodel.setCargoName(model.getGoodsName());
                commitmodel.setCargoPackages(model.getPage());
                // The quantity must be whole-number text, because Integer.valueOf parses it.
                // Volume and weight are rounded half up to two places, and a blank volume is sent
                // as null.
                commitmodel.setCargoQty(Integer.valueOf(model.getNumber()));
                if (!TextUtils.isEmpty(model.getVolume())) {
                    commitmodel.setCargoVolume(new BigDecimal(model.getVolume()).setScale(2, BigDecimal.ROUND_HALF_UP));

                } else {
                    commitmodel.setCargoVolume(null);
                }
                commitmodel.setCargoWeight(new BigDecimal(model.getWeight()).setScale(2, BigDecimal.ROUND_HALF_UP));
                commitmodel.setCargoStandard(model.getSpecifi());
            }
        } else {
            tv_pergoogds.setText("");
        }
    }

    //填充价格信息
    private void Priceinfor(PriceModel model) {
        // The "面议" marker, or the literal text "null", shows negotiable pricing and sends a null
        // total. Any other total is shown rounded to two places, so "99.5" shows "99.50元, "
        // followed by the settlement, and it is sent unrounded.
        if (model!=null){
            if (model.getAllprice().equals("面议")||model.getAllprice().equals("null")){
                rv_perfreight.setText("面议, "+model.getSeltway());
                if (commitmodel!=null){
                    commitmodel.setWaybillTotalPrice(null);
                }
            }else {
                rv_perfreight.setText(new BigDecimal(model.getAllprice()).setScale(2, BigDecimal.ROUND_HALF_UP)+"元, "+model.getSeltway());
                if (commitmodel!=null){
                    commitmodel.setWaybillTotalPrice(new BigDecimal(model.getAllprice()));
                }
            }
            if (commitmodel!=null){
                commitmodel.setWaybillChargeStandard(model.getPriceway());
                // An empty unit price is sent as null instead of being parsed.
                if (!TextUtils.isEmpty(model.getSigleprice())){
                    commitmodel.setWaybillUnitPrice(new BigDecimal(model.getSigleprice()));
                }else {
                    commitmodel.setWaybillUnitPrice(null);
                }
                commitmodel.setWaybillSettlement(model.getSeltway());
            }
        }else {
            rv_perfreight.setText("");
        }
    }
    //填充其他信息
    private void Otherinfor(OtherModel model) {
        // Only the remark is shown. Factory number, required time and remark are all copied into
        // commitmodel.
        if (model!=null){
            tv_perother.setText(model.getMark());
            if (commitmodel!=null){
                commitmodel.setWaybillFactoryNo(model.getFactory());
                commitmodel.setWaybillRequireTime(model.getDate());
                commitmodel.setWaybillRemark(model.getMark());
            }
        }else {
            tv_perother.setText("");
        }
    }

    /**
     * Parses both strings with yyyy-MM-dd HH:mm:ss and compares them to the second. It returns 1
     * when the end is earlier, 2 when they are equal and 3 when the end is later. If either string
     * fails to parse, the stack trace is printed and 0 is returned, which release treats as
     * acceptable.
     */
    public static int getTimeCompareSize(String startTime,String endTime){
        int i=0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date startDate = sdf.parse(startTime);
            Date endDate = sdf.parse(endTime);
            if(endDate.getTime()<startDate.getTime()){   //结束时间小于开始时间
                i=1;
            }
            else if(endDate.getTime()==startDate.getTime()){//开始时间与结束时间相等
                    i=2;
            }
            else if(endDate.getTime() > startDate.getTime() ) {
                    i=3;
               }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }
}
