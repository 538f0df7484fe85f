/*
 * Carries three text values, factory, date and mark, and flattens them into an Android Parcel so
 * an instance can travel between components. writeToParcel and the Parcel constructor must agree
 * on field order, and CREATOR is what the framework calls to rebuild an object or an array.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherModel implements Parcelable {
    private String factory;
    private String date;
    private String mark;

    /**
     * Strings are read positionally, so this order must match writeToParcel exactly or each value
     * lands in the wrong field.
     */
    public OtherModel(Parcel in) {
        this.factory=in.readString();
        this.date=in.readString();
        this.mark=in.readString();
    }
    /**
     * Leaves all three fields null; Parcel string reads and writes accept null, so an empty model
     * still round-trips.
     */
    public OtherModel(){

    }
    public static final Parcelable.Creator<OtherModel> CREATOR=new Parcelable.Creator<OtherModel>(){

        @Override
        public OtherModel createFromParcel(Parcel source) {
            return new OtherModel(source);
        }

        @Override
        public OtherModel[] newArray(int size) {
            return new OtherModel[size];
        }
    };
    @Override
    public String toString() {
        return "OtherModel{" +
                "factory='" + factory + '\'' +
                ", date='" + date + '\'' +
                ", mark='" + mark + '\'' +
                '}';
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.factory);
        dest.writeString(this.date);
        dest.writeString(this.mark);
    }
}
