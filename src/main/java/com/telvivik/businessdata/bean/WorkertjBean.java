package com.telvivik.businessdata.bean;

/**
 * One worker's served orders and their amount over the last 30 days.
 */
public class WorkertjBean {

    private String name;
    private String ordernum;
    private String cost;

    public String getName() {
        return name;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getCost() {
        return cost;
    }
}
