/*
 * Binds the dispatch fragment's search label, search bar and pull-to-refresh list to their views
 * by id in an inflated layout, and nulls them all on unbind. The target is dropped on the first
 * unbind, so a second call throws IllegalStateException.
 */
package com.pelvafen.tomp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;

public class DesigngoodsFragment_ViewBinding implements Unbinder {
  private DesigngoodsFragment target;

  @UiThread
  public DesigngoodsFragment_ViewBinding(DesigngoodsFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing from the layout or the view has another
    // type, so the fragment never sees a null or mistyped field after binding.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ptl_design = Utils.findRequiredViewAsType(source, R.id.ptl_design, "field 'ptl_design'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesigngoodsFragment target = this.target;
    // Guards against double unbinding, since the fields were already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search = null;
    target.ll_search = null;
    target.ptl_design = null;
  }
}
