/*
 * Holds the details of one waybill as a mutable bean with plain getters and setters, and lets
 * Android pass it between components by flattening it into a Parcel. writeToParcel writes the
 * fields in one fixed sequence, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in exactly that sequence, so the two bodies must always be edited together.
 * Booleans travel as single bytes, and the two nullable Integer fields carry a leading presence
 * byte. The four BigDecimal fields are not written to the parcel, so they come back null after a
 * round trip, while toString does print them.
 */
package com.pelvafen.tomp.module.tradehall.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Every field is non-final and has a public setter, so a holder can change the object after it has
 * been parceled; the copy rebuilt on the other side keeps the values that were present at write
 * time.
 */
public class WaybillDetailModel implements Parcelable {


    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors; the fields written are only ints, doubles, bytes and strings, so no flag bit is
     * needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parceled fields in a fixed order that the Parcel constructor mirrors read for
     * read; the flags argument is ignored, so the output is the same whether or not the object is
     * a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two abnormity counts lead the stream; the constructor's first two readInt calls
        // depend on their being first and in this order.
        dest.writeInt(this.abnormityNumbers);
        dest.writeInt(this.unHandleAbnormityNumber);
        dest.writeString(this.cargoName);
        // A nullable Integer cannot go through writeInt, so a presence byte comes first: cargoQty
        // 5 writes byte 1 then int 5, while null writes only byte 0 and no int, which is why the
        // reader must test the byte before reading.
        if (this.cargoQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.cargoQty);
        }
        // Booleans are stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isGrabEnd ? (byte) 1 : (byte) 0);
        // The coordinates are written as full doubles, so a value never set travels as 0.0 and
        // cannot be told apart from a real zero.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // Parcel string writes accept null, and the matching readString gives null back, so empty
        // String fields survive the round trip unchanged.
        dest.writeString(this.waybillAssignDriverId);
        dest.writeString(this.waybillAssignRefuseReason);
        dest.writeByte(this.waybillAssignType ? (byte) 1 : (byte) 0);
        dest.writeString(this.waybillChargeStandard);
        dest.writeString(this.waybillConsigneeAddress);
        dest.writeString(this.waybillConsigneeCity);
        dest.writeString(this.waybillConsigneeCompany);
        dest.writeString(this.waybillConsigneeDistrict);
        dest.writeString(this.waybillConsigneeMobile);
        dest.writeString(this.waybillConsigneeName);
        dest.writeString(this.waybillConsigneeProvince);
        dest.writeString(this.waybillCreateTime);
        dest.writeString(this.waybillDriverId);
        dest.writeString(this.waybillDriverRatingId);
        dest.writeString(this.waybillDriverReceiptTime);
        // waybillFactoryNo sits between the driver receipt time and the grab end time in the
        // stream; moving it here without moving its read would shift every later string.
        dest.writeString(this.waybillFactoryNo);
        dest.writeString(this.waybillGrabEndTime);
        dest.writeString(this.waybillGrabStartTime);
        dest.writeString(this.waybillId);
        dest.writeString(this.waybillNo);
        dest.writeByte(this.waybillReceiptConfirm ? (byte) 1 : (byte) 0);
        dest.writeString(this.waybillReceiptConfirmRemark);
        dest.writeString(this.waybillReceiptConfirmTime);
        dest.writeByte(this.waybillReceiptIsUploadAgain ? (byte) 1 : (byte) 0);
        // The receipt count is a primitive int, written without a presence byte, so an unset value
        // travels as 0.
        dest.writeInt(this.waybillReceiptQty);
        dest.writeString(this.waybillReceiptRemark);
        dest.writeString(this.waybillReceiptUploadTime);
        dest.writeString(this.waybillRemark);
        dest.writeString(this.waybillRequireTime);
        dest.writeString(this.waybillSettlement);
        dest.writeString(this.waybillShipmentAddress);
        dest.writeString(this.waybillShipmentCity);
        dest.writeString(this.waybillShipmentCompany);
        dest.writeString(this.waybillShipmentDistrict);
        dest.writeString(this.waybillShipmentMobile);
        dest.writeString(this.waybillShipmentName);
        dest.writeString(this.waybillShipmentProvince);
        dest.writeString(this.waybillShipperId);
        dest.writeString(this.waybillShipperRatingId);
        // Same presence-byte scheme as cargoQty: status 3 writes byte 1 then int 3, null writes
        // only byte 0.
        if (this.waybillStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.waybillStatus);
        }
        dest.writeString(this.waybillTractorTruckId);
        dest.writeString(this.waybillTractorTruckPlateNumber);
        dest.writeString(this.waybillTrailerTruckId);
        dest.writeString(this.waybillTrailerTruckPlateNumber);
        dest.writeString(this.waybillUpdateTime);
        dest.writeString(this.waybillUpdateUserId);
        // receiptUrls is written after the update user id, not where the field is declared; the
        // stream order, not the declaration order, is what the reader follows.
        dest.writeString(this.receiptUrls);
        // This is the last value in the stream; a new field must be appended after it here and
        // after the matching read at the end of the Parcel constructor.
        dest.writeString(this.waybillPickUpImage);
    }


    /**
     * Leaves every field at its Java default: null for the Strings, Integers and BigDecimals, 0
     * for the ints, false for the booleans and 0.0 for the coordinates, for callers that fill the
     * object through setters.
     */
    public WaybillDetailModel() {
    }

    public String getWaybillPickUpImage() {
        return waybillPickUpImage;
    }

    /**
     * Stores the reference as given with no checks; the value is parceled last in the stream.
     */
    public void setWaybillPickUpImage(String waybillPickUpImage) {
        this.waybillPickUpImage = waybillPickUpImage;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Primitive doubles, so a missing coordinate reads as 0.0 rather than null; code that needs an
     * "unknown" state cannot get it from these fields.
     */
    private double latitude;
    private double longitude;
    //异常数
    private int abnormityNumbers;
    //货物名称
    private String cargoName;
    //货物数量
    private Integer cargoQty;
    //货物体积
    private BigDecimal cargoVolume;
    //货物重量
    private BigDecimal cargoWeight;
    //司机指定发货司机ID
    private String waybillAssignDriverId;
    //托运指定拒绝原因（司机点击推荐拒绝时输入）
    private String waybillAssignRefuseReason;
    //托运指定类型（true意向推荐、false不指定）
    private boolean waybillAssignType;
    //运单计费标准
    private String waybillChargeStandard;
    //收货人地址
    private String waybillConsigneeAddress;
    //收货人所在市code
    private String waybillConsigneeCity;
    //收货人单位
    private String waybillConsigneeCompany;
    //收货人所在区code
    private String waybillConsigneeDistrict;
    //收货人联系电话
    private String waybillConsigneeMobile;
    //收货人姓名
    private String waybillConsigneeName;
    //收货人所在省code
    private String waybillConsigneeProvince;
    //运单创建时间
    private String waybillCreateTime;
    //指定发货司机ID
    private String waybillDriverId;
    //司机评分
    private String waybillDriverRatingId;
    //司机收到货的时间
    private String waybillDriverReceiptTime;
    /**
     * Written and read as a string between the driver receipt time and the grab end time.
     */
    private String waybillFactoryNo;
    //抢单结束时间（关车时间）
    private String waybillGrabEndTime;
    //发布时间/开始抢单时间（开车时间）
    private String waybillGrabStartTime;
    //	运单ID
    private String waybillId;
    //	运单编号
    private String waybillNo;
    //	托运回执单审核确认（true、通过、false、不通过）
    private boolean waybillReceiptConfirm;
    //	托运回执单审核确认备注（托运人审核及确认回执单时的备注）
    private String waybillReceiptConfirmRemark;
    //	托运回执单审核确认时间（托运人审核及确认回执单时的操作时间）
    private String waybillReceiptConfirmTime;
    //	托运回执单是否重新上传（true、是、false否  ）
    private boolean waybillReceiptIsUploadAgain;
    //	托运回执单更新份数
    private int waybillReceiptQty;
    //	托运回执单备注
    private String waybillReceiptRemark;
    //	图片url（多个url使用英文逗号分隔）
    private String receiptUrls;
    //	托运回执单上传时间
    private String waybillReceiptUploadTime;
    //	运单备注（由托运人录入）
    private String waybillRemark;
    //	发货日期字符串
    private String waybillRequireTime;
    //运单结算方式编码
    private String waybillSettlement;
    /**
     * First of the shipment fields in the parcel stream, which run from this address through the
     * shipment province in the same order as declared here.
     */
    private String waybillShipmentAddress;
    //发货地所在市code
    private String waybillShipmentCity;
    //发货单位-第三方物流
    private String waybillShipmentCompany;
    //发货地所在区code
    private String waybillShipmentDistrict;
    //发货人联系电话
    private String waybillShipmentMobile;
    //发货人姓名
    private String waybillShipmentName;
    //发货地所在省code
    private String waybillShipmentProvince;
    //发货人Id
    private String waybillShipperId;
    //托运人评分ID
    private String waybillShipperRatingId;
    //	运单当前状态
    private Integer waybillStatus;
    //	运单总金额
    private BigDecimal waybillTotalPrice;
    //行驶证车头
    private String waybillTractorTruckId;
    //车头车牌号码
    private String waybillTractorTruckPlateNumber;
    //行驶证车挂
    private String waybillTrailerTruckId;
    //车挂车牌号码
    private String waybillTrailerTruckPlateNumber;
    //运单单价
    private BigDecimal waybillUnitPrice;
    //运单更新时间
    private String waybillUpdateTime;
    //运单更新人ID
    private String waybillUpdateUserId;

    //提货凭证
    private String waybillPickUpImage;

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * May return null, since the field is a boxed Integer; assigning the result to an int unboxes
     * it and throws NullPointerException when no quantity was set.
     */
    public Integer getCargoQty() {
        return cargoQty;
    }

    /**
     * Passing null is allowed and is kept through parceling by the presence byte written before
     * the value.
     */
    public void setCargoQty(Integer cargoQty) {
        this.cargoQty = cargoQty;
    }

    /**
     * Not written to the parcel, so on a copy rebuilt from a parcel this returns null even if the
     * sender had a value.
     */
    public BigDecimal getCargoVolume() {
        return cargoVolume;
    }

    /**
     * A volume set here is not carried across a parcel; only the local instance holds it.
     */
    public void setCargoVolume(BigDecimal cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public BigDecimal getCargoWeight() {
        return cargoWeight;
    }

    /**
     * Like the volume, a weight set here stays on this instance and is lost when the object is
     * rebuilt from a parcel.
     */
    public void setCargoWeight(BigDecimal cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them; any
     * mismatch in order or type silently assigns bytes to the wrong field rather than failing at
     * once.
     */
    protected WaybillDetailModel(Parcel in) {
        abnormityNumbers = in.readInt();
        unHandleAbnormityNumber = in.readInt();
        cargoName = in.readString();
        // The presence byte decides whether an int follows; byte 0 means no int was written, so
        // reading one here would consume the next field's data.
        if (in.readByte() == 0) {
            cargoQty = null;
        } else {
            cargoQty = in.readInt();
        }
        // Any non-zero byte becomes true, matching the 1 or 0 that the writer emits.
        isGrabEnd = in.readByte() != 0;
        latitude = in.readDouble();
        longitude = in.readDouble();
        waybillAssignDriverId = in.readString();
        waybillAssignRefuseReason = in.readString();
        waybillAssignType = in.readByte() != 0;
        waybillChargeStandard = in.readString();
        waybillConsigneeAddress = in.readString();
        waybillConsigneeCity = in.readString();
        waybillConsigneeCompany = in.readString();
        waybillConsigneeDistrict = in.readString();
        waybillConsigneeMobile = in.readString();
        waybillConsigneeName = in.readString();
        waybillConsigneeProvince = in.readString();
        waybillCreateTime = in.readString();
        waybillDriverId = in.readString();
        waybillDriverRatingId = in.readString();
        waybillDriverReceiptTime = in.readString();
        waybillFactoryNo = in.readString();
        waybillGrabEndTime = in.readString();
        waybillGrabStartTime = in.readString();
        waybillId = in.readString();
        waybillNo = in.readString();
        waybillReceiptConfirm = in.readByte() != 0;
        waybillReceiptConfirmRemark = in.readString();
        waybillReceiptConfirmTime = in.readString();
        waybillReceiptIsUploadAgain = in.readByte() != 0;
        waybillReceiptQty = in.readInt();
        waybillReceiptRemark = in.readString();
        waybillReceiptUploadTime = in.readString();
        waybillRemark = in.readString();
        waybillRequireTime = in.readString();
        waybillSettlement = in.readString();
        waybillShipmentAddress = in.readString();
        waybillShipmentCity = in.readString();
        waybillShipmentCompany = in.readString();
        waybillShipmentDistrict = in.readString();
        waybillShipmentMobile = in.readString();
        waybillShipmentName = in.readString();
        waybillShipmentProvince = in.readString();
        waybillShipperId = in.readString();
        waybillShipperRatingId = in.readString();
        // Mirrors the status write: byte 0 restores null, otherwise the following int is read into
        // the field.
        if (in.readByte() == 0) {
            waybillStatus = null;
        } else {
            waybillStatus = in.readInt();
        }
        waybillTractorTruckId = in.readString();
        waybillTractorTruckPlateNumber = in.readString();
        waybillTrailerTruckId = in.readString();
        waybillTrailerTruckPlateNumber = in.readString();
        waybillUpdateTime = in.readString();
        waybillUpdateUserId = in.readString();
        // Read in the same position it was written, after the update user id, which differs from
        // the field declaration order.
        receiptUrls = in.readString();
        // After this final read, the four BigDecimal fields are still at their default of null,
        // because nothing was written for them.
        waybillPickUpImage = in.readString();
    }



    /**
     * Android looks up this public static field to rebuild instances from a parcel, so it must
     * keep this exact name and stay public and static.
     */
    public static final Creator<WaybillDetailModel> CREATOR = new Creator<WaybillDetailModel>() {
        @Override
        public WaybillDetailModel createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which does all the reading.
            return new WaybillDetailModel(in);
        }

        @Override
        public WaybillDetailModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; no instances are created
            // here.
            return new WaybillDetailModel[size];
        }
    };

    /**
     * Returns the single stored string as is; no splitting into separate entries happens here.
     */
    public String getReceiptUrls() {
        return receiptUrls;
    }

    public void setReceiptUrls(String receiptUrls) {
        this.receiptUrls = receiptUrls;
    }

    /**
     * Getter and field share the name isGrabEnd, while the setter is setGrabEnd; the value is
     * parceled right after the cargo quantity.
     */
    public boolean isGrabEnd() {
        return isGrabEnd;
    }

    /**
     * Writes the field directly with no link to the grab start or end time strings; the flag and
     * those times can disagree.
     */
    public void setGrabEnd(boolean grabEnd) {
        isGrabEnd = grabEnd;
    }

    /**
     * Primitive, so an instance built with the no-arg constructor reports false until set.
     */
    private boolean isGrabEnd;//抢单是否结束

    public int getAbnormityNumbers() {
        return abnormityNumbers;
    }

    public void setAbnormityNumbers(int abnormityNumbers) {
        this.abnormityNumbers = abnormityNumbers;
    }

    /**
     * Second int in the parcel stream, read back right after abnormityNumbers.
     */
    public int getUnHandleAbnormityNumber() {
        return unHandleAbnormityNumber;
    }

    /**
     * No check ties this count to abnormityNumbers; a value larger than the total is accepted as
     * given.
     */
    public void setUnHandleAbnormityNumber(int unHandleAbnormityNumber) {
        this.unHandleAbnormityNumber = unHandleAbnormityNumber;
    }

    /**
     * Declared after its accessors but still written and read second in the parcel, because stream
     * order follows writeToParcel, not field placement.
     */
    private int unHandleAbnormityNumber;

    public String getWaybillAssignDriverId() {
        return waybillAssignDriverId;
    }

    public void setWaybillAssignDriverId(String waybillAssignDriverId) {
        this.waybillAssignDriverId = waybillAssignDriverId;
    }

    public String getWaybillAssignRefuseReason() {
        return waybillAssignRefuseReason;
    }

    public void setWaybillAssignRefuseReason(String waybillAssignRefuseReason) {
        this.waybillAssignRefuseReason = waybillAssignRefuseReason;
    }

    /**
     * Primitive boolean, so an unset value and an explicit false both read as false.
     */
    public boolean isWaybillAssignType() {
        return waybillAssignType;
    }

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

    public String getWaybillCreateTime() {
        return waybillCreateTime;
    }

    public void setWaybillCreateTime(String waybillCreateTime) {
        this.waybillCreateTime = waybillCreateTime;
    }

    public String getWaybillDriverId() {
        return waybillDriverId;
    }

    public void setWaybillDriverId(String waybillDriverId) {
        this.waybillDriverId = waybillDriverId;
    }

    public String getWaybillDriverRatingId() {
        return waybillDriverRatingId;
    }

    public void setWaybillDriverRatingId(String waybillDriverRatingId) {
        this.waybillDriverRatingId = waybillDriverRatingId;
    }

    public String getWaybillDriverReceiptTime() {
        return waybillDriverReceiptTime;
    }

    public void setWaybillDriverReceiptTime(String waybillDriverReceiptTime) {
        this.waybillDriverReceiptTime = waybillDriverReceiptTime;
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

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Returns false both when the receipt was explicitly not passed and when the field was never
     * set, since a primitive has no null state.
     */
    public boolean isWaybillReceiptConfirm() {
        return waybillReceiptConfirm;
    }

    public void setWaybillReceiptConfirm(boolean waybillReceiptConfirm) {
        this.waybillReceiptConfirm = waybillReceiptConfirm;
    }

    public String getWaybillReceiptConfirmRemark() {
        return waybillReceiptConfirmRemark;
    }

    public void setWaybillReceiptConfirmRemark(String waybillReceiptConfirmRemark) {
        this.waybillReceiptConfirmRemark = waybillReceiptConfirmRemark;
    }

    public String getWaybillReceiptConfirmTime() {
        return waybillReceiptConfirmTime;
    }

    public void setWaybillReceiptConfirmTime(String waybillReceiptConfirmTime) {
        this.waybillReceiptConfirmTime = waybillReceiptConfirmTime;
    }

    /**
     * Like the other boolean fields, parceled as one byte and read back with a non-zero test.
     */
    public boolean isWaybillReceiptIsUploadAgain() {
        return waybillReceiptIsUploadAgain;
    }

    public void setWaybillReceiptIsUploadAgain(boolean waybillReceiptIsUploadAgain) {
        this.waybillReceiptIsUploadAgain = waybillReceiptIsUploadAgain;
    }

    /**
     * Defaults to 0 when never set; this count is not derived from receiptUrls or any other field.
     */
    public int getWaybillReceiptQty() {
        return waybillReceiptQty;
    }

    public void setWaybillReceiptQty(int waybillReceiptQty) {
        this.waybillReceiptQty = waybillReceiptQty;
    }

    public String getWaybillReceiptRemark() {
        return waybillReceiptRemark;
    }

    public void setWaybillReceiptRemark(String waybillReceiptRemark) {
        this.waybillReceiptRemark = waybillReceiptRemark;
    }

    public String getWaybillReceiptUploadTime() {
        return waybillReceiptUploadTime;
    }

    public void setWaybillReceiptUploadTime(String waybillReceiptUploadTime) {
        this.waybillReceiptUploadTime = waybillReceiptUploadTime;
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

    public void setWaybillSettlement(String waybillSettlement) {
        this.waybillSettlement = waybillSettlement;
    }

    public String getWaybillShipmentAddress() {
        return waybillShipmentAddress;
    }

    public void setWaybillShipmentAddress(String waybillShipmentAddress) {
        this.waybillShipmentAddress = waybillShipmentAddress;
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

    public String getWaybillShipperId() {
        return waybillShipperId;
    }

    public void setWaybillShipperId(String waybillShipperId) {
        this.waybillShipperId = waybillShipperId;
    }

    public String getWaybillShipperRatingId() {
        return waybillShipperRatingId;
    }

    public void setWaybillShipperRatingId(String waybillShipperRatingId) {
        this.waybillShipperRatingId = waybillShipperRatingId;
    }

    /**
     * May return null; the parcel presence byte keeps a null status null on the receiving side
     * instead of turning it into 0.
     */
    public Integer getWaybillStatus() {
        return waybillStatus;
    }

    /**
     * Accepts any Integer, including null, with no range check.
     */
    public void setWaybillStatus(Integer waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * Not parceled, so this returns null on an instance created through CREATOR.
     */
    public BigDecimal getWaybillTotalPrice() {
        return waybillTotalPrice;
    }

    /**
     * The total is stored as given; nothing here computes it from the unit price or the cargo
     * quantity.
     */
    public void setWaybillTotalPrice(BigDecimal waybillTotalPrice) {
        this.waybillTotalPrice = waybillTotalPrice;
    }

    public String getWaybillTractorTruckId() {
        return waybillTractorTruckId;
    }

    public void setWaybillTractorTruckId(String waybillTractorTruckId) {
        this.waybillTractorTruckId = waybillTractorTruckId;
    }

    public String getWaybillTractorTruckPlateNumber() {
        return waybillTractorTruckPlateNumber;
    }

    public void setWaybillTractorTruckPlateNumber(String waybillTractorTruckPlateNumber) {
        this.waybillTractorTruckPlateNumber = waybillTractorTruckPlateNumber;
    }

    public String getWaybillTrailerTruckId() {
        return waybillTrailerTruckId;
    }

    public void setWaybillTrailerTruckId(String waybillTrailerTruckId) {
        this.waybillTrailerTruckId = waybillTrailerTruckId;
    }

    public String getWaybillTrailerTruckPlateNumber() {
        return waybillTrailerTruckPlateNumber;
    }

    public void setWaybillTrailerTruckPlateNumber(String waybillTrailerTruckPlateNumber) {
        this.waybillTrailerTruckPlateNumber = waybillTrailerTruckPlateNumber;
    }

    /**
     * Also not parceled, so it reads null after a round trip through a parcel.
     */
    public BigDecimal getWaybillUnitPrice() {
        return waybillUnitPrice;
    }

    public void setWaybillUnitPrice(BigDecimal waybillUnitPrice) {
        this.waybillUnitPrice = waybillUnitPrice;
    }

    /**
     * Times are kept as raw strings; no parsing or format check happens in this class.
     */
    public String getWaybillUpdateTime() {
        return waybillUpdateTime;
    }

    public void setWaybillUpdateTime(String waybillUpdateTime) {
        this.waybillUpdateTime = waybillUpdateTime;
    }

    /**
     * Plain reference return; parceled just before receiptUrls.
     */
    public String getWaybillUpdateUserId() {
        return waybillUpdateUserId;
    }

    public void setWaybillUpdateUserId(String waybillUpdateUserId) {
        this.waybillUpdateUserId = waybillUpdateUserId;
    }

    /**
     * Builds a readable dump of most fields, quoting String values in single quotes, so a null
     * cargoName prints as cargoName='null'; latitude, longitude, isGrabEnd,
     * unHandleAbnormityNumber and waybillPickUpImage are not printed, while the BigDecimal fields
     * that the parcel skips are.
     */
    @Override
    public String toString() {
        return "WaybillDetailModel{" +
                "abnormityNumbers=" + abnormityNumbers +
                ", cargoName='" + cargoName + '\'' +
                ", cargoQty=" + cargoQty +
                ", cargoVolume=" + cargoVolume +
                ", cargoWeight=" + cargoWeight +
                ", waybillAssignDriverId='" + waybillAssignDriverId + '\'' +
                ", waybillAssignRefuseReason='" + waybillAssignRefuseReason + '\'' +
                ", waybillAssignType=" + waybillAssignType +
                ", waybillChargeStandard='" + waybillChargeStandard + '\'' +
                ", waybillConsigneeAddress='" + waybillConsigneeAddress + '\'' +
                ", waybillConsigneeCity='" + waybillConsigneeCity + '\'' +
                ", waybillConsigneeCompany='" + waybillConsigneeCompany + '\'' +
                ", waybillConsigneeDistrict='" + waybillConsigneeDistrict + '\'' +
                ", waybillConsigneeMobile='" + waybillConsigneeMobile + '\'' +
                ", waybillConsigneeName='" + waybillConsigneeName + '\'' +
                ", waybillConsigneeProvince='" + waybillConsigneeProvince + '\'' +
                ", waybillCreateTime='" + waybillCreateTime + '\'' +
                ", waybillDriverId='" + waybillDriverId + '\'' +
                ", waybillDriverRatingId='" + waybillDriverRatingId + '\'' +
                ", waybillDriverReceiptTime='" + waybillDriverReceiptTime + '\'' +
                ", waybillFactoryNo='" + waybillFactoryNo + '\'' +
                ", waybillGrabEndTime='" + waybillGrabEndTime + '\'' +
                ", waybillGrabStartTime='" + waybillGrabStartTime + '\'' +
                ", waybillId='" + waybillId + '\'' +
                ", waybillNo='" + waybillNo + '\'' +
                ", waybillReceiptConfirm=" + waybillReceiptConfirm +
                ", waybillReceiptConfirmRemark='" + waybillReceiptConfirmRemark + '\'' +
                ", waybillReceiptConfirmTime='" + waybillReceiptConfirmTime + '\'' +
                ", waybillReceiptIsUploadAgain=" + waybillReceiptIsUploadAgain +
                ", waybillReceiptQty=" + waybillReceiptQty +
                ", waybillReceiptRemark='" + waybillReceiptRemark + '\'' +
                ", waybillReceiptUploadTime='" + waybillReceiptUploadTime + '\'' +
                ", waybillRemark='" + waybillRemark + '\'' +
                ", waybillRequireTime='" + waybillRequireTime + '\'' +
                ", waybillSettlement='" + waybillSettlement + '\'' +
                ", waybillShipmentAddress='" + waybillShipmentAddress + '\'' +
                ", waybillShipmentCity='" + waybillShipmentCity + '\'' +
                ", waybillShipmentCompany='" + waybillShipmentCompany + '\'' +
                ", waybillShipmentDistrict='" + waybillShipmentDistrict + '\'' +
                ", waybillShipmentMobile='" + waybillShipmentMobile + '\'' +
                ", waybillShipmentName='" + waybillShipmentName + '\'' +
                ", waybillShipmentProvince='" + waybillShipmentProvince + '\'' +
                ", waybillShipperId='" + waybillShipperId + '\'' +
                ", waybillShipperRatingId='" + waybillShipperRatingId + '\'' +
                ", waybillStatus=" + waybillStatus +
                ", waybillTotalPrice=" + waybillTotalPrice +
                ", waybillTractorTruckId='" + waybillTractorTruckId + '\'' +
                ", waybillTractorTruckPlateNumber='" + waybillTractorTruckPlateNumber + '\'' +
                ", waybillTrailerTruckId='" + waybillTrailerTruckId + '\'' +
                ", waybillTrailerTruckPlateNumber='" + waybillTrailerTruckPlateNumber + '\'' +
                ", waybillUnitPrice=" + waybillUnitPrice +
                ", waybillUpdateTime='" + waybillUpdateTime + '\'' +
                ", waybillUpdateUserId='" + waybillUpdateUserId + '\'' +
                ", receiptUrls='" + receiptUrls + '\'' +
                '}';
    }
}
