/*
 * Holds the editable profile fields as plain values with no validation: setters overwrite and
 * getters return what was set.
 */
package com.pelvafen.tomp.bean;

/**
 * 个人资料: userSex 1 男, 2 女
 */
public class UserInforModel {

    private String userNickname;

    private String userRemark;

    private String userMobile;

    private String userHeadImg;

    /**
     * Reads 0 until set, a value outside the two codes listed above.
     */
    private int userSex;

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

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    @Override
    public String toString() {
        // Lists every field except userHeadImg, so the image address never appears in this text.
        return "UserInforModel{userNickname='" + userNickname + "', userRemark='" + userRemark
                + "', userMobile='" + userMobile + "', userSex=" + userSex + "}";
    }

}
