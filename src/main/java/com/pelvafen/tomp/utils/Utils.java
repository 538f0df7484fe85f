/*
 * Thin static wrappers over one private SharedPreferences file that every caller with a Context
 * shares. Writes use apply(), so the disk write happens in the background, but later reads in the
 * same process see the new value at once. clearData removes every key in the file together,
 * including the first-launch flag.
 */
package com.pelvafen.tomp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 本地保存: 用户(json), 密码, token, 是否首次启动.
 */
public class Utils {

    private static final String FILE_NAME = "tomp";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Returns null when the key was never saved or was cleared.
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * 未保存过时为 true (首次启动).
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, true);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getJson(Context context, String key) {
        // Returns the stored JSON text as it is, or null when it is missing. Turning the text back
        // into an object is left to the caller.
        return prefs(context).getString(key, null);
    }

    public static void putJson(Context context, String key, Object value) {
        // The value is serialised with a new Gson that uses its default settings.
        prefs(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    public static void clearData(Context context) {
        prefs(context).edit().clear().apply();
    }
}
