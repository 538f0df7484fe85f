/*
 * Shows a fixed sequence of guide images in a ViewPager, building one full-screen ImageView per
 * page on demand and removing it when the pager discards it. Only the last page is clickable:
 * tapping it opens LogidentyActivity and finishes this activity, so back navigation does not
 * return to the guide.
 */
package com.pelvafen.tomp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvafen.tomp.login.LogidentyActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 首次启动的引导页: 点击最后一页进入身份选择.
 */
public class GuidepageActivity extends AppCompatActivity {

    @BindView(R.id.viewpager)
    ViewPager vp;

    /**
     * Page order and page count both come from this array, and its last entry is the page that
     * gets the click handler.
     */
    private final int[] pages = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidepage);
        ButterKnife.bind(this);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because instantiateItem returns the ImageView itself
                // as the page key, and destroyItem relies on that same object being a View.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(GuidepageActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                image.setImageResource(pages[position]);
                // Compared against pages.length - 1, so adding or removing images keeps the
                // handler on whichever page is last.
                if (position == pages.length - 1) {
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(GuidepageActivity.this, LogidentyActivity.class));
                            finish();
                        }
                    });
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
