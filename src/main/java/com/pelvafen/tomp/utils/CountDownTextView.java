/*
 * Text view that counts down in whole seconds after start, then restores its own text and
 * clickability when the timer ends or reset is called.
 */
package com.pelvafen.tomp.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码的倒计时: start 后显示剩余秒数且不可点击, 结束或 reset 后恢复.
 */
public class CountDownTextView extends TextView {

    /**
     * Defaults to 60 seconds; a new value applies from the next start.
     */
    private long countDownMillis = 60000;
    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownMillis(long millis) {
        countDownMillis = millis;
    }

    public void start() {
        // While a timer is running, start does nothing, so repeated taps cannot stack timers.
        if (timer != null) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,980 ms left gives (59,980 + 999) / 1000 = 60s, and 1 ms gives 1s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    public void reset() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        setText(normalText);
        setEnabled(true);
    }
}
