/*
 * Binds the adapter row holder's nine TextView fields to views found by id in one row view, and
 * clears them again on unbind. Utils.findRequiredViewAsType fails when an id is missing or the
 * view has another type, so the row layout must contain every id used here. unbind drops the
 * holder reference before nulling the fields, so only the first call succeeds and a second one
 * throws IllegalStateException.
 */
package com.pelvafen.tomp.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class MyWallDetailActivity$DriverlistAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. It is set in the constructor and nulled by unbind, which is
     * how a repeated unbind is detected.
     */
    private MyWallDetailActivity.DriverlistAdapter.NormalTextViewHolder target;

    @UiThread
    public MyWallDetailActivity$DriverlistAdapter$NormalTextViewHolder_ViewBinding(MyWallDetailActivity.DriverlistAdapter.NormalTextViewHolder target, View source) {
        this.target = target;

        // The quoted field name only labels the exception message when a lookup fails.
        target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_cartype1 = Utils.findRequiredViewAsType(source, R.id.tv_cartype1, "field 'tv_cartype1'", TextView.class);
        target.tv_cartype2 = Utils.findRequiredViewAsType(source, R.id.tv_cartype2, "field 'tv_cartype2'", TextView.class);
        target.tv_wayprice = Utils.findRequiredViewAsType(source, R.id.tv_wayprice, "field 'tv_wayprice'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_numbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_numbers'", TextView.class);
        target.tv_driver_call = Utils.findRequiredViewAsType(source, R.id.tv_driver_call, "field 'tv_driver_call'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWallDetailActivity.DriverlistAdapter.NormalTextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind hit the null check above.
        this.target = null;

        target.tv_drivername = null;
        target.tv_detail = null;
        target.tv_time = null;
        target.tv_cartype1 = null;
        target.tv_cartype2 = null;
        target.tv_wayprice = null;
        target.tv_score = null;
        target.tv_numbers = null;
        target.tv_driver_call = null;
    }
}
