/*
 * Binds CarManagerActivity's five view fields, including the PullToRefreshListView ptrl_car, from
 * a root view and clears them in unbind(). After unbind() the held target is null, so a second
 * call throws.
 */
package com.pelvafen.tomp.module.carmanager.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;

public class CarManagerActivity_ViewBinding implements Unbinder {
  private CarManagerActivity target;

  /**
   * Searches the window's decor view, so every id must exist in the activity's content view.
   */
  @UiThread
  public CarManagerActivity_ViewBinding(CarManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and type-checked, so a missing id or a view of the wrong class fails
   * here.
   */
  @UiThread
  public CarManagerActivity_ViewBinding(CarManagerActivity target, View source) {
    this.target = target;

    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.fl_right = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'fl_right'", FrameLayout.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ptrl_car = Utils.findRequiredViewAsType(source, R.id.ptrl_car, "field 'ptrl_car'", PullToRefreshListView.class);
  }

  /**
   * Nulls the same five fields the constructor set, after first dropping target.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head = null;
    target.fl_right = null;
    target.iv_add = null;
    target.ll_left = null;
    target.ptrl_car = null;
  }
}
