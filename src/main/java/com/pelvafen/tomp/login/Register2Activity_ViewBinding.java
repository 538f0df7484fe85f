/*
 * Fills Register2Activity's annotated view fields by looking up each id in a source view and
 * casting it to the field's type, and clears them again on unbind. The one-argument constructor
 * uses the activity's decor view as the source, so it finds the views only after setContentView.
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

public class Register2Activity_ViewBinding implements Unbinder {
  private Register2Activity target;

  @UiThread
  public Register2Activity_ViewBinding(Register2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register2Activity_ViewBinding(Register2Activity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here, with the field named
    // in the message.
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_titleType = Utils.findRequiredViewAsType(source, R.id.tv_titleType, "field 'tv_titleType'", TextView.class);
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Register2Activity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_titleType = null;
    target.ll_next = null;
    target.tv_next = null;
  }
}
