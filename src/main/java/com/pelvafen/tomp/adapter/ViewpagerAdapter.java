/*
 * Feeds fragments to a FragmentPagerAdapter by looking each position up as a SparseArray key, with
 * the page count taken from the array size.
 */
package com.pelvafen.tomp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

/**
 * 主页面的 Fragment 分页: 下标即页码.
 */
public class ViewpagerAdapter extends FragmentPagerAdapter {

    private final SparseArray<Fragment> fragments;

    public ViewpagerAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Keys must run from 0 to size - 1 with no gaps: keys 0, 1 and 3 give a count of 3, and
        // position 2 returns null.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
