package com.telvivik.common.bean;

/**
 * One tile of the home screen's features grid: its name (which also picks its route) and icon.
 */
public class FeaturesBean {
    private String name;
    private int img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
