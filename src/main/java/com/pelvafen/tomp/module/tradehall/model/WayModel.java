/*
 * Bundles the parts of one waybill view: the drivers who grabbed it, the driver who received it,
 * the shipper and the waybill details. It only holds references and builds a string from them.
 * Each part can be null on its own.
 */
package com.pelvafen.tomp.module.tradehall.model;

import com.pelvafen.tomp.module.transport.model.ShipperInfoModel;

import java.util.List;

public class WayModel {
    /**
     * grabDriverList	数组	抢运货司机列表
     * receiptDriver	对象	已接收司机
     * shipperInfo
     * waybill	运单详情	对象
     **/
    private List<DriverInfoModel> grabDriverList;
    private ReceiptDriverModel receiptDriver;
    private ShipperInfoModel shipperInfo;
    private WaybillDetailModel waybill;

    public List<DriverInfoModel> getGrabDriverList() {
        return grabDriverList;
    }

    public void setGrabDriverList(List<DriverInfoModel> grabDriverList) {
        this.grabDriverList = grabDriverList;
    }

    public ReceiptDriverModel getReceiptDriver() {
        return receiptDriver;
    }

    public void setReceiptDriver(ReceiptDriverModel receiptDriver) {
        this.receiptDriver = receiptDriver;
    }

    public ShipperInfoModel getShipperInfo() {
        return shipperInfo;
    }

    public void setShipperInfo(ShipperInfoModel shipperInfo) {
        this.shipperInfo = shipperInfo;
    }

    public WaybillDetailModel getWaybill() {
        return waybill;
    }

    public void setWaybill(WaybillDetailModel waybill) {
        this.waybill = waybill;
    }

    /**
     * Each part prints through its own toString, so receiptDriver shows only the fields that
     * ReceiptDriverModel's toString lists. Null parts print as null.
     */
    @Override
    public String toString() {
        return "WayModel{" +
                "grabDriverList=" + grabDriverList +
                ", receiptDriver=" + receiptDriver +
                ", shipperInfo=" + shipperInfo +
                ", waybill=" + waybill +
                '}';
    }
}
