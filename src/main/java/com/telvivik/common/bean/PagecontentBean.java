package com.telvivik.common.bean;

/**
 * Paging of a list answer: num rows in all, this page's number and the page size.
 */
public class PagecontentBean {
    private int num;
    private int page;
    private int pagesize;

    public int getNum() {
        return num;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }
}
