/*
 * Holds one row of a waybill's abnormity list: id, number, creation time, description, and status
 * and type codes. The list screen shows the number, time and description as given, turns status 1
 * or 2 and type 1 or 2 into labels, and passes the id to the detail screen.
 */
package com.pelvafen.tomp.waybill.model;

/**
 * 运单异常上报列表项
 */

public class WaybillAbnormityModel {
    /**
     * 上报时间
     */
    private String abnormityCreateTime;
    /**
     * 上报描述
     */
    private String abnormityDescribe;
    /**
     * 上报id
     */
    private String abnormityId;
    /**
     * 上报编号
     */
    private String abnormityNo;
    /**
     * 上报状态（1未处理，2已处理）
     */
    private int abnormityStatus;
    /**
     * 上报类型（1行车异常，2货物异常）
     */
    private int abnormityType;

    public String getAbnormityCreateTime() {
        return abnormityCreateTime;
    }

    public void setAbnormityCreateTime(String abnormityCreateTime) {
        this.abnormityCreateTime = abnormityCreateTime;
    }

    public String getAbnormityDescribe() {
        return abnormityDescribe;
    }

    public void setAbnormityDescribe(String abnormityDescribe) {
        this.abnormityDescribe = abnormityDescribe;
    }

    public String getAbnormityId() {
        return abnormityId;
    }

    public void setAbnormityId(String abnormityId) {
        this.abnormityId = abnormityId;
    }

    public String getAbnormityNo() {
        return abnormityNo;
    }

    public void setAbnormityNo(String abnormityNo) {
        this.abnormityNo = abnormityNo;
    }

    /**
     * An int defaults to 0 when never set, and 0 matches no status code that the list screen
     * labels.
     */
    public int getAbnormityStatus() {
        return abnormityStatus;
    }

    public void setAbnormityStatus(int abnormityStatus) {
        this.abnormityStatus = abnormityStatus;
    }

    /**
     * Like status, an unset type reads as 0, which gets no title on the list screen.
     */
    public int getAbnormityType() {
        return abnormityType;
    }

    public void setAbnormityType(int abnormityType) {
        this.abnormityType = abnormityType;
    }
}
