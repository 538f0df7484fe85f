/*
 * Edits one cargo entry and hands it back to the caller as a GoodsModel. onCreate restores the
 * signed-in AuthUser from the JSON stored under "users" and prefills the fields from a
 * "goodsinfor" extra when one is present. It then requests the packaging choices with the user's
 * token and builds a bottom popup that lists them. Picking a packaging row writes its dictName
 * into tv_page, and the save button checks the fields in order and returns the model under "goods"
 * with RESULT_OK. pageslistModels is the shared state: the network callback fills it, and the
 * popup's adapter and row clicks read it.
 */
package com.pelvafen.tomp.module.sendgoods;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsinforActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.et_goodsName)
    EditText et_goodsName;
    @BindView(R.id.et_Number)
    EditText et_Number;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.et_volume)
    EditText et_volume;
    @BindView(R.id.ll_page)
    LinearLayout ll_page;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.et_normal)
    EditText et_normal;
    @BindView(R.id.btn_goodssave)
    Button btn_goodssave;

    /**
     * Prefill source read from the "goodsinfor" extra; null when the screen opens for a new entry.
     * Save builds a fresh GoodsModel instead of editing this one.
     */
    GoodsModel goodsinfor;

    PagesAdapter myAdapter;

    /**
     * Packaging rows from pagelist; the popup adapter is built over this list and row clicks index
     * into it.
     */
    private List<PageslistModel> pageslistModels = new ArrayList<>();

    private PopupWindow mpopupWindow;

    AuthUser user;//用户信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_goodsinfor);
        ButterKnife.bind(this);
        String userJson =  Utils.getJson(this,"users");
        Gson gson = new Gson();
        // pagesData() reads the token from user, so this must give a non-null AuthUser.
        user =  gson.fromJson(userJson,AuthUser.class);
        tv_head.setText("货物信息");
        // The adapter must exist before pagesData() and initPopupWindow(), because the callback
        // notifies it and the popup's ListView attaches it.
        myAdapter = new PagesAdapter(this, pageslistModels);
        goodsinfor = getIntent().getParcelableExtra("goodsinfor");
        if (goodsinfor != null) {
            et_goodsName.setText(goodsinfor.getGoodsName());
            // Concatenating with "" turns these values into text for setText, whatever their type.
            et_Number.setText(""+goodsinfor.getNumber());
            et_volume.setText(""+goodsinfor.getVolume());
            et_weight.setText(""+goodsinfor.getWeight());
            // Packaging goes into tv_page, a TextView, because it is chosen from the popup rather
            // than typed.
            tv_page.setText(goodsinfor.getPage());
            et_normal.setText(goodsinfor.getSpecifi());
        }
        initView();
        pagesData();
        initPopupWindow();
    }

    private void pagesData() {
        HttpHelper.getInstance().create(TompService.class).pagelist(user.getUserToken()).enqueue(new Callback<ApiResult<List<PageslistModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<PageslistModel>>> call, Response<ApiResult<List<PageslistModel>>> response) {
                // Code 1 with data appends the rows and refreshes the popup list, and any other
                // code is ignored. A null body shows 失败 (failed), and onFailure does nothing, so
                // in those cases the popup has no rows.
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            pageslistModels.addAll(response.body().getData());
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    Toast.makeText(GoodsinforActivity.this, "失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<List<PageslistModel>>> call, Throwable t) {

            }
        });
    }

    private void initView() {
        ll_left.setOnClickListener(this);
        ll_page.setOnClickListener(this);
        btn_goodssave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_page:
                // The keyboard is closed before the bottom popup opens.
                DisplayUtil.hideSoftKeyboard(this);
                showPopPage();
                break;
            case R.id.btn_goodssave:
                GoodsModel goodsModel = new GoodsModel();
                // Checks run in field order: name, number, weight, packaging, specification. The
                // first field that is blank after trimming shows its prompt and returns without a
                // result, so the screen stays open.
                if (TextUtils.isEmpty(et_goodsName.getText().toString().trim())) {
                    Toast.makeText(this, "请输入货物名称", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    goodsModel.setGoodsName(et_goodsName.getText().toString().trim());
                }
                if (TextUtils.isEmpty(et_Number.getText().toString().trim())) {
                    Toast.makeText(this, "请输入货物数量", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Number and weight are passed as trimmed text; no numeric parsing happens
                    // here.
                    goodsModel.setNumber(et_Number.getText().toString().trim());
                }
                if (TextUtils.isEmpty(et_weight.getText().toString().trim())) {
                    Toast.makeText(this, "请输入货物重量", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    goodsModel.setWeight(et_weight.getText().toString().trim());
                }
                if (TextUtils.isEmpty(tv_page.getText().toString().trim())) {
                    Toast.makeText(this, "请选择包装", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    goodsModel.setPage(tv_page.getText().toString().trim());
                }
                if (TextUtils.isEmpty(et_normal.getText().toString().trim())) {
                    Toast.makeText(this, "请输入规格", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    goodsModel.setSpecifi(et_normal.getText().toString().trim());
                }
                // Volume is optional and, unlike the other fields, is stored untrimmed, so it may
                // be blank or carry spaces.
                goodsModel.setVolume(et_volume.getText().toString());
                Intent intent = new Intent();
                // The caller reads the entry under "goods", a different key from the "goodsinfor"
                // prefill extra.
                intent.putExtra("goods", goodsModel);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 创建PopupWindow
     */
    private void initPopupWindow() {

        // The popup is built once in onCreate and reused on every packaging-row tap.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_goods, null, false);
        // 创建PopupWindow实例,宽度占满,高度自适应
        mpopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击外部区域可以关闭该窗口
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        mpopupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // lv_pages is looked up inside the inflated popup layout, not the activity layout, so
        // ButterKnife does not bind it.
        ListView mListView = (ListView) contentView.findViewById(R.id.lv_pages);
        mListView.setAdapter(myAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes pageslistModels directly. Only the chosen dictName is kept,
                // as text in tv_page, which save later reads.
                PageslistModel cartl = pageslistModels.get(i);
                tv_page.setText(cartl.getDictName());
                mpopupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the package popup full width at the bottom of this screen's window.
     */
    private void showPopPage() {

        // The decor view only supplies the window to attach to; with Gravity.BOTTOM and offsets
        // 0,0 the popup sits flush with the bottom edge.
        View rootView = getWindow().getDecorView();
        // 设置好参数之后再show
        mpopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

}
