package com.telvivik.baselib.bean;

/**
 * A push message's payload: title, text and the extra "type,order" data.
 */
public class NotifyBean {
    private String title;
    private String content;
    private String extra;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}
