/*
 * Connects each bound field of SendCollectActivity to the view with the matching id under a source
 * view. By default that source is the window's decor view, so this must run after setContentView.
 * unbind clears the target reference and every field, and a second call throws
 * IllegalStateException.
 */
package com.pelvafen.tomp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class SendCollectActivity_ViewBinding implements Unbinder {
	private SendCollectActivity target;

	@UiThread
	public SendCollectActivity_ViewBinding(SendCollectActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SendCollectActivity_ViewBinding(SendCollectActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the id is absent or the view is not of the given class.
		// The quoted field name appears in that failure message.
		target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
		target.fl_right = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'fl_right'", FrameLayout.class);
		target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
		target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
		// view_point and view_all are declared as plain View, so no type cast is requested for
		// them.
		target.view_point = Utils.findRequiredView(source, R.id.view_point, "field 'view_point'");
		target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
		target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
		target.ll_point = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'll_point'", LinearLayout.class);
		target.pager_view = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'pager_view'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SendCollectActivity target = this.target;
		// Clearing target first makes any repeated unbind hit this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_head = null;
		target.fl_right = null;
		target.iv_add = null;
		target.ll_left = null;
		target.view_point = null;
		target.view_all = null;
		target.ll_all = null;
		target.ll_point = null;
		target.pager_view = null;
	}
}
