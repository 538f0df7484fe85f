/*
 * Fills CarDetailActivity's view fields from a root view and clears them again in unbind(). The
 * held target is the shared state: the constructor sets it, and the first unbind() sets it to
 * null.
 */
package com.pelvafen.tomp.module.carmanager.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class CarDetailActivity_ViewBinding implements Unbinder {
  private CarDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so all ids must be in the activity's content
   * view.
   */
  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields named et_ are bound to TextView ids with a tv_ prefix, e.g. et_carNo from tv_carNo. The
   * layout must therefore declare those views as TextView or a subclass, or the required lookup
   * fails.
   */
  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
    this.target = target;

    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // tv_status comes from the id tv_checkstatus, not from an id with the same name.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_checkstatus, "field 'tv_status'", TextView.class);
    target.et_carNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'et_carNo'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_carlength = Utils.findRequiredViewAsType(source, R.id.tv_carlength, "field 'et_carlength'", TextView.class);
    target.et_carweight = Utils.findRequiredViewAsType(source, R.id.tv_carweight, "field 'et_carweight'", TextView.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'et_weight'", TextView.class);
    target.et_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'et_volume'", TextView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.iv_drive = Utils.findRequiredViewAsType(source, R.id.iv_drive, "field 'iv_drive'", ImageView.class);
    target.iv_road = Utils.findRequiredViewAsType(source, R.id.iv_road, "field 'iv_road'", ImageView.class);
  }

  /**
   * Nulls exactly the fields the constructor filled. A second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first marks the binding as spent before the fields are cleared.
    this.target = null;

    target.tv_head = null;
    target.ll_left = null;
    target.ll_status = null;
    target.iv_status = null;
    target.tv_status = null;
    target.et_carNo = null;
    target.tv_type = null;
    target.et_carlength = null;
    target.et_carweight = null;
    target.et_weight = null;
    target.et_volume = null;
    target.ll_type = null;
    target.iv_drive = null;
    target.iv_road = null;
  }
}
