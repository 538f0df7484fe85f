/*
 * Lays out its children in a square whose side is the width the parent offers, whatever height it
 * offers.
 */
package com.pelvafen.tomp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareLayout extends FrameLayout
{
	public SquareLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public SquareLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SquareLayout(Context context)
	{
		super(context);
	}

	/**
	 * getDefaultSize gives the spec size for EXACTLY or AT_MOST and 0 for UNSPECIFIED. That width
	 * becomes an EXACTLY spec on both axes, so width 300 with height at most 500 measures 300 by
	 * 300.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(
				0, heightMeasureSpec));
		int childWidthSize = getMeasuredWidth();
		int childHeightSize = getMeasuredHeight();
		// 高度和宽度一样
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
				MeasureSpec.EXACTLY);
		heightMeasureSpec = widthMeasureSpec;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
