/*
 * A dialog anchored to the bottom of the screen that lets the user pick a province, city and
 * district on three wheels, loading each level from the server. onCreate reads the saved user to
 * get a token, then initData fetches provinces and wires the wheels together: choosing a province
 * fetches its cities, choosing a city fetches its districts, and choosing a district records it.
 * The current picks live in three bean fields, and a change at a higher level clears the levels
 * below it. Confirm passes a ChoosedBean to the listener only when all three picks are set, and
 * passes null otherwise. Exit always passes null, and every click dismisses the dialog.
 */
package com.pelvafen.tomp.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.adapter.ArrayWheelAdapter;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AreaprovinceBean;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.bean.ChoosedBean;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.wheel.OnItemSelectedListener;
import com.pelvafen.tomp.utils.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressPickerDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String title;
    private WheelView wvProvince;
    private WheelView wvCity;
    private WheelView wvArea;
    private onAreaPickerDialogClickListener listener;
    /**
     * Each of these lists holds the latest server response for its level, and the wheel listeners
     * index into it by position.
     */
    private List<AreaprovinceBean> provinceBeans = null;
    private List<AreaprovinceBean> cityBeans = null;
    private List<AreaprovinceBean> dirctBeans = null;
    /**
     * These are the current picks; they are assigned only inside the wheel listeners, so they stay
     * null until the user actually selects a row.
     */
    AreaprovinceBean provinceBean = null;
    AreaprovinceBean cityBean = null;
    AreaprovinceBean areaBean = null;
    ArrayList<String> pList = new ArrayList<>();
    final ArrayList<String> cList = new ArrayList<>();
    final ArrayList<String> aList = new ArrayList<>();
    AuthUser user;

    public AddressPickerDialog(Context context, String title, onAreaPickerDialogClickListener listener) {
        super(context, R.style.BottomDialog);
        mContext = context;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度为屏幕宽度
        // On a 1920-pixel-tall display this gives 640 pixels; integer division drops any
        // remainder.
        lp.height = dm.heightPixels / 3; // 高度占屏幕的1/3
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER; // 底部居中
        lp.dimAmount = 0.3f; // 周围黑暗的程度 0完全透明 1完全黑暗
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 周围变暗
        this.title = title;
        this.listener = listener;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wheelview_address);
        // The stored user's token is sent with every request in initData, so this parse must
        // happen before initData runs.
        String user = Utils.getJson(mContext, "users");
        this.user = new Gson().fromJson(user, AuthUser.class);
        // initView must run first because initData uses the wheel fields it looks up.
        initView();
        initData();

    }

    private void initData() {
        TompService api = HttpHelper.getInstance().create(TompService.class);

        Call<ApiResult<List<AreaprovinceBean>>> call = api.GetProvince(this.user.getUserToken());
        // The request is asynchronous, so the province wheel stays empty until the response
        // arrives; a response with no body or no data leaves the wheel unchanged.
        call.enqueue(new Callback<ApiResult<List<AreaprovinceBean>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<AreaprovinceBean>>> call, Response<ApiResult<List<AreaprovinceBean>>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                provinceBeans = response.body().getData();
                wvProvince.setAdapter(new ArrayWheelAdapter<AreaprovinceBean>(provinceBeans));
                wvProvince.setCurrentItem(0);
                wvProvince.setIsOptions(true);
            }

            @Override
            public void onFailure(Call<ApiResult<List<AreaprovinceBean>>> call, Throwable throwable) {

            }
        });

        // These listeners are registered right away, while the lists they index are filled later
        // by the responses.
        wvProvince.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is a position in the province list that was last installed in the
                // wheel's adapter.
                provinceBean = provinceBeans.get(index);
                // The city and district of another province are no choice until this one's load.
                cityBean = null;
                areaBean = null;
                // Each response replaces cityBeans and the city wheel's adapter and resets that
                // wheel to its first row; the district wheel keeps its old rows until a city is
                // chosen.
                HttpHelper.getInstance().create(TompService.class)
                        .Getcity(user.getUserToken(), provinceBean.getAreaId())
                        .enqueue(new Callback<ApiResult<List<AreaprovinceBean>>>() {
                            @Override
                            public void onResponse(Call<ApiResult<List<AreaprovinceBean>>> call, Response<ApiResult<List<AreaprovinceBean>>> response) {
                                if (response.body() == null || response.body().getData() == null) {
                                    return;
                                }
                                cList.clear();
                                cityBeans = response.body().getData();
                                wvCity.setAdapter(new ArrayWheelAdapter<AreaprovinceBean>(cityBeans));
                                wvCity.setCurrentItem(0);
                                wvCity.setIsOptions(true);
                            }

                            @Override
                            public void onFailure(Call<ApiResult<List<AreaprovinceBean>>> call, Throwable throwable) {

                            }
                        });
            }
        });


        wvCity.setOnItemSelectedListener(new OnItemSelectedListener() {
                                             @Override
                                             public void onItemSelected(int index) {
                                                 // Changing the city invalidates only the district
                                                 // pick; the province pick is kept.
                                                 cityBean = cityBeans.get(index);
                                                 areaBean = null;
                                                 HttpHelper.getInstance().create(TompService.class)
                                                         .Getdistrict(user.getUserToken(), cityBean.getAreaId())
                                                         .enqueue(new Callback<ApiResult<List<AreaprovinceBean>>>() {
                                                             @Override
                                                             public void onResponse(Call<ApiResult<List<AreaprovinceBean>>> call, Response<ApiResult<List<AreaprovinceBean>>> response) {
                                                                 if (response.body() == null || response.body().getData() == null) {
                                                                     return;
                                                                 }
                                                                 dirctBeans = response.body().getData();
                                                                 wvArea.setAdapter(new ArrayWheelAdapter<AreaprovinceBean>(dirctBeans));
                                                                 // The new district list is shown at the wheel's
                                                                 // existing index rather than being reset to the
                                                                 // first row, unlike the city wheel.
                                                                 int item = wvArea.getCurrentItem();
                                                                 wvArea.setCurrentItem(item);
                                                                 wvArea.setIsOptions(true);
                                                             }

                                                             @Override
                                                             public void onFailure(Call<ApiResult<List<AreaprovinceBean>>> call, Throwable throwable) {

                                                             }
                                                         });
                                             }
                                         }

        );
        wvArea.setOnItemSelectedListener(new OnItemSelectedListener() {
                                             @Override
                                             public void onItemSelected(int index) {
                                                 // This is the last pick the confirm button needs
                                                 // before it can build a result.
                                                 areaBean = dirctBeans.get(index);
                                             }
                                         }

        );
    }


    private void initView() {
        TextView tvName = (TextView) findViewById(R.id.tv_addresspicker_title);
        wvProvince = (WheelView) findViewById(R.id.wheelv_province);
        wvCity = (WheelView) findViewById(R.id.wheelv_city);
        wvArea = (WheelView) findViewById(R.id.wheelv_area);
        // Both buttons are handled by the same onClick below, which tells them apart by view id.
        findViewById(R.id.tv_addresspicker_confirm).setOnClickListener(this);
        findViewById(R.id.tv_addresspicker_exit).setOnClickListener(this);

        // With no title given, the layout's own title text stays in place.
        if (!TextUtils.isEmpty(title)) {
            tvName.setText(title);
        }
    }

    @Override
    public void onClick(View view) {
        // A bean is created on every click, but it is filled and passed on only for a complete
        // confirmation.
        ChoosedBean choosedBean = new ChoosedBean();
        switch (view.getId()) {
            case R.id.tv_addresspicker_confirm:
                // Until every wheel has its selection, confirming hands back no choice.
                if (provinceBean == null || cityBean == null || areaBean == null) {
                    listener.onChooseClick(null);
                    break;
                }
                // Ids and names are copied from all three levels, so the receiver needs no further
                // lookup.
                choosedBean.setProvinceId(provinceBean.getAreaId());
                choosedBean.setProvinceName(provinceBean.getAreaName());
                choosedBean.setCityId(cityBean.getAreaId());
                choosedBean.setCityName(cityBean.getAreaName());
                choosedBean.setDirctId(areaBean.getAreaId());
                choosedBean.setDirceName(areaBean.getAreaName());

                listener.onChooseClick(choosedBean);

                break;
            case R.id.tv_addresspicker_exit:
                listener.onChooseClick(null);
                break;
            default:
                break;
        }
        // Any click on a registered view, including an unmatched id, closes the dialog after the
        // listener has been called.
        dismiss();
    }

    /**
     * Receives the chosen region, or null when the user exits or confirms before all three levels
     * are picked.
     */
    public interface onAreaPickerDialogClickListener {
        void onChooseClick(ChoosedBean bean);
    }

}
