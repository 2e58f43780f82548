/*
 * Holds one refund in two parts. drawbackinfo carries the refund's facts: its order, number,
 * state, buyer, cost, reason and codes, plus three lists (refunded goods, cost lines and progress
 * nodes). loglist is the refund's timeline. Getters return fields as stored: unset Strings and
 * Lists read as null and unset ints as 0. The nested types share names with OrderDetailBean's but
 * have different fields, so check imports when moving code between the two.
 */
package com.telvivik.common.bean;

import java.util.List;

/**
 * One refund: its facts, refunded goods, cost lines and progress nodes (drawbackinfo), and its log.
 */
public class RefundDetailBean {
    private DrawbackinfoBean drawbackinfo;
    private List<LoglistBean> loglist;

    public DrawbackinfoBean getDrawbackinfo() {
        return drawbackinfo;
    }

    public List<LoglistBean> getLoglist() {
        return loglist;
    }

    /**
     * May be null, so check it before reading the refund's fields.
     */
    public static class DrawbackinfoBean {
        private String orderid;
        private String orderdno;
        private String backnum;
        /**
         * status is a String, so compare it with equals(); statusname and tipname are the texts
         * shown beside it.
         */
        private String status;
        private String statusname;
        private String tipname;
        private String username;
        private String phone;
        private String cost;
        private String reason;
        private String addtime;
        /**
         * A single String, unlike an order's list of group-buy codes; nothing here splits it.
         */
        private String codes;
        /**
         * Unlike OrderDetailBean's DetBean (goodsname, goodscount, goodscost), this DetBean uses
         * name, count and cost, so the two cannot replace each other.
         */
        private List<DetBean> det;
        /**
         * Differs from the order's CostdetailBean: the amount is in cost, not value, and there is
         * an extra tipname.
         */
        private List<CostdetailBean> costdetail;
        /**
         * Nodes come in display order. For example, select values [1, 1, 0] mean the first two
         * nodes are reached and the third is not.
         */
        private List<DrawnodeBean> drawnode;

        public String getOrderid() {
            return orderid;
        }

        public String getOrderdno() {
            return orderdno;
        }

        public String getBacknum() {
            return backnum;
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

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getCost() {
            return cost;
        }

        public String getReason() {
            return reason;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getCodes() {
            return codes;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public List<CostdetailBean> getCostdetail() {
            return costdetail;
        }

        public List<DrawnodeBean> getDrawnode() {
            return drawnode;
        }

        /**
         * A goods or service line: name, count and cost.
         */
        public static class DetBean {
            private String name;
            private String count;
            private String cost;

            public String getName() {
                return name;
            }

            public String getCount() {
                return count;
            }

            public String getCost() {
                return cost;
            }
        }

        /**
         * A cost line; tipname, when given, explains it behind a help icon.
         */
        public static class CostdetailBean {
            private String name;
            private String cost;
            private String tipname;

            public String getName() {
                return name;
            }

            public String getCost() {
                return cost;
            }

            public String getTipname() {
                return tipname;
            }
        }

        /**
         * A progress node; select 1 once it is reached.
         */
        public static class DrawnodeBean {
            private String name;
            /**
             * 0 when unset, so a node missing this field shows as not reached.
             */
            private int select;

            public String getName() {
                return name;
            }

            public int getSelect() {
                return select;
            }
        }
    }

    /**
     * Same three fields as OrderDetailBean.OrderlogBean, but a separate class.
     */
    public static class LoglistBean {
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
