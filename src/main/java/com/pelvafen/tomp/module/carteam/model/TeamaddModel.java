/*
 * A driver who can be invited or added, with profile fields for display and a status code. Every
 * value is stored and returned unchanged, with no checks.
 */
package com.pelvafen.tomp.module.carteam.model;

/**
 * 可邀请/添加的司机: driverStatus 1,4 未认证, 2 认证中, 3 已认证
 */
public class TeamaddModel {

    private String driverId;

    private String userHeadImg;

    private String userNickname;

    private String userMobile;

    private String userRemark;

    /**
     * A primitive int, so a value that was never set reads as 0.
     */
    private int userSex;

    /**
     * Also a primitive int, so an unset status reads as 0, which is none of the codes listed
     * above. Code reading this must treat 0 as unknown.
     */
    private int driverStatus;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public int getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }
}
