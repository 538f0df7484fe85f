/*
 * Lets the user enter the freight details for a shipment and returns them to the calling screen as
 * a PriceModel in the "price" extra. onCreate prefills the fields from the incoming "price" and
 * "goodsinfor" extras, then starts two requests that fill the pricing-method list and the
 * settlement-method list. Each list appears in its own bottom popup. Whenever the unit price or
 * the pricing method changes, the total is recomputed as the unit price times the goods' number,
 * volume or weight. The onClick field records which row was tapped so that showPopPage knows which
 * popup to open.
 */
package com.pelvafen.tomp.module.sendgoods;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.sendgoods.adapter.PagesAdapter;
import com.pelvafen.tomp.module.sendgoods.model.GoodsModel;
import com.pelvafen.tomp.module.sendgoods.model.PageslistModel;
import com.pelvafen.tomp.module.sendgoods.model.PriceModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PriceinforActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_priceway)
    LinearLayout ll_priceway;
    @BindView(R.id.tv_priceway)
    TextView tv_priceway;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_wayprice)
    TextView et_wayprice;
    @BindView(R.id.ll_setlway)
    LinearLayout ll_setlway;
    @BindView(R.id.tv_setlmay)
    TextView tv_setlmay;
    @BindView(R.id.btn_pricesave)
    Button btn_pricesave;
    @BindView(R.id.tv_head)
    TextView tv_head;
    /**
     * Pricing methods from the priceTypes response. priceAdapter is built over this same list, and
     * the popup's item click indexes into it by position.
     */
    private List<PageslistModel> priceModels = new ArrayList<>();
    /**
     * Settlement methods from the seltType response. seltAdapter is built over this list and the
     * settlement popup's item click reads it.
     */
    private List<PageslistModel> seltModels = new ArrayList<>();
    PagesAdapter priceAdapter, seltAdapter;
    /**
     * Stays 0 until a row is tapped. The pricing-method row sets it to 1 and the settlement row
     * sets it to 2, and showPopPage reads it to pick a popup.
     */
    private int onClick = 0;
    AuthUser user;
    /**
     * A previously saved PriceModel taken from the "price" extra. It is null when the caller
     * passes none, and then the fields start empty.
     */
    PriceModel price;
    /**
     * Goods details from the "goodsinfor" extra. When it is null, no total is computed from the
     * unit price; only a stored total is shown.
     */
    GoodsModel goodsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and later the layout is drawn under a transparent status bar, and the flags
        // ask for light status-bar styling.
        if(Build.VERSION.SDK_INT >= 21){
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_priceinfor);
        ButterKnife.bind(this);
        tv_head.setText("运费信息");
        // The stored user JSON must be parsed before priceTypes and seltType run, because both
        // requests send this user's token.
        String userJson = Utils.getJson(PriceinforActivity.this,"users");

        user = new Gson().fromJson(userJson, AuthUser.class);

        price = getIntent().getParcelableExtra("price");
        goodsModel = getIntent().getParcelableExtra("goodsinfor");

        if (price!=null){
            tv_priceway.setText(price.getPriceway());
            et_price.setText(price.getSigleprice());
            if (goodsModel!=null){
                // The pricing method picks the multiplier. For example, a unit price of "2.5" with
                // number "4" under "按件数" shows "10.0", since String.valueOf prints the float
                // product. An empty unit price counts as 0.
                switch (price.getPriceway()){
                    case "按件数":
                        if (!TextUtils.isEmpty(goodsModel.getNumber())){
                            float fl = 0;
                            if (!TextUtils.isEmpty(price.getSigleprice())){
                                fl = Float.valueOf(price.getSigleprice());
                            }
                            float num = Float.valueOf(goodsModel.getNumber());
                            et_wayprice.setText(String.valueOf(fl*num));
                        }
                        break;
                    case "按体积":
                        if (!TextUtils.isEmpty(goodsModel.getVolume())){
                            float fl = 0;
                            if (!TextUtils.isEmpty(price.getSigleprice())){
                                fl = Float.valueOf(price.getSigleprice());
                            }
                            float vo = Float.valueOf(goodsModel.getVolume());
                            et_wayprice.setText(String.valueOf(fl*vo));
                        }
                        break;
                    case "按重量":
                        if (!TextUtils.isEmpty(goodsModel.getWeight())){
                            float fl = 0;
                            if (!TextUtils.isEmpty(price.getSigleprice())){
                                fl = Float.valueOf(price.getSigleprice());
                            }
                            float weight = Float.valueOf(goodsModel.getWeight());
                            et_wayprice.setText(String.valueOf(fl*weight));
                        }
                        break;
                    // Any other method shows the stored total. The literal string "null" is shown
                    // as "面议" instead.
                    default:
                        if (price.getAllprice().equals("null")){
                            et_wayprice.setText("面议");
                        }else{
                            et_wayprice.setText(price.getAllprice());
                        }
                        break;
                }
            }else{
                if (price.getAllprice().equals("null")){
                    et_wayprice.setText("面议");
                }else{
                    et_wayprice.setText(price.getAllprice());
                }
            }

            tv_setlmay.setText(price.getSeltway());
        }

        // The adapters must exist before the requests and popups below, because the callbacks
        // refresh them and the popups attach them to their ListViews.
        priceAdapter = new PagesAdapter(PriceinforActivity.this, priceModels);
        seltAdapter = new PagesAdapter(PriceinforActivity.this, seltModels);

        initView();
        priceTypes();
        seltType();
        priceWindow();
        seltWindow();

        // Recomputes the total after every edit of the unit price, using whichever pricing method
        // is currently shown.
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no pricing method chosen yet, the total falls back to "0".
                if (TextUtils.isEmpty(tv_priceway.getText().toString())){
                    et_wayprice.setText("0");
                }else{
                    if (goodsModel!=null){
                        // Methods other than the three multiplying ones leave the current total as
                        // it is.
                        switch (tv_priceway.getText().toString()){
                            case "按件数":
                                if (!TextUtils.isEmpty(goodsModel.getNumber())){
                                    float num = Float.valueOf(goodsModel.getNumber());
                                    float fl = 0;

                                    // Input such as "", "abc" or "1e5" fails isNumber, so the unit
                                    // price counts as 0 and the total shows "0.0". Float.valueOf
                                    // is not reached with that input.
                                    if (isNumber(et_price.getText().toString())){
                                        fl = Float.valueOf(et_price.getText().toString());
                                    }

                                    et_wayprice.setText(String.valueOf(fl*num));
                                }else{
                                    et_wayprice.setText("0");
                                }
                                break;
                            case "按体积":
                                if (!TextUtils.isEmpty(goodsModel.getVolume())){
                                    float fl = 0;
                                    float vo = Float.valueOf(goodsModel.getVolume());

                                    if (isNumber(et_price.getText().toString())){
                                        fl = Float.valueOf(et_price.getText().toString());
                                    }

                                    et_wayprice.setText(String.valueOf(fl*vo));
                                }
                                break;
                            case "按重量":
                                if (!TextUtils.isEmpty(goodsModel.getWeight())){
                                    float fl = 0;
                                    float weight = Float.valueOf(goodsModel.getWeight());

                                    if (isNumber(et_price.getText().toString())){
                                        fl = Float.valueOf(et_price.getText().toString());
                                    }

                                    et_wayprice.setText(String.valueOf(fl*weight));
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the settlement methods asynchronously with the user's token. Only a body with code 1
     * and non-null data is appended, after which the adapter is refreshed. A failure or any other
     * code leaves the list, and therefore the popup, empty. Entries are appended without clearing,
     * and this runs once from onCreate.
     */
    private void seltType() {
        HttpHelper.getInstance().create(TompService.class).selTypes(user.getUserToken())
                .enqueue(new Callback<ApiResult<List<PageslistModel>>>() {
                    @Override
                    public void onResponse(Call<ApiResult<List<PageslistModel>>> call, Response<ApiResult<List<PageslistModel>>> response) {
                        if (response.body() != null && response.body().getCode() == 1){
                            if (response.body().getData()!=null){
                                seltModels.addAll(response.body().getData());
                                seltAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ApiResult<List<PageslistModel>>> call, Throwable t) {

                    }
                });
    }

    /**
     * Same request pattern as seltType, filling priceModels for the pricing-method popup.
     */
    private void priceTypes() {
        HttpHelper.getInstance().create(TompService.class).priceTypes(user.getUserToken())
                .enqueue(new Callback<ApiResult<List<PageslistModel>>>() {
                    @Override
                    public void onResponse(Call<ApiResult<List<PageslistModel>>> call, Response<ApiResult<List<PageslistModel>>> response) {
                        if (response.body() != null && response.body().getCode() == 1){
                            if (response.body().getData()!=null){
                                priceModels.addAll(response.body().getData());
                                priceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ApiResult<List<PageslistModel>>> call, Throwable t) {

                    }
                });
    }

    private void initView() {
        ll_left.setOnClickListener(this);
        ll_priceway.setOnClickListener(this);
        ll_setlway.setOnClickListener(this);
        btn_pricesave.setOnClickListener(this);
    }

    /**
     * Both popup rows hide the soft keyboard before showing their popup. The save button validates
     * the fields and returns the result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_priceway:
                //隐藏软键盘
                DisplayUtil.hideSoftKeyboard(PriceinforActivity.this);
                // Must be set before showPopPage, which reads it to choose the pricing-method
                // popup over the settlement one.
                onClick = 1;
                showPopPage();
                break;
            case R.id.ll_setlway:
                //隐藏软键盘
                DisplayUtil.hideSoftKeyboard(PriceinforActivity.this);
                onClick = 2;
                showPopPage();
                break;
            case R.id.btn_pricesave:
                // Checks run in order: a settlement method, then a non-empty total, then a numeric
                // total unless it is exactly "面议". For example, "12.50" passes while "1e5" fails
                // isNumber.
                if (TextUtils.isEmpty(tv_setlmay.getText().toString())){
                    Toast.makeText(PriceinforActivity.this,"请选择结算方式",Toast.LENGTH_SHORT).show();
                    return;
                }else if (TextUtils.isEmpty(et_wayprice.getText().toString())){
                    Toast.makeText(PriceinforActivity.this,"请填写运费",Toast.LENGTH_SHORT).show();
                    return;
                }else if (!et_wayprice.getText().toString().equals("面议")){
                    if (!isNumber(et_wayprice.getText().toString())){
                        Toast.makeText(PriceinforActivity.this,"请填写运费",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The result holds the texts as currently shown, so the unit price is stored
                // exactly as typed. It is returned under the same "price" key that onCreate reads,
                // so reopening this screen with it restores these values.
                PriceModel model = new PriceModel();
                model.setPriceway(tv_priceway.getText().toString());
                model.setSigleprice(et_price.getText().toString());
                model.setAllprice(et_wayprice.getText().toString());
                model.setSeltway(tv_setlmay.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("price", model);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
    //判断是否为数字
    public static boolean isNumber(String str){
        return isInteger(str)||isDouble(str); //如果是整数或者小数都返回true
    }
    /**
     * Accepts only values in int range. For example, "2147483648" throws here and returns false,
     * and isDouble then rejects it too because it has no dot.
     */
    public static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    //判断小数
    public static boolean isDouble(String str) {
        try {
            Double.parseDouble(str);  //整数字符串也能解析成功
            return str.contains(".");//所以这句语句才是关键
        } catch (NumberFormatException e) {
            return false;
        }
    }
    /**
     * Both popups are built once in onCreate and reused on every tap.
     */
    private PopupWindow mpopupWindow,popupWindow;

    /**
     * Builds the full-width pricing-method popup. The background drawable together with
     * outside-touchable lets a touch outside the popup close it.
     */
    private void priceWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_goods, null, false);
        mpopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        // 设置弹出窗体动画效果
        mpopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        ListView lv_pages = contentView.findViewById(R.id.lv_pages);
        // 将适配器绑定到ListView上
        lv_pages.setAdapter(priceAdapter);
        //设置各个条目的点击事件
        lv_pages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position maps straight into priceModels, because priceAdapter wraps that same
                // list.
                PageslistModel model = (PageslistModel) priceModels.get(position);
                tv_priceway.setText(model.getDictName());

                // Repeats the text watcher's computation so that choosing a method updates the
                // total at once, without waiting for an edit of the unit price.
                if (goodsModel!=null){
                    switch (tv_priceway.getText().toString()){
                        case "按件数":
                            if (!TextUtils.isEmpty(goodsModel.getNumber())){
                                float num = Float.valueOf(goodsModel.getNumber());
                                float fl = 0;

                                if (isNumber(et_price.getText().toString())){
                                    fl = Float.valueOf(et_price.getText().toString());
                                }

                                et_wayprice.setText(String.valueOf(fl*num));
                            }
                            break;
                        case "按体积":
                            if (!TextUtils.isEmpty(goodsModel.getVolume())){
                                float fl = 0;
                                float vo = Float.valueOf(goodsModel.getVolume());

                                if (isNumber(et_price.getText().toString())){
                                    fl = Float.valueOf(et_price.getText().toString());
                                }

                                et_wayprice.setText(String.valueOf(fl*vo));
                            }
                            break;
                        case "按重量":
                            if (!TextUtils.isEmpty(goodsModel.getWeight())){
                                float fl = 0;
                                float weight = Float.valueOf(goodsModel.getWeight());

                                if (isNumber(et_price.getText().toString())){
                                    fl = Float.valueOf(et_price.getText().toString());
                                }

                                et_wayprice.setText(String.valueOf(fl*weight));
                            }
                            break;
                    }
                }
                mpopupWindow.dismiss();
            }
        });
    }

    /**
     * Mirrors priceWindow for settlement methods. A selection only sets the settlement text and
     * does not recompute the total.
     */
    private void seltWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_goods, null, false);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // 设置弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        ListView lv_pages = contentView.findViewById(R.id.lv_pages);
        // 将适配器绑定到ListView上
        lv_pages.setAdapter(seltAdapter);
        //设置各个条目的点击事件
        lv_pages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                PageslistModel model = (PageslistModel) seltModels.get(position);
                tv_setlmay.setText(model.getDictName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Any onClick value other than 1 opens the settlement popup, at the bottom of this screen's
     * window.
     */
    private void showPopPage() {
        // 弹窗依附的父视图
        View rootView = getWindow().getDecorView();
                // showAtLocation(View parent, int gravity, int x, int y)
        if (onClick == 1) {
            // 设置PopupWindow的显示位置，Gravity.BOTTOM表示从底部弹起,x,y表示坐标
            mpopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        } else {
            // Both popups are anchored to the decor view and slide in from the bottom edge at
            // offset 0,0.
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }
}
