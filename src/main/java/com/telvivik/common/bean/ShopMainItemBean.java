package com.telvivik.common.bean;

/**
 * One entry of the shop-operation lists: a string resource id (which also picks the action) and
 * an icon.
 */
public class ShopMainItemBean {
    private int name;
    private int img;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
