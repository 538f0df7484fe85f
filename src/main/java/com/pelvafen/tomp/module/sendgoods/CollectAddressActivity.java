/*
 * Lets the user fill in or correct a delivery contact: company, name, an optional mobile, a
 * province-city-district chosen in a picker, and a detailed address. onCreate prefills the form
 * from a ContactsModel passed in the intent, and later the region picker or the contacts screen
 * can replace those values through getData and onActivityResult. Saving validates the form first.
 * When the caller marked the address as frequent, the save sends it to the server with the stored
 * user token and closes on success; otherwise it hands the model back to the calling screen as the
 * activity result. The province, city, district and id fields are the shared state that these
 * paths write and the save path reads.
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

/**
 * Receives its own clicks and the picker results as the DataCallback, so both interfaces lead back
 * to this one instance.
 */
public class CollectAddressActivity extends AppCompatActivity implements View.OnClickListener, DataCallback {
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.et_companyName)
    EditText et_companyName;
    @BindView(R.id.et_collectName)
    EditText et_collectName;
    @BindView(R.id.iv_Contacts)
    ImageView iv_Contacts;
    @BindView(R.id.et_shipmobile)
    EditText et_shipmobile;
    @BindView(R.id.ll_addcollect)
    LinearLayout ll_addcollect;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_detail)
    EditText et_detail;
    @BindView(R.id.btn_collectsave)
    Button btn_collectsave;

    /**
     * Filled by the incoming model, the region picker or a picked contact, then copied into the
     * saved model; the address label only shows them joined.
     */
    private String province;
    private String city;
    private String disctrct;
    /**
     * The model passed in by the caller, or the contact picked later. Whether it is non-null at
     * save time decides if a frequent-address save becomes an edit instead of an add.
     */
    ContactsModel contactsModel;
    /**
     * Request code for the contacts screen, checked again in onActivityResult so that other
     * results are ignored.
     */
    public static final int COLLECTADDRESS = 33;
    private String addressId;
    private int often;//1：常用地址，直接保存到服务器；否则为收货地址，将数据返回给上一级页面
    /**
     * Parsed from the JSON stored under users; its token goes with every add or edit request.
     */
    AuthUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, the layout extends under a transparent status bar and requests dark
        // status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_collect_address);
        ButterKnife.bind(this);
        tv_head.setText("完善收货信息");
        //获取个人信息
        String user_infor = Utils.getJson(this, "users");
        //转换为bean
        user = new Gson().fromJson(user_infor, AuthUser.class);
        // Optional; when it is absent every field starts empty and the save path adds rather than
        // edits.
        contactsModel = getIntent().getParcelableExtra("getcollect");
        //判断从何而来
        often = getIntent().getIntExtra("often", 0);
        // In frequent mode the contacts button is hidden, so onActivityResult cannot replace
        // contactsModel there and the add-or-edit choice stays as the caller set it.
        if (often == 1) {
            //隐藏掉
            iv_Contacts.setVisibility(View.GONE);
        } else {
            iv_Contacts.setVisibility(View.VISIBLE);
        }
        if (contactsModel != null) {
            et_companyName.setText(contactsModel.getAddressCompany());
            et_collectName.setText(contactsModel.getAddressName());
            et_shipmobile.setText(contactsModel.getAddressMobile());
            tv_address.setText(contactsModel.getAddressProvince() + contactsModel.getAddressCity() + contactsModel.getAddressDistrict());
            province = contactsModel.getAddressProvince();
            city = contactsModel.getAddressCity();
            disctrct = contactsModel.getAddressDistrict();
            et_detail.setText(contactsModel.getAddressDetail());
            addressId = contactsModel.getAddressId();
        }

        // Runs after ButterKnife.bind because it attaches listeners to the bound views.
        initView();
    }

    private void initView() {
        ll_left.setOnClickListener(this);
        btn_collectsave.setOnClickListener(this);
        ll_addcollect.setOnClickListener(this);
        iv_Contacts.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                //返回上级页面
                finish();
                break;
            case R.id.ll_addcollect:
                //选择地址
                DisplayUtil.hideSoftKeyboard(this);
                // The chosen region comes back through getData, because this activity is passed in
                // as the callback.
                new PickviewData(this, this).showPickerView(3);
                break;
            case R.id.iv_Contacts:
                //选择联系人
                Intent contactsIntent = new Intent(this, ContactsActivity.class);

                contactsIntent.putExtra("type", 2);
                // The picked contact returns through onActivityResult with request code
                // COLLECTADDRESS.
                startActivityForResult(contactsIntent, COLLECTADDRESS);
                break;
            case R.id.btn_collectsave:
                // This local variable shadows the contactsModel field, which is reached below as
                // this.contactsModel; take care not to mix the two up when editing.
                ContactsModel contactsModel = new ContactsModel();
                contactsModel.setAddressCompany(et_companyName.getText().toString().trim());
                contactsModel.setAddressName(et_collectName.getText().toString().trim());
                // Checks run in the order address, mobile, detail, and the first failure shows a
                // toast and returns without saving. The address check reads the label text, not
                // the province, city and district fields.
                if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    contactsModel.setAddressProvince(province);
                    contactsModel.setAddressCity(city);
                    contactsModel.setAddressDistrict(disctrct);
                }


                // Mobile is optional: a blank entry becomes an empty string, and anything else
                // must pass isMobileNumber. The format check sees the untrimmed text, while the
                // value stored is trimmed.
                if (!TextUtils.isEmpty(et_shipmobile.getText().toString())) {
                    if (!DisplayUtil.isMobileNumber(et_shipmobile.getText().toString())) {
                        Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        contactsModel.setAddressMobile(et_shipmobile.getText().toString().trim());
                    }
                } else {
                    contactsModel.setAddressMobile("");
                }
                if (TextUtils.isEmpty(et_detail.getText().toString().trim())) {
                    Toast.makeText(this, "请填写详细的收货地址", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    contactsModel.setAddressDetail(et_detail.getText().toString().trim());
                }
                // Frequent addresses are saved on the server under address type 2 and keep
                // addressId, which is still null for a new address because no model or contact
                // filled it.
                if (often == 1) {
                    contactsModel.setAddressType(2);
                    contactsModel.setAddressId(addressId);
                    if (this.contactsModel == null) {
                        //添加新的常用地址
                        HttpHelper.getInstance().create(SendService.class).addAddress(user.getUserToken(), contactsModel).enqueue(new Callback<ApiResult>() {
                            @Override
                            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                if (response.body() != null) {
                                    if (response.body().getCode() == 1) {
                                        Toast.makeText(CollectAddressActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else if (response.body().getCode() == 103) {
                                        DisplayUtil.dialogFail(CollectAddressActivity.this);
                                    } else {
                                        Toast.makeText(CollectAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(CollectAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<ApiResult> call, Throwable t) {
                                Toast.makeText(CollectAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        //编辑常用地址
                        HttpHelper.getInstance().create(SendService.class).editAddress(user.getUserToken(), contactsModel).enqueue(new Callback<ApiResult>() {
                            @Override
                            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                if (response.body() != null) {
                                    if (response.body().getCode() == 1) {
                                        Toast.makeText(CollectAddressActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else if (response.body().getCode() == 103) {
                                        DisplayUtil.dialogFail(CollectAddressActivity.this);
                                    }
                                } else {
                                    Toast.makeText(CollectAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResult> call, Throwable t) {
                                Toast.makeText(CollectAddressActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                } else {
                    // The id is copied only when non-empty, so a model for a new entry goes back
                    // without one.
                    if (!TextUtils.isEmpty(addressId)) {
                        contactsModel.setAddressId(addressId);
                    }
                    Intent intent = new Intent();
                    // The caller reads the model from the collect extra, and the result is set
                    // before finish so that it is delivered.
                    intent.putExtra("collect", contactsModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }


                break;
        }
    }

    @Override
    public void getData(int inner, String province, String city, String distric) {
        this.province = province;
        this.city = city;
        this.disctrct = distric;
        tv_address.setText(province + city + distric);
    }

    /**
     * Required by DataCallback; this screen has no route to fill, so the method does nothing.
     */
    @Override
    public void routeData(int sendPlace, String startCity, String endCity) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the contacts screen counts; any other result leaves the
        // form unchanged.
        if (resultCode == RESULT_OK && requestCode == COLLECTADDRESS) {
            // Replaces the field model and every form value with the picked contact, including
            // addressId, so a later non-frequent save passes that contact's id back to the caller.
            contactsModel = data.getParcelableExtra("contact");
            et_companyName.setText(contactsModel.getAddressCompany());
            et_collectName.setText(contactsModel.getAddressName());
            et_shipmobile.setText(contactsModel.getAddressMobile());
            et_detail.setText(contactsModel.getAddressDetail());
            tv_address.setText(contactsModel.getAddressProvince() + contactsModel.getAddressCity() + contactsModel.getAddressDistrict());
            province = contactsModel.getAddressProvince();
            city = contactsModel.getAddressCity();
            disctrct = contactsModel.getAddressDistrict();
            addressId = contactsModel.getAddressId();
        }
    }
}
