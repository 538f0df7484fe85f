/*
 * A text button whose text colour and compound drawables are tinted with one colour, found by
 * blending between two colour resources, so a single float can show any state from unselected to
 * selected. The constructor paints the unselected state straight away.
 */
package com.pelvafen.tomp.utils;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelvafen.tomp.R;

/**
 * 底部导航按钮: progress 0 为普通色, 1 为选中色, 滑动时按比例过渡.
 */
public class SimpleButton extends TextView {

    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final int normalColor;
    private final int selectedColor;

    public SimpleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = ContextCompat.getColor(context, R.color.tab_normal);
        selectedColor = ContextCompat.getColor(context, R.color.title_bar_bg);
        setProgress(0);
    }

    public void setProgress(float progress) {
        // Clamping keeps values that overshoot in range: 1.3 acts as 1 and -0.2 as 0. A value of
        // 0.5 gives the per-channel ARGB midpoint of the two colours.
        int color = (Integer) evaluator.evaluate(Math.max(0f, Math.min(1f, progress)), normalColor, selectedColor);
        setTextColor(color);
        for (android.graphics.drawable.Drawable d : getCompoundDrawables()) {
            if (d != null) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views that share the same drawable resource.
                d.mutate().setTint(color);
            }
        }
    }
}
