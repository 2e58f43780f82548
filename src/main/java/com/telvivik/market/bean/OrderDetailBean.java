/*
 * Holds an order's detail in two parts. The first is orderinfo, one OrderinfoBean with the order's
 * scalar fields and nested lists of OperatelistBean, DetBean and CostdetailBean items. The second
 * is orderlog, a list of OrderlogBean entries. Each class here only stores private fields behind
 * accessors, with no validation, copying or derived values. Fields never set keep Java defaults:
 * null for strings, objects and lists, 0 for ints and false for booleans, so readers must
 * null-check before use.
 */
package com.telvivik.market.bean;

import java.util.List;

public class OrderDetailBean {
    /**
     * Null until set, so callers of getOrderinfo must check it before reading nested fields.
     */
    private OrderinfoBean orderinfo;
    /**
     * Entries stay in whatever order they were set; nothing here sorts them.
     */
    private List<OrderlogBean> orderlog;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(OrderinfoBean orderinfo) {
        this.orderinfo = orderinfo;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<OrderlogBean> getOrderlog() {
        return orderlog;
    }

    public void setOrderlog(List<OrderlogBean> orderlog) {
        this.orderlog = orderlog;
    }

    /**
     * Order data in which many number-like values, such as allcost and the DetBean costs, are kept
     * as String, so arithmetic needs parsing and a null check first.
     */
    public static class OrderinfoBean {

        /**
         * Unset int fields read 0, which cannot be told apart from a 0 that was actually set.
         */
        private int ordertype;
        private int psusershow;
        /**
         * id is text, so compare it with equals, not ==.
         */
        private String id;
        /**
         * buyername, buyerphone and buyeraddress are plain strings with no format checks.
         */
        private String buyername;
        private String buyerphone;
        private String buyeraddress;
        /**
         * buyerlat and buyerlng are strings; parse them before any numeric use and expect null if
         * they were never set.
         */
        private String buyerlat;
        private String buyerlng;
        private String shoptype;
        private String addtime;
        private String tipname;
        private String reback;


        /**
         * statusname and tipname are free text held apart from status; nothing in this class keeps
         * them consistent.
         */
        private String statusname;
        private String dno;
        private String timedate;
        /**
         * allcost is a String, so summing or comparing amounts requires parsing first, for example
         * "12.50" into a BigDecimal.
         */
        private String allcost;
        private String ztfd;
        /**
         * paystatus is an int while status below is a String, so one is compared with == and the
         * other with equals.
         */
        private int paystatus;
        private String psyname;
        private String psyphone;
        private String content;
        private String paytype_name;
        private String yjin;
        /**
         * Stored as an int rather than a boolean; its getter is getIs_bookorder.
         */
        private int is_bookorder;
        /**
         * rebacknum is an int, while reback above is a String; the class treats them as
         * independent fields.
         */
        private int rebacknum;
        private int pstype;
        /**
         * These three lists are null, not empty, when never set, so iterate only after a null
         * check.
         */
        private List<OperatelistBean> operatelist;
        private List<DetBean> det;
        private List<CostdetailBean> costdetail;
        private String status;
        private String shopremark;
        /**
         * daycode and ordersort are ints and read 0 when unset.
         */
        private int daycode;
        //预计可赚
        private String earning_cost;
        private int ordersort;
        /**
         * imset and imclerkset share the Imset type but are separate references.
         */
        private Imset imset;
        private String nogoodsdotype;
        private Imset imclerkset;
        private String fapiaotype;

        private Fapiao_zengzhi fapiaoinfo;
        /**
         * Defaults to false when unset; its getter uses the is-prefix form isCan_contact.
         */
        private boolean can_contact;

        /**
         * No setter exists for imclerkset, so only code inside this class can assign it.
         */
        public Imset getImclerkset() {
            return imclerkset;
        }

        /**
         * Like imclerkset, nogoodsdotype has a getter but no setter.
         */
        public String getNogoodsdotype() {
            return nogoodsdotype;
        }

        public String getFapiaotype() {
            return fapiaotype;
        }

        public void setFapiaotype(String fapiaotype) {
            this.fapiaotype = fapiaotype;
        }

        /**
         * Imset is a non-static inner class, so creating one with new needs an enclosing
         * OrderinfoBean instance, unlike the static nested beans.
         */
        public class Imset{
            /**
             * needLogin and canshow default to false, and url defaults to null.
             */
            private boolean needLogin;



            private boolean canshow;
            private String url;

            public boolean isNeedLogin() {
                return needLogin;
            }

            public void setNeedLogin(boolean needLogin) {
                this.needLogin = needLogin;
            }

            public boolean isCanshow() {
                return canshow;
            }

            public void setCanshow(boolean canshow) {
                this.canshow = canshow;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public void setFapiaoinfo(Fapiao_zengzhi fapiaoinfo) {
            this.fapiaoinfo = fapiaoinfo;
        }

        public Fapiao_zengzhi getFapiaoinfo() {
            return fapiaoinfo;
        }

        public boolean isCan_contact() {
            return can_contact;
        }

        public void setCan_contact(boolean can_contact) {
            this.can_contact = can_contact;
        }

        /**
         * Returns the held Imset instance itself, not a copy.
         */
        public Imset getImset() {
            return imset;
        }

        public void setImset(Imset imset) {
            this.imset = imset;
        }

        public int getDaycode() {
            return daycode;
        }

        public void setDaycode(int daycode) {
            this.daycode = daycode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReback() {
            return reback;
        }

        public void setReback(String reback) {
            this.reback = reback;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getTipname() {
            return tipname;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }

        public String getShopremark() {
            return shopremark;
        }

        public void setShopremark(String shopremark) {
            this.shopremark = shopremark;
        }

        public String getBuyername() {
            return buyername;
        }

        public void setBuyername(String buyername) {
            this.buyername = buyername;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public void setBuyerphone(String buyerphone) {
            this.buyerphone = buyerphone;
        }

        public String getBuyeraddress() {
            return buyeraddress;
        }

        public void setBuyeraddress(String buyeraddress) {
            this.buyeraddress = buyeraddress;
        }

        public String getBuyerlat() {
            return buyerlat;
        }

        public void setBuyerlat(String buyerlat) {
            this.buyerlat = buyerlat;
        }

        public String getBuyerlng() {
            return buyerlng;
        }

        public void setBuyerlng(String buyerlng) {
            this.buyerlng = buyerlng;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTimedate() {
            return timedate;
        }

        public void setTimedate(String timedate) {
            this.timedate = timedate;
        }

        public String getPsyname() {
            return psyname;
        }

        public void setPsyname(String psyname) {
            this.psyname = psyname;
        }

        public String getPsyphone() {
            return psyphone;
        }

        public void setPsyphone(String psyphone) {
            this.psyphone = psyphone;
        }

        public int getIs_bookorder() {
            return is_bookorder;
        }

        public void setIs_bookorder(int is_bookorder) {
            this.is_bookorder = is_bookorder;
        }

        public int getPstype() {
            return pstype;
        }

        public void setPstype(int pstype) {
            this.pstype = pstype;
        }

        public String getZtfd() {
            return ztfd;
        }

        public void setZtfd(String ztfd) {
            this.ztfd = ztfd;
        }

        public String getAllcost() {
            return allcost;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public int getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(int paystatus) {
            this.paystatus = paystatus;
        }

        public String getYjin() {
            return yjin;
        }

        public void setYjin(String yjin) {
            this.yjin = yjin;
        }

        public String getEarning_cost() {
            return earning_cost;
        }

        public void setEarning_cost(String earning_cost) {
            this.earning_cost = earning_cost;
        }

        public String getDno() {
            return dno;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getOrdersort() {
            return ordersort;
        }

        public void setOrdersort(int ordersort) {
            this.ordersort = ordersort;
        }

        public String getPaytype_name() {
            return paytype_name;
        }

        public void setPaytype_name(String paytype_name) {
            this.paytype_name = paytype_name;
        }

        public int getRebacknum() {
            return rebacknum;
        }

        public void setRebacknum(int rebacknum) {
            this.rebacknum = rebacknum;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public int getPsusershow() {
            return psusershow;
        }

        public void setPsusershow(int psusershow) {
            this.psusershow = psusershow;
        }

        /**
         * Returns the live list, as do getDet and getCostdetail, so adding or removing items
         * changes this order's data.
         */
        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        public void setOperatelist(List<OperatelistBean> operatelist) {
            this.operatelist = operatelist;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public void setDet(List<DetBean> det) {
            this.det = det;
        }

        public List<CostdetailBean> getCostdetail() {
            return costdetail;
        }

        public void setCostdetail(List<CostdetailBean> costdetail) {
            this.costdetail = costdetail;
        }

        /**
         * One entry of operatelist, holding a name, a String type and an int style.
         */
        public static class OperatelistBean {

            private String name;
            private String type;
            /**
             * style is an int here and in DetBean, but a String in CostdetailBean.
             */
            private int style;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getStyle() {
                return style;
            }

            public void setStyle(int style) {
                this.style = style;
            }
        }

        /**
         * One goods line of det, in which every cost and count value is a String.
         */
        public static class DetBean {
            private String goodsname;
            private String goodsattr;
            /**
             * oldcost and goodscost are text, so any difference must parse both first; for
             * example, "9.90" and "7.90" give 2.00.
             */
            private String oldcost;
            private String goodscost;
            /**
             * goodscount is a String as well, so it must be parsed before use as a number.
             */
            private String goodscount;
            private String goodsimg;
            private int style;
            private String label;

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getGoodsattr() {
                return goodsattr;
            }

            public void setGoodsattr(String goodsattr) {
                this.goodsattr = goodsattr;
            }

            public String getOldcost() {
                return oldcost;
            }

            public void setOldcost(String oldcost) {
                this.oldcost = oldcost;
            }

            public String getGoodscost() {
                return goodscost;
            }

            public void setGoodscost(String goodscost) {
                this.goodscost = goodscost;
            }

            public String getGoodscount() {
                return goodscount;
            }

            public void setGoodscount(String goodscount) {
                this.goodscount = goodscount;
            }

            public String getGoodsimg() {
                return goodsimg;
            }

            public void setGoodsimg(String goodsimg) {
                this.goodsimg = goodsimg;
            }

            public int getStyle() {
                return style;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            /**
             * Declared after the accessors but an ordinary field like the others; null when unset.
             */
            private String rebackname;

            public String getRebackname() {
                return rebackname;
            }

            public void setRebackname(String rebackname) {
                this.rebackname = rebackname;
            }
        }

        /**
         * One line of costdetail; every field here is a String, including style.
         */
        public static class CostdetailBean {

            private String name;
            private String cost;
            private String tipname;
            /**
             * Compare this style with equals, not as the int style of the other nested beans.
             */
            private String style;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getTipname() {
                return tipname;
            }

            public void setTipname(String tipname) {
                this.tipname = tipname;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }
        }
    }

    /**
     * One entry of orderlog, with addtime, content and title, all held as Strings.
     */
    public static class OrderlogBean {

        /**
         * addtime is kept as text; nothing here parses entries by it or orders them.
         */
        private String addtime;
        private String content;
        private String title;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
