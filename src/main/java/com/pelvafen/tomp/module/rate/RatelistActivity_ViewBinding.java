/*
 * Butter Knife binding that fills the activity's ll_left, tv_head and ptrl_rate fields from the
 * decor view or a given source view, and nulls them on unbind. A lookup throws when an id is
 * missing or the view has another type, and a second unbind throws because the target is already
 * cleared.
 */
package com.pelvafen.tomp.module.rate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;

public class RatelistActivity_ViewBinding implements Unbinder {
  private RatelistActivity target;

  @UiThread
  public RatelistActivity_ViewBinding(RatelistActivity target) {
    // Using the decor view means binding must come after setContentView, as
    // RatelistActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatelistActivity_ViewBinding(RatelistActivity target, View source) {
    this.target = target;

    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.ptrl_rate = Utils.findRequiredViewAsType(source, R.id.ptrl_rate, "field 'ptrl_rate'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatelistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.tv_head = null;
    target.ptrl_rate = null;
  }
}
