/*
 * Runs in one of two modes chosen by the "type" intent extra. In SENDROUTE mode it lists, saves
 * and deletes the user's frequent routes. In every other mode it queries transport lines between
 * the start and end cities shown on screen. Both modes share the page, pageSize and total fields
 * and a pull-to-refresh list that reloads page 1 on pull-down and fetches the next page on
 * pull-up. Each request is an asynchronous Retrofit call sent with the user token from stored
 * JSON, and each successful page is appended to the mode's list before its adapter is notified.
 */
package com.pelvafen.tomp.module.mine;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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
import com.pelvafen.tomp.api.SendService;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.bean.ChoosedBean;
import com.pelvafen.tomp.module.mine.adapter.RoutelistAdapter;
import com.pelvafen.tomp.module.mine.adapter.TransportAdapter;
import com.pelvafen.tomp.module.mine.model.CommitlistModel;
import com.pelvafen.tomp.module.mine.model.RouteinforModel;
import com.pelvafen.tomp.module.mine.model.RoutelistModel;
import com.pelvafen.tomp.module.mine.model.TransportModel;
import com.pelvafen.tomp.module.rate.model.CommitRouteModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.AddressPickerDialog;
import com.pelvafen.tomp.utils.DataCallback;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.RoutePickview;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendRouteActivity extends AppCompatActivity implements DataCallback,View.OnClickListener
, PullToRefreshBase.OnRefreshListener2{
	@BindView(R.id.ll_left)
	LinearLayout ll_left;
	@BindView(R.id.tv_head)
	TextView tv_head;
	@BindView(R.id.ll_start)
	LinearLayout ll_start;
	@BindView(R.id.ll_end)
	LinearLayout ll_end;
	@BindView(R.id.tv_end)
	TextView tv_end;
	@BindView(R.id.tv_start)
	TextView tv_start;
	@BindView(R.id.btn_save)
	Button btn_save;
	@BindView(R.id.ptrl_route)
	PullToRefreshListView ptrl_route;
	@BindView(R.id.tv_dialog)
	TextView tv_dialog;
	/**
	 * Any type other than SENDROUTE, including the default 0 when the extra is missing, selects
	 * transport mode.
	 */
	public static final int TRANSPORT = 1;//优质运输专线
	public static final int SENDROUTE = 2;//常用发货路线
	private int type;
	AuthUser user;
	/**
	 * The adapters keep these list objects, so callers mutate the list and then call
	 * notifyDataSetChanged instead of replacing it.
	 */
	private List<RoutelistModel> list = new ArrayList<>();
	RoutelistAdapter adapter;
	private List<TransportModel.TranlistModel> tranlistModels = new ArrayList<>();
	TransportAdapter transportAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//适配5.0以上版本,沉浸式状态栏
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		setContentView(R.layout.activity_send_route);
		ButterKnife.bind(this);
		String userinfo = Utils.getJson(this,"users");
		Gson gson = new Gson();
		// `user` supplies the token for every request. If no stored JSON parses, later
		// getUserToken calls have no user to read.
		user = gson.fromJson(userinfo, AuthUser.class);
		type = getIntent().getIntExtra("type", 0);
		// BOTH enables pull-down (onPullDownToRefresh) and pull-up (onPullUpToRefresh) on the same
		// list.
		ptrl_route.setMode(PullToRefreshBase.Mode.BOTH);
		ILoadingLayout startlabels = ptrl_route.getLoadingLayoutProxy(true, false);
		startlabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
		startlabels.setRefreshingLabel("正在刷新...");// 刷新时
		startlabels.setReleaseLabel("放开刷新...");// 下拉达到一定距离时，显示的提示
		ILoadingLayout endlabels = ptrl_route.getLoadingLayoutProxy(false, true);
		endlabels.setPullLabel("上拉刷新...");// 刚上拉时，显示的提示
		endlabels.setRefreshingLabel("正在载入...");// 刷新时
		endlabels.setReleaseLabel("放开刷新...");// 上拉达到一定距离时，显示的提示
		ptrl_route.setOnRefreshListener(this);
		// Only SENDROUTE mode loads data immediately; transport mode waits for btn_save. Only the
		// adapter for the chosen mode is created, and the other stays null.
		if (type == SENDROUTE){
			adapter = new RoutelistAdapter(this,list);
			ptrl_route.setAdapter(adapter);
			tv_head.setText("常发路线");
			btn_save.setText("保存");
			routeList();
		}else {
			transportAdapter = new TransportAdapter(this,tranlistModels);
			ptrl_route.setAdapter(transportAdapter);
			tv_head.setText("优质专线");
			btn_save.setText("查询");
		}
		initView();
	}

	/**
	 * Requests page `page` with pageSize items and appends the result; it never clears `list`.
	 * Callers that reload from page 1 clear the list first.
	 */
	private void routeList() {
		final CommitlistModel commitlistModel = new CommitlistModel();
		commitlistModel.setPageNum(page);
		commitlistModel.setPageSize(pageSize);
		Call<ApiResult<RouteinforModel>> routeCall = HttpHelper.getInstance().create(TompService.class).
				getroute(user.getUserToken(),commitlistModel);
		routeCall.enqueue(new Callback<ApiResult<RouteinforModel>>() {
			@Override
			public void onResponse(Call<ApiResult<RouteinforModel>> call, Response<ApiResult<RouteinforModel>> response) {
				if (response.body() != null){
					if (response.body().getCode() == 1){
						RouteinforModel routeinforModel = response.body().getData();
						// The server's page count; onPullUpToRefresh compares `page` against it to
						// stop paging.
						total = routeinforModel.getPages();
						if (routeinforModel.getList().size() > 0){
							list.addAll(routeinforModel.getList());
							adapter.notifyDataSetChanged();
						}else {
							Toast.makeText(SendRouteActivity.this,"暂无信息",Toast.LENGTH_SHORT).show();
						}
					}else if (response.body().getCode() == 103){
						DisplayUtil.dialogFail(SendRouteActivity.this);
					}else {
						Toast.makeText(SendRouteActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
					}
				}else {
					Toast.makeText(SendRouteActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<ApiResult<RouteinforModel>> call, Throwable t) {
				Toast.makeText(SendRouteActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void initView() {
		ll_start.setOnClickListener(this);
		ll_end.setOnClickListener(this);
		btn_save.setOnClickListener(this);
		ll_left.setOnClickListener(this);
		tv_dialog.setOnClickListener(this);
		// The delete listener is registered only in SENDROUTE mode, because `adapter` exists only
		// there.
		if (type == SENDROUTE){
			adapter.setOnItemDelListener(new RoutelistAdapter.OnItemDelListener() {
				@Override
				public void onRelaydel(final int pos) {
					// The line id is read from `list` when the item is tapped. After a successful
					// delete the list is reloaded from page 1.
					Call<ApiResult> delroute = HttpHelper.getInstance().create(TompService.class).delroute(user.getUserToken(), list.get(pos).getLineId());
					delroute.enqueue(new Callback<ApiResult>() {
						@Override
						public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
							if (response.body() != null){
								if (response.body().getCode() == 1){
									page = 1;
									list.clear();
									adapter.notifyDataSetChanged();
									routeList();
								}else if (response.body().getCode() == 103){
									DisplayUtil.dialogFail(SendRouteActivity.this);
								}else {
									Toast.makeText(SendRouteActivity.this,"删除失败",Toast.LENGTH_SHORT).show();;
								}
							}else {
								Toast.makeText(SendRouteActivity.this,"删除失败",Toast.LENGTH_SHORT).show();;
							}
						}

						@Override
						public void onFailure(Call<ApiResult> call, Throwable t) {
							Toast.makeText(SendRouteActivity.this,"删除失败",Toast.LENGTH_SHORT).show();;
						}
					});
				}
			});
		}
	}

	@Override
	public void getData(int state, String provice, String city, String contry) {

	}

	@Override
	public void routeData(int state, String start, String end) {
		Log.i("dddddd",state+start+end);
		if (state == 1){
			tv_start.setText(end);
		}else {
			tv_end.setText(end);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.ll_left:
				SendRouteActivity.this.finish();
				break;
			case R.id.ll_start://起始地
				// The activity is both context and DataCallback, so the picked route comes back
				// through routeData.
				RoutePickview routePickview = new RoutePickview(this,this);
				routePickview.showPickerView(1);
				break;
			case R.id.ll_end://目的地
				RoutePickview endpickview = new RoutePickview(this,this);
				endpickview.showPickerView(2);
				break;
			case R.id.btn_save:
				if (type == SENDROUTE){
					CommitRouteModel commitRouteModel = new CommitRouteModel();
					commitRouteModel.setLineStartCity(tv_start.getText().toString());
					commitRouteModel.setLineEndCity(tv_end.getText().toString());
					commitRouteModel.setLineStartCityId("");
					commitRouteModel.setLineEndCityId("");
					// The route is built from the two text views' current contents.
					Call<ApiResult> saveroute = HttpHelper.getInstance().create(TompService.class).saveroute(user.getUserToken(), commitRouteModel);
					saveroute.enqueue(new Callback<ApiResult>() {
						@Override
						public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
							if (response.body() == null) {
								Toast.makeText(SendRouteActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
								return;
							}
							// The server message is shown for any non-null body; only code 1
							// reloads the list from page 1.
							Toast.makeText(SendRouteActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
							if (response.body().getCode() == 1){
								page = 1;
								list.clear();
								adapter.notifyDataSetChanged();
								routeList();
							}
						}

						@Override
						public void onFailure(Call<ApiResult> call, Throwable t) {

						}
					});
				}else {
					// A query always starts from an empty list at page 1.
					page = 1;
					tranlistModels.clear();
					transportAdapter.notifyDataSetChanged();
					tranList();
				}
				break;
			case R.id.tv_dialog:
				// The chosen area is only displayed in tv_dialog and logged. Neither request
				// method reads it.
				AddressPickerDialog addressdialog = new AddressPickerDialog(this, "弹出框标题", new AddressPickerDialog.onAreaPickerDialogClickListener() {

					@Override
					public void onChooseClick(ChoosedBean areaBean) {
						if(areaBean==null){
							tv_dialog.setText("未选择数据");
						}else{
							tv_dialog.setText(areaBean.getProvinceName() + "\t" + areaBean.getCityName() + "\t" +areaBean.getDirceName());
							Log.i("选择的数据",areaBean.getProvinceId()+",,"+areaBean.getCityId()+",,"+areaBean.getDirctId());
						}

					}
				});
				addressdialog.show();
		}
	}

	/**
	 * Sends the shown city names and paging values as a raw map and appends the returned page to
	 * tranlistModels. Like routeList, it leaves clearing to its callers.
	 */
	private void tranList() {
		HashMap map = new HashMap();
		map.put("lineStartCity",tv_start.getText().toString());
		map.put("lineEndCity",tv_end.getText().toString());
		map.put("pageNum",page);
		map.put("pageSize",pageSize);
		Call<ApiResult<TransportModel>> tranlist = HttpHelper.getInstance().create(SendService.class).getLine(user.getUserToken(), map);
		tranlist.enqueue(new Callback<ApiResult<TransportModel>>() {
			@Override
			public void onResponse(Call<ApiResult<TransportModel>> call, Response<ApiResult<TransportModel>> response) {
				if (response.body() != null){
					if (response.body().getCode() == 1){
						TransportModel transportModel = response.body().getData();
						total = transportModel.getPages();
						if (transportModel.getList().size() >0 ){
							tranlistModels.addAll(transportModel.getList());
							transportAdapter.notifyDataSetChanged();
						}else {
							Toast.makeText(SendRouteActivity.this,"暂无信息",Toast.LENGTH_SHORT).show();
						}
					}else if (response.body().getCode() == 103){
						DisplayUtil.dialogFail(SendRouteActivity.this);
					}else {
						Toast.makeText(SendRouteActivity.this,"获取失败",Toast.LENGTH_SHORT).show();
					}
				}else {
					Toast.makeText(SendRouteActivity.this,"获取失败",Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<ApiResult<TransportModel>> call, Throwable t) {
				Toast.makeText(SendRouteActivity.this,"获取失败",Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Pages are 1-based with 5 items each. `total` stays 0 until a successful response sets it.
	 */
	private int page = 1;
	private int pageSize = 5;
	private int total;
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		page = 1;
		if (type == SENDROUTE){//常发路线
			list.clear();
			adapter.notifyDataSetChanged();
			routeList();
		}else {
			tranlistModels.clear();
			transportAdapter.notifyDataSetChanged();
			tranList();
		}
		new FinishRefresh().execute();

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Example: with total 3 and page 3, page becomes 4, exceeds 3, and drops back to 3, so no
		// request is sent. Before any successful response total is 0, so page 2 reverts to 1.
		page ++;
		if (page > total){
			page--;
		}else{
			if (type == SENDROUTE){
				routeList();
			}else {
				tranList();
			}
		}
		// Started on both branches, so the refresh indicator closes even when no request was sent.
		new FinishRefresh().execute();
	}

	/**
	 * Sleeps one second off the UI thread, then calls onRefreshComplete on the UI thread. The
	 * indicator's timing is independent of when the request finishes.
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
			ptrl_route.onRefreshComplete();
		}
	}
}
