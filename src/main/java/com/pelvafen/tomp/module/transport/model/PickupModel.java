/*
 * Request body for a pickup: the waybill id and a file value, set through setters.
 */
package com.pelvafen.tomp.module.transport.model;

/**
 * 提货请求体
 */
public class PickupModel {

    private String waybillId;

    private String file;

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public String toString() {
        // Renders both fields by name on one line.
        return "PickupModel{waybillId='" + waybillId + "', file='" + file + "'}";
    }

}
