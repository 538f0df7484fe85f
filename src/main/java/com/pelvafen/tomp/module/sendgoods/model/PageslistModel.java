/*
 * Holds one record of twelve fields as a plain mutable bean with getters, setters and toString,
 * and does no validation or conversion; every timestamp and id is kept as text. Unlike the
 * Parcelable models beside it, it cannot be written to a Parcel. With only the implicit
 * constructor, a new instance has every String and dictScope null and dictIsDelete false until
 * setters fill them.
 */
package com.pelvafen.tomp.module.sendgoods.model;

public class PageslistModel {
    private String dictCreateTime;
    private String dictCreateUserId;
    private String dictDesc;
    private String dictId;
    /**
     * Primitive, so an unset value reads as false rather than null; its getter uses the bean "is"
     * prefix, giving isDictIsDelete.
     */
    private boolean dictIsDelete;
    private String dictName;
    private String dictParentId;
    /**
     * Boxed Integer and may be null, so unboxing getDictScope() into an int throws
     * NullPointerException when it was never set.
     */
    private Integer dictScope;
    private String dictType;
    private String dictUpdateTime;
    private String dictUpdateUserId;
    private String dictValue;

    public String getDictCreateTime() {
        return dictCreateTime;
    }

    public void setDictCreateTime(String dictCreateTime) {
        this.dictCreateTime = dictCreateTime;
    }

    public String getDictCreateUserId() {
        return dictCreateUserId;
    }

    public void setDictCreateUserId(String dictCreateUserId) {
        this.dictCreateUserId = dictCreateUserId;
    }

    public String getDictDesc() {
        return dictDesc;
    }

    public void setDictDesc(String dictDesc) {
        this.dictDesc = dictDesc;
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public boolean isDictIsDelete() {
        return dictIsDelete;
    }

    public void setDictIsDelete(boolean dictIsDelete) {
        this.dictIsDelete = dictIsDelete;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictParentId() {
        return dictParentId;
    }

    public void setDictParentId(String dictParentId) {
        this.dictParentId = dictParentId;
    }

    public Integer getDictScope() {
        return dictScope;
    }

    public void setDictScope(Integer dictScope) {
        this.dictScope = dictScope;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getDictUpdateTime() {
        return dictUpdateTime;
    }

    public void setDictUpdateTime(String dictUpdateTime) {
        this.dictUpdateTime = dictUpdateTime;
    }

    public String getDictUpdateUserId() {
        return dictUpdateUserId;
    }

    public void setDictUpdateUserId(String dictUpdateUserId) {
        this.dictUpdateUserId = dictUpdateUserId;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    /**
     * String fields are wrapped in quotes and the boolean and Integer are not, so an unset name
     * prints as dictName='null' while an unset scope prints as dictScope=null.
     */
    @Override
    public String toString() {
        return "PageslistModel{" +
                "dictCreateTime='" + dictCreateTime + '\'' +
                ", dictCreateUserId='" + dictCreateUserId + '\'' +
                ", dictDesc='" + dictDesc + '\'' +
                ", dictId='" + dictId + '\'' +
                ", dictIsDelete=" + dictIsDelete +
                ", dictName='" + dictName + '\'' +
                ", dictParentId='" + dictParentId + '\'' +
                ", dictScope=" + dictScope +
                ", dictType='" + dictType + '\'' +
                ", dictUpdateTime='" + dictUpdateTime + '\'' +
                ", dictUpdateUserId='" + dictUpdateUserId + '\'' +
                ", dictValue='" + dictValue + '\'' +
                '}';
    }
}
