/*
 * Holds one paged result as plain data: a PagecontentBean with paging numbers, a list of
 * DatalistBean rows of eleven String values each, and an extdata list of unspecified element type.
 * Its nested types are separate classes from the same-named ones in GrouponTableCouponBean, so an
 * instance of one cannot be assigned to the other even though the two PagecontentBean classes have
 * identical fields. Every setter stores the given reference unchanged and no getter checks
 * anything, so unset fields are null, or 0 for the page ints.
 */
package com.telvivik.businessdata.bean;

import java.util.List;

public class TableCouponBean {

    private PagecontentBean pagecontent;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getDatalist.
     */
    private List<DatalistBean> datalist;
    /**
     * Wildcard element type, so items can only be read as Object and nothing but null can be added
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
     * Page counters as primitives that default to 0; no relation between page, num, pagesize and
     * sumpage is enforced here.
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
     * One row; every value, including the *counts and *cost ones, is a String that nothing here
     * parses, so callers doing arithmetic must convert it and handle null or non-numeric text.
     */
    public static class DatalistBean {

        private String juan_paycost;
        private String juan_paycounts;
        private String juan_pickcounts;
        private String juan_pickcost;
        private String id;
        private String juan_usecounts;
        private String juan_usecost;
        private String card_title;
        private String actid;
        /**
         * juan_shopcost and the *paycost, *pickcost and *usecost fields have no counterpart in
         * GrouponTableCouponBean.DatalistBean, which has *zhangshu fields instead, so rows of the
         * two types are not interchangeable.
         */
        private String juan_shopcost;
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

        public String getJuan_pickcost() {
            return juan_pickcost;
        }

        public void setJuan_pickcost(String juan_pickcost) {
            this.juan_pickcost = juan_pickcost;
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

        public String getJuan_usecost() {
            return juan_usecost;
        }

        public void setJuan_usecost(String juan_usecost) {
            this.juan_usecost = juan_usecost;
        }

        public String getJuan_paycounts() {
            return juan_paycounts;
        }

        public void setJuan_paycounts(String juan_paycounts) {
            this.juan_paycounts = juan_paycounts;
        }

        public String getJuan_paycost() {
            return juan_paycost;
        }

        public void setJuan_paycost(String juan_paycost) {
            this.juan_paycost = juan_paycost;
        }

        public String getJuan_shopcost() {
            return juan_shopcost;
        }

        public void setJuan_shopcost(String juan_shopcost) {
            this.juan_shopcost = juan_shopcost;
        }
    }
}
