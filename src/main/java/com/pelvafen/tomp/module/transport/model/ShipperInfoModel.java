/*
 * Holds a shipper's profile (company, ID, score, transport count, names, head image and mobile)
 * and implements Android's Parcelable so it can be passed between components. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order, because a Parcel is
 * read back by position; that order differs from the declaration order, with the score last in
 * both. The nullable Integer count travels behind a one-byte presence marker, and the BigDecimal
 * score goes through Java serialization.
 */
package com.pelvafen.tomp.module.transport.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 货主数据
 */

public class ShipperInfoModel implements Parcelable {

    private String companyName;

    private String shipperId;

    /**
     * BigDecimal keeps the score's decimal value exact, and it crosses the Parcel as a
     * Serializable object.
     */
    private BigDecimal shipperScore;

    private Integer shipperTransportTimes;

    private String userCnName;

    private String userHeadImg;

    private String userMobile;

    private String userNickname;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public BigDecimal getShipperScore() {
        return shipperScore;
    }

    public void setShipperScore(BigDecimal shipperScore) {
        this.shipperScore = shipperScore;
    }

    public Integer getShipperTransportTimes() {
        return shipperTransportTimes;
    }

    public void setShipperTransportTimes(Integer shipperTransportTimes) {
        this.shipperTransportTimes = shipperTransportTimes;
    }

    public String getUserCnName() {
        return userCnName;
    }

    public void setUserCnName(String userCnName) {
        this.userCnName = userCnName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * Reads in the same sequence that writeToParcel writes: two strings, the count marker and
     * optional int, four strings, then the score. A marker of 0 restores a null count; for
     * example, a marker of 1 followed by 12 restores 12.
     */
    protected ShipperInfoModel(Parcel in) {
        companyName = in.readString();
        shipperId = in.readString();
        if (in.readByte() == 0) {
            shipperTransportTimes = null;
        } else {
            shipperTransportTimes = in.readInt();
        }
        userCnName = in.readString();
        userHeadImg = in.readString();
        userMobile = in.readString();
        userNickname = in.readString();
        // The cast is needed because readSerializable returns Serializable; a score that was
        // written as null reads back as null.
        shipperScore = (BigDecimal) in.readSerializable();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; newArray returns a
     * typed array of the requested size whose slots are all null.
     */
    public static final Creator<ShipperInfoModel> CREATOR = new Creator<ShipperInfoModel>() {
        @Override
        public ShipperInfoModel createFromParcel(Parcel in) {
            return new ShipperInfoModel(in);
        }

        @Override
        public ShipperInfoModel[] newArray(int size) {
            return new ShipperInfoModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(shipperId);
        // Parcel has no writer for a nullable int, so a flag byte comes before the value; dropping
        // either side of this scheme would shift every later read.
        if (shipperTransportTimes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shipperTransportTimes);
        }
        dest.writeString(userCnName);
        dest.writeString(userHeadImg);
        dest.writeString(userMobile);
        dest.writeString(userNickname);
        dest.writeSerializable(shipperScore);
    }
}
