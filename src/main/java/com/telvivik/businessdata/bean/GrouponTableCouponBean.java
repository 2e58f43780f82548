/*
 * Holds one paged result as plain data: a PagecontentBean with paging numbers, a list of
 * DatalistBean rows, and an extdata list of unspecified element type. Every field is read and
 * written only through getters and setters with no checks, so any field stays null, or 0 for the
 * page ints, until a caller sets it.
 */
package com.telvivik.businessdata.bean;

import java.util.List;

public class GrouponTableCouponBean {

    /**
     * Paging block for this result; null until setPagecontent is called.
     */
    private PagecontentBean pagecontent;
    /**
     * The setter keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getDatalist.
     */
    private List<DatalistBean> datalist;
    /**
     * Wildcard element type: items can only be read as Object, and nothing but null can be added
     * through this reference.
     */
    private List<?> extdata;

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public List<?> getExtdata() {
        return extdata;
    }

    public void setExtdata(List<?> extdata) {
        this.extdata = extdata;
    }

    /**
     * Page counters held as primitives, so unset ones read as 0 rather than null; nothing here
     * checks that page stays within sumpage or relates num to pagesize.
     */
    public static class PagecontentBean {

        private int page;
        private int num;
        private int pagesize;
        private int sumpage;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getSumpage() {
            return sumpage;
        }

        public void setSumpage(int sumpage) {
            this.sumpage = sumpage;
        }
    }

    /**
     * One row of the result; every value, including the *counts and *zhangshu ones, is kept as a
     * String and never parsed here, so callers doing arithmetic must convert it and handle null or
     * non-numeric text themselves.
     */
    public static class DatalistBean {

        private String juan_pickcounts;
        private String juan_pickzhangshu;
        private String id;
        private String juan_usecounts;
        private String juan_usezhangshu;
        private String card_title;
        private String actid;
        private String juantype;

        public String getJuantype() {
            return juantype;
        }

        public void setJuantype(String juantype) {
            this.juantype = juantype;
        }

        public String getActid() {
            return actid;
        }

        public void setActid(String actid) {
            this.actid = actid;
        }

        public String getCard_title() {
            return card_title;
        }

        public void setCard_title(String card_title) {
            this.card_title = card_title;
        }

        public String getJuan_pickcounts() {
            return juan_pickcounts;
        }

        public void setJuan_pickcounts(String juan_pickcounts) {
            this.juan_pickcounts = juan_pickcounts;
        }

        public String getJuan_pickzhangshu() {
            return juan_pickzhangshu;
        }

        public void setJuan_pickzhangshu(String juan_pickzhangshu) {
            this.juan_pickzhangshu = juan_pickzhangshu;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJuan_usecounts() {
            return juan_usecounts;
        }

        public void setJuan_usecounts(String juan_usecounts) {
            this.juan_usecounts = juan_usecounts;
        }

        public String getJuan_usezhangshu() {
            return juan_usezhangshu;
        }

        public void setJuan_usezhangshu(String juan_usezhangshu) {
            this.juan_usezhangshu = juan_usezhangshu;
        }
    }
}
