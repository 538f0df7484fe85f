/*
 * Fills and clears the view fields of LogidentyActivity for ButterKnife.bind. The one-argument
 * constructor searches the activity's decor view. Each lookup resolves an id and casts the view to
 * the field's type, and unbind later drops the references.
 */
package com.pelvafen.tomp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class LogidentyActivity_ViewBinding implements Unbinder {
    private LogidentyActivity target;

    @UiThread
    public LogidentyActivity_ViewBinding(LogidentyActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout is
        // reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogidentyActivity_ViewBinding(LogidentyActivity target, View source) {
        this.target = target;

        // The quoted field name only feeds the message of the exception ButterKnife throws when
        // the id is absent or the view has another type.
        target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
        target.tv_goodsHost = Utils.findRequiredViewAsType(source, R.id.tv_goodsHost, "field 'tv_goodsHost'", TextView.class);
        target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
        target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
        target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogidentyActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_driver = null;
        target.tv_goodsHost = null;
        target.ll_next = null;
        target.tv_register = null;
        target.tv_forget = null;
        target.tv_next = null;
    }
}
