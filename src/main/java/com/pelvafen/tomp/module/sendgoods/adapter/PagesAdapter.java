/*
 * Adapts a list of PageslistModel entries to simple rows that each show the entry's dictName.
 * Inflated rows are recycled through a tagged ViewHolder, and the position serves as the item id.
 */
package com.pelvafen.tomp.module.sendgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.sendgoods.model.PageslistModel;

import java.util.List;

public class PagesAdapter extends BaseAdapter {
    private Context mContext;
    private List<PageslistModel> pageslistModels;

    public PagesAdapter(Context mContext, List<PageslistModel> pageslistModels) {
        this.mContext = mContext;
        this.pageslistModels=pageslistModels;
    }

    @Override
    public int getCount() {
        return pageslistModels.size();
    }

    @Override
    public Object getItem(int position) {
        return pageslistModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null) {
            // Inflating with a null parent means the root layout_* attributes in page_item are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.page_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Only dictName is shown, and it is set on every bind so recycled rows show the current
        // entry.
        PageslistModel page=pageslistModels.get(position);
        holder.tv_pageName.setText(page.getDictName());
        return convertView;
    }

    class  ViewHolder{

        TextView tv_pageName;

        public  ViewHolder(View view){
            tv_pageName=(TextView)view.findViewById(R.id.tv_pageName);
        }
    }
}
