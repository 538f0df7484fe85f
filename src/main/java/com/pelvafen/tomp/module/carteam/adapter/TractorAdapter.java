/*
 * Lists TruckListModel entries as choose_item rows and marks at most one of them with a selected
 * icon. getView fills creation time, plate number, a check status label, truck type, and length,
 * weight and volume with their units; null values show as empty text. The row whose position
 * equals index shows icon_selected and all other rows show icon_unselect. chooseStates and
 * setStates change index and a map of checked flags keyed by position, but they do not redraw
 * anything. Rows therefore update only when the list next rebinds them.
 */
package com.pelvafen.tomp.module.carteam.adapter;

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

public class TractorAdapter extends BaseAdapter {
    Context mContext;
    private List<TruckListModel> tractorlist;
    /**
     * Maps a row position written as a decimal string to its checked flag; entries exist only for
     * positions passed to chooseStates or setStates.
     */
    private HashMap<String, Boolean> states = new HashMap<String, Boolean>();
    /**
     * -1 matches no row because positions start at 0, so no row is selected until chooseStates or
     * setStates runs.
     */
    private int index = -1;

    public TractorAdapter(Context mContext, List<TruckListModel> tractorlist) {
        super();
        this.mContext = mContext;
        this.tractorlist = tractorlist;
    }

    @Override
    public int getCount() {
        return tractorlist.size();
    }

    @Override
    public Object getItem(int position) {
        return tractorlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.choose_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        TruckListModel model = tractorlist.get(i);
        // Replacing null with "" also clears text left over from the row this view showed before.
        viewHolder.tv_carTime.setText(model.getTruckCreateTime() == null ? "" : model.getTruckCreateTime());
        viewHolder.tv_carNo.setText(model.getTruckPlateNumber() == null ? "" : model.getTruckPlateNumber());
        // Status 2 shows as under review, 3 as passed and 4 as failed; any other shows nothing.
        if (model.getTruckCheckedStatus() == 2) {
            viewHolder.tv_authen.setText("认证中");
        } else if (model.getTruckCheckedStatus() == 3) {
            viewHolder.tv_authen.setText("认证通过");
        } else if (model.getTruckCheckedStatus() == 4) {
            viewHolder.tv_authen.setText("认证失败");
        } else {
            viewHolder.tv_authen.setText("");
        }
        viewHolder.tv_cartype.setText(model.getTruckType() == null ? "" : model.getTruckType());
        // The unit is appended only when a value exists: a length of 9.6 shows "9.6米", and null
        // shows "".
        viewHolder.tv_carlength.setText(model.getTruckLength() == null ? "" : model.getTruckLength() + "米");
        viewHolder.tv_carweight.setText(model.getTruckDeadWeight() == null ? "" : model.getTruckDeadWeight() + "吨");
        viewHolder.tv_carvolume.setText(model.getTruckLoadVolume() == null ? "" : model.getTruckLoadVolume() + "m³");

        // index alone decides the icon; the states map is not consulted here.
        if (index == i) {
            viewHolder.rb_check.setImageResource(R.drawable.icon_selected);
        } else {
            viewHolder.rb_check.setImageResource(R.drawable.icon_unselect);
        }

        return view;
    }

    /**
     * 选择
     */
    public void chooseStates(int i) {
        // Every existing flag is set to false before i is marked. For example, {"0":true} followed
        // by chooseStates(2) becomes {"0":false,"2":true} with index 2.
        for (String key : states.keySet()) {
            states.put(key, false);
        }
        index = i;
        states.put(String.valueOf(i), true);
    }

    /**
     * Returns null, not false, for a position that was never chosen or set, so unboxing the result
     * into a boolean would throw.
     */
    public Boolean getStates(int i) {
        return states.get(String.valueOf(i));
    }

    /**
     * index moves to i even when isCheck is false. Unlike chooseStates, other entries are left
     * unchanged.
     */
    public void setStates(int i, boolean isCheck) {
        index = i;
        states.put(String.valueOf(i), isCheck);
    }

    /**
     * Caches the selection icon and seven text views of one choose_item row.
     */
    class ViewHolder {
        ImageView rb_check;
        TextView tv_carTime, tv_carNo, tv_authen, tv_cartype, tv_carlength, tv_carweight, tv_carvolume;

        public ViewHolder(View view) {
            rb_check = (ImageView) view.findViewById(R.id.rb_check);
            tv_carTime = (TextView) view.findViewById(R.id.tv_carTime);
            tv_carNo = (TextView) view.findViewById(R.id.tv_carNo);
            tv_authen = (TextView) view.findViewById(R.id.tv_authen);
            tv_cartype = (TextView) view.findViewById(R.id.tv_cartype);
            tv_carlength = (TextView) view.findViewById(R.id.tv_carlength);
            tv_carweight = (TextView) view.findViewById(R.id.tv_carweight);
            tv_carvolume = (TextView) view.findViewById(R.id.tv_carvolume);
        }
    }
}
