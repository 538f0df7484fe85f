/*
 * Mutable record for one route: the start and end city names and ids, the driver and route ids,
 * and the creation time. RoutelistAdapter shows only the two city names, and everything is stored
 * as text without checks.
 */
package com.pelvafen.tomp.module.mine.model;

public class RoutelistModel {

    private String lineCreateTime;
    private String lineDriverId;
    /**
     * Each city's name and id are separate fields, and nothing here keeps them consistent with
     * each other.
     */
    private String lineEndCity;
    private String lineEndCityId;
    private String lineId;
    private String lineStartCity;
    private String lineStartCityId;

    public String getLineCreateTime() {
        return lineCreateTime;
    }

    public void setLineCreateTime(String lineCreateTime) {
        this.lineCreateTime = lineCreateTime;
    }

    public String getLineDriverId() {
        return lineDriverId;
    }

    public void setLineDriverId(String lineDriverId) {
        this.lineDriverId = lineDriverId;
    }

    public String getLineEndCity() {
        return lineEndCity;
    }

    public void setLineEndCity(String lineEndCity) {
        this.lineEndCity = lineEndCity;
    }

    public String getLineEndCityId() {
        return lineEndCityId;
    }

    public void setLineEndCityId(String lineEndCityId) {
        this.lineEndCityId = lineEndCityId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    /**
     * RoutelistAdapter puts this value in the row's start text; if it is null, that TextView is
     * set to null.
     */
    public String getLineStartCity() {
        return lineStartCity;
    }

    public void setLineStartCity(String lineStartCity) {
        this.lineStartCity = lineStartCity;
    }

    public String getLineStartCityId() {
        return lineStartCityId;
    }

    public void setLineStartCityId(String lineStartCityId) {
        this.lineStartCityId = lineStartCityId;
    }
}
