/*
 * Holds one row of a waybill list: cargo figures, the user and the driver tied to the waybill,
 * shipment and consignee places, price, status and counters. It is a plain bean with getters,
 * setters and a toString. It mixes primitive and boxed types, and that decides what an unset field
 * reads as: primitives give 0 or false, while boxed and object fields give null. Nothing here
 * keeps fields consistent with each other, such as the status against the grab flag.
 */
package com.pelvafen.tomp.module.tradehall.model;

import java.math.BigDecimal;

public class WaylistModel {
    /**
     * waybillConsigneeCity	收货地址-市
     * waybillConsigneeDistrict
     * waybillConsigneeProvince
     * waybillCreateTime	创建时间
     * waybillId	运单id
     * waybillNo	运单编号
     * waybillShipmentCity	发货地址-市
     * waybillShipmentDistrict
     * waybillShipmentProvince
     * waybillTotalPrice	运费总价
     * waybillStatus	运单状态
     * waybillAssignType	运单指派类型（true 或 false）
     */
    private String cargoName;
    /**
     * Primitive int, so a missing quantity reads as 0 and cannot be told apart from a real zero.
     */
    private int cargoQty;
    /**
     * Cargo volume and weight are BigDecimal and are null when unset, unlike the quantity above.
     */
    private BigDecimal cargoVolume;
    private BigDecimal cargoWeight;
    /**
     * These four user fields are separate from the driver fields below, so one row can carry both
     * a user and a driver.
     */
    private String userHeadImg;
    private String userCnName;
    private String userMobile;
    private String userNickname;
    private String waybillConsigneeCity;
    private String waybillConsigneeDistrict;
    private String waybillConsigneeProvince;
    /**
     * Creation time is a String, so any date parsing happens outside this class.
     */
    private String waybillCreateTime;
    private String waybillId;
    private String waybillNo;
    private String waybillShipmentCity;
    private String waybillShipmentDistrict;
    private String waybillShipmentProvince;
    /**
     * Total price as BigDecimal, kept exact and null when unset.
     */
    private BigDecimal waybillTotalPrice;
    /**
     * Boxed, so an unset status is null. Callers comparing it with an int must check for null
     * first, or unboxing throws NullPointerException.
     */
    private Integer waybillStatus;
    /**
     * Primitive boolean, defaulting to false; its getter follows the is-prefix convention.
     */
    private boolean waybillAssignType;

    /**
     * The field keeps the is prefix, but its accessors are isGrabEnd and setGrabEnd. By bean rules
     * the property is therefore named grabEnd while the field is named isGrabEnd, so anything
     * mapping by field name and anything mapping by accessor see different names.
     */
    private boolean isGrabEnd;
    /**
     * Operation status and both abnormity counters are boxed Integers, null when unset rather than
     * 0.
     */
    private Integer operationStatus;
    private Integer unHandleAbnormityNumber;
    private Integer abnormityNumber;

    /**
     * Driver contact fields, held apart from the user fields and not part of toString.
     */
    private String driverNickname   ;
    private String driverCnName     ;
    private String driverHeadImg    ;
    private String driverMobile     ;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getDriverNickname() {
        return driverNickname;
    }

    public void setDriverNickname(String driverNickname) {
        this.driverNickname = driverNickname;
    }

    public String getDriverCnName() {
        return driverCnName;
    }

    public void setDriverCnName(String driverCnName) {
        this.driverCnName = driverCnName;
    }

    public String getDriverHeadImg() {
        return driverHeadImg;
    }

    public void setDriverHeadImg(String driverHeadImg) {
        this.driverHeadImg = driverHeadImg;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public Integer getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(Integer operationStatus) {
        this.operationStatus = operationStatus;
    }

    /**
     * May return null; unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getUnHandleAbnormityNumber() {
        return unHandleAbnormityNumber;
    }

    public void setUnHandleAbnormityNumber(Integer unHandleAbnormityNumber) {
        this.unHandleAbnormityNumber = unHandleAbnormityNumber;
    }

    public Integer getAbnormityNumber() {
        return abnormityNumber;
    }

    public void setAbnormityNumber(Integer abnormityNumber) {
        this.abnormityNumber = abnormityNumber;
    }

    public Integer getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(Integer waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * Returns the assign-type flag; on a new instance it is false, the same as an explicit false.
     */
    public boolean isWaybillAssignType() {
        return waybillAssignType;
    }

    public void setWaybillAssignType(boolean waybillAssignType) {
        this.waybillAssignType = waybillAssignType;
    }

    /**
     * Reads the isGrabEnd field; false on a new instance.
     */
    public boolean isGrabEnd() {
        return isGrabEnd;
    }

    /**
     * Assigns the field without this. because the parameter is named grabEnd, so no shadowing
     * occurs.
     */
    public void setGrabEnd(boolean grabEnd) {
        isGrabEnd = grabEnd;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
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

    public String getUserCnName() {
        return userCnName;
    }

    public void setUserCnName(String userCnName) {
        this.userCnName = userCnName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getWaybillConsigneeCity() {
        return waybillConsigneeCity;
    }

    public void setWaybillConsigneeCity(String waybillConsigneeCity) {
        this.waybillConsigneeCity = waybillConsigneeCity;
    }

    public String getWaybillConsigneeDistrict() {
        return waybillConsigneeDistrict;
    }

    public void setWaybillConsigneeDistrict(String waybillConsigneeDistrict) {
        this.waybillConsigneeDistrict = waybillConsigneeDistrict;
    }

    public String getWaybillConsigneeProvince() {
        return waybillConsigneeProvince;
    }

    public void setWaybillConsigneeProvince(String waybillConsigneeProvince) {
        this.waybillConsigneeProvince = waybillConsigneeProvince;
    }

    public String getWaybillCreateTime() {
        return waybillCreateTime;
    }

    public void setWaybillCreateTime(String waybillCreateTime) {
        this.waybillCreateTime = waybillCreateTime;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillShipmentCity() {
        return waybillShipmentCity;
    }

    public void setWaybillShipmentCity(String waybillShipmentCity) {
        this.waybillShipmentCity = waybillShipmentCity;
    }

    public String getWaybillShipmentDistrict() {
        return waybillShipmentDistrict;
    }

    public void setWaybillShipmentDistrict(String waybillShipmentDistrict) {
        this.waybillShipmentDistrict = waybillShipmentDistrict;
    }

    public String getWaybillShipmentProvince() {
        return waybillShipmentProvince;
    }

    public void setWaybillShipmentProvince(String waybillShipmentProvince) {
        this.waybillShipmentProvince = waybillShipmentProvince;
    }

    public BigDecimal getWaybillTotalPrice() {
        return waybillTotalPrice;
    }

    public void setWaybillTotalPrice(BigDecimal waybillTotalPrice) {
        this.waybillTotalPrice = waybillTotalPrice;
    }

    /**
     * Prints the cargo, user, place, price, status and assign-type fields. userNickname,
     * isGrabEnd, operationStatus, both abnormity counters and the four driver fields are left out.
     * On a new instance it shows cargoQty=0 and waybillAssignType=false, but null for
     * waybillStatus and the BigDecimal fields.
     */
    @Override
    public String toString() {
        return "WaylistModel{" +
                "cargoName='" + cargoName + '\'' +
                ", cargoQty=" + cargoQty +
                ", cargoVolume=" + cargoVolume +
                ", cargoWeight=" + cargoWeight +
                ", userHeadImg='" + userHeadImg + '\'' +
                ", userCnName='" + userCnName + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", waybillConsigneeCity='" + waybillConsigneeCity + '\'' +
                ", waybillConsigneeDistrict='" + waybillConsigneeDistrict + '\'' +
                ", waybillConsigneeProvince='" + waybillConsigneeProvince + '\'' +
                ", waybillCreateTime='" + waybillCreateTime + '\'' +
                ", waybillId='" + waybillId + '\'' +
                ", waybillNo='" + waybillNo + '\'' +
                ", waybillShipmentCity='" + waybillShipmentCity + '\'' +
                ", waybillShipmentDistrict='" + waybillShipmentDistrict + '\'' +
                ", waybillShipmentProvince='" + waybillShipmentProvince + '\'' +
                ", waybillTotalPrice=" + waybillTotalPrice +
                ", waybillStatus=" + waybillStatus +
                ", waybillAssignType=" + waybillAssignType +
                '}';
    }
}
