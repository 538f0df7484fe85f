/*
 * Adapts a list of DesignDriverModel drivers to rows showing nickname, a coloured certification
 * status, transport count and score. The score is rounded to one decimal place, and a missing
 * score shows as "0.0". Tapping a row's rate-detail text opens RatelistActivity with the driver's
 * fdDriverId in the "id" extra. Rows are recycled through a tagged ViewHolder, so every bind sets
 * the text and the click target again.
 */
package com.pelvafen.tomp.module.sendgoods.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.rate.RatelistActivity;
import com.pelvafen.tomp.module.sendgoods.model.DesignDriverModel;

import java.math.BigDecimal;
import java.util.List;

public class DesignAdapter extends BaseAdapter {
    private Context mContext;
    private List<DesignDriverModel> designDriverModels;

    public DesignAdapter(Context mContext, List<DesignDriverModel> designDriverModels) {
        this.mContext = mContext;
        this.designDriverModels=designDriverModels;
    }

    @Override
    public int getCount() {
        return designDriverModels.size();
    }

    @Override
    public Object getItem(int position) {
        return designDriverModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when none is offered for reuse. Otherwise the holder comes
        // back from the tag.
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_list,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below can capture the driver of this bind.
        final DesignDriverModel driverModel=designDriverModels.get(position);
        holder.tv_drivername.setText(driverModel.getUserNickname());
        // Only statuses 1 to 4 have a label. Any other value clears the text the recycled row had
        // before.
        switch (driverModel.getDriverStatus()){
            case 1:
                holder.tv_status.setText("未认证");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.star));
                break;
            case 2:
                holder.tv_status.setText("认证中");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.status1));
                break;
            case 3:
                holder.tv_status.setText("认证通过");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.numbercolor));
                break;
            case 4:
                holder.tv_status.setText("认证失败");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.star));
                break;
            default:
                holder.tv_status.setText("");
                break;
        }

        // Appending an empty string passes text to setText. If the count is an int, setText would
        // otherwise take it as a string resource id.
        holder.tv_numbers.setText(driverModel.getDriverTransportTimes()+"");
        // Half-up rounding to one decimal: 4.25 shows as 4.3, 4.24 as 4.2, and 5 as 5.0.
        holder.tv_score.setText(driverModel.getDriverScore()==null?"0.0":(driverModel.getDriverScore().setScale(1, BigDecimal.ROUND_HALF_UP))+"");
        // Set again on every bind, so a recycled row opens the ratings of the driver it now shows.
        holder.tv_rateDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,RatelistActivity.class);
                intent.putExtra("id",driverModel.getFdDriverId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the five lookups made once per inflated row.
     */
    class ViewHolder{
        TextView tv_drivername;
        TextView tv_status;
        TextView tv_rateDetail;
        TextView tv_score;
        TextView tv_numbers;

        public ViewHolder(View view) {
            tv_drivername=(TextView)view.findViewById(R.id.tv_drivername);
            tv_status=(TextView)view.findViewById(R.id.tv_status);
            tv_rateDetail=(TextView)view.findViewById(R.id.tv_rateDetail);
            tv_score=(TextView)view.findViewById(R.id.tv_score);
            tv_numbers=(TextView)view.findViewById(R.id.tv_numbers);
        }

    }
}
