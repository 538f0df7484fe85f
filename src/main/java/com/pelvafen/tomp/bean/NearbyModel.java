/*
 * Immutable triple for one nearby-service entry: image, name and stype are fixed by the
 * constructor and are only read back afterwards.
 */
package com.pelvafen.tomp.bean;

/**
 * 首页附近服务: 图标, 名称, 类型.
 */
public class NearbyModel {

    private int image;

    private String name;

    private int stype;

    public NearbyModel(int image, String name, int stype) {
        this.image = image;
        this.name = name;
        this.stype = stype;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getStype() {
        return stype;
    }
}
