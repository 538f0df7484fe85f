package com.pelvafen.tomp.utils;

import android.support.v4.app.Fragment;

/**
 * 需要接管返回键的 Fragment.
 */
public abstract class BackHandledFragment extends Fragment {

    /**
     * @return 是否已处理返回
     */
    public abstract boolean onBackPressed();
}
