/*
 * Swaps the plain list that ListFragment builds for a pull-to-refresh widget supplied by a
 * subclass, keeping its place and layout parameters. onCreateView takes the standard view tree and
 * finds the android.R.id.list child. It removes that child from its parent and asks
 * onCreatePullToRefreshListView for the replacement. It then inserts the replacement at the same
 * index, and getPullToRefreshListView hands that widget out.
 */
package com.handmark.pulltorefresh.listfragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新ListView，使用前需要向父级声明实体类
 *
 * @param <T> 包裹 <code>android.widget.AbsListView</code> 的下拉刷新控件类型
 */
abstract class PullToRefreshBaseListFragment<T extends PullToRefreshBase<? extends AbsListView>> extends ListFragment {

    /**
     * Null until onCreateView has run, and replaced each time the view is created again.
     */
    private T mPullToRefreshListView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call builds the layout that holds android.R.id.list; the cast below assumes
        // that child is a ListView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // 常规ListView
        ListView oldListView = (ListView) v.findViewById(android.R.id.list);

        ViewGroup parent = (ViewGroup) oldListView.getParent();

        // The saved index puts the new widget in the same slot among its siblings; for example, a
        // list at index 1 is replaced at index 1.
        int index = parent.indexOfChild(oldListView);
        //括号里面的old ListView替换为pull to refresh listfragment
        parent.removeViewAt(index);
        mPullToRefreshListView = onCreatePullToRefreshListView(inflater, savedInstanceState);
        // Reusing the old list's layout parameters keeps the new widget the same size and
        // placement.
        parent.addView(mPullToRefreshListView, index, oldListView.getLayoutParams());
        return v;
    }


    /**
     * Returns null when called before onCreateView.
     */
    public final T getPullToRefreshListView() {
        return mPullToRefreshListView;
    }

    //创建ListView
    protected abstract T onCreatePullToRefreshListView(LayoutInflater inflater, Bundle savedInstanceState);
}
