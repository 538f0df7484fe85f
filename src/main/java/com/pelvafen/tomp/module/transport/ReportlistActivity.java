/*
 * Lists the abnormality reports of one waybill. onCreate reads the stored user and the waybillId
 * extra, binds the views, attaches a ReportAdapter over reportlistModels and then calls initData.
 * initData requests the reports with the user's token, appends the reply to that same list and
 * then notifies the adapter. Tapping a row opens ReportDetailActivity with that row's abnormity
 * id, and the ll_left view closes the screen.
 */
package com.pelvafen.tomp.module.transport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.transport.adapter.ReportAdapter;
import com.pelvafen.tomp.module.transport.model.ReportlistModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportlistActivity extends AppCompatActivity implements View.OnClickListener{
    
    /**
     * Parsed from the JSON saved under "users"; initData reads its token, so it has to be set
     * before initData runs.
     */
    AuthUser user;
    private String waybillId;
    @BindView(R.id.lv_report)
    ListView lv_report;

    /**
     * Shared by reference with the adapter, so rows appear only after items are added here and
     * notifyDataSetChanged is called; the position i from a click indexes this list directly.
     */
    private List<ReportlistModel> reportlistModels = new ArrayList<>();
    private ReportAdapter adapter;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_head)
    TextView tv_head;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, hence the guard; the flags let the layout
        // extend under the now transparent status bar and ask for dark status icons.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_reportlist);
        // Must follow setContentView: the @BindView fields are looked up in the inflated layout
        // and stay null until this call.
        ButterKnife.bind(this);
        String users = Utils.getJson(this, "users");
        user = new Gson().fromJson(users, AuthUser.class);
        waybillId = getIntent().getStringExtra("waybillId");
        tv_head.setText("异常列表");
        ll_left.setOnClickListener(this);
        // The adapter is attached before initData so the asynchronous reply always has an adapter
        // to notify.
        adapter = new ReportAdapter(this, reportlistModels);
        lv_report.setAdapter(adapter);
        initData();
        lv_report.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ReportlistActivity.this, ReportDetailActivity.class);
                intent.putExtra("reportId", reportlistModels.get(i).getAbnormityId());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        TompService service = HttpHelper.getInstance().create(TompService.class);
        Call<ApiResult<List<ReportlistModel>>> call = service.getreports(user.getUserToken(), waybillId);
        // On Android, Retrofit runs these callbacks on the main thread, which is what allows
        // touching the list, the adapter and toasts directly.
        call.enqueue(new Callback<ApiResult<List<ReportlistModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<ReportlistModel>>> call, Response<ApiResult<List<ReportlistModel>>> response) {
                // A screen closed before the reply has no window left to show it on.
                if (isDestroyed()) {
                    return;
                }
                // Outcomes: a null body shows the failure toast; code 1 with non-null data appends
                // it; code 1 with null data changes nothing and shows no message; code 103 opens
                // DisplayUtil.dialogFail; any other code shows the toast.
                if (response.body()!=null){
                    if (response.body().getCode() == 1) {
                        if (response.body().getData()!=null) {
                            // addAll appends without clearing, so a second initData call would
                            // list every report twice.
                            reportlistModels.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.body().getCode()==103) {
                        DisplayUtil.dialogFail(ReportlistActivity.this);
                    } else {
                        Toast.makeText(ReportlistActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(ReportlistActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<List<ReportlistModel>>> call, Throwable t) {
                // Network errors and replies that cannot be converted end here, with the same
                // toast as a bad reply.
                Toast.makeText(ReportlistActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only ll_left is registered with this listener in onCreate.
        switch (view.getId()){
            case R.id.ll_left:
                finish();
                break;
        }
    }
}
