/*
 * Binds exception detail files into image cells of item_detail and loads each file path with
 * Picasso; the adapter itself sets no click handling on the cells.
 */
package com.pelvafen.tomp.module.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.transport.model.AbnormityFileModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 异常详情的照片, 点击由所在的 GridView 处理.
 */
public class DetailPhotoAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Kept by reference, so the count follows this list.
     */
    private final List<AbnormityFileModel> files;

    public DetailPhotoAdapter(Context context, List<AbnormityFileModel> files) {
        this.mContext = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled cell is given; a reused cell gets a new load that
            // replaces its previous image.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detail, parent, false);
        }
        ImageView iv_photo = (ImageView) convertView.findViewById(R.id.iv_photo);
        // The same upload icon serves as the placeholder while loading and as the fallback when
        // loading fails.
        Picasso.with(mContext).load(files.get(position).getFilePath()).placeholder(R.drawable.icon_upload_photo)
                .error(R.drawable.icon_upload_photo).into(iv_photo);
        return convertView;
    }
}
