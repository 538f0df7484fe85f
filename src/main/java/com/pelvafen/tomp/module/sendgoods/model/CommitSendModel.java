/*
 * Collects everything needed to submit one waybill: cargo details, pickup and delivery contacts,
 * grab window, required time, settlement and prices. The class only stores values, and each field
 * keeps its Java default (null for objects, false for the one boolean) until a setter runs.
 * Nothing here checks that related fields agree with each other. Unlike the Parcelable models in
 * this package, it can't be written to a Parcel, and toString is its only computed output.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import java.math.BigDecimal;

public class CommitSendModel {

    /**
     * The cargo fields come first. Quantities and measures use boxed or BigDecimal types, so an
     * unset value stays null rather than reading as zero.
     */
    private String cargoId;
    private String cargoName;
    private String cargoPackages;
    /**
     * Boxed Integer, so it is null until set, and unboxing it to int while null throws
     * NullPointerException.
     */
    private Integer cargoQty;
    private String cargoStandard;
    /**
     * Volume and weight are BigDecimal, so a value such as 0.35 is kept exactly instead of as a
     * binary double approximation.
     */
    private BigDecimal cargoVolume;
    private BigDecimal cargoWeight;
    private String waybillAssignDriverId;
    /**
     * Primitive boolean, so it reads false until set and, unlike the boxed fields around it,
     * cannot represent an unset state.
     */
    private boolean waybillAssignType;
    private String waybillChargeStandard;
    /**
     * The consignee fields mirror the shipment block further down: a free-text address, an address
     * id, and separate province, city and district strings, all stored independently and never
     * cross-checked.
     */
    private String waybillConsigneeAddress;
    private String waybillConsigneeAddressId;
    private String waybillConsigneeCity;
    private String waybillConsigneeCompany;
    private String waybillConsigneeDistrict;
    private String waybillConsigneeMobile;
    private String waybillConsigneeName;
    private String waybillConsigneeProvince;
    private String waybillFactoryNo;
    /**
     * The grab start and end times, like the required time, are plain strings; nothing here checks
     * their format or whether start comes before end.
     */
    private String waybillGrabEndTime;
    private String waybillGrabStartTime;
    /**
     * Stays null for a new object; nothing in this class generates it.
     */
    private String waybillId;
    /**
     * Boxed like cargoQty, so null and zero stay distinct.
     */
    private Integer waybillReceiptQty;
    private String waybillRemark;
    private String waybillRequireTime;
    private String waybillSettlement;
    /**
     * The shipment block has the same shape as the consignee block.
     */
    private String waybillShipmentAddress;
    private String waybillShipmentAddressId;
    private String waybillShipmentCity;
    private String waybillShipmentCompany;
    private String waybillShipmentDistrict;
    private String waybillShipmentMobile;
    private String waybillShipmentName;
    private String waybillShipmentProvince;
    /**
     * Both prices are BigDecimal. The total is stored as given rather than derived from the unit
     * price, so changing one does not update the other.
     */
    private BigDecimal waybillTotalPrice;
    private BigDecimal waybillUnitPrice;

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
     * May return null, so a caller that assigns it to an int must check first.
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

    /**
     * Stores the reference as passed; BigDecimal is immutable, so the caller can't change the
     * stored value afterwards.
     */
    public void setCargoVolume(BigDecimal cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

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
     * Returns false for a fresh object because the field is primitive.
     */
    public boolean isWaybillAssignType() {
        return waybillAssignType;
    }

    /**
     * Stores the flag as given; setting it does not require waybillAssignDriverId to be set.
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
     * Null until set, with the same unboxing caveat as getCargoQty.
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

    /**
     * Returns the string exactly as set; any date parsing is left to callers.
     */
    public String getWaybillRequireTime() {
        return waybillRequireTime;
    }

    public void setWaybillRequireTime(String waybillRequireTime) {
        this.waybillRequireTime = waybillRequireTime;
    }

    public String getWaybillSettlement() {
        return waybillSettlement;
    }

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
     * Returns whatever was last set, possibly null; for example, with the unit price set to 10.00
     * and the total never set, this still returns null.
     */
    public BigDecimal getWaybillTotalPrice() {
        return waybillTotalPrice;
    }

    /**
     * Setting the total leaves waybillUnitPrice and cargoQty unchanged.
     */
    public void setWaybillTotalPrice(BigDecimal waybillTotalPrice) {
        this.waybillTotalPrice = waybillTotalPrice;
    }

    public BigDecimal getWaybillUnitPrice() {
        return waybillUnitPrice;
    }

    /**
     * Keeps the scale of the value passed, so 10 and 10.00 print differently in toString.
     */
    public void setWaybillUnitPrice(BigDecimal waybillUnitPrice) {
        this.waybillUnitPrice = waybillUnitPrice;
    }

    /**
     * Builds the text by concatenation. String fields are wrapped in single quotes and null ones
     * print as 'null', while numeric, BigDecimal and boolean fields print bare; for example,
     * cargoName "steel" with cargoQty unset gives cargoName='steel', cargoQty=null.
     */
    @Override
    public String toString() {
        // Follows declaration order, so a new field has to be added here by hand or it won't
        // appear in the output.
        return "CommitSendModel{" +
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
                '}';
    }
}
