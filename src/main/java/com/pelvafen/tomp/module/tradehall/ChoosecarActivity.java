/*
 * Lets a driver pick one tractor and one trailer from their vehicles and submit them for a
 * waybill. onCreate reads the session user, the waybill id and the choose flag, sets up both lists
 * and fetches the vehicles through carData. A row click records its index and tells the adapter to
 * mark that row. The commit button sends a grab request with a quoted price when choose is 1, or
 * an accept request for any other value. On success it returns RESULT_OK and closes.
 */
package com.pelvafen.tomp.module.tradehall;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.carteam.adapter.TractorAdapter;
import com.pelvafen.tomp.module.tradehall.adapter.TrailerAdapter;
import com.pelvafen.tomp.module.tradehall.model.GrabModel;
import com.pelvafen.tomp.module.tradehall.model.ReceiverModel;
import com.pelvafen.tomp.module.tradehall.model.TruckGroupModel;
import com.pelvafen.tomp.module.tradehall.model.TruckListModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择车辆 (牵引车和挂车): choose 1 抢单 (附报价 wayPrice), 0 接受指派.
 */
public class ChoosecarActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each list is shared with its adapter; tractorIndex and trailerIndex point into these lists.
     */
    private final List<TruckListModel> tractors = new ArrayList<>();
    private final List<TruckListModel> trailers = new ArrayList<>();
    private TractorAdapter tractorAdapter;
    private TrailerAdapter trailerAdapter;
    /**
     * -1 means nothing has been picked yet; commit refuses to submit while either index is
     * negative.
     */
    private int tractorIndex = -1;
    private int trailerIndex = -1;
    private String wayBillId;
    private int choose;
    private AuthUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosecar);
        user = new Gson().fromJson(Utils.getJson(this, "users"), AuthUser.class);
        wayBillId = getIntent().getStringExtra("wayBillId");
        // Defaults to 0, so without the extra the screen takes the accept path.
        choose = getIntent().getIntExtra("choose", 0);
        ((TextView) findViewById(R.id.tv_head)).setText(choose == 1 ? "抢单" : "接单");
        ListView lv_tractor = (ListView) findViewById(R.id.lv_tractor);
        ListView lv_trailer = (ListView) findViewById(R.id.lv_trailer);
        tractorAdapter = new TractorAdapter(this, tractors);
        trailerAdapter = new TrailerAdapter(this, trailers);
        lv_tractor.setAdapter(tractorAdapter);
        lv_trailer.setAdapter(trailerAdapter);
        lv_tractor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // chooseStates gets the same position that is stored here, so the marked row and
                // the submitted vehicle always match.
                tractorIndex = position;
                tractorAdapter.chooseStates(position);
                tractorAdapter.notifyDataSetChanged();
            }
        });
        lv_trailer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                trailerIndex = position;
                trailerAdapter.chooseStates(position);
                trailerAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.ll_left).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        carData();
    }

    private void carData() {
        // Called once, from onCreate; both lists are filled from the same response.
        HttpHelper.getInstance().create(TompService.class).getCars(user.getUserToken()).enqueue(new Callback<ApiResult<TruckGroupModel>>() {
            @Override
            public void onResponse(Call<ApiResult<TruckGroupModel>> call, Response<ApiResult<TruckGroupModel>> response) {
                if (response.body() == null) {
                    Toast.makeText(ChoosecarActivity.this, "获取车辆失败", Toast.LENGTH_SHORT).show();
                } else if (response.body().getCode() == 1) {
                    // The lists are appended to, not cleared, which works only because this runs
                    // once per activity instance.
                    tractors.addAll(response.body().getData().getTractorTruckList());
                    trailers.addAll(response.body().getData().getTrailerTruckList());
                    tractorAdapter.notifyDataSetChanged();
                    trailerAdapter.notifyDataSetChanged();
                } else if (response.body().getCode() == 103) {
                    DisplayUtil.dialogFail(ChoosecarActivity.this);
                } else {
                    Toast.makeText(ChoosecarActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<TruckGroupModel>> call, Throwable t) {
                Toast.makeText(ChoosecarActivity.this, "获取车辆失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only ll_left and btn_commit have this listener, so every other click is a commit.
        if (v.getId() == R.id.ll_left) {
            finish();
            return;
        }
        // Both a tractor and a trailer are required; no request is made until each has been tapped
        // once.
        if (tractorIndex < 0 || trailerIndex < 0) {
            Toast.makeText(this, "请选择牵引车和挂车", Toast.LENGTH_SHORT).show();
            return;
        }
        // The indexes come from row clicks on lists that are never cleared, so they still point at
        // the tapped vehicles.
        TruckListModel tractor = tractors.get(tractorIndex);
        TruckListModel trailer = trailers.get(trailerIndex);
        TompService api = HttpHelper.getInstance().create(TompService.class);
        Call<ApiResult> call;
        if (choose == 1) {
            GrabModel model = new GrabModel();
            model.setGrabWaybillId(wayBillId);
            // The quote is parsed from the "wayPrice" string extra, so "3500.50" becomes
            // BigDecimal 3500.50. A missing extra throws NullPointerException, and non-numeric
            // text throws NumberFormatException.
            model.setGrabQuote(new BigDecimal(getIntent().getStringExtra("wayPrice")));
            // Each truck is sent as both its id and its plate number.
            model.setGrabTractorTruckId(tractor.getTruckId());
            model.setGrabTractorTruckPlateNumber(tractor.getTruckPlateNumber());
            model.setGrabTrailerTruckId(trailer.getTruckId());
            model.setGrabTrailerTruckPlateNumber(trailer.getTruckPlateNumber());
            call = api.GrabOrder(user.getUserToken(), model);
        } else {
            // The accept path sends the same truck ids and plates under waybill-prefixed fields,
            // with no price.
            ReceiverModel model = new ReceiverModel();
            model.setWaybillId(wayBillId);
            model.setWaybillTractorTruckId(tractor.getTruckId());
            model.setWaybillTractorTruckPlateNumber(tractor.getTruckPlateNumber());
            model.setWaybillTrailerTruckId(trailer.getTruckId());
            model.setWaybillTrailerTruckPlateNumber(trailer.getTruckPlateNumber());
            call = api.receiverOrder(user.getUserToken(), model);
        }
        // Success shows the server's message, sets RESULT_OK and closes. Any failure keeps the
        // selection, so the user can tap commit again.
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.body() == null) {
                    Toast.makeText(ChoosecarActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                } else if (response.body().getCode() == 1) {
                    Toast.makeText(ChoosecarActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    // The result must be set before finish so the caller receives RESULT_OK and
                    // can refresh.
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body().getCode() == 103) {
                    DisplayUtil.dialogFail(ChoosecarActivity.this);
                } else {
                    Toast.makeText(ChoosecarActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Toast.makeText(ChoosecarActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
