/*
 * Switches between two tabs: a paged, pull-to-refresh list of waybills fetched from Getgrid, and a
 * child DesigngoodsFragment hosted in fl_design, with pageTab deciding which one is visible.
 * Paging state lives in page, the next page number to request; page 1 replaces the list and later
 * pages append. onResume and pull-down reset to page 1, and pull-up requests whatever page was
 * reached after the last success. The list mode turns pull-up off once the last page has loaded.
 */
package com.pelvafen.tomp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.tradehall.adapter.WaybillAdapter;
import com.pelvafen.tomp.module.tradehall.model.CommitwayModel;
import com.pelvafen.tomp.module.tradehall.model.WaybillModel;
import com.pelvafen.tomp.module.tradehall.model.WaylistModel;
import com.pelvafen.tomp.module.transport.TranDetailActivity;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交易大厅: 第 0 页为可抢的运单, 第 1 页为指派给我 (车队) 的运单 (DesigngoodsFragment).
 */
public class TradehallFragment extends Fragment implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {

    private static final int PAGE_SIZE = 10;

    private TextView tv_grab;
    private TextView tv_design;
    private PullToRefreshListView ptl_hall;
    private View fl_design;
    private final List<WaylistModel> waylistModels = new ArrayList<>();
    private WaybillAdapter adapter;
    private AuthUser user;
    /**
     * Advanced only after a successful load that has more pages left, so a failed request is
     * retried with the same number.
     */
    private int page = 1;
    /**
     * May be set by setPageTAB before the views exist; showPage applies it once onCreateView runs.
     */
    private int pageTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tradehall, container, false);
        user = new Gson().fromJson(Utils.getJson(getContext(), "users"), AuthUser.class);
        tv_grab = (TextView) view.findViewById(R.id.tv_grab);
        tv_design = (TextView) view.findViewById(R.id.tv_design);
        ptl_hall = (PullToRefreshListView) view.findViewById(R.id.ptl_hall);
        fl_design = view.findViewById(R.id.fl_design);
        adapter = new WaybillAdapter(getContext(), waylistModels, 0);
        ptl_hall.setAdapter(adapter);
        ptl_hall.setMode(PullToRefreshBase.Mode.BOTH);
        ptl_hall.setOnRefreshListener(this);
        ptl_hall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getContext(), TranDetailActivity.class);
                // Subtracts one because the pull-to-refresh list places a header row before the
                // data, so click positions run one ahead of waylistModels.
                intent.putExtra("waybillId", waylistModels.get(position - 1).getWaybillId());
                startActivity(intent);
            }
        });
        // The child manager restores DesigngoodsFragment after recreation, so adding one only when
        // the slot is empty avoids a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.fl_design) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_design, new DesigngoodsFragment()).commit();
        }
        tv_grab.setOnClickListener(this);
        tv_design.setOnClickListener(this);
        showPage();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is also the first load, since onResume follows onCreateView; returning from the
        // detail screen likewise reloads from page 1.
        page = 1;
        hallData();
    }

    /**
     * 切换到第 tab 页; 页面尚未创建时在创建后生效.
     */
    public void setPageTAB(int tab) {
        pageTab = tab;
        // ptl_hall is null before onCreateView, so at that point only the stored tab is updated.
        if (ptl_hall != null) {
            showPage();
        }
    }

    private void showPage() {
        ptl_hall.setVisibility(pageTab == 0 ? View.VISIBLE : View.GONE);
        fl_design.setVisibility(pageTab == 1 ? View.VISIBLE : View.GONE);
        tv_grab.setSelected(pageTab == 0);
        tv_design.setSelected(pageTab == 1);
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than tv_design selects tab 0.
        setPageTAB(v.getId() == R.id.tv_design ? 1 : 0);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        hallData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // No page change here, because page already points to the next unloaded page.
        hallData();
    }

    private void hallData() {
        CommitwayModel model = new CommitwayModel();
        model.setPageNum(page);
        model.setPageSize(PAGE_SIZE);
        model.setUserId(user.getUserId());
        model.setUserType(user.getUserType());
        HttpHelper.getInstance().create(TompService.class).Getgrid(user.getUserToken(), model).enqueue(new Callback<ApiResult<WaybillModel>>() {
            @Override
            public void onResponse(Call<ApiResult<WaybillModel>> call, Response<ApiResult<WaybillModel>> response) {
                // The reply can arrive after the fragment has left its activity; with no context,
                // the views and toasts are skipped.
                if (getContext() == null) {
                    return;
                }
                // Ends the refresh animation on every outcome below.
                ptl_hall.onRefreshComplete();
                if (response.body() == null) {
                    Toast.makeText(getContext(), "获取失败", Toast.LENGTH_SHORT).show();
                } else if (response.body().getCode() == 1) {
                    WaybillModel data = response.body().getData();
                    // Cleared here, after the reply, so the old rows stay visible while page 1
                    // reloads.
                    if (page == 1) {
                        waylistModels.clear();
                    }
                    waylistModels.addAll(data.getList());
                    // E.g. with 3 pages: loading pages 1 and 2 moves page to 2 and then 3, with
                    // both pulls on. After page 3 loads, 3 < 3 fails, pull-up is turned off, and
                    // page stays 3 until a reset.
                    if (page < data.getPages()) {
                        page++;
                        ptl_hall.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        ptl_hall.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    adapter.notifyDataSetChanged();
                } else if (response.body().getCode() == 103) {
                    DisplayUtil.dialogFail(getActivity());
                } else {
                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<WaybillModel>> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                // Stops the refresh animation here as well, so the list can be pulled again.
                ptl_hall.onRefreshComplete();
                Toast.makeText(getContext(), "获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
