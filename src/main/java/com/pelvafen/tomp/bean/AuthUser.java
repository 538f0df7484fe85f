/*
 * Carries the logged-in session that CollectPersonFragment and TradehallFragment rebuild from the
 * stored "users" JSON. userToken goes with every request, and userId and userType go into the hall
 * queries.
 */
package com.pelvafen.tomp.bean;

/**
 * 登录用户: 登录及修改资料后服务端返回, 以 json 存于 "users".
 */
public class AuthUser {

    private String userId;

    private String userName;

    private String userToken;

    private int userType;

    /**
     * Boxed, unlike userType, so when the JSON lacks this field the value stays null while a
     * missing userType reads as 0.
     */
    private Integer identityType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }
}
