/*
 * Gathers the values of one login request as plain settable fields with no validation: strings
 * stay null until set. Unlike AuthUser, it holds the password and carries no token.
 */
package com.pelvafen.tomp.bean;

/**
 * 登录请求体
 */
public class LoginUserModel {

    private String device;

    private String loginIp;

    private String userName;

    private String userPassword;

    /**
     * An int rather than an Integer, so it reads 0, never null, when left unset.
     */
    private int userType;

    private String registrationId;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
