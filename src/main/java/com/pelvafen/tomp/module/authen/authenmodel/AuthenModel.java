/*
 * Holds one set of authentication fields as plain String and int properties, each with a matching
 * getter and setter, plus a toString that prints them all. It has no logic, no checks and no
 * shared state, so every value set is returned unchanged.
 */
package com.pelvafen.tomp.module.authen.authenmodel;

/**
 * No constructor is declared, so a new instance starts with every String null and userType 0 until
 * each is set.
 */
public class AuthenModel {

    private String userBase;
    private String userHeadImg;
    /**
     * The only numeric field. Because it is a primitive int, a value of 0 cannot be told apart
     * from one that was never set.
     */
    private int userType;
    private String userRegisterFrom;
    /**
     * This and the other String properties take any value, including null or empty, with no format
     * check.
     */
    private String userIdCardFontImg;
    private String userIdCardBackImg;
    private String driverLicence;
    private String driverCertificatePath;
    private String companyLicenseNoImg;
    private String companyBusinessLicenseImg;
    private String companyOrganizationCodeImg;
    private String companyTaxNoImg;

    public String getUserBase() {
        return userBase;
    }

    public void setUserBase(String userBase) {
        this.userBase = userBase;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Accepts any int, with no range check.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserRegisterFrom() {
        return userRegisterFrom;
    }

    public void setUserRegisterFrom(String userRegisterFrom) {
        this.userRegisterFrom = userRegisterFrom;
    }

    public String getUserIdCardFontImg() {
        return userIdCardFontImg;
    }

    public void setUserIdCardFontImg(String userIdCardFontImg) {
        this.userIdCardFontImg = userIdCardFontImg;
    }

    public String getUserIdCardBackImg() {
        return userIdCardBackImg;
    }

    public void setUserIdCardBackImg(String userIdCardBackImg) {
        this.userIdCardBackImg = userIdCardBackImg;
    }

    public String getDriverLicence() {
        return driverLicence;
    }

    public void setDriverLicence(String driverLicence) {
        this.driverLicence = driverLicence;
    }

    public String getDriverCertificatePath() {
        return driverCertificatePath;
    }

    public void setDriverCertificatePath(String driverCertificatePath) {
        this.driverCertificatePath = driverCertificatePath;
    }

    public String getCompanyLicenseNoImg() {
        return companyLicenseNoImg;
    }

    public void setCompanyLicenseNoImg(String companyLicenseNoImg) {
        this.companyLicenseNoImg = companyLicenseNoImg;
    }

    public String getCompanyBusinessLicenseImg() {
        return companyBusinessLicenseImg;
    }

    public void setCompanyBusinessLicenseImg(String companyBusinessLicenseImg) {
        this.companyBusinessLicenseImg = companyBusinessLicenseImg;
    }

    public String getCompanyOrganizationCodeImg() {
        return companyOrganizationCodeImg;
    }

    public void setCompanyOrganizationCodeImg(String companyOrganizationCodeImg) {
        this.companyOrganizationCodeImg = companyOrganizationCodeImg;
    }

    public String getCompanyTaxNoImg() {
        return companyTaxNoImg;
    }

    public void setCompanyTaxNoImg(String companyTaxNoImg) {
        this.companyTaxNoImg = companyTaxNoImg;
    }

    @Override
    public String toString() {
        return "AuthenModel{" +
                "userBase='" + userBase + '\'' +
                ", userHeadImg='" + userHeadImg + '\'' +
                ", userType=" + userType +
                ", userRegisterFrom='" + userRegisterFrom + '\'' +
                ", userIdCardFontImg='" + userIdCardFontImg + '\'' +
                ", userIdCardBackImg='" + userIdCardBackImg + '\'' +
                ", driverLicence='" + driverLicence + '\'' +
                ", driverCertificatePath='" + driverCertificatePath + '\'' +
                ", companyLicenseNoImg='" + companyLicenseNoImg + '\'' +
                ", companyBusinessLicenseImg='" + companyBusinessLicenseImg + '\'' +
                ", companyOrganizationCodeImg='" + companyOrganizationCodeImg + '\'' +
                ", companyTaxNoImg='" + companyTaxNoImg + '\'' +
                '}';
    }
}
