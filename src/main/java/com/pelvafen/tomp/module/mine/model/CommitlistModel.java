/*
 * Paging request body with pageNum and pageSize. Both are primitive ints, so any field left unset
 * is 0.
 */
package com.pelvafen.tomp.module.mine.model;

/**
 * 分页请求体
 */
public class CommitlistModel {

    private int pageNum;

    private int pageSize;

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
}
