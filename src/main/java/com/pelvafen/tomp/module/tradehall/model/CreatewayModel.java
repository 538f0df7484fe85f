/*
 * Carries every value that describes one waybill and its cargo: shipper and consignee contacts and
 * address parts, pricing and settlement, receipt count, timing, driver assignment, grab window and
 * cargo measures. It also holds ids that link to a cargo record and to two saved addresses. It is
 * a plain mutable bean with one getter and one setter per field and no logic between fields.
 * Nothing here checks that a total matches a unit price, that an assigned driver id fits the
 * assign type, or that a grab start comes before its end. Every field is a reference type, so each
 * one is null until set.
 */
package com.pelvafen.tomp.module.tradehall.model;

import java.math.BigDecimal;

public class CreatewayModel {
    /**
     * cargoId, shipmentAddressId and consigneeAddressId hold ids only. The matching cargo details
     * and address parts are stored separately in this object and are not looked up or kept in step
     * with the ids.
     */
    private String cargoId;
    private String cargoName;
    private String cargoPackages;
    /**
     * Counts use Integer rather than int, so an unset quantity stays null instead of reading as 0.
     * A caller that unboxes getCargoQty or getWaybillReceiptQty into an int gets a
     * NullPointerException while the field is null.
     */
    private Integer cargoQty;
    private String cargoStandard;
    /**
     * Measures and money use BigDecimal. BigDecimal.equals compares scale as well as value, so 2.0
     * and 2.00 are not equal, while compareTo treats them as the same.
     */
    private BigDecimal cargoVolume;
    private BigDecimal cargoWeight;
    private String consigneeAddressId;
    private String shipmentAddressId;
    /**
     * The driver id is stored whatever waybillAssignType holds; setting the type to false or null
     * does not clear it.
     */
    private String waybillAssignDriverId;
    /**
     * A Boolean has three states here: null before the setter runs, then true or false. Code that
     * tests it in a plain if unboxes it and throws on null.
     */
    private Boolean waybillAssignType;
    /**
     * waybillChargeStandard and waybillSettlement are free Strings; no set of allowed values is
     * enforced here.
     */
    private String waybillChargeStandard;
    private String waybillConsigneeAddress;
    private String waybillConsigneeCity;
    private String waybillConsigneeCompany;
    private String waybillConsigneeDistrict;
    private String waybillConsigneeMobile;
    private String waybillConsigneeName;
    private String waybillConsigneeProvince;
    private String waybillFactoryNo;
    /**
     * Times are raw Strings with no parsing or format check, so any text, including an empty
     * string, is stored and returned unchanged. Comparing them as strings follows time order only
     * if every value uses one fixed-width format; for example, "10:00" sorts before "9:00".
     */
    private String waybillGrabEndTime;
    private String waybillGrabStartTime;
    private String waybillId;
    private Integer waybillReceiptQty;
    private String waybillRemark;
    private String waybillRequireTime;
    private String waybillSettlement;
    private String waybillShipmentAddress;
    private String waybillShipmentCity;
    private String waybillShipmentCompany;
    private String waybillShipmentDistrict;
    private String waybillShipmentMobile;
    private String waybillShipmentName;
    private String waybillShipmentProvince;
    /**
     * waybillTotalPrice is independent of waybillUnitPrice and cargoQty. For example, a unit price
     * of 12.50 with a quantity of 4 does not produce a total of 50.00; the caller must set the
     * total itself.
     */
    private BigDecimal waybillTotalPrice;
    private BigDecimal waybillUnitPrice;

    public String getWaybillId() {
        return this.waybillId;
    }

    public void setWaybillId(String waybillId) {
        // Replacing the id leaves every other field untouched. Reusing one instance for a second
        // waybill keeps the earlier shipment, cargo and price values unless each one is set again.
        this.waybillId = waybillId;
    }

    public String getWaybillShipmentCompany() {
        return this.waybillShipmentCompany;
    }

    public void setWaybillShipmentCompany(String waybillShipmentCompany) {
        this.waybillShipmentCompany = waybillShipmentCompany;
    }

    public String getWaybillShipmentName() {
        return this.waybillShipmentName;
    }

    public void setWaybillShipmentName(String waybillShipmentName) {
        this.waybillShipmentName = waybillShipmentName;
    }

    public String getWaybillShipmentMobile() {
        return this.waybillShipmentMobile;
    }

    public void setWaybillShipmentMobile(String waybillShipmentMobile) {
        this.waybillShipmentMobile = waybillShipmentMobile;
    }

    public String getWaybillShipmentProvince() {
        return this.waybillShipmentProvince;
    }

    public void setWaybillShipmentProvince(String waybillShipmentProvince) {
        this.waybillShipmentProvince = waybillShipmentProvince;
    }

    public String getWaybillShipmentCity() {
        return this.waybillShipmentCity;
    }

    public void setWaybillShipmentCity(String waybillShipmentCity) {
        this.waybillShipmentCity = waybillShipmentCity;
    }

    public String getWaybillShipmentDistrict() {
        return this.waybillShipmentDistrict;
    }

    public void setWaybillShipmentDistrict(String waybillShipmentDistrict) {
        this.waybillShipmentDistrict = waybillShipmentDistrict;
    }

    public String getWaybillShipmentAddress() {
        return this.waybillShipmentAddress;
    }

    public void setWaybillShipmentAddress(String waybillShipmentAddress) {
        this.waybillShipmentAddress = waybillShipmentAddress;
    }

    public String getWaybillConsigneeCompany() {
        return this.waybillConsigneeCompany;
    }

    public void setWaybillConsigneeCompany(String waybillConsigneeCompany) {
        this.waybillConsigneeCompany = waybillConsigneeCompany;
    }

    public String getWaybillConsigneeName() {
        return this.waybillConsigneeName;
    }

    public void setWaybillConsigneeName(String waybillConsigneeName) {
        this.waybillConsigneeName = waybillConsigneeName;
    }

    public String getWaybillConsigneeMobile() {
        return this.waybillConsigneeMobile;
    }

    public void setWaybillConsigneeMobile(String waybillConsigneeMobile) {
        this.waybillConsigneeMobile = waybillConsigneeMobile;
    }

    public String getWaybillConsigneeProvince() {
        return this.waybillConsigneeProvince;
    }

    public void setWaybillConsigneeProvince(String waybillConsigneeProvince) {
        this.waybillConsigneeProvince = waybillConsigneeProvince;
    }

    public String getWaybillConsigneeCity() {
        return this.waybillConsigneeCity;
    }

    public void setWaybillConsigneeCity(String waybillConsigneeCity) {
        this.waybillConsigneeCity = waybillConsigneeCity;
    }

    public String getWaybillConsigneeDistrict() {
        return this.waybillConsigneeDistrict;
    }

    public void setWaybillConsigneeDistrict(String waybillConsigneeDistrict) {
        this.waybillConsigneeDistrict = waybillConsigneeDistrict;
    }

    public String getWaybillConsigneeAddress() {
        return this.waybillConsigneeAddress;
    }

    public void setWaybillConsigneeAddress(String waybillConsigneeAddress) {
        this.waybillConsigneeAddress = waybillConsigneeAddress;
    }

    public String getWaybillChargeStandard() {
        return this.waybillChargeStandard;
    }

    public void setWaybillChargeStandard(String waybillChargeStandard) {
        this.waybillChargeStandard = waybillChargeStandard;
    }

    public BigDecimal getWaybillUnitPrice() {
        return this.waybillUnitPrice;
    }

    public void setWaybillUnitPrice(BigDecimal waybillUnitPrice) {
        this.waybillUnitPrice = waybillUnitPrice;
    }

    public BigDecimal getWaybillTotalPrice() {
        return this.waybillTotalPrice;
    }

    public void setWaybillTotalPrice(BigDecimal waybillTotalPrice) {
        this.waybillTotalPrice = waybillTotalPrice;
    }

    public String getWaybillSettlement() {
        return this.waybillSettlement;
    }

    public void setWaybillSettlement(String waybillSettlement) {
        this.waybillSettlement = waybillSettlement;
    }

    public Integer getWaybillReceiptQty() {
        return this.waybillReceiptQty;
    }

    public void setWaybillReceiptQty(Integer waybillReceiptQty) {
        this.waybillReceiptQty = waybillReceiptQty;
    }

    public String getWaybillFactoryNo() {
        return this.waybillFactoryNo;
    }

    public void setWaybillFactoryNo(String waybillFactoryNo) {
        this.waybillFactoryNo = waybillFactoryNo;
    }

    public String getWaybillRequireTime() {
        return this.waybillRequireTime;
    }

    public void setWaybillRequireTime(String waybillRequireTime) {
        this.waybillRequireTime = waybillRequireTime;
    }

    public String getWaybillRemark() {
        return this.waybillRemark;
    }

    public void setWaybillRemark(String waybillRemark) {
        this.waybillRemark = waybillRemark;
    }

    public Boolean getWaybillAssignType() {
        return this.waybillAssignType;
    }

    public void setWaybillAssignType(Boolean waybillAssignType) {
        this.waybillAssignType = waybillAssignType;
    }

    public String getWaybillAssignDriverId() {
        return this.waybillAssignDriverId;
    }

    public void setWaybillAssignDriverId(String waybillAssignDriverId) {
        this.waybillAssignDriverId = waybillAssignDriverId;
    }

    public String getWaybillGrabStartTime() {
        return this.waybillGrabStartTime;
    }

    public void setWaybillGrabStartTime(String waybillGrabStartTime) {
        this.waybillGrabStartTime = waybillGrabStartTime;
    }

    public String getWaybillGrabEndTime() {
        return this.waybillGrabEndTime;
    }

    public void setWaybillGrabEndTime(String waybillGrabEndTime) {
        this.waybillGrabEndTime = waybillGrabEndTime;
    }

    public String getCargoId() {
        return this.cargoId;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public Integer getCargoQty() {
        return this.cargoQty;
    }

    public void setCargoQty(Integer cargoQty) {
        this.cargoQty = cargoQty;
    }

    public String getCargoPackages() {
        return this.cargoPackages;
    }

    public void setCargoPackages(String cargoPackages) {
        this.cargoPackages = cargoPackages;
    }

    public BigDecimal getCargoWeight() {
        return this.cargoWeight;
    }

    public void setCargoWeight(BigDecimal cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public BigDecimal getCargoVolume() {
        return this.cargoVolume;
    }

    public void setCargoVolume(BigDecimal cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public String getCargoStandard() {
        return this.cargoStandard;
    }

    public void setCargoStandard(String cargoStandard) {
        this.cargoStandard = cargoStandard;
    }

    public String getShipmentAddressId() {
        return this.shipmentAddressId;
    }

    public void setShipmentAddressId(String shipmentAddressId) {
        this.shipmentAddressId = shipmentAddressId;
    }

    public String getConsigneeAddressId() {
        return this.consigneeAddressId;
    }

    public void setConsigneeAddressId(String consigneeAddressId) {
        this.consigneeAddressId = consigneeAddressId;
    }

    /**
     * The printed label is WaylistModel, not the class name, so logged instances appear under that
     * label. Fields print in a different order from their declarations: shipment, consignee,
     * pricing, timing, grab, cargo, then address ids. BigDecimal values use BigDecimal.toString,
     * which can print exponent form such as 1E+3.
     */
    @Override
    public String toString() {
        return "WaylistModel{waybillId='" + this.waybillId + '\'' + ", waybillShipmentCompany='" + this.waybillShipmentCompany + '\'' + ", waybillShipmentName='" + this.waybillShipmentName + '\'' + ", waybillShipmentMobile='" + this.waybillShipmentMobile + '\'' + ", waybillShipmentProvince='" + this.waybillShipmentProvince + '\'' + ", waybillShipmentCity='" + this.waybillShipmentCity + '\'' + ", waybillShipmentDistrict='" + this.waybillShipmentDistrict + '\'' + ", waybillShipmentAddress='" + this.waybillShipmentAddress + '\'' + ", waybillConsigneeCompany='" + this.waybillConsigneeCompany + '\'' + ", waybillConsigneeName='" + this.waybillConsigneeName + '\'' + ", waybillConsigneeMobile='" + this.waybillConsigneeMobile + '\'' + ", waybillConsigneeProvince='" + this.waybillConsigneeProvince + '\'' + ", waybillConsigneeCity='" + this.waybillConsigneeCity + '\'' + ", waybillConsigneeDistrict='" + this.waybillConsigneeDistrict + '\'' + ", waybillConsigneeAddress='" + this.waybillConsigneeAddress + '\'' + ", waybillChargeStandard='" + this.waybillChargeStandard + '\'' + ", waybillUnitPrice=" + this.waybillUnitPrice + ", waybillTotalPrice=" + this.waybillTotalPrice + ", waybillSettlement='" + this.waybillSettlement + '\'' + ", waybillReceiptQty=" + this.waybillReceiptQty + ", waybillFactoryNo='" + this.waybillFactoryNo + '\'' + ", waybillRequireTime='" + this.waybillRequireTime + '\'' + ", waybillRemark='" + this.waybillRemark + '\'' + ", waybillAssignType=" + this.waybillAssignType + ", waybillAssignDriverId='" + this.waybillAssignDriverId + '\'' + ", waybillGrabStartTime='" + this.waybillGrabStartTime + '\'' + ", waybillGrabEndTime='" + this.waybillGrabEndTime + '\'' + ", cargoId='" + this.cargoId + '\'' + ", cargoName='" + this.cargoName + '\'' + ", cargoQty=" + this.cargoQty + ", cargoPackages='" + this.cargoPackages + '\'' + ", cargoWeight=" + this.cargoWeight + ", cargoVolume=" + this.cargoVolume + ", cargoStandard='" + this.cargoStandard + '\'' + ", shipmentAddressId='" + this.shipmentAddressId + '\'' + ", consigneeAddressId='" + this.consigneeAddressId + '\'' + '}';
    }
}
