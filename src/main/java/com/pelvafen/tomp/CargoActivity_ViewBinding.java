/*
 * Connects CargoActivity's pager and four tab-button fields to views by id, and clears them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks each id up under the given root and throws if a view is missing or has another type.
 * unbind nulls every bound field and may run only once.
 */
package com.pelvafen.tomp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.utils.SimpleButton;

/**
 * 货主模块
 */
public class CargoActivity_ViewBinding implements Unbinder {
  private CargoActivity target;

  @UiThread
  public CargoActivity_ViewBinding(CargoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoActivity_ViewBinding(CargoActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // type differs.
    target.content = Utils.findRequiredViewAsType(source, R.id.view_cargo, "field 'content'", ViewPager.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'll_home'", SimpleButton.class);
    target.ll_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'll_send'", SimpleButton.class);
    target.ll_way = Utils.findRequiredViewAsType(source, R.id.btn_waybill, "field 'll_way'", SimpleButton.class);
    target.ll_mine = Utils.findRequiredViewAsType(source, R.id.btn_mine, "field 'll_mine'", SimpleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.ll_home = null;
    target.ll_send = null;
    target.ll_way = null;
    target.ll_mine = null;
  }
}
