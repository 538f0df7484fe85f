/*
 * A plain platform Switch under a project-local name. It adds no behaviour, and its inflation
 * constructor only passes its arguments through.
 */
package com.pelvafen.tomp.utils.Switch;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 开关按钮: setChecked 会回调 OnCheckedChangeListener.
 */
public class SwitchButton extends android.widget.Switch {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
