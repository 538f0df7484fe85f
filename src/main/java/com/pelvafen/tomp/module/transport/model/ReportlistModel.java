/*
 * Holds one row of the abnormity application list, a subset of AbnormityModel's fields: ID,
 * number, creation time, description, status and type. It has no logic and no toString override.
 * Status and type are nullable Integer codes whose values are not defined here.
 */
package com.pelvafen.tomp.module.transport.model;

/**
 * 申请异常列表
 */
public class ReportlistModel {

    /**
     * Creation time is plain text, so sorting rows by it compares strings character by character.
     */
    private String abnormityCreateTime;

    private String abnormityDescribe;

    private String abnormityId;

    private String abnormityNo;

    /**
     * Switching on or unboxing a null status or type throws NullPointerException, so callers must
     * check for null first.
     */
    private Integer abnormityStatus;

    private Integer abnormityType;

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

    public Integer getAbnormityStatus() {
        return abnormityStatus;
    }

    public void setAbnormityStatus(Integer abnormityStatus) {
        this.abnormityStatus = abnormityStatus;
    }

    public Integer getAbnormityType() {
        return abnormityType;
    }

    public void setAbnormityType(Integer abnormityType) {
        this.abnormityType = abnormityType;
    }
}
