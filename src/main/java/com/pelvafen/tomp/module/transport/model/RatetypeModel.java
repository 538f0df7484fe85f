/*
 * Represents one rating type. Most of its fields are prefixed dict: an ID, a name, a value, a
 * type, a description, a parent ID, a scope and creation and update audit data. Beside these sits
 * an isChoose flag. Every field is plain storage with no validation, and toString prints them all,
 * with the flag last.
 */
package com.pelvafen.tomp.module.transport.model;

/**
 * 评价类型
 */
public class RatetypeModel {

    /**
     * The create and update times are strings, so comparing them compares text, not instants.
     */
    private String dictCreateTime;

    private String dictCreateUserId;

    private String dictDesc;

    private String dictId;

    /**
     * Primitive boolean that defaults to false; its accessor is isDictIsDelete.
     */
    private boolean dictIsDelete;

    private String dictName;

    /**
     * Holds another record's ID as a string; nothing here resolves it or checks that it exists.
     */
    private String dictParentId;

    /**
     * The scope is a nullable Integer whose values are not defined in this class.
     */
    private Integer dictScope;

    private String dictType;

    private String dictUpdateTime;

    private String dictUpdateUserId;

    private String dictValue;

    /**
     * Because the field itself is named isChoose, its accessors are isChoose and setChoose.
     * Accessor-based bean tools therefore see a property called choose, while tools that read
     * fields directly see isChoose.
     */
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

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

    @Override
    public String toString() {
        // Numeric and boolean fields print without quotes, and a null dictScope prints as null.
        return "RatetypeModel{" +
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
                ", isChoose=" + isChoose +
                '}';
    }
}
