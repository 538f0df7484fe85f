/*
 * Describes one rating as shown in a list. It holds the rating itself (id, points, type, text,
 * creation time, anonymity, files), the rater's name and head image, and the waybill the rating
 * concerns with its cargo, cities and truck plates. Every field sits behind a plain getter and
 * setter with no checks or conversion, and toString prints them all on one line. Nothing in the
 * class links the fields to each other, so whoever fills the object must keep them consistent.
 */
package com.pelvafen.tomp.module.rate.model;

import java.math.BigDecimal;

public class RatelistModel {
    private String cargoName;
    /**
     * Primitive int, like ratingPoint and ratingType, so a quantity that was never set reads 0 and
     * cannot be told apart from a real zero.
     */
    private int cargoQty;
    /**
     * Kept as BigDecimal so decimal amounts stay exact; unlike the int fields it stays null when
     * unset.
     */
    private BigDecimal cargoVolume;
    private BigDecimal cargoWeight;
    /**
     * A single String, unlike the List<String> of file entries in CommitRateModel, so any
     * splitting into separate entries has to happen in the code that reads it.
     */
    private String fileUrlList;
    /**
     * Stored as text exactly as given; this class neither parses nor formats the time.
     */
    private String ratingCreateTime;
    private String ratingDescribe;
    private String ratingId;
    private boolean ratingIsAnonymous;
    private int ratingPoint;
    private String ratingUserHeadImage;
    private String ratingUserName;
    private String waybillConsigneeCity;
    private String waybillId;
    private String waybillShipmentCity;
    private String waybillTractorTruckPlateNumber;
    private String waybillTrailerTruckPlateNumber;
    /**
     * Declared after the other fields and printed last by toString, under the label rating_type.
     */
    private int ratingType;

    /**
     * Returns the int as stored, which is 0 when no type was ever set.
     */
    public int getRatingType() {
        return ratingType;
    }

    public void setRatingType(int ratingType) {
        this.ratingType = ratingType;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public int getCargoQty() {
        return cargoQty;
    }

    public void setCargoQty(int cargoQty) {
        this.cargoQty = cargoQty;
    }

    public BigDecimal getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(BigDecimal cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public BigDecimal getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(BigDecimal cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getFileUrlList() {
        return fileUrlList;
    }

    public void setFileUrlList(String fileUrlList) {
        this.fileUrlList = fileUrlList;
    }

    public String getRatingCreateTime() {
        return ratingCreateTime;
    }

    public void setRatingCreateTime(String ratingCreateTime) {
        this.ratingCreateTime = ratingCreateTime;
    }

    public String getRatingDescribe() {
        return ratingDescribe;
    }

    public void setRatingDescribe(String ratingDescribe) {
        this.ratingDescribe = ratingDescribe;
    }

    public String getRatingId() {
        return ratingId;
    }

    public void setRatingId(String ratingId) {
        this.ratingId = ratingId;
    }

    public boolean isRatingIsAnonymous() {
        return ratingIsAnonymous;
    }

    public void setRatingIsAnonymous(boolean ratingIsAnonymous) {
        this.ratingIsAnonymous = ratingIsAnonymous;
    }

    /**
     * Returns 0 for a rating whose points were never set, since the field is a primitive.
     */
    public int getRatingPoint() {
        return ratingPoint;
    }

    public void setRatingPoint(int ratingPoint) {
        this.ratingPoint = ratingPoint;
    }

    public String getRatingUserHeadImage() {
        return ratingUserHeadImage;
    }

    public void setRatingUserHeadImage(String ratingUserHeadImage) {
        this.ratingUserHeadImage = ratingUserHeadImage;
    }

    public String getRatingUserName() {
        return ratingUserName;
    }

    public void setRatingUserName(String ratingUserName) {
        this.ratingUserName = ratingUserName;
    }

    public String getWaybillConsigneeCity() {
        return waybillConsigneeCity;
    }

    public void setWaybillConsigneeCity(String waybillConsigneeCity) {
        this.waybillConsigneeCity = waybillConsigneeCity;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getWaybillShipmentCity() {
        return waybillShipmentCity;
    }

    public void setWaybillShipmentCity(String waybillShipmentCity) {
        this.waybillShipmentCity = waybillShipmentCity;
    }

    public String getWaybillTractorTruckPlateNumber() {
        return waybillTractorTruckPlateNumber;
    }

    public void setWaybillTractorTruckPlateNumber(String waybillTractorTruckPlateNumber) {
        this.waybillTractorTruckPlateNumber = waybillTractorTruckPlateNumber;
    }

    public String getWaybillTrailerTruckPlateNumber() {
        return waybillTrailerTruckPlateNumber;
    }

    public void setWaybillTrailerTruckPlateNumber(String waybillTrailerTruckPlateNumber) {
        this.waybillTrailerTruckPlateNumber = waybillTrailerTruckPlateNumber;
    }

    @Override
    public String toString() {
        // Most labels match the field names, but cargoQty prints as cargoQt and ratingType as
        // rating_type, so log searches need those spellings; string fields are wrapped in single
        // quotes, while numbers and the flag are not.
        return "RatelistModel{" +
                "cargoName='" + cargoName + '\'' +
                ", cargoQt=" + cargoQty +
                ", cargoVolume=" + cargoVolume +
                ", cargoWeight=" + cargoWeight +
                ", fileUrlList='" + fileUrlList + '\'' +
                ", ratingCreateTime='" + ratingCreateTime + '\'' +
                ", ratingDescribe='" + ratingDescribe + '\'' +
                ", ratingId='" + ratingId + '\'' +
                ", ratingIsAnonymous=" + ratingIsAnonymous +
                ", ratingPoint=" + ratingPoint +
                ", ratingUserHeadImage='" + ratingUserHeadImage + '\'' +
                ", ratingUserName='" + ratingUserName + '\'' +
                ", waybillConsigneeCity='" + waybillConsigneeCity + '\'' +
                ", waybillId='" + waybillId + '\'' +
                ", waybillShipmentCity='" + waybillShipmentCity + '\'' +
                ", waybillTractorTruckPlateNumber='" + waybillTractorTruckPlateNumber + '\'' +
                ", waybillTrailerTruckPlateNumber='" + waybillTrailerTruckPlateNumber + '\'' +
                ", rating_type=" + ratingType +
                '}';
    }
}
