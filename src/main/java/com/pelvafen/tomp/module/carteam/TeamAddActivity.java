/*
 * Lets a user pick drivers from a paged, searchable list and either invite one to the user's team
 * or add one as a frequent driver. Which of the two it does is fixed once, from the launching
 * intent's comeType. onCreate reads the stored user, wires up the pull-to-refresh list, the search
 * box and item taps, then loads page 1 through searchData. searchData posts to one of two
 * endpoints and appends each returned page to addModels, the same list the adapter renders. page
 * and totalPage carry paging state between calls, so every new query must reset page and clear
 * addModels first. Tapping a row opens ShowDialogs, whose confirm button sends the invite or the
 * add request.
 */
package com.pelvafen.tomp.module.carteam;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.pelvafen.tomp.module.carteam.adapter.TeamaddAdapter;
import com.pelvafen.tomp.module.carteam.model.PagesModel;
import com.pelvafen.tomp.module.carteam.model.TeamaddModel;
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
 * 功能：添加车队成员或常用司机
 */
public class TeamAddActivity extends AppCompatActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, View.OnClickListener {

    /**
     * 顶部栏
     */
    @BindView(R.id.tv_head)
    TextView tv_head;

    /**
     * 返回按钮
     */
    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    /**
     * 搜索框
     */
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * 班组成员列表
     */
    @BindView(R.id.prtl_team)
    PullToRefreshListView prtl_team;

    /**
     * 司机请求数据的实体类集合
     */
    private List<TeamaddModel> addModels = new ArrayList<>();

    /**
     * 请求班组成人员数据的实体类
     */
    TeamaddModel model;

    /**
     * 用户数据
     */
    AuthUser user;

    /**
     * 当前页数
     */
    private int page = 1;

    /**
     * 每页展示的列表条数
     */

    private int pageSie = 8;

    /**
     * 总页数
     */
    private int totalPage;

    /**
     * 班组成员列表适配器
     */
    TeamaddAdapter addAdapter;

    /**
     * 用来区分跳转
     * comeType==1添加班组成员
     * 其他值添加常用司机
     */
    private int comeType;


    /**
     * Sets up views and listeners before issuing the first request. ButterKnife.bind must follow
     * setContentView so the bound fields can find their views, and the listeners below use those
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //5.0以上修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the layout is drawn behind a transparent status bar.
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark status icons, only takes effect
            // from API 23.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View
                            .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_team_add);
        ButterKnife.bind(this);

        // getExtras() returns null when the launching intent has no extras, so callers must supply
        // a bundle. A bundle without comeType yields 0, which selects the frequent-driver mode.
        Bundle bundle = getIntent().getExtras();
        comeType = bundle.getInt("comeType");
        ll_left.setOnClickListener(this);

        // The user is stored as JSON under the key users. Its token is sent with every list,
        // invite and add request, so this must parse to a non-null user before searchData runs.
        String userJson = Utils.getJson(this, "users");
        Gson gson = new Gson();
        user = gson.fromJson(userJson, AuthUser.class);
        if (comeType == 1) {
            // The header text follows comeType: 1 means team members, and any other value means
            // frequent drivers.
            tv_head.setText("新增成员");
        } else {
            tv_head.setText("添加常用司机");
        }

        // The adapter is given the same list object that the callbacks fill. addModels must
        // therefore be changed in place (clear, addAll) and followed by notifyDataSetChanged,
        // never reassigned.
        addAdapter = new TeamaddAdapter(this, addModels);
        prtl_team.setAdapter(addAdapter);

        //设置刷新模式
        prtl_team.setMode(PullToRefreshBase.Mode.BOTH);
        //构造标签先的类（包含上拉刷新和下拉刷新提示标签）
        ILoadingLayout startLabels = prtl_team.getLoadingLayoutProxy(true, false);//1、参数1表示下拉刷新 参数2表示上拉刷新
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在载入...");//// 刷新时
        startLabels.setReleaseLabel("放开刷新...");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = prtl_team.getLoadingLayoutProxy(false, true);//1、参数1表示下拉刷新 参数2表示上拉刷新
        endLabels.setPullLabel("上拉刷新...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");//// 刷新时
        endLabels.setReleaseLabel("放开刷新...");// 上拉达到一定距离时，显示的提示
        prtl_team.setOnRefreshListener(this);//设置刷新监听

        /**
         * 获取数据的请求
         */
        addModels.clear();
        // Initial load: page is still 1, so this asks for the first page of eight with an empty
        // mobile filter.
        searchData("");

        /**
         * 功能：搜索框点击搜索时的监听
         */
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the window token of whichever view in the
                    // activity holds focus when search is pressed.
                    imm.hideSoftInputFromWindow(TeamAddActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // A search starts at page 1. An empty box sends "" as the mobile filter,
                    // which requests the unfiltered list again.
                    page = 1;
                    // Both paths clear addModels before the request, because searchData appends
                    // rather than replaces.
                    if (TextUtils.isEmpty(et_search.getText().toString())) {
                        addModels.clear();
                        searchData("");
                    } else {
                        Log.i("etsearchcon", et_search.getText().toString());
                        addModels.clear();
                        // Both branches pass the same text, because searchData itself chooses the
                        // endpoint from comeType.
                        if (comeType == 1) {
                            //班组搜索
                            searchData(et_search.getText().toString());
                        } else {
                            //司机搜索
                            searchData(et_search.getText().toString());
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        /**
         * 功能:点击班组成员列表条目时
         */
        prtl_team.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long idtable) {
                // The click position runs one ahead of the addModels index here, so a tap reported
                // at position 1 opens the dialog for element 0.
                TeamaddModel driver = addModels.get(position - 1);
                //展示确认邀请或添加的dialog
                ShowDialogs(driver);
            }
        });

    }

    /**
     * 功能：点击班组成员列表条目展示dialog
     */
    private void ShowDialogs(final TeamaddModel addmodel) {
        // Builds a confirm/cancel dialog whose wording and confirm action both depend on comeType.
        // addmodel is final because the click callback below captures it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.alert_item, null);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_send = view.findViewById(R.id.tv_send);

        if (comeType == 1) {
            //添加司机到团队
            tv_msg.setText("是否向该司机发送通知，请求其加入车队");
            tv_send.setText("确认发送");
        } else {
            //添加常用司机
            tv_msg.setText("添加为常用司机");
            tv_send.setText("添加");
        }
        // The custom layout is set on the dialog's window after show(), replacing the window's
        // content rather than being passed to the builder. The window is then centered.
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setGravity(Gravity.CENTER);

        /**
         * 确定按钮点击事件
         */
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Team mode sends only the driver's id to inviteDriver and stays on this screen
                // after success. The other mode posts the whole model to addDriver and closes the
                // screen on success.
                if (comeType == 1) {
                    //向司机发送邀请，请其加入车队
                    HttpHelper.getInstance().create(TompService.class)
                            .inviteDriver(user.getUserToken(), addmodel.getDriverId())
                            .enqueue(new Callback<ApiResult>() {
                                @Override
                                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                    if (response.body() != null) {
                                        // Code 1 means success and shows the server's message.
                                        // Code 103 is handed to DisplayUtil.dialogFail. Any other
                                        // code, or an empty body, shows a failure toast.
                                        if (response.body().getCode() == 1) {
                                            Toast.makeText(TeamAddActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        } else if (response.body().getCode() == 103) {
                                            DisplayUtil.dialogFail(TeamAddActivity.this);
                                        } else {
                                            Toast.makeText(TeamAddActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(TeamAddActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ApiResult> call, Throwable t) {

                                }
                            });
                } else {
                    //添加常用司机
                    HttpHelper.getInstance().create(SendService.class)
                            .addDriver(user.getUserToken(), addmodel)
                            .enqueue(new Callback<ApiResult>() {
                                @Override
                                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                    if (response.body() != null) {
                                        if (response.body().getCode() == 1) {
                                            Toast.makeText(TeamAddActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                            // Success in frequent-driver mode returns RESULT_OK
                                            // with comeType under the key comtype, the same result
                                            // the back button sets, and then closes the screen.
                                            Intent intent = new Intent();
                                            intent.putExtra("comtype", comeType);
                                            TeamAddActivity.this.setResult(RESULT_OK, intent);
                                            TeamAddActivity.this.finish();
                                        } else if (response.body().getCode() == 103) {
                                            DisplayUtil.dialogFail(TeamAddActivity.this);
                                        } else {
                                            Toast.makeText(TeamAddActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(TeamAddActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ApiResult> call, Throwable t) {
                                    Toast.makeText(TeamAddActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                // The dialog closes as soon as the request is queued, so the outcome is reported
                // only by the toast or dialog raised in the callback.
                dialog.dismiss();
            }
        });

        //取消按钮
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 功能：获取数据或者搜索司机
     */
    private void searchData(String search) {
        // Requests one page at the current page value: the search text goes in mobile, alongside
        // pageNum and pageSize, so page 2 sends pageNum=2 and pageSize=8. Results are appended, so
        // a caller starting a new query must set page to 1 and clear addModels first.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", search);
        map.put("pageNum", page);
        map.put("pageSize", pageSie);

        // Team mode queries searchTeam on TompService; any other mode queries getDrivers on
        // SendService. Both reply with a PagesModel and are handled the same way.
        if (comeType == 1) {
            //搜索班组司机
            HttpHelper.getInstance().create(TompService.class)
                    .searchTeam(user.getUserToken(), map)
                    .enqueue(new Callback<ApiResult<PagesModel>>() {
                        @Override
                        public void onResponse(Call<ApiResult<PagesModel>> call, Response<ApiResult<PagesModel>> response) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 1) {
                                    PagesModel pagesModel = response.body().getData();
                                    // totalPage is refreshed from each successful reply and bounds
                                    // the pull-up paging below. It stays 0 until a first page
                                    // arrives.
                                    totalPage = pagesModel.getPages();
                                    addModels.addAll(pagesModel.getList());
                                    addAdapter.notifyDataSetChanged();
                                } else if (response.body().getCode() == 103) {
                                    DisplayUtil.dialogFail(TeamAddActivity.this);
                                } else {
                                    Toast.makeText(TeamAddActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(TeamAddActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResult<PagesModel>> call, Throwable t) {
                            Toast.makeText(TeamAddActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            //搜索常用司机
            HttpHelper.getInstance().create(SendService.class)
                    .getDrivers(user.getUserToken(), map)
                    .enqueue(new Callback<ApiResult<PagesModel>>() {
                        @Override
                        public void onResponse(Call<ApiResult<PagesModel>> call, Response<ApiResult<PagesModel>> response) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 1) {
                                    PagesModel pagesModel = response.body().getData();
                                    totalPage = pagesModel.getPages();
                                    addModels.addAll(pagesModel.getList());
                                    addAdapter.notifyDataSetChanged();
                                } else if (response.body().getCode() == 103) {
                                    DisplayUtil.dialogFail(TeamAddActivity.this);
                                } else {
                                    Toast.makeText(TeamAddActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(TeamAddActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResult<PagesModel>> call, Throwable t) {
                            Toast.makeText(TeamAddActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }

    }

    /**
     * 功能：返回按钮的点击事件
     */
    @Override
    public void onClick(View v) {
        // Back sets RESULT_OK with comeType under comtype, so the caller gets a result even when
        // nothing was added.
        switch (v.getId()) {
            case R.id.ll_left:
                Intent intent = new Intent();
                intent.putExtra("comtype", comeType);
                this.setResult(RESULT_OK, intent);
                this.finish();
                break;
        }
    }

    /**
     * Reloads from page 1 with the current search text. The list is cleared first so the fresh
     * page replaces the old entries rather than extending them.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        addModels.clear();
        if (TextUtils.isEmpty(et_search.getText().toString())) {
            searchData("");
        } else {
            searchData(et_search.getText().toString());
        }
        // The refresh indicator is closed after a fixed one-second delay, whenever the request
        // itself answers.
        new FinishRefresh().execute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advances page only while pages remain. With totalPage 3 and page 3, page becomes 4,
        // exceeds 3, and is set back to 3 without a request, so the next pull-up repeats the same
        // check.
        page++;
        if (page <= totalPage) {
            if (TextUtils.isEmpty(et_search.getText().toString())) {
                searchData("");
            } else {
                searchData(et_search.getText().toString());
            }
        } else {
            page--;
        }
        new FinishRefresh().execute();
    }

    /**
     * 上拉，下拉刷新后延时结束刷新状态的异步任务
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        /**
         * Sleeps one second on a background thread; an interrupt only shortens the wait.
         */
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
            // Runs on the UI thread after the delay and ends the list's refreshing state for
            // either pull direction.
            prtl_team.onRefreshComplete();
        }
    }
}
