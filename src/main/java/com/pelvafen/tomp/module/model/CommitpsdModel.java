/*
 * Request body for changing the password: a verification code and the new password, held as plain
 * strings without checks.
 */
package com.pelvafen.tomp.module.model;

/**
 * 修改密码请求体
 */
public class CommitpsdModel {

    private String code;

    private String password;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
