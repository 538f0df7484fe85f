/*
 * A RecyclerView adapter that loads one image per item with Picasso and reports taps by adapter
 * position. The same placeholder image shows while an image loads and when it fails. The url hook
 * turns an item into an image address: subclasses override it, and the default uses the item's
 * string form. The list is kept by reference, so changes the caller makes appear after the caller
 * notifies the adapter.
 */
package com.pelvafen.tomp.waybill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvafen.tomp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 回单照片 (地址), 点击回调位置.
 */
public class WaybillRecyclerViewAdapter<T> extends RecyclerView.Adapter<WaybillRecyclerViewAdapter.PhotoHolder> {

    private final Context mContext;
    private final List<T> photos;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemclick(int position);
    }

    public WaybillRecyclerViewAdapter(Context context, List<T> photos) {
        this.mContext = context;
        this.photos = photos;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 照片的地址.
     */
    protected String url(T photo) {
        // This default suits items that are already address strings. A null item yields the text
        // "null".
        return String.valueOf(photo);
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        Picasso.with(mContext).load(url(photos.get(position))).placeholder(R.drawable.icon_upload_photo)
                .error(R.drawable.icon_upload_photo).into(holder.iv_photo);
        // A new listener is set on each bind, and it reads the holder's current adapter position
        // when tapped, so the reported position stays right after items move. The listener field
        // is read at tap time, so a listener set later still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition returns NO_POSITION (-1) if the item was removed before
                    // the tap. That value is passed on unchanged.
                    onItemClickListener.onItemclick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return photos == null ? 0 : photos.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView iv_photo;

        PhotoHolder(View itemView) {
            super(itemView);
            iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
