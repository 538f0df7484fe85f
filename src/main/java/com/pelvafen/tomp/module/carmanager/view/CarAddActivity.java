/*
 * Lets the user add a new vehicle or edit an existing one, and uploads the two certificate photos
 * that a vehicle record needs. onCreate reads the stored user and the "car" extra, which picks add
 * or edit mode; in edit mode getData fills the form from the server. Tapping either photo slot
 * records that slot in dialogType and opens a bottom dialog. From there the user can take a
 * picture or pick one, which goes through a permission check, onActivityResult, compression and
 * upLoad, and the string the server returns is stored for that slot. commitData checks the form
 * and sends it to the add or modify endpoint, then finishes with RESULT_OK when the server accepts
 * it.
 */
package com.pelvafen.tomp.module.carmanager.view;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.widget.Button;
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
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.carmanager.model.CardetailModel;
import com.pelvafen.tomp.module.carmanager.model.CommitModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.FileUtils;
import com.pelvafen.tomp.utils.PictureUtils;
import com.pelvafen.tomp.utils.Utils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.math.BigDecimal;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarAddActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int RESULT_REQUEST_CODE = 2;
    /**
     * Each of these codes is used twice, once as the permission request code and once as the
     * startActivityForResult code. That lets onRequestPermissionsResult and onActivityResult both
     * tell camera from gallery with the same constant.
     */
    public static final int CAMERA_REQUEST_CODE = 0;
    public static final int GALLERY_REQUEST_CODE = 1;
    private PopupWindow mpopupWindow;
    TextView tv_tractor,tv_trailer,tv_dimiss;
    TextView tv_take,tv_bumle,tv_cancle,tv_bigpo;
    /**
     * Holds ADDCar or MODIFYCAR as read from the "car" extra. For any other value onCreate sets
     * neither the title nor the focus, and commitData takes its modify branch.
     */
    private int CarType; //新增或编辑
    public  static final int ADDCar=11;
    public  static final int MODIFYCAR=12;
    /**
     * The camera path sets both fields before launching the camera. The camera writes to the URI
     * and returns no data, so onActivityResult has to read mTempPhotoPath back from this field.
     */
    private Uri imageUri;
    private String mTempPhotoPath;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_checkstatus)
    TextView tv_status;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.et_carNo)
    EditText et_carNo; //车牌号
    @BindView(R.id.ll_type)
    LinearLayout ll_type; //车辆类型
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_carlength)
    EditText et_carlength; //车辆长度
    @BindView(R.id.et_carweight)
    EditText et_carweight; //车辆重量
    @BindView(R.id.et_weight)
    EditText et_weight; //车辆载重
    @BindView(R.id.et_volume)
    EditText et_volume; //车辆载量
    @BindView(R.id.iv_drive)
    ImageView iv_drive;
    @BindView(R.id.iv_road)
    ImageView iv_road;
    @BindView(R.id.btn_start)
    Button btn_start;

    AuthUser user;
    Dialog bottomDialog;
    /**
     * The vehicle id from the "stuckid" extra. getData uses it to load the vehicle, and in modify
     * mode commitData sends it as the truck id.
     */
    private String stuckid;
    /**
     * These hold the image strings from the server, taken either from the vehicle detail or from
     * an upload reply. commitData refuses to submit while either one is empty.
     */
    private String Drivinglicense;//行驶证图片
    private String Roadtransport;//道路运输许可证图片
    CardetailModel detailModel;
    /**
     * Set to 1 for the driving licence slot and 2 for the road permit slot just before the dialog
     * opens. The preview action and upLoad read it afterwards to know which slot they act on.
     */
    int  dialogType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_car_add);
        ButterKnife.bind(this);
     // The user JSON stored under "users" is parsed once here. Its token is passed to every
     // request this screen makes.
     String info=  Utils.getJson(this,"users");

     user=  new Gson().fromJson(info,AuthUser.class);
        // getExtras().getInt reads the mode from the extras bundle, so the launching intent must
        // carry one.
        CarType=getIntent().getExtras().getInt("car");
        stuckid=getIntent().getStringExtra("stuckid");
        if (CarType==ADDCar){
            tv_head.setText("新增车辆");
            et_carNo.setFocusableInTouchMode(true);
            et_carNo.setFocusable(true);
            et_carNo.requestFocus();
        }else if (CarType==MODIFYCAR){
            et_carNo.setFocusable(false);
            et_carNo.setFocusableInTouchMode(false);
            tv_head.setText("编辑车辆");
            // getData runs asynchronously, so the form fills in some time after onCreate returns.
            getData();
        }
        initView();
     // The type popup is built once here. That way mpopupWindow already exists by the time
     // showPopWindow handles a tap on ll_type.
     intHeadPopWindow();
    }

    /**
     * Requests the detail of vehicle stuckid with the user token. On code 1 it copies each field
     * into the form and keeps both image strings, so a user who replaces no photo can resubmit the
     * existing ones. Code 103 is handed to DisplayUtil.dialogFail, and any other code, a null body
     * or a network failure shows a toast.
     */
    private void getData() {
     Call<ApiResult<CardetailModel>> call=   HttpHelper.getInstance().create(TompService.class).getCarDetail(user.getUserToken(),stuckid);
     call.enqueue(new Callback<ApiResult<CardetailModel>>() {
         @Override
         public void onResponse(Call<ApiResult<CardetailModel>> call, Response<ApiResult<CardetailModel>> response) {
             if (response.body()!=null){
                 if (response.body().getCode()==1) {
                     detailModel=response.body().getData();
                     et_carNo.setText(detailModel.getTruckPlateNumber());
                     et_carlength.setText(detailModel.getTruckLength());
                     tv_type.setText(detailModel.getTruckType());
                     // A null number becomes an empty field; otherwise string concatenation turns
                     // it into text, for example 12.5 becomes "12.5".
                     et_carweight.setText(detailModel.getTruckDeadWeight()==null?"":detailModel.getTruckDeadWeight()+"");
                     et_weight.setText(detailModel.getTruckLoadQuality()==null?"":detailModel.getTruckLoadQuality()+"");
                     et_volume.setText(detailModel.getTruckLoadVolume()==null?"":detailModel.getTruckLoadVolume()+"");
                     Drivinglicense=detailModel.getTruckDrivingLicenseImg();
                     Roadtransport=detailModel.getTruckRoadTransportPermitImg();
                     // Picasso shows the upload icon while the image loads and again if it fails
                     // to load.
                     Picasso.with(CarAddActivity.this).load(detailModel.getTruckDrivingLicenseImg()).error(R.drawable.icon_upload_photo).placeholder(R.drawable.icon_upload_photo).into(iv_drive);
                     Picasso.with(CarAddActivity.this).load(detailModel.getTruckRoadTransportPermitImg()).error(R.drawable.icon_upload_photo).placeholder(R.drawable.icon_upload_photo).into(iv_road);
                     // Only status values 2, 3 and 4 change the banner's text, icon and colour.
                     // Any other value leaves the banner as the layout defines it.
                     if (detailModel.getTruckCheckedStatus()==2){
                         tv_status.setText("车辆认证中");
                                iv_status.setImageResource(R.drawable.icon_state_authenticating);
                         ll_status.setBackgroundColor(getResources().getColor(R.color.yellow));
                     }else if (detailModel.getTruckCheckedStatus()==3){
                         iv_status.setImageResource(R.drawable.icon_state_authenticate);
                         ll_status.setBackgroundColor(getResources().getColor(R.color.numbercolor));
                         tv_status.setText("车辆认证通过");

                     }else  if (detailModel.getTruckCheckedStatus()==4){
                         tv_status.setText("认证失败");
                         iv_status.setImageResource(R.drawable.icon_state_failed);
                         ll_status.setBackgroundColor(getResources().getColor(R.color.star));

                     }

                 }else if (response.body().getCode()==103){
                     DisplayUtil.dialogFail(CarAddActivity.this);
                 }else {
                     Toast.makeText(CarAddActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                 }
             }else {
                 Toast.makeText(CarAddActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
             }
         }

         @Override
         public void onFailure(Call<ApiResult<CardetailModel>> call, Throwable t) {
             Toast.makeText(CarAddActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
         }
     });
    }

    /**
     * Only the main layout's views are wired here. The popup's and the bottom dialog's children
     * are wired when those are built, and every listener routes to onClick.
     */
    private void initView() {
        ll_type.setOnClickListener(this);
        iv_drive.setOnClickListener(this);
        iv_road.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        ll_left.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_left:
               finish();
                break;
            case R.id.ll_type: //车辆类型
                // The soft keyboard is hidden before the popup is shown at the bottom of the
                // window.
                DisplayUtil.hideSoftKeyboard(CarAddActivity.this);
                showPopWindow();
                break;
            case R.id.tv_trailer: //挂车
                // The chosen label becomes the truck type that commitData sends, so the popup is
                // the only way this field gets a value.
                tv_type.setText("挂车");
                mpopupWindow.dismiss();
                break;
            case R.id.tv_tractor: //牵引车
                tv_type.setText("牵引车");
                mpopupWindow.dismiss();
                break;
            case R.id.tv_dimiss:
                mpopupWindow.dismiss();
                break;
            case R.id.iv_drive:
                // The slot must be recorded before the dialog opens, because the dialog's actions
                // carry no slot of their own.
                dialogType=1;
                showBottomDialog(dialogType);
                break;
            case R.id.iv_road:
                dialogType=2;
                showBottomDialog(dialogType);
                break;
            case R.id.tv_take:
                bottomDialog.dismiss();
                // Without the camera permission, the request goes out and
                // onRequestPermissionsResult calls takePhoto once it is granted. With the
                // permission, the photo is taken at once.
                if (ContextCompat.checkSelfPermission(CarAddActivity.this, Manifest.permission.
                        CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //申请CAMERA权限
                    ActivityCompat.requestPermissions(CarAddActivity.this, new String[]
                            { Manifest.permission.CAMERA }, CAMERA_REQUEST_CODE);
                }else {
                    //已有权限，直接拍照
                   takePhoto();
                }
                break;
            case R.id.tv_bumle:
                bottomDialog.dismiss();
                // The gallery path checks WRITE_EXTERNAL_STORAGE and resumes in
                // onRequestPermissionsResult in the same way as the camera path.
                if (ContextCompat.checkSelfPermission(CarAddActivity.this, Manifest.permission.
                        WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请WRITE_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(CarAddActivity.this, new String[]
                            { Manifest.permission.WRITE_EXTERNAL_STORAGE }, GALLERY_REQUEST_CODE);
                }else {
                    //已有权限，直接打开相册
                    choosePhoto();

                }

                break;
            case R.id.tv_cancle:
                bottomDialog.dismiss();
                break;
            case R.id.tv_bigpo:
                bottomDialog.dismiss();
                // Any dialogType other than 1 is treated as the road permit slot. The preview
                // shows the string currently held for that slot, which is either the loaded value
                // or the latest upload.
                if (dialogType==1){
                    if (!TextUtils.isEmpty(Drivinglicense)){
                        DisplayUtil.Dialogphoto(CarAddActivity.this,Drivinglicense);
                       }else {
                        Toast.makeText(CarAddActivity.this,"无图片",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (!TextUtils.isEmpty(Roadtransport)){
                        DisplayUtil.Dialogphoto(CarAddActivity.this,Roadtransport);
                     }else {
                        Toast.makeText(CarAddActivity.this,"无图片",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.btn_start: //提交
                commitData();
                break;

            default:
        }
    }

    /**
     * Checks the plate, the type, the licence image and the permit image in that order, and the
     * first empty one shows a toast and stops. Length is sent as trimmed text, while the three
     * numeric fields become BigDecimal or null.
     */
    private void commitData() {
        if (TextUtils.isEmpty(et_carNo.getText().toString().trim())){
            Toast.makeText(CarAddActivity.this,"请输入车牌号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_type.getText().toString().trim())){
            Toast.makeText(CarAddActivity.this,"请选择车型",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(Drivinglicense)){
            Toast.makeText(CarAddActivity.this,"请拍摄行驶证照片",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(Roadtransport)){
            Toast.makeText(CarAddActivity.this,"请拍摄道路运输经营许可证",Toast.LENGTH_SHORT).show();
            return;
        }
        CommitModel commitModel=new CommitModel();
        commitModel.setTruckType(tv_type.getText().toString().trim());
        commitModel.setTruckLength(et_carlength.getText().toString().trim());
        // An empty or blank field is sent as null. Otherwise the trimmed text is parsed as a
        // BigDecimal.
        commitModel.setTruckDeadWeight(et_carweight.getText().toString().trim().equals("")?null:new BigDecimal(et_carweight.getText().toString().trim()));
        commitModel.setTruckLoadQuality(et_weight.getText().toString().trim().equals("")?null:new BigDecimal(et_weight.getText().toString().trim()));
        commitModel.setTruckLoadVolume(et_volume.getText().toString().trim().equals("")?null:new BigDecimal(et_volume.getText().toString().trim()));
        commitModel.setTruckPlateNumber(et_carNo.getText().toString().trim());
        commitModel.setTruckDrivingLicenseImg(Drivinglicense);
        commitModel.setTruckRoadTransportPermitImg(Roadtransport);
        // On code 1 the server's message is shown, RESULT_OK is set and the activity finishes, so
        // the caller can refresh its list. Code 103 goes to DisplayUtil.dialogFail, and any other
        // code shows the server's message and keeps the form open.
        if (CarType==ADDCar){ //新增车辆
        Call<ApiResult> call= HttpHelper.getInstance().create(TompService.class).commitCar(user.getUserToken(),commitModel);
            Log.i("增加车辆信息",tv_type.getText().toString().trim()+et_carlength.getText().toString().trim()+et_carweight.getText().toString().trim()+et_weight.getText().toString().trim()+et_volume.getText().toString().trim()+et_carNo.getText().toString().trim()+Drivinglicense+Roadtransport);
            call.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                    if (response.body()!=null){
                        if (response.body().getCode()==1){
                            Toast.makeText(CarAddActivity.this, response.body().getMsg(),Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();

                        }else if (response.body().getCode()==103){
                            DisplayUtil.dialogFail(CarAddActivity.this);
                        }else {
                            Toast.makeText(CarAddActivity.this, response.body().getMsg(),Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(CarAddActivity.this,"添加失败",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ApiResult> call, Throwable t) {
                    Toast.makeText(CarAddActivity.this,"添加失败",Toast.LENGTH_SHORT).show();
                }
            });
        }else {  //修改车辆
            // Only the modify path sets the truck id, which identifies the record to update.
            commitModel.setTruckId(stuckid);
            Call<ApiResult> call= HttpHelper.getInstance().create(TompService.class).modifyCar(user.getUserToken(),commitModel);
            Log.i("修改车辆信息",tv_type.getText().toString().trim()+et_carlength.getText().toString().trim()+et_carweight.getText().toString().trim()+et_weight.getText().toString().trim()+et_volume.getText().toString().trim()+et_carNo.getText().toString().trim()+Drivinglicense+Roadtransport);
            call.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                    if (response.body()!=null){
                        if (response.body().getCode()==1){
                            Toast.makeText(CarAddActivity.this, response.body().getMsg(),Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                              finish();
                        }else if (response.body().getCode()==103){
                            DisplayUtil.dialogFail(CarAddActivity.this);
                        }else {
                            Toast.makeText(CarAddActivity.this, response.body().getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(CarAddActivity.this,"修改车辆失败",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ApiResult> call, Throwable t) {
                    Toast.makeText(CarAddActivity.this,"修改车辆失败",Toast.LENGTH_SHORT).show();
                }
            });
        }





    }
    private void choosePhoto(){
        // ACTION_PICK on the external images collection with a jpeg type asks a gallery app for
        // one image. Its URI comes back in onActivityResult under GALLERY_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK,null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }
    private void takePhoto() {
        // 调用系统相机拍照
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String uuid = get32UUID();
            // The file goes in the app's own external Pictures directory, under a random
            // 32-character name ending in ".jpg".
            mTempPhotoPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + uuid + ".jpg";
            // The file is wrapped in a content URI by the FileProvider with this authority. The
            // authority must match the provider the app declares, or getUriForFile throws.
            imageUri = FileProvider.getUriForFile(CarAddActivity.this,
                    "com.pelvafen.tomp.fileprovider",
                    new File(mTempPhotoPath));
            // EXTRA_OUTPUT tells the camera where to write the full image. Because of that,
            // onActivityResult compresses the file at mTempPhotoPath instead of reading the result
            // intent.
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  //添加这一句表示对目标应用临时授权该Uri所代表的文件
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(imageCaptureIntent, CAMERA_REQUEST_CODE);

    }
    private static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.pelvafen.tomp.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
    private void showPopWindow() {
        // The decor view is used only as the anchor; Gravity.BOTTOM with zero offsets places the
        // popup at the bottom edge of the window.
        View view = getWindow().getDecorView();
        mpopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    //生成32位uuid
    public static String get32UUID() {
        // A random UUID string has 36 characters, 32 hex digits plus 4 hyphens, so removing the
        // hyphens leaves exactly 32.
        return UUID.randomUUID().toString().trim().replaceAll("-", "");
    }
    private void intHeadPopWindow() {
         // The car_type layout is inflated without a parent. The popup fills the screen width and
         // is only as tall as its content needs.
         View view = LayoutInflater.from(this).inflate(R.layout.car_type,null,false);

        //view, width, height
        mpopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景，不设置setOutsideTouchable不起作用
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击外部，窗口消失
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        mpopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        tv_tractor = view.findViewById(R.id.tv_tractor);
        tv_trailer = view.findViewById(R.id.tv_trailer);
        tv_dimiss = view.findViewById(R.id.tv_dimiss);
        // The popup's three options call back into onClick. There tractor and trailer set tv_type,
        // and all three dismiss the popup.
        tv_tractor.setOnClickListener(this);
        tv_trailer.setOnClickListener(this);
        tv_dimiss.setOnClickListener(this);
    }
    private void showBottomDialog(int type) {

        // A new Dialog is built on every call and replaces bottomDialog. The tv_take, tv_bumle,
        // tv_cancle and tv_bigpo fields are also rebound to this dialog's views, so onClick always
        // dismisses the dialog that is currently shown.
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        // The content view only has layout params once setContentView has added it to the dialog's
        // window, so this read must come after that call. The width is then widened to the full
        // screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        tv_take = contentView.findViewById(R.id.tv_take);
        tv_bumle= contentView.findViewById(R.id.tv_bumle);
        tv_cancle=contentView.findViewById(R.id.tv_cancle);
        tv_bigpo=contentView.findViewById(R.id.tv_bigpo);
        tv_take.setOnClickListener(this);
        tv_bumle.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_bigpo.setOnClickListener(this);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                case GALLERY_REQUEST_CODE:
                    imageUri = data.getData();
                    if (imageUri != null) {
                        Log.i("imageUribumle", String.valueOf(imageUri));
                        // getRealFilePath turns the picked URI into a file path. When the content
                        // provider gives no path, the content is copied into the cache first.
                        String path = getRealFilePath(this, imageUri);
                        Log.i("pathbumle", path);
                        upLoad(PictureUtils.compressImage(path));
                    }
                    break;
                case CAMERA_REQUEST_CODE:
                    try {
                        // The capture branch catches any exception from compression or upload
                        // setup, prints it and uploads nothing.
                        String PhotoPath=PictureUtils.compressImage(mTempPhotoPath);
                        Log.i("PhotoPathdddd",PhotoPath+new File(PhotoPath));
                        upLoad(PhotoPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * Sends the file as one multipart part named "multipartFile", using the file's own name. A
     * reply with no body only logs the HTTP code, and a network failure is only logged. A non-1
     * code shows the server's message and leaves both slots as they were.
     */
    private void upLoad(String photopath) {
        File file = new File(photopath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestBody);
        // The slot is the one the photo was picked for, even if another is tapped meanwhile.
        final int slot = dialogType;
        Call<ApiResult<String>> call= HttpHelper.getInstance().create(TompService.class).upLoad(user.getUserToken(),part);
        call.enqueue(new Callback<ApiResult<String>>() {
            @Override
            public void onResponse(Call<ApiResult<String>> call, Response<ApiResult<String>> response) {
                if (response.body()==null){
                    Log.i("上传照片错误",String.valueOf(response.code()));
                    return;
                }
                if (response.body().getCode()==1){
                    Toast.makeText(CarAddActivity.this, response.body().getMsg(),Toast.LENGTH_SHORT).show();
                    // A code-1 reply is expected to carry data, since it is logged and stored as
                    // the new image string.
                    Log.i("上传照片",response.body().getData().toString());
                    // The returned string is kept as the image reference that commitData sends.
                    if (slot==1) {
                        Drivinglicense=response.body().getData();
                        Picasso.with(CarAddActivity.this).load(Drivinglicense).error(R.drawable.icon_upload_photo).into(iv_drive);

                    }else {
                        Roadtransport=response.body().getData();
                        Picasso.with(CarAddActivity.this).load(Roadtransport).error(R.drawable.icon_upload_photo).into(iv_road);

                    }

                }else {
                    Toast.makeText(CarAddActivity.this, response.body().getMsg(),Toast.LENGTH_SHORT).show();
                    Log.i("上传照片",response.body().getMsg()+response.body().getCode());
                }
            }

            @Override
            public void onFailure(Call<ApiResult<String>> call, Throwable t) {
                Log.i("上传照片错误",t.toString());
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code tells which action to resume. An empty grantResults, which the platform
        // returns when the request is interrupted, counts as denied, the same as a refusal.
        if (requestCode == CAMERA_REQUEST_CODE) {
            //权限被允许
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == GALLERY_REQUEST_CODE){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * This returns null for a null URI, a URI with an unrecognised scheme, or a content URI that
     * can't be read. A URI with no scheme or the file scheme is returned as its path; a content URI
     * with no DATA path is copied into the cache.
     */
    public static String getRealFilePath( final Context context, final Uri uri ) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            // Asks the content resolver for the image's DATA column, which some providers fill
            // with a file system path.
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    // getColumnIndex returns -1 when the cursor has no DATA column, and in that
                    // case data stays null.
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                // The cursor is closed whether or not it had a first row.
                cursor.close();
            }
            if (data == null) {
                // This fallback runs both when the query gave no cursor and when it gave no usable
                // path.
                data = FileUtils.copyToCache(context, uri);
            }
        }
        return data;
    }



}
