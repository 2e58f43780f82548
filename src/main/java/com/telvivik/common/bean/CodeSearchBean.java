package com.telvivik.common.bean;

/**
 * A looked-up code: its coupon (id) and order, amount, end date and state (0 unused, 1 used,
 * 2 expired) with the state's name and the time it was used.
 */
public class CodeSearchBean {
    private String id;
    private String orderid;
    private String code;
    private String yhqname;
    private String cost;
    private String endtime;
    private int state;
    private String statename;
    private String usetime;

    public String getId() {
        return id;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getCode() {
        return code;
    }

    public String getYhqname() {
        return yhqname;
    }

    public String getCost() {
        return cost;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getState() {
        return state;
    }

    public String getStatename() {
        return statename;
    }

    public String getUsetime() {
        return usetime;
    }
}
