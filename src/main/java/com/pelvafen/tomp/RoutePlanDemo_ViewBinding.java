/*
 * Binds five views of a RoutePlanDemo screen into its fields, then clears them again. The
 * one-argument constructor searches the activity's decor view. unbind() may run only once, because
 * a second call throws.
 */
package com.pelvafen.tomp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RoutePlanDemo_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null here means the bindings are already
   * cleared.
   */
  private RoutePlanDemo target;

  @UiThread
  public RoutePlanDemo_ViewBinding(RoutePlanDemo target) {
    // Searching from the decor view covers everything the activity has put in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoutePlanDemo_ViewBinding(RoutePlanDemo target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view is not of the
    // given class.
    target.rl_city = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rl_city'", RelativeLayout.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.btn_open = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btn_open'", Button.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutePlanDemo target = this.target;
    // The target is read before it is nulled, so a repeated unbind fails fast instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rl_city = null;
    target.tv_start = null;
    target.tv_end = null;
    target.btn_open = null;
    target.iv_left = null;
  }
}
