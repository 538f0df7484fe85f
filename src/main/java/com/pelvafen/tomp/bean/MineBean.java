/*
 * Holds profile-page values as plain fields with no logic; every getter returns exactly what was
 * set.
 */
package com.pelvafen.tomp.bean;

import java.math.BigDecimal;

/**
 * 我的页面信息: authenticationState 1 未认证, 2 认证中, 3 已认证, 4 认证失败
 */
public class MineBean {

    private String userNickname;

    private String userRemark;

    private String userHeadImg;

    /**
     * BigDecimal keeps a fractional score exact, with no binary rounding, and stays null until
     * set.
     */
    private BigDecimal score;

    /**
     * Unset int counters read as 0, which cannot be told apart from a real zero.
     */
    private int times;

    private int unReadMessage;

    /**
     * Reads 0 until set, which is outside the four states listed above, so branching code sees a
     * value that none of the four states covers.
     */
    private int authenticationState;

    /**
     * The shipper and driver fail reasons are separate fields, set independently, and either stays
     * null until set.
     */
    private String shipperVerifyFailReason;

    private String driverVerifyFailReason;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getUnReadMessage() {
        return unReadMessage;
    }

    public void setUnReadMessage(int unReadMessage) {
        this.unReadMessage = unReadMessage;
    }

    public int getAuthenticationState() {
        return authenticationState;
    }

    public void setAuthenticationState(int authenticationState) {
        this.authenticationState = authenticationState;
    }

    public String getShipperVerifyFailReason() {
        return shipperVerifyFailReason;
    }

    public void setShipperVerifyFailReason(String shipperVerifyFailReason) {
        this.shipperVerifyFailReason = shipperVerifyFailReason;
    }

    public String getDriverVerifyFailReason() {
        return driverVerifyFailReason;
    }

    public void setDriverVerifyFailReason(String driverVerifyFailReason) {
        this.driverVerifyFailReason = driverVerifyFailReason;
    }
}
