/*
 * Generic response wrapper: a code, a message and a payload of type T, read only through getters.
 */
package com.pelvafen.tomp.retrofit;

/**
 * 接口返回的统一格式 {code, msg, data}: code 1 成功, 103 token 失效.
 */
public class ApiResult<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
