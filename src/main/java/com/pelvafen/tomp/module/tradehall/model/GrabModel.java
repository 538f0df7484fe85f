/*
 * Holds one grab offer on a waybill: the waybill id, a quote, and a tractor and a trailer truck,
 * each given both by id and by plate number. A truck's id and its plate number are set
 * independently and never checked against each other.
 */
package com.pelvafen.tomp.module.tradehall.model;

import java.math.BigDecimal;

public class GrabModel {
    /**
     * The quote is a BigDecimal and is null until set. Compare quotes with compareTo, since equals
     * also compares scale, so 100.0 and 100.00 are unequal.
     */
    private BigDecimal grabQuote;
    private String grabTractorTruckId;
    private String grabTractorTruckPlateNumber;
    private String grabTrailerTruckId;
    private String grabTrailerTruckPlateNumber;
    private String grabWaybillId;

    public String getGrabWaybillId() {
        return this.grabWaybillId;
    }

    public void setGrabWaybillId(String grabWaybillId) {
        this.grabWaybillId = grabWaybillId;
    }

    public String getGrabTractorTruckId() {
        return this.grabTractorTruckId;
    }

    public void setGrabTractorTruckId(String grabTractorTruckId) {
        this.grabTractorTruckId = grabTractorTruckId;
    }

    public String getGrabTractorTruckPlateNumber() {
        return this.grabTractorTruckPlateNumber;
    }

    public void setGrabTractorTruckPlateNumber(String grabTractorTruckPlateNumber) {
        this.grabTractorTruckPlateNumber = grabTractorTruckPlateNumber;
    }

    public String getGrabTrailerTruckId() {
        return this.grabTrailerTruckId;
    }

    public void setGrabTrailerTruckId(String grabTrailerTruckId) {
        this.grabTrailerTruckId = grabTrailerTruckId;
    }

    public String getGrabTrailerTruckPlateNumber() {
        return this.grabTrailerTruckPlateNumber;
    }

    public void setGrabTrailerTruckPlateNumber(String grabTrailerTruckPlateNumber) {
        this.grabTrailerTruckPlateNumber = grabTrailerTruckPlateNumber;
    }

    public BigDecimal getGrabQuote() {
        return this.grabQuote;
    }

    public void setGrabQuote(BigDecimal grabQuote) {
        this.grabQuote = grabQuote;
    }

    /**
     * grabQuote prints first and grabWaybillId second, unlike the declaration order. Only the
     * String fields are wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "GrabModel{grabQuote=" + this.grabQuote + ", grabWaybillId='" + this.grabWaybillId + '\'' + ", grabTractorTruckId='" + this.grabTractorTruckId + '\'' + ", grabTractorTruckPlateNumber='" + this.grabTractorTruckPlateNumber + '\'' + ", grabTrailerTruckId='" + this.grabTrailerTruckId + '\'' + ", grabTrailerTruckPlateNumber='" + this.grabTrailerTruckPlateNumber + '\'' + '}';
    }
}
