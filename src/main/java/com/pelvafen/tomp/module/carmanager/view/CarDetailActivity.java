/*
 * Shows one truck's details. onCreate sets up a transparent status bar, binds the views, and reads
 * the signed-in user from locally stored JSON and the truck id from the launching intent.
 * getData() then requests the detail with both values. The asynchronous callback fills the text
 * fields, loads the licence and permit images, and picks a status banner from the check status.
 * Tapping the back area (ll_left) finishes the activity.
 */
package com.pelvafen.tomp.module.carmanager.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.carmanager.model.CardetailModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.Utils;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarDetailActivity extends AppCompatActivity implements View.OnClickListener {
   /**
    * Filled by ButterKnife.bind in onCreate. Note that the et_ fields here are plain TextViews
    * bound to tv_ ids, because this screen only displays values.
    */
   @BindView(R.id.tv_head) TextView tv_head;
    @BindView(R.id.ll_left)LinearLayout ll_left;
    @BindView(R.id.ll_status)LinearLayout ll_status;
    @BindView(R.id.iv_status)ImageView iv_status;
    @BindView(R.id.tv_checkstatus)TextView tv_status;
    @BindView(R.id.tv_carNo)TextView et_carNo;
    @BindView(R.id.tv_type)TextView tv_type;
    @BindView(R.id.tv_carlength)TextView et_carlength;
    @BindView(R.id.tv_carweight) TextView et_carweight;
    @BindView(R.id.tv_weight)TextView et_weight;
    @BindView(R.id.tv_volume)TextView et_volume;
    @BindView(R.id.ll_type)LinearLayout ll_type;
    @BindView(R.id.iv_drive)ImageView iv_drive;
    @BindView(R.id.iv_road)ImageView iv_road;
    /**
     * Truck id taken from the "stuckid" extra in onCreate, before getData() sends it.
     */
    private String stuckid;
    AuthUser user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21 on, content is laid out under a transparent status bar and dark status icons
        // are requested; the light-status-bar flag itself only has an effect from API 23.
        if (Build.VERSION.SDK_INT >= 21) {
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_car_detail);
        // Must follow setContentView, because the lookups search the inflated layout; every field
        // used below depends on it.
        ButterKnife.bind(this);
        tv_head.setText("车辆详情");
        // The user, whose token getData() sends, is parsed from the JSON that Utils.getJson
        // returns for the key "users".
        String json = Utils.getJson(this,"users");
        user = new Gson().fromJson(json,AuthUser.class);
        stuckid = getIntent().getStringExtra("stuckid");
        ll_left.setOnClickListener(this);
        // getData() reads both user and stuckid, so it has to run after they are set.
        getData();

    }

    private void getData() {

        // Sends the user token and truck id. The response is used only when a body is present and
        // its code is 1.
        HttpHelper.getInstance().create(TompService.class).getCarDetail(user.getUserToken(), stuckid).enqueue(new Callback<ApiResult<CardetailModel>>() {
            @Override
            public void onResponse(Call<ApiResult<CardetailModel>> call, Response<ApiResult<CardetailModel>> response) {
                // A missing body or any other code leaves every view as the layout defined it.
                if(response.body()!=null && response.body().getCode()==1){
                    CardetailModel model = response.body().getData();
                    et_carNo.setText(model.getTruckPlateNumber());
                    et_carlength.setText(model.getTruckLength());
                    tv_type.setText(model.getTruckType());
                    // These three values may be null and then show as an empty string; a non-null
                    // value is turned into text by appending an empty string.
                    et_carweight.setText(model.getTruckDeadWeight()==null?"":model.getTruckDeadWeight()+"");
                    et_weight.setText(model.getTruckLoadQuality()==null?"":model.getTruckLoadQuality()+"");
                    et_volume.setText(model.getTruckLoadVolume()==null?"":model.getTruckLoadVolume()+"");
                    // Picasso shows the upload icon while the image loads and keeps it if the load
                    // fails; the same holds for the permit image below.
                    Picasso.with(CarDetailActivity.this).load(model.getTruckDrivingLicenseImg()).error(R.drawable.icon_upload_photo).placeholder(R.drawable.icon_upload_photo).into(iv_drive);
                    Picasso.with(CarDetailActivity.this).load(model.getTruckRoadTransportPermitImg()).error(R.drawable.icon_upload_photo).placeholder(R.drawable.icon_upload_photo).into(iv_road);
                    //2为待认证（认证中），3为认证成功，4为认证失败
                    if(model.getTruckCheckedStatus()==2){
                        // Each branch sets the text, icon and banner colour together. A status
                        // other than 2, 3 or 4 leaves all three as laid out.
                        tv_status.setText("车辆认证中");
                        iv_status.setImageResource(R.drawable.icon_state_authenticating);
                        ll_status.setBackgroundColor(getResources().getColor(R.color.yellow));
                    }else if(model.getTruckCheckedStatus()==3){
                        tv_status.setText("车辆认证通过");
                        iv_status.setImageResource(R.drawable.icon_state_authenticate);
                        ll_status.setBackgroundColor(getResources().getColor(R.color.numbercolor));
                    }else if(model.getTruckCheckedStatus()==4){
                        // For status 4 the server's failure reason follows the label after three
                        // spaces.
                        tv_status.setText("认证失败   "+ model.getTruckVerifyFailReason());
                        iv_status.setImageResource(R.drawable.icon_state_failed);
                        ll_status.setBackgroundColor(getResources().getColor(R.color.star));
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResult<CardetailModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Only ll_left is given this listener, so in practice every click here closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_left:
                finish();
                break;
            default:
                break;
        }
    }
}
