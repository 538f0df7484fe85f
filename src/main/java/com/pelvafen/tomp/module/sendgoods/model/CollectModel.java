/*
 * Holds one collection contact and address as eight string fields and lets the object travel
 * between Android components as a Parcelable. writeToParcel writes the fields and the Parcel
 * constructor, reached through CREATOR, reads them back. Both use the same fixed order, which
 * differs from the declaration order, and that shared order is the only contract between the two
 * sides.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectModel implements Parcelable{

    private String collectId;

    private String companyName;

    private String collectName;

    private String collectMobile;

    private String detailAddress;

    private String province;

    private String city;

    private String disctrct;

    /**
     * Leaves every field null until the setters fill it.
     */
    public CollectModel() {

    }


    /**
     * Reads in exactly the order writeToParcel writes, with province, city and disctrct before
     * detailAddress. Changing the order on only one side shifts each later value into the wrong
     * field; for example, detailAddress would receive the province text.
     */
    protected CollectModel(Parcel in) {
        collectId = in.readString();
        companyName = in.readString();
        collectName = in.readString();
        collectMobile = in.readString();
        province = in.readString();
        city = in.readString();
        disctrct = in.readString();
        detailAddress = in.readString();
    }

    /**
     * The Parcelable contract requires this static field to be named CREATOR so the system can
     * rebuild instances.
     */
    public static final Creator<CollectModel> CREATOR = new Creator<CollectModel>() {
        @Override
        public CollectModel createFromParcel(Parcel in) {
            return new CollectModel(in);
        }

        @Override
        public CollectModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CollectModel[size];
        }
    };

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCollectName() {
        return collectName;
    }

    public void setCollectName(String collectName) {
        this.collectName = collectName;
    }

    public String getCollectMobile() {
        return collectMobile;
    }

    public void setCollectMobile(String collectMobile) {
        this.collectMobile = collectMobile;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Null strings are written as null and read back as null, so
     * unset fields survive a round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(collectId);
        parcel.writeString(companyName);
        parcel.writeString(collectName);
        parcel.writeString(collectMobile);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(disctrct);
        parcel.writeString(detailAddress);
    }
}
