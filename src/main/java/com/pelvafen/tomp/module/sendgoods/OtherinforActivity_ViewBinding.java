/*
 * Connects OtherinforActivity's seven annotated view fields to the views with the same ids and
 * clears them on unbind. The one-argument constructor searches from the activity window's decor
 * view. unbind() detaches the target first, so calling it twice throws IllegalStateException.
 */
package com.pelvafen.tomp.module.sendgoods;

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

public class OtherinforActivity_ViewBinding implements Unbinder {
  private OtherinforActivity target;

  @UiThread
  public OtherinforActivity_ViewBinding(OtherinforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherinforActivity_ViewBinding(OtherinforActivity target, View source) {
    this.target = target;

    // Each required lookup fails immediately if the id is absent or the view has another class;
    // the quoted name identifies the field in that error.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.et_factory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'et_factory'", EditText.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    // et_Date is bound as a TextView, matching the field's declared type, because its text comes
    // from the time picker.
    target.et_Date = Utils.findRequiredViewAsType(source, R.id.et_Date, "field 'et_Date'", TextView.class);
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    target.btn_othersave = Utils.findRequiredViewAsType(source, R.id.btn_othersave, "field 'btn_othersave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherinforActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds none of the seven views.
    target.ll_left = null;
    target.tv_head = null;
    target.et_factory = null;
    target.ll_date = null;
    target.et_Date = null;
    target.et_mark = null;
    target.btn_othersave = null;
  }
}
