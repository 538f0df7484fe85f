/*
 * Callback receiving either a typed region triple or a typed two-part route.
 */
package com.pelvafen.tomp.utils;

public interface DataCallback {
    public void getData(int type, String province, String city, String district);
    void routeData(int type, String first, String second);

}
