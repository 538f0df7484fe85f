/*
 * Receipt photo adapter that reuses ConfirmAdapter unchanged, passing the context and the address
 * list through.
 */
package com.pelvafen.tomp.module.transport.adapter;

import android.content.Context;

import java.util.List;

/**
 * 回单照片.
 */
public class ConfirmSignAdapter extends ConfirmAdapter {

    public ConfirmSignAdapter(Context context, List<String> photoslist) {
        super(context, photoslist);
    }
}
