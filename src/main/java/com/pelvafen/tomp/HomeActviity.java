/*
 * Runs a four-tab home screen whose pages sit in a ViewPager, with SimpleButton tabs whose
 * progress follows swipes and clicks. onCreate picks the start tab from the intent or the saved
 * bundle and loads the stored user from JSON. It then wires the buttons and builds the fragments.
 * onNewIntent can later retarget a tab and prime the trade hall or transport fragment before
 * switching. Fragments can register a Fragment2Fragment callback and call forSkip to hand it the
 * pager.
 */
package com.pelvafen.tomp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvafen.tomp.adapter.ViewpagerAdapter;
import com.pelvafen.tomp.bean.AuthUser;
import com.pelvafen.tomp.fragment.HomeFragment;
import com.pelvafen.tomp.fragment.MineFragment;
import com.pelvafen.tomp.fragment.TradehallFragment;
import com.pelvafen.tomp.fragment.TrantaskFragment;
import com.pelvafen.tomp.utils.SimpleButton;
import com.pelvafen.tomp.utils.Utils;

public class HomeActviity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_TAB = "tab";       //当前的tab
    public static final String EXTRA_WAYBILLSTATUS = "way_billstatus";
    /**
     * Tab constants serve as page positions and as SparseArray keys at the same time, in page
     * order 0 to 3.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_TRADEHALL = 1;
    public static final int TAB_TRANSPORT = 2;
    public static final int TAB_MINE = 3;
    /**
     * Filled from the stored "users" JSON in onCreate.
     */
    AuthUser user;
    @BindView(R.id.content)
    ViewPager content;
    @BindView(R.id.btn_home)
    SimpleButton btn_home;
    @BindView(R.id.btn_tranhall)
    SimpleButton btn_tranhall;
    @BindView(R.id.btn_transport)
    SimpleButton btn_transport;
    @BindView(R.id.btn_mine)
    SimpleButton btn_mine;
    private int mCurrentTab = TAB_HOME; //当前的选项卡
    /**
     * Read from the intent on both start paths and handed to TrantaskFragment by onNewIntent.
     */
    private int waybillstatus = 0;  //跳转到托运单 定位到的当前tab
    private int currentId = 0;//当前的id

    /**
     * True between a button click and the next onPageSelected, so swipe callbacks leave the
     * buttons alone.
     */
    private boolean isClick = false;
    /**
     * Keyed by the TAB_ constants; onNewIntent reads fragments back from here.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // On recreate the tab comes from the bundle, but waybillstatus is still read from
        // getIntent, which returns the intent that started the activity.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                mCurrentTab = getIntent().getIntExtra(EXTRA_TAB, TAB_HOME);
                waybillstatus = getIntent().getIntExtra(EXTRA_WAYBILLSTATUS, 0);
            }
        } else {
            mCurrentTab = savedInstanceState.getInt(EXTRA_TAB, TAB_HOME);
            waybillstatus = getIntent().getIntExtra(EXTRA_WAYBILLSTATUS, 0);
        }
        setContentView(R.layout.activity_home_actviity);
        // bind has to follow setContentView so the ids exist in the window.
        ButterKnife.bind(this);
        // If getJson returns null, Gson also returns null and user stays null.
        String jsonuser = Utils.getJson(this, "users");
        user = new Gson().fromJson(jsonuser, AuthUser.class);
        initViews();
        initDatas();
    }

    private void initViews() {
        btn_home.setOnClickListener(this);
        btn_tranhall.setOnClickListener(this);
        btn_transport.setOnClickListener(this);
        btn_mine.setOnClickListener(this);
        // With four pages, a limit of 4 keeps every page loaded.
        content.setOffscreenPageLimit(4);
    }

    private void initDatas() {
        fragments.put(TAB_HOME, new HomeFragment());
        fragments.put(TAB_TRADEHALL, new TradehallFragment());
        fragments.put(TAB_TRANSPORT, new TrantaskFragment());
        fragments.put(TAB_MINE, new MineFragment());
        // ViewpagerAdapter receives the same SparseArray, so page order follows the TAB_ keys.
        content.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), fragments));
        content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // For example, at position 2 with an offset of 0.25, transport gets 0.75 and mine
                // gets 0.25. From the last page, position + 1 is 4, which matches no case.
                if (!isClick) {
                    setChildProgress(position, 1 - positionOffset);
                    setChildProgress(position + 1, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Ends click mode and records the page, whether a swipe or a click moved it.
                isClick = false;
                mCurrentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The screen opens on the tab that the intent or the saved state asked for.
        restoreState();
        setChildProgress(mCurrentTab, 1);
        content.setCurrentItem(mCurrentTab);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under EXTRA_TAB, the key onCreate reads when savedInstanceState is not null.
        outState.putInt(EXTRA_TAB, mCurrentTab);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            //获取要跳转到哪个tab
            mCurrentTab = intent.getIntExtra(EXTRA_TAB, TAB_HOME);
            waybillstatus = intent.getIntExtra(EXTRA_WAYBILLSTATUS, 0);
            // The fragment is updated before showTab moves the pager to it; only the transport and
            // trade hall tabs get this extra setup.
            if (mCurrentTab == TAB_TRANSPORT) {
                Fragment fragment = fragments.get(TAB_TRANSPORT);
                if (fragment != null && fragment instanceof TrantaskFragment) {
                    ((TrantaskFragment) fragment).setWaybillStatus(waybillstatus);
                    ((TrantaskFragment) fragment).isCan = false;
                }

            } else if (mCurrentTab == TAB_TRADEHALL) {
                Fragment fragment = fragments.get(TAB_TRADEHALL);
                if (fragment != null && fragment instanceof TradehallFragment) {
                    ((TradehallFragment) fragment).setPageTAB(1);
                }
            }
        }

        // Runs even for a null intent, in which case it reselects the current tab.
        showTab();
    }

    /***
     * 显示选中的tab
     */
    private void showTab() {
        // Zeroing all buttons first leaves only the chosen one at 1; an unknown index leaves none
        // lit.
        restoreState();
        switch (mCurrentTab) {
            case TAB_HOME:
                btn_home.setProgress(1);
                break;
            case TAB_TRADEHALL:
                btn_tranhall.setProgress(1);
                break;
            case TAB_TRANSPORT:
                btn_transport.setProgress(1);
                break;
            case TAB_MINE:
                btn_mine.setProgress(1);
                break;
        }
        // false skips the animated scroll.
        content.setCurrentItem(mCurrentTab, false);
    }

    @Override
    public void onClick(View v) {
        // Set before any page change so the scroll callbacks caused by this jump do not repaint
        // the buttons.
        isClick = true;
        restoreState();

        switch (v.getId()) {
            case R.id.btn_home:
                btn_home.setProgress(1);
                // A click on the current tab relights its button and returns without moving the
                // pager.
                if (mCurrentTab == TAB_HOME) {
                    return;
                }
                mCurrentTab = TAB_HOME;
                break;
            case R.id.btn_tranhall:
                btn_tranhall.setProgress(1);
                if (mCurrentTab == TAB_TRADEHALL) {
                    return;
                }
                mCurrentTab = TAB_TRADEHALL;
                break;
            case R.id.btn_transport:
                btn_transport.setProgress(1);
                if (mCurrentTab == TAB_TRANSPORT) {
                    return;
                }
                mCurrentTab = TAB_TRANSPORT;
                break;
            case R.id.btn_mine:
                btn_mine.setProgress(1);
                if (mCurrentTab == TAB_MINE){
                    return;
                }
                mCurrentTab = TAB_MINE;
                break;


        }
        content.setCurrentItem(mCurrentTab, false);
    }


    /**
     * Maps a page position to its button; positions outside 0 to 3 are ignored.
     */
    private void setChildProgress(int position, float progress) {
        switch (position) {
            case TAB_HOME:
                btn_home.setProgress(progress);
                break;
            case TAB_TRADEHALL:
                btn_tranhall.setProgress(progress);
                break;
            case TAB_TRANSPORT:
                btn_transport.setProgress(progress);
                break;
            case TAB_MINE:
                btn_mine.setProgress(progress);
                break;
        }
    }

    private void restoreState() {
        btn_home.setProgress(0);
        btn_tranhall.setProgress(0);
        btn_transport.setProgress(0);
        btn_mine.setProgress(0);
    }

    /**
     * Lets a fragment receive the pager so it can change pages itself.
     */
    public interface Fragment2Fragment {
        void switchFragment(ViewPager view);
    }

    /**
     * Holds one callback; each setFragment2Fragment call replaces the previous one.
     */
    public Fragment2Fragment fragment2Fragment;

    public void setFragment2Fragment(Fragment2Fragment fragment2Fragment) {
        this.fragment2Fragment = fragment2Fragment;
    }

    /**
     * Does nothing until a callback is set; after the callback runs, all four buttons are reset to
     * progress 0.
     */
    public void forSkip() {
        if (fragment2Fragment != null) {
            fragment2Fragment.switchFragment(content);
            restoreState();
        }
    }


}
