/*
 * Holds one cargo entry as six strings and passes it between Android components as a Parcelable.
 * Even number, weight and Volume are text, so any parsing or validation happens in the calling
 * code. writeToParcel and the Parcel constructor share one field order (goodsName, number, weight,
 * Volume, page, specifi) and must change together.
 */
package com.pelvafen.tomp.module.sendgoods.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsModel implements Parcelable {

    /**
     * The fields are declared below this constructor, which Java allows. The read order here must
     * match writeToParcel.
     */
    public GoodsModel(Parcel in) {
        goodsName = in.readString();
        number = in.readString();
        weight = in.readString();
        Volume = in.readString();
        page = in.readString();
        specifi = in.readString();
    }

    public GoodsModel() {

    }

    public static final Creator<GoodsModel> CREATOR = new Creator<GoodsModel>() {
        @Override
        public GoodsModel createFromParcel(Parcel in) {
            return new GoodsModel(in);
        }

        @Override
        public GoodsModel[] newArray(int size) {
            return new GoodsModel[size];
        }
    };

    private String goodsName;

    private String number;

    private String weight;

    /**
     * The name is capitalised; the setter assigns it without this because its parameter is the
     * lowercase volume.
     */
    private String Volume;

    private String page;

    private String specifi;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSpecifi() {
        return specifi;
    }

    public void setSpecifi(String specifi) {
        this.specifi = specifi;
    }

    @Override
    public String toString() {
        // Every field is quoted, so an unset weight prints as weight='null'.
        return "GoodsModel{" +
                "goodsName='" + goodsName + '\'' +
                ", number='" + number + '\'' +
                ", weight='" + weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", page='" + page + '\'' +
                ", specifi='" + specifi + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are ignored, and null strings round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(goodsName);
        parcel.writeString(number);
        parcel.writeString(weight);
        parcel.writeString(Volume);
        parcel.writeString(page);
        parcel.writeString(specifi);
    }
}
