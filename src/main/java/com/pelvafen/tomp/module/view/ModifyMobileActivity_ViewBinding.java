/*
 * Assigns ModifyMobileActivity's nine annotated view fields from a root view and nulls them again
 * on unbind. The one-argument constructor searches the window's decor view. Each lookup is
 * required and type-checked, so a missing id or a view of another type throws during binding.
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

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  private ModifyMobileActivity target;

  @UiThread
  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target, View source) {
    this.target = target;

    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_oldmob = Utils.findRequiredViewAsType(source, R.id.tv_oldmob, "field 'tv_oldmob'", TextView.class);
    // The two get buttons must be CountDownTextView instances in the layout; a plain TextView
    // under these ids fails the type check and throws.
    target.tv_oldget = Utils.findRequiredViewAsType(source, R.id.tv_oldget, "field 'tv_oldget'", CountDownTextView.class);
    target.tv_newmob = Utils.findRequiredViewAsType(source, R.id.tv_newmob, "field 'tv_newmob'", TextView.class);
    target.tv_newget = Utils.findRequiredViewAsType(source, R.id.tv_newget, "field 'tv_newget'", CountDownTextView.class);
    target.btn_savemob = Utils.findRequiredViewAsType(source, R.id.btn_savemob, "field 'btn_savemob'", Button.class);
    // The code inputs are checked as EditText, while the number fields are checked as TextView, a
    // check that an EditText also passes.
    target.tv_newps = Utils.findRequiredViewAsType(source, R.id.tv_newps, "field 'tv_newps'", EditText.class);
    target.tv_oldps = Utils.findRequiredViewAsType(source, R.id.tv_oldps, "field 'tv_oldps'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyMobileActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.tv_head = null;
    target.tv_oldmob = null;
    target.tv_oldget = null;
    target.tv_newmob = null;
    target.tv_newget = null;
    target.btn_savemob = null;
    target.tv_newps = null;
    target.tv_oldps = null;
  }
}
