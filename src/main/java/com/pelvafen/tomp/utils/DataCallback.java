package com.pelvafen.tomp.utils;

public interface DataCallback {
    public void getData(int type, String vipDate, String vipNumber, String vipName);
    void routeData(int type, String first, String second);

}
