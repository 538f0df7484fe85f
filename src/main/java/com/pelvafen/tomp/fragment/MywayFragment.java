/*
 * Shows a paged list of the user's waybills, filtered by two spinners: one for waybill status and
 * one for waybills awaiting an operation. onViewCreated fills the spinner labels, wires the
 * adapters and listeners, and fetches page 1. A spinner change, a pull gesture, becoming visible
 * in the pager, or setWaybillStatus resets or advances page and calls getDataList. getDataList
 * sends page, waybillStatus and operationStatus with the user's token. Its reply either replaces
 * listModels (page 1) or appends to it, then sets page to the next page or -1. The fields page,
 * isCan, isVisible and listModels are shared by all of these paths, and listModels and
 * waybillAdapter exist only after initView.
 */
package com.pelvafen.tomp.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.data.MyWaySpinnerData;
import com.pelvafen.tomp.module.tradehall.model.WaybillModel;
import com.pelvafen.tomp.module.tradehall.model.WaylistModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.RoundImageView;
import com.pelvafen.tomp.utils.StatusBarUtils;
import com.pelvafen.tomp.utils.Utils;
import com.pelvafen.tomp.waybill.MyWallDetailActivity;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MywayFragment extends Fragment {
    public static final int REFUSH = 0X1;

    /**
     * Parsed from the JSON stored under "users"; getDataList needs its token and shows a toast
     * instead of requesting when it is null.
     */
    AuthUser user;
    /**
     * Label of the current waybill-status filter; setWaybillStatus uses it to find which sp_all
     * position to select.
     */
    String statusName;
    /**
     * Root view from onCreateView; onVisibles will not load while it is null.
     */
    View view;
    @BindView(R.id.sp_all)
    Spinner sp_all;
    @BindView(R.id.sp_operate)
    Spinner sp_operate;
    @BindView(R.id.ptl_list)
    PullToRefreshListView ptl_list;

    /**
     * Rows shown by waybillAdapter, created in initView; a reply for page 1 clears it, later pages
     * append to it.
     */
    private List<WaylistModel> listModels;
    private WaybillAdapter waybillAdapter;
    //防止切换tab时重复请求数据
    public boolean isCan = true;

    /**
     * Labels of sp_all in the order initdata adds them; the selection listener turns the chosen
     * label back into a status code by matching its text.
     */
    private List<String> waystatus = new ArrayList<>();
    /**
     * Labels of sp_operate; as with waystatus, the listener matches on text, so positions do not
     * equal codes.
     */
    private List<String> statuslist = new ArrayList<>();

    /**
     * Every reload path sets this back to 1 before calling getDataList, while pull-up sends
     * whatever the last reply left here.
     */
    private int page = 1;// 当前页码，-1表示没有更多
    private int pageSize = 10;// 每页数量
    /**
     * Page count from the latest successful reply, compared with the requested page to decide
     * whether more can be loaded.
     */
    private int totalPage = 1;// 总页数
    /**
     * Server code for the status filter; 0 leaves the waybillStatus parameter out of the request,
     * so no status filter is applied.
     */
    private int waybillStatus = 0;// 运单状态
    /**
     * 0 leaves the parameter out; getView also reads this and shows the abnormity line only when
     * it is 2.
     */
    private int operationStatus = 0;// 待操作运单筛选 2-待处理异常 3-待评价 4-待确认回单

    //标记是否可见
    private boolean isVisible = false;

    /**
     * Reads the stored user before the view exists, so the first getDataList call from
     * onViewCreated has a token.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userStr = Utils.getJson(getActivity(), "users");
        user = new Gson().fromJson(userStr, AuthUser.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtils.setNativeLightStatusBar(getActivity(), true);
    }

    /**
     * Called by the pager when the tab becomes shown or hidden; it acts only once the view exists,
     * because before that listModels and waybillAdapter are null. When visible it re-reads the
     * user and then stops early if isCan is false. setWaybillStatus leaves that flag false so its
     * own load is not wiped by this reset. Otherwise it clears the list, resets the operate filter
     * to position 0, marks the tab visible and reloads page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (MywayFragment.this.getView() != null) {
            //当前fragment可见
            if (isVisibleToUser) {
                StatusBarUtils.setNativeLightStatusBar(getActivity(), true);
                //当当前页面可见的时候直接获取数据
                String userStr = Utils.getJson(getActivity(), "users");
                user = new Gson().fromJson(userStr, AuthUser.class);
                //防止多次调用
                if (!isCan) {
                    return;
                }
                // onVisibles and onResume load data only while this flag is true.
                isVisible = true;
                page = 1;
                listModels.clear();
                waybillAdapter.notifyDataSetChanged();
                operationStatus = 0;
                //重置spinner的默认选择数据
                sp_operate.setSelection(0, true);
                // isVisible was just set to true, so this reloads unless the root view is missing.
                onVisibles();
            } else if (!isVisibleToUser) {
                //标记fragment不可见
                isVisible = false;
            }
        }

    }

    /**
     * Shows the refreshing state and loads page 1. It runs only while the tab is visible and the
     * view exists.
     */
    private void onVisibles() {
        //当前view不为空的时候执行下面操作
        if (isVisible && view != null) {
            // Shows the pull-to-refresh indicator before the request; each reply or failure calls
            // onRefreshComplete to hide it.
            ptl_list.setRefreshing();
            getDataList();
        }
    }

    /**
     * Restarts from page 1 on resume, but onVisibles only fetches if the tab was last marked
     * visible by setUserVisibleHint.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        onVisibles();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_myway, container, false);
        // Binds the @BindView spinners and list from the inflated layout; initView uses them, so
        // it must run after this.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Order matters: initdata fills the label lists that the spinner adapters and listeners read,
     * and initView creates listModels and waybillAdapter, which getDataList's reply writes to.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initdata();
        initView();
        getDataList();
    }

    /**
     * Attaches the two label adapters and their listeners, then builds the list adapter and wires
     * row taps and pull-to-refresh.
     */
    private void initView() {
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(getContext(), R.layout.simple_spinner_item, android.R.id.text1, waystatus);
        statusAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_all.setAdapter(statusAdapter);

        ArrayAdapter<String> operateAdapter = new ArrayAdapter<String>(getContext(), R.layout.simple_spinner_item, android.R.id.text1, statuslist);
        operateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_operate.setAdapter(operateAdapter);
        // Maps the chosen label to its server code by text, so the code follows initdata's order.
        // For example, position 7 is the label matching the -1 case, and position 0 falls to the
        // default 0 (no filter). The list is then reloaded from page 1.
        sp_all.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                statusName = waystatus.get(i);
                // Marks the filter change as done, so a later tab switch goes back to resetting
                // and reloading.
                isCan = true;
                if (!TextUtils.isEmpty(statusName)) {
                    switch (statusName) {
                        case "待接单":
                            waybillStatus = 1;
                            break;
                        case "待提货":
                            waybillStatus = 2;
                            break;
                        case "运输中":
                            waybillStatus = 3;
                            break;
                        case "已签收":
                            waybillStatus = 4;
                            break;
                        case "回单确认失败":
                            waybillStatus = 5;
                            break;
                        case "回单确认成功":
                            waybillStatus = 6;
                            break;
                        case "已拒单":
                            waybillStatus = -1;
                            break;
                        case "已作废":
                            waybillStatus = -2;
                            break;
                        default:
                            waybillStatus = 0;
                            break;
                    }
                }
                // Page 1 makes the reply replace the list instead of appending to it.
                page = 1;
                ptl_list.setRefreshing();
                getDataList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same scheme for the operation filter, but positions differ from codes: position 1 gives
        // 4, position 2 gives 2, position 3 gives 3, and position 0 gives 0 (no filter).
        sp_operate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String status = statuslist.get(i);
                isCan = true;
                if (!TextUtils.isEmpty(status)) {
                    switch (status) {
                        case "筛选待操作运单":
                            operationStatus = 0;
                            break;
                        case "待确认回单":
                            operationStatus = 4;
                            break;
                        case "待处理异常":
                            operationStatus = 2;
                            break;
                        case "待评价":
                            operationStatus = 3;
                            break;
                        default:
                            operationStatus = 0;
                            break;
                    }
                }
                page = 1;
                ptl_list.setRefreshing();
                getDataList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Created after the listeners are attached but before any reply can arrive, since replies
        // and getView use them.
        listModels = new ArrayList<>();
        waybillAdapter = new WaybillAdapter();
        ptl_list.setAdapter(waybillAdapter);
        ptl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position counts the list's header views, so they are subtracted to
                // index listModels; with one header, a tap at position 1 opens item 0.
                WaylistModel model = waybillAdapter.getItem(position
                        - ptl_list.getRefreshableView().getHeaderViewsCount());
                Intent intent = new Intent(getActivity(), MyWallDetailActivity.class);
                intent.putExtra(MyWallDetailActivity.EXTRA_WAY_ID, model.getWaybillId());
                startActivity(intent);
            }
        });
        // Pull-down restarts at page 1; pull-up sends the current page, which is the next page, or
        // -1, in which case getDataList does nothing.
        ptl_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getDataList();
            }
        });
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    /**
     * Selects a status filter from outside the spinner. It clears isCan so the next visible
     * callback keeps this filter instead of resetting, maps the code to its label, selects that
     * spinner row, clears the list and loads page 1. Example: 4 maps to the label at position 4 in
     * waystatus. A code outside the cases leaves statusName unchanged. This needs the view
     * created, because it touches sp_all, listModels and waybillAdapter.
     */
    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
        isCan = false;
        page = 1;
        switch (waybillStatus) {
            case 0:
                statusName = "全部运单";
                break;
            case 1:
                statusName = "待接单";
                break;
            case 2:
                statusName = "待提货";
                break;
            case 3:
                statusName = "运输中";
                break;
            case 4:
                statusName = "已签收";
                break;
            case 5:
                statusName = "回单确认失败";
                break;
            case 6:
                statusName = "回单确认成功";
                break;
            case -1:
                statusName = "已拒单";
                break;
            case -2:
                statusName = "已作废";
                break;
        }
        // Looks up the label's position in waystatus; the case labels must match initdata's text
        // exactly for a match to be found.
        for (int i = 0; i < waystatus.size(); i++) {
            if (statusName.equals(waystatus.get(i))) {
                sp_all.setSelection(i, true);
            }
        }
        page = 1;
        listModels.clear();
        waybillAdapter.notifyDataSetChanged();
        getDataList();
    }

    /**
     * Builds the query map and enqueues one request for the current page. For example, with page
     * 2, waybillStatus 3 and operationStatus 0 it sends from=1, pageNum=2, pageSize=10 and
     * waybillStatus=3, with no operationStatus entry.
     */
    private void getDataList() {
        // A negative page means the last reply already reached the final page, so no request is
        // sent.
        if (page < 0) {
            return;
        }
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("from", 1);
        data.put("pageNum", page);
        data.put("pageSize", pageSize);
        if (operationStatus != 0) {
            data.put("operationStatus", operationStatus);
        }
        if (waybillStatus != 0) {
            data.put("waybillStatus", waybillStatus);
        }
        if (user == null) {
            Toast.makeText(getActivity(), "获取不到用户信息，请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // Replies are handled by the page they asked for, so overlapping reloads do not append a
        // first page twice.
        final int requested = page;
        // Sends the user token and the map to Getlist; Retrofit on Android calls this callback on
        // the main thread, so it may update the views directly.
        HttpHelper.getInstance().create(TompService.class).Getlist(user.getUserToken(), data).enqueue(new Callback<ApiResult<WaybillModel>>() {
            @Override
            public void onResponse(Call<ApiResult<WaybillModel>> call, Response<ApiResult<WaybillModel>> response) {
                // A reply that arrives after the fragment has left its screen has nothing to show.
                if (getContext() == null) {
                    return;
                }
                // Hides the refresh indicator and re-enables isCan whatever the reply holds.
                ptl_list.onRefreshComplete();
                isCan = true;
                if (response.body() != null) {
                    // Code 1 is success, code 103 opens DisplayUtil.dialogFail, and any other code
                    // shows the server's message.
                    if (response.body().getCode() == 1) {
                        if (requested == 1) {
                            listModels.clear();
                            waybillAdapter.notifyDataSetChanged();
                        }
                        WaybillModel waybillModel = response.body().getData();
                        // Example: requesting page 2 of 3 pages sets page to 3 and allows both
                        // pull directions; requesting page 3 of 3 sets -1 and allows only
                        // pull-down. An empty result with 0 pages also ends at -1.
                        totalPage = waybillModel.getPages();
                        listModels.addAll(waybillModel.getList());
                        if (requested < totalPage) {
                            ptl_list.setMode(PullToRefreshBase.Mode.BOTH);
                            page = requested + 1;
                        } else {
                            page = -1;
                            ptl_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        // Notified after addAll so the new rows are drawn; the earlier notify
                        // after clear covers the empty state in between.
                        waybillAdapter.notifyDataSetChanged();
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
            public void onFailure(Call<ApiResult<WaybillModel>> call, Throwable t) {
                // On failure nothing is shown and page is not changed, so the next pull-up asks
                // for the same page again.
                ptl_list.onRefreshComplete();
                isCan = true;
            }
        });
    }

    /**
     * The order here fixes each spinner position, and the strings must match the switch labels in
     * initView and setWaybillStatus exactly, because codes are matched by text.
     */
    private void initdata() {
        waystatus.add("全部运单");
        waystatus.add("待接单");
        waystatus.add("待提货");
        waystatus.add("运输中");
        waystatus.add("已签收");
        waystatus.add("回单确认失败");
        waystatus.add("回单确认成功");
        waystatus.add("已拒单");
        waystatus.add("已作废");
        statuslist.add("筛选待操作运单");
        statuslist.add("待确认回单");
        statuslist.add("待处理异常");
        statuslist.add("待评价");
    }

    /**
     * List adapter that reads the fragment's listModels directly, so changes to that list show
     * only after notifyDataSetChanged.
     */
    public class WaybillAdapter extends BaseAdapter {
        private Context mContext;

        public WaybillAdapter() {
            super();
            // Uses the application context, so getContext must be non-null when the adapter is
            // built, as it is during initView.
            mContext = getContext().getApplicationContext();
        }

        @Override
        public int getCount() {
            return listModels == null ? null : listModels.size();
        }

        @Override
        public WaylistModel getItem(int position) {
            return listModels == null ? null : listModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Inflates a new row only when there is none to reuse; reused rows keep their
            // ViewHolder in the view tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_myway, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final WaylistModel listModel = getItem(position);
            // Rows without an avatar URL load a default drawable, so a reused row does not keep
            // the previous driver's picture.
            if (!TextUtils.isEmpty(listModel.getDriverHeadImg())) {
                Picasso.with(mContext).load(listModel.getDriverHeadImg()).into(viewHolder.iv_headicon);
            } else {
                Picasso.with(mContext).load(R.drawable.img_mine_avatar_default_circle).into(viewHolder.iv_headicon);
            }

            viewHolder.tv_cargoname.setText(listModel.getDriverNickname() == null ? "" : listModel.getDriverNickname());
            viewHolder.tv_plates.setText(listModel.getWaybillNo());
            viewHolder.tv_ordertime.setText(listModel.getWaybillCreateTime());
            viewHolder.tv_starcity.setText(listModel.getWaybillShipmentCity());
            viewHolder.tv_startarea.setText(listModel.getWaybillShipmentDistrict());
            viewHolder.tv_endcity.setText(listModel.getWaybillConsigneeCity());
            viewHolder.tv_endarea.setText(listModel.getWaybillConsigneeDistrict());
            // A null total price shows a fixed text instead of a number; otherwise the value's
            // string form is shown.
            viewHolder.tv_price.setText(listModel.getWaybillTotalPrice() == null ? "面议" : listModel.getWaybillTotalPrice() + "");
            viewHolder.tv_goodsName.setText(listModel.getCargoName());
            viewHolder.tv_goodsNumber.setText(listModel.getCargoQty() + "件");
            // Rounds to two decimals half-up, e.g. 2.345 tons shows as 2.35. A null volume shows
            // an empty text.
            viewHolder.tv_goodsWeight.setText((listModel.getCargoWeight().setScale(2, BigDecimal.ROUND_HALF_UP)) + "吨");
            viewHolder.tv_goodsLengtha.setText(listModel.getCargoVolume() == null ? "" : (listModel.getCargoVolume().setScale(2, BigDecimal.ROUND_HALF_UP)) + "m³");
            // Made visible again because the default branch below hides it and the row may be
            // reused.
            viewHolder.tv_waystatus.setVisibility(View.VISIBLE);
            // Sets the badge text and colour per status code. Status 1 depends on
            // isWaybillAssignType: when true it shows the contact area and avatar; when false it
            // hides them and picks the text by isGrabEnd. Status -2 also hides both, and an
            // unknown code hides only the badge.
            switch (listModel.getWaybillStatus()) {
                case 1:
                    if (listModel.isWaybillAssignType()) {
                        viewHolder.tv_waystatus.setText(getString(R.string.myway_status_wait_order));
                        viewHolder.ll_call.setVisibility(View.VISIBLE);
                        viewHolder.iv_headicon.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_call.setVisibility(View.GONE);
                        viewHolder.iv_headicon.setVisibility(View.GONE);
                        if (listModel.isGrabEnd()) {
                            viewHolder.tv_waystatus.setText(getString(R.string.myway_status_wait_order_designate));
                        } else {
                            viewHolder.tv_waystatus.setText(getString(R.string.myway_status_wait_order_rob));
                        }
                    }
                    viewHolder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.star));
                    break;
                case 2:
                    viewHolder.ll_call.setVisibility(View.VISIBLE);
                    viewHolder.iv_headicon.setVisibility(View.VISIBLE);
                    viewHolder.tv_waystatus.setText(getString(R.string.myway_status_wait_fetch));
                    viewHolder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.status1));
                    break;
                case 3:
                    viewHolder.iv_headicon.setVisibility(View.VISIBLE);
                    viewHolder.ll_call.setVisibility(View.VISIBLE);
                    viewHolder.tv_waystatus.setText(getString(R.string.myway_status_in_transit));
                    viewHolder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.authen));
                    break;
                case 4:
                    viewHolder.ll_call.setVisibility(View.VISIBLE);
                    viewHolder.iv_headicon.setVisibility(View.VISIBLE);
                    viewHolder.tv_waystatus.setText(getString(R.string.myway_status_sign_for));
                    viewHolder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.status2));
                    break;
                case 5:
                    //运单状态:5-回单确认失败
                    viewHolder.ll_call.setVisibility(View.VISIBLE);
                    viewHolder.iv_headicon.setVisibility(View.VISIBLE);
                    viewHolder.tv_waystatus.setText(getString(R.string.myway_status_confirm_failed));
                    viewHolder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.star));
                    break;
                case 6:
                    //运单状态:6-回单确认成功
                    viewHolder.ll_call.setVisibility(View.VISIBLE);
                    viewHolder.iv_headicon.setVisibility(View.VISIBLE);
                    viewHolder.tv_waystatus.setText(getString(R.string.myway_status_confirm_success));
                    viewHolder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.status2));
                    break;
                case -1:
                    viewHolder.ll_call.setVisibility(View.VISIBLE);
                    viewHolder.iv_headicon.setVisibility(View.VISIBLE);
                    viewHolder.tv_waystatus.setText(getString(R.string.myway_status_rejected));
                    viewHolder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.star));
                    break;
                case -2:
                    viewHolder.ll_call.setVisibility(View.GONE);
                    viewHolder.iv_headicon.setVisibility(View.GONE);
                    viewHolder.tv_waystatus.setText(getString(R.string.myway_status_deprecated));
                    viewHolder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.word1));
                    break;
                default:
                    viewHolder.tv_waystatus.setVisibility(View.GONE);
                    break;
            }
            //异常汇报
            if (operationStatus == 2) {
                viewHolder.tv_report.setVisibility(View.VISIBLE);
                viewHolder.tv_report.setText("共有" + listModel.getAbnormityNumber() + "条异常    未处理" + listModel.getUnHandleAbnormityNumber() + "条");
                if (listModel.getUnHandleAbnormityNumber() != 0) {
                    viewHolder.iv_circle.setVisibility(View.VISIBLE);
                    viewHolder.tv_report.setTextColor(mContext.getResources().getColor(R.color.star));
                } else {
                    viewHolder.tv_report.setTextColor(mContext.getResources().getColor(R.color.status2));
                    viewHolder.iv_circle.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_report.setVisibility(View.GONE);
                viewHolder.iv_circle.setVisibility(View.GONE);
            }
            // The listener is set on every bind so it dials the number of the row's current item,
            // not the item that first used this reused row.
            viewHolder.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + listModel.getUserMobile());
                    intent.setData(data);
                    // started from the application context, so a new task is required
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Caches the row's child views once per inflated row so getView does not search for them
         * on each bind.
         */
        class ViewHolder {
            TextView tv_plates, tv_ordertime, tv_cargoname, tv_starcity, tv_endcity,
                    tv_startarea, tv_endarea, tv_price, tv_goodsName, tv_goodsNumber, tv_goodsWeight
                    , tv_goodsLengtha, tv_waystatus, tv_report;
            RoundImageView iv_headicon;
            LinearLayout ll_call;
            ImageView iv_circle;

            public ViewHolder(View view) {
                tv_plates = (TextView) view.findViewById(R.id.tv_plates);
                tv_ordertime = (TextView) view.findViewById(R.id.tv_ordertime);
                tv_cargoname = (TextView) view.findViewById(R.id.tv_cargoname);
                tv_starcity = (TextView) view.findViewById(R.id.tv_starcity);
                tv_endcity = (TextView) view.findViewById(R.id.tv_endcity);
                tv_startarea = (TextView) view.findViewById(R.id.tv_startarea);
                tv_endarea = (TextView) view.findViewById(R.id.tv_endarea);
                tv_price = (TextView) view.findViewById(R.id.tv_price);
                tv_goodsName = (TextView) view.findViewById(R.id.tv_goodsName);
                tv_goodsNumber = (TextView) view.findViewById(R.id.tv_goodsNumber);
                tv_goodsWeight = (TextView) view.findViewById(R.id.tv_goodsWeight);
                tv_goodsLengtha = (TextView) view.findViewById(R.id.tv_goodsLengtha);
                iv_headicon = (RoundImageView) view.findViewById(R.id.iv_headicon);
                ll_call = (LinearLayout) view.findViewById(R.id.ll_call);
                tv_waystatus = (TextView) view.findViewById(R.id.tv_waystatus);
                tv_report = (TextView) view.findViewById(R.id.tv_report);
                iv_circle = (ImageView) view.findViewById(R.id.iv_circle);
            }
        }
    }

    /**
     * Reuses AllSpinnerAdapter's row view and item id, but reads its count and items from
     * SPINNER_OPERATE; the parent's getView calls the overridden getItem, so rows show operate
     * names.
     */
    private class OperateSpinnerAdapter extends AllSpinnerAdapter {
        private OperateSpinnerAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return MyWaySpinnerData.SPINNER_OPERATE.size();
        }

        @Override
        public MyWaySpinnerData.SpinnerItemData getItem(int position) {
            return MyWaySpinnerData.SPINNER_OPERATE == null ? null : MyWaySpinnerData.SPINNER_OPERATE.get(position);
        }
    }

    /**
     * Spinner adapter over MyWaySpinnerData.SPINNER_ALL whose rows show each item's name in
     * item_myway_spinner.
     */
    private class AllSpinnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return MyWaySpinnerData.SPINNER_ALL.size();
        }

        @Override
        public MyWaySpinnerData.SpinnerItemData getItem(int position) {
            return MyWaySpinnerData.SPINNER_ALL == null ? null : MyWaySpinnerData.SPINNER_ALL.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder itemHolder;
            if (convertView == null) {
                itemHolder = new ItemHolder();
                // Inflated with a null parent, so the row's root layout parameters from the XML
                // are not applied by a parent.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_myway_spinner, null);
                itemHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) convertView.getTag();
            }
            MyWaySpinnerData.SpinnerItemData itemData = getItem(position);
            itemHolder.tv_name.setText(itemData.getName());
            return convertView;
        }
    }

    /**
     * Holds the single name TextView of a spinner row, stored in the row's tag for reuse.
     */
    private class ItemHolder {
        TextView tv_name;
    }
}
