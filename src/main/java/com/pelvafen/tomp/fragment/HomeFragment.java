/*
 * Home screen showing four waybill counts from the server, shortcut rows that open other screens
 * at a given waybill status, and a grid of nearby-service shortcuts for users not of type 1. The
 * user is parsed from stored JSON in onCreate and again on each refresh, and its user type picks
 * the labels, the grid and where each shortcut leads. headData fetches the counts when the view is
 * created and again through onVisibles. onVisibles runs only after setUserVisibleHint has seen the
 * fragment visible with a view; from then on every onResume refreshes as well.
 */
package com.pelvafen.tomp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.CargoActivity;
import com.pelvafen.tomp.HomeActviity;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.RoutePlanDemo;
import com.pelvafen.tomp.adapter.ServiceAdapter;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.bean.NearbyModel;
import com.pelvafen.tomp.module.mine.SendRouteActivity;
import com.pelvafen.tomp.module.model.HomeModel;
import com.pelvafen.tomp.module.view.LocationActivity;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.StatusBarUtils;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页
 */
public class HomeFragment extends Fragment implements View.OnClickListener{
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_Name)
    TextView tv_Name;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_takegoods)
    TextView tv_takegoods;
    @BindView(R.id.tv_transport)
    TextView tv_transport;
    @BindView(R.id.tv_signed)
    TextView tv_signed;
    @BindView(R.id.tv_other)
    TextView tv_other;

    @BindView(R.id.ll_loaction)
    LinearLayout ll_loaction;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_take)
    LinearLayout ll_take;
    @BindView(R.id.ll_tran)
    LinearLayout ll_tran;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.gv_service)
    GridView gv_service;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Set in onCreateView; onVisibles reads it to tell whether the bound views exist yet.
     */
    View view;
    ServiceAdapter adapter;
    AuthUser user;
    /**
     * Rebuilt by initData; grid positions index into it when an item is tapped.
     */
    private List<NearbyModel> nearbyModels=new ArrayList<>();
    //判断是否创建了view
    protected boolean isCreated = false;
    /**
     * 状态栏
     */
    protected View mStatusBarView;
    /**
     * 是否可见
     */
    private boolean isVisible = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated=true;
        String result= Utils.getJson(getActivity(), "users");
        Gson gson = new Gson();
        user = gson.fromJson(result,AuthUser.class);

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtils.setNativeLightStatusBar(getActivity(), false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null && isVisibleToUser) {
            // Repeats the status bar call from onActivityCreated each time the page becomes
            // visible.
            StatusBarUtils.setNativeLightStatusBar(getActivity(), false);
            // Only ever set to true, so once the page has been visible, every later onResume also
            // refreshes.
            isVisible = true;
            onVisibles();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibles();
    }

    private void onVisibles() {
        // Skips the refresh until the page has been seen and its view inflated, since the bound
        // views are null before then.
        if (!isVisible || view == null) {
            return;
        }
        // Returns the page to the top and reloads the user before fetching counts, so each visit
        // starts at the top with current figures.
        scroll.smoothScrollTo(0, 0);
        String result= Utils.getJson(getActivity(), "users");
        Gson gson = new Gson();
        user = gson.fromJson(result,AuthUser.class);
        headData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        tv_all.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        ll_loaction.setOnClickListener(this);
        ll_order.setOnClickListener(this);
        ll_take.setOnClickListener(this);
        ll_tran.setOnClickListener(this);
        ll_sign.setOnClickListener(this);
        scroll.smoothScrollTo(0, 0);
        // Counts are fetched on every view creation, whether or not the page is visible yet.
        headData();
        // Type 1 users get other labels and no grid adapter; everyone else gets the nearby-service
        // grid from initData.
        if(user.getUserType()==1){
            tv_Name.setText("优质运力");
            tv_other.setText("物流咨询");
        }else{
            tv_Name.setText("违章查询");
            tv_other.setText("附近服务");
            initData();
        }
        return view;
    }
    /*获取首页运单统计*/
    private void headData() {
        HttpHelper.getInstance().create(TompService.class).headData(user.getUserToken()).enqueue(new Callback<ApiResult<HomeModel>>() {
            @Override
            public void onResponse(Call<ApiResult<HomeModel>> call, Response<ApiResult<HomeModel>> response) {
                // A reply that arrives after the fragment has left its screen has nothing to show.
                if (getContext() == null) {
                    return;
                }
                if(response.body() != null){
                    if (response.body().getCode() == 1) {
                        HomeModel rm = response.body().getData();
                        if(rm!=null){
                            // Appending "" turns each count into text, so setText shows the number
                            // rather than using an int overload that treats it as a resource id.
                            tv_order.setText(rm.getReceived()+"");
                            tv_takegoods.setText(rm.getPickUp()+"");
                            tv_transport.setText(rm.getTransport()+"");
                            tv_signed.setText(rm.getSigned()+"");
                        }

                    }else if (response.body().getCode()==103){
                        // Result code 103 is shown through DisplayUtil's dialog instead of a
                        // toast.
                        DisplayUtil.dialogFail(getActivity());
                    }
                    else {
                        Toast.makeText(getContext(),"获取信息失败",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(),"获取信息失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<HomeModel>> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(),"获取信息失败",Toast.LENGTH_SHORT).show();
            }
        });

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initData() {
        // Clearing first keeps repeated view creation from doubling the six entries.
        nearbyModels.clear();
        // Each entry's name is sent as the "title" extra and its third argument as the "type"
        // extra when tapped.
        nearbyModels.add(new NearbyModel(R.drawable.icon_home_gas_station,"附近加油站",1));
        nearbyModels.add(new NearbyModel(R.drawable.icon_home_hotel,"附近酒店",2));
        nearbyModels.add(new NearbyModel(R.drawable.icon_home_park,"附近物流园",3));
        nearbyModels.add(new NearbyModel(R.drawable.icon_home_parking,"附近停车场",4));
        nearbyModels.add(new NearbyModel(R.drawable.icon_home_bank,"附近银行",5));
        nearbyModels.add(new NearbyModel(R.drawable.icon_home_high_speed,"附近高速",6));
        adapter = new ServiceAdapter(getContext(), nearbyModels);
        gv_service.setAdapter(adapter);
        gv_service.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NearbyModel nm = nearbyModels.get(i);
                Intent intent = new Intent(getContext(), RoutePlanDemo.class);
                intent.putExtra("title",nm.getName());
                intent.putExtra("type",nm.getStype());
                intent.putExtra("locations",2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The status rows map to waybill statuses 0 (all), 1 (order), 2 (take), 3 (transport) and
        // 4 (sign).
        switch (v.getId()){
            case R.id.tv_all:
                intentMyway(0);
                break;
            case R.id.ll_loaction:
                startActivity(new Intent(getContext(), LocationActivity.class));
                break;
            case R.id.ll_search:
                // For other user types this row does nothing.
                if(user.getUserType()==1){
                    Intent intent = new Intent(getContext(), SendRouteActivity.class);
                    intent.putExtra("type", SendRouteActivity.TRANSPORT);
                    startActivity(intent);
                }
                break;
            case R.id.ll_order:
                // Differs from intentMyway(1) only for users not of type 1, who land on the trade
                // hall tab instead of the transport tab.
                if(user.getUserType()==1){
                    Intent intent = new Intent(getContext(), CargoActivity.class);
                    intent.putExtra(CargoActivity.EXTRA_TAB, CargoActivity.TAB_MYWAY);
                    intent.putExtra(CargoActivity.EXTRA_WAYBILLSTATUS, 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getContext(), HomeActviity.class);
                    intent.putExtra(HomeActviity.EXTRA_TAB, HomeActviity.TAB_TRADEHALL);
                    intent.putExtra(HomeActviity.EXTRA_WAYBILLSTATUS, 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case R.id.ll_take:
                intentMyway(2);
                break;
            case R.id.ll_tran:
                intentMyway(3);

                break;
            case R.id.ll_sign:
                intentMyway(4);
                break;
        }
    }

    /**
     * Type 1 users open CargoActivity on its my-way tab; others open HomeActviity on its transport
     * tab. Both get the status as an extra. With CLEAR_TOP, an instance of the target already in
     * the task is brought forward and the activities above it are closed.
     */
    private void intentMyway(int status){
        if(user.getUserType()==1){
            Intent intent = new Intent(getContext(), CargoActivity.class);
            intent.putExtra(CargoActivity.EXTRA_TAB, CargoActivity.TAB_MYWAY);
            intent.putExtra(CargoActivity.EXTRA_WAYBILLSTATUS, status);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else{
            Intent intent = new Intent(getContext(), HomeActviity.class);
            intent.putExtra(HomeActviity.EXTRA_TAB, HomeActviity.TAB_TRANSPORT);
            intent.putExtra(HomeActviity.EXTRA_WAYBILLSTATUS, status);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
