/*
 * Binds ReportlistModel entries to report_item rows. Each row shows the number, description and
 * creation time. The numeric status and type codes become fixed labels, and the status label gets
 * a colour to match. The list is kept by reference, so the caller must call notifyDataSetChanged
 * after changing it.
 */
package com.pelvafen.tomp.module.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.transport.model.ReportlistModel;

import java.util.List;

public class ReportAdapter extends BaseAdapter {

    private Context mContext;
    private List<ReportlistModel> reportlistModels;


    public ReportAdapter(Context context, List<ReportlistModel> reportlistModels) {
        this.mContext = context;
        this.reportlistModels = reportlistModels;
    }

    @Override
    public int getCount() {
        // reportlistModels must be non-null; its size is the row count.
        return reportlistModels.size();
    }

    @Override
    public Object getItem(int position) {
        return reportlistModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, not a value taken from the model.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {

            // Inflating with parent and false keeps the root layout params without adding the row
            // to the list early.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.report_item, parent, false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        // Every field is set on each bind, and both branches below always assign, so recycled rows
        // keep no stale text or colour.
        ReportlistModel model = reportlistModels.get(position);
        holder.tv_carNo.setText(model.getAbnormityNo());
        holder.tv_content.setText(model.getAbnormityDescribe());
        holder.tv_time.setText(model.getAbnormityCreateTime());
        // Only status 1 gets the pending label and the star colour. Any other value, including 0
        // or unknown codes, gets the processed label with status2.
        if (model.getAbnormityStatus() == 1) {
            holder.tv_reportStatus.setText("待处理");
            holder.tv_reportStatus.setBackgroundColor(mContext.getResources().getColor(R.color.star));
        } else {
            holder.tv_reportStatus.setText("已处理");
            holder.tv_reportStatus.setBackgroundColor(mContext.getResources().getColor(R.color.status2));
        }
        // Type 1 selects the driving label. Every other value falls through to the cargo label.
        if (model.getAbnormityType() == 1) {
            holder.tv_type.setText("行车异常");
        } else {
            holder.tv_type.setText("货物异常");
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_carNo, tv_reportStatus, tv_time, tv_type, tv_content;

        public ViewHolder(View view) {
            tv_carNo = (TextView) view.findViewById(R.id.tv_carNo);
            tv_reportStatus = (TextView) view.findViewById(R.id.tv_reportStatus);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
