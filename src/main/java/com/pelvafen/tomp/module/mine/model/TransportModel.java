/*
 * A page of carrier drivers that offers getters only. The nested TranlistModel holds each driver's
 * name, company, mobile, trip count and score.
 */
package com.pelvafen.tomp.module.mine.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * 分页: 优质线路的承运司机
 */
public class TransportModel {

    private int pages;

    private List<TranlistModel> list;

    public int getPages() {
        return pages;
    }

    public List<TranlistModel> getList() {
        return list;
    }

    public static class TranlistModel {

        private String userCnName;

        private String companyName;

        private String userMobile;

        /**
         * The trip count and score are boxed, so a missing value is null rather than 0; callers
         * must check before unboxing or doing arithmetic.
         */
        private Integer driverTransportTimes;

        private BigDecimal driverScore;

        public String getUserCnName() {
            return userCnName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public Integer getDriverTransportTimes() {
            return driverTransportTimes;
        }

        public BigDecimal getDriverScore() {
            return driverScore;
        }
    }
}
