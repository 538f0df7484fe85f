/*
 * Connects HomeActviity's pager and four tab-button fields to views by id, and clears them again.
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

public class HomeActviity_ViewBinding implements Unbinder {
  private HomeActviity target;

  @UiThread
  public HomeActviity_ViewBinding(HomeActviity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActviity_ViewBinding(HomeActviity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // type differs.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
    target.btn_home = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btn_home'", SimpleButton.class);
    target.btn_tranhall = Utils.findRequiredViewAsType(source, R.id.btn_tranhall, "field 'btn_tranhall'", SimpleButton.class);
    target.btn_transport = Utils.findRequiredViewAsType(source, R.id.btn_transport, "field 'btn_transport'", SimpleButton.class);
    target.btn_mine = Utils.findRequiredViewAsType(source, R.id.btn_mine, "field 'btn_mine'", SimpleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActviity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.btn_home = null;
    target.btn_tranhall = null;
    target.btn_transport = null;
    target.btn_mine = null;
  }
}
