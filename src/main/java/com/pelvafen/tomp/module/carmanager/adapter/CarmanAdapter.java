/*
 * Binds a list of CarModel entries to list rows, inflating one car_item row per vehicle to show
 * creation time, plate, review status and size figures. getView reuses recycled rows through a
 * ViewHolder kept in each row's tag, so child views are looked up only once per inflated row. The
 * edit button starts CarAddActivity for a result from the hosting activity. The delete button
 * passes the row position to the OnItemListener, which must be set first. The list is stored as
 * given, not copied.
 */
package com.pelvafen.tomp.module.carmanager.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.carmanager.model.CarModel;
import com.pelvafen.tomp.module.carmanager.view.CarAddActivity;
import com.pelvafen.tomp.module.carmanager.view.CarManagerActivity;

import java.util.List;

public class CarmanAdapter extends BaseAdapter {
	private List<CarModel> carModels;
	private OnItemListener listener;

	private Context mContext;
	/**
	 * The context inflates rows, supplies colours and starts the edit screen, so it must be an
	 * Activity for the cast in the edit click to work.
	 */
	public CarmanAdapter(Context c, List<CarModel> carModels) {
		this.mContext = c;
		this.carModels = carModels;
	}

	@Override
	public int getCount() {
		// Row count follows the list size; a null list throws here.
		return carModels.size();
	}

	@Override
	public Object getItem(int position) {
		return carModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids do not follow a car when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A null convertView means no recycled row is available; the holder stored as the new
		// row's tag lets later recycled calls take the else branch.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.car_item, parent,false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The final local lets the click listeners below capture this row's car.
		final CarModel model = carModels.get(position);
		holder.tv_carTime.setText(model.getTruckCreateTime());
		holder.tv_carNo.setText(model.getTruckPlateNumber());
		// Status 2 shows the in-review label and hides edit; 3 shows the passed label with edit
		// visible. Every other value, including 0, falls through to the failed label with edit
		// visible.
		if (model.getTruckCheckedStatus()==2) {
			holder.tv_authen.setText("认证中");
			holder.tv_authen.setTextColor(mContext.getResources().getColor(R.color.status1));
			holder.ll_edit.setVisibility(View.GONE);
		}else if (model.getTruckCheckedStatus()==3) {
			holder.tv_authen.setText("认证通过");
			holder.tv_authen.setTextColor(mContext.getResources().getColor(R.color.authen));
			holder.ll_edit.setVisibility(View.VISIBLE);
		}else {
			holder.tv_authen.setText("认证失败");
			holder.tv_authen.setTextColor(mContext.getResources().getColor(R.color.star));
			holder.ll_edit.setVisibility(View.VISIBLE);
		}
		holder.tv_cartype.setText(model.getTruckType());
		// A null size shows a 0.0 default. Otherwise the value is printed as is with its unit,
		// e.g. length "6.8" shows 6.8米 and dead weight 12.5 shows 12.5吨.
		holder.tv_carlength.setText(model.getTruckLength() == null?"0.0米": model.getTruckLength()+"米");
		holder.tv_carweight.setText(model.getTruckDeadWeight() == null?"0.0吨":model.getTruckDeadWeight() + "吨");
		holder.tv_carvolume.setText(model.getTruckLoadVolume() == null?"0.0m³":model.getTruckLoadVolume() + "m³");
		// Listeners are set again on every bind because a recycled row still holds the previous
		// car's listeners.
		holder.ll_edit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mContext, CarAddActivity.class);
				// The extra keys must match what CarAddActivity reads.
				intent.putExtra("car", CarAddActivity.MODIFYCAR);
				intent.putExtra("stuckid", model.getTruckId());
				((Activity)mContext).startActivityForResult(intent, CarManagerActivity.FINISH);
			}
		});
		holder.ll_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports the position captured at bind time; with no listener set, this tap
				// throws NullPointerException.
				listener.onRelaySwitch(position);
			}
		});
		return convertView;
	}
	
	public void setOnItemListener(OnItemListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Callback for delete taps; it receives the list position of the tapped row.
	 */
	public interface OnItemListener {
		void onRelaySwitch(int position);
	}
	
	/**
	 * Caches the nine child views of one car_item row.
	 */
	class ViewHolder {
		TextView tv_carTime,tv_carNo,tv_authen,tv_cartype,tv_carlength,tv_carweight,tv_carvolume;
		LinearLayout ll_delete,ll_edit;
		public ViewHolder(View convertView) {
			tv_carTime = (TextView) convertView.findViewById(R.id.tv_carTime);
			tv_carNo = (TextView) convertView.findViewById(R.id.tv_carNo);
			tv_authen = (TextView) convertView.findViewById(R.id.tv_authen);
			tv_cartype = (TextView) convertView.findViewById(R.id.tv_cartype);
			tv_carlength = (TextView) convertView.findViewById(R.id.tv_carlength);
			tv_carweight = (TextView) convertView.findViewById(R.id.tv_carweight);
			tv_carvolume = (TextView) convertView.findViewById(R.id.tv_carvolume);
			ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
			ll_edit = (LinearLayout) convertView.findViewById(R.id.ll_edit);
		}
	}
}
