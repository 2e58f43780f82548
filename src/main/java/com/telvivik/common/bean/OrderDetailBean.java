package com.telvivik.common.bean;

import java.util.List;

/**
 * One order's detail: its info and its log (timeline).
 */
public class OrderDetailBean {
    private OrderinfoBean orderinfo;
    private List<OrderlogBean> orderlog;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public List<OrderlogBean> getOrderlog() {
        return orderlog;
    }

    public static class OrderinfoBean {
        private String statusname;
        private String tipname;
        private String shopremark;
        private String buyername;
        private String buyerphone;
        private String effectivetime;
        private String valid;
        private String usertime;
        private String rebacknum;
        private String goodscost;
        private String shopyhcost;
        private String platyhcost;
        private String allcost;
        private String yjin;
        private String earning_cost;
        private String dno;
        private String paytime;
        private String paytype_name;
        private String ordersort;
        private List<GrouponcodelistBean> grouponcodelist;
        private List<OperatelistBean> operatelist;
        private List<TaoccontentBean> taoccontent;

        public String getStatusname() {
            return statusname;
        }

        public String getTipname() {
            return tipname;
        }

        public String getShopremark() {
            return shopremark;
        }

        public String getBuyername() {
            return buyername;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public String getEffectivetime() {
            return effectivetime;
        }

        public String getValid() {
            return valid;
        }

        public String getUsertime() {
            return usertime;
        }

        public String getRebacknum() {
            return rebacknum;
        }

        public String getGoodscost() {
            return goodscost;
        }

        public String getShopyhcost() {
            return shopyhcost;
        }

        public String getPlatyhcost() {
            return platyhcost;
        }

        public String getAllcost() {
            return allcost;
        }

        public String getYjin() {
            return yjin;
        }

        public String getEarning_cost() {
            return earning_cost;
        }

        public String getDno() {
            return dno;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getPaytype_name() {
            return paytype_name;
        }

        public String getOrdersort() {
            return ordersort;
        }

        public List<GrouponcodelistBean> getGrouponcodelist() {
            return grouponcodelist;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        public List<TaoccontentBean> getTaoccontent() {
            return taoccontent;
        }

        /** One group-buy code of the order and its state (unused, used, refunded …). */
        public static class GrouponcodelistBean {
            private String code;
            private String statusname;

            public String getCode() {
                return code;
            }

            public String getStatusname() {
                return statusname;
            }
        }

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

    public static class OrderlogBean {
        private String title;
        private String addtime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }
    }
}
