/*
 * Lists the user's trucks and lets the user open, add or delete one. onCreate reads the stored
 * user, wires the click handlers, attaches a CarmanAdapter backed by carModels and calls
 * initData(). initData() fetches the list with the user's token and refills carModels in place.
 * Deleting goes through a confirmation dialog that sends the chosen truck id in trucklist and
 * reloads the list on success. Adding starts CarAddActivity for a result and reloads when it
 * returns RESULT_OK. Responses with code 103 are handed to DisplayUtil.dialogFail.
 */
package com.pelvafen.tomp.module.carmanager.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelvafen.tomp.module.carmanager.adapter.CarmanAdapter;
import com.pelvafen.tomp.module.carmanager.model.CarModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarManagerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the add screen; onActivityResult reloads the list only for this code.
     */
    public static final int FINISH = 110;
   @BindView(R.id.tv_head) TextView tv_head;
    @BindView(R.id.fl_right) FrameLayout fl_right;
    @BindView(R.id.iv_add)ImageView iv_add;
    @BindView(R.id.ptrl_car)PullToRefreshListView ptrl_car;
    @BindView(R.id.ll_left)LinearLayout ll_left;
    /**
     * Holds the same carModels list instance, so clearing and refilling that list and then
     * notifying the adapter updates the rows.
     */
    CarmanAdapter adapter;
    AuthUser user;
    /**
     * Read by the adapter, the item click and the delete prompt. It is only cleared and refilled,
     * never reassigned, so all three keep seeing the same list.
     */
    private List<CarModel> carModels = new ArrayList<>();
    /**
     * Ids sent to the delete call. Each prompt clears it and adds one id, so it holds only the
     * truck from the latest prompt.
     */
    private List<String> trucklist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_car_manager);
        // Must come before initView() and the setup below, since both use the bound views.
        ButterKnife.bind(this);
        String json = Utils.getJson(this,"users");
        user = new Gson().fromJson(json,AuthUser.class);
        initView();
        tv_head.setText("车辆管理");
        iv_add.setImageResource(R.drawable.icon_add);
        // Pull gestures are turned off; the list changes only when initData() runs.
        ptrl_car.setMode(PullToRefreshBase.Mode.DISABLED);
        // The adapter must exist before initData(), because that callback calls
        // adapter.notifyDataSetChanged().
        adapter = new CarmanAdapter(this,carModels);
        ptrl_car.setAdapter(adapter);
        initData();
        adapter.setOnItemListener(new CarmanAdapter.OnItemListener() {
            @Override
            public void onRelaySwitch(int pos) {
                trucklist.clear();
                CarModel model = carModels.get(pos);
                trucklist.add(model.getTruckId());
                new AlertDialog.Builder(CarManagerActivity.this)
                        .setTitle("删除")
                        .setMessage("是否确认删除")
                        .setNegativeButton("取消",new DialogInterface.OnClickListener(){

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        })
                        .setPositiveButton("确认",new DialogInterface.OnClickListener(){

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The dialog closes before the request is sent, so the result is
                                // reported only by a toast or by the failure dialog.
                                dialogInterface.cancel();
                                HttpHelper.getInstance().create(TompService.class).delcar(user.getUserToken(),trucklist).enqueue(new Callback<ApiResult>() {
                                    @Override
                                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                        if(response.body()!=null){
                                            // On code 1 the server message is shown and the whole
                                            // list is fetched again, rather than the row being
                                            // removed locally.
                                            if(response.body().getCode()==1){
                                                Toast.makeText(CarManagerActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                                                initData();
                                            }else if(response.body().getCode()==103){
                                                DisplayUtil.dialogFail(CarManagerActivity.this);
                                            }else {
                                                Toast.makeText(CarManagerActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                                            }
                                        }else{
                                            Toast.makeText(CarManagerActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ApiResult> call, Throwable t) {
                                        Toast.makeText(CarManagerActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }).create().show();

            }
        });
    }

    private void initView() {
        ll_left.setOnClickListener(this);
        fl_right.setOnClickListener(this);
        // Opens the detail screen for the tapped truck and passes its id as the "stuckid" extra
        // that CarDetailActivity reads.
        ptrl_car.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(CarManagerActivity.this,CarDetailActivity.class);
                // Subtracts one to map the list position onto carModels, treating the first row of
                // the list as a header. For example, position 1 selects carModels.get(0).
                intent.putExtra("stuckid",carModels.get(i-1).getTruckId());
                startActivity(intent);
            }
        });
    }
    /**
     * Only a code-1 response with non-null data changes carModels. The list is cleared and
     * refilled so the adapter's reference stays valid, and a code-1 response with null data keeps
     * the old rows without any message.
     */
    private void initData() {
        HttpHelper.getInstance().create(TompService.class).getcarlist(user.getUserToken()).enqueue(new Callback<ApiResult<List<CarModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<CarModel>>> call, Response<ApiResult<List<CarModel>>> response) {
                if(response.body()!=null){
                    if(response.body().getCode()==1){
                        if(response.body().getData()!=null){
                            carModels.clear();
                            carModels.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }else if(response.body().getCode()==103){
                        DisplayUtil.dialogFail(CarManagerActivity.this);
                    }else{
                        Toast.makeText(CarManagerActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(CarManagerActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<List<CarModel>>> call, Throwable t) {
                Toast.makeText(CarManagerActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * fl_right starts the add screen with the extra "car" set to CarAddActivity.ADDCar, using
     * FINISH as the request code so the list reloads when adding succeeds.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fl_right:
                Intent intent = new Intent(this, CarAddActivity.class);
                intent.putExtra("car", CarAddActivity.ADDCar);
                startActivityForResult(intent,FINISH);
                break;
            case R.id.ll_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reloads only when the add screen returns RESULT_OK under FINISH; a cancelled add leaves the
     * list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case FINISH:
                    initData();
                    break;
                default:
                    break;
            }
        }
    }

}
