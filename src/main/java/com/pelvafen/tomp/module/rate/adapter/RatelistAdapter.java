/*
 * Binds each RatelistModel to a rate_item row: avatar, rater name, rating, time and text, plus a
 * grid of attached files. For named ratings it also shows the route and a cargo line. The list is
 * the one passed in by reference, which RatelistActivity clears and extends before calling
 * notifyDataSetChanged. Rows are recycled through a ViewHolder tag, so each bind resets the
 * avatar, the goods block's visibility and the file grid.
 */
package com.pelvafen.tomp.module.rate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.rate.model.RatelistModel;
import com.pelvafen.tomp.module.transport.adapter.ConfirmAdapter;
import com.pelvafen.tomp.utils.CircleImageView;
import com.pelvafen.tomp.utils.MyGridView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RatelistAdapter extends BaseAdapter {
    private List<RatelistModel> ratelistModels;
    private Context mContext;
    /**
     * confirmAdapter and ratelist are overwritten on every bind that has files, so they refer only
     * to the files of the most recently bound row.
     */
    private ConfirmAdapter confirmAdapter;
    private List<String> ratelist = new ArrayList<>();

    public RatelistAdapter(Context mContext, List<RatelistModel> ratelistModels) {
        this.mContext = mContext;
        this.ratelistModels = ratelistModels;
    }

    @Override
    public int getCount() {
        return ratelistModels.size();
    }

    @Override
    public Object getItem(int position) {
        return ratelistModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.rate_item, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        RatelistModel ratelistModel = ratelistModels.get(position);
        // Picasso shows the default round avatar while loading and on error. With no URL it loads
        // that drawable directly, so a recycled row drops the previous avatar.
        if (!TextUtils.isEmpty(ratelistModel.getRatingUserHeadImage())) {
            Picasso.with(mContext).load(ratelistModel.getRatingUserHeadImage()).placeholder(R.drawable.img_mine_avatar_default_circle).error(R.drawable.img_mine_avatar_default_circle).into(viewHolder.rv_head);
        } else {
            Picasso.with(mContext).load(R.drawable.img_mine_avatar_default_circle).into(viewHolder.rv_head);
        }
        // An anonymous rating hides the goods block and names the rater by ratingType: 1 gives the
        // text for a cargo owner who withheld a name, and 2 the text for a driver.
        if (ratelistModel.isRatingIsAnonymous()) {
            viewHolder.ll_goods.setVisibility(View.GONE);
            viewHolder.ll_car.setVisibility(View.VISIBLE);
            if (ratelistModel.getRatingType() == 1) {
                viewHolder.tv_rateName.setText("不愿意透露姓名的货主");
            } else if (ratelistModel.getRatingType() == 2) {
                viewHolder.tv_rateName.setText("不愿意透露姓名的司机");
            }
        } else {
            viewHolder.ll_goods.setVisibility(View.VISIBLE);
            viewHolder.ll_car.setVisibility(View.VISIBLE);
            // A null user name, time or description is shown as an empty string rather than the
            // text null.
            viewHolder.tv_rateName.setText(ratelistModel.getRatingUserName() == null ? "" : ratelistModel.getRatingUserName());
            viewHolder.tv_city.setText(ratelistModel.getWaybillShipmentCity() + "-" + ratelistModel.getWaybillConsigneeCity());
            // Weight and volume are rounded with setScale(2, 4), where mode 4 is half-up: 12.345
            // becomes 12.35. The volume is formatted only when present, and a null volume passes
            // an empty string as the last argument of myway_rate_info.
            viewHolder.tv_goodsname.setText(ratelistModel.getCargoVolume() == null ? mContext.getString(R.string.myway_rate_info, ratelistModel.getCargoName(), mContext.getString(R.string.myway_detail_qty, ratelistModel.getCargoQty()), mContext.getString(R.string.myway_detail_weight, ratelistModel.getCargoWeight().setScale(2, 4)), "") : mContext.getString(R.string.myway_rate_info, ratelistModel.getCargoName(), mContext.getString(R.string.myway_detail_qty, ratelistModel.getCargoQty()), mContext.getString(R.string.myway_detail_weight, ratelistModel.getCargoWeight().setScale(2, 4)), mContext.getString(R.string.myway_detail_volume, ratelistModel.getCargoVolume().setScale(2, 4))));
        }
        // Both kinds show the car block with this rating's plates, not those of the row it was
        // recycled from.
        viewHolder.tv_carQian.setText(ratelistModel.getWaybillTractorTruckPlateNumber() == null ? "" : ratelistModel.getWaybillTractorTruckPlateNumber());
        viewHolder.tv_carGua.setText(ratelistModel.getWaybillTrailerTruckPlateNumber() == null ? "" : ratelistModel.getWaybillTrailerTruckPlateNumber());
        // The rating point is set as raw progress, so how many stars it shows depends on the
        // RatingBar's max and step size.
        viewHolder.rb_core.setProgress(ratelistModel.getRatingPoint());
        viewHolder.tv_time.setText(ratelistModel.getRatingCreateTime() == null ? "" : ratelistModel.getRatingCreateTime());
        viewHolder.rate_content.setText(ratelistModel.getRatingDescribe() == null ? "" : ratelistModel.getRatingDescribe());
        // fileUrlList is a comma-separated string: "a.jpg,b.jpg" splits into two entries, which go
        // to a new ConfirmAdapter for the grid. An empty or null string hides the grid.
        if (!TextUtils.isEmpty(ratelistModel.getFileUrlList())) {
            viewHolder.gv_rate.setVisibility(View.VISIBLE);
            ratelist = Arrays.asList(ratelistModel.getFileUrlList().split(","));
            confirmAdapter = new ConfirmAdapter(mContext, ratelist);
            viewHolder.gv_rate.setAdapter(confirmAdapter);
        } else {
            viewHolder.gv_rate.setVisibility(View.GONE);
        }
        viewHolder.gv_rate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        return view;
    }

    /**
     * Caches the row's child views once per inflated row. ll_goods is the block hidden for
     * anonymous ratings.
     */
    class ViewHolder {
        CircleImageView rv_head;
        TextView tv_rateName, tv_time, rate_content, tv_city, tv_goodsname, tv_carQian, tv_carGua;
        LinearLayout ll_goods, ll_car;
        RatingBar rb_core;
        MyGridView gv_rate;

        public ViewHolder(View v) {
            rv_head = (CircleImageView) v.findViewById(R.id.rv_head);
            tv_rateName = (TextView) v.findViewById(R.id.tv_rateName);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            rate_content = (TextView) v.findViewById(R.id.rate_content);
            tv_city = (TextView) v.findViewById(R.id.tv_city);
            tv_goodsname = (TextView) v.findViewById(R.id.tv_goodsname);
            ll_goods = (LinearLayout) v.findViewById(R.id.ll_goods);
            rb_core = (RatingBar) v.findViewById(R.id.rb_core);
            gv_rate = (MyGridView) v.findViewById(R.id.gv_rate);
            tv_carQian = (TextView) v.findViewById(R.id.tv_carQian);
            tv_carGua = (TextView) v.findViewById(R.id.tv_carGua);
            ll_car = (LinearLayout) v.findViewById(R.id.ll_car);
        }
    }
}
