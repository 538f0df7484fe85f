/*
 * Hosts two tabs: a fragment pane for personal messages and a list of system notice titles.
 * showSystem switches which pane is visible and which tab is selected, and the personal pane shows
 * first. The system list is fetched each time its tab is tapped, as page 1 with up to 50 entries.
 * Tapping a row opens SystemDetailActivity with that entry's content. systemList and titles are
 * rebuilt together, so a row position indexes both.
 */
package com.pelvafen.tomp.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.SendService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.fragment.NotificationFragment;
import com.pelvafen.tomp.module.mine.model.SystemlistModel;
import com.pelvafen.tomp.module.mine.model.SystempageModel;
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
 * 消息中心: 我的消息 (NotificationFragment) 与系统通知; 返回时通知我的页面刷新未读数.
 */
public class MsglistActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tv_msg;
    private TextView tv_system;
    private View fl_msg;
    private ListView lv_system;
    /**
     * Parallel to titles: index i in both lists refers to the same notice, and the item click
     * depends on this.
     */
    private final List<SystemlistModel> systemList = new ArrayList<>();
    /**
     * Backing list of systemAdapter; it is changed in place, then the adapter is notified.
     */
    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> systemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msglist);
        // The result is set to RESULT_OK first, so the caller gets it however this screen is
        // closed.
        setResult(RESULT_OK);
        ((TextView) findViewById(R.id.tv_head)).setText("消息");
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_system = (TextView) findViewById(R.id.tv_system);
        fl_msg = findViewById(R.id.fl_msg);
        lv_system = (ListView) findViewById(R.id.lv_system);
        // Each title is bound to android.R.id.text1 inside the app's own
        // simple_spinner_dropdown_item layout.
        systemAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, android.R.id.text1, titles);
        lv_system.setAdapter(systemAdapter);
        lv_system.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MsglistActivity.this, SystemDetailActivity.class);
                // position maps into systemList because titles was filled from it in the same
                // order.
                intent.putExtra("content", systemList.get(position).getRtContent());
                startActivity(intent);
            }
        });
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // a fresh start avoids a second copy in fl_msg.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_msg, new NotificationFragment()).commit();
        }
        findViewById(R.id.ll_left).setOnClickListener(this);
        tv_msg.setOnClickListener(this);
        tv_system.setOnClickListener(this);
        // Start state: the personal pane is visible and the system tab is not selected; nothing is
        // fetched yet.
        showSystem(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_msg:
                showSystem(false);
                break;
            case R.id.tv_system:
                // Show the list first, then fetch. Every tap refetches and replaces the rows.
                showSystem(true);
                systemData();
                break;
        }
    }

    /**
     * The two panes and the two tabs are always set to opposite states, so exactly one pane shows
     * and one tab is selected.
     */
    private void showSystem(boolean system) {
        fl_msg.setVisibility(system ? View.GONE : View.VISIBLE);
        lv_system.setVisibility(system ? View.VISIBLE : View.GONE);
        tv_msg.setSelected(!system);
        tv_system.setSelected(system);
    }

    private void systemData() {
        // The user is parsed again from stored JSON on every fetch instead of being kept in a
        // field.
        AuthUser user = new Gson().fromJson(Utils.getJson(this, "users"), AuthUser.class);
        HashMap<String, Object> map = new HashMap<>();
        // Only the first page is ever requested; notices beyond the first 50 are not shown.
        map.put("pageNum", 1);
        map.put("pageSize", 50);
        HttpHelper.getInstance().create(SendService.class).getSystem(user.getUserToken(), map).enqueue(new Callback<ApiResult<SystempageModel>>() {
            @Override
            public void onResponse(Call<ApiResult<SystempageModel>> call, Response<ApiResult<SystempageModel>> response) {
                if (response.body() == null) {
                    Toast.makeText(MsglistActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                } else if (response.body().getCode() == 1) {
                    // Both lists are cleared and rebuilt in the same pass, so positions stay
                    // aligned for the item click.
                    systemList.clear();
                    titles.clear();
                    systemList.addAll(response.body().getData().getList());
                    for (SystemlistModel model : systemList) {
                        titles.add(model.getRtTitle());
                    }
                    // The titles list was changed in place, so the adapter must be told to redraw.
                    systemAdapter.notifyDataSetChanged();
                } else if (response.body().getCode() == 103) {
                    DisplayUtil.dialogFail(MsglistActivity.this);
                } else {
                    Toast.makeText(MsglistActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<SystempageModel>> call, Throwable t) {
                Toast.makeText(MsglistActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
