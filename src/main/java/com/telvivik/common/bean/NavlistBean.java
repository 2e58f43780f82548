package com.telvivik.common.bean;

/**
 * One status tab of an order list: its title, its order count and the list type it shows.
 */
public class NavlistBean {
    private String name;
    private int num;
    private String type;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getType() {
        return type;
    }
}
