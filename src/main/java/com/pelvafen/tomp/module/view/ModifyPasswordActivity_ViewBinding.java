/*
 * Connects the eight view fields of ModifyPasswordActivity to views in its layout and clears them
 * again. The one-argument constructor uses the window's decor view as the root. The two-argument
 * one finds each id under source and casts the view to the field's type, failing when a view is
 * missing or of another type. unbind sets the same fields back to null and may run only once.
 */
package com.pelvafen.tomp.module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.utils.CountDownTextView;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    // Each string names the field for the error raised when the id is absent or the view has the
    // wrong type.
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.et_sign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'et_sign'", EditText.class);
    target.et_newps = Utils.findRequiredViewAsType(source, R.id.et_newps, "field 'et_newps'", EditText.class);
    target.tv_getSign = Utils.findRequiredViewAsType(source, R.id.tv_getSign, "field 'tv_getSign'", CountDownTextView.class);
    target.et_againps = Utils.findRequiredViewAsType(source, R.id.et_againps, "field 'et_againps'", EditText.class);
    target.btn_savepsd = Utils.findRequiredViewAsType(source, R.id.btn_savepsd, "field 'btn_savepsd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // target is nulled on the next line, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they can be released.
    target.tv_head = null;
    target.ll_left = null;
    target.tv_mobile = null;
    target.et_sign = null;
    target.et_newps = null;
    target.tv_getSign = null;
    target.et_againps = null;
    target.btn_savepsd = null;
  }
}
