/*
 * Records a province, city and district selection as three id-name pairs with no logic. Fields
 * start null and each setter simply overwrites, so keeping the pairs consistent with one another
 * is up to the caller.
 */
package com.pelvafen.tomp.bean;

/**
 * 选中的省市区
 */
public class ChoosedBean {

    private String provinceId;

    private String provinceName;

    private String cityId;

    private String cityName;

    /**
     * The district pair's accessors follow these field names exactly, e.g. getDirctId and
     * getDirceName.
     */
    private String dirctId;

    private String dirceName;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDirctId() {
        return dirctId;
    }

    public void setDirctId(String dirctId) {
        this.dirctId = dirctId;
    }

    public String getDirceName() {
        return dirceName;
    }

    public void setDirceName(String dirceName) {
        this.dirceName = dirceName;
    }
}
