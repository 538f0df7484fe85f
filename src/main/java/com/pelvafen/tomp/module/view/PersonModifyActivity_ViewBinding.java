/*
 * Fills PersonModifyActivity's thirteen @BindView fields with the views found by their ids, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view,
 * and the two-argument one searches any given root. Each lookup goes through
 * findRequiredViewAsType, which is given the field's description and the expected view class.
 * unbind clears the target first and then nulls every field, so a second call throws instead of
 * running twice.
 */
package com.pelvafen.tomp.module.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class PersonModifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings are already cleared.
   */
  private PersonModifyActivity target;

  @UiThread
  public PersonModifyActivity_ViewBinding(PersonModifyActivity target) {
    // The decor view is the root of the whole window, so it contains everything setContentView
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonModifyActivity_ViewBinding(PersonModifyActivity target, View source) {
    this.target = target;

    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.ll_ale = Utils.findRequiredViewAsType(source, R.id.ll_ale, "field 'll_ale'", LinearLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.ll_mobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
    target.ll_psd = Utils.findRequiredViewAsType(source, R.id.ll_psd, "field 'll_psd'", LinearLayout.class);
    target.tv_User = Utils.findRequiredViewAsType(source, R.id.tv_User, "field 'tv_User'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_ale = Utils.findRequiredViewAsType(source, R.id.tv_ale, "field 'tv_ale'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.iv_iconhead = Utils.findRequiredViewAsType(source, R.id.iv_iconhead, "field 'iv_iconhead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonModifyActivity target = this.target;
    // Reading and then nulling target before touching the fields makes unbind work only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head = null;
    target.ll_left = null;
    target.ll_head = null;
    target.ll_user = null;
    target.ll_ale = null;
    target.ll_sign = null;
    target.ll_mobile = null;
    target.ll_psd = null;
    target.tv_User = null;
    target.tv_sign = null;
    target.tv_ale = null;
    target.tv_mobile = null;
    target.iv_iconhead = null;
  }
}
