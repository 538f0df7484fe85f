/*
 * Shows the user's team members or frequent drivers, lets a row be removed, and opens an add
 * screen from the top-right button. The comeType extra (default 1) picks the title and the service
 * used for both list and delete calls: TompService for 1 and SendService for any other value.
 * onCreate reads the stored user, wires the adapter's switch callback to delete, then calls
 * listData. A successful delete, or RESULT_OK from the add screen, calls listData again, which
 * refills models in place and notifies the adapter.
 */
package com.pelvafen.tomp.module.carteam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.SendService;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.carteam.adapter.TeamlistAdapter;
import com.pelvafen.tomp.module.carteam.model.CarteamModel;
import com.pelvafen.tomp.module.carteam.model.DeleteModel;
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
 * comeType 1: 车队成员 (队长); 2: 常用司机 (货主). 可移除, 右上角添加.
 */
public class CarTeamlistActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for TeamAddActivity; onActivityResult reloads only when this code returns with
     * RESULT_OK.
     */
    private static final int ADD = 1;

    /**
     * The adapter holds this same list, so it is cleared and refilled, never replaced, and the
     * adapter keeps seeing the current rows.
     */
    private final List<CarteamModel> models = new ArrayList<>();
    private TeamlistAdapter adapter;
    /**
     * 1 routes every call to the fleet endpoints; any other value routes to the driver endpoints.
     */
    private int comeType;
    private AuthUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carteam_list);
        // The session user is parsed from the JSON stored under "users". Every request reads its
        // token, so this must run before listData.
        user = new Gson().fromJson(Utils.getJson(this, "users"), AuthUser.class);
        comeType = getIntent().getIntExtra("comeType", 1);
        ((TextView) findViewById(R.id.tv_head)).setText(comeType == 1 ? "我的车队" : "常用司机");
        adapter = new TeamlistAdapter(this, models, comeType);
        adapter.setOnItemSwitchListener(new TeamlistAdapter.OnItemSwitchListener() {
            @Override
            public void onRelaySwitch(int position) {
                // position indexes models, the list the adapter was built with.
                delete(models.get(position));
            }
        });
        ((ListView) findViewById(R.id.lv_team)).setAdapter(adapter);
        findViewById(R.id.ll_left).setOnClickListener(this);
        findViewById(R.id.fl_right).setOnClickListener(this);
        listData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_left) {
            finish();
        } else {
            // Only ll_left and fl_right have this listener, so any other click is fl_right. The
            // add screen receives the same comeType so it adds to the list being shown.
            Intent intent = new Intent(this, TeamAddActivity.class);
            intent.putExtra("comeType", comeType);
            startActivityForResult(intent, ADD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD && resultCode == RESULT_OK) {
            listData();
        }
    }

    private void listData() {
        // The same comeType test as delete, so listing and removal always use the same service.
        Call<ApiResult<List<CarteamModel>>> call = comeType == 1
                ? HttpHelper.getInstance().create(TompService.class).getfleetlist(user.getUserToken())
                : HttpHelper.getInstance().create(SendService.class).Driverlist(user.getUserToken());
        call.enqueue(new Callback<ApiResult<List<CarteamModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<CarteamModel>>> call, Response<ApiResult<List<CarteamModel>>> response) {
                // A null body, as Retrofit gives for a non-2xx response, is shown as a fetch
                // failure and leaves models unchanged.
                if (response.body() == null) {
                    Toast.makeText(CarTeamlistActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                } else if (response.body().getCode() == 1) {
                    // Code 1 means success. The whole list is replaced, not merged, so removed
                    // entries disappear.
                    models.clear();
                    models.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                } else if (response.body().getCode() == 103) {
                    // Code 103 goes to DisplayUtil.dialogFail instead of a toast.
                    DisplayUtil.dialogFail(CarTeamlistActivity.this);
                } else {
                    Toast.makeText(CarTeamlistActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<List<CarteamModel>>> call, Throwable t) {
                Toast.makeText(CarTeamlistActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fleet removal sends a DeleteModel body carrying the row's driverId; the other list removes
     * by the row's fdId. Success refetches the list rather than dropping the row locally, so the
     * screen matches the server.
     */
    private void delete(CarteamModel model) {
        Call<ApiResult> call;
        if (comeType == 1) {
            DeleteModel deleteModel = new DeleteModel();
            deleteModel.setDriverId(model.getDriverId());
            call = HttpHelper.getInstance().create(TompService.class).deleDriver(user.getUserToken(), deleteModel);
        } else {
            call = HttpHelper.getInstance().create(SendService.class).delDriver(user.getUserToken(), model.getFdId());
        }
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.body() == null) {
                    Toast.makeText(CarTeamlistActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                } else if (response.body().getCode() == 1) {
                    // Reload after removal; the row stays visible until this fetch succeeds.
                    listData();
                } else if (response.body().getCode() == 103) {
                    DisplayUtil.dialogFail(CarTeamlistActivity.this);
                } else {
                    Toast.makeText(CarTeamlistActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Toast.makeText(CarTeamlistActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
