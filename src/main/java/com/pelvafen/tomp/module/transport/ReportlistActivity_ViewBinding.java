/*
 * Connects ReportlistActivity's three @BindView fields to their views: the constructor finds each
 * id under a root view and assigns it with the required type, and unbind nulls those fields again.
 */
package com.pelvafen.tomp.module.transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class ReportlistActivity_ViewBinding implements Unbinder {
  private ReportlistActivity target;

  @UiThread
  public ReportlistActivity_ViewBinding(ReportlistActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportlistActivity_ViewBinding(ReportlistActivity target, View source) {
    this.target = target;

    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.lv_report = Utils.findRequiredViewAsType(source, R.id.lv_report, "field 'lv_report'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportlistActivity target = this.target;
    // target is cleared first, so a second unbind throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.tv_head = null;
    target.lv_report = null;
  }
}
