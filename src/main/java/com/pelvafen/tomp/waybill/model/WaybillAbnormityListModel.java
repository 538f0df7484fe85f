/*
 * Wraps a list of abnormity list rows in a single field with a plain getter and setter.
 */
package com.pelvafen.tomp.waybill.model;

import java.util.List;

public class WaybillAbnormityListModel {
    List<WaybillAbnormityModel> list;

    public List<WaybillAbnormityModel> getList() {
        return list;
    }

    public void setList(List<WaybillAbnormityModel> list) {
        this.list = list;
    }
}
