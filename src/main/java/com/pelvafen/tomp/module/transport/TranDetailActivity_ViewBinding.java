/*
 * Connects the many view fields of TranDetailActivity to the views of its layout and releases them
 * again. The constructor looks up every id under one root view, checks each view against the class
 * given and assigns it to the activity field named in the description string. unbind then nulls
 * the same fields in the same order and drops the target. Binding through the one-argument
 * constructor needs the content view already set, and unbind can run only once per binding.
 */
package com.pelvafen.tomp.module.transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.utils.RoundImageView;

public class TranDetailActivity_ViewBinding implements Unbinder {
  private TranDetailActivity target;

  @UiThread
  public TranDetailActivity_ViewBinding(TranDetailActivity target) {
    // The decor view holds the whole window, so any id in the content layout is found from here;
    // before setContentView none of them exist and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranDetailActivity_ViewBinding(TranDetailActivity target, View source) {
    // The target is kept only so unbind can clear the same activity later.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is not of the given class; the quoted text names the field in that message.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fl_right = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'fl_right'", FrameLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // Fields assigned before a failing lookup keep their views: if, say, tv_wayNo is missing, the
    // header fields and the tv_start/tv_end fields above are already set when the exception leaves
    // the constructor.
    target.tv_startcity = Utils.findRequiredViewAsType(source, R.id.tv_startcity, "field 'tv_startcity'", TextView.class);
    target.tv_startaera = Utils.findRequiredViewAsType(source, R.id.tv_startaera, "field 'tv_startaera'", TextView.class);
    target.tv_endcity = Utils.findRequiredViewAsType(source, R.id.tv_endcity, "field 'tv_endcity'", TextView.class);
    target.tv_endaera = Utils.findRequiredViewAsType(source, R.id.tv_endaera, "field 'tv_endaera'", TextView.class);
    target.tv_wayNo = Utils.findRequiredViewAsType(source, R.id.tv_wayNo, "field 'tv_wayNo'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The class passed is checked at runtime, while the field's declared type must accept it at
    // compile time; a Button placed in the layout under a TextView id still passes, since Button
    // extends TextView.
    target.tv_wayTime = Utils.findRequiredViewAsType(source, R.id.tv_wayTime, "field 'tv_wayTime'", TextView.class);
    target.tv_waydetail = Utils.findRequiredViewAsType(source, R.id.tv_waydetail, "field 'tv_waydetail'", TextView.class);
    target.tv_wayprice = Utils.findRequiredViewAsType(source, R.id.tv_wayprice, "field 'tv_wayprice'", TextView.class);
    target.tv_priceway = Utils.findRequiredViewAsType(source, R.id.tv_priceway, "field 'tv_priceway'", TextView.class);
    target.tv_otherdetail = Utils.findRequiredViewAsType(source, R.id.tv_otherdetail, "field 'tv_otherdetail'", TextView.class);
    // Checked as TextView, so any TextView subclass in the layout under et_RobbTime is accepted,
    // but the activity sees only the TextView methods.
    target.et_RobbTime = Utils.findRequiredViewAsType(source, R.id.et_RobbTime, "field 'et_RobbTime'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_addressNo = Utils.findRequiredViewAsType(source, R.id.tv_addressNo, "field 'tv_addressNo'", TextView.class);
    target.tv_sendName = Utils.findRequiredViewAsType(source, R.id.tv_sendName, "field 'tv_sendName'", TextView.class);
    target.tv_sendCompany = Utils.findRequiredViewAsType(source, R.id.tv_sendCompany, "field 'tv_sendCompany'", TextView.class);
    // Containers such as ll_sendCall are bound as LinearLayout, so the layout must use
    // LinearLayout or a subclass for them; a different ViewGroup type fails the cast check.
    target.ll_sendCall = Utils.findRequiredViewAsType(source, R.id.ll_sendCall, "field 'll_sendCall'", LinearLayout.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.tv_collectaddress = Utils.findRequiredViewAsType(source, R.id.tv_collectaddress, "field 'tv_collectaddress'", TextView.class);
    target.tv_collectaddressNo = Utils.findRequiredViewAsType(source, R.id.tv_collectaddressNo, "field 'tv_collectaddressNo'", TextView.class);
    target.tv_collectName = Utils.findRequiredViewAsType(source, R.id.tv_collectName, "field 'tv_collectName'", TextView.class);
    target.tv_collectCompany = Utils.findRequiredViewAsType(source, R.id.tv_collectCompany, "field 'tv_collectCompany'", TextView.class);
    target.ll_collectCall = Utils.findRequiredViewAsType(source, R.id.ll_collectCall, "field 'll_collectCall'", LinearLayout.class);
    // No lookup depends on another, so their order only decides which fields are already set if
    // one fails.
    target.ll_transport = Utils.findRequiredViewAsType(source, R.id.ll_transport, "field 'll_transport'", LinearLayout.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_driverTime = Utils.findRequiredViewAsType(source, R.id.tv_driverTime, "field 'tv_driverTime'", TextView.class);
    target.tv_cartype1 = Utils.findRequiredViewAsType(source, R.id.tv_cartype1, "field 'tv_cartype1'", TextView.class);
    target.tv_cartype2 = Utils.findRequiredViewAsType(source, R.id.tv_cartype2, "field 'tv_cartype2'", TextView.class);
    target.tv_driverscore = Utils.findRequiredViewAsType(source, R.id.tv_driverscore, "field 'tv_driverscore'", TextView.class);
    target.tv_driverNumber = Utils.findRequiredViewAsType(source, R.id.tv_driverNumber, "field 'tv_driverNumber'", TextView.class);
    target.ll_drivercall = Utils.findRequiredViewAsType(source, R.id.ll_drivercall, "field 'll_drivercall'", LinearLayout.class);
    target.ll_cargoinfor = Utils.findRequiredViewAsType(source, R.id.ll_cargoinfor, "field 'll_cargoinfor'", LinearLayout.class);
    target.tv_seedetail = Utils.findRequiredViewAsType(source, R.id.tv_seedetail, "field 'tv_seedetail'", TextView.class);
    // RoundImageView is a project class; the view under iv_head must be that class or a subclass
    // of it, not a plain ImageView.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    target.tv_cargoName = Utils.findRequiredViewAsType(source, R.id.tv_cargoName, "field 'tv_cargoName'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // Here the ids differ from the field names: tv_core feeds tv_cargocore and tv_numbers feeds
    // tv_cargonumbers. An error message names the field, so a search in the layout must use
    // tv_core and tv_numbers.
    target.tv_cargocore = Utils.findRequiredViewAsType(source, R.id.tv_core, "field 'tv_cargocore'", TextView.class);
    target.tv_cargonumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_cargonumbers'", TextView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    // list_driver is the only ListView bound here; this class gives it no adapter.
    target.list_driver = Utils.findRequiredViewAsType(source, R.id.list_driver, "field 'list_driver'", ListView.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.tv_reportNo = Utils.findRequiredViewAsType(source, R.id.tv_reportNo, "field 'tv_reportNo'", TextView.class);
    target.tv_numberReport = Utils.findRequiredViewAsType(source, R.id.tv_numberReport, "field 'tv_numberReport'", TextView.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    target.tv_receipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tv_receipt'", TextView.class);
    target.ll_pingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'll_pingjia'", LinearLayout.class);
    target.tv_Nopingjia = Utils.findRequiredViewAsType(source, R.id.tv_Nopingjia, "field 'tv_Nopingjia'", TextView.class);
    target.ll_reports = Utils.findRequiredViewAsType(source, R.id.ll_reports, "field 'll_reports'", LinearLayout.class);
    // The btn_ fields are checked as Button, which also admits subclasses of Button in the layout.
    target.btn_report = Utils.findRequiredViewAsType(source, R.id.btn_report, "field 'btn_report'", Button.class);
    target.btn_signway = Utils.findRequiredViewAsType(source, R.id.btn_signway, "field 'btn_signway'", Button.class);
    target.ll_rece = Utils.findRequiredViewAsType(source, R.id.ll_rece, "field 'll_rece'", LinearLayout.class);
    target.btn_receipt = Utils.findRequiredViewAsType(source, R.id.btn_receipt, "field 'btn_receipt'", Button.class);
    target.btn_refuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    target.btn_robb = Utils.findRequiredViewAsType(source, R.id.btn_robb, "field 'btn_robb'", Button.class);
    target.btn_takeway = Utils.findRequiredViewAsType(source, R.id.btn_takeway, "field 'btn_takeway'", Button.class);
    // Every field listed above must also appear in unbind below, or it keeps its view after
    // unbinding.
    target.btn_reply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btn_reply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field before the assignments means a second
    // unbind call throws IllegalStateException without touching the activity.
    TranDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the view tree; any later
    // dereference of these fields in the activity throws NullPointerException.
    target.ll_left = null;
    target.tv_title = null;
    target.fl_right = null;
    target.tv_right = null;
    target.tv_startcity = null;
    target.tv_startaera = null;
    target.tv_endcity = null;
    target.tv_endaera = null;
    target.tv_wayNo = null;
    target.tv_status = null;
    target.tv_wayTime = null;
    target.tv_waydetail = null;
    target.tv_wayprice = null;
    target.tv_priceway = null;
    target.tv_otherdetail = null;
    target.et_RobbTime = null;
    target.ll_address = null;
    target.tv_address = null;
    target.tv_addressNo = null;
    target.tv_sendName = null;
    target.tv_sendCompany = null;
    target.ll_sendCall = null;
    target.ll_collect = null;
    target.tv_collectaddress = null;
    target.tv_collectaddressNo = null;
    target.tv_collectName = null;
    target.tv_collectCompany = null;
    target.ll_collectCall = null;
    target.ll_transport = null;
    target.tv_drivername = null;
    target.tv_detail = null;
    target.tv_driverTime = null;
    target.tv_cartype1 = null;
    target.tv_cartype2 = null;
    target.tv_driverscore = null;
    target.tv_driverNumber = null;
    target.ll_drivercall = null;
    target.ll_cargoinfor = null;
    target.tv_seedetail = null;
    target.iv_head = null;
    target.ll_call = null;
    target.tv_cargoName = null;
    target.tv_company = null;
    target.tv_cargocore = null;
    target.tv_cargonumbers = null;
    target.ll_order = null;
    target.list_driver = null;
    target.ll_location = null;
    target.ll_report = null;
    target.tv_reportNo = null;
    target.tv_numberReport = null;
    target.ll_confirm = null;
    target.tv_receipt = null;
    target.ll_pingjia = null;
    target.tv_Nopingjia = null;
    target.ll_reports = null;
    target.btn_report = null;
    target.btn_signway = null;
    target.ll_rece = null;
    target.btn_receipt = null;
    target.btn_refuse = null;
    target.btn_robb = null;
    target.btn_takeway = null;
    // This is the last of the fields assigned in the constructor; the two lists match one to one
    // and in the same order.
    target.btn_reply = null;
  }
}
