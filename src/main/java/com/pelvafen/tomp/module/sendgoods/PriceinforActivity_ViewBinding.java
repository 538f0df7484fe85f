/*
 * Wires the activity's annotated view fields by looking each id up under a source view, and clears
 * them again in unbind. The one-argument constructor uses the activity's decor view as the source,
 * so the whole window is searched.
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

public class PriceinforActivity_ViewBinding implements Unbinder {
  private PriceinforActivity target;

  @UiThread
  public PriceinforActivity_ViewBinding(PriceinforActivity target) {
    // Delegates to the two-argument constructor, with the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceinforActivity_ViewBinding(PriceinforActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under source. The quoted text names the
    // field to report if it does not.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.ll_priceway = Utils.findRequiredViewAsType(source, R.id.ll_priceway, "field 'll_priceway'", LinearLayout.class);
    target.tv_priceway = Utils.findRequiredViewAsType(source, R.id.tv_priceway, "field 'tv_priceway'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_wayprice = Utils.findRequiredViewAsType(source, R.id.et_wayprice, "field 'et_wayprice'", TextView.class);
    target.ll_setlway = Utils.findRequiredViewAsType(source, R.id.ll_setlway, "field 'll_setlway'", LinearLayout.class);
    target.tv_setlmay = Utils.findRequiredViewAsType(source, R.id.tv_setlmay, "field 'tv_setlmay'", TextView.class);
    target.btn_pricesave = Utils.findRequiredViewAsType(source, R.id.btn_pricesave, "field 'btn_pricesave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceinforActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity stops referencing its views after unbinding.
    target.ll_left = null;
    target.tv_head = null;
    target.ll_priceway = null;
    target.tv_priceway = null;
    target.et_price = null;
    target.et_wayprice = null;
    target.ll_setlway = null;
    target.tv_setlmay = null;
    target.btn_pricesave = null;
  }
}
