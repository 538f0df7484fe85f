/*
 * Shows a paged list of ratings in a pull-to-refresh list. onCreate reads the stored user and the
 * optional id and ratingid extras, connects the list to an adapter that shares ratelistModels, and
 * fetches page 1. Each fetch sends the page field as pageNum, and the response sets total and
 * either fills or extends ratelistModels. Pulling down goes back to page 1, and pulling up asks
 * for the next page while page stays within total. In both cases a FinishRefresh task ends the
 * spinner after a second, whether or not the request has answered.
 */
package com.pelvafen.tomp.module.rate;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.rate.adapter.RatelistAdapter;
import com.pelvafen.tomp.module.rate.model.PageinforModel;
import com.pelvafen.tomp.module.rate.model.RatelistModel;
import com.pelvafen.tomp.module.rate.model.Ratemodel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatelistActivity extends AppCompatActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
	
	@BindView(R.id.ll_left)
	LinearLayout ll_left;
	@BindView(R.id.tv_head)
	TextView tv_head;
	@BindView(R.id.ptrl_rate)
	PullToRefreshListView ptrl_rate;
	
	private List<RatelistModel> ratelistModels = new ArrayList<>();
	private RatelistAdapter listAdapter;
	private int page = 1;
	private int total;
	private String id, ratingid;
	AuthUser user;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStatusBarColor needs API 21, so the layout is drawn under a transparent status bar
		// only from Lollipop up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
		}
		setContentView(R.layout.activity_ratelist);
		ButterKnife.bind(this);
		String json = Utils.getJson(this, "users");
		// The user token comes from this stored JSON for every request. When no id extra is given,
		// the user id comes from it too.
		user = new Gson().fromJson(json, AuthUser.class);
		id = getIntent().getStringExtra("id");
		ratingid = getIntent().getStringExtra("ratingid");
		tv_head.setText("我的评价");
		// BOTH enables the header and the footer, so both refresh callbacks fire. The two label
		// proxies below set the header texts and the footer texts separately.
		ptrl_rate.setMode(PullToRefreshBase.Mode.BOTH);
		ILoadingLayout startlabels = ptrl_rate.getLoadingLayoutProxy(true, false);
		startlabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
		startlabels.setRefreshingLabel("正在刷新...");// 刷新时
		startlabels.setReleaseLabel("放开刷新...");// 下来达到一定距离时，显示的提示
		
		ILoadingLayout endLabels = ptrl_rate.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("上拉刷新...");// 刚上拉时，显示的提示
		endLabels.setRefreshingLabel("正在载入...");// 刷新时
		endLabels.setReleaseLabel("放开刷新...");// 上拉达到一定距离时，显示的提示
		
		ptrl_rate.setOnRefreshListener(this);
		
		listAdapter = new RatelistAdapter(this, ratelistModels);
		ptrl_rate.setAdapter(listAdapter);
		rateData();
		initView();
	}
	
	private void rateData() {
		Ratemodel ratemodel = new Ratemodel();
		ratemodel.setPageNum(page);
		// Page size is fixed at 5. Without an id extra, the list is fetched for the signed-in
		// user's own id, and ratingId is sent only when that extra exists.
		ratemodel.setPageSize(5);
		if (id==null){
			ratemodel.setId(user.getUserId());
		}else {
			ratemodel.setId(id);
		}
		if (ratingid!=null){
			ratemodel.setRatingId(ratingid);
		}
		Call<ApiResult<PageinforModel>> call = HttpHelper.getInstance().create(TompService.class).getratelist(user.getUserToken(), ratemodel);
		call.enqueue(new Callback<ApiResult<PageinforModel>>() {
			@Override
			public void onResponse(Call<ApiResult<PageinforModel>> call, Response<ApiResult<PageinforModel>> response) {
				if (response.body()!=null){
					if (response.body().getCode() == 1) {
						if (response.body().getData()!=null){
							PageinforModel pageinforModel = response.body().getData();
							total = pageinforModel.getPages();
							// A non-empty first page replaces the shown rows and a later page is
							// appended to them; an empty page leaves the current rows untouched.
							if (pageinforModel.getList().size()>0) {
								// The check uses the request's own page number, captured in
								// ratemodel, not the page field, which a later pull may already
								// have changed.
								if (ratemodel.getPageNum() == 1) {
									ratelistModels.clear();
								}
								ratelistModels.addAll(pageinforModel.getList());
								listAdapter.notifyDataSetChanged();
							}
						}
					} else if (response.body().getCode() == 103) {
						// Result code 103 opens DisplayUtil.dialogFail instead of the generic
						// toast. Any other code, a null body or a network failure shows the same
						// failure toast.
						DisplayUtil.dialogFail(RatelistActivity.this);
					} else {
						Toast.makeText(RatelistActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
					}
				}else {
					Toast.makeText(RatelistActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onFailure(Call<ApiResult<PageinforModel>> call, Throwable t) {
				Toast.makeText(RatelistActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	private void initView() {
		ll_left.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_left:
				finish();
				break;
		}
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		page = 1;
		// The rows are cleared before the request, so the list shows empty until page 1 arrives,
		// and it stays empty if that page has no rows.
		ratelistModels.clear();
		listAdapter.notifyDataSetChanged();
		rateData();
		new FinishRefresh().execute();
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		page++;
		// total starts at 0, so a pull-up before any response reverts at once. Example: with total
		// = 3 and page = 3, pulling up makes page 4, which is over 3, so it goes back to 3 and
		// nothing is sent.
		if (page > total) {
			page--;
		} else {
			rateData();
		}
		new FinishRefresh().execute();
	}
	
	
	
	/**
	 * Ends the refresh animation after a fixed one-second sleep on a background thread.
	 * onPostExecute runs on the UI thread, where onRefreshComplete is called, and the timing is
	 * not tied to the network call.
	 */
	private class FinishRefresh extends AsyncTask<Void, Void, Void> {
		
		@Override
		protected Void doInBackground(Void... params) {
			
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// Call onRefreshComplete when the list has been refreshed.
			ptrl_rate.onRefreshComplete();
		}
	}
}
