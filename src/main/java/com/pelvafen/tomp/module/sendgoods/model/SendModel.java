/*
 * Holds one shipping party as strings: an id, company, contact name and mobile, and a province,
 * city, district and detail address. It passes them through an Android Parcel. The protected
 * Parcel constructor reads the eight strings in the order writeToParcel writes them, and CREATOR
 * calls that constructor to rebuild each object.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SendModel implements Parcelable {
    /**
     * Capitalised field name; its setter can assign it without this. because the parameter sendId
     * differs in case.
     */
    private String SendId;
    private String companyName;
    private String shipName;
    private String shipMobile;
    private String province;
    private String city;
    private String disctrct;
    private String detailaddress;

    /**
     * Leaves every field null; null strings are written to and read back from a Parcel as null, so
     * an empty model round-trips.
     */
    public SendModel() {
    }

    /**
     * Protected, so code outside this package and its subclasses rebuilds instances through
     * CREATOR. The read order must match writeToParcel, because a mismatch shifts every later
     * value into the wrong field.
     */
    protected SendModel(Parcel in) {
        this.SendId=in.readString();
        this.companyName = in.readString();
        this.shipName = in.readString();
        this.shipMobile = in.readString();
        this.province=in.readString();
        this.city=in.readString();
        this.disctrct=in.readString();
        this.detailaddress = in.readString();
    }



    public static final Parcelable.Creator<SendModel> CREATOR = new Parcelable.Creator<SendModel>() {

        @Override
        public SendModel createFromParcel(Parcel source) {
            return new SendModel(source);
        }

        @Override
        public SendModel[] newArray(int size) {
            return new SendModel[size];
        }
    };

    @Override
    public String toString() {
        return "SendModel{" +
                "SendId='" + SendId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", shipName='" + shipName + '\'' +
                ", shipMobile='" + shipMobile + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", disctrct='" + disctrct + '\'' +
                ", detailaddress='" + detailaddress + '\'' +
                '}';
    }

    public String getSendId() {
        return SendId;
    }

    public void setSendId(String sendId) {
        SendId = sendId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipMobile() {
        return shipMobile;
    }

    public void setShipMobile(String shipMobile) {
        this.shipMobile = shipMobile;
    }

    public String getDetailaddress() {
        return detailaddress;
    }

    public void setDetailaddress(String detailaddress) {
        this.detailaddress = detailaddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDisctrct() {
        return disctrct;
    }

    public void setDisctrct(String disctrct) {
        this.disctrct = disctrct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same eight-field order the Parcel constructor reads; a new field has to be
     * added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SendId);
        dest.writeString(this.companyName);
        dest.writeString(this.shipName);
        dest.writeString(this.shipMobile);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.disctrct);
        dest.writeString(this.detailaddress);
    }
}
