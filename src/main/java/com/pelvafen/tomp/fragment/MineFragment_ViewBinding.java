/*
 * Binds twenty-two views of an inflated layout into the fields of a MineFragment, then lets them
 * be released. The constructor looks up each view in `source` by resource id and casts it to the
 * field's widget type. Each field is bound from the id of the same name except `ll_way`, which
 * takes its view from `R.id.ll_ways`. `unbind` detaches the binding from the fragment before
 * nulling each field it filled, so a second call throws instead of running again. The fragment's
 * click handling and profile filling depend on these fields being set first.
 */
package com.pelvafen.tomp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.utils.RoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`. It is the only record of whether the bindings are
   * still live.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // ButterKnife's `findRequiredViewAsType` throws if no view has this id or if that view is of
    // another class. The quoted name only words the error, so a layout mismatch fails here, at
    // bind time.
    target.tv_modify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tv_modify'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_core = Utils.findRequiredViewAsType(source, R.id.tv_core, "field 'tv_core'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.ll_car = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'll_car'", LinearLayout.class);
    target.ll_authen = Utils.findRequiredViewAsType(source, R.id.ll_authen, "field 'll_authen'", LinearLayout.class);
    target.ll_carTeam = Utils.findRequiredViewAsType(source, R.id.ll_carTeam, "field 'll_carTeam'", LinearLayout.class);
    target.ll_mycore = Utils.findRequiredViewAsType(source, R.id.ll_mycore, "field 'll_mycore'", LinearLayout.class);
    target.ll_route = Utils.findRequiredViewAsType(source, R.id.ll_route, "field 'll_route'", LinearLayout.class);
    target.tv_authen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tv_authen'", TextView.class);
    // Cast to the project's own `RoundImageView`, so the layout view with this id must be of that
    // class or a subclass for the lookup to succeed.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
    target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", Button.class);
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
    // The id differs from the field name here. A rename in the layout has to change this id, not
    // the field.
    target.ll_way = Utils.findRequiredViewAsType(source, R.id.ll_ways, "field 'll_way'", LinearLayout.class);
    target.ll_drivermanager = Utils.findRequiredViewAsType(source, R.id.ll_drivermanager, "field 'll_drivermanager'", LinearLayout.class);
    target.ll_sendCollect = Utils.findRequiredViewAsType(source, R.id.ll_sendCollect, "field 'll_sendCollect'", LinearLayout.class);
    target.tv_msgNumber = Utils.findRequiredViewAsType(source, R.id.tv_msgNumber, "field 'tv_msgNumber'", TextView.class);
    target.tv_numberName = Utils.findRequiredViewAsType(source, R.id.tv_numberName, "field 'tv_numberName'", TextView.class);
    target.ll_about = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // fragment.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated `unbind` is caught by the check above.
    this.target = null;

    // Nulling each view lets the old view tree be collected even if the fragment object lives on.
    target.tv_modify = null;
    target.tv_userName = null;
    target.tv_remark = null;
    target.tv_core = null;
    target.tv_number = null;
    target.ll_car = null;
    target.ll_authen = null;
    target.ll_carTeam = null;
    target.ll_mycore = null;
    target.ll_route = null;
    target.tv_authen = null;
    target.iv_head = null;
    target.btn_logout = null;
    target.ll_msg = null;
    target.ll_score = null;
    target.ll_way = null;
    target.ll_drivermanager = null;
    target.ll_sendCollect = null;
    target.tv_msgNumber = null;
    target.tv_numberName = null;
    target.ll_about = null;
    target.ll_call = null;
  }
}
