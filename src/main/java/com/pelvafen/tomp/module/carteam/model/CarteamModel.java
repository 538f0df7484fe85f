/*
 * Plain holder for one driver in a team list, combining driver fields with the linked user's
 * profile fields. Every field has a getter and setter. The only constructor takes fourteen values,
 * so the class has no no-arg constructor. That constructor does not set fdCreateTime, fdDriverId
 * or fdId; those stay null until their setters run. TeamlistAdapter reads userCreateTime,
 * userNickname, userMobile, the two score fields and driverId from it.
 */
package com.pelvafen.tomp.module.carteam.model;

/**
 * 车队管理model
 */

public class CarteamModel {

    private String fdCreateTime;
    private String fdDriverId;
    private String fdId;
    /**
     * The counts, scores, status and type are primitive ints, so an unset value reads as 0 and
     * cannot be told apart from a real zero.
     */
    private int companyDriverNumber;
    /**
     * TeamlistAdapter sends this value as the "id" extra when it opens the rating list.
     */
    private String driverId;
    /**
     * Shown by TeamlistAdapter as the number of ratings, next to the total in driverScoreTotal.
     */
    private int driverScoreTimes;
    private int driverScoreTotal;
    private int driverStatus;
    private int driverTransportTimes;
    private String userNickname;
    private String userMobile;
    private String userCnName;
    private String userIdCard;
    private String userCreateTime;
    private int driverType;
    private String driverVerifyFailReason;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean driverIsUsed;

    public String getFdCreateTime() {
        return fdCreateTime;
    }

    public void setFdCreateTime(String fdCreateTime) {
        this.fdCreateTime = fdCreateTime;
    }

    public String getFdDriverId() {
        return fdDriverId;
    }

    public void setFdDriverId(String fdDriverId) {
        this.fdDriverId = fdDriverId;
    }

    public String getFdId() {
        return fdId;
    }

    public void setFdId(String fdId) {
        this.fdId = fdId;
    }

    public int getCompanyDriverNumber() {
        return companyDriverNumber;
    }

    public void setCompanyDriverNumber(int companyDriverNumber) {
        this.companyDriverNumber = companyDriverNumber;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * The is-prefix follows the JavaBean form for boolean getters, which is why the name repeats
     * "Is".
     */
    public boolean isDriverIsUsed() {
        return driverIsUsed;
    }

    public void setDriverIsUsed(boolean driverIsUsed) {
        this.driverIsUsed = driverIsUsed;
    }

    public int getDriverScoreTimes() {
        return driverScoreTimes;
    }

    public void setDriverScoreTimes(int driverScoreTimes) {
        this.driverScoreTimes = driverScoreTimes;
    }

    public int getDriverScoreTotal() {
        return driverScoreTotal;
    }

    public void setDriverScoreTotal(int driverScoreTotal) {
        this.driverScoreTotal = driverScoreTotal;
    }

    public int getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    public int getDriverTransportTimes() {
        return driverTransportTimes;
    }

    public void setDriverTransportTimes(int driverTransportTimes) {
        this.driverTransportTimes = driverTransportTimes;
    }

    public int getDriverType() {
        return driverType;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public String getDriverVerifyFailReason() {
        return driverVerifyFailReason;
    }

    public void setDriverVerifyFailReason(String driverVerifyFailReason) {
        this.driverVerifyFailReason = driverVerifyFailReason;
    }

    public String getUserCnName() {
        return userCnName;
    }

    public void setUserCnName(String userCnName) {
        this.userCnName = userCnName;
    }

    public String getUserCreateTime() {
        return userCreateTime;
    }

    public void setUserCreateTime(String userCreateTime) {
        this.userCreateTime = userCreateTime;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * The parameter order differs from the field declaration order, and the five ints are
     * adjacent. Swapping two of them compiles and silently stores the values in the wrong fields.
     */
    public CarteamModel(int companyDriverNumber, String driverId, boolean driverIsUsed, int driverScoreTimes,
                        int driverScoreTotal, int driverStatus, int driverTransportTimes, int driverType,
                        String driverVerifyFailReason, String userCnName, String userCreateTime,
                        String userIdCard, String userMobile, String userNickname) {
        this.companyDriverNumber = companyDriverNumber;
        this.driverId = driverId;
        this.driverIsUsed = driverIsUsed;
        this.driverScoreTimes = driverScoreTimes;
        this.driverScoreTotal = driverScoreTotal;
        this.driverStatus = driverStatus;
        this.driverTransportTimes = driverTransportTimes;
        this.driverType = driverType;
        this.driverVerifyFailReason = driverVerifyFailReason;
        this.userCnName = userCnName;
        this.userCreateTime = userCreateTime;
        this.userIdCard = userIdCard;
        this.userMobile = userMobile;
        this.userNickname = userNickname;
    }
}
