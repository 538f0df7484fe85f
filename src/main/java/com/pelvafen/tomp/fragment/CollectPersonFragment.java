/*
 * Shows the user's saved contacts of one address type in a ListView and lets each row be deleted
 * or opened for editing. The list is re-fetched in every onResume, so returning from the edit
 * screen shows changes, and a successful delete triggers the same re-fetch instead of removing the
 * row locally. Subclasses change only the two hooks addressType and editIntent; loading, deleting
 * and response handling stay here. The session is read from the stored "users" JSON in
 * onCreateView, and its token is sent with each request.
 */
package com.pelvafen.tomp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.SendService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.module.sendgoods.CollectAddressActivity;
import com.pelvafen.tomp.module.sendgoods.adapter.ContactAdapter;
import com.pelvafen.tomp.module.sendgoods.model.ContactsModel;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 常用收货人: 列表, 删除 (1), 编辑 (2); 从编辑页返回时刷新.
 */
public class CollectPersonFragment extends Fragment {

    @BindView(R.id.ptrl_collect)
    ListView ptrl_collect;

    /**
     * Owned here and handed to the adapter by reference, so updates are clear plus addAll followed
     * by notifyDataSetChanged rather than a new list.
     */
    private final List<ContactsModel> contacts = new ArrayList<>();
    private ContactAdapter adapter;
    private AuthUser user;

    /**
     * 地址类型: 1 发货人, 2 收货人.
     */
    protected int addressType() {
        return 2;
    }

    /**
     * Hook for the edit screen: the row's model travels under the key getcollect, and
     * onRelaySwitch adds often = 1 to whatever intent this returns.
     */
    protected Intent editIntent(ContactsModel model) {
        Intent intent = new Intent(getContext(), CollectAddressActivity.class);
        intent.putExtra("getcollect", model);
        return intent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        ButterKnife.bind(this, view);
        // Must run before onResume, which calls listData and needs user; the fragment lifecycle
        // runs onCreateView first.
        user = new Gson().fromJson(Utils.getJson(getContext(), "users"), AuthUser.class);
        adapter = new ContactAdapter(getContext(), contacts, 1);
        adapter.setOnItemSwitchListener(new ContactAdapter.OnItemSwitchListener() {
            @Override
            public void onRelaySwitch(int position, int form) {
                // form 1 deletes the row; any other value opens the edit screen.
                if (form == 1) {
                    delete(contacts.get(position));
                } else {
                    Intent intent = editIntent(contacts.get(position));
                    intent.putExtra("often", 1);
                    startActivity(intent);
                }
            }
        });
        ptrl_collect.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume covers the first load as well as coming back from editing.
        listData();
    }

    private void listData() {
        HttpHelper.getInstance().create(SendService.class).contactlist(user.getUserToken(), addressType())
                .enqueue(new Callback<ApiResult<List<ContactsModel>>>() {
                    @Override
                    public void onResponse(Call<ApiResult<List<ContactsModel>>> call, Response<ApiResult<List<ContactsModel>>> response) {
                        // An empty body shows a generic failure toast, code 1 is the only success,
                        // code 103 is handed to DisplayUtil.dialogFail, and any other code shows
                        // the server's msg.
                        if (response.body() == null) {
                            Toast.makeText(getContext(), "获取失败", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getCode() == 1) {
                            contacts.clear();
                            // Replaces the whole list, so the server's order is kept and no stale
                            // rows remain.
                            contacts.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        } else if (response.body().getCode() == 103) {
                            DisplayUtil.dialogFail(getActivity());
                        } else {
                            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult<List<ContactsModel>>> call, Throwable t) {
                        Toast.makeText(getContext(), "获取失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void delete(ContactsModel model) {
        HttpHelper.getInstance().create(SendService.class).delAddress(user.getUserToken(), model.getAddressId())
                .enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        if (response.body() == null) {
                            Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getCode() == 1) {
                            // Re-fetches rather than removing the row locally, so after a delete
                            // the shown list comes from the server.
                            listData();
                        } else if (response.body().getCode() == 103) {
                            DisplayUtil.dialogFail(getActivity());
                        } else {
                            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {
                        Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
