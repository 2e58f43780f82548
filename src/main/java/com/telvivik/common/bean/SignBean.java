package com.telvivik.common.bean;

/**
 * A sign that can be put on goods.
 */
public class SignBean {
    private String id;
    private String image;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
