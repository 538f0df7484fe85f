/*
 * Connects the activity's annotated view fields to the views with matching ids under a root view,
 * and clears them again on unbind. The constructor fills each field by id, checking its type. A
 * missing view or a view of the wrong type makes the lookup throw, with the field name in the
 * message. unbind sets every field to null and throws on a second call.
 */
package com.pelvafen.tomp.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.widget.TitleView;

public class WaybillAbnormityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it back to null.
   */
  private WaybillAbnormityDetailActivity target;

  @UiThread
  public WaybillAbnormityDetailActivity_ViewBinding(WaybillAbnormityDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillAbnormityDetailActivity_ViewBinding(WaybillAbnormityDetailActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here, and the message names the field.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitleView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_submit_user = Utils.findRequiredViewAsType(source, R.id.tv_submit_user, "field 'tv_submit_user'", TextView.class);
    target.tv_submit_mobile = Utils.findRequiredViewAsType(source, R.id.tv_submit_mobile, "field 'tv_submit_mobile'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.rv_grid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rv_grid'", RecyclerView.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillAbnormityDetailActivity target = this.target;
    // A second unbind throws instead of clearing again, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed once the activity is gone.
    target.title_view = null;
    target.tv_id = null;
    target.tv_status = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_describe = null;
    target.tv_submit_user = null;
    target.tv_submit_mobile = null;
    target.tv_call = null;
    target.tv_order_id = null;
    target.rv_grid = null;
    target.ll_other = null;
  }
}
