/*
 * Holds one area's id and name for the picker wheels; getPickerViewText returns the name, so the
 * name is what a wheel row shows while the id is only carried along.
 */
package com.pelvafen.tomp.bean;

import com.pelvafen.tomp.utils.wheel.IPickerViewData;

/**
 * 省市区
 */
public class AreaprovinceBean implements IPickerViewData {

    private String areaId;

    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }

}
