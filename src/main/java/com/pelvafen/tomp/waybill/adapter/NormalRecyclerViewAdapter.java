/*
 * Adapts the photo adapter to AbnormityImageFile items, loading each image from its file path. The
 * empty listener interface only re-exposes the parent's click callback under this class's name.
 */
package com.pelvafen.tomp.waybill.adapter;

import android.content.Context;

import com.pelvafen.tomp.waybill.model.AbnormityImageFile;

import java.util.List;

/**
 * 异常照片, 点击回调位置.
 */
public class NormalRecyclerViewAdapter extends WaybillRecyclerViewAdapter<AbnormityImageFile> {

    public interface OnItemClickListener extends WaybillRecyclerViewAdapter.OnItemClickListener {
    }

    public NormalRecyclerViewAdapter(Context context, List<AbnormityImageFile> photos) {
        super(context, photos);
    }

    @Override
    protected String url(AbnormityImageFile photo) {
        return photo.getFilePath();
    }
}
