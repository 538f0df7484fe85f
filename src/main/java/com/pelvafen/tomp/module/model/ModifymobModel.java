/*
 * Request body for changing the mobile number, carrying the new number and two codes, oldCode and
 * newCode, stored without checks.
 */
package com.pelvafen.tomp.module.model;

/**
 * 修改手机号请求体
 */
public class ModifymobModel {

    private String newCode;

    private String oldCode;

    private String newMobile;

    public String getNewCode() {
        return newCode;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }

    public String getOldCode() {
        return oldCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }

    public String getNewMobile() {
        return newMobile;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }
}
