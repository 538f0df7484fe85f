/*
 * Shows a paged, pull-to-refresh list of waybills fetched from the server, with an optional filter
 * by fleet driver picked from a popup list. Every load goes through initData, which reads the
 * shared page counter and driverId. Pulling down, picking a driver, returning OK from the detail
 * screen or becoming visible resets page to 1 and reloads, while pulling up asks for whatever page
 * the last reply stored. The signed-in user is parsed from stored JSON, and its token goes with
 * every request. The adapters are created in onCreateView before any request is sent, because the
 * replies write into them.
 */
package com.pelvafen.tomp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.pelvafen.tomp.module.tradehall.adapter.DriverAdapter;
import com.pelvafen.tomp.module.tradehall.adapter.WaybillAdapter;
import com.pelvafen.tomp.module.tradehall.model.SearchTeamModel;
import com.pelvafen.tomp.module.tradehall.model.WaybillModel;
import com.pelvafen.tomp.module.tradehall.model.WaylistModel;
import com.pelvafen.tomp.module.transport.TranDetailActivity;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 调度
 *
 */

@SuppressWarnings("deprecation")
public class DesigngoodsFragment extends Fragment implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Used three ways: as the "from" field of the list query, as a mode passed to WaybillAdapter,
     * and as the request code that brings the detail screen's result back to onActivityResult.
     */
    public static final int DESIGN = 2;
    @BindView(R.id.ptl_design)
    PullToRefreshListView ptl_design;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    PopupWindow popupWindow;
    AuthUser user;
    /**
     * Backing list shared with billAdapter, so clearing or appending here and then calling
     * notifyDataSetChanged is how rows change; row clicks also index into it.
     */
    private List<WaylistModel> waylistModels = new ArrayList<>();
    private WaybillAdapter billAdapter;
    /**
     * Filled by initDriver's reply; positions in the popup driver list index straight into it.
     */
    private List<SearchTeamModel> searchTeamModels = new ArrayList<>();
    private List<String> headers = new ArrayList<>();
    private DriverAdapter driverAdapter;
    /**
     * Null or empty means no driver filter; replies for any other value than the current one are
     * discarded.
     */
    private String driverId;
    private List<View> popupViews = new ArrayList<>();

    /**
     * Next 1-based page to request; set to -1 once the last page has arrived, when pull-up is
     * switched off. With 3 pages it goes 1, 2, 3, then -1.
     */
    private int page = 1;
    private int pageSize = 10;
    private int totalpages;

    //判断是否创建了view
    protected boolean isCreated = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the view exists, so setUserVisibleHint calls made before onCreate return
        // early, and the view check there covers the gap until onCreateView.
        isCreated = true;
        String result = Utils.getJson(getActivity(), "users");
        Gson gson = new Gson();
        // The parsed user supplies the token for every request here, and its identity type decides
        // whether the driver filter bar is shown.
        user = gson.fromJson(result, AuthUser.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_designgoods, container, false);
        // Must come before any use of ptl_design, ll_search or tv_search, which are null until
        // bound.
        ButterKnife.bind(this, view);
        ptl_design.setOnRefreshListener(this);
        billAdapter = new WaybillAdapter(getContext(), waylistModels, DESIGN);
        ptl_design.setAdapter(billAdapter);
        // Created before initDriver and driverlist run, so the fleet reply and the popup list both
        // find it in place.
        driverAdapter = new DriverAdapter(getContext(), searchTeamModels);
        // A new view starts from the first page, even after the last page had loaded before.
        page = 1;
        initData();
        initView();
        initDriver();
        driverlist();
        // Only identity type 2 sees the driver filter bar; everyone else gets the unfiltered list.
        if (user.getIdentityType() == 2) {
            ll_search.setVisibility(View.VISIBLE);
        } else {
            ll_search.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 获取车队司机列表
     */
    private void initDriver() {
        // Fetches the fleet's drivers for the filter popup; on failure nothing is shown and the
        // popup list stays as it was.
        HttpHelper.getInstance().create(TompService.class).getFleet(user.getUserToken()).enqueue(new Callback<ApiResult<List<SearchTeamModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<SearchTeamModel>>> call, Response<ApiResult<List<SearchTeamModel>>> response) {
                // Code 1 with non-null data is the only case that adds drivers.
                if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    searchTeamModels.addAll(response.body().getData());
                    driverAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<List<SearchTeamModel>>> call, Throwable t) {

            }
        });

    }

    private void initView() {
        ll_search.setOnClickListener(this);
        ptl_design.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                Intent intent = new Intent(getContext(), TranDetailActivity.class);
                // List positions are one ahead of waylistModels here, so row i shows element i -
                // 1.
                intent.putExtra("waybillId", waylistModels.get(i - 1).getWaybillId());
                startActivityForResult(intent, DESIGN);
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("from", DESIGN);
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        // The filter field is sent only when a driver has been picked, so an empty driverId gives
        // the unfiltered list.
        if (!TextUtils.isEmpty(driverId)) {
            map.put("fleetDriverId", driverId);
        }
        // Replies are handled by the page and driver they asked for: a reply for a driver no longer
        // picked is dropped, and overlapping reloads do not append a first page twice.
        final int requested = page;
        final String requestedDriver = driverId;
        HttpHelper.getInstance().create(TompService.class).Getlist(user.getUserToken(), map).enqueue(new Callback<ApiResult<WaybillModel>>() {
            @Override
            public void onResponse(Call<ApiResult<WaybillModel>> call, Response<ApiResult<WaybillModel>> response) {
                // A reply that arrives after the fragment has left its screen has nothing to show.
                if (getContext() == null) {
                    return;
                }
                if (response.body() != null) {
                    // Stops the refresh spinner for any reply that has a body, before the result
                    // code is looked at.
                    ptl_design.onRefreshComplete();
                    if (response.body().getCode() == 1) {
                        if (!TextUtils.equals(requestedDriver, driverId)) {
                            return;
                        }
                        // A first-page reply replaces the list; later pages are appended to it.
                        if (requested == 1) {
                            waylistModels.clear();
                            billAdapter.notifyDataSetChanged();
                        }
                        WaybillModel wm = response.body().getData();
                        totalpages = wm.getPages();
                        waylistModels.addAll(wm.getList());
                        // Example: with 3 total pages, a reply to page 2 sets page to 3 and keeps
                        // both pull directions. A reply to page 3 sets page to -1 and allows only
                        // pull-down. An empty result with 0 pages takes the second branch on page
                        // 1.
                        if (requested < totalpages) {
                            page = requested + 1;
                            ptl_design.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            page = -1;
                            ptl_design.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        billAdapter.notifyDataSetChanged();
                    } else if (response.body().getCode() == 103) {
                        // Result code 103 is shown through DisplayUtil's dialog rather than a
                        // toast.
                        DisplayUtil.dialogFail(getActivity());
                    } else {
                        Toast.makeText(getContext(), "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Retrofit gives a null body for non-success HTTP responses, which lands here.
                    Toast.makeText(getContext(), "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<WaybillModel>> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                // A network failure also ends the spinner so the list can be pulled again.
                ptl_design.onRefreshComplete();
                Toast.makeText(getContext(), "获取信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 筛选司机框
     */
    private void driverlist() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.design_list, null);
        // 创建PopupWindow对象
        ListView driver_list = (ListView) popupView.findViewById(R.id.driver_list);
        // Built once per created view and reused on every tap; being focusable and
        // outside-touchable with a transparent background, it closes on a touch outside its list.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        driver_list.setAdapter(driverAdapter);
        driver_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a driver sets the filter and its label, closes the popup, then empties
                // the list and reloads from page 1, so no rows for the old driver remain.
                driverId = searchTeamModels.get(position).getDriverId();
                tv_search.setText(searchTeamModels.get(position).getUserNickname());
                popupWindow.dismiss();
                page = 1;
                waylistModels.clear();
                billAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_search:

                // Goes through the helper below rather than PopupWindow's own method, so the
                // height is capped on newer Android versions.
                showAsDropDown(popupWindow, v, 0, 0);
                break;
            default:
                break;
        }
    }


    /**
     * 在锚点下方显示PopupWindow，Android N 及以上将高度限制为锚点下方的屏幕空间
     */
    public static void showAsDropDown(PopupWindow popup, View anchor, int xoff, int yoff) {
        // From Android N on, the popup height is set to the screen height minus the anchor's
        // bottom edge. Example: a 1920 px screen with the anchor ending at 400 gives a 1520 px
        // popup below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popup.setHeight(height);
            popup.showAsDropDown(anchor, xoff, yoff);
        } else {
            popup.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting to 1 makes the reply clear the list and rebuild it from the first page.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Requests the page stored by the last reply; pull-up is only offered while that is a real
        // next page.
        initData();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen opened above reloads; other results keep the
        // list as it is.
        if (resultCode == Activity.RESULT_OK&&requestCode ==DESIGN){
            page = 1;
            waylistModels.clear();
            billAdapter.notifyDataSetChanged();
            initData();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //判断View的创建状态
        if (!isCreated) {
            return;
        }
        // Each time the fragment becomes visible with a view, the stored user is parsed again and
        // the list is rebuilt from page 1.
        if (getView() != null && isVisibleToUser) {
            String result = Utils.getJson(getActivity(), "users");
            Gson gson = new Gson();
            user = gson.fromJson(result, AuthUser.class);
            page = 1;
            waylistModels.clear();
            billAdapter.notifyDataSetChanged();
            initData();
        }

    }
}
