package com.telvivik.goodshop.bean;

import java.io.Serializable;

/**
 * One of the shop's stores and whether a deal applies there (select 1).
 */
public class Good_ShopFdlistBean implements Serializable {

    private String id;
    private String name;
    private int select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
