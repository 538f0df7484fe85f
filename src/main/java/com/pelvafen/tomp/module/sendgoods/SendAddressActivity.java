/*
 * Collects a loading address (company, contact name, mobile, province/city/district and a detail
 * line), checks it, and then either hands it back to the caller or saves it on the server. Two
 * intent extras decide the behaviour: "getsend" may carry a ContactsModel that prefills the form,
 * and "often" chooses the save path. When often is not 1, a valid form is returned in the "Send"
 * result extra. When often is 1, it is sent through SendService: addAddress when nothing was
 * prefilled, editAddress otherwise. The region is stored in three fields that either the
 * PickviewData callback getData or a contact picked through onActivityResult fills in.
 */
package com.pelvafen.tomp.module.sendgoods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.SendService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.sendgoods.model.ContactsModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DataCallback;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.PickviewData;
import com.pelvafen.tomp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendAddressActivity extends AppCompatActivity implements View.OnClickListener
    ,DataCallback {
    /**
     * Request code used to start ContactsActivity. onActivityResult only acts on results that
     * carry this code.
     */
    public static final int SENDADDRESS=22;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    @BindView(R.id.tv_head)
    TextView tv_head;

    @BindView(R.id.et_companyName)
    EditText et_companyName;

    @BindView(R.id.et_ship)
    EditText et_ship;

    @BindView(R.id.et_shipmobile)
    EditText et_shipmobile;

    @BindView(R.id.ll_add)
    LinearLayout ll_add;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.et_detail)
    EditText et_detail;

    @BindView(R.id.iv_Contacts)
    ImageView iv_Contacts;

    @BindView(R.id.btn_sendsave)
    Button btn_sendsave;

    /**
     * Model the form was filled from, either the "getsend" extra or a picked contact. In the
     * server path, null selects addAddress and non-null selects editAddress.
     */
    ContactsModel contactsModel;

    /**
     * The region parts are kept here because tv_address shows only their concatenation. The save
     * handler copies them into the new model.
     */
    private String province;

    private String city;

    private String disctrct;

    /**
     * Id of the address being edited. It stays null when the form started empty and no contact was
     * picked.
     */
    private String addressId;

    /**
     * Read from the "often" extra, with 0 when the extra is absent. Only the value 1 switches to
     * the server save path and hides the contacts icon.
     */
    private int often;

    /**
     * Parsed from the stored "users" JSON. Only its token is used, and only in the server save
     * requests.
     */
    AuthUser user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the layout draws behind a transparent status bar and asks for dark
        // status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
        setContentView(R.layout.activity_send_address);

        // Binding has to happen after setContentView, because the views are looked up in that
        // layout. It also has to happen before tv_head or any other bound field is touched.
        ButterKnife.bind(this);

        tv_head.setText("完善发货信息");

        String json=Utils.getJson(SendAddressActivity.this,"users");
        user=new Gson().fromJson(json,AuthUser.class);

        // If this is null, the form starts empty and the region fields and addressId stay null.
        contactsModel = getIntent().getParcelableExtra("getsend");

        often=getIntent().getIntExtra("often",0);

        // The contacts picker is offered only when the result goes back to the caller. With often
        // equal to 1 the icon is gone, so onActivityResult cannot replace the prefilled model.
        if(often!=1){
            iv_Contacts.setVisibility(View.VISIBLE);
        }else {
            iv_Contacts.setVisibility(View.GONE);
        }

        if (contactsModel != null) {
            et_ship.setText(contactsModel.getAddressName());
            et_companyName.setText(contactsModel.getAddressCompany());
            et_shipmobile.setText(contactsModel.getAddressMobile());
            et_detail.setText(contactsModel.getAddressDetail());
            // The parts are joined with no separator, for example "A" + "B" + "C" shows "ABC". A
            // null part appears as the text "null".
            tv_address.setText(contactsModel.getAddressProvince() + contactsModel.getAddressCity() + contactsModel.getAddressDistrict());
            province=contactsModel.getAddressProvince();
            city=contactsModel.getAddressCity();
            disctrct=contactsModel.getAddressDistrict();
            addressId = contactsModel.getAddressId();
        }
        // Listeners are attached only after any prefill, so a tap never runs against a half-filled
        // form.
        initView();
    }

    private void initView() {
        btn_sendsave.setOnClickListener(this);
        ll_left.setOnClickListener(this);
        ll_add.setOnClickListener(this);
        iv_Contacts.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_add:
                // The keyboard is hidden first so it does not cover the picker. Because this
                // activity is passed as the DataCallback, the chosen region comes back through
                // getData.
                DisplayUtil.hideSoftKeyboard(SendAddressActivity.this);
                new PickviewData(SendAddressActivity.this, SendAddressActivity.this).showPickerView(0);
                break;
            case R.id.iv_Contacts:
                Intent contactsIntent = new Intent(SendAddressActivity.this, ContactsActivity.class);
                contactsIntent.putExtra("type", 1);
                // The picked contact arrives in onActivityResult under the "contact" extra.
                startActivityForResult(contactsIntent, SENDADDRESS);
                break;
            case R.id.btn_sendsave:
                // This local variable hides the field of the same name. Further down, the field is
                // reached as this.contactsModel to choose between add and edit.
                ContactsModel contactsModel = new ContactsModel();
                // Company is the only optional input and is stored without a check.
                contactsModel.setAddressCompany(et_companyName.getText().toString().trim());
                // Checks run in this order: name, mobile present, mobile format, region, detail.
                // The first one that fails shows a toast and returns, so nothing is returned or
                // sent.
                if (TextUtils.isEmpty(et_ship.getText().toString().trim())) {
                    Toast.makeText(SendAddressActivity.this, "请输入装货人姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                contactsModel.setAddressName(et_ship.getText().toString().trim());
                if (TextUtils.isEmpty(et_shipmobile.getText().toString().trim())) {
                    Toast.makeText(SendAddressActivity.this, "请输入装货人联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!DisplayUtil.isMobileNumber(et_shipmobile.getText().toString())) {
                    Toast.makeText(SendAddressActivity.this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                contactsModel.setAddressMobile(et_shipmobile.getText().toString().trim());
                // The region check looks at the displayed text. The stored values come from the
                // separate fields that getData or a prefill set.
                if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                    Toast.makeText(SendAddressActivity.this, "请选择省市区", Toast.LENGTH_SHORT).show();
                    return;
                }
                contactsModel.setAddressProvince(province);
                contactsModel.setAddressCity(city);
                contactsModel.setAddressDistrict(disctrct);
                if(TextUtils.isEmpty(et_detail.getText().toString().trim())){
                    Toast.makeText(SendAddressActivity.this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                contactsModel.setAddressDetail(et_detail.getText().toString().trim());
                // Caller path: the model travels back in the "Send" extra with RESULT_OK. The id
                // is copied only when it is non-empty, so a new address goes back without one.
                if(often!=1){
                    if(!TextUtils.isEmpty(addressId)) {
                        contactsModel.setAddressId(addressId);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("Send", contactsModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    // Server path: the address type is set to 1, and the id is copied even when it
                    // is null.
                    contactsModel.setAddressType(1);
                    contactsModel.setAddressId(addressId);
                    if(this.contactsModel==null) {
                        HttpHelper.getInstance().create(SendService.class).addAddress(user.getUserToken(), contactsModel).enqueue(new Callback<ApiResult>() {
                            @Override
                            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                // Retrofit gives no body for a non-2xx reply, and that case shows
                                // the generic failure toast. In the body, code 1 shows the server
                                // message and closes the screen, code 103 opens the DisplayUtil
                                // failure dialog, and any other code shows the server message.
                                if (response.body() != null) {
                                    if (response.body().getCode() == 1) {
                                        Toast.makeText(SendAddressActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else if (response.body().getCode() == 103) {
                                        DisplayUtil.dialogFail(SendAddressActivity.this);
                                    } else {
                                        Toast.makeText(SendAddressActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(SendAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<ApiResult> call, Throwable t) {
                                // Covers transport errors such as no connection. The screen stays
                                // open so the user can retry.
                                Toast.makeText(SendAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else {
                        HttpHelper.getInstance().create(SendService.class).editAddress(user.getUserToken(), contactsModel).enqueue(new Callback<ApiResult>() {
                            @Override
                            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                if (response.body() != null) {
                                    // Same codes as the add path, except that an unknown code
                                    // shows the generic failure text instead of the server
                                    // message.
                                    if (response.body().getCode() == 1) {
                                        Toast.makeText(SendAddressActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else if (response.body().getCode() == 103) {
                                        DisplayUtil.dialogFail(SendAddressActivity.this);
                                    } else {
                                        Toast.makeText(SendAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(SendAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<ApiResult> call, Throwable t) {
                                Toast.makeText(SendAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

                break;
        }
    }

    @Override
    public void getData(int type, String province, String city, String disctrct) {
        this.province=province;
        this.city=city;
        this.disctrct=disctrct;
        tv_address.setText(province + city + disctrct);
    }

    @Override
    public void routeData(int type, String value, String titile) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&requestCode==SENDADDRESS){
            contactsModel = data.getParcelableExtra("contact");
            et_companyName.setText(contactsModel.getAddressCompany());
            et_ship.setText(contactsModel.getAddressName());
            et_shipmobile.setText(contactsModel.getAddressMobile());
            et_detail.setText(contactsModel.getAddressDetail());
            province=contactsModel.getAddressProvince();
            city=contactsModel.getAddressCity();
            disctrct=contactsModel.getAddressDistrict();
            tv_address.setText(contactsModel.getAddressProvince() + contactsModel.getAddressCity() + contactsModel.getAddressDistrict());
            addressId = contactsModel.getAddressId();
        }
    }
}
