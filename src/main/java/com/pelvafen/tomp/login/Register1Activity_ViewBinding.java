/*
 * Looks up the ten view fields that Register1Activity declares with @BindView and clears them
 * again on unbind. The one-argument constructor delegates with the decor view as the root. Each
 * lookup fails with an exception naming the field if its id is missing from the inflated layout or
 * the view has a different type. A layout change must therefore keep these ids and types.
 */
package com.pelvafen.tomp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class Register1Activity_ViewBinding implements Unbinder {
    private Register1Activity target;

    @UiThread
    public Register1Activity_ViewBinding(Register1Activity target) {
        // bind must come after setContentView, as onCreate does, or the lookups below find none of
        // these ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Register1Activity_ViewBinding(Register1Activity target, View source) {
        this.target = target;

        target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
        target.tv_goodsHost = Utils.findRequiredViewAsType(source, R.id.tv_goodsHost, "field 'tv_goodsHost'", TextView.class);
        target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
        target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        // cb_box is typed as CheckBox, so the layout must provide that class or a subclass at this
        // id.
        target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
        target.tv_users = Utils.findRequiredViewAsType(source, R.id.tv_users, "field 'tv_users'", TextView.class);
        target.tv_hide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tv_hide'", TextView.class);
        target.ll_ageee = Utils.findRequiredViewAsType(source, R.id.ll_ageee, "field 'll_ageee'", LinearLayout.class);
        target.tv_titletype = Utils.findRequiredViewAsType(source, R.id.tv_titletype, "field 'tv_titletype'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Register1Activity target = this.target;
        // target doubles as a bound flag: null means unbind already ran, and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_driver = null;
        target.tv_goodsHost = null;
        target.ll_next = null;
        target.tv_login = null;
        target.tv_next = null;
        target.cb_box = null;
        target.tv_users = null;
        target.tv_hide = null;
        target.ll_ageee = null;
        target.tv_titletype = null;
    }
}
