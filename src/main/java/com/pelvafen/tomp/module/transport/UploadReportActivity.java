/*
 * Exception report screen: the user picks a type, writes a description and adds gallery photos,
 * each uploaded through Commitphoto and appended to the grid. Commit sends an AddreportModel to
 * Commitreport with the waybill id from the intent, the type, the description and the photo
 * addresses. The base finishOnSuccess callback closes the screen with RESULT_OK on success.
 */
package com.pelvafen.tomp.module.transport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.module.transport.adapter.ImageAdapter;
import com.pelvafen.tomp.module.transport.model.AddreportModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * 上报异常: 类型 (1 行车异常, 2 货物异常), 描述, 照片.
 */
public class UploadReportActivity extends PhotoUploadActivity implements View.OnClickListener {

    private TextView tv_type1;
    private TextView tv_type2;
    private EditText et_content;
    /**
     * Shared with ImageAdapter, which sees additions once notifyDataSetChanged is called; each
     * entry keeps its address under the "path" key.
     */
    private final List<Map<String, Object>> photos = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * 0 means no type chosen yet, which blocks commit; the two type views set 1 or 2.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_report);
        initPhotoViews("上报异常");
        tv_type1 = (TextView) findViewById(R.id.tv_type1);
        tv_type2 = (TextView) findViewById(R.id.tv_type2);
        et_content = (EditText) findViewById(R.id.et_content);
        GridView gv_photo = (GridView) findViewById(R.id.gv_photo);
        imageAdapter = new ImageAdapter(this, photos);
        gv_photo.setAdapter(imageAdapter);
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps at or past the photo count open the gallery; taps on an existing photo do
                // nothing.
                if (position >= photos.size()) {
                    choosePhoto();
                }
            }
        });
        tv_type1.setOnClickListener(this);
        tv_type2.setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type1:
            case R.id.tv_type2:
                // One case serves both views: the clicked id decides the type, then both
                // backgrounds are repainted so only the chosen one is blue. For example, tapping
                // tv_type2 gives type 2, a blue tv_type2 and a gray tv_type1.
                type = v.getId() == R.id.tv_type1 ? 1 : 2;
                tv_type1.setBackgroundResource(type == 1 ? R.drawable.choose_blue : R.drawable.choose_gray);
                tv_type2.setBackgroundResource(type == 2 ? R.drawable.choose_blue : R.drawable.choose_gray);
                break;
            case R.id.btn_commit:
                String content = et_content.getText().toString().trim();
                // Photos are optional; only a type and a non-blank description are required.
                if (type == 0 || TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "请选择异常类型并填写描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> files = new ArrayList<>();
                for (Map<String, Object> photo : photos) {
                    // Reads the "path" key written by onUploaded, so the two keys must stay the
                    // same.
                    files.add(photo.get("path").toString());
                }
                AddreportModel model = new AddreportModel();
                model.setAbnormityWaybillId(getIntent().getStringExtra("waybillId"));
                model.setAbnormityType(type);
                model.setAbnormityDescribe(content);
                model.setAbnormityFileList(files);
                HttpHelper.getInstance().create(TompService.class).Commitreport(user.getUserToken(), model).enqueue(finishOnSuccess());
                break;
        }
    }

    @Override
    protected Call<ApiResult> uploadCall(String token, MultipartBody.Part part) {
        return HttpHelper.getInstance().create(TompService.class).Commitphoto(token, part);
    }

    @Override
    protected void onUploaded(String url) {
        Map<String, Object> photo = new HashMap<>();
        photo.put("path", url);
        photos.add(photo);
        imageAdapter.notifyDataSetChanged();
    }
}
