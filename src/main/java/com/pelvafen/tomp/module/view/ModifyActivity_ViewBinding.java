/*
 * Fills ModifyActivity's five annotated view fields from a root view and clears them again on
 * unbind. The single-argument constructor uses the activity's decor view as that root. Every
 * lookup is required, so a missing id or a view of another type throws instead of leaving a field
 * null.
 */
package com.pelvafen.tomp.module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  private ModifyActivity target;

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target, View source) {
    this.target = target;

    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // et_content is checked as a TextView, so any TextView subclass in the layout, EditText
    // included, passes the check.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyActivity target = this.target;
    // Unbinding twice throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.tv_head = null;
    target.tv_name = null;
    target.et_content = null;
    target.btn_save = null;
  }
}
