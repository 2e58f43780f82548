package com.my.paotui.bean;

/**
 * The shop's errand status in the order list answer: is_end "1" when the shop may not send
 * orders (tip says why); cost_notice 1 when the sending account runs low.
 */
public class ShopstatusBean {
    private String is_end;
    private String tip;
    private int cost_notice;

    public String getIs_end() {
        return is_end;
    }

    public String getTip() {
        return tip;
    }

    public int getCost_notice() {
        return cost_notice;
    }

    public void setCost_notice(int cost_notice) {
        this.cost_notice = cost_notice;
    }
}
