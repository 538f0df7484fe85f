/*
 * One page of frequent routes: pages holds the page count and list holds the RoutelistModel
 * entries, stored and returned unchanged.
 */
package com.pelvafen.tomp.module.mine.model;

import java.util.List;

/**
 * 分页: 常跑路线
 */
public class RouteinforModel {

    private int pages;

    private List<RoutelistModel> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RoutelistModel> getList() {
        return list;
    }

    public void setList(List<RoutelistModel> list) {
        this.list = list;
    }
}
