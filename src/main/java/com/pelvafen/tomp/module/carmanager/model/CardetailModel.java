/*
 * Holds one full vehicle record as plain bean properties, with getters, setters and a toString
 * that prints every field. It has the same vehicle fields as CarModel plus user name and mobile
 * fields. It is not Parcelable, so it cannot be put into an Intent as a Parcel extra. Its used
 * flag is a primitive boolean and its status a primitive int, so both read false or 0 when unset
 * instead of null. No setter checks or converts its input, and any String or BigDecimal field may
 * be null.
 */
package com.pelvafen.tomp.module.carmanager.model;

import java.math.BigDecimal;

public class CardetailModel {

	/**
	 * Same int status codes as CarModel's truckCheckedStatus; it is 0 until set.
	 */
	private int truckCheckedStatus;
    private String truckCreateTime;
    /**
     * Dead weight, load quality and load volume are BigDecimal and keep their decimal digits
     * exactly. Length is a String, so it is not converted or range-checked here.
     */
    private BigDecimal truckDeadWeight;
    private String truckDriverId;
    private String truckDrivingLicenseImg;
    /**
     * The validity dates are strings kept in whatever format they arrive in; nothing here parses
     * or compares them.
     */
    private String truckDrivingLicenseValidityEnd;
    private String truckDrivingLicenseValidityStart;
    private String truckId;
    /**
     * A primitive boolean, unlike CarModel's Boolean, so an absent value cannot be told apart from
     * false.
     */
    private boolean truckIsUsed;
    private String truckLength;
    private BigDecimal truckLoadQuality;
    private BigDecimal truckLoadVolume;
    private String truckPlateNumber;
    private String truckRemark;
    private String truckRoadTransportCertificateNumber;
    private String truckRoadTransportPermitImg;
    private String truckRoadTransportPermitValidityEnd;
    private String truckRoadTransportPermitValidityStart;
    private String truckType;
    private String truckUpdateTime;
    private String truckUpdateUserId;
    private String truckVerifyFailReason;
    /**
     * These two user fields exist here but not in CarModel.
     */
    private String userCnName;
    private String userMobile;
	/**
	 * Getters return the stored references. String and BigDecimal are immutable, so callers cannot
	 * change this object through them.
	 */
	public int getTruckCheckedStatus() {
		return truckCheckedStatus;
	}
	/**
	 * Setters store the value as given, with no checks, so a null or empty string is kept as is.
	 */
	public void setTruckCheckedStatus(int truckCheckedStatus) {
		this.truckCheckedStatus = truckCheckedStatus;
	}
	public String getTruckCreateTime() {
		return truckCreateTime;
	}
	public void setTruckCreateTime(String truckCreateTime) {
		this.truckCreateTime = truckCreateTime;
	}
	public BigDecimal getTruckDeadWeight() {
		return truckDeadWeight;
	}
	public void setTruckDeadWeight(BigDecimal truckDeadWeight) {
		this.truckDeadWeight = truckDeadWeight;
	}
	public String getTruckDriverId() {
		return truckDriverId;
	}
	public void setTruckDriverId(String truckDriverId) {
		this.truckDriverId = truckDriverId;
	}
	public String getTruckDrivingLicenseImg() {
		return truckDrivingLicenseImg;
	}
	public void setTruckDrivingLicenseImg(String truckDrivingLicenseImg) {
		this.truckDrivingLicenseImg = truckDrivingLicenseImg;
	}
	public String getTruckDrivingLicenseValidityEnd() {
		return truckDrivingLicenseValidityEnd;
	}
	public void setTruckDrivingLicenseValidityEnd(
			String truckDrivingLicenseValidityEnd) {
		this.truckDrivingLicenseValidityEnd = truckDrivingLicenseValidityEnd;
	}
	public String getTruckDrivingLicenseValidityStart() {
		return truckDrivingLicenseValidityStart;
	}
	public void setTruckDrivingLicenseValidityStart(
			String truckDrivingLicenseValidityStart) {
		this.truckDrivingLicenseValidityStart = truckDrivingLicenseValidityStart;
	}
	public String getTruckId() {
		return truckId;
	}
	public void setTruckId(String truckId) {
		this.truckId = truckId;
	}
	/**
	 * The is prefix makes this the JavaBeans read method for the boolean property truckIsUsed.
	 */
	public boolean isTruckIsUsed() {
		return truckIsUsed;
	}
	public void setTruckIsUsed(boolean truckIsUsed) {
		this.truckIsUsed = truckIsUsed;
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
	public String getTruckRemark() {
		return truckRemark;
	}
	public void setTruckRemark(String truckRemark) {
		this.truckRemark = truckRemark;
	}
	public String getTruckRoadTransportCertificateNumber() {
		return truckRoadTransportCertificateNumber;
	}
	public void setTruckRoadTransportCertificateNumber(
			String truckRoadTransportCertificateNumber) {
		this.truckRoadTransportCertificateNumber = truckRoadTransportCertificateNumber;
	}
	public String getTruckRoadTransportPermitImg() {
		return truckRoadTransportPermitImg;
	}
	public void setTruckRoadTransportPermitImg(String truckRoadTransportPermitImg) {
		this.truckRoadTransportPermitImg = truckRoadTransportPermitImg;
	}
	public String getTruckRoadTransportPermitValidityEnd() {
		return truckRoadTransportPermitValidityEnd;
	}
	public void setTruckRoadTransportPermitValidityEnd(
			String truckRoadTransportPermitValidityEnd) {
		this.truckRoadTransportPermitValidityEnd = truckRoadTransportPermitValidityEnd;
	}
	public String getTruckRoadTransportPermitValidityStart() {
		return truckRoadTransportPermitValidityStart;
	}
	public void setTruckRoadTransportPermitValidityStart(
			String truckRoadTransportPermitValidityStart) {
		this.truckRoadTransportPermitValidityStart = truckRoadTransportPermitValidityStart;
	}
	public String getTruckType() {
		return truckType;
	}
	public void setTruckType(String truckType) {
		this.truckType = truckType;
	}
	public String getTruckUpdateTime() {
		return truckUpdateTime;
	}
	public void setTruckUpdateTime(String truckUpdateTime) {
		this.truckUpdateTime = truckUpdateTime;
	}
	public String getTruckUpdateUserId() {
		return truckUpdateUserId;
	}
	public void setTruckUpdateUserId(String truckUpdateUserId) {
		this.truckUpdateUserId = truckUpdateUserId;
	}
	/**
	 * Free text that may be null.
	 */
	public String getTruckVerifyFailReason() {
		return truckVerifyFailReason;
	}
	public void setTruckVerifyFailReason(String truckVerifyFailReason) {
		this.truckVerifyFailReason = truckVerifyFailReason;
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
	/**
	 * Prints all 24 fields. Strings appear in single quotes and numbers and booleans bare, so a
	 * null shows as truckLength='null' but truckDeadWeight=null.
	 */
	@Override
	public String toString() {
		return "CardetailModel{" +
				"truckCheckedStatus=" + truckCheckedStatus +
				", truckCreateTime='" + truckCreateTime + '\'' +
				", truckDeadWeight=" + truckDeadWeight +
				", truckDriverId='" + truckDriverId + '\'' +
				", truckDrivingLicenseImg='" + truckDrivingLicenseImg + '\'' +
				", truckDrivingLicenseValidityEnd='" + truckDrivingLicenseValidityEnd + '\'' +
				", truckDrivingLicenseValidityStart='" + truckDrivingLicenseValidityStart + '\'' +
				", truckId='" + truckId + '\'' +
				", truckIsUsed=" + truckIsUsed +
				", truckLength='" + truckLength + '\'' +
				", truckLoadQuality=" + truckLoadQuality +
				", truckLoadVolume=" + truckLoadVolume +
				", truckPlateNumber='" + truckPlateNumber + '\'' +
				", truckRemark='" + truckRemark + '\'' +
				", truckRoadTransportCertificateNumber='" + truckRoadTransportCertificateNumber + '\'' +
				", truckRoadTransportPermitImg='" + truckRoadTransportPermitImg + '\'' +
				", truckRoadTransportPermitValidityEnd='" + truckRoadTransportPermitValidityEnd + '\'' +
				", truckRoadTransportPermitValidityStart='" + truckRoadTransportPermitValidityStart + '\'' +
				", truckType='" + truckType + '\'' +
				", truckUpdateTime='" + truckUpdateTime + '\'' +
				", truckUpdateUserId='" + truckUpdateUserId + '\'' +
				", truckVerifyFailReason='" + truckVerifyFailReason + '\'' +
				", userCnName='" + userCnName + '\'' +
				", userMobile='" + userMobile + '\'' +
				'}';
	}
}
