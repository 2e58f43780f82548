/*
 * Holds one order's detail as read from the server answer. It has getters only, so screens read it
 * but have no setter to change it. Amounts, distances, ratings and codes are all kept as strings,
 * so any code that computes with them must parse the text and handle empty or null values first.
 */
package com.my.paotui.bean;

import java.util.List;

/**
 * One errand order in full: status, pickup (shop) and delivery (buyer) ends, runner, costs,
 * operations and its refund.
 */
public class PaotuiOrderDetailBean {
    private String id;
    private String dno;
    private String statusname;
    private String statustip;
    private String datetime;
    private String post_date;
    private String pstype;
    private String ptname;
    private String content;
    private String weight;
    private String juli;
    /**
     * The total stays text as sent; nothing here checks it against the sum of costlist.
     */
    private String allcost;
    private String shopname;
    private String shopphone;
    private String shopaddress;
    private String buyername;
    private String buyerphone;
    private String buyeraddress;
    private String psyname;
    private String psyphone;
    private String psystar;
    private String getcode;
    private String overcode;
    private String rebackid;
    private String rebacktext;
    /**
     * Operation entries reuse the order list's Operatelist type, so the list and the detail share
     * one shape for them.
     */
    private List<PaoTuiOrderListBean.Operatelist> operatelist;
    /**
     * Each cost line is a name and value pair; the list may be null when the answer leaves it out.
     */
    private List<CostBean> costlist;
    /**
     * Plain strings of the shape TipCostDialog.show takes, which prefixes each with the stored
     * money sign.
     */
    private List<String> tiplist;

    public String getId() {
        return id;
    }

    public String getDno() {
        return dno;
    }

    public String getStatusname() {
        return statusname;
    }

    public String getStatustip() {
        return statustip;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getPstype() {
        return pstype;
    }

    public String getPtname() {
        return ptname;
    }

    public String getContent() {
        return content;
    }

    public String getWeight() {
        return weight;
    }

    public String getJuli() {
        return juli;
    }

    public String getAllcost() {
        return allcost;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShopphone() {
        return shopphone;
    }

    public String getShopaddress() {
        return shopaddress;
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

    public String getPsyname() {
        return psyname;
    }

    public String getPsyphone() {
        return psyphone;
    }

    public String getPsystar() {
        return psystar;
    }

    public String getGetcode() {
        return getcode;
    }

    public String getOvercode() {
        return overcode;
    }

    public String getRebackid() {
        return rebackid;
    }

    public String getRebacktext() {
        return rebacktext;
    }

    public List<PaoTuiOrderListBean.Operatelist> getOperatelist() {
        return operatelist;
    }

    public List<CostBean> getCostlist() {
        return costlist;
    }

    public List<String> getTiplist() {
        return tiplist;
    }

    /**
     * One cost line; its value is text, so a sum must parse each value.
     */
    public static class CostBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
