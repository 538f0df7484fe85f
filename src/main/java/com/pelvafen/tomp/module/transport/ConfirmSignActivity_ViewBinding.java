/*
 * Connects ConfirmSignActivity's view fields to the views of its layout, and later detaches them.
 * The constructor finds each id under a root view and stores the cast result in the matching
 * field. unbind nulls the same fields and may run only once.
 */
package com.pelvafen.tomp.module.transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.utils.MyGridView;

public class ConfirmSignActivity_ViewBinding implements Unbinder {
  private ConfirmSignActivity target;

  @UiThread
  public ConfirmSignActivity_ViewBinding(ConfirmSignActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // as it is in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmSignActivity_ViewBinding(ConfirmSignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The error names the field from the quoted text, so a layout that loses one of these ids
    // fails at binding time.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.gv_sign = Utils.findRequiredViewAsType(source, R.id.gv_sign, "field 'gv_sign'", MyGridView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_handleTime = Utils.findRequiredViewAsType(source, R.id.tv_handleTime, "field 'tv_handleTime'", TextView.class);
    target.title_reason = Utils.findRequiredViewAsType(source, R.id.title_reason, "field 'title_reason'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.ll_com = Utils.findRequiredViewAsType(source, R.id.ll_com, "field 'll_com'", LinearLayout.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmSignActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used. The fields are then nulled through the
    // local copy.
    this.target = null;

    target.ll_left = null;
    target.tv_head = null;
    target.tv_createTime = null;
    target.tv_content = null;
    target.gv_sign = null;
    target.tv_confirm = null;
    target.tv_handleTime = null;
    target.title_reason = null;
    target.tv_reason = null;
    target.ll_com = null;
    target.ll_reason = null;
  }
}
