/*
 * Holds a coupon's details as the server sends them: its name, its tip line, its explanatory text
 * and the items it covers.
 */
package com.telvivik.common.bean;

import java.util.List;

/**
 * A coupon: its name, tip line, HTML description and the items it includes.
 */
public class CouponDescBean {
    private String yhqname;
    private String tipname;
    private String coupon_explain;
    private List<DatalistBean> datalist;

    public String getYhqname() {
        return yhqname;
    }

    public String getTipname() {
        return tipname;
    }

    public String getCoupon_explain() {
        return coupon_explain;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    /**
     * One covered item, with its name, quantity and price all kept as the strings received.
     */
    public static class DatalistBean {
        private String name;
        private String num;
        private String cost;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getCost() {
            return cost;
        }
    }
}
