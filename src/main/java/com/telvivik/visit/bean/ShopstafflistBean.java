package com.telvivik.visit.bean;

import java.util.List;

/**
 * The shop's staff who can be sent to an order; bool marks the one picked on screen.
 */
public class ShopstafflistBean {
    private List<DatalistBean> datalist;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public static class DatalistBean {
        private String uid;
        private String username;
        private String phone;
        private boolean bool;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isBool() {
            return bool;
        }

        public void setBool(boolean bool) {
            this.bool = bool;
        }
    }
}
