/*
 * Builds the example screen and checks each extra's refreshable view type, the list's adapter, and
 * the pager's resource id. It then pulls the three views and checks that each refresh listener
 * fired exactly once, in pull order.
 */
package com.handmark.pulltorefresh;

import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 36: each PullToRefresh extra on the example screen has its refreshable view and calls back
 * when pulled.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshExtrasTest {

    @Test
    public void eachExtraHasItsRefreshableViewAndCallsBackWhenPulled() {
        PullToRefreshExample.Screen screen = Robolectric.buildActivity(PullToRefreshExample.Screen.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.list.getPullToRefreshListView().getRefreshableView() instanceof ListView);
        // Two entries, matching the two strings the screen sets in onStart.
        assertEquals(2, screen.list.getListAdapter().getCount());
        assertTrue(screen.expandable.getPullToRefreshListView().getRefreshableView() instanceof ExpandableListView);
        ViewPager pager = screen.pager.getRefreshableView();
        // The pager extra gives its inner ViewPager the library's viewpager id.
        assertEquals(com.handmark.pulltorefresh.library.R.id.viewpager, pager.getId());

        PullToRefreshExample.pull(screen.list.getPullToRefreshListView());
        PullToRefreshExample.pull(screen.expandable.getPullToRefreshListView());
        PullToRefreshExample.pull(screen.pager);
        // The comparison is of an exact list, so a missing, repeated or out-of-order refresh each
        // fails the test.
        assertEquals(Arrays.asList("list", "expandable", "pager"), screen.refreshed);
    }
}
