/*
 * Binds DriverInfoModel entries to rob_item rows that show driver name, time, two plate numbers,
 * quote, score total and score count. Each bind sets two click handlers. The detail text opens
 * RatelistActivity with the driver id under the "id" extra. The driver block opens the phone
 * dialer with the driver's mobile number filled in. The list is kept by reference from the
 * constructor, so the caller must call notifyDataSetChanged after changing it.
 */
package com.pelvafen.tomp.module.transport.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.rate.RatelistActivity;
import com.pelvafen.tomp.module.tradehall.model.DriverInfoModel;

import java.util.List;

public class DriverlistAdapter extends BaseAdapter {

    private List<DriverInfoModel> driverInfoModels;
    private Context mContext;

    public DriverlistAdapter(Context context, List<DriverInfoModel> driverInfoModels) {
        this.driverInfoModels = driverInfoModels;
        this.mContext = context;

    }

    @Override
    public int getCount() {
        return driverInfoModels.size();
    }

    @Override
    public Object getItem(int position) {
        return driverInfoModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent without attaching lets the row keep the layout params of
            // its root element inside the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rob_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so both anonymous click listeners below can capture the model for this
        // position.
        final DriverInfoModel infoModel = driverInfoModels.get(position);
        if (infoModel != null) {
            holder.tv_drivername.setText(infoModel.getUserCnName());
            holder.tv_time.setText(infoModel.getTime());
            holder.tv_cartype1.setText(infoModel.getGrabTractorTruckPlateNumber());
            holder.tv_cartype2.setText(infoModel.getGrabTrailerTruckPlateNumber());
            // Appending "" turns the value into a String, so setText takes the CharSequence
            // overload whatever type the getter returns.
            holder.tv_wayprice.setText(infoModel.getGrabQuote() + "");
            holder.tv_score.setText(infoModel.getDriverScoreTotal() + "");
            holder.tv_numbers.setText(infoModel.getDriverScoreTimes() + "");
        }

        // Listeners are replaced on every bind, so a recycled row always acts on the model it
        // currently shows and not on the one it showed before.
        holder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RatelistActivity.class);
                intent.putExtra("id", infoModel.getDriverId());
                mContext.startActivity(intent);
            }
        });

        holder.ll_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed here.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The "tel:" scheme is what lets the dialer read the mobile number from the Uri.
                Uri data = Uri.parse("tel:" + infoModel.getUserMobile());
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }


    class ViewHolder {
        TextView tv_drivername, tv_detail, tv_time, tv_cartype1, tv_cartype2, tv_wayprice, tv_score, tv_numbers;
        LinearLayout ll_driver;

        public ViewHolder(View view) {
            tv_drivername = (TextView) view.findViewById(R.id.tv_drivername);
            tv_detail = (TextView) view.findViewById(R.id.tv_detail);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_cartype1 = (TextView) view.findViewById(R.id.tv_cartype1);
            tv_cartype2 = (TextView) view.findViewById(R.id.tv_cartype2);
            tv_wayprice = (TextView) view.findViewById(R.id.tv_wayprice);
            tv_score = (TextView) view.findViewById(R.id.tv_score);
            tv_numbers = (TextView) view.findViewById(R.id.tv_numbers);
            ll_driver = (LinearLayout) view.findViewById(R.id.ll_driver);
        }
    }
}
