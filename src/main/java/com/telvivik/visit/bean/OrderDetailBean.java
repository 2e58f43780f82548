/*
 * Holds the order detail response as read-only data: no field has a setter or constructor
 * argument, so nothing in this class writes them, and getters hand back the held objects
 * themselves. OrderinfoBean reuses the item and cost line types of
 * RefundDetailBean.DrawbackinfoBean and lists the operations the order offers. OrderlogBean rows
 * are plain text.
 */
package com.telvivik.visit.bean;

import com.telvivik.common.bean.RefundDetailBean;

import java.util.List;

/**
 * One visit order (orderinfo) and its log (orderlog, newest first).
 */
public class OrderDetailBean {
    private OrderinfoBean orderinfo;
    /**
     * Null rather than empty if the response has no orderlog, since no default list is set.
     */
    private List<OrderlogBean> orderlog;

    /**
     * Returns the held instance, so changes made through it alter this bean.
     */
    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public List<OrderlogBean> getOrderlog() {
        return orderlog;
    }

    /**
     * Every field is text except rebacknum and paystatus, which are ints.
     */
    public static class OrderinfoBean {
        private String orderid;
        private String dno;
        /**
         * status and statusname both stay strings; nothing here maps one to the other.
         */
        private String status;
        private String statusname;
        private String tipname;
        private String shopremark;
        private String catname;
        private String pstypename;
        private String buyername;
        private String buyerphone;
        private String buyeraddress;
        private String servicetime;
        private String content;
        private String staffname;
        private String staffphone;
        private String gkzd;
        private String surplus;
        /**
         * As an int, an absent rebacknum reads 0, which cannot be told apart from a real 0.
         */
        private int rebacknum;
        private String fxtext;
        /**
         * allcost, yjin and earning_cost are kept as text, such as "12.50", and need parsing
         * before any arithmetic.
         */
        private String allcost;
        /**
         * paystatus is an int like rebacknum, so it is compared as a number, not as a "1"-style
         * string like the flags in the other beans.
         */
        private int paystatus;
        private String yjin;
        private String earning_cost;
        /**
         * addtime is text, not a date type, so no parsing or time zone handling happens here.
         */
        private String addtime;
        private String ordersort;
        private String paytypename;
        /**
         * Both image lists stay null, not empty, when missing from the response.
         */
        private List<String> fwqimg;
        private List<String> fwhimg;
        /**
         * Shares RefundDetailBean.DrawbackinfoBean's DetBean and CostdetailBean, so changing those
         * classes changes how this order's items and cost lines are read.
         */
        private List<RefundDetailBean.DrawbackinfoBean.DetBean> det;
        private List<RefundDetailBean.DrawbackinfoBean.CostdetailBean> costdetail;
        private List<OperatelistBean> operatelist;

        public String getOrderid() {
            return orderid;
        }

        public String getDno() {
            return dno;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getTipname() {
            return tipname;
        }

        public String getShopremark() {
            return shopremark;
        }

        public String getCatname() {
            return catname;
        }

        public String getPstypename() {
            return pstypename;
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

        public String getServicetime() {
            return servicetime;
        }

        public String getContent() {
            return content;
        }

        public String getStaffname() {
            return staffname;
        }

        public String getStaffphone() {
            return staffphone;
        }

        public String getGkzd() {
            return gkzd;
        }

        public String getSurplus() {
            return surplus;
        }

        public int getRebacknum() {
            return rebacknum;
        }

        public String getFxtext() {
            return fxtext;
        }

        public String getAllcost() {
            return allcost;
        }

        public int getPaystatus() {
            return paystatus;
        }

        public String getYjin() {
            return yjin;
        }

        public String getEarning_cost() {
            return earning_cost;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getOrdersort() {
            return ordersort;
        }

        public String getPaytypename() {
            return paytypename;
        }

        public List<String> getFwqimg() {
            return fwqimg;
        }

        public List<String> getFwhimg() {
            return fwhimg;
        }

        public List<RefundDetailBean.DrawbackinfoBean.DetBean> getDet() {
            return det;
        }

        public List<RefundDetailBean.DrawbackinfoBean.CostdetailBean> getCostdetail() {
            return costdetail;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        /**
         * A button the order's state allows: its label and the operation type sent back.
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

    /**
     * One log row; title, content and addtime are all plain text.
     */
    public static class OrderlogBean {
        private String title;
        private String content;
        private String addtime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
