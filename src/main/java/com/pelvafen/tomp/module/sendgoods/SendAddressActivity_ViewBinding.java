/*
 * Binds the ten view fields of SendAddressActivity to their layout ids, and unbind sets them back
 * to null. Each lookup is required, so a missing id or a view of another type stops binding with
 * an error that names the field. The binding keeps the activity reference until unbind, and a
 * second unbind is rejected.
 */
package com.pelvafen.tomp.module.sendgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class SendAddressActivity_ViewBinding implements Unbinder {
  private SendAddressActivity target;

  @UiThread
  public SendAddressActivity_ViewBinding(SendAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendAddressActivity_ViewBinding(SendAddressActivity target, View source) {
    this.target = target;

    // The quoted field description is the text used in the error when this id is absent or has
    // another view type.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.et_companyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'et_companyName'", EditText.class);
    target.et_ship = Utils.findRequiredViewAsType(source, R.id.et_ship, "field 'et_ship'", EditText.class);
    target.et_shipmobile = Utils.findRequiredViewAsType(source, R.id.et_shipmobile, "field 'et_shipmobile'", EditText.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_detail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'et_detail'", EditText.class);
    target.iv_Contacts = Utils.findRequiredViewAsType(source, R.id.iv_Contacts, "field 'iv_Contacts'", ImageView.class);
    target.btn_sendsave = Utils.findRequiredViewAsType(source, R.id.btn_sendsave, "field 'btn_sendsave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAddressActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.tv_head = null;
    target.et_companyName = null;
    target.et_ship = null;
    target.et_shipmobile = null;
    target.ll_add = null;
    target.tv_address = null;
    target.et_detail = null;
    target.iv_Contacts = null;
    target.btn_sendsave = null;
  }
}
