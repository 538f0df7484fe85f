/*
 * A two-child row that the user drags sideways. The first child fills the row's width, and the
 * second is laid out just past its right edge, where it is revealed by scrolling this view's
 * content to the left. Interception decides when a horizontal drag has begun. onTouchEvent then
 * keeps the scroll between 0 and the menu width, and on release it snaps fully open or fully
 * closed. downX, lastX and dragging are shared by the two touch methods.
 */
package com.pelvafen.tomp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑删除的列表项: 第一个子项为内容, 第二个为右侧的删除按钮, 左滑露出.
 */
public class SlideLayout extends ViewGroup {

    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Returns zero when there is no second child, which pins every scroll clamp to 0, so the row
     * cannot open.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        // This first pass only finds the content's natural size. The content is measured again
        // below with exact sizes.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // When the width is UNSPECIFIED, the row takes the content's own width. Otherwise it takes
        // the spec size, so AT_MOST also fills the whole available width.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        if (getChildCount() > 1) {
            // The second child's width is left unbounded, so it reports its natural width, which
            // menuWidth() then reads. Its height is forced to match the content row.
            getChildAt(1).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        if (getChildCount() > 1) {
            // The second child sits past the right edge, spanning from width to width + menuWidth,
            // so it only comes into view once scrollX is positive.
            getChildAt(1).layout(width, 0, width + menuWidth(), b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel beyond the system touch slop counts, so vertical movement
                // never starts a drag here. Once a drag starts, the parent is asked to stop
                // intercepting, so an enclosing scrolling list does not take the gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent. Until then, touches go to
        // the children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down event is what lets later moves reach this method when no child
                // consumed the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // When the finger moves left, getX falls, so the scroll grows. For example, with
                // scrollX 0, lastX 300 and getX 280, the new scroll is 20.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snap rule: past half the menu width the row opens fully. With a 120 px menu, a
                // release at 70 opens to 120, while a release at 60 closes to 0, because 60 is not
                // greater than 60.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
