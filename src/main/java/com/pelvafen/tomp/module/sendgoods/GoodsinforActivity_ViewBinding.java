/*
 * Connects GoodsinforActivity's ten annotated view fields to the views carrying the same ids, and
 * clears them again on unbind. The one-argument constructor starts its search at the activity
 * window's decor view, so it must run after setContentView. unbind() takes and nulls the target
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package com.pelvafen.tomp.module.sendgoods;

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

public class GoodsinforActivity_ViewBinding implements Unbinder {
  private GoodsinforActivity target;

  @UiThread
  public GoodsinforActivity_ViewBinding(GoodsinforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsinforActivity_ViewBinding(GoodsinforActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes binding fail, with
    // the quoted field name in the message.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.et_goodsName = Utils.findRequiredViewAsType(source, R.id.et_goodsName, "field 'et_goodsName'", EditText.class);
    target.et_Number = Utils.findRequiredViewAsType(source, R.id.et_Number, "field 'et_Number'", EditText.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    target.et_volume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'et_volume'", EditText.class);
    target.ll_page = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'll_page'", LinearLayout.class);
    // tv_page is bound as a TextView, not an EditText, because the activity fills it from the
    // popup.
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
    target.et_normal = Utils.findRequiredViewAsType(source, R.id.et_normal, "field 'et_normal'", EditText.class);
    target.btn_goodssave = Utils.findRequiredViewAsType(source, R.id.btn_goodssave, "field 'btn_goodssave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsinforActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target is detached before the fields are nulled, and once unbound the activity no longer
    // holds these views.
    target.ll_left = null;
    target.tv_head = null;
    target.et_goodsName = null;
    target.et_Number = null;
    target.et_weight = null;
    target.et_volume = null;
    target.ll_page = null;
    target.tv_page = null;
    target.et_normal = null;
    target.btn_goodssave = null;
  }
}
