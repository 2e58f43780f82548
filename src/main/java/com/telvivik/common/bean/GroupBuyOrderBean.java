/*
 * Holds one page of group-buy orders as the server sends it: the status tabs, the paging data and
 * the order rows. Each row carries its display texts and colour ready to show, its goods lines and
 * the operations offered on it.
 */
package com.telvivik.common.bean;

import java.util.List;

/**
 * One page of group-buy orders (or refunds, ordertype 2): the status tabs with their counts, the
 * paging and the rows.
 */
public class GroupBuyOrderBean {
    private List<NavlistBean> navlist;
    private PagecontentBean pagecontent;
    private List<OrderlistBean> orderlist;

    public List<NavlistBean> getNavlist() {
        return navlist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    /**
     * One order row, whose status name, colour, right-hand tip and bottom texts are shown as
     * received.
     */
    public static class OrderlistBean {
        private String id;
        private String orderid;
        private int ordertype;
        private String shoptype;
        private String dno;
        private String statusname;
        private String statusnamecolor;
        private String tipnameright;
        private String bottomcenter;
        private String bottomright;
        private String cost;
        private String goodsnum;
        private String phone;
        private List<DetBean> det;
        /**
         * Operations offered on this order, each with a shown name and a type string.
         */
        private List<OperatelistBean> operatelist;

        public String getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getDno() {
            return dno;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getStatusnamecolor() {
            return statusnamecolor;
        }

        public String getTipnameright() {
            return tipnameright;
        }

        public String getBottomcenter() {
            return bottomcenter;
        }

        public String getBottomright() {
            return bottomright;
        }

        public String getCost() {
            return cost;
        }

        public String getGoodsnum() {
            return goodsnum;
        }

        public String getPhone() {
            return phone;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        /**
         * One goods line of the order: its picture and its name.
         */
        public static class DetBean {
            private String goodsimg;
            private String goodsname;

            public String getGoodsimg() {
                return goodsimg;
            }

            public String getGoodsname() {
                return goodsname;
            }
        }

        /**
         * One operation on the order: a name to show and a type that identifies it.
         */
        public static class OperatelistBean {
            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
