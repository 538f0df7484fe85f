/*
 * Area picker variant that reports only the province and city to DataCallback.routeData, passing
 * the picker type through as state.
 */
package com.pelvafen.tomp.utils;

import android.app.Activity;

import com.pelvafen.tomp.bean.ChoosedBean;

/**
 * 线路城市选择: 确定后回调 DataCallback.routeData(state, 省, 市).
 */
public class RoutePickview extends PickviewData {

    public RoutePickview(Activity activity, DataCallback callback) {
        super(activity, callback);
    }

    @Override
    protected void onChosen(int state, ChoosedBean bean) {
        callback.routeData(state, bean.getProvinceName(), bean.getCityName());
    }
}
