/*
 * Binds the fragment's list field to the view with id ptrl_collect in a given layout and nulls it
 * again on unbind. Because unbind also drops the target reference, a second unbind throws instead
 * of silently doing nothing.
 */
package com.pelvafen.tomp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class CollectPersonFragment_ViewBinding implements Unbinder {
  private CollectPersonFragment target;

  @UiThread
  public CollectPersonFragment_ViewBinding(CollectPersonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the view is missing or is not a ListView.
    target.ptrl_collect = Utils.findRequiredViewAsType(source, R.id.ptrl_collect, "field 'ptrl_collect'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrl_collect = null;
  }
}
