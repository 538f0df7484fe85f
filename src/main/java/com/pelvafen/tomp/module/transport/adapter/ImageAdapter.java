/*
 * Shows picked images from a list of maps, reading each image's location from the "path" key.
 * While the count stays below MaxImgs, one extra slot at the end shows the upload icon. Every row
 * reuses item_photo with a fixed type label and the star marker hidden. Callers swap in new data
 * through notifyDataSetChanged(List), which replaces the held list and refreshes the view.
 */
package com.pelvafen.tomp.module.transport.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

public class ImageAdapter extends BaseAdapter {
    private Context context;
    /**
     * 图片列表
     */
    private List<java.util.Map<String, Object>> datas;
    /**
     * 最大图片数量
     */
    private int MaxImgs = 10;


    /**
     * 构造方法
     *
     * @param context 上下文对象
     * @param datas   数据列表
     */
    public ImageAdapter(Context context, List<java.util.Map<String, Object>> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * 获取最大数量
     *
     * @return 最大数量
     */
    public int getMaxImgs() {
        return MaxImgs;
    }

    /**
     * 设置最大显示数量
     *
     * @param maxImgs 最大显示数量
     */
    public void setMaxImgs(int maxImgs) {
        // The new limit only shows up the next time getCount runs, which is after the next
        // refresh.
        this.MaxImgs = maxImgs;
    }

    @Override
    public int getCount() {
        // Count is images plus one add slot, dropped back to the image count once it reaches
        // MaxImgs. With MaxImgs 10 and 3 images, c is 4. With 9 images, c is 10, which reaches the
        // limit, so it becomes 9 and no add slot shows.
        int c = 1;
        if (datas != null) {
            c += datas.size();
        }
        if (c >= MaxImgs) {
            c = datas.size();
        }
        return c;
    }

    /**
     * 当数据源更新，刷新adapter
     *
     * @param data 新的数据源
     */
    public void notifyDataSetChanged(List<java.util.Map<String, Object>> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_typeName.setText("异常图片");
        // The star is hidden on every bind, so a recycled row never shows it.
        holder.tv_star.setVisibility(View.GONE);
        // Positions at or beyond the list size are the trailing add slot. A null list shows only
        // that slot.
        if (datas != null && position < datas.size()) {
            // The value under "path" is turned into a string with toString and loaded by Picasso.
            Picasso.with(context).load(datas.get(position).get("path").toString()).into(holder.iv_photo);
        } else {
            Log.e("我是=", "11111");
            Picasso.with(context).load(R.drawable.icon_upload_photo).into(holder.iv_photo);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView iv_photo;
        TextView tv_typeName;
        TextView tv_star;

        public ViewHolder(View view) {
            iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            tv_typeName = (TextView) view.findViewById(R.id.tv_typeName);
            tv_star = (TextView) view.findViewById(R.id.tv_star);

        }
    }
}
