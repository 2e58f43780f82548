/*
 * Read-only page holder: paging figures come in the shared PagecontentBean and each refund order
 * row in OrderlistBean, with every field kept as text.
 */
package com.telvivik.visit.bean;

import com.telvivik.common.bean.PagecontentBean;

import java.util.List;

/**
 * One page of refund orders with the paging figures.
 */
public class ShopOrderlistBean {
    private PagecontentBean pagecontent;
    /**
     * Null, not empty, when the response has no orderlist, since no default list is set.
     */
    private List<OrderlistBean> orderlist;

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public static class OrderlistBean {
        private String orderid;
        private String dno;
        private String username;
        private String statusname;
        /**
         * cost is a string, so "12.50" stays text and any total needs parsing first.
         */
        private String cost;
        private String addtime;

        public String getOrderid() {
            return orderid;
        }

        public String getDno() {
            return dno;
        }

        public String getUsername() {
            return username;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getCost() {
            return cost;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
