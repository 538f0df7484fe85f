/*
 * Hosts four fragment tabs in a ViewPager, with four SimpleButton tabs whose progress values
 * follow the pager. The start tab and waybill data come from the launching intent or the saved
 * bundle. fragmentlist then builds the fragments, the adapter and the page listener, and selects
 * that tab. Swipes cross-fade progress between neighbouring buttons, while clicks jump straight to
 * a page. onNewIntent reselects a tab and passes waybill details to the send and waybill
 * fragments. isClick marks page changes that come from clicks so the swipe animation skips them.
 */
package com.pelvafen.tomp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvafen.tomp.adapter.CargopagerAdapter;
import com.pelvafen.tomp.fragment.HomeFragment;
import com.pelvafen.tomp.fragment.MineFragment;
import com.pelvafen.tomp.fragment.MywayFragment;
import com.pelvafen.tomp.fragment.SendFragment;
import com.pelvafen.tomp.utils.SimpleButton;

//货主首页
public class CargoActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_TAB = "tab";       //当前的tab
    public static final String EXTRA_WAYBILL = "way_bill";  //货单编号
    public static final String EXTRA_WAYBILLTYPE = "way_billtype";//货单编号自定义的type
    public static final String EXTRA_WAYBILLSTATUS = "way_billstatus";
    public static final String JUMP = "Jump";
    /**
     * Tab constants serve as ViewPager page positions and as SparseArray keys at the same time, so
     * they must stay 0 to 3 in page order.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_SEND = 1;
    public static final int TAB_MYWAY = 2;
    public static final int TAB_MINE = 3;
    CargopagerAdapter adapter;
    /**
     * Filled by ButterKnife.bind in onCreate and null before that.
     */
    @BindView(R.id.view_cargo)
    ViewPager content;
    @BindView(R.id.btn_home)
    SimpleButton ll_home;
    @BindView(R.id.btn_send)
    SimpleButton ll_send;
    @BindView(R.id.btn_waybill)
    SimpleButton ll_way;
    @BindView(R.id.btn_mine)
    SimpleButton ll_mine;
    /**
     * Keyed by the TAB_ constants; the adapter shows these entries and onNewIntent looks fragments
     * up here to pass data on.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>(4);//存储Fragments
    private int mCurrentTab = TAB_HOME; //当前的选项卡
    private String mWaybillId = null;
    private int mWaybillType = 0;
    /**
     * True from a button click until the next onPageSelected, so onPageScrolled leaves the buttons
     * alone during that jump.
     */
    private boolean isClick = false;
    /**
     * Handed to MywayFragment when onNewIntent selects TAB_MYWAY; an intent without the extra sets
     * it to 0.
     */
    private int waybillstatus = 0;  //跳转到托运单 定位到的当前tab

    private int jumps;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the content under a transparent status bar; setStatusBarColor exists only from
        // Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // A fresh start reads everything from the intent. A recreate reads the bundle, which
        // onSaveInstanceState fills with the tab only, so the waybill id and type come back as
        // null and 0.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                mCurrentTab = getIntent().getIntExtra(EXTRA_TAB, TAB_HOME);
                mWaybillId = getIntent().getStringExtra(EXTRA_WAYBILL);
                mWaybillType = getIntent().getIntExtra(EXTRA_WAYBILLTYPE, 0);
                jumps = getIntent().getIntExtra(JUMP, 0);
            }
        } else {
            mCurrentTab = savedInstanceState.getInt(EXTRA_TAB, TAB_HOME);
            mWaybillId = savedInstanceState.getString(EXTRA_WAYBILL);
            mWaybillType = savedInstanceState.getInt(EXTRA_WAYBILLTYPE, 0);
            jumps = getIntent().getIntExtra(JUMP, 0);
        }
        // setContentView must come before bind so the bound ids exist, and initView and
        // fragmentlist then use the bound fields.
        setContentView(R.layout.activity_cargo);
        ButterKnife.bind(this);
        initView();
        fragmentlist();
    }

    private void initView() {
        ll_home.setOnClickListener(this);
        ll_send.setOnClickListener(this);
        ll_way.setOnClickListener(this);
        ll_mine.setOnClickListener(this);
        // With four pages, a limit of 4 keeps every other page alive, so fragments are not torn
        // down while swiping.
        content.setOffscreenPageLimit(4);
    }

    //通知托运单需要跳转
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each missing extra resets its field to the default; for example, an intent carrying only
        // the tab clears mWaybillId to null.
        if (intent != null) {
            //获取要跳转到哪个tab
            mCurrentTab = intent.getIntExtra(EXTRA_TAB, TAB_HOME);
            mWaybillId = intent.getStringExtra(EXTRA_WAYBILL);
            mWaybillType = intent.getIntExtra(EXTRA_WAYBILLTYPE, 0);
            waybillstatus = intent.getIntExtra(EXTRA_WAYBILLSTATUS, 0);
            jumps = intent.getIntExtra(JUMP, 0);
        }
        // The pager moves first, and the fragments receive their data afterwards.
        showTab();

        //设置定位我的tab
        if (mCurrentTab == TAB_MYWAY) {
            Fragment fragment = fragments.get(TAB_MYWAY);
            if (fragment != null && fragment instanceof MywayFragment) {
                ((MywayFragment) fragment).setWaybillStatus(waybillstatus);
            }
        }

        //发布跳转
        if (mCurrentTab == TAB_SEND || !TextUtils.isEmpty(mWaybillId)) {
            // The send fragment gets the waybill whenever the intent carried a non-empty id, even
            // if another tab is selected.
            Fragment fragment = fragments.get(TAB_SEND);
            if (fragment != null && fragment instanceof SendFragment) {
                SendFragment sendFragment = (SendFragment) fragment;
                sendFragment.setWaybillId(mWaybillId);
                sendFragment.setWaybillType(mWaybillType);
            }
        }
    }


    /***
     * 显示选中的tab
     */
    private void showTab() {
        // Clearing all four buttons first leaves only the chosen one at 1; an index outside 0 to 3
        // leaves all of them at 0.
        restoreState();
        switch (mCurrentTab) {
            case TAB_HOME:
                ll_home.setProgress(1);
                break;
            case TAB_SEND:
                ll_send.setProgress(1);
                break;
            case TAB_MYWAY:
                ll_way.setProgress(1);
                break;
            case TAB_MINE:
                ll_mine.setProgress(1);
                break;
        }
        // false switches the page without the scroll animation.
        content.setCurrentItem(mCurrentTab, false);
    }

    /**
     * 初始化fragment集合
     */
    private void fragmentlist() {
        fragments.put(TAB_HOME, new HomeFragment());
        fragments.put(TAB_SEND, new SendFragment());
        fragments.put(TAB_MYWAY, new MywayFragment());
        fragments.put(TAB_MINE, new MineFragment());
        // The adapter gets the same SparseArray, so its pages follow the TAB_ keys.
        adapter = new CargopagerAdapter(getSupportFragmentManager(), fragments);
        content.setAdapter(adapter);
        content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // For example, dragging from page 0 a third of the way to page 1 gives an offset
                // of 0.33, so home drops to 0.67 and send rises to 0.33. On the last page,
                // position + 1 is 4, which setChildProgress ignores.
                if (!isClick) {
                    setChildProgress(position, 1 - positionOffset);
                    setChildProgress(position + 1, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Ends click mode so that later swipes animate the buttons again; mCurrentTab
                // follows the page no matter what moved it.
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
        // Saved under EXTRA_TAB, the key onCreate reads when savedInstanceState is not null.
        outState.putInt(EXTRA_TAB, mCurrentTab);
    }

    @Override
    public void onClick(View v) {
        // Set before the page change so that the scroll callbacks caused by this jump skip their
        // progress updates.
        isClick = true;
        restoreState();
        switch (v.getId()) {
            case R.id.btn_home:
                ll_home.setProgress(1);
                // Clicking the tab that is already current relights its button and returns without
                // touching the pager.
                if (mCurrentTab == TAB_HOME) {
                    return;
                }
                mCurrentTab = TAB_HOME;
                break;
            case R.id.btn_send:
                ll_send.setProgress(1);
                if (mCurrentTab == TAB_SEND) {
                    return;
                }
                mCurrentTab = TAB_SEND;
                break;

            case R.id.btn_waybill:
                ll_way.setProgress(1);
                if (mCurrentTab == TAB_MYWAY) {
                    return;
                }
                mCurrentTab = TAB_MYWAY;
                break;
            case R.id.btn_mine:
                ll_mine.setProgress(1);
                if (mCurrentTab == TAB_MINE) {
                    return;
                }
                mCurrentTab = TAB_MINE;
                break;

        }

        // Clicks jump without animation, matching showTab.
        content.setCurrentItem(mCurrentTab, false);
    }

    /**
     * Maps a page position to its button; positions outside 0 to 3 fall through the switch and
     * change nothing.
     */
    private void setChildProgress(int position, float progress) {
        switch (position) {
            case TAB_HOME:
                ll_home.setProgress(progress);
                break;
            case TAB_SEND:
                ll_send.setProgress(progress);
                break;
            case TAB_MYWAY:
                ll_way.setProgress(progress);
                break;
            case TAB_MINE:
                ll_mine.setProgress(progress);
                break;
        }
    }

    /**
     * Zeroes every button's progress; callers then raise the selected one.
     */
    private void restoreState() {
        ll_home.setProgress(0);
        ll_send.setProgress(0);
        ll_way.setProgress(0);
        ll_mine.setProgress(0);
    }

    private void changTab(boolean home, boolean send, boolean way, boolean mine) {
        ll_home.setSelected(home);
        ll_send.setSelected(send);
        ll_way.setSelected(way);
        ll_mine.setSelected(mine);
    }
}
