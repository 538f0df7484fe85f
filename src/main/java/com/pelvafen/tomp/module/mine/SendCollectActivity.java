/*
 * Shows a two-page ViewPager of sender and receiver contact fragments. The user switches pages by
 * swiping or by tapping the ll_all and ll_point tabs. Both paths write the same state: the
 * `selected` index, the tabs' selected flags, and which of view_all and view_point is visible.
 * `selected` also decides which address screen the fl_right button opens, and ll_left closes the
 * activity.
 */
package com.pelvafen.tomp.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.fragment.CollectPersonFragment;
import com.pelvafen.tomp.fragment.SendpersonFragment;
import com.pelvafen.tomp.module.sendgoods.CollectAddressActivity;
import com.pelvafen.tomp.module.sendgoods.SendAddressActivity;

public class SendCollectActivity extends AppCompatActivity implements View.OnClickListener{
	@BindView(R.id.tv_head)
	TextView tv_head;
	@BindView(R.id.fl_right)
	FrameLayout fl_right;
	@BindView(R.id.iv_add)
	ImageView iv_add;
	@BindView(R.id.ll_left)
	LinearLayout ll_left;
	@BindView(R.id.view_point)
	View view_point;
	@BindView(R.id.view_all)
	View view_all;
	@BindView(R.id.ll_all)
	LinearLayout ll_all;
	@BindView(R.id.ll_point)
	LinearLayout ll_point;
	@BindView(R.id.pager_view)
	ViewPager pager_view;
	/**
	 * Index of the current page: 0 is the SendpersonFragment page and 1 is the
	 * CollectPersonFragment page. onClick reads it for fl_right, so it must follow every page
	 * change.
	 */
	private int selected = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//适配5.0以上版本,沉浸式状态栏
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		setContentView(R.layout.activity_send_collect);
		// Binding must run before the lines below, which dereference the bound fields.
		ButterKnife.bind(this);
		tv_head.setText("常用收发人");
		iv_add.setImageResource(R.drawable.icon_add);
		initview();
		initpager();
	}

	private void initview() {
		ll_all.setOnClickListener(this);
		ll_point.setOnClickListener(this);
		ll_left.setOnClickListener(this);
		fl_right.setOnClickListener(this);
		// On a fresh create `selected` is still 0, so the first-page indicator is shown.
		if (selected == 0){
			view_all.setVisibility(View.VISIBLE);
			view_point.setVisibility(View.GONE);
		}else {
			view_point.setVisibility(View.VISIBLE);
			view_all.setVisibility(View.GONE);
		}
	}

	private void initpager(){
		FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// getCount is 2, so only positions 0 and 1 reach this switch; any other position
				// would return null.
				Fragment fragment = null;
				switch (position){
					case 0://发货人
						fragment = new SendpersonFragment();
						break;
					case 1://收货人
						fragment = new CollectPersonFragment();
						break;
				}
				return fragment;
			}

			@Override
			public int getCount() {
				return 2;
			}
		};
		pager_view.setAdapter(fragmentPagerAdapter);
		// A limit of 2 covers the one other page, so both fragments stay retained while the user
		// swipes.
		pager_view.setOffscreenPageLimit(2);
		pager_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// A swipe sets the same state as a tab tap, so both input paths leave `selected`,
				// the tab flags and the indicators in agreement.
				pager_view.setCurrentItem(position);
				switch (position){
					case 0:
						selected = 0;
						ll_all.setSelected(true);
						ll_point.setSelected(false);
						view_all.setVisibility(View.VISIBLE);
						view_point.setVisibility(View.GONE);
						break;
					case 1:
						selected = 1;
						ll_all.setSelected(false);
						ll_point.setSelected(true);
						view_point.setVisibility(View.VISIBLE);
						view_all.setVisibility(View.GONE);
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		pager_view.setCurrentItem(0);
		// Sets the starting tab highlight directly, matching page 0.
		changTab(true,false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.fl_right:
				Intent intent = null;
				// Page 0 opens SendAddressActivity with both "often" and "add" set to 1. Page 1
				// opens CollectAddressActivity with only "often".
				if (selected == 0) {
					intent = new Intent(this, SendAddressActivity.class);
					intent.putExtra("often",1);
					intent.putExtra("add",1);
					startActivity(intent);
				}else {
					intent = new Intent(this, CollectAddressActivity.class);
					intent.putExtra("often",1);
					startActivity(intent);
				}
				break;
			case R.id.ll_all:
				selected = 0;
				changTab(true,false);
				// Scrolls with animation. When the page actually changes, onPageSelected then
				// repeats the same state updates.
				pager_view.setCurrentItem(0,true);
				view_all.setVisibility(View.VISIBLE);
				view_point.setVisibility(View.GONE);
				break;
			case R.id.ll_point:
				selected = 1;
				changTab(false,true);
				pager_view.setCurrentItem(1,true);
				view_point.setVisibility(View.VISIBLE);
				view_all.setVisibility(View.GONE);
				break;
			case R.id.ll_left:
				SendCollectActivity.this.finish();
				break;
		}
	}
	/**
	 * The two LinearLayouts' selected flags drive their selector-based appearance; callers always
	 * pass opposite values.
	 */
	private void changTab(boolean allSelected,boolean pointSelected){
		ll_all.setSelected(allSelected);
		ll_point.setSelected(pointSelected);
	}
}
