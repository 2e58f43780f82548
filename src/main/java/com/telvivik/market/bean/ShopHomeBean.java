package com.telvivik.market.bean;

import java.util.List;

/**
 * The market shop's home: its name, the data tiles of the day and poin, the number of orders of
 * the day before (above 0 the tiles show their comparison with that day).
 */
public class ShopHomeBean {
    private String shopname;
    private int poin;
    private List<ShopdataBean> shopdata;

    public String getShopname() {
        return shopname;
    }

    public int getPoin() {
        return poin;
    }

    public List<ShopdataBean> getShopdata() {
        return shopdata;
    }

    /**
     * One tile: its name and figure, and the comparison (pretip, the change tip, presign "up" or
     * "down", empty when there is nothing to compare with).
     */
    public static class ShopdataBean {
        private String name;
        private String data;
        private String pretip;
        private String tip;
        private String presign;

        public String getName() {
            return name;
        }

        public String getData() {
            return data;
        }

        public String getPretip() {
            return pretip;
        }

        public String getTip() {
            return tip;
        }

        public String getPresign() {
            return presign;
        }
    }
}
