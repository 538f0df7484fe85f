/*
 * Binds a list of TruckListModel trailers to rows of the choose_item layout for an AdapterView,
 * and keeps track of one selected row. getView fills each row from the model at that position and
 * turns null text fields into empty strings. It picks the check image by comparing the row's
 * position with the selected index. chooseStates and setStates change that index and a map of
 * flags keyed by position. Neither of them calls notifyDataSetChanged, so the caller has to call
 * it before rows redraw.
 */
package com.pelvafen.tomp.module.tradehall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.tradehall.model.TruckListModel;

import java.util.HashMap;
import java.util.List;

public class TrailerAdapter extends BaseAdapter {
    private Context mContext;
    private List<TruckListModel> trailerlist;
    /**
     * Per-row flags keyed by the position as a decimal string, e.g. row 3 is stored under "3";
     * getView never reads this map, only getStates does.
     */
    private HashMap<String, Boolean> states = new HashMap<String, Boolean>();
    /**
     * Position drawn with the selected icon; -1 matches no row, so nothing shows as selected until
     * chooseStates or setStates runs.
     */
    private int index = -1;
    public TrailerAdapter(Context context, List<TruckListModel> trailerlist) {
        this.mContext = context;
        this.trailerlist = trailerlist;

    }


    @Override
    public int getCount() {
        return trailerlist.size();
    }

    @Override
    public Object getItem(int i) {
        return trailerlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.choose_item, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TruckListModel listModel = trailerlist.get(i);
        holder.tv_carTime.setText(listModel.getTruckCreateTime() == null?"":listModel.getTruckCreateTime());
        holder.tv_carNo.setText(listModel.getTruckPlateNumber() == null ? "" :listModel.getTruckPlateNumber());
        // Only status codes 2, 3 and 4 set a label here, each with its own text.
        if (listModel.getTruckCheckedStatus() == 2) {
            holder.tv_authen.setText("认证中");
        } else if (listModel.getTruckCheckedStatus() == 3) {
            holder.tv_authen.setText("认证通过");
        } else if (listModel.getTruckCheckedStatus() == 4) {
            holder.tv_authen.setText("认证失败");
        }
        holder.tv_cartype.setText(listModel.getTruckType()==null?"":listModel.getTruckType());
        // Null gives an empty string; otherwise the value is followed by a unit suffix, e.g. a
        // length of 9.6 shows as "9.6米".
        holder.tv_carlength.setText(listModel.getTruckLength() == null ?"":listModel.getTruckLength()+"米");
        holder.tv_carweight.setText(listModel.getTruckDeadWeight()==null?"":listModel.getTruckDeadWeight()+"吨");
        holder.tv_carvolume.setText(listModel.getTruckLoadVolume() == null ?"":listModel.getTruckLoadVolume()+"m³");
        // Compares against the single selected index, not the states map, so at most one row shows
        // the selected icon.
        if (index == i) {
            holder.rb_check.setImageResource(R.drawable.icon_selected);
        } else {
            holder.rb_check.setImageResource(R.drawable.icon_unselect);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView rb_check;
        TextView tv_carTime, tv_carNo, tv_authen, tv_cartype, tv_carlength, tv_carweight, tv_carvolume;

        public ViewHolder(View convertView) {
            rb_check = (ImageView) convertView.findViewById(R.id.rb_check);
            tv_carTime = (TextView) convertView.findViewById(R.id.tv_carTime);
            tv_carNo = (TextView) convertView.findViewById(R.id.tv_carNo);
            tv_authen = (TextView) convertView.findViewById(R.id.tv_authen);
            tv_cartype = (TextView) convertView.findViewById(R.id.tv_cartype);
            tv_carlength = (TextView) convertView.findViewById(R.id.tv_carlength);
            tv_carweight = (TextView) convertView.findViewById(R.id.tv_carweight);
            tv_carvolume = (TextView) convertView.findViewById(R.id.tv_carvolume);
        }
    }
    /**
     * Sets every flag already in the map to false, then marks only index true and makes it the
     * drawn selection; e.g. chooseStates(1) followed by chooseStates(3) leaves "1" false, "3" true
     * and index 3.
     */
    public void chooseStates(int index){

        for (String key : states.keySet()) {
            states.put(key, false);
        }
        this.index = index;
        states.put(String.valueOf(index), true);
    }
    /**
     * Returns null, not false, for a position that was never stored, so unboxing the result
     * straight into a boolean would throw a NullPointerException.
     */
    public Boolean getStates(int i){

        return states.get(String.valueOf(i));
    }
    //调用 此 方法 初始化states
    public void setStates(int i,boolean y) {
        // The drawn selection moves to i whatever y is; y is only written into the map.
        this.index = i;
        states.put(String.valueOf(i), y);
    }
}
