/*
 * Round avatar view that adds nothing to RoundImageView's circular clip.
 */
package com.pelvafen.tomp.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像 (评价列表).
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
