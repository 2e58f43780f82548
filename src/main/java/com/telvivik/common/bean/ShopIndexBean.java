/*
 * Holds the shop-operation page's header data in one nested ShopinfoBean. The same data also
 * supplies the shop's own details screen. Every field is a String.
 */
package com.telvivik.common.bean;

/**
 * The shop-operation page's header, and the shop's own details for ShopInfoActivity.
 */
public class ShopIndexBean {
    private ShopinfoBean shopinfo;

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    /**
     * A different class from ShopHomeBean.ShopinfoBean despite the same name; it adds logo, hours
     * end, open state, grade, phone and address.
     */
    public static class ShopinfoBean {
        private String shopname;
        private String shoplogo;
        private String endtime;
        /**
         * is_open is the state's raw value, is_openname its text and is_opencolor the text's
         * colour, all sent as Strings.
         */
        private String is_open;
        private String is_openname;
        private String is_opencolor;
        private String gradename;
        /**
         * is_pass is a String here as in ShopHomeBean, so compare it with equals().
         */
        private String is_pass;
        private String phone;
        private String address;

        public String getShopname() {
            return shopname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getIs_open() {
            return is_open;
        }

        public String getIs_openname() {
            return is_openname;
        }

        public String getIs_opencolor() {
            return is_opencolor;
        }

        public String getGradename() {
            return gradename;
        }

        public String getIs_pass() {
            return is_pass;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
