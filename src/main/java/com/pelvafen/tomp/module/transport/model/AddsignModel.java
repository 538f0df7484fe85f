/*
 * Bundles the data for adding a receipt to a waybill after the fact: the waybill ID, a remark and
 * a list of receipt file strings, with a toString for logging. No field is checked or defaulted.
 */
package com.pelvafen.tomp.module.transport.model;

import java.util.List;

/**
 * 补录回单
 */
public class AddsignModel {

    /**
     * The setter keeps the caller's list reference as it is, so a null or empty list passes
     * through unchanged and later outside changes to the list are visible here.
     */
    private List<String> receiptFileList;

    private String waybillId;

    private String waybillReceiptRemark;

    public List<String> getReceiptFileList() {
        return receiptFileList;
    }

    public void setReceiptFileList(List<String> receiptFileList) {
        this.receiptFileList = receiptFileList;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getWaybillReceiptRemark() {
        return waybillReceiptRemark;
    }

    public void setWaybillReceiptRemark(String waybillReceiptRemark) {
        this.waybillReceiptRemark = waybillReceiptRemark;
    }

    @Override
    public String toString() {
        return "AddsignModel{" +
                "receiptFileList=" + receiptFileList +
                ", waybillId='" + waybillId + '\'' +
                ", waybillReceiptRemark='" + waybillReceiptRemark + '\'' +
                '}';
    }
}
