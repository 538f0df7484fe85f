/*
 * Holds one page of a paged waybill query: the total page count and that page's WaylistModel
 * entries, filled through its setters.
 */
package com.pelvafen.tomp.module.tradehall.model;

import java.util.List;

/**
 * 分页: 运单
 */
public class WaybillModel {

    private int pages;

    private List<WaylistModel> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<WaylistModel> getList() {
        return list;
    }

    public void setList(List<WaylistModel> list) {
        this.list = list;
    }
}
