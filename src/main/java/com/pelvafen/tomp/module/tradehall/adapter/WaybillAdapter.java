/*
 * Binds WaylistModel waybills to rows of the item_order layout. Each row shows the poster's
 * avatar, name, route, price and cargo figures, plus a button that opens the phone dialer with the
 * poster's number. Two integers shape each row: form, given at construction, and operstatus, which
 * only UpdateWay sets and which stays 0 until then. When form is 3 the row also shows a coloured
 * status tag, and operstatus then chooses between the price and an abnormality report with a dot.
 * UpdateWay swaps the data and both modes, then asks the list to redraw.
 */
package com.pelvafen.tomp.module.tradehall.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.tradehall.model.WaylistModel;
import com.pelvafen.tomp.utils.RoundImageView;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

public class WaybillAdapter extends BaseAdapter {
    private Context mContext;
    private List<WaylistModel> listModels;
    /**
     * Layout mode; the value 3 turns on the status tag and the operstatus-driven report handling
     * in getView.
     */
    private int form;
    /**
     * Display mode set only through UpdateWay; getView checks for 1 and 2 when form is 3, and for
     * 3 otherwise.
     */
    private int operstatus;
    public WaybillAdapter(Context mContext, List<WaylistModel> listModels, int  fort){
        this.mContext = mContext;
        this.listModels = listModels;
        this.form = fort;
    }
    /**
     * Replaces the context, the list and both modes before calling notifyDataSetChanged, so the
     * redraw that follows uses the new list and modes together.
     */
    public void UpdateWay(Context mContext, List<WaylistModel> listModels, int  fort,int operstatus){
        this.mContext = mContext;
        this.listModels = listModels;
        this.form = fort;
        this.operstatus = operstatus;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return listModels.size();
    }

    @Override
    public Object getItem(int i) {
        return listModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final WaylistModel listModel = listModels.get(i);
        // TextUtils.isEmpty treats null and "" alike, so either one loads the bundled default
        // avatar; a URL that fails to load falls back to the same drawable through error().
        if (!TextUtils.isEmpty(listModel.getUserHeadImg())) {
            Picasso.with(mContext).load(listModel.getUserHeadImg()).placeholder(R.drawable.img_mine_avatar_default_circle).error(R.drawable.img_mine_avatar_default_circle).into(holder.iv_headicon);
        } else {
            Picasso.with(mContext).load(R.drawable.img_mine_avatar_default_circle).into(holder.iv_headicon);
        }
        holder.tv_cargoname.setText(listModel.getUserNickname());
        holder.tv_plates.setText(listModel.getWaybillNo());
        holder.tv_ordertime.setText(listModel.getWaybillCreateTime());
        holder.tv_starcity.setText(listModel.getWaybillShipmentCity());
        holder.tv_startarea.setText(listModel.getWaybillShipmentDistrict());
        holder.tv_endcity.setText(listModel.getWaybillConsigneeCity());
        holder.tv_endarea.setText(listModel.getWaybillConsigneeDistrict());
        // A null total price shows a fixed text instead of a number; otherwise the amount gets a
        // prefix and a currency suffix.
        if (listModel.getWaybillTotalPrice() == null) {
            holder.tv_price.setText("面议");
        } else {
            holder.tv_price.setText("价格：" + listModel.getWaybillTotalPrice() + "元");
        }
        holder.tv_goodsName.setText(listModel.getCargoName());
        holder.tv_goodsNumber.setText(listModel.getCargoQty() + "件");
        // Weight is rounded half up to two decimals before the unit is appended, e.g. 12.345
        // becomes "12.35"; volume gets the same rounding but shows an empty string when null.
        holder.tv_goodsWeight.setText(listModel.getCargoWeight().setScale(2,BigDecimal.ROUND_HALF_UP) + "吨");
        holder.tv_goodsLengtha.setText(listModel.getCargoVolume()==null?"":listModel.getCargoVolume().setScale(2,BigDecimal.ROUND_HALF_UP) + "m³");
        // In this mode the tag is made visible, then each status from 1 to 6 gets its own label
        // and background colour.
        if (form == 3) {
            holder.tv_waystatus.setVisibility(View.VISIBLE);

            switch (listModel.getWaybillStatus()) {
                case 1:
                    holder.tv_waystatus.setText("抢单中");
                    holder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.star));
                    break;
                case 2:
                    holder.tv_waystatus.setText("待提货");
                    holder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.status1));
                    break;
                case 3:
                    holder.tv_waystatus.setText("运输中");
                    holder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.authen));
                    break;
                case 4:
                    holder.tv_waystatus.setText("已签收");
                    holder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.status2));
                    break;
                case 5:
                    holder.tv_waystatus.setText("回单确认失败");
                    holder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.star));
                    break;
                case 6:
                    holder.tv_waystatus.setText("回单确认成功");
                    holder.tv_waystatus.setBackgroundColor(mContext.getResources().getColor(R.color.status2));
                    break;
            }
            // Each branch sets the visibility of the price, the report and the dot, because a
            // recycled row may arrive with them shown or hidden by an earlier row's mode.
            if (operstatus == 1) {
                holder.tv_report.setVisibility(View.GONE);
                holder.iv_circle.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.VISIBLE);
            } else if (operstatus == 2) {// 是异常
                holder.tv_price.setVisibility(View.GONE);
                holder.tv_report.setVisibility(View.VISIBLE);
                // Shows both counts, e.g. 5 abnormalities with 2 unhandled; any nonzero unhandled
                // count turns the text the star colour and shows the dot, while zero uses the
                // status2 colour and hides the dot.
                holder.tv_report.setText("共有"+listModel.getAbnormityNumber()+"条异常    未处理"+listModel.getUnHandleAbnormityNumber()+"条");
                if (listModel.getUnHandleAbnormityNumber() != 0) {
                    holder.iv_circle.setVisibility(View.VISIBLE);
                    holder.tv_report.setTextColor(mContext.getResources().getColor(R.color.star));
                } else {
                    holder.tv_report.setTextColor(mContext.getResources().getColor(R.color.status2));
                    holder.iv_circle.setVisibility(View.GONE);
                }
            } else {
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_report.setVisibility(View.GONE);
                holder.iv_circle.setVisibility(View.GONE);
            }
        } else {
            // Outside form 3 the report is always hidden and the price shown; operstatus 3 leaves
            // the status tag as it is, and any other value hides it.
            if (operstatus == 3) {
                holder.tv_report.setVisibility(View.GONE);
                holder.iv_circle.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.VISIBLE);
            } else {
                holder.tv_report.setVisibility(View.GONE);
                holder.tv_waystatus.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.VISIBLE);
            }
        }
        // A new listener is attached on every bind, so a recycled row dials the number of the item
        // it now shows; listModel is final so the anonymous class can capture it.
        holder.ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + listModel.getUserMobile());
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the child views, found once per inflated row; iv_headicon is cast to RoundImageView,
     * so the layout has to declare that view type under that id.
     */
    class ViewHolder {
        TextView tv_plates,tv_ordertime,tv_cargoname,tv_starcity,tv_endcity,tv_startarea,tv_endarea,tv_price,tv_goodsName,tv_goodsNumber,tv_goodsWeight,tv_goodsLengtha,tv_waystatus,tv_report;
        RoundImageView iv_headicon;
        LinearLayout ll_call;
        ImageView  iv_circle;
        public ViewHolder(View convertView){
            tv_plates = (TextView) convertView.findViewById(R.id.tv_plates);
            tv_ordertime = (TextView) convertView.findViewById(R.id.tv_ordertime);
            tv_cargoname = (TextView) convertView.findViewById(R.id.tv_cargoname);
            tv_starcity = (TextView) convertView.findViewById(R.id.tv_starcity);
            tv_endcity = (TextView) convertView.findViewById(R.id.tv_endcity);
            tv_startarea = (TextView) convertView.findViewById(R.id.tv_startarea);
            tv_endarea = (TextView) convertView.findViewById(R.id.tv_endarea);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_goodsName = (TextView) convertView.findViewById(R.id.tv_goodsName);
            tv_goodsNumber = (TextView) convertView.findViewById(R.id.tv_goodsNumber);
            tv_goodsWeight = (TextView) convertView.findViewById(R.id.tv_goodsWeight);
            tv_goodsLengtha = (TextView) convertView.findViewById(R.id.tv_goodsLengtha);
            iv_headicon = (RoundImageView) convertView.findViewById(R.id.iv_headicon);
            ll_call = (LinearLayout) convertView.findViewById(R.id.ll_call);
            tv_waystatus = (TextView) convertView.findViewById(R.id.tv_waystatus);
            tv_report = (TextView) convertView.findViewById(R.id.tv_report);
            iv_circle = (ImageView) convertView.findViewById(R.id.iv_circle);
        }
    }
}
