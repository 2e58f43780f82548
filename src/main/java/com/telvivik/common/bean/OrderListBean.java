package com.telvivik.common.bean;

import java.util.List;

/**
 * One page of a takeout order list: the status tabs with their counts, the paging and the rows.
 */
public class OrderListBean {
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

    /**
     * A row: an order (ordertype 1, id and orderid both the order) or a refund of one (ordertype 2,
     * id and drawid the refund, orderid its order), with the operations the shop may do on it.
     */
    public static class OrderlistBean {
        private String id;
        private String orderid;
        private int ordertype;
        private String drawid;
        private String dno;
        private int daycode;
        private String statusname;
        private String addtime;
        private String buyername;
        private String buyerphone;
        private String buyeraddress;
        private String pstypename;
        private String allcost;
        private int goodsnum;
        private String rebacknum;
        private long autofinish_send;
        private String reason;
        private String dotime;
        private List<OrderDetailBean.OrderinfoBean.DetBean> det;
        private List<OrderDetailBean.OrderinfoBean.OperatelistBean> operatelist;

        public String getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public String getDrawid() {
            return drawid;
        }

        public String getDno() {
            return dno;
        }

        public int getDaycode() {
            return daycode;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getAddtime() {
            return addtime;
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

        public String getPstypename() {
            return pstypename;
        }

        public String getAllcost() {
            return allcost;
        }

        public int getGoodsnum() {
            return goodsnum;
        }

        public String getRebacknum() {
            return rebacknum;
        }

        public long getAutofinish_send() {
            return autofinish_send;
        }

        /** A refund's reason and the time the shop answered it (refund detail only). */
        public String getReason() {
            return reason;
        }

        public String getDotime() {
            return dotime;
        }

        public List<OrderDetailBean.OrderinfoBean.DetBean> getDet() {
            return det;
        }

        public List<OrderDetailBean.OrderinfoBean.OperatelistBean> getOperatelist() {
            return operatelist;
        }
    }
}
