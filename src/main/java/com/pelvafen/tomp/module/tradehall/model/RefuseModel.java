/*
 * Holds a waybill id and the reason given for refusing its assignment, with plain getters and
 * setters and no checks; both fields are null until set.
 */
package com.pelvafen.tomp.module.tradehall.model;

public class RefuseModel {
    /**
     * waybillAssignRefuseReason	string	拒绝理由
     * waybillId	string	运单ID
     **/
    private String waybillAssignRefuseReason;
    private String waybillId;

    public String getWaybillAssignRefuseReason() {
        return waybillAssignRefuseReason;
    }

    public void setWaybillAssignRefuseReason(String waybillAssignRefuseReason) {
        this.waybillAssignRefuseReason = waybillAssignRefuseReason;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
