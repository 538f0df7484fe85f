/*
 * Stand-in for the JPush client (not served by any registry reached here): there is no push
 * service on this host, so the device never registers and its registration id is empty, as the
 * real client reports before registration.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }
}
