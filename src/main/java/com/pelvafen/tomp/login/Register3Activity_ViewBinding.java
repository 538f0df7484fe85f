/*
 * Looks up Register3Activity's three bound views by id in a source view, which defaults to the
 * window's decor view, and stores them in the activity's fields; unbind nulls those fields. The
 * target reference is cleared before the fields, so a second unbind throws instead of repeating.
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

public class Register3Activity_ViewBinding implements Unbinder {
  private Register3Activity target;

  @UiThread
  public Register3Activity_ViewBinding(Register3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register3Activity_ViewBinding(Register3Activity target, View source) {
    this.target = target;

    // A required lookup: the id must exist in the source and be of the named type.
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_resigter = Utils.findRequiredViewAsType(source, R.id.tv_resigter, "field 'tv_resigter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Register3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_code = null;
    target.et_mobile = null;
    target.tv_resigter = null;
  }
}
