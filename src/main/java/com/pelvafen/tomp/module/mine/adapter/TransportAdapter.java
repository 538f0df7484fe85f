/*
 * ListView adapter for transport records, where each row shows a person's name, company name,
 * number of accepted orders and rounded score, and has a call area that opens the phone dialer.
 * Rows are recycled, and their child views are cached in a ViewHolder kept in the row's tag.
 */
package com.pelvafen.tomp.module.mine.adapter;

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
import com.pelvafen.tomp.module.mine.model.TransportModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 运输次数列表
 */

public class TransportAdapter extends BaseAdapter {

    private Context mContext;
    private List<TransportModel.TranlistModel> tranlistModels;

    public TransportAdapter(Context mContext, List<TransportModel.TranlistModel> tranlistModels){
        this.mContext = mContext;
        this.tranlistModels = tranlistModels;
    }

    @Override
    public int getCount() {
        return tranlistModels.size();
    }

    @Override
    public Object getItem(int position) {
        return tranlistModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated only when no recycled view is offered; otherwise the holder
        // stored in its tag is reused.
        if (convertview == null){
            // Passing parent with false gives the row the parent's layout params without attaching
            // it, which the ListView does itself.
            convertview = LayoutInflater.from(mContext).inflate(R.layout.tran_item,parent,false);
            viewHolder = new ViewHolder(convertview);
            convertview.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertview.getTag();
        }
        final TransportModel.TranlistModel tranlistModel = tranlistModels.get(position);
        // Null name or company becomes an empty string, so a recycled row never keeps the previous
        // row's text.
        viewHolder.tv_name.setText(tranlistModel.getUserCnName() == null ? "" : tranlistModel.getUserCnName());
        viewHolder.tv_companyName.setText(tranlistModel.getCompanyName() == null ? "" : tranlistModel.getCompanyName());
        viewHolder.tv_receipt.setText("已接" + tranlistModel.getDriverTransportTimes() + "单");
        // Score is rounded to one decimal place, half up, so 4.25 shows as "评分 4.3" and 4.24 as
        // "评分 4.2"; a null score leaves the field empty.
        viewHolder.tv_score.setText(tranlistModel.getDriverScore() == null ? "" : "评分 " + tranlistModel.getDriverScore().setScale(1, BigDecimal.ROUND_HALF_UP));
        // The listener is replaced on every bind, so a recycled row dials the current record's
        // number rather than an old one.
        viewHolder.ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial action opens the dialer with the number filled in and places no call
                // itself.
                Intent intent=new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:"+tranlistModel.getUserMobile()));
                mContext.startActivity(intent);
            }
        });

        return convertview;
    }

    /**
     * Holds the row's child views so each lookup by id happens once per inflated row.
     */
    class ViewHolder{
        TextView tv_name;//姓名
        TextView tv_companyName;//公司名
        TextView tv_receipt;
        TextView tv_score;//评分
        LinearLayout ll_call;

        public ViewHolder(View view){
            tv_name = view.findViewById(R.id.tv_name);
            tv_companyName = view.findViewById(R.id.tv_companyName);
            tv_receipt = view.findViewById(R.id.tv_receipt);
            tv_score = view.findViewById(R.id.tv_score);
            ll_call = view.findViewById(R.id.ll_call);
        }
    }

}
