/*
 * Butter Knife view binding for RateAddActivity: the constructor looks up eleven views in a source
 * view and stores each in the matching field of the activity, and unbind clears them again. The
 * one-argument constructor uses the activity's window decor view as that source, so it must run
 * after the content view is set. unbind may be called once; a second call throws because the
 * target reference is already gone.
 */
package com.pelvafen.tomp.module.rate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.utils.FlowTagView;
import com.pelvafen.tomp.utils.MyGridView;
import com.pelvafen.tomp.utils.RoundImageView;

public class RateAddActivity_ViewBinding implements Unbinder {
  private RateAddActivity target;

  @UiThread
  public RateAddActivity_ViewBinding(RateAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateAddActivity_ViewBinding(RateAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_companye, "field 'tv_company'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.et_rate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'et_rate'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FlowTagView.class);
    target.gv_rates = Utils.findRequiredViewAsType(source, R.id.gv_rates, "field 'gv_rates'", MyGridView.class);
    target.btn_radio = Utils.findRequiredViewAsType(source, R.id.btn_radio, "field 'btn_radio'", ImageView.class);
    target.btn_rate = Utils.findRequiredViewAsType(source, R.id.btn_rate, "field 'btn_rate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateAddActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran, so a repeated
    // call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.tv_head = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_company = null;
    target.ratingBar = null;
    target.et_rate = null;
    target.container = null;
    target.gv_rates = null;
    target.btn_radio = null;
    target.btn_rate = null;
  }
}
