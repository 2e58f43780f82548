/*
 * Holds one page of an order list: the orders, navigation entries, page information, a shop status
 * object and a cost_notice number. Each Orderlist entry carries contact, shop and address text,
 * cost and status strings, tip lines, and a list of Operatelist entries. Each Operatelist entry
 * has a name, a type and an int style. No class here validates or converts anything; all values
 * are stored and returned as given.
 */
package com.my.paotui.bean;

import com.telvivik.common.bean.NavlistBean;
import com.telvivik.common.bean.PagecontentBean;

import java.util.List;

public class PaoTuiOrderListBean {

    /**
     * Has a getter but no setter. As an int it reads 0 when never assigned, so callers can't tell
     * a missing value from a real 0.
     */
    private int cost_notice;
    private ShopstatusBean shopstatus;
    private List<NavlistBean> navlist;
    /**
     * Null until set, so a caller that iterates it must check for null as well as for an empty
     * list.
     */
    private List<Orderlist> orderlist;
    private PagecontentBean pagecontent;

    public int getCost_notice() {
        return cost_notice;
    }

    public ShopstatusBean getShopstatus() {
        return shopstatus;
    }

    public void setShopstatus(ShopstatusBean shopstatus) {
        this.shopstatus = shopstatus;
    }

    public List<Orderlist> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<Orderlist> orderlist) {
        this.orderlist = orderlist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    public List<NavlistBean> getNavlist() {
        return navlist;
    }

    public void setNavlist(List<NavlistBean> navlist) {
        this.navlist = navlist;
    }


    /**
     * Non-static inner class tied to an enclosing PaoTuiOrderListBean, so Java code must write
     * outer.new Operatelist() to create one.
     */
    public class Operatelist {
        private String name;
        /**
         * type is free text and style is an int with no range check; the setters store whatever
         * they receive.
         */
        private String type;
        private int style;

        public void setName(String name) {
             this.name = name;
         }
        public String getName() {
             return name;
         }

        public void setType(String type) {
             this.type = type;
         }
        public String getType() {
             return type;
         }

        public void setStyle(int style) {
             this.style = style;
         }
        public int getStyle() {
             return style;
         }

    }

    /**
     * Inner class as well, with one entry per order in orderlist. Every money and date value in it
     * is kept as text.
     */
    public class Orderlist {
        private String id;
        private String buyerphone;
        private String contactname;
        private String shopname;
        private String shopphone;
        private String shopaddress;
        private String buyeraddress;
        private String content;
        private String dno;
        /**
         * A string rather than a boolean, so the caller decides which text means true.
         */
        private String is_bookorder;
        private String regback_text;
        /**
         * Lines of text. This class neither limits nor filters how many there are, and the list is
         * null when never set.
         */
        private List<String> tiplist;
        /**
         * A string, so sums or comparisons need parsing first and must cope with null or empty
         * text.
         */
        private String allcost;
        private String statusname;
        private String daycode;
        /**
         * Defaults to 0 when never set, the same default that style in Operatelist has.
         */
        private int from_type;
        private List<Operatelist> operatelist;
        /**
         * Kept as raw text; no parsing or time zone handling happens here.
         */
        private String post_date;
        private String psyphone;

        public void setId(String id) {
             this.id = id;
         }
        public String getId() {
             return id;
         }

        /**
         * This getter and setter sit apart from the other pairs but work the same way: a plain
         * read and write with no checks.
         */
        public String getPsyphone() {
            return psyphone;
        }

        public void setPsyphone(String psyphone) {
            this.psyphone = psyphone;
        }

        public void setDno(String dno) {
             this.dno = dno;
         }
        public String getDno() {
             return dno;
         }

        public void setIs_bookorder(String is_bookorder) {
             this.is_bookorder = is_bookorder;
         }
        public String getIs_bookorder() {
             return is_bookorder;
         }

        public void setRegback_text(String regback_text) {
             this.regback_text = regback_text;
         }
        public String getRegback_text() {
             return regback_text;
         }

        public void setAllcost(String allcost) {
             this.allcost = allcost;
         }
        public String getAllcost() {
             return allcost;
         }

        public void setStatusname(String statusname) {
             this.statusname = statusname;
         }
        public String getStatusname() {
             return statusname;
         }

        public void setDaycode(String daycode) {
             this.daycode = daycode;
         }
        public String getDaycode() {
             return daycode;
         }

        public void setShopname(String shopname) {
             this.shopname = shopname;
         }
        public String getShopname() {
             return shopname;
         }

        public void setShopphone(String shopphone) {
             this.shopphone = shopphone;
         }
        public String getShopphone() {
             return shopphone;
         }

        public void setShopaddress(String shopaddress) {
             this.shopaddress = shopaddress;
         }
        public String getShopaddress() {
             return shopaddress;
         }

        public void setContactname(String contactname) {
             this.contactname = contactname;
         }
        public String getContactname() {
             return contactname;
         }

        public void setBuyerphone(String buyerphone) {
             this.buyerphone = buyerphone;
         }
        public String getBuyerphone() {
             return buyerphone;
         }

        public void setBuyeraddress(String buyeraddress) {
             this.buyeraddress = buyeraddress;
         }
        public String getBuyeraddress() {
             return buyeraddress;
         }

        public void setPost_date(String post_date) {
             this.post_date = post_date;
         }
        public String getPost_date() {
             return post_date;
         }

        public void setContent(String content) {
             this.content = content;
         }
        public String getContent() {
             return content;
         }

        /**
         * Stores the caller's list reference itself. Later changes to that list show through
         * getTiplist, and the same holds for setOperatelist.
         */
        public void setTiplist(List<String> tiplist) {
             this.tiplist = tiplist;
         }
        public List<String> getTiplist() {
             return tiplist;
         }

        public void setFrom_type(int from_type) {
             this.from_type = from_type;
         }
        public int getFrom_type() {
             return from_type;
         }

        public void setOperatelist(List<Operatelist> operatelist) {
             this.operatelist = operatelist;
         }
        public List<Operatelist> getOperatelist() {
             return operatelist;
         }

    }
}
