/*
 * Binds fifteen views of an inflated layout into the fields of a HomeFragment, then lets them be
 * released. The constructor looks up each view in `source` by its resource id and casts it to the
 * widget type the field expects. `unbind` first detaches the binding from the fragment and then
 * nulls every field it filled. Calling `unbind` a second time throws.
 */
package com.pelvafen.tomp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by `unbind`. While it is non-null the bindings are live, and
   * `unbind` uses that to refuse a second call.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // ButterKnife's `findRequiredViewAsType` throws if `source` has no view with this id, or if
    // that view is not of the given class. The quoted field name is used only to word that error,
    // so a missing view fails at bind time rather than later as a null field.
    target.gv_service = Utils.findRequiredViewAsType(source, R.id.gv_service, "field 'gv_service'", GridView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.tv_takegoods = Utils.findRequiredViewAsType(source, R.id.tv_takegoods, "field 'tv_takegoods'", TextView.class);
    target.ll_take = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'll_take'", LinearLayout.class);
    target.ll_tran = Utils.findRequiredViewAsType(source, R.id.ll_tran, "field 'll_tran'", LinearLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.tv_transport = Utils.findRequiredViewAsType(source, R.id.tv_transport, "field 'tv_transport'", TextView.class);
    target.tv_signed = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tv_signed'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_loaction = Utils.findRequiredViewAsType(source, R.id.ll_loaction, "field 'll_loaction'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so the clearing below still
    // reaches it.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field nulls means any later `unbind` call hits the check above and
    // throws, even if nulling the fields ever failed partway.
    this.target = null;

    // Dropping these references lets the old view tree be collected while the fragment object
    // lives on.
    target.gv_service = null;
    target.tv_other = null;
    target.tv_order = null;
    target.ll_order = null;
    target.tv_takegoods = null;
    target.ll_take = null;
    target.ll_tran = null;
    target.ll_sign = null;
    target.tv_transport = null;
    target.tv_signed = null;
    target.tv_all = null;
    target.tv_Name = null;
    target.ll_search = null;
    target.ll_loaction = null;
    target.scroll = null;
  }
}
