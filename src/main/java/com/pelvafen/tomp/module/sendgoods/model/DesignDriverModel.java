/*
 * Holds one driver's record: score values, status, trip count, ids, mobile and nickname. It only
 * stores values and is not Parcelable, so toString is its only derived output. driverStatus is a
 * primitive int reachable through two setter overloads.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import java.math.BigDecimal;

public class DesignDriverModel {

    /**
     * driverScore and driverScoreTotal are BigDecimal while driverScoreTimes is a String, so
     * numeric work on the times count needs parsing by the caller.
     */
    private BigDecimal driverScore;
    private String driverScoreTimes;
    private BigDecimal driverScoreTotal;
    /**
     * Primitive, so it reads 0 until set and can never be null.
     */
    private int driverStatus;
    private Integer driverTransportTimes;
    private String fdCreateTime;
    private String fdDriverId;
    private String fdId;
    private String userMobile;
    private String userNickname;

    @Override
    public String toString() {
        // driverScore and driverScoreTimes are wrapped in single quotes even though driverScore is
        // a BigDecimal, so a score of 4.5 prints as driverScore='4.5' while driverScoreTotal
        // prints bare.
        return "DesignDriverModel{" +
                "driverScore='" + driverScore + '\'' +
                ", driverScoreTimes='" + driverScoreTimes + '\'' +
                ", driverScoreTotal=" + driverScoreTotal +
                ", driverStatus=" + driverStatus +
                ", driverTransportTimes=" + driverTransportTimes +
                ", fdCreateTime='" + fdCreateTime + '\'' +
                ", fdDriverId='" + fdDriverId + '\'' +
                ", fdId='" + fdId + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", userNickname='" + userNickname + '\'' +
                '}';
    }

    public BigDecimal getDriverScore() {
        return driverScore;
    }

    public void setDriverScore(BigDecimal driverScore) {
        this.driverScore = driverScore;
    }

    /**
     * With two overloads, a call with an int argument picks this one and needs no boxing.
     */
    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getDriverScoreTimes() {
        return driverScoreTimes;
    }

    public void setDriverScoreTimes(String driverScoreTimes) {
        this.driverScoreTimes = driverScoreTimes;
    }

    public BigDecimal getDriverScoreTotal() {
        return driverScoreTotal;
    }

    public void setDriverScoreTotal(BigDecimal driverScoreTotal) {
        this.driverScoreTotal = driverScoreTotal;
    }

    public int getDriverStatus() {
        return driverStatus;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException, while a non-null
     * value such as 2 stores 2.
     */
    public void setDriverStatus(Integer driverStatus) {
        this.driverStatus = driverStatus;
    }

    /**
     * Boxed, so unlike driverStatus it can come back null.
     */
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
