/*
 * Turns only the light-status-bar flag of the window's system UI visibility on or off, leaving
 * every other flag as it was.
 */
package com.pelvafen.tomp.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字颜色: dark 为 true 时黑色文字.
 */
public class StatusBarUtils {

    public static void setNativeLightStatusBar(Activity activity, boolean dark) {
        // The flag exists from API 23 (M). Below that level, or with no activity, the call does
        // nothing.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
