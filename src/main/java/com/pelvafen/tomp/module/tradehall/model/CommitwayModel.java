/*
 * Holds the filter, sort and paging inputs of a waybill query as a mutable bean. The inputs are a
 * keyword, origin and destination province, city and district, user and driver ids, status codes,
 * and a page number and size. Nothing here checks or combines the values: each setter stores its
 * argument and each getter returns the field, except getUserType. toString prints every field,
 * including waybillStatus.
 */
package com.pelvafen.tomp.module.tradehall.model;

public class CommitwayModel {
    private String fleetDriverId;
    /**
     * from, operationStatus, pageNum and pageSize are ints, so they start at 0 and cannot be null,
     * and a caller cannot tell an unset value from an explicit 0.
     */
    private int from;
    private String keyword;
    private int operationStatus;
    private String orderBy;
    /**
     * No range check: zero or negative page numbers and page sizes are stored as given.
     */
    private int pageNum;
    private int pageSize;
    private String userId;
    /**
     * Declared as Integer, so it stays null until setUserType is called. setUserType takes an int,
     * so once it is set the field can never go back to null.
     */
    private Integer userType;
    private String waybillConsigneeCity;
    private String waybillConsigneeDistrict;
    private String waybillConsigneeProvince;
    private String waybillShipmentCity;
    private String waybillShipmentDistrict;
    private String waybillShipmentProvince;
    /**
     * waybillStatus has a setter but no getter in this class. Here it is read only by toString,
     * which prints null until the setter runs.
     */
    private Integer waybillStatus;

    public String getFleetDriverId() {
        return this.fleetDriverId;
    }

    public void setFleetDriverId(String fleetDriverId) {
        this.fleetDriverId = fleetDriverId;
    }

    public void setWaybillStatus(Integer waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public int getFrom() {
        return this.from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getOperationStatus() {
        return this.operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The field is an Integer but this getter returns int; before setUserType it reads 0, like the
     * int fields.
     */
    public int getUserType() {
        return this.userType == null ? 0 : this.userType;
    }

    /**
     * Autoboxing stores the int as an Integer, so getUserType then returns exactly this value, 0
     * included.
     */
    public void setUserType(int userType) {
        this.userType = userType;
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

    public String getWaybillConsigneeProvince() {
        return this.waybillConsigneeProvince;
    }

    public void setWaybillConsigneeProvince(String waybillConsigneeProvince) {
        this.waybillConsigneeProvince = waybillConsigneeProvince;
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

    public String getWaybillShipmentProvince() {
        return this.waybillShipmentProvince;
    }

    public void setWaybillShipmentProvince(String waybillShipmentProvince) {
        this.waybillShipmentProvince = waybillShipmentProvince;
    }

    /**
     * String fields are wrapped in single quotes and numeric fields are not, so a null String
     * prints as 'null' and a null Integer as null. userType prints the raw field, so before
     * setUserType the output shows userType=null while getUserType returns 0.
     */
    @Override
    public String toString() {
        return "CommitwayModel{fleetDriverId='" + this.fleetDriverId + '\'' + ", from=" + this.from + ", keyword='" + this.keyword + '\'' + ", operationStatus=" + this.operationStatus + ", orderBy='" + this.orderBy + '\'' + ", pageNum=" + this.pageNum + ", pageSize=" + this.pageSize + ", userId='" + this.userId + '\'' + ", userType=" + this.userType + ", waybillConsigneeCity='" + this.waybillConsigneeCity + '\'' + ", waybillConsigneeDistrict='" + this.waybillConsigneeDistrict + '\'' + ", waybillConsigneeProvince='" + this.waybillConsigneeProvince + '\'' + ", waybillShipmentCity='" + this.waybillShipmentCity + '\'' + ", waybillShipmentDistrict='" + this.waybillShipmentDistrict + '\'' + ", waybillShipmentProvince='" + this.waybillShipmentProvince + '\'' + ", waybillStatus=" + this.waybillStatus + '}';
    }
}
