/*
 * Screen for writing one rating on a waybill, either of a shipper or of a driver depending on the
 * "type" extra, with stars, selectable tags, free text, an anonymity toggle and uploaded photos.
 * On start it shows the rated party from an intent extra and fetches the tag dictionary into
 * typelist, which the flow-tag adapter renders. Tapping a tag flips its chosen flag and, through
 * the Handler, adds or removes the tag text in the comment box. Photos come from the camera or
 * gallery, are compressed, uploaded one at a time, and the server path returned for each is
 * appended to imageItem for the grid. The submit button gathers those paths, the text, stars,
 * anonymity flag, type and waybill id into one CommitRateModel and posts it, finishing with
 * RESULT_OK on success.
 */
package com.pelvafen.tomp.module.rate;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.rate.adapter.EvaluateAdapter;
import com.pelvafen.tomp.module.rate.adapter.RatephotoAdapter;
import com.pelvafen.tomp.module.rate.model.CommitRateModel;
import com.pelvafen.tomp.module.tradehall.model.ReceiptDriverModel;
import com.pelvafen.tomp.module.transport.model.RatetypeModel;
import com.pelvafen.tomp.module.transport.model.ShipperInfoModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.FileUtils;
import com.pelvafen.tomp.utils.FlowTagView;
import com.pelvafen.tomp.utils.MyGridView;
import com.pelvafen.tomp.utils.PictureUtils;
import com.pelvafen.tomp.utils.RoundImageView;
import com.pelvafen.tomp.utils.Utils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateAddActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each code serves twice, as the startActivityForResult code and as the runtime-permission
     * request code, so onActivityResult and onRequestPermissionsResult both switch on the same two
     * values.
     */
    public static final int CAMERA_REQUEST_CODE = 110;
    public static final int GALLERY_REQUEST_CODE = 120;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.iv_head)
    RoundImageView iv_head;//头像
    @BindView(R.id.tv_name)
    TextView tv_name;//姓名
    @BindView(R.id.tv_companye)
    TextView tv_company;//公司
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;//星星条
    @BindView(R.id.container)
    FlowTagView container;//标签
    @BindView(R.id.gv_rates)
    MyGridView gv_rates;
    @BindView(R.id.et_rate)
    EditText et_rate;//评论
    @BindView(R.id.btn_radio)
    ImageView btn_radio;//匿名
    @BindView(R.id.btn_rate)
    Button btn_rate;//提交评价

    private EvaluateAdapter evaluateAdapter;
    /**
     * Filled by either dictionary call and shared by reference with evaluateAdapter, so it is
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<RatetypeModel> typelist = new ArrayList<>();//标签类型的集合
    /**
     * Rebuilt from imageItem on each submit, so it only holds the photos present at that moment.
     */
    private List<String> photolist = new ArrayList<>();//图片的集合 字符串集合
    /**
     * Holds the camera output URI after takePhoto and is overwritten with the picked URI for
     * gallery results.
     */
    private Uri imageUri;
    private RatephotoAdapter imageAdapter;
    /**
     * Set by takePhoto before the camera starts and read again in onActivityResult to find and
     * compress the captured file.
     */
    private String mTempPhotoPath;
    /**
     * Each entry is a map whose "path" key holds the server path returned by an upload; the grid
     * adapter, the grid click listener and the submit step all read that key.
     */
    private List<Map<String, Object>> imageItem;
    /**
     * Anonymity flag toggled by btn_radio and sent as ratingIsAnonymous.
     */
    private boolean isCheck = false;
    private ShipperInfoModel infoModel;
    private String waybillId;
    /**
     * Either TYPE_RATE_DRIVER or TYPE_RATE_SHIPPER; picks the hint, which extra is read, which tag
     * endpoint is called, and is sent as ratingType.
     */
    private int rateType;

    TextView tv_take, tv_bumle, tv_bigpo;
    Dialog bottomDialog;
    AuthUser user;
    public static final int TYPE_RATE_DRIVER = 1;
    // type 1:司机评价 2:货主评价
    public static final int TYPE_RATE_SHIPPER = 2;

    //评星
    private  int ratecore;
    /**
     * Path shown by the large-photo option; set by the grid click listener and stays null until a
     * grid item is tapped while imageItem has entries.
     */
    private String lookphotos;
    private ReceiptDriverModel drivermodel;


    /**
     * Created on the main thread without an explicit Looper, so messages are handled there; both
     * message codes must match the values set in upLoad and in the tag click listener.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0xaaaaaaaa) {
                // An upload succeeded: msg.obj is the server path, appended to the grid.
                photoPath(msg.obj.toString());             }
             else if (msg.what == 0xbbbbbbb) {
                // A tag was toggled: msg.obj carries the tag text and its new chosen state.
                TextTag tag = (TextTag) msg.obj;
                Log.i("填充文字", tag.toString());
                filledText(tag);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21 the layout draws under a transparent status bar with dark status icons.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_rate_add);
        ButterKnife.bind(this);
        //获取信息
        final String users = Utils.getJson(this, "users");
        // The logged-in user parsed from stored JSON; its token is used by every request on this
        // screen.
        user = new Gson().fromJson(users, AuthUser.class);
        waybillId = getIntent().getStringExtra("waybillId");
        //用于分别司机评价货主和车辆
        rateType = getIntent().getIntExtra("type", TYPE_RATE_SHIPPER);
        // With no "type" extra the screen rates a shipper.
        tv_head.setText("评价");

        // The adapters are created before initView so the grid and tag listeners work on lists
        // that already exist.
        imageItem = new ArrayList<>();
        imageAdapter = new RatephotoAdapter(this, imageItem);
        gv_rates.setAdapter(imageAdapter);

        evaluateAdapter = new EvaluateAdapter(this, typelist);
        container.setAdapter(evaluateAdapter);
        initView();
        if (rateType == TYPE_RATE_SHIPPER){//货主用的
            et_rate.setHint("对货主的发货速度....进行评价");
            // Without the "ship" extra the header stays empty but the tag dictionary is still
            // fetched.
            infoModel = getIntent().getParcelableExtra("ship");
            if (infoModel != null){
                // A blank avatar URL loads the default circle image instead of asking Picasso for
                // an empty path.
                if (!TextUtils.isEmpty(infoModel.getUserHeadImg())){
                    Picasso.with(this).load(infoModel.getUserHeadImg())
                            .placeholder(R.drawable.img_mine_avatar_default_circle)
                            .error(R.drawable.img_mine_avatar_default_circle)
                            .into(iv_head);
                }else {
                    Picasso.with(this).load(R.drawable.img_mine_avatar_default_circle)
                            .into(iv_head);
                }
                tv_name.setText(infoModel.getUserCnName());
                tv_company.setText(infoModel.getCompanyName());
            }
            ratingtype();
        } else {
            et_rate.setHint("对司机的服务、物流速度进行评价");
            //被评价的司机
            drivermodel = getIntent().getParcelableExtra("driver");
            if (drivermodel != null){
                if (!TextUtils.isEmpty(drivermodel.getUserHeadImg())){
                    Picasso.with(this).load(drivermodel.getUserHeadImg())
                            .placeholder(R.drawable.img_mine_avatar_default_circle)
                            .error(R.drawable.img_mine_avatar_default_circle)
                            .into(iv_head);
                }else {
                    Picasso.with(this).load(R.drawable.img_mine_avatar_default_circle)
                            .into(iv_head);
                }
                tv_name.setText(drivermodel.getUserCnName());
                tv_company.setText(drivermodel.getCompanyName());
            }
            //司机评价标签的接口
            shiperrate();
        }
    }

    /**
     * Fetches the tag dictionary for rating a driver; handled the same way as ratingtype and
     * appends into the same shared list.
     */
    private void shiperrate() {
        HttpHelper.getInstance().create(TompService.class).
                getdriver(user.getUserToken()).enqueue(new Callback<ApiResult<List<RatetypeModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<RatetypeModel>>> call, Response<ApiResult<List<RatetypeModel>>> response) {
                if(response.body() != null) {
                    // Code 1 is success, 103 opens the shared failure dialog, and any other code
                    // shows the server message; an empty data list leaves the tags unchanged.
                    if (response.body().getCode() == 1) {
                        if (response.body().getData().size() > 0){
                            // addAll appends, so calling either dictionary method twice would show
                            // each tag twice.
                            typelist.addAll(response.body().getData());
                            evaluateAdapter.notifyDataSetChanged();
                        }
                    } else if(response.body().getCode() == 103){
                        DisplayUtil.dialogFail(RateAddActivity.this);
                    }else{
                        Toast.makeText(RateAddActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(RateAddActivity.this, "获取评价字典失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<List<RatetypeModel>>> call, Throwable t) {
                Toast.makeText(RateAddActivity.this, "获取评价字典失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    //评价标签接口
    private void ratingtype() {
        // Fetches the tag dictionary used when rating a shipper; result codes are handled as in
        // shiperrate.
        HttpHelper.getInstance().create(TompService.class).
                getRatetype(user.getUserToken()).enqueue(new Callback<ApiResult<List<RatetypeModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<RatetypeModel>>> call, Response<ApiResult<List<RatetypeModel>>> response) {
                if(response.body() != null) {
                    if (response.body().getCode() == 1) {
                        if (response.body().getData().size() > 0){
                            typelist.addAll(response.body().getData());
                            evaluateAdapter.notifyDataSetChanged();
                        }
                    } else if(response.body().getCode() == 103){
                        DisplayUtil.dialogFail(RateAddActivity.this);
                    }else{
                        Toast.makeText(RateAddActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(RateAddActivity.this, "获取评价字典失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<List<RatetypeModel>>> call, Throwable t) {
                Toast.makeText(RateAddActivity.this, "获取评价字典失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void initView() {
        ll_left.setOnClickListener(this);
        btn_radio.setOnClickListener(this);
        btn_rate.setOnClickListener(this);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float score, boolean b) {
                Log.i("评分分数", String.valueOf(score));
                // The float rating is truncated, e.g. 3.5 stars becomes 3; if the bar is never
                // touched ratecore stays 0 and 0 is submitted.
                ratecore = (int) score;
            }
        });
        gv_rates.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap on an index inside imageItem picks that photo for the large view; a tap
                // past the end, e.g. index 2 with two photos, clears lookphotos; with no photos it
                // is left as it was.
                if(imageItem.size() > 0 ) {
                    if (i < imageItem.size()) {
                        lookphotos = imageItem.get(i).get("path").toString();
                    } else {
                        lookphotos = "";
                    }
                }
              // The bottom sheet opens for every tap, whichever cell was hit.
              showBottomDialog();
            }

        });

        container.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The tag is flipped in the shared model so the adapter redraws it, and the text
                // change is posted through the Handler rather than done here.
                RatetypeModel model = typelist.get(position);
                TextTag tag = new TextTag();
                tag.content = model.getDictName();
                // Each tap flips the flag, so tapping twice returns the tag to unchosen and
                // removes its text again.
                if (model.isChoose()) {
                    model.setChoose(false);
                } else {
                    model.setChoose(true);
                }
                tag.chose = model.isChoose();
                evaluateAdapter.notifyDataSetChanged();
                Message message = new Message();
                message.what = 0xbbbbbbb;
                message.obj = tag;
                handler.sendMessage(message);
            }
        });
        //文本框清空时取消标签
        et_rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Erasing all text clears every chosen tag, keeping the highlighted tags in step
                // with the empty box.
                if (editable.toString().equals("")) {
                    for (RatetypeModel model : typelist) {
                        if (model.isChoose()) {
                            model.setChoose(false);
                        }
                        // This sits inside the loop, so the adapter is refreshed once per tag
                        // rather than once in total.
                        evaluateAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    //显示弹窗
    private void showBottomDialog() {
        // A new dialog is built on each call and the three option fields are rebound to it, so
        // onClick always dismisses the most recent one.
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The dialog content is stretched to the full screen width and pinned to the bottom with
        // its own animation.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        tv_take = (TextView) contentView.findViewById(R.id.tv_take);
        tv_bumle = (TextView) contentView.findViewById(R.id.tv_bumle);
        tv_bigpo = (TextView) contentView.findViewById(R.id.tv_bigpo);
        // The three options share this activity's onClick and are told apart by view id.
        tv_take.setOnClickListener(this);
        tv_bumle.setOnClickListener(this);
        tv_bigpo.setOnClickListener(this);
    }
    //拍照
    private void takePhoto() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final String uuid = FileUtils.get32UUID();
        // The photo is written to the app's external Pictures directory under a random
        // 32-character name, and that path is kept for onActivityResult.
        mTempPhotoPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + uuid + ".jpg"; //getExternalFilesDir 返回包名路径
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws; the read-grant flag lets the camera app use the URI.
        imageUri = FileProvider.getUriForFile(this, "com.pelvafen.tomp.fileprovider", new File(mTempPhotoPath));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }
    //选择图片
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Limits the picker to JPEG images from external media storage.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }
    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        switch (viewId) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_rate:
                //提交评论
                photolist.clear();
                // Collects the server paths of all uploaded photos in grid order; photos still
                // uploading are not included.
                for (int i = 0; i < imageItem.size(); i++) {
                    photolist.add(imageItem.get(i).get("path").toString());
                }
                CommitRateModel model = new CommitRateModel();
                model.setRatingDescribe(et_rate.getText().toString().trim());
                model.setRatingFileList(photolist);
                model.setRatingIsAnonymous(isCheck);
                // ratecore is the truncated star count, 0 if the bar was never changed.
                model.setRatingPoint(ratecore);
                model.setRatingType(rateType);
                model.setRatingWaybillId(waybillId);
                HttpHelper.getInstance().create(TompService.class).commitrate(user.getUserToken(), model)
                        .enqueue(new Callback<ApiResult>() {
                            @Override
                            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                if(response.body() != null) {
                                    if (response.body().getCode() == 1) {
                                        Toast.makeText(RateAddActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        // Success tells the caller through RESULT_OK and closes
                                        // the screen; other outcomes keep the screen open for
                                        // another try.
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    } else if (response.body().getCode() == 103) {
                                        DisplayUtil.dialogFail(RateAddActivity.this);
                                    } else {
                                        Toast.makeText(RateAddActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(RateAddActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResult> call, Throwable t) {
                                Toast.makeText(RateAddActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.btn_radio:
                // Flips the anonymity flag and swaps the icon to match.
                if (!isCheck) {
                    isCheck = true;
                    btn_radio.setImageResource(R.drawable.icon_selected);
                } else {
                    isCheck = false;
                    btn_radio.setImageResource(R.drawable.icon_unselect);
                }
                break;
            case R.id.tv_take:
                bottomDialog.dismiss();
                // Without camera permission the request goes out with CAMERA_REQUEST_CODE, and
                // onRequestPermissionsResult calls takePhoto once it is granted.
                if(ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                }else{
                    takePhoto();
                }
                break;
            case R.id.tv_bumle:
                bottomDialog.dismiss();
                // The gallery path asks for WRITE_EXTERNAL_STORAGE before choosing and continues
                // through onRequestPermissionsResult with GALLERY_REQUEST_CODE.
                if(ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            GALLERY_REQUEST_CODE);
                }else{
                    choosePhoto();
                }
                break;
            case R.id.tv_bigpo:
                // Shows the photo picked by the last grid tap, or a toast when lookphotos is empty
                // or null.
                bottomDialog.dismiss();
                //看大片
                if (!TextUtils.isEmpty(lookphotos)){
                    DisplayUtil.Dialogphoto(RateAddActivity.this,lookphotos);
                }else {
                    Toast.makeText(this, "无图片", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed camera and picker results are ignored, so no upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    try {
                        // The file written by the camera is found through mTempPhotoPath,
                        // compressed, and the compressed file is uploaded; any error is only
                        // printed.
                        final String path = PictureUtils.compressImage(mTempPhotoPath);
                        Log.i("PhotoPathdddd", mTempPhotoPath + new File(path));
                        upLoad(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case GALLERY_REQUEST_CODE:
                    // The picked content URI is turned into a file path, compressed, then uploaded
                    // like a camera photo.
                    imageUri = data.getData();
                    if (imageUri != null) {
                        Log.i("imageUribumle", String.valueOf(imageUri));
                        final String path = FileUtils.getRealFilePath(this, imageUri);
                        Log.i("pathbumle", path);
                        final String picturePath = PictureUtils.compressImage(path);
                        upLoad(picturePath);
                    }
                    break;
            }
        }
    }
    //评价上传图片
    private void upLoad(final String photoPath) {
        // The request is built on a background thread; the upload itself still runs through
        // Retrofit's enqueue.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(photoPath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The form field name "multipartFile" and the file's own name are sent with the
                // image bytes.
                MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestBody);
                HttpHelper.getInstance().create(TompService.class)
                        .rateUpload(user.getUserToken(), body)
                        .enqueue(new Callback<ApiResult>() {
                            @Override
                            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                if(response.body() != null) {
                                    if (response.body().getCode() == 1) {
                                        // The response data is taken as the stored file path and
                                        // passed to the Handler, which appends it to the grid and
                                        // later to the submitted list.
                                        final String filePath = response.body().getData().toString();
                                        Message message = new Message();
                                        message.what = 0xaaaaaaaa;
                                        message.obj = filePath;
                                        handler.sendMessage(message);
                                    } else if(response.body().getCode() == 103){
                                        DisplayUtil.dialogFail(RateAddActivity.this);
                                    } else {
                                        Toast.makeText(RateAddActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(RateAddActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResult> call, Throwable t) {
                                Toast.makeText(RateAddActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }).start();
    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request codes mirror the ones used in onClick, so a grant resumes the same action
        // the user chose.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == GALLERY_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
    //标签文字的处理
    private void filledText(TextTag tag) {
        // With an empty box the tag text is written as the whole content, whatever its chosen
        // state.
        if (TextUtils.isEmpty(et_rate.getText().toString())) {
            et_rate.setText(tag.content);
        } else {
            // A chosen tag is appended with no separator, e.g. "快" added to "好" gives "好快".
            if (tag.chose){
                final String foldStr = et_rate.getText().toString();
                et_rate.setText(foldStr + tag.content);
            } else {
                final String foldStr = et_rate.getText().toString();
                // Deselecting removes every occurrence of the tag text, e.g. removing "快速" from
                // "快速 服务快速" leaves " 服务"; if the result is empty, the text watcher then clears all
                // tags.
                if (foldStr.contains(tag.content)) {
                    final String leaveStr = foldStr.replace(tag.content, "");
                    et_rate.setText(leaveStr);
                }
            }
        }
    }

    /**
     * Carries a tag's text and new chosen state from the tag click listener to the Handler.
     */
    static class TextTag {
        public String content;
        public boolean chose;

        @Override
        public String toString() {
            return "TextTag{" +
                    "content='" + content + '\'' +
                    ", chose=" + chose +
                    '}';
        }
    }

    /*刷新添加的图片*/
    public void photoPath(String path) {
        // Each uploaded photo is stored as a one-entry map under "path", the key the grid listener
        // and submit step read back.
        final Map<String, Object> map = new HashMap<String, Object>();
        map.put("path", path);
        imageItem.add(map);
        Log.e("我是照片=", "" + map);
        imageAdapter.notifyDataSetChanged();
    }
}
