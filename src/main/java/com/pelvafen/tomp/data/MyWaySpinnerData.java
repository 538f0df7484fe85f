/*
 * Provides two fixed, shared label lists for the transport-task filters, each entry wrapping only
 * a display name.
 */
package com.pelvafen.tomp.data;

import java.util.Arrays;
import java.util.List;

/**
 * 运输任务的筛选项: 运单状态 (下标即状态码) 与待操作类型.
 */
public class MyWaySpinnerData {

    /**
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException,
     * and any change made with set is seen by every user of this static list.
     */
    public static final List<SpinnerItemData> SPINNER_ALL = Arrays.asList(
            new SpinnerItemData("全部运单"), new SpinnerItemData("抢单中"), new SpinnerItemData("待提货"),
            new SpinnerItemData("运输中"), new SpinnerItemData("已签收"), new SpinnerItemData("回单确认失败"),
            new SpinnerItemData("回单确认成功"));

    /**
     * Entry 0 is the prompt row, so the three operation types sit at indexes 1 to 3.
     */
    public static final List<SpinnerItemData> SPINNER_OPERATE = Arrays.asList(
            new SpinnerItemData("筛选待操作运单"), new SpinnerItemData("待上传回单"),
            new SpinnerItemData("待处理异常"), new SpinnerItemData("待评价"));

    public static class SpinnerItemData {

        private final String name;

        public SpinnerItemData(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
