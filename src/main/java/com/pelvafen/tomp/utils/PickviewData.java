/*
 * Shows an area picker and passes the chosen province, city and district to DataCallback.getData
 * along with the caller's type; subclasses change what is passed by overriding onChosen.
 */
package com.pelvafen.tomp.utils;

import android.app.Activity;

import com.pelvafen.tomp.bean.ChoosedBean;

/**
 * 省市区选择: 弹出 AddressPickerDialog, 确定后回调 DataCallback.getData(type, 省, 市, 区).
 */
public class PickviewData {

    protected final Activity activity;
    protected final DataCallback callback;

    public PickviewData(Activity activity, DataCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void showPickerView(final int type) {
        new AddressPickerDialog(activity, "选择地区", new AddressPickerDialog.onAreaPickerDialogClickListener() {
            @Override
            public void onChooseClick(ChoosedBean bean) {
                // A null choice is ignored, and no callback fires.
                if (bean != null) {
                    onChosen(type, bean);
                }
            }
        }).show();
    }

    /**
     * Hook for subclasses; RoutePickview forwards only the province and the city.
     */
    protected void onChosen(int type, ChoosedBean bean) {
        callback.getData(type, bean.getProvinceName(), bean.getCityName(), bean.getDirceName());
    }
}
