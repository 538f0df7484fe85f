/*
 * Carries a receipt confirmation for one waybill: its id, whether the receipt is confirmed, and a
 * remark. A toString prints all three fields.
 */
package com.pelvafen.tomp.waybill.model;

/**
 * 运单回单确认
 */
public class ConfirmModel {

    private String waybillId;
    /**
     * A primitive boolean, so an unset model reads as not confirmed.
     */
    private boolean waybillReceiptConfirm;
    private String waybillReceiptConfirmRemark;

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public boolean isWaybillReceiptConfirm() {
        return waybillReceiptConfirm;
    }

    public void setWaybillReceiptConfirm(boolean waybillReceiptConfirm) {
        this.waybillReceiptConfirm = waybillReceiptConfirm;
    }

    public String getWaybillReceiptConfirmRemark() {
        return waybillReceiptConfirmRemark;
    }

    public void setWaybillReceiptConfirmRemark(String waybillReceiptConfirmRemark) {
        this.waybillReceiptConfirmRemark = waybillReceiptConfirmRemark;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes. A null field prints as the word null inside
        // them, for example waybillId='null'.
        return "ConfirmModel{" +
                "waybillId='" + waybillId + '\'' +
                ", waybillReceiptConfirm=" + waybillReceiptConfirm +
                ", waybillReceiptConfirmRemark='" + waybillReceiptConfirmRemark + '\'' +
                '}';
    }
}
