package com.telvivik.market.bean;

import java.util.List;

/**
 * One page of market orders: the status tabs with their counts, the rows and the paging figures.
 * A row is an order (ordertype 1) or a refund of an order (ordertype 2); orderid names the order
 * (an order row's own id).
 */
public class OrderListBean {
    private List<NavlistBean> navlist;
    private List<OrderlistBean> orderlist;
    private PagecontentBean pagecontent;

    public List<NavlistBean> getNavlist() {
        return navlist;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public static class NavlistBean {
        private String name;
        private String type;
        private int num;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getNum() {
            return num;
        }
    }

    /** num: all rows of the list; page and pagesize: the page answered. */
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

    public static class OrderlistBean {
        private String id;
        private String orderid;
        private int ordertype;
        private String dno;
        private String addtime;
        private String statusname;
        private String goodsname;
        private String allcost;
        private String buyername;
        private String buyerphone;
        private String buyeraddress;
        private String reason;
        private String shopremark;
        private String typename;
        private int rebacktype;
        private int rebacknum;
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

        public String getDno() {
            return dno;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getAllcost() {
            return allcost;
        }

        public String getBuyername() {
            return buyername;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public String getBuyeraddress() {
            return buyeraddress;
        }

        public String getReason() {
            return reason;
        }

        public String getShopremark() {
            return shopremark;
        }

        public String getTypename() {
            return typename;
        }

        /** A refund's kind: 1 money only, 2 goods sent back. */
        public int getRebacktype() {
            return rebacktype;
        }

        public int getRebacknum() {
            return rebacknum;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        /** An operation the row offers: its button text and its kind (print, sendgoods …). */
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
