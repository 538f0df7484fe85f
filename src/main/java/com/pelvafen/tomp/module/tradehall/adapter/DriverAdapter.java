/*
 * Adapts a list of SearchTeamModel entries for a list or dropdown, showing each entry's user
 * nickname in the text1 view of the simple_spinner_dropdown_item layout.
 */
package com.pelvafen.tomp.module.tradehall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.tradehall.model.SearchTeamModel;

import java.util.List;

/**
 * 车队司机筛选列表: 每行显示司机昵称.
 */
public class DriverAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Kept by reference rather than copied, so changes to the caller's list show once
     * notifyDataSetChanged is called, and getCount reads its size on every call.
     */
    private final List<SearchTeamModel> drivers;

    public DriverAdapter(Context context, List<SearchTeamModel> drivers) {
        this.mContext = context;
        this.drivers = drivers;
    }

    @Override
    public int getCount() {
        return drivers.size();
    }

    @Override
    public Object getItem(int position) {
        return drivers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is offered; a reused row keeps its layout, and
            // only its text is replaced below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_spinner_dropdown_item, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(drivers.get(position).getUserNickname());
        return convertView;
    }
}
