/*
 * Assigns Register4Activity's four bound view fields from lookups in a source view, the decor view
 * by default, and clears them on unbind. Because the lookup goes through the decor view, the
 * activity must set its content view before binding. unbind drops target before nulling the
 * fields, so a second call fails with IllegalStateException.
 */
package com.pelvafen.tomp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class Register4Activity_ViewBinding implements Unbinder {
  private Register4Activity target;

  @UiThread
  public Register4Activity_ViewBinding(Register4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register4Activity_ViewBinding(Register4Activity target, View source) {
    this.target = target;

    // Each call requires the view to exist and be of the given class, and names the field when it
    // is not.
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);
    target.ll_codeNext = Utils.findRequiredViewAsType(source, R.id.ll_codeNext, "field 'll_codeNext'", LinearLayout.class);
    target.tv_resigter = Utils.findRequiredViewAsType(source, R.id.tv_resigter, "field 'tv_resigter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Register4Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile = null;
    target.et_psd = null;
    target.ll_codeNext = null;
    target.tv_resigter = null;
  }
}
