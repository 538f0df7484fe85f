/*
 * Holds one driver's entry as a mutable bean: driver id, status, score and transport counters,
 * names and mobile number, plus a grab with its id, quote, tractor and trailer plate numbers and a
 * time string. It has only getters and setters and no toString, so printing it shows Object's
 * default class-and-hash form rather than the field values.
 */
package com.pelvafen.tomp.module.tradehall.model;

import java.math.BigDecimal;

public class DriverInfoModel {
    private String driverId;
    /**
     * driverScoreTimes and driverScoreTotal are stored separately, and no average is derived here.
     * A caller dividing total by times must handle null and zero. BigDecimal.divide throws
     * ArithmeticException on a zero divisor, and also when the quotient has no exact decimal form,
     * as with 10 divided by 3, unless a scale or MathContext is given.
     */
    private Integer driverScoreTimes;
    private BigDecimal driverScoreTotal;
    private Integer driverStatus;
    private Integer driverTransportTimes;
    private String grabId;
    private BigDecimal grabQuote;
    private String grabTractorTruckPlateNumber;
    private String grabTrailerTruckPlateNumber;
    /**
     * time is a raw String with no parsing or format check, so any text is stored and returned
     * unchanged.
     */
    private String time;
    private String userCnName;
    private String userMobile;
    private String userNickname;

    public String getUserNickname() {
        return this.userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getDriverId() {
        return this.driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public Integer getDriverScoreTimes() {
        return this.driverScoreTimes;
    }

    public void setDriverScoreTimes(Integer driverScoreTimes) {
        this.driverScoreTimes = driverScoreTimes;
    }

    public BigDecimal getDriverScoreTotal() {
        return this.driverScoreTotal;
    }

    public void setDriverScoreTotal(BigDecimal driverScoreTotal) {
        this.driverScoreTotal = driverScoreTotal;
    }

    public Integer getDriverStatus() {
        return this.driverStatus;
    }

    public void setDriverStatus(Integer driverStatus) {
        this.driverStatus = driverStatus;
    }

    public Integer getDriverTransportTimes() {
        return this.driverTransportTimes;
    }

    public void setDriverTransportTimes(Integer driverTransportTimes) {
        this.driverTransportTimes = driverTransportTimes;
    }

    public String getGrabId() {
        return this.grabId;
    }

    public void setGrabId(String grabId) {
        this.grabId = grabId;
    }

    public BigDecimal getGrabQuote() {
        return this.grabQuote;
    }

    public void setGrabQuote(BigDecimal grabQuote) {
        this.grabQuote = grabQuote;
    }

    public String getGrabTractorTruckPlateNumber() {
        return this.grabTractorTruckPlateNumber;
    }

    public void setGrabTractorTruckPlateNumber(String grabTractorTruckPlateNumber) {
        this.grabTractorTruckPlateNumber = grabTractorTruckPlateNumber;
    }

    public String getGrabTrailerTruckPlateNumber() {
        return this.grabTrailerTruckPlateNumber;
    }

    public void setGrabTrailerTruckPlateNumber(String grabTrailerTruckPlateNumber) {
        this.grabTrailerTruckPlateNumber = grabTrailerTruckPlateNumber;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserCnName() {
        return this.userCnName;
    }

    public void setUserCnName(String userCnName) {
        this.userCnName = userCnName;
    }

    public String getUserMobile() {
        return this.userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
