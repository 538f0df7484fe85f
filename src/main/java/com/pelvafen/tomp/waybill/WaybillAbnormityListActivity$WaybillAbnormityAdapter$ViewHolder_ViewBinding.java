/*
 * Binds the five TextView fields of the list adapter's row holder to views found by id inside one
 * row view, and clears them again on unbind. The constructor fills the fields from the given
 * source view. unbind nulls each field and drops the holder, so a second unbind call throws.
 */
package com.pelvafen.tomp.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class WaybillAbnormityListActivity$WaybillAbnormityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private WaybillAbnormityListActivity.WaybillAbnormityAdapter.ViewHolder target;

  @UiThread
  public WaybillAbnormityListActivity$WaybillAbnormityAdapter$ViewHolder_ViewBinding(
      WaybillAbnormityListActivity.WaybillAbnormityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field names and ids differ: tv_id takes the view with id tv_carNo, tv_waystatus takes
    // tv_reportStatus, and so on through tv_describe from tv_content. Each lookup throws if no
    // view of that type has the id.
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tv_id'", TextView.class);
    target.tv_waystatus = Utils.findRequiredViewAsType(source, R.id.tv_reportStatus, "field 'tv_waystatus'", TextView.class);
    target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_ordertime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_title'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillAbnormityListActivity.WaybillAbnormityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_id = null;
    target.tv_waystatus = null;
    target.tv_ordertime = null;
    target.tv_title = null;
    target.tv_describe = null;
  }
}
