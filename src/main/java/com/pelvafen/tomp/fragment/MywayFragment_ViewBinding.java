/*
 * Binds three views of a MywayFragment layout, two spinners and a pull-to-refresh list, into the
 * fragment's fields when constructed, and sets them back to null on unbind. Each lookup throws
 * with the quoted field text in its message if the view is missing.
 */
package com.pelvafen.tomp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;

public class MywayFragment_ViewBinding implements Unbinder {
  private MywayFragment target;

  @UiThread
  public MywayFragment_ViewBinding(MywayFragment target, View source) {
    this.target = target;

    target.sp_all = Utils.findRequiredViewAsType(source, R.id.sp_all, "field 'sp_all'", Spinner.class);
    target.sp_operate = Utils.findRequiredViewAsType(source, R.id.sp_operate, "field 'sp_operate'", Spinner.class);
    target.ptl_list = Utils.findRequiredViewAsType(source, R.id.ptl_list, "field 'ptl_list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MywayFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_all = null;
    target.sp_operate = null;
    target.ptl_list = null;
  }
}
