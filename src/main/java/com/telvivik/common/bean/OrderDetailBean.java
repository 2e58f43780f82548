/*
 * Holds one order in two parts. orderinfo is a flat record of the order's fields plus nested
 * lists: goods lines, cost lines, group-buy codes, operations and chat settings. orderlog is the
 * order's timeline. No getter supplies a default, so an unset String or List reads as null, an int
 * as 0 and a boolean as false. DetBean and OperatelistBean are also the element types of
 * OrderListBean's rows, so a change to either changes the order list as well as the detail.
 */
package com.telvivik.common.bean;

import java.util.List;

/**
 * One order's detail: its info and its log (timeline).
 */
public class OrderDetailBean {
    /**
     * May be null; read it before any of its fields.
     */
    private OrderinfoBean orderinfo;
    /**
     * Entries are kept in the order received; nothing here sorts them.
     */
    private List<OrderlogBean> orderlog;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public List<OrderlogBean> getOrderlog() {
        return orderlog;
    }

    /**
     * Fields for different order kinds sit side by side: det and costdetail for takeout,
     * grouponcodelist for group-buy codes. Fields a given order does not use may be null or 0.
     */
    public static class OrderinfoBean {
        private String statusname;
        private String tipname;
        private String shopremark;
        private String buyername;
        private String buyerphone;
        private String effectivetime;
        /**
         * valid, usertime and rebacknum are plain text, not numbers or dates, so any comparison or
         * arithmetic needs parsing first.
         */
        private String valid;
        private String usertime;
        private String rebacknum;
        /**
         * Amounts from goodscost through earning_cost are Strings, so a sum such as goodscost
         * minus the two discounts must parse each value first and handle null or empty text before
         * it.
         */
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
        /**
         * status is a String and needs equals(), while paystatus, pstype and is_bookorder are ints
         * compared with ==; mixing the two styles gives wrong results.
         */
        private String status;
        /**
         * An int, so an unset daycode reads as 0, not null.
         */
        private int daycode;
        private String buyeraddress;
        private String timedate;
        private String content;
        private int is_bookorder;
        private int pstype;
        private String ztfd;
        private int psusershow;
        private String psyname;
        private String psyphone;
        /**
         * The same ImsetBean type serves two separate chats; each has its own canshow and url.
         */
        private ImsetBean imclerkset;
        private ImsetBean imset;
        /**
         * false when unset, so an answer lacking this flag counts as "cannot contact".
         */
        private boolean can_contact;
        private String addtime;
        private int paystatus;
        private List<DetBean> det;
        private List<CostdetailBean> costdetail;
        /**
         * A long, unlike the int fields; 0 when unset.
         */
        private long autofinish_send;
        private String reback;
        /**
         * Coordinates are held as text; Double.parseDouble throws on null or non-numeric values,
         * so check them before converting.
         */
        private String buyerlat;
        private String buyerlng;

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

        public String getStatus() {
            return status;
        }

        public int getDaycode() {
            return daycode;
        }

        public String getBuyeraddress() {
            return buyeraddress;
        }

        public String getTimedate() {
            return timedate;
        }

        public String getContent() {
            return content;
        }

        public int getIs_bookorder() {
            return is_bookorder;
        }

        public int getPstype() {
            return pstype;
        }

        public String getZtfd() {
            return ztfd;
        }

        public int getPsusershow() {
            return psusershow;
        }

        public String getPsyname() {
            return psyname;
        }

        public String getPsyphone() {
            return psyphone;
        }

        public ImsetBean getImclerkset() {
            return imclerkset;
        }

        public ImsetBean getImset() {
            return imset;
        }

        public boolean isCan_contact() {
            return can_contact;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getPaystatus() {
            return paystatus;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public List<CostdetailBean> getCostdetail() {
            return costdetail;
        }

        /**
         * Returns the primitive directly, so 0 cannot be told apart from "not sent".
         */
        public long getAutofinish_send() {
            return autofinish_send;
        }

        /** "10" while a refund of the order waits for the shop. */
        public String getReback() {
            return reback;
        }

        public String getBuyerlat() {
            return buyerlat;
        }

        public String getBuyerlng() {
            return buyerlng;
        }

        /** One line of goods of a takeout order. */
        public static class DetBean {
            /**
             * The count is a String too, so a total such as count times cost needs both parsed.
             */
            private String goodsname;
            private String goodscount;
            private String goodscost;

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodscount() {
                return goodscount;
            }

            public String getGoodscost() {
                return goodscost;
            }
        }

        /** One line of a takeout order's costs (goods, delivery, packing, discounts). */
        public static class CostdetailBean {
            /**
             * value is shown as sent, with no parsing or formatting here.
             */
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /** A chat with the buyer or the rider: shown or not, and its page. */
        public static class ImsetBean {
            /**
             * false when unset, so a chat without this flag is treated as hidden.
             */
            private boolean canshow;
            private String url;

            public boolean isCanshow() {
                return canshow;
            }

            public String getUrl() {
                return url;
            }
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

        /**
         * One action offered on an order. type is a String key and needs equals() to match. The
         * row style comes from getStyle.
         */
        public static class OperatelistBean {
            private String name;
            private String type;
            private int style;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            /** 1 green, 2 orange, else plain. */
            public int getStyle() {
                return style;
            }
        }
    }

    /**
     * One timeline entry; it has the same three fields as RefundDetailBean.LoglistBean but is a
     * separate type, so the two are not interchangeable.
     */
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
