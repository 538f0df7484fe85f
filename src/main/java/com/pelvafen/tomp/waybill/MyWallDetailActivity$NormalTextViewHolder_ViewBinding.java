/*
 * Binds the activity's driver-row holder: two LinearLayouts (content and prompt strip) and eleven
 * TextViews are looked up by id in one inflated row and stored in the holder's fields.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has another type. The row
 * layout inflated by driverView must therefore contain all thirteen ids, including tv_driverstate
 * and the prompt views that the adapter row binding does not use. unbind drops the holder
 * reference before nulling the fields, so only the first call succeeds and a second one throws
 * IllegalStateException.
 */
package com.pelvafen.tomp.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class MyWallDetailActivity$NormalTextViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; non-null from construction until the first unbind.
     */
    private MyWallDetailActivity.NormalTextViewHolder target;

    @UiThread
    public MyWallDetailActivity$NormalTextViewHolder_ViewBinding(MyWallDetailActivity.NormalTextViewHolder target, View source) {
        this.target = target;

        // The quoted field name only labels the exception message when this lookup fails.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
        target.tv_driverstate = Utils.findRequiredViewAsType(source, R.id.tv_driverstate, "field 'tv_driverstate'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_cartype1 = Utils.findRequiredViewAsType(source, R.id.tv_cartype1, "field 'tv_cartype1'", TextView.class);
        target.tv_cartype2 = Utils.findRequiredViewAsType(source, R.id.tv_cartype2, "field 'tv_cartype2'", TextView.class);
        target.tv_wayprice = Utils.findRequiredViewAsType(source, R.id.tv_wayprice, "field 'tv_wayprice'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_numbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_numbers'", TextView.class);
        target.tv_driver_call = Utils.findRequiredViewAsType(source, R.id.tv_driver_call, "field 'tv_driver_call'", TextView.class);
        // The prompt strip and its text are only shown by driverView for driver statuses 1, 2 and
        // 4, but they must exist for every row.
        target.ll_prompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'll_prompt'", LinearLayout.class);
        target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWallDetailActivity.NormalTextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference first is what makes a second unbind throw instead of silently
        // clearing again.
        this.target = null;

        target.ll_content = null;
        target.tv_drivername = null;
        target.tv_driverstate = null;
        target.tv_detail = null;
        target.tv_time = null;
        target.tv_cartype1 = null;
        target.tv_cartype2 = null;
        target.tv_wayprice = null;
        target.tv_score = null;
        target.tv_numbers = null;
        target.tv_driver_call = null;
        target.ll_prompt = null;
        target.tv_prompt = null;
    }
}
