/*
 * Binds the pull-to-refresh list with id ptrl_msg into NotificationFragment's ptl_msg field and
 * clears it on unbind; the id and field name differ, and the error text names the field.
 */
package com.pelvafen.tomp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.ptl_msg = Utils.findRequiredViewAsType(source, R.id.ptrl_msg, "field 'ptl_msg'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // Throws on a second call, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptl_msg = null;
  }
}
