/*
 * Binds a list of TeamaddModel entries to rows inflated from add_item. Each row shows an avatar,
 * nickname, mobile, remark, a sex icon and an authentication label. getView reuses recycled row
 * views through a ViewHolder kept in the view's tag, so the child lookups run once per row view
 * rather than once per bind. The constructor stores the caller's list reference, so changes the
 * caller makes to that list appear after the adapter is told its data changed.
 */
package com.pelvafen.tomp.module.carteam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.carteam.model.TeamaddModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 车队管理--添加车队成员
 */

public class TeamaddAdapter extends BaseAdapter {
    private Context mContext;
    private List<TeamaddModel> teamModels;

    public TeamaddAdapter(Context mContext, List<TeamaddModel> teamModels) {
        super();
        this.mContext = mContext;
        this.teamModels = teamModels;
    }

    @Override
    public int getCount() {
        return teamModels.size();
    }

    @Override
    public Object getItem(int position) {
        return teamModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, not a model id, so an item's id changes whenever entries
        // before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without adding the row; the list widget adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.add_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TeamaddModel model = teamModels.get(position);
        //头像
        if (!TextUtils.isEmpty(model.getUserHeadImg())) {
            // error() swaps in the default round avatar when the URL fails to load.
            Picasso.with(mContext).load(model.getUserHeadImg()).error(R.drawable.img_mine_avatar_default_circle).into(viewHolder.iv_head);
        } else {
            // Loading the default through Picasso rather than setImageResource replaces any
            // earlier request on this reused ImageView, so a late download for a previous row
            // cannot overwrite it.
            Picasso.with(mContext).load(R.drawable.img_mine_avatar_default_circle).into(viewHolder.iv_head);
        }

        viewHolder.tv_nickName.setText(model.getUserNickname());
        viewHolder.tv_mobile.setText(model.getUserMobile());
        viewHolder.tv_remark.setText(model.getUserRemark());
        //性别：1-男，其他-女
        if (model.getUserSex() == 1) {
            viewHolder.iv_sex.setImageResource(R.drawable.icon_male);
        } else {
            viewHolder.iv_sex.setImageResource(R.drawable.icon_female);
        }
        //状态：1、4 显示未认证，2 认证中，3 认证成功
        switch (model.getDriverStatus()) {
            case 1:
                viewHolder.tv_auth.setText("未认证");
                viewHolder.tv_auth.setTextColor(mContext.getResources().getColor(R.color.star));
                break;
            case 2:
                viewHolder.tv_auth.setText("认证中");
                viewHolder.tv_auth.setTextColor(mContext.getResources().getColor(R.color.status1));
                break;
            case 3:
                viewHolder.tv_auth.setText("认证成功");
                viewHolder.tv_auth.setTextColor(mContext.getResources().getColor(R.color.authen));
                break;
            // Status 4 gets the same text and color as status 1.
            case 4:
                viewHolder.tv_auth.setText("未认证");
                viewHolder.tv_auth.setTextColor(mContext.getResources().getColor(R.color.star));
                break;
        }
        return convertView;
    }

    /**
     * Holds the six child views of one row view so getView can fill them without searching the
     * layout again.
     */
    class ViewHolder {
        ImageView iv_head;
        ImageView iv_sex;
        TextView tv_nickName, tv_mobile, tv_remark, tv_auth;

        public ViewHolder(View view) {
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            iv_sex = (ImageView) view.findViewById(R.id.iv_sex);
            tv_nickName = (TextView) view.findViewById(R.id.tv_nickName);
            tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);
            tv_remark = (TextView) view.findViewById(R.id.tv_remark);
            tv_auth = (TextView) view.findViewById(R.id.tv_auth);
        }
    }
}
