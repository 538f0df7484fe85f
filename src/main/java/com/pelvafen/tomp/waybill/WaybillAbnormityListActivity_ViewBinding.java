/*
 * Finds the activity's title view and list view by id, stores them in its fields, and clears both
 * on unbind. The one-argument constructor searches from the window's decor view, and a second
 * unbind call throws.
 */
package com.pelvafen.tomp.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;
import com.pelvafen.tomp.widget.TitleView;

public class WaybillAbnormityListActivity_ViewBinding implements Unbinder {
  private WaybillAbnormityListActivity target;

  @UiThread
  public WaybillAbnormityListActivity_ViewBinding(WaybillAbnormityListActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillAbnormityListActivity_ViewBinding(WaybillAbnormityListActivity target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the source or names a view of another type.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitleView.class);
    target.ptl_list = Utils.findRequiredViewAsType(source, R.id.ptl_list, "field 'ptl_list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillAbnormityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.ptl_list = null;
  }
}
