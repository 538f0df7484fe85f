/*
 * Connects CollectAddressActivity's @BindView fields to the views of its layout and releases them
 * again. The constructor finds each view by id under a root view and assigns it to the matching
 * field, and unbind clears the target and every field. ButterKnife.bind(this) in the activity's
 * onCreate creates this binding, so it must run after setContentView or the lookups find no views.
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

public class CollectAddressActivity_ViewBinding implements Unbinder {
  private CollectAddressActivity target;

  @UiThread
  public CollectAddressActivity_ViewBinding(CollectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectAddressActivity_ViewBinding(CollectAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.et_companyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'et_companyName'", EditText.class);
    target.et_collectName = Utils.findRequiredViewAsType(source, R.id.et_collectName, "field 'et_collectName'", EditText.class);
    target.iv_Contacts = Utils.findRequiredViewAsType(source, R.id.iv_Contacts, "field 'iv_Contacts'", ImageView.class);
    target.et_shipmobile = Utils.findRequiredViewAsType(source, R.id.et_shipmobile, "field 'et_shipmobile'", EditText.class);
    target.ll_addcollect = Utils.findRequiredViewAsType(source, R.id.ll_addcollect, "field 'll_addcollect'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_detail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'et_detail'", EditText.class);
    target.btn_collectsave = Utils.findRequiredViewAsType(source, R.id.btn_collectsave, "field 'btn_collectsave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ll_left = null;
    target.tv_head = null;
    target.et_companyName = null;
    target.et_collectName = null;
    target.iv_Contacts = null;
    target.et_shipmobile = null;
    target.ll_addcollect = null;
    target.tv_address = null;
    target.et_detail = null;
    target.btn_collectsave = null;
  }
}
