package com.brirorex.settled.bean;

import java.util.List;

/**
 * Shop categories: the first level of a shop type (shopcatlist) and one category's children
 * (shopcatchirdlist).
 */
public class ShopCatListBean {
    private List<Shopcatlist> shopcatlist;
    private List<Shopcatlist> shopcatchirdlist;

    public List<Shopcatlist> getShopcatlist() {
        return shopcatlist;
    }

    public List<Shopcatlist> getShopcatchirdlist() {
        return shopcatchirdlist;
    }

    /** One category; choose is the picker's own mark, not sent by the server. */
    public static class Shopcatlist {
        private String id;
        private String name;
        private String shoptype;
        private boolean choose;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShoptype() {
            return shoptype;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
