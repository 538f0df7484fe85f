/*
 * A Robolectric activity and test that put the three pull-to-refresh extras on one screen and
 * drive them with synthetic drags. Screen stacks two fragment containers and the view pager with
 * equal weights and adds the fragments in onCreate. It fills the adapters and registers the
 * refresh listeners in onStart, once the fragment views exist, and records each refresh by name.
 * pull() sends a down event, ten moves and an up event to one view. run() builds the screen,
 * prints each refreshable view, pulls all three and prints the order of the refreshes.
 */
package com.handmark.pulltorefresh;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.listfragment.PullToRefreshExpandableListFragment;
import com.handmark.pulltorefresh.listfragment.PullToRefreshListFragment;
import com.handmark.pulltorefresh.viewpager.PullToRefreshViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Example of the PullToRefresh extras: a screen with a PullToRefreshListFragment, a
 * PullToRefreshExpandableListFragment and a PullToRefreshViewPager, each with a refresh listener.
 * Run it with: mvn -q test -Dtest=PullToRefreshExample
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshExample {

    /** The example screen: the three extras one above the other; refreshed names who was pulled. */
    public static class Screen extends FragmentActivity {
        /**
         * These fields are public so that tests can reach the fragments and the pager directly.
         */
        public PullToRefreshListFragment list;
        public PullToRefreshExpandableListFragment expandable;
        public PullToRefreshViewPager pager;
        /**
         * Names are appended in the order the refresh callbacks fire, and tests compare that
         * order.
         */
        public final List<String> refreshed = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            FrameLayout listBox = new FrameLayout(this);
            // Generated ids let the fragment manager find these code-built containers when the
            // fragments are added.
            listBox.setId(View.generateViewId());
            FrameLayout expandableBox = new FrameLayout(this);
            expandableBox.setId(View.generateViewId());
            pager = new PullToRefreshViewPager(this);
            for (View part : new View[]{listBox, expandableBox, pager}) {
                // A height of 0 with weight 1 splits the vertical space into equal thirds.
                root.addView(part, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            setContentView(root);

            list = new PullToRefreshListFragment();
            expandable = new PullToRefreshExpandableListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(listBox.getId(), list).add(expandableBox.getId(), expandable).commitNow();
        }

        /** The fragments' views exist from here on. */
        @Override
        protected void onStart() {
            super.onStart();
            // onStart runs again whenever the activity restarts. An existing adapter means setup
            // is already done, so adapters and listeners are not added a second time.
            if (list.getListAdapter() != null) {
                return;
            }
            list.setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"一", "二"}));
            // The expandable fragment is not given a list adapter, so its list is switched to
            // shown here directly.
            expandable.setListShown(true);
            ((ExpandableListView) expandable.getPullToRefreshListView().getRefreshableView()).setAdapter(new SimpleExpandableListAdapter(this,
                    Collections.<java.util.Map<String, ?>>emptyList(), android.R.layout.simple_expandable_list_item_1,
                    new String[0], new int[0], Collections.<List<java.util.Map<String, ?>>>emptyList(),
                    android.R.layout.simple_list_item_1, new String[0], new int[0]));
            // A two-page adapter that builds a TextView per page and uses each page view as its
            // own key.
            pager.getRefreshableView().setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself, so an identity check is
                    // enough.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    TextView page = new TextView(Screen.this);
                    // Pages are labelled counting from 1.
                    page.setText("第" + (position + 1) + "页");
                    container.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            listen(list.getPullToRefreshListView(), "list");
            listen(expandable.getPullToRefreshListView(), "expandable");
            listen(pager, "pager");
        }

        private void listen(PullToRefreshBase<?> view, final String name) {
            view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
                @Override
                public void onRefresh(PullToRefreshBase refreshView) {
                    refreshed.add(name);
                    // Completing inside the callback ends the refreshing state right away, before
                    // the next pull in the same test.
                    refreshView.onRefreshComplete();
                }
            });
        }
    }

    /** Pulls the view from its start edge (down, or right for the pager) by twice its size. */
    public static void pull(PullToRefreshBase<?> view) {
        // The pager scrolls sideways, so its pull goes to the right, while the lists are pulled
        // down.
        boolean horizontal = view.getPullToRefreshScrollDirection() == PullToRefreshBase.Orientation.HORIZONTAL;
        // Starting a quarter of the way in keeps the down event inside the view's bounds.
        float x = view.getWidth() / 4f;
        float y = view.getHeight() / 4f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Each step adds a fifth of the size, so ten steps reach twice the size. For a height
            // of 300, the moves land at y+60, y+120 and so on up to y+600. The moves are 10 ms
            // apart.
            float dx = horizontal ? view.getWidth() * step / 5f : 0;
            float dy = horizontal ? 0 : view.getHeight() * step / 5f;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        float endX = horizontal ? x + view.getWidth() * 2f : x;
        float endY = horizontal ? y : y + view.getHeight() * 2f;
        // The up event lands where the last move ended, twice the size along the pull axis, 200 ms
        // after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, endX, endY, 0));
    }

    @Test
    public void run() {
        // setup() drives the activity through create, start and resume, so onStart has already
        // filled the adapters and set the listeners.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Runs any work still queued on the main looper, so none of it interleaves with the
        // synthetic gestures.
        ShadowLooper.idleMainLooper();
        System.out.println("list fragment's refreshable view: " + screen.list.getPullToRefreshListView().getRefreshableView());
        System.out.println("expandable list fragment's refreshable view: " + screen.expandable.getPullToRefreshListView().getRefreshableView());
        System.out.println("view pager's refreshable view: " + screen.pager.getRefreshableView());
        pull(screen.list.getPullToRefreshListView());
        pull(screen.expandable.getPullToRefreshListView());
        pull(screen.pager);
        // Names appear in callback order, and a view whose pull did not trigger a refresh is
        // simply missing.
        System.out.println("refreshed: " + screen.refreshed);
    }
}
