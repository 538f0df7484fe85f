/*
 * Models one saved address entry with ten string fields and a nullable integer type, and moves it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor agree on
 * one field order and on a one-byte presence flag for addressType, which lets a null Integer
 * survive a round trip. CREATOR connects the reading side to the system.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactsModel implements Parcelable{

    private String addressCity;
    private String addressCompany;
    private String addressCreateTime;
    private String addressDetail;
    private String addressDistrict;
    private String addressId;
    private String addressMobile;
    private String addressName;
    private String addressProvince;
    private String addressShipperId;
    /**
     * Boxed Integer so it can be null; the parcel code writes a presence byte in front of it.
     */
    private Integer addressType;

    /**
     * Reads the strings in the order writeToParcel writes them, then the flag byte. A flag of 0
     * means addressType was null and no int follows; any other value means an int follows. Reading
     * the int unconditionally would consume bytes that belong to whatever comes next in the
     * parcel.
     */
    public ContactsModel(Parcel in) {
        addressCity = in.readString();
        addressCompany = in.readString();
        addressCreateTime = in.readString();
        addressDetail = in.readString();
        addressDistrict = in.readString();
        addressId = in.readString();
        addressMobile = in.readString();
        addressName = in.readString();
        addressProvince = in.readString();
        addressShipperId = in.readString();
        if (in.readByte() == 0) {
            addressType = null;
        } else {
            addressType = in.readInt();
        }
    }

    /**
     * Leaves every field null, including addressType.
     */
    public ContactsModel() {

    }

    /**
     * Strings print in single quotes, with null ones as 'null', while addressType prints bare, for
     * example addressType=null.
     */
    @Override
    public String toString() {
        return "ContactsModel{" +
                "addressCity='" + addressCity + '\'' +
                ", addressCompany='" + addressCompany + '\'' +
                ", addressCreateTime='" + addressCreateTime + '\'' +
                ", addressDetail='" + addressDetail + '\'' +
                ", addressDistrict='" + addressDistrict + '\'' +
                ", addressId='" + addressId + '\'' +
                ", addressMobile='" + addressMobile + '\'' +
                ", addressName='" + addressName + '\'' +
                ", addressProvince='" + addressProvince + '\'' +
                ", addressShipperId='" + addressShipperId + '\'' +
                ", addressType=" + addressType +
                '}';
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressCompany() {
        return addressCompany;
    }

    public void setAddressCompany(String addressCompany) {
        this.addressCompany = addressCompany;
    }

    public String getAddressCreateTime() {
        return addressCreateTime;
    }

    public void setAddressCreateTime(String addressCreateTime) {
        this.addressCreateTime = addressCreateTime;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressMobile() {
        return addressMobile;
    }

    public void setAddressMobile(String addressMobile) {
        this.addressMobile = addressMobile;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAddressShipperId() {
        return addressShipperId;
    }

    public void setAddressShipperId(String addressShipperId) {
        this.addressShipperId = addressShipperId;
    }

    public Integer getAddressType() {
        return addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    /**
     * The flags are ignored. For addressType 3 this writes byte 1 and then int 3; for null it
     * writes a single byte 0 and no int, matching the check in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(addressCity);
        parcel.writeString(addressCompany);
        parcel.writeString(addressCreateTime);
        parcel.writeString(addressDetail);
        parcel.writeString(addressDistrict);
        parcel.writeString(addressId);
        parcel.writeString(addressMobile);
        parcel.writeString(addressName);
        parcel.writeString(addressProvince);
        parcel.writeString(addressShipperId);
        // Parcel.writeInt takes a primitive, so passing a null Integer straight to it would throw
        // NullPointerException during unboxing; the flag byte avoids that path.
        if (addressType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(addressType);
        }
    }

    /**
     * Must be named CREATOR for the system to find it when rebuilding instances from a parcel.
     */
    public static final Creator<ContactsModel> CREATOR = new Creator<ContactsModel>() {
        @Override
        public ContactsModel createFromParcel(Parcel in) {
            return new ContactsModel(in);
        }

        @Override
        public ContactsModel[] newArray(int size) {
            // Every array slot starts as null.
            return new ContactsModel[size];
        }
    };

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
