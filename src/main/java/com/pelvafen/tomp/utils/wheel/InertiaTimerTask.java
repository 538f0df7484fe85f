/*
 * Turns a fling velocity into repeated timer ticks that scroll a WheelView. Each run shifts the
 * total scroll by velocity/100, lowers the speed by 20 toward zero, and posts a redraw message. At
 * a speed of 20 or less it cancels the wheel's future task and posts a settle message. Wheels that
 * do not loop are held between their first and last item.
 */
package com.pelvafen.tomp.utils.wheel;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {

    private final WheelView mWheelView;
    private final float mFirstVelocityY;
    private float mCurrentVelocityY;

    public InertiaTimerTask(WheelView wheelview, float currentVelocityY) {
        this.mWheelView = wheelview;
        this.mFirstVelocityY = currentVelocityY;
        // Integer.MAX_VALUE marks the speed as not yet set, so the first run clamps the fling to
        // ±2000 only once; for example, -3500 becomes -2000.
        mCurrentVelocityY = Integer.MAX_VALUE;

    }

    @Override
    public final void run() {

        //limit velocity
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }

        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_SETTLE);
            return;
        }
        // The step is truncated to int. A speed of 2000 gives a 20-pixel step, and below 100 the
        // step is 0, so only the decay goes on.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);

        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = -mWheelView.getInitPosition() * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25D < top)
                top = mWheelView.getTotalScrollY() + dy;
            else if (mWheelView.getTotalScrollY() + itemHeight * 0.25D > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            // Reaching an end pins the scroll there and sets the speed to ±40. The decay below
            // leaves ±20, so the next run settles.
            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }

        if (mCurrentVelocityY < 0F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }

        mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
