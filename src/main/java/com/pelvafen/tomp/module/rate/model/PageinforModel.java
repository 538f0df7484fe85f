/*
 * One page of ratings: pages holds the page count and list holds the RatelistModel entries, both
 * stored and returned unchanged.
 */
package com.pelvafen.tomp.module.rate.model;

import java.util.List;

/**
 * 分页: 评价
 */
public class PageinforModel {

    private int pages;

    private List<RatelistModel> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RatelistModel> getList() {
        return list;
    }

    public void setList(List<RatelistModel> list) {
        this.list = list;
    }
}
