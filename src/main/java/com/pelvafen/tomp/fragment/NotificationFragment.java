/*
 * Shows the user's messages in a pull-to-refresh list filled by paged server calls. onCreate
 * parses the user, whose token goes with every request. onCreateView sets up the list and loads
 * page 1 through msgData, which appends each fetched page to modelList and records the page count.
 * Pull-down, becoming visible, a successful read mark and a successful dialog answer all reset
 * page to 1, clear the list and reload. Pull-up fetches the next page only while it stays within
 * pageTotal, and tapping a message marks it read while type 2 messages also open an agree/refuse
 * dialog.
 */
package com.pelvafen.tomp.fragment;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.pelvafen.tomp.module.mine.adapter.MsglistAdapter;
import com.pelvafen.tomp.module.mine.model.MsginforModel;
import com.pelvafen.tomp.module.mine.model.MsglistModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the list's two-way refresh listener, so both onPullDownToRefresh and
 * onPullUpToRefresh below are called by the list.
 */
public class NotificationFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2 {

    //获取控件
    @BindView(R.id.ptrl_msg)
    PullToRefreshListView ptl_msg;

    /**
     * Parsed in onCreate; its token is sent with every request, so onCreate must run before any
     * network method here.
     */
    AuthUser user;
    /**
     * The message last tapped; showDailog and its buttons read it, so it must be set before the
     * dialog opens.
     */
    MsglistModel listModel;
    /**
     * page is the 1-based page last requested, pagesize is fixed at 10, and pageTotal is the page
     * count from the last successful reply, staying 0 until one arrives.
     */
    private int page = 1, pagesize = 10, pageTotal;
    /**
     * Guards setUserVisibleHint, which can be called before onCreate has run.
     */
    protected boolean isCreated = false;

    /**
     * Holds every loaded message in display order; it is the list handed to the adapter, refreshes
     * clear it and msgData appends to it.
     */
    private List<MsglistModel> modelList = new ArrayList<>();
    private MsglistAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        String shared = Utils.getJson(getContext(), "users");
        user = new Gson().fromJson(shared, AuthUser.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, view);
        // BOTH enables the pull-down header and the pull-up footer, each given its own labels
        // below.
        ptl_msg.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = ptl_msg.getLoadingLayoutProxy(true, false); //顶部布局
        startLabels.setPullLabel("下拉刷新...");//下拉刷新
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("放开刷新...");//释放刷新
        //底部布局
        ILoadingLayout endLabels = ptl_msg.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉刷新...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开刷新...");

        ptl_msg.setOnRefreshListener(this);
        adapter = new MsglistAdapter(getContext(), modelList);
        ptl_msg.setAdapter(adapter);
        // Starts the first load with the current page value before the click listener is attached.
        msgData();

        initView();
        return view;
    }

    private void initView() {
        //单个item消息点击事件
        ptl_msg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The click position counts one row ahead of modelList, so position 1 maps to
                // index 0; listModel keeps this message for the dialog.
                listModel = modelList.get(position - 1);
                Log.i("点击的内容", listModel.toString());
                // Only type 2 opens the dialog, but every tapped message, whatever its type, is
                // then marked read.
                if (listModel.getMessageType() == 2) {
                    showDailog();
                }
                // The read flag is set on the local model before the same model is sent as the
                // ReadMsg body.
                listModel.setMessageIsReaded(true);
                HttpHelper.getInstance().create(TompService.class).ReadMsg(user.getUserToken(), listModel).enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        // A reply that arrives after the fragment has left its screen has
                        // nothing to show.
                        if (getContext() == null) {
                            return;
                        }
                        if (response.body() != null){
                            // Code 1 is success and 103 goes to DisplayUtil.dialogFail; any other
                            // code or an empty body shows a failure toast, the same split used by
                            // every call in this class.
                            if (response.body().getCode() == 1){
                                // On success the list is refetched from page 1 so the read flag
                                // comes from the server.
                                page = 1;
                                modelList.clear();
                                adapter.notifyDataSetChanged();
                                msgData();
                            }else if (response.body().getCode() == 103){
                                DisplayUtil.dialogFail(getActivity());
                            }else {
                                Toast.makeText(getContext(),"失败",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getContext(),"失败",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {
                        if (getContext() == null) {
                            return;
                        }
                        Toast.makeText(getContext(),"失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //弹出对话框
    private void showDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialog);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View alert = inflater.inflate(R.layout.msg_alert, null);
        TextView tv_title = (TextView) alert.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) alert.findViewById(R.id.tv_content);
        TextView tv_refuse = (TextView) alert.findViewById(R.id.tv_refuse);
        TextView tv_agree = (TextView) alert.findViewById(R.id.tv_agree);

        tv_title.setText(listModel.getMessageTitle());
        tv_content.setText(listModel.getMessageContent());

        final AlertDialog dialog = builder.create();
        dialog.show();
        // The custom layout is put on the window after show(), because the AlertDialog installs
        // its own content when first shown and would otherwise replace it.
        dialog.getWindow().setContentView(alert);
        dialog.getWindow().setGravity(Gravity.CENTER);

        // Agree sends result 1 and refuse sends result 0, each with the messageId read from
        // listModel at tap time; both dismiss the dialog without waiting for the reply.
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("messageId", listModel.getMessageId());
                params.put("result", 1);
                driverinverte(params);
                dialog.dismiss();
            }
        });
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("messageId", listModel.getMessageId());
                params.put("result", 0);
                driverinverte(params);
                dialog.dismiss();
            }
        });
    }

    //同意是否邀请他人运货(接口)
    private void driverinverte(HashMap params) {
        // Posts the answer with the user's token; on success it shows the server's message and
        // rebuilds the list from page 1.
        HttpHelper.getInstance().create(TompService.class).driverinvite(user.getUserToken(), params).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        page = 1;
                        modelList.clear();
                        adapter.notifyDataSetChanged();
                        msgData();
                    } else if (response.body().getCode() == 103){
                        DisplayUtil.dialogFail(getActivity());
                    } else {
                        Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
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
                Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //我的消息（提示）(接口)
    private void msgData() {
        // Requests whatever page holds; callers set it first, to 1 for a reload or to the next
        // page for pull-up.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pagesize);
        HttpHelper.getInstance().create(TompService.class).msglist(user.getUserToken(), params).enqueue(new Callback<ApiResult<MsginforModel>>() {
            @Override
            public void onResponse(Call<ApiResult<MsginforModel>> call, Response<ApiResult<MsginforModel>> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        MsginforModel model = response.body().getData();
                        // pageTotal is refreshed from each successful reply and bounds pull-up;
                        // items are appended, so every reload clears modelList first or pages
                        // would repeat.
                        pageTotal = model.getPages();
                        modelList.addAll(model.getList());
                        adapter.notifyDataSetChanged();
                    } else if (response.body().getCode() == 103){
                        DisplayUtil.dialogFail(getActivity());
                    } else {
                        Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<MsginforModel>> call, Throwable t) {

            }
        });
    }

    //Fragment可见时重新加载消息
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreate the user is not yet parsed, so the hint is only passed to the
        // superclass.
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            // Reloads from page 1 each time the fragment becomes visible.
            page = 1;
            modelList.clear();
            adapter.notifyDataSetChanged();
            msgData();
        }
    }

    //下拉刷新与上拉刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Clearing before fetching makes page 1 replace the list rather than extend it.
        page = 1;
        modelList.clear();
        adapter.notifyDataSetChanged();
        msgData();
        // FinishRefresh ends the spinner after about one second whether or not msgData's reply has
        // arrived.
        new FinishRefresh().execute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: with pageTotal 3 and page 3, page becomes 4, exceeds 3 and is set back to 3, so
        // no request is made; before any reply pageTotal is 0, so pull-up never fetches.
        page++;
        if (page <= pageTotal) {
            msgData();
        } else {
            page--;
        }
        new FinishRefresh().execute();
    }

    //刷新提示
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {
        /**
         * Sleeps about one second off the main thread; an interrupt just ends the wait early.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return null;
        }

        /**
         * onPostExecute runs on the main thread, where the list's refreshing state can be ended.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            ptl_msg.onRefreshComplete();
        }
    }
}
