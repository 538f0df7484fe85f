/*
 * Adds nothing to ViewpagerAdapter; paging behaviour and the position-keyed SparseArray rules come
 * entirely from the parent.
 */
package com.pelvafen.tomp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

/**
 * 货主主页面的 Fragment 分页.
 */
public class CargopagerAdapter extends ViewpagerAdapter {

    public CargopagerAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm, fragments);
    }
}
