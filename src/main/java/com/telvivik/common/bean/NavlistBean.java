package com.telvivik.common.bean;

/**
 * One order tab from the server: its name, the list type it shows and the count for its badge.
 */
public class NavlistBean {
    private String name;
    private String type;
    private int num;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getNum() {
        return num;
    }
}
