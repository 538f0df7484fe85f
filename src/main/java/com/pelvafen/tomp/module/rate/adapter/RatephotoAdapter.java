/*
 * Adds nothing to ImageAdapter; it passes the context and the list of maps straight to the
 * superclass constructor.
 */
package com.pelvafen.tomp.module.rate.adapter;

import android.content.Context;

import com.pelvafen.tomp.module.transport.adapter.ImageAdapter;

import java.util.List;
import java.util.Map;

/**
 * 评价照片: 照片 ("path") 后接一个添加格.
 */
public class RatephotoAdapter extends ImageAdapter {

    public RatephotoAdapter(Context context, List<Map<String, Object>> datas) {
        super(context, datas);
    }
}
