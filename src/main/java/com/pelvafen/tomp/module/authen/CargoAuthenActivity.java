/*
 * Runs the identity-verification screen for a shipper, either as an individual or as a company,
 * and submits the collected photos and text to the server. onCreate reads the stored user and the
 * "authention" extra: status 1 opens an empty editable form, and any other value calls
 * GetModifyData, which fills the form from the server and applies the returned status. Tapping a
 * photo slot stores its index, its grid and its model, then opens a bottom dialog to take or pick
 * a picture; onActivityResult compresses the image and upLoad writes the returned string back into
 * that same slot. The submit button validates the slots and fields, builds an AuthenModel and
 * sends it through CommitData.
 */
package com.pelvafen.tomp.module.authen;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.adapter.PhotoAdapter;
import com.pelvafen.tomp.api.SendService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.bean.PhotoModel;
import com.pelvafen.tomp.module.authen.authenmodel.AuthenModel;
import com.pelvafen.tomp.module.authen.authenmodel.ResultModel;
import com.pelvafen.tomp.module.authen.authenmodel.UserBase;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.FileUtils;
import com.pelvafen.tomp.utils.MyGridView;
import com.pelvafen.tomp.utils.PictureUtils;
import com.pelvafen.tomp.utils.Switch.SwitchButton;
import com.pelvafen.tomp.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One OnClickListener serves every clickable view, including the views inside the popup and the
 * bottom dialog; onClick tells them apart by view id.
 */
public class CargoAuthenActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.tv_checkstatus)
    TextView tv_checkstatus;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.tv_carauthen)
    TextView tv_carauthen;
    @BindView(R.id.btn_start)
    Button btn_start;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_pperson)
    LinearLayout ll_pperson;
    @BindView(R.id.et_productName)
    EditText et_productName;
    @BindView(R.id.et_productPerson)
    EditText et_productPerson;
    @BindView(R.id.et_trueName)
    EditText et_trueName;
    @BindView(R.id.et_idNumber)
    EditText et_idNumber;
    @BindView(R.id.ll_identity)
    LinearLayout ll_identity;
    @BindView(R.id.switch2)
    SwitchButton switch2;
    @BindView(R.id.gv_person)
    MyGridView gv_person;
    /**
     * Set by takePhoto before the camera starts, and read again in onActivityResult to compress
     * the file the camera wrote through EXTRA_OUTPUT.
     */
    private String mTempPhotoPath;
    int dialogType;
    TextView tv_take;
    TextView tv_bumle;
    TextView tv_bigpo;
    TextView tv_cancle;
    /**
     * Serves as both the permission request code and the activity request code for the camera.
     */
    public static final int CAMERA_REQUEST_CODE = 11;
    /**
     * Serves as both the storage permission request code and the activity request code for the
     * gallery picker.
     */
    public static final int GALLERY_REQUEST_CODE = 12;
    /**
     * Created anew on each showBottomDialog call; onClick dismisses it before acting on a choice.
     */
    Dialog bottomDialog;
    TextView tv_pDriver;
    TextView tv_pProduct;
    TextView tv_dimiss;
    /**
     * Holds the FileProvider content URI for the camera output, and is overwritten with the picked
     * image URI when the gallery returns.
     */
    private Uri imageUri;
    /**
     * Parsed from the JSON stored under "users"; its token and id are sent with every request this
     * screen makes.
     */
    AuthUser user;
    /**
     * Holds the three individual-shipper slots. The adapter holds this same list, so the code
     * refreshes it by clearing it, re-adding items and calling notifyDataSetChanged.
     */
    private List<PhotoModel> photoModels = new ArrayList<>();
    /**
     * Holds the six company slots shown in gv_photo, kept in type order 1 to 6 so that an index
     * always equals the type minus one.
     */
    private List<PhotoModel> productModels = new ArrayList<>();
    private PhotoAdapter adapter;
    private ProductAdapter productAdapter;
    /**
     * Index of the last tapped grid slot; it is read when the upload response arrives, so the URL
     * goes to whichever slot was tapped most recently.
     */
    private int position;
    /**
     * Value 2 makes the grids preview-only and leaves the form read-only; other values allow
     * editing. It starts from the intent extra and is replaced by the server's shipper status.
     */
    private int authentionStatus;
    private String Business_license;
    private String tax_registration;
    private String product_IDPostive;
    private String product_IDBack;
    private String product_Organization;
    private String reason;
    /**
     * 1 means the last tap was on gv_person and any other value means gv_photo; upLoad uses it to
     * pick the adapter that receives the uploaded URL.
     */
    private int ShipType;
    private String IDPositive;
    private String IDBack;
    private String jobCard;
    private String jingying_license;
    /**
     * Mirrors switch2. When it is true, company slots 5 and 6 become optional and are sent as
     * empty strings.
     */
    private boolean isOpen = false;
    /**
     * The model of the last tapped slot; the preview action reads its URL and upLoad reads its
     * type.
     */
    PhotoModel photoModel;
    PhotoModel productModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later, the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_cargo_authen);
        // Binding must follow setContentView so the @BindView fields find their views.
        ButterKnife.bind(this);
        /*****************获取个人信息********************/
        String userJson = Utils.getJson(this, "users");
        Gson gson = new Gson();
        user = gson.fromJson(userJson, AuthUser.class);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // This status chooses between the local empty form and the server fetch below.
        authentionStatus = bundle.getInt("authention");
        reason = getIntent().getStringExtra("reason");
        // Both adapters wrap the list fields themselves, so later changes to photoModels and
        // productModels appear after a notify or upDate call.
        adapter = new PhotoAdapter(this, photoModels);
        gv_person.setAdapter(adapter);
        productAdapter = new ProductAdapter(this, productModels, isOpen);
        gv_photo.setAdapter(productAdapter);
        ll_left.setOnClickListener(this);

        // Chooses the type label. userType 1 gives the shipper labels and any other value gives
        // the driver labels; an identityType of 1 or null picks the individual label. For example,
        // userType 1 with identityType 2 shows "发货公司". identityData and submit later compare this
        // text to pick the layout.
        if (user.getUserType() == 1) {
            if (user.getIdentityType() != null) {
                if (user.getIdentityType() == 1) {
                    tv_carauthen.setText("个人货主");
                } else {
                    tv_carauthen.setText("发货公司");
                }
            } else {
                tv_carauthen.setText("个人货主");
            }
        } else {
            if (user.getIdentityType() != null) {
                if (user.getIdentityType() == 1) {
                    tv_carauthen.setText("个人司机");
                } else {
                    tv_carauthen.setText("运输司机");
                }
            } else {
                tv_carauthen.setText("个人司机");
            }

        }
        // Status 1 sets up an editable empty form at once; any other status fills the form
        // asynchronously when the shipDetail response arrives.
        if (authentionStatus == 1) {
            OnClick();
            ll_status.setVisibility(View.GONE);
            identityData();
        } else {
            GetModifyData();
        }

        tv_head.setText("身份认证");
        // Builds the type-picker popup once; ll_identity clicks reuse it.
        inShowWindow();
        // While under review (status 2), a tap only previews an existing photo. Otherwise the slot
        // index and ShipType 1 are stored for upLoad before the source dialog opens.
        gv_person.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                photoModel = photoModels.get(position);
                if (authentionStatus == 2) {
                    if (!TextUtils.isEmpty(photoModel.getPhotoUrl())) {
                        DisplayUtil.Dialogphoto(CargoAuthenActivity.this,photoModel.getPhotoUrl());
                    }else{
                        Toast.makeText(CargoAuthenActivity.this, "无图片", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CargoAuthenActivity.this.position = position;
                    ShipType = 1;
                    showBottomDialog();
                }
            }
        });
        // Same as the person grid, but it marks ShipType 2 so the upload lands in productModels.
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                productModel = productModels.get(position);
                if (authentionStatus == 2) {
                    if (!TextUtils.isEmpty(productModel.getPhotoUrl())) {
                        DisplayUtil.Dialogphoto(CargoAuthenActivity.this,productModel.getPhotoUrl());
                    }else{
                        Toast.makeText(CargoAuthenActivity.this, "无图片", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CargoAuthenActivity.this.position = position;
                    ShipType = 2;
                    showBottomDialog();
                }
            }
        });
        // Validation reads isOpen, and the product adapter is told about the change so it can
        // redraw the company slots.
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                isOpen = b;
                productAdapter.Update(CargoAuthenActivity.this, productModels, isOpen);
            }
        });
    }
    /**
     * Makes the text fields editable, shows the submit button and attaches its listeners. The
     * status-2 branch of GetModifyData undoes the editable state.
     */
    private void OnClick() {
        ll_identity.setClickable(true);
        et_idNumber.setFocusable(true);
        et_idNumber.setFocusableInTouchMode(true);
        et_trueName.setFocusable(true);
        et_trueName.setFocusableInTouchMode(true);
        et_productName.setFocusable(true);
        et_productName.setFocusableInTouchMode(true);
        et_productPerson.setFocusable(true);
        et_productPerson.setFocusableInTouchMode(true);
        btn_start.setVisibility(View.VISIBLE);
        initView();
    }
    /**
     * 初始化视图
     */
    private void initView() {
        btn_start.setOnClickListener(this);
        ll_identity.setOnClickListener(this);
    }

    /**
     * Picks the layout from the label text. "个人货主" shows the three-slot person grid and hides the
     * company fields; any other text, including the driver labels, shows the six-slot company
     * layout. Either way, the slot list is rebuilt empty.
     */
    private void identityData() {
        if (tv_carauthen.getText().toString().equals("个人货主")) {
            ll_product.setVisibility(View.GONE);
            ll_pperson.setVisibility(View.GONE);
            ll_three.setVisibility(View.GONE);
            gv_photo.setVisibility(View.GONE);
            gv_person.setVisibility(View.VISIBLE);
            personData();
        } else {
            gv_photo.setVisibility(View.VISIBLE);
            gv_person.setVisibility(View.GONE);
            ll_product.setVisibility(View.VISIBLE);
            ll_pperson.setVisibility(View.VISIBLE);
            ll_three.setVisibility(View.VISIBLE);
            productData();
        }
    }

    /**
     * Rebuilds the individual slots with types 1 to 3 and empty URLs, so any photos already
     * uploaded in this list are discarded.
     */
    private void personData() {
        photoModels.clear();
        photoModels.add(new PhotoModel("身份证正面", 1, true, ""));
        photoModels.add(new PhotoModel("身份证背面", 2, true, ""));
        photoModels.add(new PhotoModel("营业执照", 3, false, ""));
        adapter.notifyDataSetChanged();
    }

    /**
     * Types are added in order 1 to 6 so that index equals type minus one. GetModifyData relies on
     * this when it calls upDate(index, type, url), and so does upLoad.
     */
    private void productData() {
        productModels.clear();
        productModels.add(new PhotoModel("身份证正面", 1, true, ""));
        productModels.add(new PhotoModel("身份证背面", 2, true, ""));
        productModels.add(new PhotoModel("营业执照", 3, true, ""));
        productModels.add(new PhotoModel("经营许可证", 4, true, ""));
        productModels.add(new PhotoModel("组织机构代码", 5, true, ""));
        productModels.add(new PhotoModel("税务登记", 6, true, ""));
        productAdapter.notifyDataSetChanged();
    }
    /*******接口********/
    private void GetModifyData() {
        SendService service = HttpHelper.getInstance().create(SendService.class);
        service.shipDetail(user.getUserToken(), user.getUserId()).enqueue(new Callback<ApiResult<ResultModel>>() {
            @Override
            public void onResponse(Call<ApiResult<ResultModel>> call, Response<ApiResult<ResultModel>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        // Rebuilds the slot lists for the layout chosen by the label set in
                        // onCreate, before any returned URLs are written into them.
                        identityData();
                        ResultModel data = response.body().getData();
                        et_idNumber.setText(data.getUserIdCard());
                        et_trueName.setText(data.getUserCnName());
                        // From here on, grid taps follow the server status rather than the intent
                        // extra.
                        authentionStatus = data.getShipperStatus();
                        if (data.getShipperStatus() == 1) {
                            OnClick();
                            ll_status.setVisibility(View.GONE);
                        } else if (data.getShipperStatus() == 2) {
                            tv_checkstatus.setText("认证中");
                            iv_status.setImageResource(R.drawable.icon_state_authenticating);
                            ll_status.setBackgroundColor(getResources().getColor(R.color.yellow));
                            ll_identity.setClickable(false);
                            et_idNumber.setFocusable(false);
                            et_idNumber.setFocusableInTouchMode(false);
                            et_trueName.setFocusable(false);
                            et_trueName.setFocusableInTouchMode(false);
                            et_productName.setFocusable(false);
                            et_productName.setFocusableInTouchMode(false);
                            et_productPerson.setFocusable(false);
                            et_productPerson.setFocusableInTouchMode(false);
                            btn_start.setVisibility(View.GONE);
                        } else if (data.getShipperStatus() == 3) {
                            OnClick();
                            tv_checkstatus.setText("认证通过");
                            iv_status.setImageResource(R.drawable.icon_state_authenticate);
                            ll_status.setBackgroundColor(getResources().getColor(R.color.numbercolor));
                        } else if (data.getShipperStatus() == 4) {
                            OnClick();
                            // The failure reason, when present, follows the failure text on the
                            // banner.
                            tv_checkstatus.setText(data.getDriverVerifyFailReason() == null ? "认证失败   " : "认证失败   " + data.getDriverVerifyFailReason());
                            iv_status.setImageResource(R.drawable.icon_state_failed);
                            ll_status.setBackgroundColor(getResources().getColor(R.color.star));
                        }
                        // Syncs both isOpen and the visible switch with the server's three-in-one
                        // flag, so later validation matches what the user sees.
                        if (data.isCompanyThreeToOne()) {
                            isOpen = true;
                            switch2.setChecked(true);
                        } else {
                            isOpen = false;
                            switch2.setChecked(false);
                        }
                        // Shipper type 1 fills the three person slots and any other value fills
                        // the six company slots. Each type maps to a fixed index; for example,
                        // type 4 goes to index 3 with the business licence image.
                        if (data.getShipperType() == 1) {
                            tv_carauthen.setText("个人货主");
                            for (PhotoModel model : photoModels) {
                                if (model.getType() == 1) {
                                    adapter.upDate(0, 1, data.getUserIdCardFontImg());
                                } else if (model.getType() == 2) {
                                    adapter.upDate(1, 2, data.getUserIdCardBackImg());
                                } else if (model.getType() == 3) {
                                    adapter.upDate(2, 3, data.getShipperLicenseNoImg());
                                }
                            }
                        } else {
                            tv_carauthen.setText("发货公司");
                            et_productName.setText(data.getCompanyName());
                            et_productPerson.setText(data.getCompanyPrincipalName());
                            for (PhotoModel model : productModels) {
                                if (model.getType() == 1) {
                                    productAdapter.upDate(0, 1, data.getUserIdCardFontImg());
                                } else if (model.getType() == 2) {
                                    productAdapter.upDate(1, 2, data.getUserIdCardBackImg());
                                } else if (model.getType() == 3) {
                                    productAdapter.upDate(2, 3, data.getCompanyLicenseNoImg());
                                } else if (model.getType() == 4) {
                                    productAdapter.upDate(3, 4, data.getCompanyBusinessLicenseImg());
                                } else if (model.getType() == 5) {
                                    productAdapter.upDate(4, 5, data.getCompanyOrganizationCodeImg());
                                } else if (model.getType() == 6) {
                                    productAdapter.upDate(5, 6, data.getCompanyTaxNoImg());
                                }
                            }
                        }
                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(CargoAuthenActivity.this);
                    } else {
                        Toast.makeText(CargoAuthenActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CargoAuthenActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<ResultModel>> call, Throwable t) {
                Toast.makeText(CargoAuthenActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Created once in inShowWindow and shown on each ll_identity click.
     */
    private PopupWindow mpopupWindow;

    /**
     * Inflates the type picker with its two choices and a dismiss entry, all routed to onClick. A
     * background drawable is set together with outside-touchable so that touches outside the popup
     * close it.
     */
    private void inShowWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.authen_item, null, false);
        mpopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        mpopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        tv_pDriver = view.findViewById(R.id.tv_pdriver);
        tv_pProduct = view.findViewById(R.id.tv_pproduct);
        tv_pDriver.setText("个人货主");
        tv_pProduct.setText("发货公司");
        tv_dimiss = view.findViewById(R.id.tv_dimiss);
        tv_pDriver.setOnClickListener(this);
        tv_pProduct.setOnClickListener(this);
        tv_dimiss.setOnClickListener(this);
    }

    private void showPopWindow() {
        // The window's decor view is the parent passed to showAtLocation. The popup is placed at
        // the bottom with zero offset.
        View rootview = getWindow().getDecorView();
        mpopupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a new bottom sheet on each tap, stretched to the full screen width, with take, pick
     * and preview actions. Its listeners are attached after show, on views found in the freshly
     * inflated content.
     */
    private void showBottomDialog() {
        //1、使用Dialog、设置style
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        //2、设置布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        tv_take = contentView.findViewById(R.id.tv_take);
        tv_bumle = contentView.findViewById(R.id.tv_bumle);
        tv_bigpo = contentView.findViewById(R.id.tv_bigpo);
        tv_take.setOnClickListener(this);
        tv_bumle.setOnClickListener(this);
        tv_bigpo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_start:
                // Individual submit: slots 1 and 2 (ID front and back) are required and each stops
                // with a toast when empty. Slot 3 is optional and becomes "" when empty. Photos
                // are checked before the name and ID number.
                if (tv_carauthen.getText().toString().equals("个人货主")) {
                    for (PhotoModel model : photoModels) {
                        if (model.getType() == 1) {
                            if (TextUtils.isEmpty(model.getPhotoUrl())) {
                                Toast.makeText(CargoAuthenActivity.this, "请拍摄身份证正面照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            IDPositive = model.getPhotoUrl();
                        } else if (model.getType() == 2) {
                            if (TextUtils.isEmpty(model.getPhotoUrl())) {
                                Toast.makeText(CargoAuthenActivity.this, "请拍摄身份证背面照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            IDBack = model.getPhotoUrl();
                        } else if (model.getType() == 3) {
                            if (TextUtils.isEmpty(model.getPhotoUrl())) {
                                jobCard ="";
                            } else {
                                jobCard = model.getPhotoUrl();
                            }
                        }
                    }
                    if (TextUtils.isEmpty(et_trueName.getText().toString().trim())) {
                        Toast.makeText(CargoAuthenActivity.this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(et_idNumber.getText().toString().trim())) {
                        Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The text data is serialized to a JSON string and carried in AuthenModel's
                    // userBase field, while image URLs go in separate fields; the optional licence
                    // slot is sent as companyLicenseNoImg.
                    UserBase base = new UserBase();
                    base.setDriverId("");
                    base.setShipperType(1);
                    base.setUserCnName(et_trueName.getText().toString().trim());
                    base.setUserIdCard(et_idNumber.getText().toString().trim());
                    Gson gson = new Gson();
                    String userBase = gson.toJson(base);
                    AuthenModel model = new AuthenModel();
                    model.setUserBase(userBase);
                    model.setUserIdCardFontImg(IDPositive);
                    model.setUserIdCardBackImg(IDBack);
                    model.setCompanyLicenseNoImg(jobCard);
                    CommitData(model);
                } else   {
                    // Company submit: slots 1 to 4 are always required. Slots 5 and 6 are required
                    // only while isOpen is false. For example, with the switch on and slot 5
                    // empty, validation passes and the organization code is sent as "".
                    for (PhotoModel model : productModels) {
                        if (model.getType() == 1) {
                            if (TextUtils.isEmpty(model.getPhotoUrl())) {
                                Toast.makeText(CargoAuthenActivity.this, "请拍摄身份证正面照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            product_IDPostive = model.getPhotoUrl();
                        } else if (model.getType() == 2) {
                            if (TextUtils.isEmpty(model.getPhotoUrl())) {
                                Toast.makeText(CargoAuthenActivity.this, "请拍摄身份证背面照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            product_IDBack = model.getPhotoUrl();
                        } else if (model.getType() == 3) {
                            if (TextUtils.isEmpty(model.getPhotoUrl())) {
                                Toast.makeText(CargoAuthenActivity.this, "请拍摄营业执照照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Business_license = model.getPhotoUrl();
                        } else if (model.getType() == 4) {
                            if (TextUtils.isEmpty(model.getPhotoUrl())) {
                                Toast.makeText(CargoAuthenActivity.this, "请拍摄经营许可证照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            jingying_license = model.getPhotoUrl();
                        } else if (model.getType() == 5) {
                            if (!isOpen) {//关闭情况下
                                if (TextUtils.isEmpty(model.getPhotoUrl())) {
                                    Toast.makeText(CargoAuthenActivity.this, "请拍摄组织机构代码照片", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                product_Organization = model.getPhotoUrl();
                            } else {//打开情况下
                                product_Organization = "";
                            }
                        } else if (model.getType() == 6) {
                            if (!isOpen) {//关闭情况下
                                if (TextUtils.isEmpty(model.getPhotoUrl())) {
                                    Toast.makeText(CargoAuthenActivity.this, "请拍摄税务登记照片", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                tax_registration = model.getPhotoUrl();
                            } else {
                                tax_registration = "";
                            }
                        }
                    }
                    // Text fields are checked only after every photo slot passes, so a missing
                    // photo is reported first.
                    if (TextUtils.isEmpty(et_productName.getText().toString().trim())) {
                        Toast.makeText(CargoAuthenActivity.this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(et_productPerson.getText().toString().trim())) {
                        Toast.makeText(CargoAuthenActivity.this, "请输入企业法人名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(et_trueName.getText().toString().trim())) {
                        Toast.makeText(CargoAuthenActivity.this, "请输入联系人", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(et_idNumber.getText().toString().trim())) {
                        Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    UserBase base = new UserBase();
                    base.setDriverId("");
                    base.setShipperType(2);
                    base.setUserIdCard(et_idNumber.getText().toString().trim());;
                    base.setUserCnName(et_trueName.getText().toString().trim());
                    base.setCompanyName(et_productName.getText().toString().trim());
                    base.setCompanyPrincipalName(et_productPerson.getText().toString().trim());
                    // The three-in-one flag is sent with the text data, so the server receives the
                    // same state that relaxed the slot 5 and 6 checks.
                    base.setCompanyThreeToOne(isOpen);
                    Gson gson = new Gson();
                    String userBase = gson.toJson(base);
                    AuthenModel model = new AuthenModel();
                    model.setUserBase(userBase);
                    model.setUserIdCardFontImg(product_IDPostive);
                    model.setUserIdCardBackImg(product_IDBack);
                    model.setCompanyLicenseNoImg(Business_license);
                    model.setCompanyBusinessLicenseImg(jingying_license);
                    model.setCompanyOrganizationCodeImg(product_Organization);
                    model.setCompanyTaxNoImg(tax_registration);
                    CommitData(model);
                }
                break;
            // Opens the type picker; this listener exists only after initView has run.
            case R.id.ll_identity:
                showPopWindow();
                break;
            // Previews the last tapped slot, using the current label to choose between photoModel
            // and productModel.
            case R.id.tv_bigpo:
                bottomDialog.dismiss();
                if (tv_carauthen.getText().toString().equals("个人货主")) {
                    if (!TextUtils.isEmpty(photoModel.getPhotoUrl())) {
                        DisplayUtil.Dialogphoto(CargoAuthenActivity.this,photoModel.getPhotoUrl() );
                    }else{
                        Toast.makeText(CargoAuthenActivity.this, "无图片", Toast.LENGTH_SHORT).show();
                    }
                } else  {
                    if (!TextUtils.isEmpty(productModel.getPhotoUrl())) {
                        DisplayUtil.Dialogphoto(CargoAuthenActivity.this,productModel.getPhotoUrl());
                    }else{
                        Toast.makeText(CargoAuthenActivity.this, "无图片", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Without camera permission, it only requests the permission; the camera opens on this
            // path only when the permission is already granted.
            case R.id.tv_take:
                bottomDialog.dismiss();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                } else {
                    takePhoto();
                }
                break;
            // The gallery path works the same way, gated on write access to external storage.
            case R.id.tv_bumle:
                bottomDialog.dismiss();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE);
                } else {
                    choosePhoto();
                }
                break;
            case R.id.tv_cancle:
                bottomDialog.dismiss();
                break;
            case R.id.tv_dimiss:
                mpopupWindow.dismiss();
                break;
            // Switching the type relabels the screen and rebuilds the layout and slots, which
            // clears any photos uploaded so far.
            case R.id.tv_pdriver:
                tv_carauthen.setText("个人货主");
                identityData();
                personData();
                mpopupWindow.dismiss();
                break;
            case R.id.tv_pproduct:
                tv_carauthen.setText("发货公司");
                identityData();
                productData();
                mpopupWindow.dismiss();
                break;
        }
    }
    /******提交认证*********/
    private void CommitData(AuthenModel model) {
        SendService service = HttpHelper.getInstance().create(SendService.class);
        service.commitData(user.getUserToken(), model).enqueue(new Callback<ApiResult<AuthUser>>() {
            @Override
            public void onResponse(Call<ApiResult<AuthUser>> call, Response<ApiResult<AuthUser>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        Toast.makeText(CargoAuthenActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        Utils.putJson(CargoAuthenActivity.this, "users", response.body().getData());
                        setResult(RESULT_OK);
                        CargoAuthenActivity.this.finish();
                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(CargoAuthenActivity.this);
                    } else {
                        Toast.makeText(CargoAuthenActivity.this, "认证失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CargoAuthenActivity.this, "认证失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<AuthUser>> call, Throwable t) {
                Toast.makeText(CargoAuthenActivity.this, "认证失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /***********调用摄像头************/
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String uuid = FileUtils.get32UUID();
        mTempPhotoPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + uuid + ".jpg";
        imageUri = FileProvider.getUriForFile(this, "com.pelvafen.tomp.fileprovider", new File(mTempPhotoPath));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);

    }

    /************调用相册*************/
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    try {
                        String newfile = PictureUtils.compressImage(mTempPhotoPath);
                        File compressedFile = new File(newfile);
                        Log.i("PhotoPathdddd", mTempPhotoPath + "" + compressedFile);
                        upLoad(newfile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case GALLERY_REQUEST_CODE:
                    imageUri = data.getData();
                    if (imageUri != null) {
                        Log.i("imageUribumle", imageUri + "");
                        String pathbumle = FileUtils.getRealFilePath(this, imageUri);
                        Log.i("pathbumle", pathbumle);
                        String uploadProductImage = PictureUtils.compressImage(pathbumle);
                        upLoad(uploadProductImage);
                    }
                    break;
            }
        }
    }

    /**
     * Sends the file as a multipart part named "multipartFile". On code 1, the returned string is
     * written into slot position of the adapter chosen by ShipType, keeping that slot's type. A
     * null body is ignored, and a network failure is only logged.
     */
    private void upLoad(String imagePath) {
        File file_upload = new File(imagePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file_upload);
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file_upload.getName(), requestBody);
        SendService service = HttpHelper.getInstance().create(SendService.class);
        service.upload(user.getUserToken(), part).enqueue(new Callback<ApiResult<String>>() {
            @Override
            public void onResponse(Call<ApiResult<String>> call, Response<ApiResult<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        if (ShipType == 1) {
                            adapter.upDate(position, photoModel.getType(), response.body().getData());
                        } else {
                            productAdapter.upDate(position, productModel.getType(), response.body().getData());
                        }
                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(CargoAuthenActivity.this);
                    } else {
                        Toast.makeText(CargoAuthenActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResult<String>> call, Throwable t) {
                Log.i("上传照片", t.toString());
            }
        });
    }
}
