package com.my.paotui.bean;

/**
 * One core figure of the errand statistics: its name and value.
 */
public class CoredataBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
