/*
 * The driver assigned to a waybill: nickname, mobile, trip count, score and status, each stored
 * and returned unchanged.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import java.math.BigDecimal;

/**
 * 运单指派的司机
 */
public class ReceiveDriverDto {

    private String userNickname;

    private String userMobile;

    /**
     * Every numeric field is boxed, so any of them can be null. Unboxing a null, for example
     * assigning it to an int, throws NullPointerException.
     */
    private Integer driverTransportTimes;

    private BigDecimal driverScore;

    /**
     * Unlike TeamaddModel's int driverStatus, this one is an Integer and may be null instead of 0.
     */
    private Integer driverStatus;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public Integer getDriverTransportTimes() {
        return driverTransportTimes;
    }

    public void setDriverTransportTimes(Integer driverTransportTimes) {
        this.driverTransportTimes = driverTransportTimes;
    }

    public BigDecimal getDriverScore() {
        return driverScore;
    }

    public void setDriverScore(BigDecimal driverScore) {
        this.driverScore = driverScore;
    }

    public Integer getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(Integer driverStatus) {
        this.driverStatus = driverStatus;
    }
}
