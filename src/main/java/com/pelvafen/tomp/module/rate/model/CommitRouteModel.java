/*
 * Carries a route as four strings: the start and end city names and their ids. Each has a plain
 * getter and setter, and toString quotes every value. All fields start null, and nothing here
 * keeps a name and its id consistent.
 */
package com.pelvafen.tomp.module.rate.model;

public class CommitRouteModel {
    private String lineEndCity;
    private String lineEndCityId;
    private String lineStartCity;
    private String lineStartCityId;

    @Override
    public String toString() {
        // Wraps each value in single quotes, so an unset field prints as 'null' and an empty one
        // as ''.
        return "CommitRouteModel{" +
                "lineEndCity='" + lineEndCity + '\'' +
                ", lineEndCityId='" + lineEndCityId + '\'' +
                ", lineStartCity='" + lineStartCity + '\'' +
                ", lineStartCityId='" + lineStartCityId + '\'' +
                '}';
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
