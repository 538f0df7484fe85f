/*
 * Holds the details of one driver and lets Android pass it between components as a Parcelable. The
 * Parcel constructor and writeToParcel work as a pair. writeToParcel lays the fields out in a
 * fixed order and the constructor reads them back in that same order, so the two must always be
 * changed together. The two Integer fields travel behind a one-byte presence flag, and the
 * BigDecimal score goes last as a Serializable. CREATOR is the entry point the platform uses to
 * rebuild single instances and arrays from a parcel.
 */
package com.pelvafen.tomp.module.tradehall.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class ReceiptDriverModel implements Parcelable {
    private String driverId;
    private BigDecimal driverScore;
    /**
     * This is a boxed Integer, like driverTransportTimes, so it can be null; that is why the
     * parcel code writes a flag byte in front of it.
     */
    private Integer driverStatus;
    private Integer driverTransportTimes;
    private String grabTractorTruckPlateNumber;
    private String grabTrailerTruckPlateNumber;
    private String userCnName;
    private String userMobile;
    private String companyName;
    private String userHeadImg;
    private String userNickname;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so reading one value out of order shifts every later read.
     */
    protected ReceiptDriverModel(Parcel in) {
        driverId = in.readString();
        // A flag of 0 means the value was null and no int follows. For example, a null
        // driverStatus is written as the single byte 0, so the next read goes straight to the flag
        // for driverTransportTimes.
        if (in.readByte() == 0) {
            driverStatus = null;
        } else {
            driverStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            driverTransportTimes = null;
        } else {
            driverTransportTimes = in.readInt();
        }
        grabTractorTruckPlateNumber = in.readString();
        grabTrailerTruckPlateNumber = in.readString();
        userCnName = in.readString();
        userMobile = in.readString();
        companyName = in.readString();
        userHeadImg = in.readString();
        userNickname = in.readString();
        // Read last because writeToParcel writes the score last, as a Serializable; the cast holds
        // only while that value stays a BigDecimal.
        driverScore = (BigDecimal) in.readSerializable();
    }


    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public BigDecimal getDriverScore() {
        return driverScore;
    }

    public void setDriverScore(BigDecimal driverScore) {
        this.driverScore = driverScore;
    }

    public Integer getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(Integer driverStatus) {
        this.driverStatus = driverStatus;
    }

    public Integer getDriverTransportTimes() {
        return driverTransportTimes;
    }

    public void setDriverTransportTimes(Integer driverTransportTimes) {
        this.driverTransportTimes = driverTransportTimes;
    }

    public String getGrabTractorTruckPlateNumber() {
        return grabTractorTruckPlateNumber;
    }

    public void setGrabTractorTruckPlateNumber(String grabTractorTruckPlateNumber) {
        this.grabTractorTruckPlateNumber = grabTractorTruckPlateNumber;
    }

    public String getGrabTrailerTruckPlateNumber() {
        return grabTrailerTruckPlateNumber;
    }

    public void setGrabTrailerTruckPlateNumber(String grabTrailerTruckPlateNumber) {
        this.grabTrailerTruckPlateNumber = grabTrailerTruckPlateNumber;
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
     * Prints eight of the eleven fields; companyName, userHeadImg and userNickname are not
     * included.
     */
    @Override
    public String toString() {
        return "ReceiptDriverModel{" +
                "driverId='" + driverId + '\'' +
                ", driverScore=" + driverScore +
                ", driverStatus=" + driverStatus +
                ", driverTransportTimes=" + driverTransportTimes +
                ", grabTractorTruckPlateNumber='" + grabTractorTruckPlateNumber + '\'' +
                ", grabTrailerTruckPlateNumber='" + grabTrailerTruckPlateNumber + '\'' +
                ", userCnName='" + userCnName + '\'' +
                ", userMobile='" + userMobile + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driverId);
        // Writes 0 for null, or 1 followed by the int, matching the flag check in the Parcel
        // constructor.
        if (driverStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(driverStatus);
        }
        if (driverTransportTimes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(driverTransportTimes);
        }
        dest.writeString(grabTractorTruckPlateNumber);
        dest.writeString(grabTrailerTruckPlateNumber);
        dest.writeString(userCnName);
        dest.writeString(userMobile);
        dest.writeString(companyName);
        dest.writeString(userHeadImg);
        dest.writeString(userNickname);
        // BigDecimal goes through writeSerializable because Parcel has no direct writer for it,
        // and it must stay last to match the constructor.
        dest.writeSerializable(driverScore);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this. createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array of the given size filled with nulls.
     */
    public static final Creator<ReceiptDriverModel> CREATOR = new Creator<ReceiptDriverModel>() {
        @Override
        public ReceiptDriverModel createFromParcel(Parcel in) {
            return new ReceiptDriverModel(in);
        }

        @Override
        public ReceiptDriverModel[] newArray(int size) {
            return new ReceiptDriverModel[size];
        }
    };
}
