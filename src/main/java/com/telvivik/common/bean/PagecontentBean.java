package com.telvivik.common.bean;

/**
 * The paging of a list answer: all rows (num), the page sent and the rows per page.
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
