/*
 * One page of drivers: pages holds the page count and list holds that page's TeamaddModel rows,
 * both stored as given.
 */
package com.pelvafen.tomp.module.carteam.model;

import java.util.List;

/**
 * 分页: 司机
 */
public class PagesModel {

    private int pages;

    private List<TeamaddModel> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<TeamaddModel> getList() {
        return list;
    }

    public void setList(List<TeamaddModel> list) {
        this.list = list;
    }
}
