/*
 * Shows a picker list of saved contacts and returns the tapped one to the calling screen. onCreate
 * restores the signed-in AuthUser from the JSON stored under "users" and reads the "type" extra.
 * It uses that value to title the screen and passes it, with the user token, to
 * SendService.contactlist. The response rows are appended to contactsModels, which backs the
 * ListView adapter. Tapping a row puts that ContactsModel into the result Intent as "contact" with
 * RESULT_OK and closes the screen.
 */
package com.pelvafen.tomp.module.sendgoods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.SendService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.sendgoods.adapter.ContactAdapter;
import com.pelvafen.tomp.module.sendgoods.model.ContactsModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactsActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_head)
    TextView tv_head;

    @BindView(R.id.lv_contact)
    ListView lv_contact;

    private ContactAdapter contactAdapter;

    /**
     * Filled only by contactlist(); row taps index into it by position, so its order must match
     * what the adapter shows.
     */
    private List<ContactsModel> contactsModels = new ArrayList<>();

    /**
     * A missing extra gives 0. Value 1 titles the list as shippers (发货人) and any other value as
     * consignees (收货人); the raw value is also passed unchanged to contactlist.
     */
    private int type;

    AuthUser user;//用户信息
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);
        String userJson =  Utils.getJson(this,"users");
        Gson gson = new Gson();
         // contactlist() reads the token from user, so this must yield a non-null AuthUser.
         user =  gson.fromJson(userJson,AuthUser.class);
        type = getIntent().getIntExtra("type",0);
        if(type == 1){
            tv_head.setText("发货人列表");
        }else {
            tv_head.setText("收货人列表");
        }
        ll_left.setOnClickListener(this);
        // The adapter is created over the still-empty list before the request starts, so the
        // network callback only has to add rows and notify.
        contactAdapter = new ContactAdapter(this,contactsModels,0);
        lv_contact.setAdapter(contactAdapter);
        // The request is asynchronous, so the list shows no rows until onResponse adds them.
        contactlist();
        lv_contact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContactsModel contactsModel = contactsModels.get(position);
                Intent intent = new Intent();
                intent.putExtra("contact",contactsModel);
                // The caller receives the tapped ContactsModel under "contact" in
                // onActivityResult.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void contactlist() {
        HttpHelper.getInstance().create(SendService.class).contactlist(user.getUserToken(),type).enqueue(new Callback<ApiResult<List<ContactsModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<ContactsModel>>> call, Response<ApiResult<List<ContactsModel>>> response) {
                // Code 1 with data appends rows and refreshes the list, and code 1 with null data
                // changes nothing. Code 103 hands off to DisplayUtil.dialogFail. Any other code, a
                // null body or a transport failure shows 获取信息失败 (failed to get information).
                if(response.body() != null){
                    if(response.body().getCode() == 1){
                        if(response.body().getData() != null){
                            // Rows are appended, not replaced, so each successful call adds to
                            // what is already shown.
                            contactsModels.addAll(response.body().getData());
                            contactAdapter.notifyDataSetChanged();
                        }
                    }else if(response.body().getCode() == 103){
                        DisplayUtil.dialogFail(ContactsActivity.this);
                    }else {
                        Toast.makeText(ContactsActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(ContactsActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResult<List<ContactsModel>>> call, Throwable t) {
                Toast.makeText(ContactsActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;
        }
    }
}
