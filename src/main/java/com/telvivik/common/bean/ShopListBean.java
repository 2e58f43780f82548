/*
 * Lists the shops where an order's codes can be used; each entry gives a shop's name, address and
 * phone as Strings.
 */
package com.telvivik.common.bean;

import java.util.List;

/**
 * The shops where an order's codes can be used.
 */
public class ShopListBean {
    private List<DatalistBean> datalist;

    /**
     * Null when the answer holds no list, so check before iterating.
     */
    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public static class DatalistBean {
        private String shopname;
        private String address;
        private String phone;

        public String getShopname() {
            return shopname;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }
    }
}
