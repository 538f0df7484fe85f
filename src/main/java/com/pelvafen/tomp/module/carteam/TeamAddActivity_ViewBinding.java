/*
 * Binds the four view fields of TeamAddActivity by id on construction and nulls them again on
 * unbind.
 */
package com.pelvafen.tomp.module.carteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;

public class TeamAddActivity_ViewBinding implements Unbinder {
  private TeamAddActivity target;

  @UiThread
  public TeamAddActivity_ViewBinding(TeamAddActivity target) {
    // Looks the views up from the activity's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAddActivity_ViewBinding(TeamAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in its message.
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.prtl_team = Utils.findRequiredViewAsType(source, R.id.prtl_team, "field 'prtl_team'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAddActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head = null;
    target.ll_left = null;
    target.et_search = null;
    target.prtl_team = null;
  }
}
