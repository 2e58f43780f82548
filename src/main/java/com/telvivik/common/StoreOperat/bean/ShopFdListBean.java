/*
 * The shape of a store-list response: paging numbers in pagecontent and the store rows in
 * datalist. The beans have only getters, so their values come from whatever fills the fields when
 * the response is parsed. A missing int stays 0, and a missing string or list stays null.
 */
package com.telvivik.common.StoreOperat.bean;

import java.util.List;

/**
 * One page of the shop's stores: the brand store (is_brand "2") and its branches.
 */
public class ShopFdListBean {
    private PagecontentBean pagecontent;
    private List<DatalistBean> datalist;

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    /**
     * Three ints, each 0 when absent from the response.
     */
    public static class PagecontentBean {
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

    public static class DatalistBean {
        private String id;
        private String name;
        private String phone;
        private String address;
        /**
         * Kept as a string, so a brand check compares text such as "2", not a number.
         */
        private String is_brand;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_brand() {
            return is_brand;
        }
    }
}
