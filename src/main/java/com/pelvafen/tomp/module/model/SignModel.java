/*
 * Holds a single verification code string with a getter and setter.
 */
package com.pelvafen.tomp.module.model;

/**
 * 验证码
 */
public class SignModel {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
