/*
 * Shows each RatetypeModel as a tag with its dict name. A tag is styled blue with numbercolor text
 * when isChoose is true, and gray with word4 text otherwise. The adapter keeps the caller's list
 * by reference, so a change to that list or to a model's choose flag shows only after
 * notifyDataSetChanged.
 */
package com.pelvafen.tomp.module.rate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.transport.model.RatetypeModel;

import java.util.List;

public class EvaluateAdapter extends BaseAdapter {
	private List<RatetypeModel> ratetypeModels;
	private Context mContext;
	
	public EvaluateAdapter(Context context, List<RatetypeModel> list) {
		mContext = context;
		ratetypeModels = list;
	}
	
	@Override
	public int getCount() {
		return ratetypeModels.size();
	}
	
	@Override
	public Object getItem(int position) {
		return ratetypeModels.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is inflated only when no recycled view is given, and the ViewHolder kept in
		// its tag saves a findViewById on each later bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.eve_item, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		RatetypeModel ratetypeModel = ratetypeModels.get(position);
		viewHolder.tv_type.setText(ratetypeModel.getDictName());
		// Both branches set background and text colour, so a recycled row never keeps the previous
		// item's selection look.
		if (ratetypeModel.isChoose()) {
			viewHolder.tv_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_line_blue));
			viewHolder.tv_type.setTextColor(mContext.getResources().getColor(R.color.numbercolor));
		} else {
			viewHolder.tv_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_line_gray));
			viewHolder.tv_type.setTextColor(mContext.getResources().getColor(R.color.word4));
		}
		
		return convertView;
	}
	
	class ViewHolder {
		TextView tv_type;
		
		public ViewHolder(View view) {
			tv_type = (TextView) view.findViewById(R.id.tv_ratetype);
		}
	}
}
