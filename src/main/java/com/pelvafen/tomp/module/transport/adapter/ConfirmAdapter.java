/*
 * Feeds a list of photo path strings to an AdapterView, one item_detail row per entry, loading
 * each path through Picasso with the upload icon as both placeholder and error image. Tapping a
 * row that has a path passes that path to DisplayUtil.Dialogphoto, which requires mContext to be
 * an Activity because it is cast. The list is kept by reference, so a caller that edits it must
 * call notifyDataSetChanged itself.
 */
package com.pelvafen.tomp.module.transport.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.utils.DisplayUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ConfirmAdapter extends BaseAdapter {

    private List<String> photoslist;
    private Context mContext;

    public ConfirmAdapter(Context context, List<String> photoslist) {
        this.photoslist = photoslist;
        this.mContext = context;
        // No view can have registered as an observer before the constructor returns, so this call
        // reaches no one.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // photoslist must be non-null; its size is the row count, including entries that are null
        // or empty.
        return photoslist.size();
    }

    @Override
    public Object getItem(int position) {
        return photoslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null root, the layout params on item_detail's root element are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Null or empty paths show the upload icon with no click listener, so a recycled row keeps
        // neither the image nor the listener of the row it showed before.
        if (!TextUtils.isEmpty(photoslist.get(position))) {
            Picasso.with(mContext).load(photoslist.get(position)).placeholder(R.drawable.icon_upload_photo).error(R.drawable.icon_upload_photo).into(holder.iv_photo);

            holder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path is read again at click time, so the toast branch covers an entry
                    // that was cleared after the row was bound.
                    if (!TextUtils.isEmpty(photoslist.get(position))) {
                        DisplayUtil.Dialogphoto((Activity) mContext, photoslist.get(position));
                    } else {
                        Toast.makeText(mContext, "无图片", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Picasso.with(mContext).load(R.drawable.icon_upload_photo).into(holder.iv_photo);
            holder.iv_photo.setOnClickListener(null);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView iv_photo;

        public ViewHolder(View view) {
            iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
        }
    }
}
