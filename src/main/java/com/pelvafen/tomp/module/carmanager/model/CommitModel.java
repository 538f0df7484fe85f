/*
 * Holds one truck's details as a mutable bean: nine private fields, each with a getter and setter,
 * plus a toString that prints all nine in declaration order.
 */
package com.pelvafen.tomp.module.carmanager.model;

import java.math.BigDecimal;

/**
 * No validation, equals or hashCode is defined, so every field starts null, setters accept null,
 * and two instances with equal fields are still unequal.
 */
public class CommitModel {
    /**
     * Weight and the two load figures are BigDecimal, so a value keeps its scale; for example,
     * 12.50 stays 12.50 rather than becoming 12.5.
     */
    private BigDecimal truckDeadWeight;
    /**
     * The two image fields are plain strings; nothing here reads or checks them.
     */
    private String truckDrivingLicenseImg;
    private String truckId;
    /**
     * Length is text, not a number, so it is kept exactly as given and no arithmetic is done on it
     * here.
     */
    private String truckLength;
    private BigDecimal truckLoadQuality;
    private BigDecimal truckLoadVolume;
    private String truckPlateNumber;
    private String truckRoadTransportPermitImg;
    private String truckType;

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public BigDecimal getTruckDeadWeight() {
        return truckDeadWeight;
    }

    public void setTruckDeadWeight(BigDecimal truckDeadWeight) {
        this.truckDeadWeight = truckDeadWeight;
    }

    public String getTruckDrivingLicenseImg() {
        return truckDrivingLicenseImg;
    }

    public void setTruckDrivingLicenseImg(String truckDrivingLicenseImg) {
        this.truckDrivingLicenseImg = truckDrivingLicenseImg;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    public BigDecimal getTruckLoadQuality() {
        return truckLoadQuality;
    }

    public void setTruckLoadQuality(BigDecimal truckLoadQuality) {
        this.truckLoadQuality = truckLoadQuality;
    }

    public BigDecimal getTruckLoadVolume() {
        return truckLoadVolume;
    }

    public void setTruckLoadVolume(BigDecimal truckLoadVolume) {
        this.truckLoadVolume = truckLoadVolume;
    }

    public String getTruckPlateNumber() {
        return truckPlateNumber;
    }

    public void setTruckPlateNumber(String truckPlateNumber) {
        this.truckPlateNumber = truckPlateNumber;
    }

    public String getTruckRoadTransportPermitImg() {
        return truckRoadTransportPermitImg;
    }

    public void setTruckRoadTransportPermitImg(String truckRoadTransportPermitImg) {
        this.truckRoadTransportPermitImg = truckRoadTransportPermitImg;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and BigDecimal fields are not, so a null
        // truckId prints as truckId='null' while a null weight prints as truckDeadWeight=null.
        return "CommitModel{" +
                "truckDeadWeight=" + truckDeadWeight +
                ", truckDrivingLicenseImg='" + truckDrivingLicenseImg + '\'' +
                ", truckId='" + truckId + '\'' +
                ", truckLength='" + truckLength + '\'' +
                ", truckLoadQuality=" + truckLoadQuality +
                ", truckLoadVolume=" + truckLoadVolume +
                ", truckPlateNumber='" + truckPlateNumber + '\'' +
                ", truckRoadTransportPermitImg='" + truckRoadTransportPermitImg + '\'' +
                ", truckType='" + truckType + '\'' +
                '}';
    }
}
