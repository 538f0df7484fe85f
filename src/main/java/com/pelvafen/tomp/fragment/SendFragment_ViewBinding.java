/*
 * Binds thirty-four views of a SendFragment layout, mostly LinearLayout rows and TextViews plus
 * one EditText, one SwitchButton and one Button, into the fragment's fields when constructed.
 * unbind sets each of them back to null and detaches the binding from the fragment. The
 * constructor runs on the UI thread with the inflated layout as source, and unbind may be called
 * only once per binding.
 */
package com.pelvafen.tomp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.utils.Switch.SwitchButton;

public class SendFragment_ViewBinding implements Unbinder {
  private SendFragment target;

  /**
   * Each lookup searches source for the id, casts the view to the given class and throws if it is
   * absent, quoting the field text; so the layout must contain all 34 ids before this runs.
   */
  @UiThread
  public SendFragment_ViewBinding(SendFragment target, View source) {
    this.target = target;

    target.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", LinearLayout.class);
    target.tv_sendinfor = Utils.findRequiredViewAsType(source, R.id.tv_sendinfor, "field 'tv_sendinfor'", TextView.class);
    target.ll_complete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'll_complete'", LinearLayout.class);
    target.tv_cityarea = Utils.findRequiredViewAsType(source, R.id.tv_cityarea, "field 'tv_cityarea'", TextView.class);
    target.tv_road = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'tv_road'", TextView.class);
    target.tv_sendperson = Utils.findRequiredViewAsType(source, R.id.tv_sendperson, "field 'tv_sendperson'", TextView.class);
    target.tv_sendmobile = Utils.findRequiredViewAsType(source, R.id.tv_sendmobile, "field 'tv_sendmobile'", TextView.class);
    target.ll_collectall = Utils.findRequiredViewAsType(source, R.id.ll_collectall, "field 'll_collectall'", LinearLayout.class);
    target.tv_perinfor = Utils.findRequiredViewAsType(source, R.id.tv_perinfor, "field 'tv_perinfor'", TextView.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.tv_collectcity = Utils.findRequiredViewAsType(source, R.id.tv_collectcity, "field 'tv_collectcity'", TextView.class);
    target.tv_collectroad = Utils.findRequiredViewAsType(source, R.id.tv_collectroad, "field 'tv_collectroad'", TextView.class);
    target.tv_collectperson = Utils.findRequiredViewAsType(source, R.id.tv_collectperson, "field 'tv_collectperson'", TextView.class);
    target.tv_collectmobile = Utils.findRequiredViewAsType(source, R.id.tv_collectmobile, "field 'tv_collectmobile'", TextView.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.tv_pergoogds = Utils.findRequiredViewAsType(source, R.id.tv_pergoogds, "field 'tv_pergoogds'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    // This lookup uses the tv_perfreight id and field text but stores the TextView in the field
    // rv_perfreight.
    target.rv_perfreight = Utils.findRequiredViewAsType(source, R.id.tv_perfreight, "field 'tv_perfreight'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.tv_perother = Utils.findRequiredViewAsType(source, R.id.tv_perother, "field 'tv_perother'", TextView.class);
    // switch2 is typed as the app's own SwitchButton, so the view with this id must be that class
    // for the cast to succeed.
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", SwitchButton.class);
    target.ll_design = Utils.findRequiredViewAsType(source, R.id.ll_design, "field 'll_design'", LinearLayout.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_rateDetail = Utils.findRequiredViewAsType(source, R.id.tv_rateDetail, "field 'tv_rateDetail'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_numbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_numbers'", TextView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.tv_drivermark = Utils.findRequiredViewAsType(source, R.id.tv_drivermark, "field 'tv_drivermark'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_startime = Utils.findRequiredViewAsType(source, R.id.tv_startime, "field 'tv_startime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    // btn_release is the only Button bound here, and this binding attaches no click listener to
    // it.
    target.btn_release = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btn_release'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the method still clear the
    // fragment's views after the binding has marked itself cleared.
    SendFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views; the fields must not be
    // used after this until a new binding sets them again.
    target.ll_send = null;
    target.tv_sendinfor = null;
    target.ll_complete = null;
    target.tv_cityarea = null;
    target.tv_road = null;
    target.tv_sendperson = null;
    target.tv_sendmobile = null;
    target.ll_collectall = null;
    target.tv_perinfor = null;
    target.ll_collect = null;
    target.tv_collectcity = null;
    target.tv_collectroad = null;
    target.tv_collectperson = null;
    target.tv_collectmobile = null;
    target.ll_goods = null;
    target.tv_pergoogds = null;
    target.ll_price = null;
    target.rv_perfreight = null;
    target.et_number = null;
    target.ll_other = null;
    target.tv_perother = null;
    target.switch2 = null;
    target.ll_design = null;
    target.tv_drivername = null;
    target.tv_status = null;
    target.tv_rateDetail = null;
    target.tv_score = null;
    target.tv_numbers = null;
    target.ll_remark = null;
    target.tv_drivermark = null;
    target.ll_time = null;
    target.tv_startime = null;
    target.tv_endtime = null;
    target.btn_release = null;
  }
}
