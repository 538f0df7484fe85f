/*
 * Groups the parts of one abnormity detail: the report itself, its attached image files and the
 * shipper's information, each with a plain getter and setter.
 */
package com.pelvafen.tomp.waybill.model;

import java.util.List;

/**
 * The fields are package-private, so code in this package can reach them without the getters. Each
 * field stays null until set.
 */
public class WaybillAbnormityInfoModel {
    /**
     * 异常信息
     */
    AbnormityResponse abnormity;
    /**
     * 异常图片
     */
    List<AbnormityImageFile> fileList;
    /**
     * 货主信息
     */
    ShipperInfoDto shipper;

    public AbnormityResponse getAbnormity() {
        return abnormity;
    }

    public void setAbnormity(AbnormityResponse abnormity) {
        this.abnormity = abnormity;
    }

    public List<AbnormityImageFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<AbnormityImageFile> fileList) {
        this.fileList = fileList;
    }

    public ShipperInfoDto getShipper() {
        return shipper;
    }

    public void setShipper(ShipperInfoDto shipper) {
        this.shipper = shipper;
    }
}
