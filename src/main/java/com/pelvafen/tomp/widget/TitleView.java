/*
 * Builds a title bar by inflating a title layout into itself, then driving its title, its left
 * image and text, and its right images and text. Each constructor runs init to inflate and find
 * the child views. When XML attributes exist, it next runs initAttrs to read colours, images and
 * texts into fields. Last, show pushes those fields onto the views. The public setters store a
 * value and update the matching child, hiding it when the text is empty or the resource id is not
 * above 0; showing a right image hides the right text.
 */
package com.pelvafen.tomp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvafen.tomp.R;

public class TitleView extends RelativeLayout
{
	private ImageView mLeftImg, mRightImg1, mRightImg2;
	private TextView mTitle, mLeftTV, mRightTV;
	private LinearLayout mLeftFl, mRightLl;
	/**
	 * Colour and image values are resource ids, not colours; an image id of 0 means no image.
	 */
	private int mBgId = R.color.title_bar_bg, mTxtColor = R.color.font_white,
			mLeftImgId = 0, mRightImgId1 = 0, mRightImgId2 = 0;
	private String mTitleTxt, mLeftTxt, mRightTxt;
	private int rightStatus = 0;

	/**
	 * Without attributes, show sees only the defaults, so both right images end up hidden because
	 * their ids are 0.
	 */
	public TitleView(Context context)
	{
		super(context);
		init();
		show();
	}

	public TitleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
		initAttrs(attrs);
		show();
	}

	public TitleView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
		initAttrs(attrs);
		show();
	}

	/**
	 * The children can only be found after inflation. initAttrs and every setter depend on these
	 * references. The bar fills its parent's width and takes its height from the title_height
	 * dimension.
	 */
	private void init()
	{
		LayoutInflater.from(getContext()).inflate(R.layout.title_view, this,
				true);
		setBackgroundColor(getResources().getColor(mBgId));
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				getResources().getDimensionPixelSize(R.dimen.title_height)));
		mLeftFl = (LinearLayout) findViewById(R.id.left_fl);
		mLeftImg = (ImageView) findViewById(R.id.left_img);
		mLeftTV = (TextView) findViewById(R.id.left_text);
		mRightLl = (LinearLayout) findViewById(R.id.right_ll);
		mRightImg1 = (ImageView) findViewById(R.id.right_img1);
		mRightImg2 = (ImageView) findViewById(R.id.right_img2);
		mRightTV = (TextView) findViewById(R.id.right_txt);
		mTitle = (TextView) findViewById(R.id.title);
	}

	/**
	 * Must run after init because it colours the inflated text views. The background is set again
	 * because init used the default before the attribute was read. No left text is read here.
	 */
	private void initAttrs(AttributeSet attrs)
	{
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
				R.styleable.TitleView);
		mBgId = typedArray.getResourceId(R.styleable.TitleView_tv_bg, R.color.title_bar_bg);
		// The text colour is read as a resource id and resolved with getColor below.
		mTxtColor = typedArray.getResourceId(R.styleable.TitleView_tv_txtColor, R.color.font_white);
		mLeftImgId = typedArray.getResourceId(R.styleable.TitleView_tv_leftImg, 0);
		mRightImgId1 = typedArray.getResourceId(R.styleable.TitleView_tv_rightImg1, 0);
		mRightImgId2 = typedArray.getResourceId(R.styleable.TitleView_tv_rightImg2, 0);
		mRightTxt = typedArray.getString(R.styleable.TitleView_tv_rightTxt);

		mTitleTxt = typedArray.getString(R.styleable.TitleView_tv_titleTxt);
		typedArray.recycle();
		mTitle.setTextColor(this.getResources().getColor(mTxtColor));
		mLeftTV.setTextColor(this.getResources().getColor(mTxtColor));
		mRightTV.setTextColor(this.getResources().getColor(mTxtColor));
		setBackgroundColor(getResources().getColor(mBgId));
	}

	/**
	 * Views get null listeners here, and callers attach click handling later through the public
	 * setters.
	 */
	private void show()
	{
		if (!TextUtils.isEmpty(mTitleTxt))
		{
			mTitle.setText(mTitleTxt);
		}
		if (mLeftImgId > 0)
		{
			setLeftImgId(mLeftImgId, null);
		}
		// Likewise the right text and the right images that the attributes set.
		if (!TextUtils.isEmpty(mRightTxt))
		{
			setRightTxt(mRightTxt, null);
		}
		// The right images are set after the right text and unconditionally: an id of 0 hides the
		// image, while an id above 0 hides the right text just shown.
		setRightImgId1(mRightImgId1, null);
		setRightImgId2(mRightImgId2, null);
	}

	/**
	 * A null or empty title is stored but leaves the text already shown in place.
	 */
	public void setTitleTxt(String title)
	{
		this.mTitleTxt = title;
		if (!TextUtils.isEmpty(this.mTitleTxt))
		{
			mTitle.setText(this.mTitleTxt);

		}
	}

	/**
	 * Hiding the left image also drops its click listener, unlike the right image setters.
	 */
	public void setLeftImgId(int imgId, OnClickListener clickListener)
	{
		this.mLeftImgId = imgId;
		if (mLeftImgId > 0)
		{
			mLeftImg.setImageResource(this.mLeftImgId);
			mLeftImg.setVisibility(View.VISIBLE);
			mLeftImg.setOnClickListener(clickListener);
		}
		else
		{
			mLeftImg.setVisibility(View.GONE);
			mLeftImg.setOnClickListener(null);
		}
	}

	/**
	 * Hiding this image keeps its old listener and does not bring back a right text hidden
	 * earlier.
	 */
	public void setRightImgId1(int imgId, OnClickListener clickListener)
	{
		this.mRightImgId1 = imgId;
		if (mRightImgId1 > 0)
		{
			mRightImg1.setImageResource(this.mRightImgId1);
			mRightImg1.setVisibility(View.VISIBLE);
			mRightImg1.setOnClickListener(clickListener);
			mRightTV.setVisibility(View.GONE);
		}
		else
		{
			mRightImg1.setVisibility(View.GONE);
		}
	}
	
	public void setRightImgId2(int imgId, OnClickListener clickListener)
	{
		this.mRightImgId2 = imgId;
		if (mRightImgId2 > 0)
		{
			mRightImg2.setImageResource(this.mRightImgId2);
			mRightImg2.setOnClickListener(clickListener);
			mRightImg2.setVisibility(View.VISIBLE);
			mRightTV.setVisibility(View.GONE);
		}
		else
		{
			mRightImg2.setVisibility(View.GONE);
		}
	}

	public void setmRightImg2OnClickListener(OnClickListener clickListener)
	{
		mRightImg2.setOnClickListener(clickListener);
	}

	public void setLeftTxt(String txt, OnClickListener clickListener)
	{
		setLeftTxt(txt, 0, clickListener);
	}

	public void setRightTxt(String txt, OnClickListener clickListener)
	{
		setRightTxt(txt, 0, clickListener);
	}

	/**
	 * topDrawId fills the left slot of setCompoundDrawablesWithIntrinsicBounds, so the drawable
	 * sits left of the text; 0 means none. Empty text hides the view but keeps its listener.
	 */
	public void setLeftTxt(String txt, int topDrawId,
			OnClickListener clickListener)
	{
		this.mLeftTxt = txt;
		if (!TextUtils.isEmpty(this.mLeftTxt))
		{
			mLeftTV.setText(this.mLeftTxt);
			mLeftTV.setVisibility(View.VISIBLE);
			mLeftTV.setOnClickListener(clickListener);
			mLeftTV.setCompoundDrawablesWithIntrinsicBounds(topDrawId, 0, 0, 0);
		}
		else
		{
			mLeftTV.setVisibility(View.GONE);
		}
	}

	/**
	 * Here the drawable takes the right slot, after the text. A later right image setter hides
	 * this text again.
	 */
	public void setRightTxt(String txt, int topDrawId,
			OnClickListener clickListener)
	{
		this.mRightTxt = txt;
		if (!TextUtils.isEmpty(this.mRightTxt))
		{
			mRightTV.setText(this.mRightTxt);
			mRightTV.setVisibility(View.VISIBLE);
			mRightTV.setOnClickListener(clickListener);
			mRightTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, topDrawId, 0);

		}
		else
		{
			mRightTV.setVisibility(View.GONE);
		}
	}

	public ImageView getmLeftImg()
	{
		return mLeftImg;
	}

	/**
	 * The setm setters only swap the field. Later setters act on the given view, which is not
	 * added to the layout.
	 */
	public void setmLeftImg(ImageView mLeftImg)
	{
		this.mLeftImg = mLeftImg;
	}

	public ImageView getmRightImg1()
	{
		return mRightImg1;
	}

	public void setmRightImg1(ImageView mRightImg1)
	{
		this.mRightImg1 = mRightImg1;
	}

	public ImageView getmRightImg2()
	{
		return mRightImg2;
	}

	public void setmRightImg2(ImageView mRightImg2)
	{
		this.mRightImg2 = mRightImg2;
	}

	public TextView getmLeftTV()
	{
		return mLeftTV;
	}

	public void setmLeftTV(TextView mLeftTV)
	{
		this.mLeftTV = mLeftTV;
	}

	public TextView getmRightTV()
	{
		return mRightTV;
	}

	public void setmRightTV(TextView mRightTV)
	{
		this.mRightTV = mRightTV;
	}

}
