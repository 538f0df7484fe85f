/*
 * Binds MyWallDetailActivity's forty view fields (thirty TextViews, nine LinearLayouts and one
 * TitleView) to the views with the same resource ids, and nulls them all on unbind. The
 * constructor looks them up in order and stops at the first missing or mistyped view, so the
 * layout must contain every id listed. Each field type declared in the activity must accept the
 * type looked up here. The binding keeps the activity as its target until unbind, which may be
 * called only once.
 */
package com.pelvafen.tomp.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.widget.TitleView;

public class MyWallDetailActivity_ViewBinding implements Unbinder {
  private MyWallDetailActivity target;

  @UiThread
  public MyWallDetailActivity_ViewBinding(MyWallDetailActivity target) {
    // The search root defaults to the window's decor view, so views anywhere in the activity's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWallDetailActivity_ViewBinding(MyWallDetailActivity target, View source) {
    // target is stored first; unbind uses it both to reach the fields and to detect a repeat call.
    this.target = target;

    // The first group covers the title and the start and end city and area texts.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitleView.class);
    target.tv_starcity = Utils.findRequiredViewAsType(source, R.id.tv_starcity, "field 'tv_starcity'", TextView.class);
    target.tv_startarea = Utils.findRequiredViewAsType(source, R.id.tv_startarea, "field 'tv_startarea'", TextView.class);
    target.tv_endcity = Utils.findRequiredViewAsType(source, R.id.tv_endcity, "field 'tv_endcity'", TextView.class);
    target.tv_endarea = Utils.findRequiredViewAsType(source, R.id.tv_endarea, "field 'tv_endarea'", TextView.class);
    // Waybill number, status, order time, info, price and other text follow; ll_indate is a
    // container bound next to its tv_indate text.
    target.tv_way_no = Utils.findRequiredViewAsType(source, R.id.tv_way_no, "field 'tv_way_no'", TextView.class);
    target.tv_waystatus = Utils.findRequiredViewAsType(source, R.id.tv_waystatus, "field 'tv_waystatus'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.ll_indate = Utils.findRequiredViewAsType(source, R.id.ll_indate, "field 'll_indate'", LinearLayout.class);
    target.tv_indate = Utils.findRequiredViewAsType(source, R.id.tv_indate, "field 'tv_indate'", TextView.class);
    // The tv_send_* and tv_rec_* views come in matching groups of five: city, address, name,
    // company and call.
    target.tv_send_city = Utils.findRequiredViewAsType(source, R.id.tv_send_city, "field 'tv_send_city'", TextView.class);
    target.tv_send_address = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tv_send_address'", TextView.class);
    target.tv_send_name = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tv_send_name'", TextView.class);
    target.tv_send_company = Utils.findRequiredViewAsType(source, R.id.tv_send_company, "field 'tv_send_company'", TextView.class);
    target.tv_send_call = Utils.findRequiredViewAsType(source, R.id.tv_send_call, "field 'tv_send_call'", TextView.class);
    target.tv_rec_city = Utils.findRequiredViewAsType(source, R.id.tv_rec_city, "field 'tv_rec_city'", TextView.class);
    target.tv_rec_address = Utils.findRequiredViewAsType(source, R.id.tv_rec_address, "field 'tv_rec_address'", TextView.class);
    target.tv_rec_name = Utils.findRequiredViewAsType(source, R.id.tv_rec_name, "field 'tv_rec_name'", TextView.class);
    target.tv_rec_company = Utils.findRequiredViewAsType(source, R.id.tv_rec_company, "field 'tv_rec_company'", TextView.class);
    target.tv_rec_call = Utils.findRequiredViewAsType(source, R.id.tv_rec_call, "field 'tv_rec_call'", TextView.class);
    // rv_list_driver is looked up as a LinearLayout, so the activity's field must be a
    // LinearLayout or one of its supertypes.
    target.tv_driver_prompt = Utils.findRequiredViewAsType(source, R.id.tv_driver_prompt, "field 'tv_driver_prompt'", TextView.class);
    target.rv_list_driver = Utils.findRequiredViewAsType(source, R.id.rv_list_driver, "field 'rv_list_driver'", LinearLayout.class);
    target.tv_driver_list_null = Utils.findRequiredViewAsType(source, R.id.tv_driver_list_null, "field 'tv_driver_list_null'", TextView.class);
    target.ll_reject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'll_reject'", LinearLayout.class);
    target.tv_reject_info = Utils.findRequiredViewAsType(source, R.id.tv_reject_info, "field 'tv_reject_info'", TextView.class);
    // ll_location_abnormal, ll_location and ll_abnormal are three separate LinearLayout lookups
    // with two texts. ll_confirm_evaluate, ll_confirm and ll_evaluate follow the same pattern.
    target.ll_location_abnormal = Utils.findRequiredViewAsType(source, R.id.ll_location_abnormal, "field 'll_location_abnormal'", LinearLayout.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.ll_abnormal = Utils.findRequiredViewAsType(source, R.id.ll_abnormal, "field 'll_abnormal'", LinearLayout.class);
    target.tv_location_info = Utils.findRequiredViewAsType(source, R.id.tv_location_info, "field 'tv_location_info'", TextView.class);
    target.tv_abnormal_info = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_info, "field 'tv_abnormal_info'", TextView.class);
    target.ll_confirm_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_confirm_evaluate, "field 'll_confirm_evaluate'", LinearLayout.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.tv_confirm_info = Utils.findRequiredViewAsType(source, R.id.tv_confirm_info, "field 'tv_confirm_info'", TextView.class);
    target.tv_evaluate_info = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_info, "field 'tv_evaluate_info'", TextView.class);
    // The two tv_operate views close the list. If one is missing, the constructor stops here with
    // every earlier field already set.
    target.tv_operate_1 = Utils.findRequiredViewAsType(source, R.id.tv_operate_1, "field 'tv_operate_1'", TextView.class);
    target.tv_operate_2 = Utils.findRequiredViewAsType(source, R.id.tv_operate_2, "field 'tv_operate_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    MyWallDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, forty in all, so adding a view means
    // adding it in both places.
    target.title_view = null;
    target.tv_starcity = null;
    target.tv_startarea = null;
    target.tv_endcity = null;
    target.tv_endarea = null;
    target.tv_way_no = null;
    target.tv_waystatus = null;
    target.tv_order_time = null;
    target.tv_info = null;
    target.tv_price = null;
    target.tv_other = null;
    target.ll_indate = null;
    target.tv_indate = null;
    target.tv_send_city = null;
    target.tv_send_address = null;
    target.tv_send_name = null;
    target.tv_send_company = null;
    target.tv_send_call = null;
    target.tv_rec_city = null;
    target.tv_rec_address = null;
    target.tv_rec_name = null;
    target.tv_rec_company = null;
    target.tv_rec_call = null;
    target.tv_driver_prompt = null;
    // After unbind these fields are null, so any later use of them from the activity throws a
    // NullPointerException.
    target.rv_list_driver = null;
    target.tv_driver_list_null = null;
    target.ll_reject = null;
    target.tv_reject_info = null;
    target.ll_location_abnormal = null;
    target.ll_location = null;
    target.ll_abnormal = null;
    target.tv_location_info = null;
    target.tv_abnormal_info = null;
    target.ll_confirm_evaluate = null;
    target.ll_confirm = null;
    target.ll_evaluate = null;
    target.tv_confirm_info = null;
    target.tv_evaluate_info = null;
    target.tv_operate_1 = null;
    target.tv_operate_2 = null;
  }
}
