/*
 * One page of system notices. MsglistActivity reads only list, builds its titles from each entry's
 * rtTitle, and never uses pages.
 */
package com.pelvafen.tomp.module.mine.model;

import java.util.List;

/**
 * 分页: 系统通知
 */
public class SystempageModel {

    private int pages;

    private List<SystemlistModel> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<SystemlistModel> getList() {
        return list;
    }

    public void setList(List<SystemlistModel> list) {
        this.list = list;
    }
}
