/*
 * Holds the values of one rating in a mutable bean. These are a free-text description, a list of
 * file strings, an anonymity flag, a point value, a type value and a waybill id. Each has a plain
 * getter and setter, and toString prints all six on one line.
 */
package com.pelvafen.tomp.module.rate.model;

import java.util.List;

public class CommitRateModel {
    private String ratingDescribe;
    private List<String> ratingFileList;
    /**
     * Primitive, so it reads false until set and, unlike the point and type fields, can never be
     * null.
     */
    private boolean ratingIsAnonymous;
    /**
     * Boxed Integer, so a point that was never set stays null rather than 0, and unboxing it into
     * an int at that stage throws a NullPointerException.
     */
    private Integer ratingPoint;
    private Integer ratingType;

    public String getRatingDescribe() {
        return ratingDescribe;
    }

    public void setRatingDescribe(String ratingDescribe) {
        this.ratingDescribe = ratingDescribe;
    }

    public List<String> getRatingFileList() {
        return ratingFileList;
    }

    public void setRatingFileList(List<String> ratingFileList) {
        this.ratingFileList = ratingFileList;
    }

    public boolean isRatingIsAnonymous() {
        return ratingIsAnonymous;
    }

    public void setRatingIsAnonymous(boolean ratingIsAnonymous) {
        this.ratingIsAnonymous = ratingIsAnonymous;
    }

    public Integer getRatingPoint() {
        return ratingPoint;
    }

    public void setRatingPoint(Integer ratingPoint) {
        this.ratingPoint = ratingPoint;
    }

    public Integer getRatingType() {
        return ratingType;
    }

    public void setRatingType(Integer ratingType) {
        this.ratingType = ratingType;
    }

    public String getRatingWaybillId() {
        return ratingWaybillId;
    }

    public void setRatingWaybillId(String ratingWaybillId) {
        this.ratingWaybillId = ratingWaybillId;
    }

    /**
     * Declared below its accessors, which Java allows, and starts null like the other object
     * fields.
     */
    private String ratingWaybillId;

    @Override
    public String toString() {
        return "CommitRateModel{" +
                "ratingDescribe='" + ratingDescribe + '\'' +
                ", ratingFileList=" + ratingFileList +
                ", ratingIsAnonymous=" + ratingIsAnonymous +
                ", ratingPoint=" + ratingPoint +
                ", ratingType=" + ratingType +
                ", ratingWaybillId='" + ratingWaybillId + '\'' +
                '}';
    }
}
