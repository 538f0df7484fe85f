/*
 * Shows the signed-in user's profile page. `onCreate` parses the stored user record.
 * `onCreateView` binds the layout, shows or hides entries by user type and identity type, and
 * starts a server request that fills name, remark, score, count, unread badge, authentication
 * state and avatar. The profile is fetched again on each new view, on resume once the page has
 * been reported visible, and when a screen started with `AUTHENTION` returns OK, which also
 * rereads the stored user. Clicks open other screens or the dialer, or send a logout request that
 * clears stored data and restarts at the login screen. `bean` stays null until the first
 * successful reply, and the clicks that need it check for that.
 */
package com.pelvafen.tomp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.CargoActivity;
import com.pelvafen.tomp.HomeActviity;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.api.TompService;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.bean.MineBean;
import com.pelvafen.tomp.login.LogidentyActivity;
import com.pelvafen.tomp.module.authen.AuthenActivity;
import com.pelvafen.tomp.module.authen.CargoAuthenActivity;
import com.pelvafen.tomp.module.carmanager.view.CarManagerActivity;
import com.pelvafen.tomp.module.carteam.CarTeamlistActivity;
import com.pelvafen.tomp.module.mine.AboutActivity;
import com.pelvafen.tomp.module.mine.MsglistActivity;
import com.pelvafen.tomp.module.mine.SendCollectActivity;
import com.pelvafen.tomp.module.mine.SendRouteActivity;
import com.pelvafen.tomp.module.rate.RatelistActivity;
import com.pelvafen.tomp.module.view.PersonModifyActivity;
import com.pelvafen.tomp.retrofit.ApiResult;
import com.pelvafen.tomp.retrofit.HttpHelper;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.pelvafen.tomp.utils.RoundImageView;
import com.pelvafen.tomp.utils.StatusBarUtils;
import com.pelvafen.tomp.utils.Utils;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * The root view from `onCreateView`. `onVisibles` fetches only once this is non-null.
     */
    View view;
    @BindView(R.id.tv_modify)
    ImageView tv_modify;
    @BindView(R.id.ll_drivermanager)
    LinearLayout ll_drivermanager;
    @BindView(R.id.ll_sendCollect)
    LinearLayout ll_sendCollect;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_core)
    TextView tv_core;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.ll_car)
    LinearLayout ll_car;
    @BindView(R.id.ll_authen)
    LinearLayout ll_authen;
    @BindView(R.id.ll_carTeam)
    LinearLayout ll_carTeam;
    @BindView(R.id.ll_mycore)
    LinearLayout ll_mycore;
    @BindView(R.id.ll_route)
    LinearLayout ll_route;
    @BindView(R.id.tv_authen)
    TextView tv_authen;
    @BindView(R.id.iv_head)
    RoundImageView iv_head;
    @BindView(R.id.btn_logout)
    Button btn_logout;
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;
    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    /**
     * The field is named `ll_way` but is bound from `R.id.ll_ways`, and `onClick` dispatches on
     * that id.
     */
    @BindView(R.id.ll_ways)
    LinearLayout ll_way;
    @BindView(R.id.tv_msgNumber)
    TextView tv_msgNumber;
    @BindView(R.id.tv_numberName)
    TextView tv_numberName;
    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.ll_call)
    LinearLayout ll_call;
    /**
     * Parsed from the stored JSON under "users". `onCreateView`, `initData` and several click
     * branches call it without a null check, so the parse must yield an object.
     */
    AuthUser user;
    /**
     * The last successful profile reply, or null before one arrives. The authentication and avatar
     * clicks read it.
     */
    MineBean bean;
    /**
     * `setUserVisibleHint` can be called before `onCreate`. This flag turns such early calls into
     * no-ops.
     */
    protected boolean isCreated = false;
    private static final int MSGNUMBER = 2;
    /**
     * Request code shared by the modify, authentication and message screens. `onActivityResult`
     * treats a result from any of them the same way.
     */
    public static final int AUTHENTION = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        String users = Utils.getJson(getActivity(), "users");
        Gson gson = new Gson();
        user = gson.fromJson(users, AuthUser.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtils.setNativeLightStatusBar(getActivity(), false); // 更改状态栏图标、文字颜色
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        if (getView() != null && isVisibleToUser) {
            StatusBarUtils.setNativeLightStatusBar(getActivity(), false); // 更改状态栏图标、文字颜色
            // This is never set back to false, so after the first visible report every later
            // `onResume` refetches the profile too.
            isVisible = true;
            onVisibles();
        }
    }

    private boolean isVisible = false;


    /**
     * Fetches only when both conditions hold. A resume that comes before any visible report, or
     * before the view exists, does nothing.
     */
    private void onVisibles() {
        if (!isVisible || view == null) {
            return;
        }
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibles();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment manager adds the returned view to
        // `container` itself.
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);

        // For example, user type 1 sees driver management and the sent-goods collection but no
        // car, team or route rows. Every other type sees car and route, plus the team row only
        // when the identity type is 2. The count label's wording also differs between the two
        // branches.
        if (user.getUserType() == 1) {
            ll_carTeam.setVisibility(View.GONE);
            ll_car.setVisibility(View.GONE);
            ll_drivermanager.setVisibility(View.VISIBLE);
            ll_sendCollect.setVisibility(View.VISIBLE);
            ll_route.setVisibility(View.GONE);
            tv_numberName.setText("下单次数");
        } else {
            ll_car.setVisibility(View.VISIBLE);
            ll_drivermanager.setVisibility(View.GONE);
            ll_sendCollect.setVisibility(View.GONE);
            ll_route.setVisibility(View.VISIBLE);
            if (user.getIdentityType() == 2) {
                ll_carTeam.setVisibility(View.VISIBLE);
            } else {
                ll_carTeam.setVisibility(View.GONE);
            }
            tv_numberName.setText("接单次数");
        }

        // Listeners are set before the first fetch. The fetch here runs on every view creation,
        // whether or not the page is visible.
        initView();
        initData();
        return view;
    }

    /**
     * Asynchronous request with the user's token. Retrofit on Android delivers both callbacks on
     * the main thread, so they may touch views directly.
     */
    private void initData() {
        HttpHelper.getInstance().create(TompService.class).myinfor(user.getUserToken()).enqueue(new Callback<ApiResult<MineBean>>() {

            @Override
            public void onResponse(Call<ApiResult<MineBean>> call, Response<ApiResult<MineBean>> response) {
                // A reply that arrives after the fragment has left its screen has nothing to fill.
                if (getContext() == null) {
                    return;
                }
                // Retrofit gives a null body for non-success HTTP replies, which lands in the
                // final else with a generic toast.
                if (response.body() != null) {
                    // Code 1 fills the page, 103 opens the shared failure dialog, and any other
                    // code shows the server's message.
                    if (response.body().getCode() == 1) {
                        bean = response.body().getData();
                        tv_userName.setText(bean.getUserNickname());
                        tv_remark.setText(bean.getUserRemark());
                        if (bean.getScore() != null) {
                            // Rounded to one decimal, half up: 4.25 shows "4.3" and 4.24 shows
                            // "4.2". A missing score shows "0".
                            tv_core.setText(bean.getScore().setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                        } else {
                            tv_core.setText("0");
                        }
                        tv_number.setText(bean.getTimes() + "");
                        //显示消息红点
                        if (bean.getUnReadMessage() <= 0){
                            tv_msgNumber.setVisibility(View.GONE);
                        }else {
                            tv_msgNumber.setText(bean.getUnReadMessage()+"");
                            tv_msgNumber.setVisibility(View.VISIBLE);
                        }


                        // States 1 to 4 each get their own text and color. Any other value leaves
                        // the label as it was from the previous fill or the layout.
                        if (bean.getAuthenticationState() == 1) {
                            tv_authen.setText("未认证");
                            tv_authen.setTextColor(getResources().getColor(R.color.star));
                        } else if (bean.getAuthenticationState() == 2) {
                            tv_authen.setText("认证中");
                            tv_authen.setTextColor(getResources().getColor(R.color.status1));
                        } else if (bean.getAuthenticationState() == 3) {
                            tv_authen.setText("认证通过");
                            tv_authen.setTextColor(getResources().getColor(R.color.authen));
                        } else if (bean.getAuthenticationState() == 4) {
                            tv_authen.setText("认证失败");
                            tv_authen.setTextColor(getResources().getColor(R.color.star));

                        }

                        // A non-empty URL loads with the default avatar as placeholder and on
                        // error. An empty one loads the default drawable directly.
                        if (!TextUtils.isEmpty(bean.getUserHeadImg())) {
                            Picasso.with(getContext()).load(bean.getUserHeadImg())
                                    .error(R.drawable.img_mine_avatar_default_circle)
                                    .placeholder(R.drawable.img_mine_avatar_default_circle).into(iv_head);

                        } else {
                            Picasso.with(getContext()).load(R.drawable.img_mine_avatar_default_circle).into(iv_head);
                        }
                    } else if (response.body().getCode() == 103) {
                        DisplayUtil.dialogFail(getActivity());
                    } else {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "获取信息失败",0).show();
                }
            }

            // A network failure is only logged, so the page keeps whatever it last showed.
            @Override
            public void onFailure(Call<ApiResult<MineBean>> call, Throwable t) {
                Log.i("ddddddd",t.toString());

            }
        });
    }

    /**
     * Every clickable row routes to this fragment's `onClick`, which tells them apart by view id.
     */
    private void initView() {
        tv_modify.setOnClickListener(this);
        ll_car.setOnClickListener(this);
        ll_authen.setOnClickListener(this);
        ll_carTeam.setOnClickListener(this);
        ll_mycore.setOnClickListener(this);
        ll_route.setOnClickListener(this);
        btn_logout.setOnClickListener(this);
        ll_msg.setOnClickListener(this);
        ll_drivermanager.setOnClickListener(this);
        ll_sendCollect.setOnClickListener(this);
        ll_score.setOnClickListener(this);
        ll_way.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        iv_head.setOnClickListener(this);
        ll_call.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.ll_call:
                // `ACTION_DIAL` opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intents = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:10000000000");
                intents.setData(data);
                startActivity(intents);
                break;
            case R.id.tv_modify:
                // Started for a result so that an OK return rereads the user and refetches the
                // profile.
                startActivityForResult(new Intent(getContext(), PersonModifyActivity.class), AUTHENTION);
                break;
            case R.id.ll_car:
                startActivity(new Intent(getContext(), CarManagerActivity.class));
                break;
            case R.id.ll_authen:
                // The state and reason come from the profile, so nothing opens before it loaded.
                if (bean == null) {
                    Toast.makeText(getContext(), "获取信息失败", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Shipper users (type 1) get the cargo authentication screen and others the driver
                // one. Both receive the current state and the failure reason from `bean`.
                if (user.getUserType() == 1) {
                    Intent intent = new Intent(getContext(), CargoAuthenActivity.class);
                    intent.putExtra("authention", bean.getAuthenticationState());
                    intent.putExtra("reason", bean.getShipperVerifyFailReason());
                    startActivityForResult(intent, AUTHENTION);
                } else {
                    Intent intent = new Intent(getContext(), AuthenActivity.class);
                    intent.putExtra("authention", bean.getAuthenticationState());
                    intent.putExtra("reason", bean.getShipperVerifyFailReason());
                    startActivityForResult(intent, AUTHENTION);
                }
                break;
            case R.id.ll_carTeam:
                // The same list screen serves two purposes, told apart by `comeType`: 1 from the
                // car-team row, 2 from the driver-management row.
                Intent intent = new Intent(getContext(), CarTeamlistActivity.class);
                intent.putExtra("comeType", 1);
                startActivity(intent);
                break;
            case R.id.ll_drivermanager:
                Intent driversIntent = new Intent(getContext(), CarTeamlistActivity.class);
                driversIntent.putExtra("comeType", 2);
                startActivity(driversIntent);
                break;
            case R.id.ll_mycore:
            // Both the score row and the rating row open the same rating list.
            case R.id.ll_score:
                startActivity(new Intent(getContext(), RatelistActivity.class));
                break;
            case R.id.ll_route:
                Intent routeIntent = new Intent(getContext(), SendRouteActivity.class);
                routeIntent.putExtra("type", SendRouteActivity.SENDROUTE);
                startActivity(routeIntent);
                break;
            case R.id.btn_logout:
                // The page changes only after the server replies. On code 1 it clears stored data,
                // opens the login screen, and finishes the host activity.
                HttpHelper.getInstance().create(TompService.class).loginout(user.getUserToken()).enqueue(new Callback<ApiResult>() {

                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 1) {
                                Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                Utils.clearData(getContext());
                                // Written after clearData, so this value is set whatever clearData
                                // removes.
                                Utils.putBoolean(getContext(), "First", false);
                                Intent intent = new Intent(getContext(), LogidentyActivity.class);
                                // `NEW_TASK` with `CLEAR_TASK` makes the login screen the only
                                // activity in a fresh task, so back cannot return to the signed-in
                                // screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                getActivity().finish();
                            } else if (response.body().getCode() == 103) {
                                DisplayUtil.dialogFail(getActivity());
                            } else {
                                Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "退出失败", 0).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {
                        // A network failure leaves the user signed in and only shows a toast.
                        Toast.makeText(getContext(), "退出失败", 0).show();
                    }
                });
                break;
            case R.id.ll_msg:
                // Uses `AUTHENTION` too, so an OK return refreshes the profile and with it the
                // unread badge.
                startActivityForResult(new Intent(getContext(), MsglistActivity.class), AUTHENTION);
                break;
            case R.id.ll_sendCollect:
                startActivity(new Intent(getContext(), SendCollectActivity.class));
                break;
            case R.id.ll_ways:
                // Opens the host screen for the user's type on its waybill tab with bill status 0.
                // CLEAR_TOP reuses an instance already in the stack and drops the screens above it.
                if (user.getUserType() == 1) {
                    Intent waybillsIntent = new Intent(getContext(), CargoActivity.class);
                    waybillsIntent.putExtra(CargoActivity.EXTRA_TAB, CargoActivity.TAB_MYWAY);
                    waybillsIntent.putExtra(CargoActivity.EXTRA_WAYBILLSTATUS, 0);
                    waybillsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(waybillsIntent);
                } else {
                    Intent waybillsIntent = new Intent(getContext(), HomeActviity.class);
                    waybillsIntent.putExtra(HomeActviity.EXTRA_TAB, HomeActviity.TAB_TRANSPORT);
                    waybillsIntent.putExtra(HomeActviity.EXTRA_WAYBILLSTATUS, 0);
                    waybillsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(waybillsIntent);
                }
                break;
            case R.id.ll_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.iv_head:
                // The photo dialog opens only when a profile with a non-empty avatar URL has
                // loaded. Otherwise a toast is shown.
                if (bean != null && !TextUtils.isEmpty(bean.getUserHeadImg())){
                    DisplayUtil.Dialogphoto(getActivity(), bean.getUserHeadImg());
                }else {
                    Toast.makeText(getActivity(), "无头像",0).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AUTHENTION) {
                String users = Utils.getJson(getActivity(), "users");
                Gson gson = new Gson();
                user = gson.fromJson(users, AuthUser.class);
                if (user.getUserType() == 2) {
                    if (user.getIdentityType() == 2) {
                        ll_carTeam.setVisibility(View.VISIBLE);
                    } else {
                        ll_carTeam.setVisibility(View.GONE);
                    }
                }
                initData();
            }
        }
    }
}
