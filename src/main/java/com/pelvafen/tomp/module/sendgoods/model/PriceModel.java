/*
 * Holds four text values about a price and passes them through an Android Parcel; the Parcel
 * constructor and writeToParcel handle priceway, sigleprice, allprice and seltway in that order,
 * and CREATOR rebuilds instances from it. Amounts are kept as strings, so no parsing, rounding or
 * check that allprice matches sigleprice happens here.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceModel implements Parcelable {
    private String priceway;
    private String sigleprice;
    private String allprice;
    private String seltway;

    /**
     * Reads are positional and must mirror writeToParcel; swapping two lines silently swaps the
     * two values.
     */
    public PriceModel(Parcel in) {
        this.priceway = in.readString();
        this.sigleprice = in.readString();
        this.allprice = in.readString();
        this.seltway=in.readString();
    }

    /**
     * All four fields stay null until set; null strings survive the Parcel round trip as null.
     */
    public PriceModel() {

    }

    public static final Creator<PriceModel> CREATOR = new Creator<PriceModel>() {
        @Override
        public PriceModel createFromParcel(Parcel in) {
            return new PriceModel(in);
        }

        @Override
        public PriceModel[] newArray(int size) {
            return new PriceModel[size];
        }
    };

    public String getPriceway() {
        return priceway;
    }

    public void setPriceway(String priceway) {
        this.priceway = priceway;
    }

    public String getSigleprice() {
        return sigleprice;
    }

    public void setSigleprice(String sigleprice) {
        this.sigleprice = sigleprice;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public String getSeltway() {
        return seltway;
    }

    public void setSeltway(String seltway) {
        this.seltway = seltway;
    }

    @Override
    public String toString() {
        return "PriceModel{" +
                "priceway='" + priceway + '\'' +
                ", sigleprice='" + sigleprice + '\'' +
                ", allprice='" + allprice + '\'' +
                ", seltway='" + seltway + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(priceway);
        dest.writeString(sigleprice);
        dest.writeString(allprice);
        dest.writeString(this.seltway);
    }
}
