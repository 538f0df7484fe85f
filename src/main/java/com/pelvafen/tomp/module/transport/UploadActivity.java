/*
 * Pickup slip screen: the photo is uploaded through wayPhoto and shown in iv_photo, and commit
 * returns its address to the caller as the "photo" extra with RESULT_OK.
 */
package com.pelvafen.tomp.module.transport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.squareup.picasso.Picasso;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * 提货单: 上传照片, 返回其地址 ("photo").
 */
public class UploadActivity extends PhotoUploadActivity {

    private ImageView iv_photo;
    /**
     * Address of the latest uploaded photo; each new upload replaces it, and commit will not
     * finish while it is empty.
     */
    private String photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        // Must run after setContentView, because it looks up views in this layout.
        initPhotoViews("上传提货单");
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(photo)) {
                    Toast.makeText(UploadActivity.this, "请先拍摄提货单图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("photo", photo));
                finish();
            }
        });
    }

    @Override
    protected Call<ApiResult> uploadCall(String token, MultipartBody.Part part) {
        return HttpHelper.getInstance().create(TompService.class).wayPhoto(token, part);
    }

    @Override
    protected void onUploaded(String url) {
        photo = url;
        // Picasso loads the remote address, so the image shown is the uploaded copy.
        Picasso.with(this).load(url).into(iv_photo);
    }
}
