/*
 * Holds one shipment detail, made up of cargo figures, sender and receiver contacts and addresses,
 * timing, pricing and an attached driver object. It is a plain mutable bean with a getter and
 * setter per field and a toString that prints them all. It is not Parcelable, so unlike the other
 * models in this package it cannot be put into a Parcel as is. Nothing here computes, converts or
 * cross-checks values: quantities, weights, prices and times are stored exactly as set. A new
 * instance has every reference field null and waybillAssignType false.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import java.math.BigDecimal;

/**
 * The waybillShipment* and waybillConsignee* groups each split a party into name, mobile, company,
 * province, city, district, address text and address id, and the class keeps none of these
 * consistent with one another.
 */
public class SendDetailModel {

    private String cargoId;
    private String cargoName;
    private String cargoPackages;
    /**
     * Boxed, so null means not set; callers doing arithmetic must check for null before unboxing.
     */
    private Integer cargoQty;
    private String cargoStandard;
    /**
     * BigDecimal keeps its scale, so 2.0 and 2.00 are unequal under equals but equal under
     * compareTo; use compareTo when comparing volumes or weights.
     */
    private BigDecimal cargoVolume;
    private BigDecimal cargoWeight;
    private String waybillAssignDriverId;
    /**
     * Primitive boolean read through isWaybillAssignType; an instance where it was never set reads
     * false, with no way to tell unset from false.
     */
    private boolean waybillAssignType;
    private String waybillChargeStandard;//运价标准
    private String waybillConsigneeAddress;
    /**
     * The address id and the text address fields are set separately; changing one does not update
     * the other.
     */
    private String waybillConsigneeAddressId;
    private String waybillConsigneeCity;
    private String waybillConsigneeCompany;
    private String waybillConsigneeDistrict;
    private String waybillConsigneeMobile;
    private String waybillConsigneeName;
    private String waybillConsigneeProvince;
    private String waybillFactoryNo;
    /**
     * Both grab times are plain strings; no format is parsed or enforced and nothing checks that
     * the start comes before the end.
     */
    private String waybillGrabEndTime;
    private String waybillGrabStartTime;
    private String waybillId;
    /**
     * Boxed like cargoQty and may be null.
     */
    private Integer waybillReceiptQty;
    private String waybillRemark;
    /**
     * Stored as text with no parsing, like the other time fields.
     */
    private String waybillRequireTime;
    private String waybillSettlement;//结算方式
    private String waybillShipmentAddress;
    private String waybillShipmentAddressId;
    private String waybillShipmentCity;
    private String waybillShipmentCompany;
    private String waybillShipmentDistrict;
    private String waybillShipmentMobile;
    private String waybillShipmentName;
    private String waybillShipmentProvince;
    /**
     * Total and unit price are set independently; the class never multiplies waybillUnitPrice by
     * cargoQty or checks the result against this value. For example, a unit price of 12.50 with a
     * quantity of 4 may still sit beside a total other than 50.00 if the caller sets one.
     */
    private BigDecimal waybillTotalPrice;
    private BigDecimal waybillUnitPrice;

    /**
     * Prints every field, including driverInfo through its own toString. BigDecimal values print
     * with their stored scale, so a unit price built from "12.50" shows as waybillUnitPrice=12.50.
     * Unset boxed or object fields show as null without quotes.
     */
    @Override
    public String toString() {
        return "SendDetailModel{" +
                "cargoId='" + cargoId + '\'' +
                ", cargoName='" + cargoName + '\'' +
                ", cargoPackages='" + cargoPackages + '\'' +
                ", cargoQty=" + cargoQty +
                ", cargoStandard='" + cargoStandard + '\'' +
                ", cargoVolume=" + cargoVolume +
                ", cargoWeight=" + cargoWeight +
                ", waybillAssignDriverId='" + waybillAssignDriverId + '\'' +
                ", waybillAssignType=" + waybillAssignType +
                ", waybillChargeStandard='" + waybillChargeStandard + '\'' +
                ", waybillConsigneeAddress='" + waybillConsigneeAddress + '\'' +
                ", waybillConsigneeAddressId='" + waybillConsigneeAddressId + '\'' +
                ", waybillConsigneeCity='" + waybillConsigneeCity + '\'' +
                ", waybillConsigneeCompany='" + waybillConsigneeCompany + '\'' +
                ", waybillConsigneeDistrict='" + waybillConsigneeDistrict + '\'' +
                ", waybillConsigneeMobile='" + waybillConsigneeMobile + '\'' +
                ", waybillConsigneeName='" + waybillConsigneeName + '\'' +
                ", waybillConsigneeProvince='" + waybillConsigneeProvince + '\'' +
                ", waybillFactoryNo='" + waybillFactoryNo + '\'' +
                ", waybillGrabEndTime='" + waybillGrabEndTime + '\'' +
                ", waybillGrabStartTime='" + waybillGrabStartTime + '\'' +
                ", waybillId='" + waybillId + '\'' +
                ", waybillReceiptQty=" + waybillReceiptQty +
                ", waybillRemark='" + waybillRemark + '\'' +
                ", waybillRequireTime='" + waybillRequireTime + '\'' +
                ", waybillSettlement='" + waybillSettlement + '\'' +
                ", waybillShipmentAddress='" + waybillShipmentAddress + '\'' +
                ", waybillShipmentAddressId='" + waybillShipmentAddressId + '\'' +
                ", waybillShipmentCity='" + waybillShipmentCity + '\'' +
                ", waybillShipmentCompany='" + waybillShipmentCompany + '\'' +
                ", waybillShipmentDistrict='" + waybillShipmentDistrict + '\'' +
                ", waybillShipmentMobile='" + waybillShipmentMobile + '\'' +
                ", waybillShipmentName='" + waybillShipmentName + '\'' +
                ", waybillShipmentProvince='" + waybillShipmentProvince + '\'' +
                ", waybillTotalPrice=" + waybillTotalPrice +
                ", waybillUnitPrice=" + waybillUnitPrice +
                ", driverInfo=" + driverInfo +
                '}';
    }

    /**
     * Declared after toString but an ordinary field; it stays null until setDriverInfo is called,
     * and toString then prints driverInfo=null.
     */
    private ReceiveDriverDto driverInfo;

    public ReceiveDriverDto getDriverInfo() {
        return driverInfo;
    }

    /**
     * Stores the given reference itself, so later changes made to that object through other
     * references show up here too.
     */
    public void setDriverInfo(ReceiveDriverDto driverInfo) {
        this.driverInfo = driverInfo;
    }

    public String getCargoId() {
        return cargoId;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoPackages() {
        return cargoPackages;
    }

    public void setCargoPackages(String cargoPackages) {
        this.cargoPackages = cargoPackages;
    }

    /**
     * May return null; unboxing to int without a check throws NullPointerException.
     */
    public Integer getCargoQty() {
        return cargoQty;
    }

    public void setCargoQty(Integer cargoQty) {
        this.cargoQty = cargoQty;
    }

    public String getCargoStandard() {
        return cargoStandard;
    }

    public void setCargoStandard(String cargoStandard) {
        this.cargoStandard = cargoStandard;
    }

    public BigDecimal getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(BigDecimal cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    /**
     * Returns the stored BigDecimal; BigDecimal is immutable, so callers cannot change the value
     * held here through it.
     */
    public BigDecimal getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(BigDecimal cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getWaybillAssignDriverId() {
        return waybillAssignDriverId;
    }

    public void setWaybillAssignDriverId(String waybillAssignDriverId) {
        this.waybillAssignDriverId = waybillAssignDriverId;
    }

    /**
     * Bean-style "is" getter for the primitive flag; it returns false for an instance where the
     * flag was never set.
     */
    public boolean isWaybillAssignType() {
        return waybillAssignType;
    }

    /**
     * Setting false here cannot later be told apart from never having set it.
     */
    public void setWaybillAssignType(boolean waybillAssignType) {
        this.waybillAssignType = waybillAssignType;
    }

    public String getWaybillChargeStandard() {
        return waybillChargeStandard;
    }

    public void setWaybillChargeStandard(String waybillChargeStandard) {
        this.waybillChargeStandard = waybillChargeStandard;
    }

    public String getWaybillConsigneeAddress() {
        return waybillConsigneeAddress;
    }

    public void setWaybillConsigneeAddress(String waybillConsigneeAddress) {
        this.waybillConsigneeAddress = waybillConsigneeAddress;
    }

    public String getWaybillConsigneeAddressId() {
        return waybillConsigneeAddressId;
    }

    public void setWaybillConsigneeAddressId(String waybillConsigneeAddressId) {
        this.waybillConsigneeAddressId = waybillConsigneeAddressId;
    }

    public String getWaybillConsigneeCity() {
        return waybillConsigneeCity;
    }

    public void setWaybillConsigneeCity(String waybillConsigneeCity) {
        this.waybillConsigneeCity = waybillConsigneeCity;
    }

    public String getWaybillConsigneeCompany() {
        return waybillConsigneeCompany;
    }

    public void setWaybillConsigneeCompany(String waybillConsigneeCompany) {
        this.waybillConsigneeCompany = waybillConsigneeCompany;
    }

    public String getWaybillConsigneeDistrict() {
        return waybillConsigneeDistrict;
    }

    public void setWaybillConsigneeDistrict(String waybillConsigneeDistrict) {
        this.waybillConsigneeDistrict = waybillConsigneeDistrict;
    }

    public String getWaybillConsigneeMobile() {
        return waybillConsigneeMobile;
    }

    public void setWaybillConsigneeMobile(String waybillConsigneeMobile) {
        this.waybillConsigneeMobile = waybillConsigneeMobile;
    }

    public String getWaybillConsigneeName() {
        return waybillConsigneeName;
    }

    public void setWaybillConsigneeName(String waybillConsigneeName) {
        this.waybillConsigneeName = waybillConsigneeName;
    }

    public String getWaybillConsigneeProvince() {
        return waybillConsigneeProvince;
    }

    public void setWaybillConsigneeProvince(String waybillConsigneeProvince) {
        this.waybillConsigneeProvince = waybillConsigneeProvince;
    }

    public String getWaybillFactoryNo() {
        return waybillFactoryNo;
    }

    public void setWaybillFactoryNo(String waybillFactoryNo) {
        this.waybillFactoryNo = waybillFactoryNo;
    }

    public String getWaybillGrabEndTime() {
        return waybillGrabEndTime;
    }

    public void setWaybillGrabEndTime(String waybillGrabEndTime) {
        this.waybillGrabEndTime = waybillGrabEndTime;
    }

    /**
     * Returned exactly as set; any comparison with waybillGrabEndTime has to parse both strings
     * first.
     */
    public String getWaybillGrabStartTime() {
        return waybillGrabStartTime;
    }

    public void setWaybillGrabStartTime(String waybillGrabStartTime) {
        this.waybillGrabStartTime = waybillGrabStartTime;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    /**
     * Null when never set, like getCargoQty.
     */
    public Integer getWaybillReceiptQty() {
        return waybillReceiptQty;
    }

    public void setWaybillReceiptQty(Integer waybillReceiptQty) {
        this.waybillReceiptQty = waybillReceiptQty;
    }

    public String getWaybillRemark() {
        return waybillRemark;
    }

    public void setWaybillRemark(String waybillRemark) {
        this.waybillRemark = waybillRemark;
    }

    public String getWaybillRequireTime() {
        return waybillRequireTime;
    }

    public void setWaybillRequireTime(String waybillRequireTime) {
        this.waybillRequireTime = waybillRequireTime;
    }

    public String getWaybillSettlement() {
        return waybillSettlement;
    }

    /**
     * Accepts any string, including null; there is no check against a fixed set of settlement
     * values.
     */
    public void setWaybillSettlement(String waybillSettlement) {
        this.waybillSettlement = waybillSettlement;
    }

    public String getWaybillShipmentAddress() {
        return waybillShipmentAddress;
    }

    public void setWaybillShipmentAddress(String waybillShipmentAddress) {
        this.waybillShipmentAddress = waybillShipmentAddress;
    }

    public String getWaybillShipmentAddressId() {
        return waybillShipmentAddressId;
    }

    public void setWaybillShipmentAddressId(String waybillShipmentAddressId) {
        this.waybillShipmentAddressId = waybillShipmentAddressId;
    }

    public String getWaybillShipmentCity() {
        return waybillShipmentCity;
    }

    public void setWaybillShipmentCity(String waybillShipmentCity) {
        this.waybillShipmentCity = waybillShipmentCity;
    }

    public String getWaybillShipmentCompany() {
        return waybillShipmentCompany;
    }

    public void setWaybillShipmentCompany(String waybillShipmentCompany) {
        this.waybillShipmentCompany = waybillShipmentCompany;
    }

    public String getWaybillShipmentDistrict() {
        return waybillShipmentDistrict;
    }

    public void setWaybillShipmentDistrict(String waybillShipmentDistrict) {
        this.waybillShipmentDistrict = waybillShipmentDistrict;
    }

    public String getWaybillShipmentMobile() {
        return waybillShipmentMobile;
    }

    public void setWaybillShipmentMobile(String waybillShipmentMobile) {
        this.waybillShipmentMobile = waybillShipmentMobile;
    }

    public String getWaybillShipmentName() {
        return waybillShipmentName;
    }

    public void setWaybillShipmentName(String waybillShipmentName) {
        this.waybillShipmentName = waybillShipmentName;
    }

    public String getWaybillShipmentProvince() {
        return waybillShipmentProvince;
    }

    public void setWaybillShipmentProvince(String waybillShipmentProvince) {
        this.waybillShipmentProvince = waybillShipmentProvince;
    }

    /**
     * Returns the stored total as given, not a value derived from unit price and quantity.
     */
    public BigDecimal getWaybillTotalPrice() {
        return waybillTotalPrice;
    }

    public void setWaybillTotalPrice(BigDecimal waybillTotalPrice) {
        this.waybillTotalPrice = waybillTotalPrice;
    }

    /**
     * Same rule as getWaybillTotalPrice: the unit price is never recomputed from the total.
     */
    public BigDecimal getWaybillUnitPrice() {
        return waybillUnitPrice;
    }

    public void setWaybillUnitPrice(BigDecimal waybillUnitPrice) {
        this.waybillUnitPrice = waybillUnitPrice;
    }
}
