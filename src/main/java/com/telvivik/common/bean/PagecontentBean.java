package com.telvivik.common.bean;

/**
 * Paging figures of a list answer: the total count, the page sent and the page size.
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
