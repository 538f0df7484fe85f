/*
 * Binds TrantaskFragment's five ButterKnife fields to views in the inflated layout and clears them
 * again on unbind. The constructor looks up each id under source, and ButterKnife's
 * findRequiredViewAsType throws if a view is missing.
 */
package com.pelvafen.tomp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;

public class TrantaskFragment_ViewBinding implements Unbinder {
  private TrantaskFragment target;

  /**
   * The target is kept so that unbind can clear the same fragment's fields later.
   */
  @UiThread
  public TrantaskFragment_ViewBinding(TrantaskFragment target, View source) {
    this.target = target;

    target.sp_all = Utils.findRequiredViewAsType(source, R.id.sp_all, "field 'sp_all'", Spinner.class);
    target.sp_operate = Utils.findRequiredViewAsType(source, R.id.sp_operate, "field 'sp_operate'", Spinner.class);
    target.ptl_list = Utils.findRequiredViewAsType(source, R.id.ptl_list, "field 'ptl_list'", PullToRefreshListView.class);
    target.ll_driver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'll_driver'", LinearLayout.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
  }

  /**
   * Drops the target before clearing the fields, so a second call throws instead of clearing them
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrantaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_all = null;
    target.sp_operate = null;
    target.ptl_list = null;
    target.ll_driver = null;
    target.tv_drivername = null;
  }
}
