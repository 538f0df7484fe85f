/*
 * Carries one vehicle record as a Parcelable so it can move between Android components. The record
 * holds identity, review status and fail reason, plate, type, size figures, licence and permit
 * images with validity dates, and audit fields. A Parcel stores no field names, so writeToParcel
 * and the Parcel constructor must handle the same fields in the same sequence; a single mismatch
 * shifts every later read. The three BigDecimal values travel last through Java serialization, and
 * the nullable Boolean is packed into one byte. CarmanAdapter reads the status, plate, time and
 * size getters to draw each list row.
 */
package com.pelvafen.tomp.module.carmanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * <ul>
 * <li>车辆管理Model</li>
 * </ul>
 *
 */

public class CarModel implements Parcelable {

	/**
	 * These fields, in this order with the three BigDecimal ones last, form the Parcel layout.
	 * Reorder them only together with writeToParcel and the Parcel constructor.
	 */
	private String truckId;
	private String truckDriverId;
	/**
	 * A plain int, so it reads 0 when never set; the list adapter gives 2 and 3 their own labels.
	 */
	private int truckCheckedStatus;
	private String truckVerifyFailReason;
	private String truckPlateNumber;
	private String truckType;
	/**
	 * Length is text, while dead weight, load quality and load volume are BigDecimal. Only those
	 * three go through the serializable path in the Parcel.
	 */
	private String truckLength;
	private BigDecimal truckDeadWeight;
	private BigDecimal truckLoadQuality;
	private BigDecimal truckLoadVolume;
	private String truckDrivingLicenseImg;
	private String truckDrivingLicenseValidityStart;
	private String truckDrivingLicenseValidityEnd;
	private String truckRoadTransportPermitImg;
	private String truckRoadTransportCertificateNumber;
	private String truckRoadTransportPermitValidityStart;
	private String truckRoadTransportPermitValidityEnd;
	private String truckRemark;
	/**
	 * A boxed Boolean, so null stays distinct from true and false; the Parcel code keeps that
	 * three-way state.
	 */
	private Boolean truckIsUsed;
	private String truckCreateTime;
	private String truckUpdateTime;
	private String truckUpdateUserId;

	/**
	 * Reads in exactly the order writeToParcel writes: the leading strings and the status int,
	 * then the Boolean byte, three more strings, and the BigDecimals last. Because it is the only
	 * declared constructor, the class has no no-argument constructor.
	 */
	protected CarModel(Parcel in) {
		truckId = in.readString();
		truckDriverId = in.readString();
		truckCheckedStatus = in.readInt();
		truckVerifyFailReason = in.readString();
		truckPlateNumber = in.readString();
		truckType = in.readString();
		truckLength = in.readString();
		truckDrivingLicenseImg = in.readString();
		truckDrivingLicenseValidityStart = in.readString();
		truckDrivingLicenseValidityEnd = in.readString();
		truckRoadTransportPermitImg = in.readString();
		truckRoadTransportCertificateNumber = in.readString();
		truckRoadTransportPermitValidityStart = in.readString();
		truckRoadTransportPermitValidityEnd = in.readString();
		truckRemark = in.readString();
		byte tmpTruckIsUsed = in.readByte();
		// Byte 0 restores null, 1 restores true, and any other value, normally 2, restores false.
		truckIsUsed = tmpTruckIsUsed == 0 ? null : tmpTruckIsUsed == 1;
		truckCreateTime = in.readString();
		truckUpdateTime = in.readString();
		truckUpdateUserId = in.readString();
		// readSerializable returns Object, hence the casts; a null written on the other side comes
		// back as null.
		truckDeadWeight = (BigDecimal) in.readSerializable();
		truckLoadQuality = (BigDecimal) in.readSerializable();
		truckLoadVolume = (BigDecimal) in.readSerializable();
	}

	/**
	 * The Parcelable contract looks for this public static CREATOR field to rebuild instances from
	 * a Parcel.
	 */
	public static final Creator<CarModel> CREATOR = new Creator<CarModel>() {
		@Override
		public CarModel createFromParcel(Parcel in) {
			return new CarModel(in);
		}

		@Override
		public CarModel[] newArray(int size) {
			// Only allocates a typed array of nulls for the platform to fill.
			return new CarModel[size];
		}
	};

	public String getTruckId() {
		return truckId;
	}

	public void setTruckId(String truckId) {
		this.truckId = truckId;
	}

	public String getTruckDriverId() {
		return truckDriverId;
	}

	public void setTruckDriverId(String truckDriverId) {
		this.truckDriverId = truckDriverId;
	}

	/**
	 * The list row picks its label and edit visibility from this code.
	 */
	public int getTruckCheckedStatus() {
		return truckCheckedStatus;
	}

	public void setTruckCheckedStatus(int truckCheckedStatus) {
		this.truckCheckedStatus = truckCheckedStatus;
	}

	public String getTruckVerifyFailReason() {
		return truckVerifyFailReason;
	}

	public void setTruckVerifyFailReason(String truckVerifyFailReason) {
		this.truckVerifyFailReason = truckVerifyFailReason;
	}

	public String getTruckPlateNumber() {
		return truckPlateNumber;
	}

	public void setTruckPlateNumber(String truckPlateNumber) {
		this.truckPlateNumber = truckPlateNumber;
	}

	public String getTruckType() {
		return truckType;
	}

	public void setTruckType(String truckType) {
		this.truckType = truckType;
	}

	public String getTruckLength() {
		return truckLength;
	}

	public void setTruckLength(String truckLength) {
		this.truckLength = truckLength;
	}

	public BigDecimal getTruckDeadWeight() {
		return truckDeadWeight;
	}

	public void setTruckDeadWeight(BigDecimal truckDeadWeight) {
		this.truckDeadWeight = truckDeadWeight;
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

	public String getTruckDrivingLicenseImg() {
		return truckDrivingLicenseImg;
	}

	public void setTruckDrivingLicenseImg(String truckDrivingLicenseImg) {
		this.truckDrivingLicenseImg = truckDrivingLicenseImg;
	}

	public String getTruckDrivingLicenseValidityStart() {
		return truckDrivingLicenseValidityStart;
	}

	public void setTruckDrivingLicenseValidityStart(
			String truckDrivingLicenseValidityStart) {
		this.truckDrivingLicenseValidityStart = truckDrivingLicenseValidityStart;
	}

	public String getTruckDrivingLicenseValidityEnd() {
		return truckDrivingLicenseValidityEnd;
	}

	public void setTruckDrivingLicenseValidityEnd(
			String truckDrivingLicenseValidityEnd) {
		this.truckDrivingLicenseValidityEnd = truckDrivingLicenseValidityEnd;
	}

	public String getTruckRoadTransportPermitImg() {
		return truckRoadTransportPermitImg;
	}

	public void setTruckRoadTransportPermitImg(
			String truckRoadTransportPermitImg) {
		this.truckRoadTransportPermitImg = truckRoadTransportPermitImg;
	}

	public String getTruckRoadTransportCertificateNumber() {
		return truckRoadTransportCertificateNumber;
	}

	public void setTruckRoadTransportCertificateNumber(
			String truckRoadTransportCertificateNumber) {
		this.truckRoadTransportCertificateNumber = truckRoadTransportCertificateNumber;
	}

	public String getTruckRoadTransportPermitValidityStart() {
		return truckRoadTransportPermitValidityStart;
	}

	public void setTruckRoadTransportPermitValidityStart(
			String truckRoadTransportPermitValidityStart) {
		this.truckRoadTransportPermitValidityStart = truckRoadTransportPermitValidityStart;
	}

	public String getTruckRoadTransportPermitValidityEnd() {
		return truckRoadTransportPermitValidityEnd;
	}

	public void setTruckRoadTransportPermitValidityEnd(
			String truckRoadTransportPermitValidityEnd) {
		this.truckRoadTransportPermitValidityEnd = truckRoadTransportPermitValidityEnd;
	}

	public String getTruckRemark() {
		return truckRemark;
	}

	public void setTruckRemark(String truckRemark) {
		this.truckRemark = truckRemark;
	}

	/**
	 * May return null, so a caller unboxing it into a boolean must check first.
	 */
	public Boolean getTruckIsUsed() {
		return truckIsUsed;
	}

	public void setTruckIsUsed(Boolean truckIsUsed) {
		this.truckIsUsed = truckIsUsed;
	}

	public String getTruckCreateTime() {
		return truckCreateTime;
	}

	public void setTruckCreateTime(String truckCreateTime) {
		this.truckCreateTime = truckCreateTime;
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
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This sequence is the wire format, and flags are ignored. The BigDecimals are written at the
	 * end, after truckUpdateUserId, not where they are declared.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(truckId);
		dest.writeString(truckDriverId);
		dest.writeInt(truckCheckedStatus);
		dest.writeString(truckVerifyFailReason);
		dest.writeString(truckPlateNumber);
		dest.writeString(truckType);
		dest.writeString(truckLength);
		dest.writeString(truckDrivingLicenseImg);
		dest.writeString(truckDrivingLicenseValidityStart);
		dest.writeString(truckDrivingLicenseValidityEnd);
		dest.writeString(truckRoadTransportPermitImg);
		dest.writeString(truckRoadTransportCertificateNumber);
		dest.writeString(truckRoadTransportPermitValidityStart);
		dest.writeString(truckRoadTransportPermitValidityEnd);
		dest.writeString(truckRemark);
		// Encodes null as 0, true as 1 and false as 2, so a zero byte never means false.
		dest.writeByte((byte) (truckIsUsed == null ? 0 : truckIsUsed ? 1 : 2));
		dest.writeString(truckCreateTime);
		dest.writeString(truckUpdateTime);
		dest.writeString(truckUpdateUserId);
		// Serialization keeps both the value and the scale of a BigDecimal, e.g. 12.50 comes back
		// as 12.50, not 12.5.
		dest.writeSerializable(truckDeadWeight);
		dest.writeSerializable(truckLoadQuality);
		dest.writeSerializable(truckLoadVolume);
	}
}
