/*
 * Holds a driver id with the user's name and nickname as a plain value object.
 */
package com.pelvafen.tomp.module.tradehall.model;

public class SearchTeamModel {

    /**
     * This is the only constructor, so every instance is built with all three values. It stores
     * them as given, nulls included, and the setters can replace them later.
     */
    public SearchTeamModel(String driverId, String userCnName, String userNickname) {
        this.driverId = driverId;
        this.userCnName = userCnName;
        this.userNickname = userNickname;
    }

    private String driverId;
    private String userCnName;
    private String userNickname;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getUserCnName() {
        return userCnName;
    }

    public void setUserCnName(String userCnName) {
        this.userCnName = userCnName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
