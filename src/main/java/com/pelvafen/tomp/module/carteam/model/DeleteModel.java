/*
 * Request body for removing a fleet member; it carries only the driverId of the row being removed.
 */
package com.pelvafen.tomp.module.carteam.model;

/**
 * 移除车队成员请求体
 */
public class DeleteModel {

    private String driverId;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
