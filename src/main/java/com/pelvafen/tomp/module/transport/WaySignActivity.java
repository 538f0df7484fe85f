/*
 * Receipt screen that either signs for a waybill or uploads its receipt again, depending on the
 * "sign" intent extra. Photos come from the gallery and are uploaded through wayPhoto into a grid.
 * Commit sends an AddsignModel with the waybill id, remark and photo addresses to CommitSign when
 * sign is 1, or to replyupload otherwise, and finishes with RESULT_OK on success.
 */
package com.pelvafen.tomp.module.transport;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.module.transport.adapter.SignPhotoAdapter;
import com.pelvafen.tomp.module.transport.model.AddsignModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * 签收 (sign 1) 或重新上传回单 (sign 2): 备注与回单照片.
 */
public class WaySignActivity extends PhotoUploadActivity {

    private EditText et_remark;
    /**
     * Backs SignPhotoAdapter; each entry holds one uploaded address under the "photo" key.
     */
    private final List<Map<String, Object>> photos = new ArrayList<>();
    private SignPhotoAdapter photoAdapter;
    private int sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_sign);
        // Defaults to 1 when the extra is absent, so the screen signs unless told otherwise; any
        // other value takes the re-upload path.
        sign = getIntent().getIntExtra("sign", 1);
        initPhotoViews(sign == 1 ? "签收" : "重新上传回单");
        et_remark = (EditText) findViewById(R.id.et_remark);
        GridView gv_photo = (GridView) findViewById(R.id.gv_photo);
        photoAdapter = new SignPhotoAdapter(this, photos);
        gv_photo.setAdapter(photoAdapter);
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the photo count open the gallery.
                if (position >= photos.size()) {
                    choosePhoto();
                }
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        // At least one receipt photo is required, while the remark may be empty.
        if (photos.isEmpty()) {
            Toast.makeText(this, "请上传回单照片", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> files = new ArrayList<>();
        for (Map<String, Object> photo : photos) {
            // This key must match the one onUploaded writes.
            files.add(photo.get("photo").toString());
        }
        AddsignModel model = new AddsignModel();
        model.setWaybillId(getIntent().getStringExtra("waybillId"));
        model.setWaybillReceiptRemark(et_remark.getText().toString().trim());
        model.setReceiptFileList(files);
        // Both endpoints take the same token and model and share the finishing callback.
        TompService api = HttpHelper.getInstance().create(TompService.class);
        (sign == 1 ? api.CommitSign(user.getUserToken(), model) : api.replyupload(user.getUserToken(), model))
                .enqueue(finishOnSuccess());
    }

    @Override
    protected Call<ApiResult> uploadCall(String token, MultipartBody.Part part) {
        return HttpHelper.getInstance().create(TompService.class).wayPhoto(token, part);
    }

    @Override
    protected void onUploaded(String url) {
        Map<String, Object> photo = new HashMap<>();
        photo.put("photo", url);
        photos.add(photo);
        photoAdapter.notifyDataSetChanged();
    }
}
