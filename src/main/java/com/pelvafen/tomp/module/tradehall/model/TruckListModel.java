/*
 * Describes one truck: its id, plate number, type, review status, creation time and size and load
 * figures. It is a plain bean, and the field types decide what callers get. Weight and load
 * figures are BigDecimal, while length and creation time stay strings that callers must parse
 * themselves.
 */
package com.pelvafen.tomp.module.tradehall.model;

import java.math.BigDecimal;

public class TruckListModel {
    /**
     * truckId 卡车 id string
     * truckCheckedStatus 	车辆审核状态	int
     * truckCreateTime	创建时间	 string
     * truckDeadWeight	自重	 string
     * truckLength	卡车长度	 string
     * truckLoadQuality	    核载	 string
     * truckLoadVolume	        容积	 string
     * truckPlateNumber	    车牌号	 string
     * truckType 	车辆类型(牵引车、挂车)	 string
     */
    private Integer truckCheckedStatus;
    private String truckCreateTime;
    /**
     * Weights and capacities use BigDecimal so decimal values are kept exactly; all three are null
     * when unset.
     */
    private BigDecimal truckDeadWeight;
    private String truckId;
    /**
     * Length is held as a String, unlike the BigDecimal measures, so no numeric format is enforced
     * here.
     */
    private String truckLength;
    private BigDecimal truckLoadQuality;
    private BigDecimal truckLoadVolume;
    private String truckPlateNumber;
    /**
     * Plain string; nothing in this class limits it to a fixed set of values.
     */
    private String truckType;

    /**
     * Boxed Integer, so an absent status reads as null rather than 0.
     */
    public Integer getTruckCheckedStatus() {
        return truckCheckedStatus;
    }

    public void setTruckCheckedStatus(Integer truckCheckedStatus) {
        this.truckCheckedStatus = truckCheckedStatus;
    }

    public String getTruckCreateTime() {
        return truckCreateTime;
    }

    public void setTruckCreateTime(String truckCreateTime) {
        this.truckCreateTime = truckCreateTime;
    }

    public BigDecimal getTruckDeadWeight() {
        return truckDeadWeight;
    }

    public void setTruckDeadWeight(BigDecimal truckDeadWeight) {
        this.truckDeadWeight = truckDeadWeight;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    public BigDecimal getTruckLoadQuality() {
        return truckLoadQuality;
    }

    public void setTruckLoadQuality(BigDecimal truckLoadQuality) {
        this.truckLoadQuality = truckLoadQuality;
    }

    public BigDecimal getTruckLoadVolume() {
        return truckLoadVolume;
    }

    public void setTruckLoadVolume(BigDecimal truckLoadVolume) {
        this.truckLoadVolume = truckLoadVolume;
    }

    public String getTruckPlateNumber() {
        return truckPlateNumber;
    }

    public void setTruckPlateNumber(String truckPlateNumber) {
        this.truckPlateNumber = truckPlateNumber;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }
}
