/*
 * Shows the abnormity reports recorded for one waybill in a list and opens a detail screen when a
 * row is tapped. The waybill id comes from the launching intent on first creation and from saved
 * state after that. onCreate then builds the views and fetches the list. getAbnormityList reads
 * the stored user JSON and calls the list service with the user's token and the waybill id. On a
 * success code it refills the shared listAbnormities and refreshes the inner adapter, which draws
 * its rows straight from that list. An OK result from the detail screen fetches again, and so does
 * a pull-down if pulling is enabled.
 */
package com.pelvafen.tomp.waybill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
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
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.Utils;
import com.pelvafen.tomp.waybill.model.WaybillAbnormityModel;
import com.pelvafen.tomp.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 异常上报记录
 */

public class WaybillAbnormityListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sent as-is to the list service. It is null if the intent had no such extra, and it survives
     * recreation through onSaveInstanceState.
     */
    private String waybillId;
    /**
     * Shared with the adapter, which reads this field on every call. It is created in initView,
     * and each successful fetch clears and refills it in place.
     */
    private List<WaybillAbnormityModel> listAbnormities;

    public static final String EXTRA_WAYBILL_ID = "waybill_id";
    @BindView(R.id.title_view)
    TitleView title_view;
    @BindView(R.id.ptl_list)
    PullToRefreshListView ptl_list;

    /**
     * Request code for the detail screen. onActivityResult fetches again only for this code
     * together with RESULT_OK.
     */
    private final int REQUEST_ABNORMITY_DETAIL = 1000;
    private WaybillAbnormityAdapter mWaybillAbnormityAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later, asks for dark status-bar icons and a layout that extends under a
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_abnormity_list);
        // Must follow setContentView so the looked-up views exist. initView relies on title_view
        // and ptl_list being set.
        ButterKnife.bind(this);
        // A fresh start reads the id from the intent, and a recreated screen reads it from the
        // saved bundle under the same key.
        if(savedInstanceState == null) {
            if (getIntent() != null) {
                waybillId = getIntent().getStringExtra(EXTRA_WAYBILL_ID);
            }
        } else {
            waybillId = savedInstanceState.getString(EXTRA_WAYBILL_ID);
        }
        // initView must come first: the fetch callback writes into listAbnormities and notifies
        // the adapter, both created there.
        initView();
        getAbnormityList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_WAYBILL_ID, waybillId);
    }

    private void initView(){
        // With Mode DISABLED, pulling does not trigger the refresh listener set below.
        ptl_list.setMode(PullToRefreshBase.Mode.DISABLED);
        listAbnormities = new ArrayList<>();
        title_view.setLeftImgId(R.drawable.icon_back_blue, this);
        mWaybillAbnormityAdapter = new WaybillAbnormityAdapter();
        ptl_list.setAdapter(mWaybillAbnormityAdapter);
        ptl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions from the list view count its header views, so they are subtracted to
                // get the index into listAbnormities. With one header, a tap at position 1 reads
                // item 0.
                WaybillAbnormityModel item = mWaybillAbnormityAdapter.getItem(position - ptl_list.getRefreshableView().getHeaderViewsCount());
                Intent intent = new Intent(WaybillAbnormityListActivity.this, WaybillAbnormityDetailActivity.class);
                intent.putExtra(WaybillAbnormityDetailActivity.EXTRA_ABNORMITY_ID, item.getAbnormityId());
                // The result returns through onActivityResult, which refetches on RESULT_OK.
                startActivityForResult(intent, REQUEST_ABNORMITY_DETAIL);
            }
        });
        ptl_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                getAbnormityList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    /**
     * 获取异常上报列表
     */
    private void getAbnormityList(){
        // Reads the stored user record under the key "users". If it parses to null, a toast is
        // shown, the fetch stops and the list keeps its contents.
        String userJson = Utils.getJson(WaybillAbnormityListActivity.this, "users");
        //解析用户登录信息
        AuthUser user = new Gson().fromJson(userJson, AuthUser.class);
        if(user == null){
            Toast.makeText(this, "获取不到用户信息，请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // The token and waybillId are passed as they stand, so waybillId may be null here. The
        // call runs asynchronously and answers through the callback.
        HttpHelper.getInstance().create(TompService.class).waybillAbnormityList(user.getUserToken(), waybillId)
                .enqueue(new Callback<ApiResult<List<WaybillAbnormityModel>>>() {
                    @Override
                    public void onResponse(Call<ApiResult<List<WaybillAbnormityModel>>> call, Response<ApiResult<List<WaybillAbnormityModel>>> response) {
                        // Code 1 means success. Any other code, or no body, leaves the current
                        // list untouched; code 1 without data empties it.
                        if(response.body() != null && response.body().getCode() == 1){
                            // Any successful fetch sets this screen's result to OK, which the
                            // caller receives once this screen finishes.
                            setResult(RESULT_OK);
                            listAbnormities.clear();
                            if (response.body().getData() != null) {
                                listAbnormities.addAll(response.body().getData());
                            }
                            mWaybillAbnormityAdapter.notifyDataSetChanged();
                        }
                    }

                    // A failed call leaves the list as it was and shows no message.
                    @Override
                    public void onFailure(Call<ApiResult<List<WaybillAbnormityModel>>> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result from any request skips the refetch.
        if(resultCode != RESULT_OK){
            return;
        }
        if(requestCode == REQUEST_ABNORMITY_DETAIL){
            getAbnormityList();
        }
    }

    /**
     * Holds no copy of the data. Every row comes from the outer listAbnormities, so each change
     * there must be followed by notifyDataSetChanged.
     */
    public class WaybillAbnormityAdapter extends BaseAdapter {

        private Context mContext;
        {
            // The application context, taken once when the adapter is built, is used for inflating
            // rows and looking up colours.
            mContext = getApplicationContext();
        }

        @Override
        public int getCount() {
            return listAbnormities == null? null : listAbnormities.size();
        }

        @Override
        public WaybillAbnormityModel getItem(int position) {
            return listAbnormities == null? null : listAbnormities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is just its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new view is inflated and bound once, its holder is kept as the
            // view's tag, and that holder is reused whenever the list hands back a convertView.
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.report_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            WaybillAbnormityModel item = getItem(position);

            holder.tv_id.setText(item.getAbnormityNo());
            // Only status 1 and 2 set a label and background. Any other value leaves whatever a
            // recycled view showed before.
            switch (item.getAbnormityStatus()){
                case 1:
                    holder.tv_waystatus.setText("未处理");
                    holder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.star));
                    break;
                case 2:
                    holder.tv_waystatus.setText("已处理");
                    holder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.status2));
                    break;
            }
            holder.tv_ordertime.setText(item.getAbnormityCreateTime());
            // Only type 1 and 2 set a title. Other values keep the recycled view's earlier text.
            switch (item.getAbnormityType()){
                case 1:
                    holder.tv_title.setText("行车异常");
                    break;
                case 2:
                    holder.tv_title.setText("货物异常");
                    break;
            }
            holder.tv_describe.setText(item.getAbnormityDescribe());

            return convertView;
        }

        /**
         * Keeps one row's text views so recycled rows need no lookups. ButterKnife.bind fills its
         * fields through the matching binding class.
         */
        class ViewHolder {
            @BindView(R.id.tv_carNo)   //异常编号
            TextView tv_id;
            @BindView(R.id.tv_reportStatus)  //异常状态
            TextView tv_waystatus;
            @BindView(R.id.tv_time)   //异常时间
            TextView tv_ordertime;
            @BindView(R.id.tv_type)   //异常类型
            TextView tv_title;
            @BindView(R.id.tv_content)     //异常描述
            TextView tv_describe;

            public ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * This activity was passed as the click listener to setLeftImgId in initView. A click on the
     * view with id left_img closes the screen.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.left_img){
            finish();
        }
    }

}
