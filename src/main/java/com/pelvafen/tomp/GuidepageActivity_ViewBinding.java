/*
 * Binds GuidepageActivity's vp field to the ViewPager with id viewpager, looking under the decor
 * view by default. unbind clears that field once, and a second call throws IllegalStateException.
 */
package com.pelvafen.tomp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuidepageActivity_ViewBinding implements Unbinder {
  private GuidepageActivity target;

  @UiThread
  public GuidepageActivity_ViewBinding(GuidepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidepageActivity_ViewBinding(GuidepageActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidepageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the field is cleared makes any later unbind fail at once.
    this.target = null;

    target.vp = null;
  }
}
