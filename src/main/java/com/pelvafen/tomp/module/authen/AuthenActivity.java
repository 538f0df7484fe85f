/*
 * Runs an identity-verification form for a driver account. It shows either a four-photo personal
 * grid or a seven-photo company grid, lets the user take or pick a photo for each slot, uploads
 * it, and submits the typed fields together with the returned photo URLs. onCreate reads the
 * stored user and the "authention" extra. Status 1 opens an empty editable form; any other status
 * loads the saved record through GetModifyData. A grid tap records the slot index and grid in
 * shared fields that the camera, gallery and upload callbacks read later. The text in tv_carauthen
 * decides which grid identityData, preview and submit use.
 */
package com.pelvafen.tomp.module.authen;

import android.Manifest;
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
import android.view.WindowManager;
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
import com.pelvafen.tomp.api.TompService;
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
 * Acts as the click listener for its own views, the popup's choices and the bottom dialog's
 * actions. onClick tells them apart by view id.
 */
public class AuthenActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The same two codes serve both the permission requests and startActivityForResult. Both
     * onRequestPermissionsResult and onActivityResult switch on them to resume the camera or
     * gallery path.
     */
    public static final int CAMERA_REQUEST_CODE=21;
    public static final int GALLERY_REQUEST_CODE=22;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_carauthen)
    TextView tv_carauthen;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.btn_start)
    Button btn_start;
    private PopupWindow mpopupWindow;
    TextView tv_pDriver;
    TextView tv_pProduct;
    TextView tv_dimiss;
    /**
     * Backing list for gv_person. The same instance is handed to PhotoAdapter, so personData
     * clears and refills it in place and then notifies the adapter, rather than replacing it.
     */
    private List<PhotoModel>  photoModels=new ArrayList<>();
    private PhotoAdapter adapter;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.gv_person)
    MyGridView gv_person;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.tv_checkstatus)
    TextView tv_checkstatus;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.ll_identity)
    LinearLayout ll_identity;
    @BindView(R.id.ll_product)LinearLayout ll_product;
    @BindView(R.id.ll_pperson)LinearLayout ll_pperson;
    @BindView(R.id.et_idNumber)
    EditText et_idNumber;
    @BindView(R.id.et_trueName)EditText et_trueName;
    @BindView(R.id.et_productName)EditText et_productName;
    @BindView(R.id.et_productPerson)
    EditText et_productPerson;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    AuthUser user;
    /**
     * Last item tapped in gv_person. It is null until the first tap. upLoad's callback reads its
     * type, and the tv_bigpo preview reads its URL.
     */
    PhotoModel photoModel;
    Dialog bottomDialog;
    TextView tv_take;
    TextView tv_bumle;
    TextView tv_bigpo;
    TextView tv_cancle;
    /**
     * Set to 1 when the last tap was in gv_person and 2 when it was in gv_photo. upLoad's callback
     * uses it to choose which adapter receives the uploaded URL.
     */
    private int driverType;
    /**
     * Index of the last tapped cell, shared by both grids. It is read only when an upload response
     * arrives, so a later tap before the response changes the slot that gets written.
     */
    private int position;
    private Uri imageUri;
    /**
     * Set by takePhoto before the camera starts and read back in onActivityResult to find the
     * captured file.
     */
    private String mTempPhotoPath;
    /**
     * These hold the photo URLs copied out of the grid models during btn_start validation, then
     * placed into the AuthenModel. The company set uses the product_ fields and the fields below.
     */
    private String  IDPositive;
    private String IDBack;
    private String Driverlicense;
    private String jobCard;
    private String product_IDPostive;
    private String product_IDBack;
    private String Business_license;
    private String jingying_license;
    private String product_Driverlicense;
    private String product_Organization;
    private String tax_registration;
    /**
     * 1 means a new, editable form. 2 makes grid taps preview photos instead of opening the
     * capture dialog. GetModifyData overwrites it with the server's driver status.
     */
    private int authentionStatus;
    int dialogType;
    private String reason;
    /**
     * Mirrors switch2. When true, submit skips the checks for slot types 6 and 7 and sends empty
     * strings for them. It is also passed to ProductAdapter.
     */
    private boolean isOpen=false;
    private ProductAdapter productAdapter;
    PhotoModel productModel;
    private List<PhotoModel>  productModels=new ArrayList<>();
    @BindView(R.id.switch2)SwitchButton switch2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor exists only from API 21, so the transparent,
        // layout-behind-status-bar setup is skipped on older devices.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_authen);
        // Must run after setContentView so the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        String users = Utils.getJson(AuthenActivity.this, "users");
        // The user stored under "users" supplies the token and id for every request below. Later
        // code dereferences it directly, so a stored user is a precondition for opening this
        // screen.
        user = new Gson().fromJson(users, AuthUser.class);
        // getExtras() is used directly, so the launching intent must carry an "authention" int.
        authentionStatus = getIntent().getExtras().getInt("authention");
        reason = getIntent().getStringExtra("reason");
        // Both adapters start over empty lists. personData and productData fill them later,
        // through identityData.
        adapter=new PhotoAdapter(this,photoModels);
        gv_person.setAdapter(adapter);
        productAdapter=new ProductAdapter(this,productModels,isOpen);
        gv_photo.setAdapter(productAdapter);
        ll_left.setOnClickListener(this);
           // The label chosen here drives identityData. For example, userType 2 with identityType
           // 1 yields "个人司机" and therefore the personal grid. Every other combination yields a
           // label that identityData treats as the company layout.
           if(user.getUserType()==1){
            if(user.getIdentityType()==1){
                tv_carauthen.setText("个人货主");}else {
                tv_carauthen.setText("发货公司");
            }
           }else {
               if(user.getIdentityType()==1){
                   tv_carauthen.setText("个人司机");}else {
                   tv_carauthen.setText("运输司机");
               }
           };
        // Status 1 builds an editable empty form right away. Otherwise the grids are built only
        // when GetModifyData succeeds, which calls identityData itself.
        if(authentionStatus==1){
            OnClick();
            ll_status.setVisibility(View.GONE);
            identityData();}else {
            GetModifyData();
        }
        tv_head.setText("身份认证");
        // Builds the type-choice popup once. showPopWindow later only displays it.
        inShowWindow();

        gv_person.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In status 2 a tap only previews the uploaded photo, or toasts if the slot is
                // empty. Otherwise the index and grid are stored for the upload callback before
                // the capture dialog opens.
                photoModel = photoModels.get(position);
                if(authentionStatus==2){
                    if(!TextUtils.isEmpty(photoModel.getPhotoUrl())){
                        DisplayUtil.Dialogphoto(AuthenActivity.this,photoModel.getPhotoUrl());
                    }else {
                        Toast.makeText(AuthenActivity.this, "无图片", Toast.LENGTH_SHORT).show();
                    }}else {
                    AuthenActivity.this.position=position;
                    driverType= 1;
                    showBottomDialog();
                }

            }
        });
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the personal grid, but driverType 2 routes the later upload into
                // productAdapter and productModels.
                productModel = productModels.get(position);

                if(authentionStatus==2){
                    if(!TextUtils.isEmpty(productModel.getPhotoUrl())){
                        DisplayUtil.Dialogphoto(AuthenActivity.this,productModel.getPhotoUrl());
                    }else {
                        Toast.makeText(AuthenActivity.this, "无图片", Toast.LENGTH_SHORT).show();
                    }}else {
                    AuthenActivity.this.position=position;
                    driverType=2;
                    showBottomDialog();
                }

            }
        });
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
             // Updates the flag that submit checks and re-passes the current list to the adapter
             // with the new switch state.
             isOpen=isChecked;
             productAdapter.Update(AuthenActivity.this,productModels,isOpen);
            }
        });
    }

    /**
     * Makes the text fields editable, shows the submit button and attaches its listeners through
     * initView. In the read-only status 2 path these listeners are never attached, so submit and
     * type switching stay inactive.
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
     * Loads the user's saved verification record and applies it to the screen. Code 1 fills the
     * fields, the status banner, the switch and the photo slots. Code 103 shows
     * DisplayUtil.dialogFail. Any other code, or a missing body, shows a toast. A network failure
     * does nothing, which leaves the grids unbuilt.
     */
    private void GetModifyData() {
        HttpHelper.getInstance().create(TompService.class).modifyAuth(user.getUserToken(),user.getUserId()).
                enqueue(new Callback<ApiResult<ResultModel>>() {
            @Override
            public void onResponse(Call<ApiResult<ResultModel>> call, Response<ApiResult<ResultModel>> response) {
               if(response.body()!=null){
                   if(response.body().getCode()==1){
                       // Builds the empty slot lists first, from the label set in onCreate, so the
                       // upDate calls below have slots to fill.
                       identityData();
                       ResultModel model = response.body().getData();
                       et_idNumber.setText(model.getUserIdCard());
                       et_trueName.setText(model.getUserCnName());
                       // The server status replaces the intent's value, so later grid taps follow
                       // it. For example, 2 makes taps preview photos.
                       authentionStatus =model.getDriverStatus();
                       if(model.getDriverStatus()==1){
                           OnClick();
                           ll_status.setVisibility(View.GONE);

                       }else if(model.getDriverStatus()==2){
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
                       }else if(model.getDriverStatus()==3){
                           OnClick();
                           tv_checkstatus.setText("认证通过");
                           iv_status.setImageResource(R.drawable.icon_state_authenticate);
                           ll_status.setBackgroundColor(getResources().getColor(R.color.numbercolor));
                       }else if(model.getDriverStatus()==4){
                           OnClick();
                           // Appends the server's failure reason after the label when one is
                           // given.
                           tv_checkstatus.setText(model.getDriverVerifyFailReason()==null?"认证失败   ":"认证失败   "+model.getDriverVerifyFailReason());
                           iv_status.setImageResource(R.drawable.icon_state_failed);
                           ll_status.setBackgroundColor(getResources().getColor(R.color.star));
                       }
                       // Restores the three-in-one state into both the flag and the switch, so the
                       // submit rules match the saved record.
                       if(model.isCompanyThreeToOne()){
                           isOpen=true;
                           switch2.setChecked(true);
                       }else {
                           isOpen=false;
                           switch2.setChecked(false);
                       }
               // Each photo type is written to a fixed index that matches the order in personData,
               // which is type minus one. For example, type 3 writes the driving licence URL to
               // index 2. The loop just visits each slot type present in the list.
               if(model.getDriverType()==1){
                   tv_carauthen.setText("个人司机");
                   for(PhotoModel photo:photoModels){
                       if(photo.getType()==1){
                           adapter.upDate(0,1, model.getUserIdCardFontImg());
                       }else if(photo.getType()==2){
                           adapter.upDate(1,2, model.getUserIdCardBackImg());
                       }else if(photo.getType()==3){
                           adapter.upDate(2,3, model.getDriverLicence());
                       }else if(photo.getType()==4){
                           adapter.upDate(3,4, model.getDriverCertificatePath());
                       }}}else {
                   // Company records fill the company name fields and map seven types to indexes 0
                   // to 6 in productData order. For example, type 5 writes the driving licence to
                   // index 4 and type 6 writes the organization-code image to index 5.
                   tv_carauthen.setText("运输司机");
                   et_productName.setText(model.getCompanyName());
                   et_productPerson.setText(model.getCompanyPrincipalName());
                   for(PhotoModel photo:productModels){
                       if(photo.getType()==1){
                           productAdapter.upDate(0,1, model.getUserIdCardFontImg());
                       }else if(photo.getType()==2){
                           productAdapter.upDate(1,2,model.getUserIdCardBackImg());
                       }else if(photo.getType()==3){
                           productAdapter.upDate(2,3,model.getCompanyLicenseNoImg());
                       }else if(photo.getType()==4){
                           productAdapter.upDate(3,4,model.getCompanyBusinessLicenseImg());
                       }else if(photo.getType()==5){
                           productAdapter.upDate(4,5, model.getDriverLicence());
                       }else if(photo.getType()==6){
                           productAdapter.upDate(5,6, model.getCompanyOrganizationCodeImg());
                       }else if(photo.getType()==7){
                           productAdapter.upDate(6,7, model.getCompanyTaxNoImg());
                       }
                   }}
                   }else if(response.body().getCode()==103){
                        DisplayUtil.dialogFail(AuthenActivity.this);}
                   else {
                       Toast.makeText(AuthenActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                   }
               }else {
                   Toast.makeText(AuthenActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
               }
            }

            @Override
            public void onFailure(Call<ApiResult<ResultModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Called only from OnClick, so the submit button and the type selector respond only in
     * editable states.
     */
    private void initView() {
        btn_start.setOnClickListener(this);
        ll_identity.setOnClickListener(this);
    }

    /**
     * An exact match on "个人司机" shows the personal grid. Any other label shows the company grid and
     * its name rows. Both paths rebuild their list from scratch, discarding URLs already in it.
     */
    private void identityData() {
        if(tv_carauthen.getText().toString().equals("个人司机")){
            ll_product.setVisibility(View.GONE);
            ll_pperson.setVisibility(View.GONE);
            ll_three.setVisibility(View.GONE);
            gv_photo.setVisibility(View.GONE);
            gv_person.setVisibility(View.VISIBLE);
            personData();}else {
            gv_photo.setVisibility(View.VISIBLE);
            gv_person.setVisibility(View.GONE);
            ll_product.setVisibility(View.VISIBLE);
            ll_pperson.setVisibility(View.VISIBLE);
            ll_three.setVisibility(View.VISIBLE);
            productData();
        }
    }

    /**
     * Four slots of types 1 to 4, each with an empty URL. The index always equals the type minus
     * one, which GetModifyData relies on.
     */
    private void personData() {
        photoModels.clear();
        photoModels.add(new PhotoModel("身份证正面",1,true,""));
        photoModels.add(new PhotoModel("身份证背面",2,true,""));
        photoModels.add(new PhotoModel("驾驶证",3,true,""));
        photoModels.add(new PhotoModel("从业资格证",4,true,""));
        adapter.notifyDataSetChanged();
    }

    /**
     * Seven slots of types 1 to 7. Type 5 is created with false as its third argument, and submit
     * never requires its URL.
     */
    private void productData() {
        productModels.clear();
        productModels.add(new PhotoModel("身份证正面",1,true,""));
        productModels.add(new PhotoModel("身份证背面",2, true,""));
        productModels.add(new PhotoModel("营业执照",3, true,""));
        productModels.add(new PhotoModel("经营许可证",4, true,""));
        productModels.add(new PhotoModel("驾驶证",5,false,""));
        productModels.add(new PhotoModel("组织机构代码",6, true,""));
        productModels.add(new PhotoModel("税务登记",7, true,""));
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_left:
                this.finish();
                break;
            // Picking a type from the popup rebuilds the matching grid, so photos already uploaded
            // into that grid are cleared.
            case R.id.tv_pdriver:
                tv_carauthen.setText("个人司机");
                identityData();
                personData();
                mpopupWindow.dismiss();
                break;
            case R.id.tv_pproduct:
                tv_carauthen.setText("运输公司");
                identityData();
                productData();
                mpopupWindow.dismiss();
                break;
            case R.id.tv_dimiss:
            mpopupWindow.dismiss();
            break;
            case R.id.tv_cancle:bottomDialog.dismiss();
                break;
            // If camera permission is missing, it is requested with CAMERA_REQUEST_CODE, and
            // onRequestPermissionsResult calls takePhoto once it is granted.
            case R.id.tv_take:bottomDialog.dismiss();
                if(ContextCompat.checkSelfPermission(AuthenActivity.this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(AuthenActivity.this,new String[]{Manifest.permission.CAMERA},CAMERA_REQUEST_CODE);
                }else {
                    takePhoto();
                }
                break;
            // The gallery path is gated on WRITE_EXTERNAL_STORAGE and resumes through choosePhoto
            // after the grant.
            case R.id.tv_bumle:bottomDialog.dismiss();
                if(ContextCompat.checkSelfPermission(AuthenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(AuthenActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},GALLERY_REQUEST_CODE);
                }else {
                    choosePhoto();
                }
                break;
            // The preview uses the last tapped model of whichever grid the current label selects.
            case R.id.tv_bigpo:bottomDialog.dismiss();
                if(tv_carauthen.getText().toString().equals("个人司机")){
                    if(!TextUtils.isEmpty(photoModel.getPhotoUrl())){
                        DisplayUtil.Dialogphoto(this,photoModel.getPhotoUrl());
                    }else {
                        Toast.makeText(this, "无图片", Toast.LENGTH_SHORT).show();
                    }}else {
                    if(!TextUtils.isEmpty(productModel.getPhotoUrl())){
                    DisplayUtil.Dialogphoto(this,productModel.getPhotoUrl());
                }else {
                    Toast.makeText(this, "无图片", Toast.LENGTH_SHORT).show();
                }}
                break;
            case R.id.btn_start:
                if(tv_carauthen.getText().toString().equals("个人司机")){
                    // Slots are checked in list order. The first empty one toasts and returns, so
                    // nothing is sent. For example, a front ID photo with an empty back photo
                    // gives the back-photo toast and no request.
                    for(PhotoModel model:photoModels){
                        if(model.getType()==1){
                            if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄身份证正面照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            IDPositive = model.getPhotoUrl();
                        }else if(model.getType()==2){
                            if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄身份证背面照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            IDBack= model.getPhotoUrl();
                        }else if(model.getType()==3){
                            if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄驾驶证照片", Toast.LENGTH_SHORT).show();
                                return;}
                            Driverlicense=model.getPhotoUrl();
                        }else if(model.getType()==4){
                            if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄从业资格证照片", Toast.LENGTH_SHORT).show();
                                return;}
                            jobCard=model.getPhotoUrl();
                        };

                    }
                    // The text fields are checked only after all photos pass, so a missing photo
                    // is reported before a missing name.
                    if(TextUtils.isEmpty(et_trueName.getText().toString().trim())){
                        Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
                        return;}
                    if(TextUtils.isEmpty(et_idNumber.getText().toString().trim())){
                        Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The typed fields are serialized to a JSON string and carried as one userBase
                    // field next to the image URLs.
                    UserBase base=new UserBase();
                    base.setDriverId(user.getUserId());
                    base.setDriverType(1);
                    base.setUserCnName(et_trueName.getText().toString().trim());
                    base.setUserIdCard(et_idNumber.getText().toString().trim());
                    String data = new Gson().toJson(base);
                    AuthenModel model=new AuthenModel();
                    model.setUserBase(data);
                     model.setUserIdCardFontImg(IDPositive);
                    model.setUserIdCardBackImg(IDBack);
                    model.setDriverLicence(Driverlicense);
                    model.setDriverCertificatePath(jobCard);
                    CommitData(model);

                }else {
                    // Company submit validates types 1 to 4 always, leaves type 5 unchecked, and
                    // for types 6 and 7 applies the isOpen rule.
                    for(PhotoModel model:productModels){
                        if(model.getType()==1){
                            if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄身份证正面照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            product_IDPostive = model.getPhotoUrl();
                        }else if(model.getType()==2){
                            if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄身份证背面照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            product_IDBack= model.getPhotoUrl();
                        }else if(model.getType()==3){
                            if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄营业执照照片", Toast.LENGTH_SHORT).show();
                                return;}
                            Business_license=model.getPhotoUrl();
                        }else if(model.getType()==4){
                            if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄经营许可证照片", Toast.LENGTH_SHORT).show();
                                return;}
                            jingying_license=model.getPhotoUrl();
                        }else if(model.getType()==5){
                            // The driving licence is optional here, so an empty URL is sent as is.
                            product_Driverlicense=model.getPhotoUrl();
                            }else if(model.getType()==6){
                            // With the three-in-one switch on, the organization-code and tax
                            // images are sent as empty strings even when a photo was uploaded.
                            if(!isOpen){
                                if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄组织机构代码照片", Toast.LENGTH_SHORT).show();
                                return;}
                                product_Organization=model.getPhotoUrl();}
                                else {
                                product_Organization="";
                            }
                        }else if(model.getType()==7){
                           if(!isOpen){
                            if(TextUtils.isEmpty(model.getPhotoUrl())){
                                Toast.makeText(this, "请拍摄税务登记照片", Toast.LENGTH_SHORT).show();
                                return;}
                            tax_registration=model.getPhotoUrl();}
                           else {
                               tax_registration="";
                           }
                        };
                    }
                    // The company name, legal person, real name and ID number are checked in that
                    // order, and the first blank one stops submission.
                    if(TextUtils.isEmpty(et_productName.getText().toString().trim())){
                        Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(TextUtils.isEmpty(et_productPerson.getText().toString().trim())){
                        Toast.makeText(this, "请输入企业法人名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(TextUtils.isEmpty(et_trueName.getText().toString().trim())){
                        Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
                        return;}
                    if(TextUtils.isEmpty(et_idNumber.getText().toString().trim())){
                        Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                  UserBase base=new UserBase();
                    base.setDriverId(user.getUserId());
                    base.setDriverType(2);
                     base.setUserIdCard(et_idNumber.getText().toString().trim());
                    base.setUserCnName(et_trueName.getText().toString().trim());
                    base.setCompanyName(et_productName.getText().toString().trim());
                    base.setCompanyPrincipalName(et_productPerson.getText().toString().trim());
                    // Sends the switch state so the server knows the organization-code and tax
                    // images were skipped on purpose.
                    base.setCompanyThreeToOne(isOpen);
                    String data = new Gson().toJson(base);
                    AuthenModel model=new AuthenModel();
                    model.setUserBase(data);
                    model.setUserIdCardFontImg(product_IDPostive);
                    model.setUserIdCardBackImg(product_IDBack);
                    model.setDriverLicence(product_Driverlicense);
                    model.setCompanyLicenseNoImg(Business_license);
                    model.setCompanyBusinessLicenseImg(jingying_license);
                    model.setCompanyOrganizationCodeImg(product_Organization);
                    model.setCompanyTaxNoImg(tax_registration);
                   CommitData(model);
                }
                  break;
            case R.id.ll_identity:showPopWindow();
                break;

        }
    }

    /**
     * Posts the assembled verification. On code 1 it shows the server message, saves the returned
     * user under the same "users" key onCreate reads, returns RESULT_OK and closes. Code 103 shows
     * dialogFail, other codes show the server message, and a null body or network failure shows
     * nothing.
     */
    private void CommitData(AuthenModel model) {
        HttpHelper.getInstance().create(TompService.class).commitModel(user.getUserToken(), model)
                .enqueue(new Callback<ApiResult<AuthUser>>() {
                    @Override
                    public void onResponse(Call<ApiResult<AuthUser>> call, Response<ApiResult<AuthUser>> response) {
                       if(response.body()!=null){
                           if(response.body().getCode()==1){
                               Toast.makeText(AuthenActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                               Utils.putJson(AuthenActivity.this, "users",response.body().getData());
                              setResult(RESULT_OK);
                               AuthenActivity.this.finish();
                           }else if(response.body().getCode()==103){
                               DisplayUtil.dialogFail(AuthenActivity.this);
                           }else {
                               Toast.makeText(AuthenActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                           }}
                    }

                    @Override
                    public void onFailure(Call<ApiResult<AuthUser>> call, Throwable t) {

                    }
                });
    }

    /**
     * Creates a uniquely named jpg path in the app's external pictures directory and hands the
     * camera a FileProvider Uri for it. The authority string must match a provider declared for
     * the app. The path is kept in mTempPhotoPath so onActivityResult can compress that file.
     */
    private void takePhoto() {
        Intent intent =new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String timeUUID = FileUtils.get32UUID();
        mTempPhotoPath = getExternalFilesDir( Environment.DIRECTORY_PICTURES) + "/" + timeUUID + ".jpg";
        imageUri = FileProvider.getUriForFile(AuthenActivity.this,"com.pelvafen.tomp.fileprovider", new File(mTempPhotoPath));
       //FileProvider是一个特殊的内容提供器，它使用了和内容提供器类似的机制来对数据进行保护，可以选择性地将封装过的Uri共享给外部，从而提高了应用的安全性。
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        startActivityForResult(intent,CAMERA_REQUEST_CODE);
         }
    /**
     * Opens the image picker on external media restricted to image/jpeg. The result returns under
     * GALLERY_REQUEST_CODE.
     */
    private void choosePhoto() {
        Intent intent=new Intent("android.intent.action.PICK",null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/jpeg");
        startActivityForResult(intent,GALLERY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case CAMERA_REQUEST_CODE:try{
                    // The compressed copy, not the original capture, is uploaded. Any exception
                    // here is printed and the upload is skipped.
                    String newCompressedImagePath = PictureUtils.compressImage(mTempPhotoPath);
                    Log.i("PhotoPathdddd", mTempPhotoPath+new File(newCompressedImagePath));
                    upLoad(newCompressedImagePath);

                }catch (Exception e){
                    e.printStackTrace();
                }
                    break;
                // The picker returns a content Uri, which is resolved to a file path so it can be
                // compressed and uploaded like a camera photo.
                case GALLERY_REQUEST_CODE: imageUri=data.getData();
                if(imageUri!=null){
                    Log.i("imageUribumle", String.valueOf(imageUri));
                    String path = FileUtils.getRealFilePath(this, imageUri);
                    Log.i("pathbumle", path);
                    String newCompressedImagePath = PictureUtils.compressImage(path);
                    upLoad(newCompressedImagePath);
                }
                    break;
            }
        }
    }

    /**
     * Sends the image as a multipart part named "multipartFile". On code 1 the returned string is
     * stored as the URL of slot position in the grid chosen by driverType, typed with the last
     * tapped model's type. Code 103 shows dialogFail and other codes show the server message.
     */
    private void upLoad(String newCompressedImagePath) {
        File file = new File(newCompressedImagePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file.getName(), body);
        HttpHelper.getInstance().create(TompService.class).upPhoto(user.getUserToken(),part).
                enqueue(new Callback<ApiResult<String>>() {
                    @Override
                    public void onResponse(Call<ApiResult<String>> call, Response<ApiResult<String>> response) {
                      if(response.body()!=null){
                          if(response.body().getCode()==1){
                              if(driverType==1){
                                  adapter.upDate(AuthenActivity.this.position,photoModel.getType(),response.body().getData());
                              }else {
                                  productAdapter.upDate(AuthenActivity.this.position,productModel.getType(),response.body().getData());
                              }
                          }else if(response.body().getCode()==103){
                              DisplayUtil.dialogFail(AuthenActivity.this);
                          }else {
                              Toast.makeText(AuthenActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                          }}
                    }
                    @Override
                    public void onFailure(Call<ApiResult<String>> call, Throwable t) {
                        // A network failure only toasts a retry hint. The slot keeps its previous
                        // URL.
                        Toast.makeText(AuthenActivity.this, "失败，重新拍照上传", Toast.LENGTH_SHORT).show();
                        Log.i("上传照片", t.toString());
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            // Only one permission is requested per code, so its result is at index 0.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               takePhoto();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == GALLERY_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void inShowWindow() {
        // Inflated once and reused. The two choice labels and all three listeners are wired here,
        // so onClick can handle the popup's ids.
        View view = LayoutInflater.from(AuthenActivity.this).inflate(R.layout.authen_item, null, false);
        mpopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //平滑过渡和设置popupwindow可点击
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        mpopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        tv_pDriver = (TextView) view.findViewById(R.id.tv_pdriver);
        tv_pProduct=(TextView)view.findViewById(R.id.tv_pproduct);
        tv_pDriver.setText("个人司机");
        tv_pProduct.setText("运输公司");
        tv_dimiss = (TextView) view.findViewById(R.id.tv_dimiss);
        tv_pDriver.setOnClickListener(this);
        tv_pProduct.setOnClickListener(this);
        tv_dimiss.setOnClickListener(this);

    }
    private void showPopWindow() {
        // The window's decor view is the parent for showAtLocation. The popup itself was built
        // once in inShowWindow.
        View decorView=getWindow().getDecorView();
        // Anchored to the decor view at the bottom with zero offsets, spanning the full width
        // given in inShowWindow.
        mpopupWindow.showAtLocation(decorView, Gravity.BOTTOM,0,0
        );
       }
    /**
     * A new dialog is built on each grid tap and replaces bottomDialog, so the dismiss calls in
     * onClick always target the dialog currently showing. Its three actions are wired to this
     * activity's onClick.
     */
    private void showBottomDialog() {
        //1、使用Dialog、设置style
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        //2、设置布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
         // Layout params are read only after setContentView, because the view inflated with a null
         // parent has none until it is attached. Setting the width to the screen's pixel width
         // makes the sheet span the display.
         ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        tv_take = (TextView) contentView.findViewById(R.id.tv_take);
        tv_bumle=(TextView)contentView.findViewById(R.id.tv_bumle);
        tv_bigpo=(TextView)contentView.findViewById(R.id.tv_bigpo);
        tv_take.setOnClickListener(this);
        tv_bumle.setOnClickListener(this);
        tv_bigpo.setOnClickListener(this);
    }

}
