/*
 * Request body for a rating list: paging numbers plus the id and ratingId strings. Unset ints are
 * 0 and unset strings are null, and nothing here validates them.
 */
package com.pelvafen.tomp.module.rate.model;

/**
 * 评价列表请求体
 */
public class Ratemodel {

    private int pageNum;

    private int pageSize;

    private String id;

    private String ratingId;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRatingId() {
        return ratingId;
    }

    public void setRatingId(String ratingId) {
        this.ratingId = ratingId;
    }
}
