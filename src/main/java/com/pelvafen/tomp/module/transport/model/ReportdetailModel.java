/*
 * Aggregates the detail view of one abnormity report: the AbnormityModel itself, its attachments
 * as AbnormityFileModel items and the shipper's ShipperInfoModel. Each part is held by reference
 * and may be null.
 */
package com.pelvafen.tomp.module.transport.model;

import java.util.List;

/**
 * 异常上报详情
 */

public class ReportdetailModel {

    private AbnormityModel abnormity;

    private List<AbnormityFileModel> fileList;

    private ShipperInfoModel shipper;

    public AbnormityModel getAbnormity() {
        return abnormity;
    }

    public void setAbnormity(AbnormityModel abnormity) {
        this.abnormity = abnormity;
    }

    public List<AbnormityFileModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<AbnormityFileModel> fileList) {
        this.fileList = fileList;
    }

    public ShipperInfoModel getShipper() {
        return shipper;
    }

    public void setShipper(ShipperInfoModel shipper) {
        this.shipper = shipper;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString methods; AbnormityModel has none, so it
        // shows as a class name and hash code, while each file entry lists all of its fields.
        return "ReportdetailModel{" +
                "abnormity=" + abnormity +
                ", fileList=" + fileList +
                ", shipper=" + shipper +
                '}';
    }
}
