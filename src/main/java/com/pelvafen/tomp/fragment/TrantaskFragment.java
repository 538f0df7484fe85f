/*
 * Shows a paged waybill list with a status spinner, an operation spinner and, for users whose
 * identity type is 2, a driver picker filled from a fleet request. Filter changes, pull gestures,
 * becoming visible, driver picks and setWaybillStatus all reset or advance the shared page counter
 * and then call getDataList. getDataList builds its query from the waybillStatus, operationStatus
 * and driverId fields and adds each reply to listModels, the list behind waybillAdapter.
 * onViewCreated must set up the spinners, the list and its listeners before any load reaches
 * ptl_list or listModels.
 */
package com.pelvafen.tomp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.pelvafen.tomp.module.tradehall.adapter.WaybillAdapter;
import com.pelvafen.tomp.module.tradehall.model.SearchTeamModel;
import com.pelvafen.tomp.module.tradehall.model.WaybillModel;
import com.pelvafen.tomp.module.tradehall.model.WaylistModel;
import com.pelvafen.tomp.module.transport.TranDetailActivity;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.SpinerPopWindow;
import com.pelvafen.tomp.utils.StatusBarUtils;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车任务
 */

public class TrantaskFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code passed to startActivityForResult when a row is opened in TranDetailActivity.
     */
    public static final int TRANREFRESH=2;
    @BindView(R.id.sp_all)
    Spinner sp_all;
    @BindView(R.id.sp_operate)
    Spinner sp_operate;
    @BindView(R.id.ptl_list)
    PullToRefreshListView ptl_list;
    @BindView(R.id.ll_driver)
    LinearLayout ll_driver;
    @BindView(R.id.tv_drivername)
    TextView tv_drivername;

    View view;
    AuthUser user;
    private WaybillAdapter waybillAdapter;
    /**
     * Next page number to request, starting at 1; getDataList sets it to -1 after the last page
     * arrives, and every load then stops early until a filter change, pull-down or visibility
     * change sets it back to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    /**
     * 0 means no waybill status filter; 1 to 6 match the second to seventh labels of waystatus, in
     * that order.
     */
    public int waybillStatus = 0;
    /**
     * 0 means no operation filter; 1 to 3 match the second to fourth labels of statuslist.
     */
    private int operationStatus = 0;
    /**
     * Labels for sp_all, filled by initdata; their order must match the number-to-label switch in
     * setWaybillStatus and the label-to-number switch in the sp_all listener.
     */
    private List<String> waystatus = new ArrayList<>();
    private List<String> statuslist = new ArrayList<>();
    private List<WaylistModel> listModels;
    String statusName;
    /**
     * When null or empty, the request carries no fleetDriverId, so the list covers every driver.
     */
    private String driverId;
    private SpinerPopWindow<SearchTeamModel> mSpinerPopWindow;
    /**
     * Backs the driver popup; after a successful fleet reply its first entry is the all-drivers
     * placeholder, so popup positions match indexes in this list.
     */
    private List<SearchTeamModel> searchTeamModels = new ArrayList<>();
    /**
     * When false, becoming visible only refreshes the status bar and user, skipping the reset and
     * reload; spinner selections and every finished list request set it to true.
     */
    public boolean isCan = true;
    private boolean isVisible = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored user JSON is parsed here and parsed again each time the fragment becomes
        // visible, so a changed login shows up on the next visit.
        String userJson=Utils.getJson(getActivity(),"users");
        user=new Gson().fromJson(userJson,AuthUser.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtils.setNativeLightStatusBar(getActivity(),true);
    }

    /**
     * Does nothing before the view exists, because listModels, waybillAdapter and the spinners are
     * only created in onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView()!= null){
            if (isVisibleToUser){
                StatusBarUtils.setNativeLightStatusBar(getActivity(),true);

                String userJson=Utils.getJson(getActivity(),"users");
                user=new Gson().fromJson(userJson,AuthUser.class);
                isVisible = true;
                if (!isCan) {
                    return;
                }
                Log.i("waystatus", waybillStatus + "");
                // Page 1, an emptied list and the first operation entry make the reload start
                // clean under the current waybill status.
                page = 1;
                listModels.clear();
                waybillAdapter.notifyDataSetChanged();
                operationStatus = 0;
                sp_operate.setSelection(0, true);
                onVisibles();
            }else if (!isVisibleToUser){
                isVisible = false;
            }
        }
    }

    /**
     * Loads only while marked visible and after onCreateView has stored the view; for identity
     * type 2 it also requests the fleet again and rebuilds the driver popup over the shared
     * searchTeamModels list.
     */
    private void onVisibles() {
        if (isVisible&&view!=null) {
            if (user != null && user.getIdentityType() == 2) {
                initDriver();
                ll_driver.setVisibility(View.VISIBLE);
                mSpinerPopWindow = new SpinerPopWindow<SearchTeamModel>(getContext(), searchTeamModels, itemClickListener);
                mSpinerPopWindow.setOnDismissListener(dismissListener);
            } else {
                ll_driver.setVisibility(View.GONE);
            }

            // setRefreshing shows the header; the load follows directly, since the library calls
            // the refresh listener only for a pull.
            ptl_list.setRefreshing();
            getDataList();
        }
    }

    /**
     * Restarts at page 1, but onVisibles loads only if setUserVisibleHint(true) has already set
     * isVisible.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        onVisibles();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_trantask, container,false);
        ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initdata must run before initView, because the spinner adapters are built over waystatus
        // and statuslist.
        initdata();
        initView();
        // Without a stored user, getDataList asks to log in again.
        if (user != null && user.getIdentityType() == 2) {
            initDriver();
            ll_driver.setVisibility(View.VISIBLE);
            mSpinerPopWindow = new SpinerPopWindow<SearchTeamModel>(getContext(), searchTeamModels, itemClickListener);
            mSpinerPopWindow.setOnDismissListener(dismissListener);
        }

        getDataList();
    }

    private void initDriver() {

        // Fleet request: code 1 with at least one driver replaces searchTeamModels with the
        // placeholder plus the drivers; code 1 with empty or null data keeps the previous entries.
        HttpHelper.getInstance().create(TompService.class).getFleet(user.getUserToken()).enqueue(new Callback<ApiResult<List<SearchTeamModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<SearchTeamModel>>> call, Response<ApiResult<List<SearchTeamModel>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            searchTeamModels.clear();
                            //司机Id为11的项表示全部司机
                            searchTeamModels.add(new SearchTeamModel("11", "全部司机", "全部司机"));
                            searchTeamModels.addAll(response.body().getData());
                        }

                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(getActivity());
                    } else {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(getContext(),"失败",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ApiResult<List<SearchTeamModel>>> call, Throwable t) {
                Toast.makeText(getContext(),t.toString(),Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sets up both spinners, the list adapter, row clicks and the pull listeners; every spinner or
     * pull event then ends in getDataList.
     */
    private void initView() {
        ll_driver.setOnClickListener(this);
        //设置下拉框的适配器
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(getContext(),R.layout.simple_spinner_item,android.R.id.text1,waystatus);
        statusAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_all.setAdapter(statusAdapter);
        ArrayAdapter<String> operateAdapter = new ArrayAdapter<String>(getContext(),R.layout.simple_spinner_item,android.R.id.text1,statuslist);
        operateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_operate.setAdapter(operateAdapter);

        //下拉框选中的点击事件
        sp_all.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first label falls through to the default case, giving 0; picking the third
                // label, at position 2, gives waybillStatus 2.
                statusName = waystatus.get(position);
                isCan = true;
                if (!TextUtils.isEmpty(statusName)){
                    switch (statusName){
                        case "抢单中":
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
                        default:
                            waybillStatus = 0;
                            break;
                    }
                }
                // Starting again at page 1 makes the reply replace the list rather than extend it.
                page = 1;
                ptl_list.setRefreshing();
                getDataList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_operate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first label hits the default case, so choosing it removes the operation
                // filter; the fourth label, at position 3, gives 3.
                String operateName = statuslist.get(position);
                isCan = true;
                if (!TextUtils.isEmpty(operateName)){
                    switch (operateName){
                        case "待上传回单":

                            operationStatus = 1;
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // getDataList clears, fills and notifies this same list object, which is the one given to
        // WaybillAdapter here.
        listModels = new ArrayList<>();
        waybillAdapter = new WaybillAdapter(getContext(), listModels,3);
        ptl_list.setAdapter(waybillAdapter);
        ptl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one from position to skip the row placed before the data rows, so row
                // 1 maps to index 0.
                WaylistModel waylistModel = listModels.get(position - 1);
                Intent intent = new Intent(getActivity(), TranDetailActivity.class);
                intent.putExtra("waybillId",waylistModel.getWaybillId());
                startActivityForResult(intent, TRANREFRESH);
            }
        });

        // Pull-down restarts at page 1; pull-up loads whatever page holds, which getDataList
        // ignores once it is -1, and the mode is switched to PULL_FROM_START at that point.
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
     * Sets the status filter, moves sp_all to its label, clears the operation filter and the list,
     * and reloads from page 1; numbers outside 0 to 6 keep the previous statusName.
     */
    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
        page = 1;
        switch (waybillStatus){
            case 0:
                statusName = "全部运单";
                break;
            case 1:
                statusName = "抢单中";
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
            default:
                break;
        }

        // Finds the spinner entry whose text matches statusName; if no label matches, the
        // selection stays as it was.
        for (int i = 0;i < waystatus.size();i ++){
            if (statusName.equals(waystatus.get(i))){
                sp_all.setSelection(i,true);
            }

        }

        page = 1;
        operationStatus = 0;
        listModels.clear();
        waybillAdapter.notifyDataSetChanged();
        sp_operate.setSelection(0, true);
        getDataList();
    }

    /**
     * Posts one page request built from the current filters; the reply sets totalPage, adds rows
     * to listModels and moves page forward or to -1.
     */
    private void getDataList() {
        // -1 marks that the last page has already been loaded.
        if (page < 0) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("from",3);
        map.put("pageNum",page);
        map.put("pageSize",pageSize);
        //operationStatus 为0时不按操作状态筛选
        if (operationStatus != 0){
            map.put("operationStatus",operationStatus);
        }
        //waybillStatus 为 0时 说明为全部运单 无需加入使用
        if (waybillStatus != 0){
            map.put("waybillStatus",waybillStatus);
        }
        if (!TextUtils.isEmpty(driverId)){
            map.put("fleetDriverId",driverId);
        }
        // The user check comes after the map is built, so with no stored user no request is sent
        // and the refresh header stays shown.
        if (user == null){
            Toast.makeText(getActivity(),"获取不到用户信息，请重新登录",Toast.LENGTH_SHORT).show();
            return;
        }
        // Replies are handled by the page they asked for, so overlapping reloads do not append a
        // first page twice.
        final int requested = page;
        HttpHelper.getInstance().create(TompService.class).Getlist(user.getUserToken(),map).enqueue(new Callback<ApiResult<WaybillModel>>() {
            @Override
            public void onResponse(Call<ApiResult<WaybillModel>> call, Response<ApiResult<WaybillModel>> response) {
                // Both the reply and the failure paths end the refresh indicator and set isCan
                // back to true.
                ptl_list.onRefreshComplete();
                isCan = true;
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        if (requested == 1) {
                            listModels.clear();
                            waybillAdapter.notifyDataSetChanged();
                        }
                        WaybillModel waybillModel = response.body().getData();
                        // Example: with 3 pages, a reply to page 1 sets page to 2 and allows pulls
                        // both ways; a reply to page 3 sets page to -1 and allows only pull-down.
                        totalPage = waybillModel.getPages();
                        listModels.addAll(waybillModel.getList());
                        if (requested < totalPage) {
                            page = requested + 1;
                            ptl_list.setMode(PullToRefreshBase.Mode.BOTH);

                        } else {
                            page = -1;
                            ptl_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        waybillAdapter.notifyDataSetChanged();
                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(getActivity());
                    } else {
                        Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResult<WaybillModel>> call, Throwable t) {
                isCan = true;
                ptl_list.onRefreshComplete();

            }
            });
        }

    /**
     * Fills both label lists in the order that the status and operation numbers depend on; the
     * first entry of each means no filter.
     */
    private void initdata() {
        waystatus.add("全部运单");
        waystatus.add("抢单中");
        waystatus.add("待提货");
        waystatus.add("运输中");
        waystatus.add("已签收");
        waystatus.add("回单确认失败");
        waystatus.add("回单确认成功");

        statuslist.add("筛选待操作运单");
        statuslist.add("待上传回单");
        statuslist.add("待处理异常");
        statuslist.add("待评价");
    }


    /**
     * Sizes the driver popup to the width of ll_driver and shows it just below; mSpinerPopWindow
     * is created only on the identity type 2 path.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_driver:
                mSpinerPopWindow.setWidth(ll_driver.getWidth());
                mSpinerPopWindow.showAsDropDown(ll_driver);
                break;
        }
    }

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {

        }
    };
    /**
     * Shows the picked driver's nickname and reloads from page 1 filtered by that driverId; the
     * placeholder entry clears driverId so every driver is listed.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow.dismiss();
            tv_drivername.setText(searchTeamModels.get(position).getUserNickname());
            if (searchTeamModels.get(position).getDriverId().equals("11")) {
                driverId = "";
            } else {
                driverId = searchTeamModels.get(position).getDriverId();
            }
            page = 1;
            getDataList();
        }
    };


    /**
     * Holds the row's label view so getView can reuse it from a recycled row without looking it up
     * again.
     */
    private class ItemHolder {
        TextView tv_name;
    }

    /**
     * Uses the row layout from AllSpinnerAdapter but reads its items and count from
     * MyWaySpinnerData.SPINNER_OPERATE.
     */
    private class OperateSpinnerAdapter extends AllSpinnerAdapter {
        @Override
        public MyWaySpinnerData.SpinnerItemData getItem(int position) {
            return MyWaySpinnerData.SPINNER_OPERATE == null ? null :
                    MyWaySpinnerData.SPINNER_OPERATE.get(position);
        }

        @Override
        public int getCount() {
            return MyWaySpinnerData.SPINNER_OPERATE.size();
        }
    }

    /**
     * Spinner adapter over MyWaySpinnerData.SPINNER_ALL that shows each item's name in an
     * item_myway_spinner row.
     */
    private class AllSpinnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return MyWaySpinnerData.SPINNER_ALL.size();
        }

        @Override
        public MyWaySpinnerData.SpinnerItemData getItem(int position) {
            return MyWaySpinnerData.SPINNER_ALL == null ? null :
                    MyWaySpinnerData.SPINNER_ALL.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent)   {
            ItemHolder holder;
            View rowView = convertView;
            // Inflates and tags a new row only when there is none to recycle; otherwise it reuses
            // the stored ItemHolder.
            if (convertView == null) {
                holder = new ItemHolder();
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_myway_spinner, null);
                holder.tv_name = ((TextView) rowView.findViewById(R.id.tv_name));
                rowView.setTag(holder);
            } else {
                holder = (ItemHolder) rowView.getTag();
            }

            MyWaySpinnerData.SpinnerItemData itemData = getItem(position);
            holder.tv_name.setText(itemData.getName());
            return rowView;
        }

    }
}
