/*
 * Wraps a ViewPager in the pull-to-refresh base so that paging runs along the pull axis, which is
 * horizontal. A pull from the start is allowed only on the first page, and a pull from the end
 * only on the last page. Both checks return false while the pager has no adapter.
 */
package com.handmark.pulltorefresh.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.R;

/**
 * ViewPager实现下拉刷新
 */
public class PullToRefreshViewPager extends PullToRefreshBase<ViewPager> {

	public PullToRefreshViewPager(Context context) {
		super(context);
	}

	public PullToRefreshViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.HORIZONTAL;
	}

	@Override
	protected ViewPager createRefreshableView(Context context, AttributeSet attrs) {
		ViewPager viewPager = new ViewPager(context, attrs);
		// A fixed id lets the pager's saved view state be matched up again when it is restored.
		viewPager.setId(R.id.viewpager);
		return viewPager;
	}

	@Override
	protected boolean isReadyForPullStart() {
		ViewPager mViewPager = getRefreshableView();
		PagerAdapter adapter = mViewPager.getAdapter();
		// Requiring an adapter keeps pulls off while there are no pages to show.
		return adapter != null && mViewPager.getCurrentItem() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ViewPager mViewPager = getRefreshableView();
		PagerAdapter adapter = mViewPager.getAdapter();
		// With an empty adapter, count - 1 is -1, which no current item matches, so end pulls stay
		// off.
		return adapter != null && mViewPager.getCurrentItem() == adapter.getCount() - 1;
	}
}
