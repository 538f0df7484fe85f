/*
 * Shows one anomaly report, fetched from the server using the id passed as "reportId". onCreate
 * decodes the saved login user, connects the photo grid to fileModels and starts the request in
 * initData. The response callback fills the report fields, the photos and the shipper card, and
 * stores abnormityModel and infoModel. onClick reads those two fields to dial a number or open the
 * shipper's ratings, so these actions do nothing until a successful response has set them.
 */
package com.pelvafen.tomp.module.transport;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.rate.RatelistActivity;
import com.pelvafen.tomp.module.transport.adapter.DetailPhotoAdapter;
import com.pelvafen.tomp.module.transport.model.AbnormityFileModel;
import com.pelvafen.tomp.module.transport.model.AbnormityModel;
import com.pelvafen.tomp.module.transport.model.ReportdetailModel;
import com.pelvafen.tomp.module.transport.model.ShipperInfoModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.MyGridView;
import com.pelvafen.tomp.utils.RoundImageView;
import com.pelvafen.tomp.utils.Utils;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 举报详情
 */
public class ReportDetailActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.tv_reportNo)
    TextView tv_reportNo;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_tpe)
    TextView tv_tpe;
    @BindView(R.id.tv_decirble)
    TextView tv_decirble;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.tv_wayBill)
    TextView tv_wayBill;
    @BindView(R.id.gv_detail)
    MyGridView gv_detail;
    @BindView(R.id.way_detail)
    TextView way_detail;
    @BindView(R.id.iv_head)
    RoundImageView iv_head;
    @BindView(R.id.ll_call)
    LinearLayout ll_call;
    @BindView(R.id.tv_cargoName)
    TextView tv_cargoName;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_core)
    TextView tv_core;
    @BindView(R.id.tv_numbers)
    TextView tv_numbers;
    @BindView(R.id.tv_reportprice)
    TextView tv_reportprice;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_handleTime)
    TextView tv_handleTime;
    @BindView(R.id.ll_cargo)
    LinearLayout ll_cargo;
    @BindView(R.id.ll_handle)
    LinearLayout ll_handle;

    /**
     * Taken from the launching intent and sent with the user token on the detail request.
     */
    private String reportId;
    /**
     * Set only by a successful response and null until then, which is why onClick checks it.
     */
    private AbnormityModel abnormityModel;
    /**
     * The shipper returned with the report. It feeds the shipper card, the call button and the
     * ratings link, and stays null if the response has no shipper.
     */
    private ShipperInfoModel infoModel;
    DetailPhotoAdapter photoAdapter;
    /**
     * Given to the photo adapter in onCreate and filled later by the response. The grid and the
     * tap handler both index into this list.
     */
    private List<AbnormityFileModel> fileModels=new ArrayList<>();
    AuthUser user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_report_detail);
        ButterKnife.bind(this);
        reportId=getIntent().getStringExtra("reportId");
        // The login user is kept as JSON under the key "users" and decoded with Gson. Its token is
        // then used for the request.
        String userJson = Utils.getJson(this, "users");
        Gson gson = new Gson();
        user = gson.fromJson(userJson, AuthUser.class);
        tv_head.setText("异常详情");
        // The adapter is attached before the request starts, so the grid begins empty and only
        // needs a refresh when files arrive.
        photoAdapter=new DetailPhotoAdapter(this,fileModels);
        gv_detail.setAdapter(photoAdapter);
        initData();
        ll_left.setOnClickListener(this);
        ll_person.setOnClickListener(this);
        ll_call.setOnClickListener(this);
        way_detail.setOnClickListener(this);
        gv_detail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Photos arrive asynchronously. Until they do, the list is empty and taps are
                // ignored.
                if(fileModels.size()>0){
                    DisplayUtil.Dialogphoto(ReportDetailActivity.this,fileModels.get(i).getFilePath());
                }
            }
        });

    }

    private void initData() {
        // enqueue sends the request in the background, and Retrofit then calls exactly one of
        // onResponse or onFailure.
        HttpHelper.getInstance().create(TompService.class).getreportDetail(user.getUserToken(),reportId).enqueue(new Callback<ApiResult<ReportdetailModel>>() {
            @Override
            public void onResponse(Call<ApiResult<ReportdetailModel>> call, Response<ApiResult<ReportdetailModel>> response) {
                // Retrofit leaves the body null for HTTP responses that are not successful. That
                // case shows the same failure toast as the inner error codes.
                if(response.body()!=null){
                    // Code 1 means success. Code 103 opens DisplayUtil's failure dialog, and any
                    // other code shows the failure toast.
                    if(response.body().getCode()==1){
                        ReportdetailModel detailModel=response.body().getData();
                        abnormityModel=detailModel.getAbnormity();
                        infoModel=detailModel.getShipper();
                        // A null file list leaves the grid empty. Otherwise the files are appended
                        // and the adapter is told to redraw.
                        if(detailModel.getFileList()!=null){
                            fileModels.addAll(detailModel.getFileList());
                            photoAdapter.notifyDataSetChanged();
                        }
                        if(abnormityModel != null){
                            tv_reportNo.setText(abnormityModel.getAbnormityNo());
                            // Status 1 means pending: the cargo and handling sections are hidden
                            // and the time row shows the creation time. Any other status counts as
                            // handled and shows the handling time instead.
                            if(abnormityModel.getAbnormityStatus()==1){
                                tv_status.setText("待处理");
                                tv_status.setBackgroundColor(getResources().getColor(R.color.star));
                                ll_cargo.setVisibility(View.GONE);
                                ll_handle.setVisibility(View.GONE);
                                tv_handleTime.setText(abnormityModel.getAbnormityCreateTime());
                            }else {
                                tv_status.setText("已处理");
                                tv_status.setBackgroundColor(getResources().getColor(R.color.status2));
                                ll_cargo.setVisibility(View.VISIBLE);
                                ll_handle.setVisibility(View.VISIBLE);
                                tv_handleTime.setText(abnormityModel.getAbnormityHandleTime());
                            }
                            // Type 1 is labelled a driving anomaly. Every other value is labelled
                            // a cargo anomaly.
                            if(abnormityModel.getAbnormityType()==1){
                                tv_tpe.setText("行车异常");
                            }else {
                                tv_tpe.setText("货物异常");
                            }
                            tv_decirble.setText(abnormityModel.getAbnormityDescribe());
                            tv_person.setText(abnormityModel.getCreateUserCnName());
                            tv_mobile.setText(abnormityModel.getCreateUserMobile());
                            tv_wayBill.setText(abnormityModel.getWaybillNo());
                            // The amount becomes text by appending an empty string, so it shows in
                            // its own toString form.
                            tv_reportprice.setText(abnormityModel.getAbnormityAmount()+"");
                            tv_result.setText(abnormityModel.getAbnormityResult());
                            // The shipper card is filled only when shipper info came back.
                            // Otherwise those views keep their layout values.
                            if (infoModel != null){
                                // A null or empty avatar URL loads the default round avatar
                                // directly. With a URL, that same image serves as the placeholder
                                // while loading and as the fallback on error.
                                if(!TextUtils.isEmpty(infoModel.getUserHeadImg())){
                                    Picasso.with(ReportDetailActivity.this).load(infoModel.getUserHeadImg()).placeholder(R.drawable.img_mine_avatar_default_circle).error(R.drawable.img_mine_avatar_default_circle).into(iv_head);

                                }else {
                                    Picasso.with(ReportDetailActivity.this).load(R.drawable.img_mine_avatar_default_circle).into(iv_head);
                                }
                                tv_cargoName.setText(infoModel.getUserCnName());
                                tv_company.setText(infoModel.getCompanyName());
                                // Rounds the score half-up to one decimal place, so 4.25 becomes
                                // 4.3 and 4.24 becomes 4.2. A missing score shows as empty text.
                                String score = infoModel.getShipperScore() == null ? "" : infoModel.getShipperScore().setScale(1, BigDecimal.ROUND_HALF_UP) + "";
                                tv_core.setText(score);
                                tv_numbers.setText(infoModel.getShipperTransportTimes() + "");
                            }
                        }

                    }else if(response.body().getCode() == 103){
                        DisplayUtil.dialogFail(ReportDetailActivity.this);
                    }else {
                        Toast.makeText(ReportDetailActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(ReportDetailActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<ReportdetailModel>> call, Throwable t) {
                // Runs when the request fails before a response can be read. Only a toast is
                // shown, and the screen keeps its empty layout values.
                Toast.makeText(ReportDetailActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles taps from the four views registered in onCreate.
        switch (view.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_person:
                // details may not be loaded yet
                if (abnormityModel != null) {
                    toCall(abnormityModel.getCreateUserMobile());
                }
                break;
            case R.id.ll_call:
                // Dials the shipper's number, not the reporter's. The guard covers a missing or
                // not yet loaded shipper.
                if (infoModel != null) {
                    toCall(infoModel.getUserMobile());
                }
                break;
            case R.id.way_detail:
                if (infoModel != null) {
                    // Opens the shipper's rating list and passes the shipper id under "id".
                    Intent ratingsIntent=new Intent(this,RatelistActivity.class);
                    ratingsIntent.putExtra("id",infoModel.getShipperId());
                    startActivity(ratingsIntent);
                }
                break;
        }
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void toCall(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
