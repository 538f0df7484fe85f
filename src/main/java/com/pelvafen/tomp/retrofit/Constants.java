/*
 * Holds app-wide settings: the base server address, a default connection timeout in milliseconds,
 * and keys for push-message broadcasts.
 */
package com.pelvafen.tomp.retrofit;

public class Constants {
    public static String SERVER_URL = "https://api.server.example";

    // 默认连接超时的时间-单位为毫秒
    public static long DEFAULT_TIMEOUT = 10 * 1000;
    public static final String MESSAGE_RECEIVED_ACTION = "jpush.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

}
