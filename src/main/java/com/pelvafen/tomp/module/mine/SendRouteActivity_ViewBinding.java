/*
 * Assigns each bound field of SendRouteActivity from the view with the matching id found under a
 * source view. The one-argument constructor uses the window's decor view, so it depends on
 * setContentView having run first. unbind drops the target reference, nulls every field, and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.pelvafen.tomp.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvafen.tomp.R;

public class SendRouteActivity_ViewBinding implements Unbinder {
	private SendRouteActivity target;

	@UiThread
	public SendRouteActivity_ViewBinding(SendRouteActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SendRouteActivity_ViewBinding(SendRouteActivity target, View source) {
		this.target = target;

		// Each lookup is required, so a missing id or a view of another class makes binding fail.
		// The quoted field name is used in that failure message.
		target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
		target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
		target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
		target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
		target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
		target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
		target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
		// The pull-to-refresh list is bound with its own class, so the activity can call setMode
		// and onRefreshComplete on it directly.
		target.ptrl_route = Utils.findRequiredViewAsType(source, R.id.ptrl_route, "field 'ptrl_route'", PullToRefreshListView.class);
		target.tv_dialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tv_dialog'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SendRouteActivity target = this.target;
		// target is nulled right after this check, so any second unbind call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ll_left = null;
		target.tv_head = null;
		target.ll_start = null;
		target.ll_end = null;
		target.tv_end = null;
		target.tv_start = null;
		target.btn_save = null;
		target.ptrl_route = null;
		target.tv_dialog = null;
	}
}
