package com.my.paotui.bean;

/**
 * One entry of an order's time log.
 */
public class LoglistBean {
    private String title;
    private String content;
    private String addtime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }
}
