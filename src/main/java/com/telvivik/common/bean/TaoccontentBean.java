package com.telvivik.common.bean;

/**
 * One item of a group-buy package: its name, count and price.
 */
public class TaoccontentBean {
    private String name;
    private String num;
    private String cost;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getCost() {
        return cost;
    }
}
