/*
 * Gathers the input for reporting an abnormity on a waybill: the waybill ID, a type code, a
 * description and a list of attachment strings. Its field names match those in AbnormityModel, but
 * it has no status, result or user fields.
 */
package com.pelvafen.tomp.module.transport.model;

import java.util.List;

/**
 * Suppresses every warning category for the whole class.
 */
@SuppressWarnings("ALL")
public class AddreportModel {

    private String abnormityDescribe;

    /**
     * The setter stores the caller's list reference, so later changes the caller makes to that
     * list show up here as well.
     */
    private List<String> abnormityFileList;

    /**
     * Primitive int, so an unset type reads 0, unlike the nullable Integer type in AbnormityModel.
     */
    private int abnormityType;

    private String abnormityWaybillId;

    public String getAbnormityDescribe() {
        return abnormityDescribe;
    }

    public void setAbnormityDescribe(String abnormityDescribe) {
        this.abnormityDescribe = abnormityDescribe;
    }

    public List<String> getAbnormityFileList() {
        return abnormityFileList;
    }

    public void setAbnormityFileList(List<String> abnormityFileList) {
        this.abnormityFileList = abnormityFileList;
    }

    public int getAbnormityType() {
        return abnormityType;
    }

    public void setAbnormityType(int abnormityType) {
        this.abnormityType = abnormityType;
    }

    public String getAbnormityWaybillId() {
        return abnormityWaybillId;
    }

    public void setAbnormityWaybillId(String abnormityWaybillId) {
        this.abnormityWaybillId = abnormityWaybillId;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, for example [a, b], or as null if unset.
        return "AddreportModel{" +
                "abnormityDescribe='" + abnormityDescribe + '\'' +
                ", abnormityFileList=" + abnormityFileList +
                ", abnormityType=" + abnormityType +
                ", abnormityWaybillId='" + abnormityWaybillId + '\'' +
                '}';
    }

}
