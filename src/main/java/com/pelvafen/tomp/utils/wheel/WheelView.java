/*
 * A vertical picker that draws rows of adapter data around a centre line. The position is held as
 * a base index, initPosition, plus a pixel offset, totalScrollY. Drag scrolls add to the offset. A
 * fling runs an InertiaTimerTask every 5 ms on one background thread. Settling folds the offset
 * back into the base index and reports the selection on the main thread. The handler returned by
 * getHandler turns MSG_INVALIDATE and MSG_SETTLE messages into a redraw or a settle on the main
 * looper.
 */
package com.pelvafen.tomp.utils.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择器: 拖动或抛动后停在最近的一项, 并回调选中项.
 * totalScrollY 为相对 initPosition 的滚动距离 (像素).
 */
public class WheelView extends View {

    /**
     * The number of rows visible at rest. onMeasure asks for this many row heights, and onDraw
     * paints one extra row above and below for rows that are only partly visible.
     */
    private static final int VISIBLE_ITEMS = 5;
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The single thread on which fling tasks run. cancelFuture stops the current schedule, and
     * both onDown and a new fling call it first, so two inertia tasks never overlap.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Set while a fling schedule is live. onTouchEvent checks it so that a release does not settle
     * the wheel while inertia continues.
     */
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int initPosition;
    private int totalScrollY;
    /**
     * 36 dp converted to pixels. Every conversion between an index and pixels multiplies or
     * divides by this value.
     */
    private final float itemHeight;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 36 * density;
        paintOuter.setTextSize(15 * density);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(17 * density);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelFuture();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which moves the wheel towards
                // later items. The cast drops the fractional pixels of each event.
                totalScrollY += (int) distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // The task starts at once and repeats every 5 ms on the executor thread, carrying
                // the fling's vertical velocity.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY),
                        0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts at the first item with no offset. No selection callback is sent
        // here.
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * 联动选择: 每次选中都会回调, 联动的滚轮在回调中换数据, 此处无需区分.
     */
    public void setIsOptions(boolean options) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * 选中第 index 项, 并回调 OnItemSelectedListener.
     */
    public void setCurrentItem(int index) {
        // Any fling schedule is stopped first, so it does not keep running after the jump.
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
        notifySelected();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // The pixel offset is rounded to the nearest row, then clamped to the item range. With 72
        // px rows, initPosition 2 and an offset of 100, 100/72 ≈ 1.39 rounds to 1, giving 3. With
        // 5 items, an offset of 400 rounds to 6, giving 8, which is clamped to 4.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return Math.max(0, Math.min(count - 1, index));
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) interrupts the task if it is running. Clearing future lets the next
            // release settle the wheel.
            future.cancel(true);
            future = null;
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /**
     * Always false. getCurrentItem clamps and onDraw skips rows out of range, so the wheel stops
     * at its first and last items.
     */
    public boolean isLoop() {
        return false;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void settle() {
        // Snaps to the nearest row: the rounded index becomes the new base and the offset goes
        // back to zero, so the centre row is drawn exactly centred.
        int index = getCurrentItem();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
        notifySelected();
    }

    private void notifySelected() {
        if (onItemSelectedListener != null && getItemsCount() > 0) {
            final int index = getCurrentItem();
            // The index is captured now and delivered later on the main thread, so the listener
            // receives the item chosen at settling time even if the wheel moves again in between.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onItemSelectedListener.onItemSelected(index);
                }
            });
        }
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        // Items that supply their own picker text use it. Anything else falls back to
        // String.valueOf, so a null item is drawn as the text "null".
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is whatever the parent offers. The height defaults to five rows, for example 5
        // × 72 px = 360 px at density 2, unless the spec forces another size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // Java's % keeps the sign of totalScrollY, and the int cast truncates toward zero, so a
        // negative offset is split consistently. With 72 px rows, -100 gives current =
        // initPosition - 1 and offset -28, which places row initPosition 100 px below the centre.
        float offset = totalScrollY % itemHeight;
        int current = initPosition + (int) (totalScrollY / itemHeight);
        // i runs from -3 to 3, because 5/2 is 2 in integer division. That covers the five visible
        // rows plus one partly shown row at each edge.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current + i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // The larger, darker paint is used for the row whose centre lies within half a row of
            // the view's middle.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs are vertically centred on y.
            canvas.drawText(textOf(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector handles the UP event before this check, so a fling it reports has already
        // set future, and this release does not snap the wheel.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && future == null) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }
}
