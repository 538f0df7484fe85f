/*
 * Carries the fields of a grab order: the waybill it targets, the tractor and trailer truck chosen
 * for it, and the quoted price. It is a plain bean with getters, setters and toString, and nothing
 * here checks that the ids and plate numbers belong together.
 */
package com.pelvafen.tomp.module.tradehall.model;

import java.math.BigDecimal;

public class ReceiverModel {
    /**
     * waybillId	运单 id 	string
     * waybillTractorTruckId	 挂靠牵引车id
     * waybillTractorTruckPlateNumber	挂靠牵引车车牌号	 string
     * waybillTrailerTruckId	挂靠挂车 id	 string
     * waybillTrailerTruckPlateNumber	挂靠挂车车牌号	 string
     * grabQuote	抢单报价	 string
     */

    private BigDecimal grabQuote;
    /**
     * Every field starts as null and stays null until its setter runs; there are no defaults.
     */
    private String waybillId;
    private String waybillTractorTruckId;
    private String waybillTractorTruckPlateNumber;
    private String waybillTrailerTruckId;
    private String waybillTrailerTruckPlateNumber;

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getWaybillTractorTruckId() {
        return waybillTractorTruckId;
    }

    public void setWaybillTractorTruckId(String waybillTractorTruckId) {
        this.waybillTractorTruckId = waybillTractorTruckId;
    }

    public String getWaybillTractorTruckPlateNumber() {
        return waybillTractorTruckPlateNumber;
    }

    public void setWaybillTractorTruckPlateNumber(String waybillTractorTruckPlateNumber) {
        this.waybillTractorTruckPlateNumber = waybillTractorTruckPlateNumber;
    }

    public String getWaybillTrailerTruckId() {
        return waybillTrailerTruckId;
    }

    public void setWaybillTrailerTruckId(String waybillTrailerTruckId) {
        this.waybillTrailerTruckId = waybillTrailerTruckId;
    }

    public String getWaybillTrailerTruckPlateNumber() {
        return waybillTrailerTruckPlateNumber;
    }

    public void setWaybillTrailerTruckPlateNumber(String waybillTrailerTruckPlateNumber) {
        this.waybillTrailerTruckPlateNumber = waybillTrailerTruckPlateNumber;
    }

    /**
     * The quote is a BigDecimal, so callers get exact decimal digits and must handle null when it
     * was never set.
     */
    public BigDecimal getGrabQuote() {
        return grabQuote;
    }

    public void setGrabQuote(BigDecimal grabQuote) {
        this.grabQuote = grabQuote;
    }

    /**
     * Lists all six fields. String values are wrapped in single quotes while the quote is printed
     * bare, and unset fields show as null.
     */
    @Override
    public String toString() {
        return "ReceiverModel{" +
                "grabQuote=" + grabQuote +
                ", waybillId='" + waybillId + '\'' +
                ", waybillTractorTruckId='" + waybillTractorTruckId + '\'' +
                ", waybillTractorTruckPlateNumber='" + waybillTractorTruckPlateNumber + '\'' +
                ", waybillTrailerTruckId='" + waybillTrailerTruckId + '\'' +
                ", waybillTrailerTruckPlateNumber='" + waybillTrailerTruckPlateNumber + '\'' +
                '}';
    }
}
