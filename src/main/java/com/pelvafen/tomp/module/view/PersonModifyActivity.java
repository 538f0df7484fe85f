/*
 * Shows and edits the signed-in user's profile: nickname, sex, remark, mobile and head image.
 * onCreate reads the cached "users" JSON into an AuthUser, and initData, sexChange and Upload all
 * send that user's token to the server. initData fetches a UserInforModel and fills the text views
 * and avatar. Row clicks either open an editing screen or show one of two bottom popups: the sex
 * popup posts a new sex value, and the head popup leads to camera or gallery picking, whose file
 * Upload sends. A successful edit stores the returned AuthUser back under "users" and runs
 * initData again, so the screen is rebuilt from the server's data.
 */
package com.pelvafen.tomp.module.view;

import android.Manifest;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.pelvafen.tomp.bean.UserInforModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.FileUtils;
import com.pelvafen.tomp.utils.Utils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the single click listener for its own rows and for the option views inside both
 * popups, and onClick tells them apart by view id.
 */
public class PersonModifyActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    @BindView(R.id.ll_ale)
    LinearLayout ll_ale;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.ll_mobile)
    LinearLayout ll_mobile;
    @BindView(R.id.ll_psd)
    LinearLayout ll_psd;
    @BindView(R.id.tv_User)
    TextView tv_User;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_ale)
    TextView tv_ale;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.iv_iconhead)
    ImageView iv_iconhead;
    /**
     * popupWindow holds the sex picker inflated from dialog_item, and mpopupWindow holds the
     * head-image actions from popup_layout. Both are built once in onCreate and then shown again
     * on each tap.
     */
    private PopupWindow popupWindow;
    private PopupWindow mpopupWindow;
    TextView tv_female, tv_male, tv_cancle;
    TextView tv_big, tv_take, tv_dimiss, tv_bumle;
    /**
     * These request codes go to startActivityForResult and are matched in onActivityResult.
     * RESULTCODE is shared by the nickname and remark launches, and CROP_REQUEST_CODE is the code
     * cropPhoto uses.
     */
    public static final int CAMERA_REQUEST_CODE = 0;
    public static final int GALLERY_REQUEST_CODE = 1;
    public static final int CROP_REQUEST_CODE = 3;
    public static final int RESULTCODE = 110;
    Uri contentUri;
    //获取图片的路径
    private Uri imageUri;
    /**
     * Set by getPicFromCamera before the camera starts. The camera result carries no path, so
     * onActivityResult uploads whatever this field holds at that time.
     */
    private String mTempPhotoPath;

    /**
     * Built from the "users" cache and replaced after each successful sex or head change. Its
     * token is sent with every request this screen makes.
     */
    AuthUser user;
    /**
     * Null until initData gets a code-1 response, so the password and large-photo branches check
     * it before use.
     */
    UserInforModel model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通知栏沉浸 上下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_person_modify);
        // Must come after setContentView, because the @BindView lookups search the inflated
        // layout. Until then every bound field is null.
        ButterKnife.bind(this);
        tv_head.setText("个人信息");
        // user has to be set before initData, which reads its token straight away.
        String userJson = Utils.getJson(PersonModifyActivity.this,"users");
        Gson gson=new Gson();
         user = gson.fromJson(userJson, AuthUser.class);
        initView();
        initData();
        // Both popups are built here, so the listeners on their inner views are in place before
        // any show call.
        initPopupWindow();
        intHeadPopWindow();
    }
    private void initView() {
        ll_left.setOnClickListener(this);
        ll_head.setOnClickListener(this);
        ll_user.setOnClickListener(this);
        ll_ale.setOnClickListener(this);
        ll_sign.setOnClickListener(this);
        ll_mobile.setOnClickListener(this);
        ll_psd.setOnClickListener(this);
    }

    private void initData(){
        // Sends an asynchronous request. The callbacks then write the fields into the views or
        // show a toast, so the screen keeps its old values until a reply arrives.
        Call<ApiResult<UserInforModel>> call = HttpHelper.getInstance().create(TompService.class).Getinfor(user.getUserToken());
        call.enqueue(new Callback<ApiResult<UserInforModel>>() {
            @Override
            public void onResponse(Call<ApiResult<UserInforModel>> call, Response<ApiResult<UserInforModel>> response) {
                // Code 1 fills the screen and code 103 goes to DisplayUtil.dialogFail. Any other
                // code shows the server's message, and a null body shows a generic failure toast.
                if(response.body()!=null){
                     if (response.body().getCode() == 1) {
                        model = response.body().getData();
                        Log.i("个人信息",model.toString());
                        tv_User.setText(model.getUserNickname());
                        // Sex 1 is shown as male and any other value as female. This matches
                        // sexChange, which is sent 1 for male and 2 for female.
                        if(model.getUserSex()==1) {
                            tv_ale.setText("男");
                        }else{
                            tv_ale.setText("女");
                        }
                        tv_sign.setText(model.getUserRemark());
                        tv_mobile.setText(model.getUserMobile());
                        // A null or empty image URL loads the default avatar directly. Otherwise
                        // the default image serves as both placeholder and error image while
                        // Picasso loads the URL.
                        if(!TextUtils.isEmpty(model.getUserHeadImg())) {
                            Picasso.with(PersonModifyActivity.this).load(model.getUserHeadImg()).placeholder(R.drawable.img_mine_avatar_default_circle).error(R.drawable.img_mine_avatar_default_circle).into(iv_iconhead);
                        }else{
                            Picasso.with(PersonModifyActivity.this).load(R.drawable.img_mine_avatar_default_circle).into(iv_iconhead);
                        }
                    }else if(response.body().getCode()==103){
                         DisplayUtil.dialogFail(PersonModifyActivity.this);
                     }else {
                         Toast.makeText(PersonModifyActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                     }
                }else{
                    Toast.makeText(PersonModifyActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ApiResult<UserInforModel>> call, Throwable t) {
                Toast.makeText(PersonModifyActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Returns RESULT_OK whether or not anything was changed. onKeyDown does the same
                // for the back key.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ll_head:
                showPophoto();
                break;
            case R.id.ll_user:
                // The nickname and remark rows both open ModifyActivity. The flag constant picks
                // the field and the current text is passed as its starting value. Using RESULTCODE
                // makes onActivityResult reload the data when that screen returns RESULT_OK.
                Intent nameIntent = new Intent(PersonModifyActivity.this, ModifyActivity.class);
                nameIntent.putExtra("flag", ModifyActivity.USERNAME);
                nameIntent.putExtra("userName", tv_User.getText().toString().trim());
                startActivityForResult(nameIntent,RESULTCODE);
                break;
            case R.id.ll_ale:
                showPopWindow();
                break;
            case R.id.ll_sign:
                Intent signIntent = new Intent(PersonModifyActivity.this, ModifyActivity.class);
                signIntent.putExtra("flag", ModifyActivity.SIGN);
                signIntent.putExtra("signed", tv_sign.getText().toString().trim());
                startActivityForResult(signIntent,RESULTCODE);
                break;
            case R.id.ll_mobile:
                // Started without a result, so the screen is not reloaded when the mobile screen
                // closes.
                Intent mobileIntent = new Intent(PersonModifyActivity.this, ModifyMobileActivity.class);
                mobileIntent.putExtra("mobile", tv_mobile.getText().toString().trim());
                startActivity(mobileIntent);
                break;
            case R.id.ll_psd:
                // The password screen is given the mobile number from model, which only exists
                // after a successful load.
                if (model == null) {
                    Toast.makeText(PersonModifyActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent psdIntent = new Intent(PersonModifyActivity.this, ModifyPasswordActivity.class);
                psdIntent.putExtra("mobilePhone",model.getUserMobile());
                startActivity(psdIntent);
                break;
            // The popup closes as soon as the request is queued. The new value shows up later,
            // once sexChange's success path runs initData.
            case R.id.tv_female:
                sexChange(2);
                popupWindow.dismiss();
                break;
            case R.id.tv_male:
                sexChange(1);
                popupWindow.dismiss();
                break;
            case R.id.tv_canle:
                popupWindow.dismiss();
                break;
            case R.id.tv_bigpo:
                mpopupWindow.dismiss();
                // The large view needs both a loaded model and a non-empty image URL. Otherwise a
                // short toast is shown.
                if(model != null && !TextUtils.isEmpty(model.getUserHeadImg())) {
                    DisplayUtil.Dialogphoto(PersonModifyActivity.this, model.getUserHeadImg());
                }else{
                    Toast.makeText(PersonModifyActivity.this,"无头像",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_take:
                mpopupWindow.dismiss();
                // Permission request code 0 is matched in onRequestPermissionsResult, which opens
                // the camera once it is granted. This is separate from CAMERA_REQUEST_CODE, which
                // is also 0 but goes through onActivityResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
                else {
                    getPicFromCamera();
                }
                break;
            case R.id.tv_dimiss:
                mpopupWindow.dismiss();
                break;
            case R.id.tv_bumle:
                mpopupWindow.dismiss();
                // Permission request code 1 leads back to getPicFromAlbm after the grant,
                // following the same pattern as the camera.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                else{
                    getPicFromAlbm();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of BACK is taken over. Returning true stops the default handling, so
        // the RESULT_OK set here is the one the caller receives.
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
            setResult(RESULT_OK);
            finish();//结束当前页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 修改性别
     */
    private void sexChange(int flag) {
        // flag is sent as the new sex value. On success the returned AuthUser is stored and
        // initData runs again. Code failures show the server's message.
        Call<ApiResult<AuthUser>> call = HttpHelper.getInstance().create(TompService.class).modifysex(user.getUserToken(), flag);
        call.enqueue(new Callback<ApiResult<AuthUser>>() {
            @Override
            public void onResponse(Call<ApiResult<AuthUser>> call, Response<ApiResult<AuthUser>> response) {
                if (response.body() == null) {
                    Toast.makeText(PersonModifyActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getCode() == 1) {
                    // The cache is written before the field is replaced, so a later getJson in
                    // onActivityResult reads this same user.
                    Utils.putJson(PersonModifyActivity.this, "users", response.body().getData());
                    user=response.body().getData();
                    initData();
                } else {
                    Toast.makeText(PersonModifyActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<AuthUser>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled camera, gallery or edit screen uploads and
        // reloads nothing.
        if (resultCode == RESULT_OK) {
            // Reads "users" from the cache again instead of keeping the in-memory user, then
            // reloads the profile from the server.
            if (requestCode == RESULTCODE) {
                String userJson = Utils.getJson(PersonModifyActivity.this,"users");
                Gson gson=new Gson();
                user = gson.fromJson(userJson, AuthUser.class);
                initData();
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera intent was given EXTRA_OUTPUT, so the photo is in the file at
                // mTempPhotoPath rather than in data.
                Upload(mTempPhotoPath);
            } else if (requestCode == GALLERY_REQUEST_CODE) {
                Uri uri = data.getData();
                Log.i("进入上传页 filePath", String.valueOf(uri));
                String filePath = getRealFilePath(PersonModifyActivity.this,uri);
                Log.i("进入上传页 filePath", filePath);
                Upload(filePath);
            }
        }
    }

    /**
     * Wraps the file in a multipart part named "userHeadImg" that keeps the file's own name. For
     * example, ".../Pictures/ab12.jpg" is sent with the filename "ab12.jpg". The reply is handled
     * the same way as in sexChange.
     */
    private void Upload(String path) {
        File file=new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file); //根据创建的文件，生成request的body
        MultipartBody.Part formData = MultipartBody.Part.createFormData("userHeadImg", file.getName(), requestBody);
        Call<ApiResult<AuthUser>> call = HttpHelper.getInstance().create(TompService.class).modifyHead(user.getUserToken(), formData);
        call.enqueue(new Callback<ApiResult<AuthUser>>() {
            @Override
            public void onResponse(Call<ApiResult<AuthUser>> call, Response<ApiResult<AuthUser>> response) {
                if (response.body() == null) {
                    Toast.makeText(PersonModifyActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // On success the new AuthUser is cached and initData runs again, which reloads the
                // avatar from the returned head image URL.
                if(response.body().getCode()==1){
                    Utils.putJson(PersonModifyActivity.this, "users", response.body().getData());
                    user=response.body().getData();
                    initData();
                }else{
                    Toast.makeText(PersonModifyActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<AuthUser>> call, Throwable t) {

            }
        });

    }

    /**
     * Requests a 1:1 crop scaled to 300x300. return-data asks for the bitmap in the result intent.
     */
    private void cropPhoto(Uri uri){

        // The read and write grant flags let the crop activity open the given Uri. Its result
        // comes back under CROP_REQUEST_CODE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        //下面这个crop=true是设置在开启的Intent中设置显示的View可以剪裁
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * Builds the sex picker once. Outside touches dismiss it, and its three options send clicks to
     * onClick.
     */
    private void initPopupWindow() {
        // 1.填充布局
        LayoutInflater inflater = LayoutInflater.from(PersonModifyActivity.this);
        final View view = inflater.inflate(R.layout.dialog_item, null, false);
        // 2.创建对象
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置出现的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置点击pop外面是否消失
        popupWindow.setOutsideTouchable(true);
        // 设置是否可触摸
        popupWindow.setTouchable(true);

        // 出现的动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // These views live in the popup's own inflated layout rather than the activity's, so they
        // are looked up here by hand instead of through ButterKnife.
        tv_female = (TextView) view.findViewById(R.id.tv_female);
        tv_male = (TextView) view.findViewById(R.id.tv_male);
        tv_cancle = (TextView) view.findViewById(R.id.tv_canle);

        tv_female.setOnClickListener(this);
        tv_male.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);

    }

    private void showPopWindow() {
        // The window's decor view is the anchor. Gravity.BOTTOM with 0,0 offsets places the popup
        // at the screen bottom.
        View view = getWindow().getDecorView();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //头像用pop展示
    private void intHeadPopWindow(){
        // Set up the same way as the sex popup, but with four actions: view large, take a photo,
        // pick from the album and cancel.
        LayoutInflater inflater=LayoutInflater.from(PersonModifyActivity.this);
        final  View view=inflater.inflate(R.layout.popup_layout,null,false);
        // 2.创建对象
        mpopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置出现的背景
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置点击pop外面是否消失
        mpopupWindow.setOutsideTouchable(true);
        // 设置是否可触摸
        mpopupWindow.setTouchable(true);

        // 出现的动画
        mpopupWindow.setAnimationStyle(R.style.popwin_anim_style);

        tv_big= (TextView) view.findViewById(R.id.tv_bigpo);
        tv_take= (TextView) view.findViewById(R.id.tv_take);
        tv_bumle= (TextView) view.findViewById(R.id.tv_bumle);
        // This cancel view has the id R.id.tv_cancle, while the sex popup's cancel uses
        // R.id.tv_canle. onClick depends on the two ids differing to tell which popup to dismiss.
        tv_dimiss= (TextView) view.findViewById(R.id.tv_cancle);

        tv_big.setOnClickListener(this);
        tv_take.setOnClickListener(this);
        tv_dimiss.setOnClickListener(this);
        tv_bumle.setOnClickListener(this);

    }

    private void showPophoto() {
        // Anchored the same way as showPopWindow, so it appears at the bottom of the screen.
        View view = getWindow().getDecorView();
        mpopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //调用该页面启动摄像头
    private void getPicFromCamera() {
        // Each shot gets a fresh 32-character hex name in the app's own Pictures folder, so
        // earlier photos are not overwritten. The file is passed to the camera as a FileProvider
        // content Uri, and that authority must match a provider declared for the app.
        Intent OpenCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String name =get32UUID();
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // storageDir turns into its path text here. For example, the name "1b4e...a427" gives
        // ".../Pictures/1b4e...a427.jpg".
        mTempPhotoPath =storageDir+"/"+name+".jpg";
        imageUri = FileProvider.getUriForFile(this,"com.pelvafen.tomp.fileprovider",new File(mTempPhotoPath));// 把文件地址转换成Uri格式
        OpenCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        OpenCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//传递保存照片的Uri
        startActivityForResult(OpenCameraIntent, CAMERA_REQUEST_CODE);
    }

    //调用相册 获取图片
    private void getPicFromAlbm() {
        Intent getAlbm = new Intent(Intent.ACTION_PICK);

        getAlbm.setType("image/*");//相片类型
        startActivityForResult(getAlbm, GALLERY_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 0 and 1 match the camera and album requests in onClick. A grant repeats the action
        // the user tapped, and a denial only shows a toast.
        if (requestCode == 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                getPicFromCamera();
            else
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                getPicFromAlbm();
            else
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * 根据Uri获取真实的文件路径
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri)
            return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA },
					null, null, null);
            // The cursor is closed once the first row is read or found missing, and before any
            // fallback copy is made.
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column, and data
                    // then stays null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
            // Covers providers that give no DATA path. The content is copied into the cache and
            // that copy's path is returned instead.
            if (data == null) {
                data = FileUtils.copyToCache(context, uri);
            }
        }
        return data;
    }

    /**
     * The 36-character UUID text minus its four hyphens leaves 32 hexadecimal characters.
     */
    public static String get32UUID() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
