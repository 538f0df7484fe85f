/*
 * Binds ConfirmWaybillActivity's ten layout views to its fields by resource id, and clears them
 * again on unbind. One constructor searches the activity's window decor view; the other searches
 * any given root view. Each lookup fails with an error naming the field if the view is missing or
 * of another type, which stops the binding at that field.
 */
package com.pelvafen.tomp.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.utils.Switch.SwitchButton;
import com.pelvafen.tomp.widget.TitleView;

public class ConfirmWaybillActivity_ViewBinding implements Unbinder {
  private ConfirmWaybillActivity target;

  @UiThread
  public ConfirmWaybillActivity_ViewBinding(ConfirmWaybillActivity target) {
    // Searches the whole window, so every id must appear somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmWaybillActivity_ViewBinding(ConfirmWaybillActivity target, View source) {
    this.target = target;

    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitleView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_receipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tv_receipt'", TextView.class);
    target.tv_receipttime = Utils.findRequiredViewAsType(source, R.id.tv_receipttime, "field 'tv_receipttime'", TextView.class);
    target.tv_receiptstatus = Utils.findRequiredViewAsType(source, R.id.tv_receiptstatus, "field 'tv_receiptstatus'", TextView.class);
    target.rv_grid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rv_grid'", RecyclerView.class);
    // switch_error must be a SwitchButton in the layout to match the activity's field type.
    target.switch_error = Utils.findRequiredViewAsType(source, R.id.switch_error, "field 'switch_error'", SwitchButton.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmWaybillActivity target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.title_view = null;
    target.tv_time = null;
    target.tv_describe = null;
    target.tv_receipt = null;
    target.tv_receipttime = null;
    target.tv_receiptstatus = null;
    target.rv_grid = null;
    target.switch_error = null;
    target.et_remark = null;
    target.btn_submit = null;
  }
}
