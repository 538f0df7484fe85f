/*
 * Connects a CargoAuthenActivity to the views of its layout through ButterKnife by filling
 * eighteen of its fields with views found by id. It also empties those fields again when unbind
 * runs. The binding remembers its activity between those two steps. unbind must follow
 * construction and must not be repeated, since the remembered activity is released on the first
 * call and a second call throws.
 */
package com.pelvafen.tomp.module.authen;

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
import com.pelvafen.tomp.utils.MyGridView;
import com.pelvafen.tomp.utils.Switch.SwitchButton;

public class CargoAuthenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null only between the constructor and the first unbind,
   * and unbind relies on this to detect a repeat call.
   */
  private CargoAuthenActivity target;

  @UiThread
  public CargoAuthenActivity_ViewBinding(CargoAuthenActivity target) {
    // Uses the window's decor view as the search root, which works only once the activity has set
    // its content view. Before that, a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoAuthenActivity_ViewBinding(CargoAuthenActivity target, View source) {
    // Stored first so that unbind can later reach the same activity.
    this.target = target;

    // Each call looks up the id under the source view and casts the result to the named class. An
    // absent view or a wrong type throws an exception that quotes the field name. If one lookup
    // throws, the fields set before it remain set.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", SwitchButton.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.gv_person = Utils.findRequiredViewAsType(source, R.id.gv_person, "field 'gv_person'", MyGridView.class);
    target.tv_carauthen = Utils.findRequiredViewAsType(source, R.id.tv_carauthen, "field 'tv_carauthen'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.ll_pperson = Utils.findRequiredViewAsType(source, R.id.ll_pperson, "field 'll_pperson'", LinearLayout.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_identity = Utils.findRequiredViewAsType(source, R.id.ll_identity, "field 'll_identity'", LinearLayout.class);
    target.et_productName = Utils.findRequiredViewAsType(source, R.id.et_productName, "field 'et_productName'", EditText.class);
    target.et_productPerson = Utils.findRequiredViewAsType(source, R.id.et_productPerson, "field 'et_productPerson'", EditText.class);
    target.et_trueName = Utils.findRequiredViewAsType(source, R.id.et_trueName, "field 'et_trueName'", EditText.class);
    target.et_idNumber = Utils.findRequiredViewAsType(source, R.id.et_idNumber, "field 'et_idNumber'", EditText.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_checkstatus = Utils.findRequiredViewAsType(source, R.id.tv_checkstatus, "field 'tv_checkstatus'", TextView.class);
    target.btn_start = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btn_start'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoAuthenActivity target = this.target;
    // Guards against a double unbind by throwing when the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so any later call fails at the check above.
    this.target = null;

    // Every bound field is set back to null so the activity stops referencing its views. Reading
    // any of them afterwards yields null.
    target.ll_left = null;
    target.tv_head = null;
    target.switch2 = null;
    target.gv_photo = null;
    target.gv_person = null;
    target.tv_carauthen = null;
    target.ll_product = null;
    target.ll_pperson = null;
    target.ll_three = null;
    target.ll_identity = null;
    target.et_productName = null;
    target.et_productPerson = null;
    target.et_trueName = null;
    target.et_idNumber = null;
    target.ll_status = null;
    target.iv_status = null;
    target.tv_checkstatus = null;
    target.btn_start = null;
  }
}
