/*
 * Describes one verification photo slot. Name, type and the required flag are fixed at
 * construction, while photoUrl is the only field that changes, replaced through setPhotoUrl once
 * an upload yields an address.
 */
package com.pelvafen.tomp.bean;

/**
 * 认证照片: 名称, 类型, 是否必传, 上传后的地址.
 */
public class PhotoModel {

    private String name;

    private int type;

    private boolean iSneed;

    private String photoUrl;

    public PhotoModel(String name, int type, boolean iSneed, String photoUrl) {
        this.name = name;
        this.type = type;
        this.iSneed = iSneed;
        this.photoUrl = photoUrl;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isiSneed() {
        return iSneed;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public String toString() {
        // Prints all four fields with quotes around the two strings; a null string prints as null
        // inside the quotes.
        return "PhotoModel{name='" + name + "', type=" + type + ", iSneed=" + iSneed + ", photoUrl='" + photoUrl + "'}";
    }
}
