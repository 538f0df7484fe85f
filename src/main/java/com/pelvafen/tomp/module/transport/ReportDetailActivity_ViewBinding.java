/*
 * Connects ReportDetailActivity's twenty-four view fields to the views of its layout, and releases
 * them again. The constructor looks up each id under a root view, checks its type and stores it in
 * the matching field. unbind nulls all of those fields and refuses to run twice. Binding has to
 * happen after setContentView, because the lookups search the views that the content view created.
 */
package com.pelvafen.tomp.module.transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.utils.MyGridView;
import com.pelvafen.tomp.utils.RoundImageView;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind treats null as the sign that the
   * bindings were already cleared.
   */
  private ReportDetailActivity target;

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    // With no root given, searching starts at the window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The quoted text names
    // the field in that error, so removing or retyping any of these ids in the layout makes
    // binding fail when the screen opens.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_reportNo = Utils.findRequiredViewAsType(source, R.id.tv_reportNo, "field 'tv_reportNo'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_tpe = Utils.findRequiredViewAsType(source, R.id.tv_tpe, "field 'tv_tpe'", TextView.class);
    target.tv_decirble = Utils.findRequiredViewAsType(source, R.id.tv_decirble, "field 'tv_decirble'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.tv_wayBill = Utils.findRequiredViewAsType(source, R.id.tv_wayBill, "field 'tv_wayBill'", TextView.class);
    // The layout must declare this grid as MyGridView, because the cast checks that exact class or
    // a subclass.
    target.gv_detail = Utils.findRequiredViewAsType(source, R.id.gv_detail, "field 'gv_detail'", MyGridView.class);
    target.way_detail = Utils.findRequiredViewAsType(source, R.id.way_detail, "field 'way_detail'", TextView.class);
    // The avatar must likewise be a RoundImageView, because the response callback loads the
    // shipper image into this field.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    target.tv_cargoName = Utils.findRequiredViewAsType(source, R.id.tv_cargoName, "field 'tv_cargoName'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_core = Utils.findRequiredViewAsType(source, R.id.tv_core, "field 'tv_core'", TextView.class);
    target.tv_numbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_numbers'", TextView.class);
    target.tv_reportprice = Utils.findRequiredViewAsType(source, R.id.tv_reportprice, "field 'tv_reportprice'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_handleTime = Utils.findRequiredViewAsType(source, R.id.tv_handleTime, "field 'tv_handleTime'", TextView.class);
    target.ll_cargo = Utils.findRequiredViewAsType(source, R.id.ll_cargo, "field 'll_cargo'", LinearLayout.class);
    target.ll_handle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'll_handle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used, even though the fields are
    // then nulled through the local copy.
    this.target = null;

    // After this, the activity holds no references to its views, so any code that touches them
    // after unbind finds null.
    target.ll_left = null;
    target.tv_head = null;
    target.tv_reportNo = null;
    target.tv_status = null;
    target.tv_time = null;
    target.tv_tpe = null;
    target.tv_decirble = null;
    target.tv_person = null;
    target.tv_mobile = null;
    target.ll_person = null;
    target.tv_wayBill = null;
    target.gv_detail = null;
    target.way_detail = null;
    target.iv_head = null;
    target.ll_call = null;
    target.tv_cargoName = null;
    target.tv_company = null;
    target.tv_core = null;
    target.tv_numbers = null;
    target.tv_reportprice = null;
    target.tv_result = null;
    target.tv_handleTime = null;
    target.ll_cargo = null;
    target.ll_handle = null;
  }
}
