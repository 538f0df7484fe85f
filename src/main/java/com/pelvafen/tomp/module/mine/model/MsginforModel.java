/*
 * One page of messages: pages holds the page count and list holds the MsglistModel entries, stored
 * and returned unchanged.
 */
package com.pelvafen.tomp.module.mine.model;

import java.util.List;

/**
 * 分页: 消息
 */
public class MsginforModel {

    private int pages;

    private List<MsglistModel> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<MsglistModel> getList() {
        return list;
    }

    public void setList(List<MsglistModel> list) {
        this.list = list;
    }
}
