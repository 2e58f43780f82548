package com.my.paotui.bean;

/**
 * Posted with the shop status of a list's first page, so the tabs' tips banner follows it.
 */
public class PaoTuidpztEventBean {
    private final ShopstatusBean shopstatusBean;

    public PaoTuidpztEventBean(ShopstatusBean shopstatusBean) {
        this.shopstatusBean = shopstatusBean;
    }

    public ShopstatusBean getShopstatusBean() {
        return shopstatusBean;
    }
}
