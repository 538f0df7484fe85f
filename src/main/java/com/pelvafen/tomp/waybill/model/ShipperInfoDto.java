/*
 * A plain data holder for a shipper's head image, name, company, score and transport count, with
 * one getter and setter per field and no logic. Every field is a reference type, so a value absent
 * from the source stays null rather than becoming zero. Callers must check shipperTransportTimes
 * for null before unboxing it.
 */
package com.pelvafen.tomp.waybill.model;

import java.math.BigDecimal;

/**
 * 异常详情中的货主
 */
public class ShipperInfoDto {

    private String userHeadImg;

    private String userCnName;

    private String companyName;

    /**
     * BigDecimal keeps the score's decimal digits exactly.
     */
    private BigDecimal shipperScore;

    private Integer shipperTransportTimes;

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getUserCnName() {
        return userCnName;
    }

    public void setUserCnName(String userCnName) {
        this.userCnName = userCnName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public BigDecimal getShipperScore() {
        return shipperScore;
    }

    public void setShipperScore(BigDecimal shipperScore) {
        this.shipperScore = shipperScore;
    }

    public Integer getShipperTransportTimes() {
        return shipperTransportTimes;
    }

    public void setShipperTransportTimes(Integer shipperTransportTimes) {
        this.shipperTransportTimes = shipperTransportTimes;
    }
}
