/*
 * Plain holder for one entry of a driver list. It keeps rating count, total score, review status
 * and transport count, along with creation time, ids, mobile and nickname. Counts and status use
 * Integer, so a missing value stays null instead of becoming 0. toString prints every field, which
 * is useful in logs.
 */
package com.pelvafen.tomp.module.carteam.model;

/**
 * 车队列表
 */

public class DriverlistModel {
    private Integer driverScoreTimes;  //评价次数
    /**
     * Unlike the int in CarteamModel, the total is stored as text, so arithmetic on it needs
     * parsing first.
     */
    private String driverScoreTotal;  //评价总分
    /**
     * May be null; assigning it to an int unboxes it and throws when it is null.
     */
    private Integer driverStatus;  //审核状态
    private Integer driverTransportTimes;  //运输次数
    private String fdCreateTime;
    private String fdDriverId;
    private String fdId;
    private String userMobile;
    private String userNickname;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null fields print as null, so fdId "a1"
        // appears as fdId='a1' and an unset count as driverScoreTimes=null.
        return "DriverlistModel{" +
                "driverScoreTimes=" + driverScoreTimes +
                ", driverScoreTotal='" + driverScoreTotal + '\'' +
                ", driverStatus=" + driverStatus +
                ", driverTransportTimes=" + driverTransportTimes +
                ", fdCreateTime='" + fdCreateTime + '\'' +
                ", fdDriverId='" + fdDriverId + '\'' +
                ", fdId='" + fdId + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", userNickname='" + userNickname + '\'' +
                '}';
    }

    /**
     * Returns the boxed value unchanged, including null.
     */
    public Integer getDriverScoreTimes() {
        return driverScoreTimes;
    }

    public void setDriverScoreTimes(Integer driverScoreTimes) {
        this.driverScoreTimes = driverScoreTimes;
    }

    public String getDriverScoreTotal() {
        return driverScoreTotal;
    }

    /**
     * Takes the total as text, matching how the field is stored.
     */
    public void setDriverScoreTotal(String driverScoreTotal) {
        this.driverScoreTotal = driverScoreTotal;
    }

    public Integer getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(Integer driverStatus) {
        this.driverStatus = driverStatus;
    }

    public Integer getDriverTransportTimes() {
        return driverTransportTimes;
    }

    public void setDriverTransportTimes(Integer driverTransportTimes) {
        this.driverTransportTimes = driverTransportTimes;
    }

    public String getFdCreateTime() {
        return fdCreateTime;
    }

    public void setFdCreateTime(String fdCreateTime) {
        this.fdCreateTime = fdCreateTime;
    }

    public String getFdDriverId() {
        return fdDriverId;
    }

    public void setFdDriverId(String fdDriverId) {
        this.fdDriverId = fdDriverId;
    }

    public String getFdId() {
        return fdId;
    }

    public void setFdId(String fdId) {
        this.fdId = fdId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
