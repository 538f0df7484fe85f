/*
 * Binds the views of a CarAddActivity. Construction looks up each required view by resource id
 * under a root view and stores it in the matching activity field. unbind() later nulls those same
 * fields and drops the held activity. The two steps share the target reference, which unbind()
 * sets to null so the bindings can be cleared only once.
 */
package com.pelvafen.tomp.module.carmanager.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class CarAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null once unbind() has run, which is how a repeated
   * unbind() is detected.
   */
  private CarAddActivity target;

  /**
   * Searches the window's decor view, so every id below must exist somewhere in the activity's
   * content view when this runs.
   */
  @UiThread
  public CarAddActivity_ViewBinding(CarAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Utils.findRequiredViewAsType fails if the id is absent or the view is
   * not of the given class. The quoted field name is what appears in that failure message.
   */
  @UiThread
  public CarAddActivity_ViewBinding(CarAddActivity target, View source) {
    this.target = target;

    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // The field tv_status is filled from the id tv_checkstatus, not from an id of the same name,
    // so renaming either side must keep this pairing.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_checkstatus, "field 'tv_status'", TextView.class);
    target.et_carNo = Utils.findRequiredViewAsType(source, R.id.et_carNo, "field 'et_carNo'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_carlength = Utils.findRequiredViewAsType(source, R.id.et_carlength, "field 'et_carlength'", EditText.class);
    target.et_carweight = Utils.findRequiredViewAsType(source, R.id.et_carweight, "field 'et_carweight'", EditText.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    target.et_volume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'et_volume'", EditText.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.iv_drive = Utils.findRequiredViewAsType(source, R.id.iv_drive, "field 'iv_drive'", ImageView.class);
    target.iv_road = Utils.findRequiredViewAsType(source, R.id.iv_road, "field 'iv_road'", ImageView.class);
    target.btn_start = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btn_start'", Button.class);
  }

  /**
   * Clears every field the constructor set. A second call throws IllegalStateException instead of
   * clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before touching the fields marks this binding as spent, even if clearing is
    // interrupted.
    this.target = null;

    target.tv_head = null;
    target.ll_left = null;
    target.ll_status = null;
    target.iv_status = null;
    target.tv_status = null;
    target.et_carNo = null;
    target.tv_type = null;
    target.et_carlength = null;
    target.et_carweight = null;
    target.et_weight = null;
    target.et_volume = null;
    target.ll_type = null;
    target.iv_drive = null;
    target.iv_road = null;
    target.btn_start = null;
  }
}
