package com.telvivik.common.bean;

/**
 * Account closing: whether it is open to this member ("1") and its agreement text.
 */
public class ZhuxiaoconBean {
    private String is_open;
    private String xieyi;

    public String getIs_open() {
        return is_open;
    }

    public String getXieyi() {
        return xieyi;
    }
}
