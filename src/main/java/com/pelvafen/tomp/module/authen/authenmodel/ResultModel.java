/*
 * Carries one user's authentication record in a single object: contact and identity details,
 * driver data, shipper data and company data. Each is a private field with a getter and setter. No
 * field is checked or derived from another, and toString is the only behavior beyond storage.
 * Status and type values are kept as raw numbers whose meaning this class does not define.
 */
package com.pelvafen.tomp.module.authen.authenmodel;

/**
 * No constructor is declared, so the String fields start null, the int fields 0, the boolean false
 * and the two Integer fields null.
 */
public class ResultModel {
    /**
     * 联系电话
     */
    private String userMobile;
    /**
     * 身份证正面
     */
    private String userIdCardFontImg;
    /**
     * 身份证反面
     */
    private String userIdCardBackImg;
    /**
     * 头像
     */
    private String userHeadImg;

    /**
     * Stored exactly as given, with no format check; the same holds for every String field below.
     */
    private String companyBusinessLicenseImg;

    private String companyLicenseNoImg;

    private String companyName;

    private String companyOrganizationCodeImg;

    private String companyPrincipalName;

    private String companyTaxNoImg;

    /**
     * Defaults to false when never set. Its getter uses the is-prefix form usual for a boolean.
     */
    private boolean companyThreeToOne;

    private String driverCertificatePath;

    private String driverId;

    private String driverLicence;

    private String driverLicenceNumber;

    /**
     * A primitive int, so an unset status reads as 0, unlike shipperStatus, which can be null.
     */
    private int driverStatus;

    /**
     * Like driverStatus, it reads 0 both when never set and when set to 0.
     */
    private int driverType;
    /**
     * 司机审核失败原因
     */
    private String driverVerifyFailReason;

    /**
     * The shipper fields are independent of the driver and company fields. Nothing here stops both
     * groups from being filled or both from being empty.
     */
    private String shipperId;

    private String shipperLicenseNoImg;

    /**
     * A boxed Integer, so it can be null. A caller that assigns the getter's result to an int
     * unboxes it and throws NullPointerException when the value is null.
     */
    private Integer shipperStatus;

    /**
     * Boxed like shipperStatus, so the same null rule applies on unboxing.
     */
    private Integer shipperType;

    /**
     * The name, nickname and ID number are separate fields; setting one never changes another.
     */
    private String userCnName;


    private String userIdCard;


    private String userNickName;

    private String userRemark;

    private String userSex;

    @Override
    public String toString() {
        // Prints every field. Strings are single-quoted, and null shows as 'null', while the
        // boolean and numbers print bare. The order differs from the declarations: company,
        // driver, shipper and then user fields run alphabetically, and driverVerifyFailReason
        // comes last.
        return "ResultModel{" +
                "companyBusinessLicenseImg='" + companyBusinessLicenseImg + '\'' +
                ", companyLicenseNoImg='" + companyLicenseNoImg + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyOrganizationCodeImg='" + companyOrganizationCodeImg + '\'' +
                ", companyPrincipalName='" + companyPrincipalName + '\'' +
                ", companyTaxNoImg='" + companyTaxNoImg + '\'' +
                ", companyThreeToOne=" + companyThreeToOne +
                ", driverCertificatePath='" + driverCertificatePath + '\'' +
                ", driverId='" + driverId + '\'' +
                ", driverLicence='" + driverLicence + '\'' +
                ", driverLicenceNumber='" + driverLicenceNumber + '\'' +
                ", driverStatus=" + driverStatus +
                ", driverType=" + driverType +
                ", shipperId='" + shipperId + '\'' +
                ", shipperLicenseNoImg='" + shipperLicenseNoImg + '\'' +
                ", shipperStatus=" + shipperStatus +
                ", shipperType=" + shipperType +
                ", userCnName='" + userCnName + '\'' +
                ", userHeadImg='" + userHeadImg + '\'' +
                ", userIdCard='" + userIdCard + '\'' +
                ", userIdCardBackImg='" + userIdCardBackImg + '\'' +
                ", userIdCardFontImg='" + userIdCardFontImg + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", userRemark='" + userRemark + '\'' +
                ", userSex='" + userSex + '\'' +
                ", driverVerifyFailReason='" + driverVerifyFailReason + '\'' +
                '}';
    }

    /**
     * Returns null until a caller sets it; nothing in this class fills it.
     */
    public String getDriverVerifyFailReason() {
        return driverVerifyFailReason;
    }

    public void setDriverVerifyFailReason(String driverVerifyFailReason) {
        this.driverVerifyFailReason = driverVerifyFailReason;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public String getShipperLicenseNoImg() {
        return shipperLicenseNoImg;
    }

    public void setShipperLicenseNoImg(String shipperLicenseNoImg) {
        this.shipperLicenseNoImg = shipperLicenseNoImg;
    }

    /**
     * Returns null when the value was never set or was set to null.
     */
    public Integer getShipperStatus() {
        return shipperStatus;
    }

    /**
     * Accepts null, which returns the field to its starting state.
     */
    public void setShipperStatus(Integer shipperStatus) {
        this.shipperStatus = shipperStatus;
    }

    public Integer getShipperType() {
        return shipperType;
    }

    /**
     * Like setShipperStatus, it accepts null.
     */
    public void setShipperType(Integer shipperType) {
        this.shipperType = shipperType;
    }

    public String getCompanyBusinessLicenseImg() {
        return companyBusinessLicenseImg;
    }

    public void setCompanyBusinessLicenseImg(String companyBusinessLicenseImg) {
        this.companyBusinessLicenseImg = companyBusinessLicenseImg;
    }

    public String getCompanyLicenseNoImg() {
        return companyLicenseNoImg;
    }

    public void setCompanyLicenseNoImg(String companyLicenseNoImg) {
        this.companyLicenseNoImg = companyLicenseNoImg;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyOrganizationCodeImg() {
        return companyOrganizationCodeImg;
    }

    public void setCompanyOrganizationCodeImg(String companyOrganizationCodeImg) {
        this.companyOrganizationCodeImg = companyOrganizationCodeImg;
    }

    public String getCompanyPrincipalName() {
        return companyPrincipalName;
    }

    public void setCompanyPrincipalName(String companyPrincipalName) {
        this.companyPrincipalName = companyPrincipalName;
    }

    public String getCompanyTaxNoImg() {
        return companyTaxNoImg;
    }

    public void setCompanyTaxNoImg(String companyTaxNoImg) {
        this.companyTaxNoImg = companyTaxNoImg;
    }

    /**
     * Returns false both when the flag was set to false and when it was never set.
     */
    public boolean isCompanyThreeToOne() {
        return companyThreeToOne;
    }

    public void setCompanyThreeToOne(boolean companyThreeToOne) {
        this.companyThreeToOne = companyThreeToOne;
    }

    public String getDriverCertificatePath() {
        return driverCertificatePath;
    }

    public void setDriverCertificatePath(String driverCertificatePath) {
        this.driverCertificatePath = driverCertificatePath;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverLicence() {
        return driverLicence;
    }

    public void setDriverLicence(String driverLicence) {
        this.driverLicence = driverLicence;
    }

    public String getDriverLicenceNumber() {
        return driverLicenceNumber;
    }

    public void setDriverLicenceNumber(String driverLicenceNumber) {
        this.driverLicenceNumber = driverLicenceNumber;
    }

    /**
     * Returns 0 for a record whose status was never set.
     */
    public int getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    /**
     * Has a primitive return type, so it never yields null.
     */
    public int getDriverType() {
        return driverType;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }


    public String getUserCnName() {
        return userCnName;
    }

    public void setUserCnName(String userCnName) {
        this.userCnName = userCnName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getUserIdCardBackImg() {
        return userIdCardBackImg;
    }

    public void setUserIdCardBackImg(String userIdCardBackImg) {
        this.userIdCardBackImg = userIdCardBackImg;
    }

    public String getUserIdCardFontImg() {
        return userIdCardFontImg;
    }

    public void setUserIdCardFontImg(String userIdCardFontImg) {
        this.userIdCardFontImg = userIdCardFontImg;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }
}
