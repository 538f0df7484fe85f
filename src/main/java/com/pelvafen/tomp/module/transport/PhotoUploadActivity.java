/*
 * Base screen for uploading a photo during transport: a photo is taken with the camera or picked
 * from the gallery, compressed by PictureUtils, sent as a multipart part through the subclass's
 * uploadCall, and the returned address goes to onUploaded. Subclasses must call initPhotoViews
 * after setContentView, because it looks up the header, back, camera and gallery views and also
 * loads the user whose token every upload uses. The request codes tie each result in
 * onActivityResult back to its source, and mTempPhotoPath carries the camera file path from
 * takePhoto to that result. finishOnSuccess gives subclasses a shared callback for their final
 * submit.
 */
package com.pelvafen.tomp.module.transport;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.FileUtils;
import com.pelvafen.tomp.utils.PictureUtils;
import com.pelvafen.tomp.utils.Utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 运输中上传照片的页面: 拍照 (tv_take) 或相册 (tv_bumle), 压缩后上传, 上传后的地址交给子类.
 */
public abstract class PhotoUploadActivity extends AppCompatActivity {

    /**
     * The two codes must differ so onActivityResult can tell a camera result from a gallery one.
     */
    private static final int CAMERA_REQUEST_CODE = 101;
    private static final int GALLERY_REQUEST_CODE = 102;

    /**
     * Read from the stored "users" JSON in initPhotoViews and null until then, so uploads and
     * submits depend on that call having run.
     */
    protected AuthUser user;
    /**
     * Set just before the camera starts; the camera writes its picture to this file, and the
     * result handler compresses it.
     */
    private String mTempPhotoPath;

    /**
     * Builds the request for one photo part with the user's token; each subclass chooses the
     * endpoint.
     */
    protected abstract Call<ApiResult> uploadCall(String token, MultipartBody.Part part);

    /**
     * Called on success with the server's data value converted to a string.
     */
    protected abstract void onUploaded(String url);

    protected void initPhotoViews(String title) {
        user = new Gson().fromJson(Utils.getJson(this, "users"), AuthUser.class);
        ((TextView) findViewById(R.id.tv_head)).setText(title);
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        findViewById(R.id.tv_bumle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
            }
        });
    }

    protected void takePhoto() {
        // A random 32-character name gives each capture its own file in the app's external
        // pictures directory.
        mTempPhotoPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + FileUtils.get32UUID() + ".jpg";
        // The camera app needs a content Uri from FileProvider, and this authority string has to
        // match the provider declared for the app.
        Uri uri = FileProvider.getUriForFile(this, "com.pelvafen.tomp.fileprovider", new File(mTempPhotoPath));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the Uri it was handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    protected void choosePhoto() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are dropped and leave the screen unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CAMERA_REQUEST_CODE) {
            // With EXTRA_OUTPUT set, the picture is in the file rather than in the returned
            // intent, so the saved path is used.
            upload(PictureUtils.compressImage(mTempPhotoPath));
        } else if (requestCode == GALLERY_REQUEST_CODE && data != null) {
            // A gallery result carries a content Uri, which is turned into a file path before
            // compressing.
            upload(PictureUtils.compressImage(FileUtils.getRealFilePath(this, data.getData())));
        }
    }

    private void upload(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent under the form field "multipartFile", with its own file name as the
        // filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file.getName(), body);
        // Callbacks arrive on the main thread through HttpHelper's executor, so toasts and view
        // updates are allowed here.
        uploadCall(user.getUserToken(), part).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // A null body covers non-success HTTP replies and bodies that failed to parse;
                // code 1 passes the data on, 103 opens DisplayUtil.dialogFail, and any other code
                // shows the server's message.
                if (response.body() == null) {
                    Toast.makeText(PhotoUploadActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                } else if (response.body().getCode() == 1) {
                    onUploaded(String.valueOf(response.body().getData()));
                } else if (response.body().getCode() == 103) {
                    DisplayUtil.dialogFail(PhotoUploadActivity.this);
                } else {
                    Toast.makeText(PhotoUploadActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Toast.makeText(PhotoUploadActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 提交结果: 成功后返回 RESULT_OK.
     */
    protected Callback<ApiResult> finishOnSuccess() {
        // Handles codes the same way as upload, but on success it shows the server's message, sets
        // RESULT_OK with no extras and closes the screen.
        return new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.body() == null) {
                    Toast.makeText(PhotoUploadActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                } else if (response.body().getCode() == 1) {
                    Toast.makeText(PhotoUploadActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body().getCode() == 103) {
                    DisplayUtil.dialogFail(PhotoUploadActivity.this);
                } else {
                    Toast.makeText(PhotoUploadActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Toast.makeText(PhotoUploadActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        };
    }
}
