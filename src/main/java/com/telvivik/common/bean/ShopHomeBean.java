/*
 * Holds the home screen's answer. shopinfo carries the shop's name, review state and type flags;
 * imset carries the IM link; sitephone is the site's phone number. shopdata holds the figures for
 * each data tab, and newslist holds the latest messages. Its nested ShopinfoBean and ImsetBean
 * share names with classes in ShopIndexBean and OrderDetailBean but are separate types.
 */
package com.telvivik.common.bean;

import java.util.List;

/**
 * The home screen's answer: the shop's state, the IM link, the site phone, the figures (one group
 * per data tab) and the latest messages.
 */
public class ShopHomeBean {
    private ShopinfoBean shopinfo;
    private ImsetBean imset;
    private String sitephone;
    /**
     * The outer list has one entry per data tab and the inner list holds that tab's name and value
     * pairs. For example, shopdata.get(1).get(0).getValue() is the second tab's first figure.
     */
    private List<List<ShopdataBean>> shopdata;
    private List<NewslistBean> newslist;

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public ImsetBean getImset() {
        return imset;
    }

    public String getSitephone() {
        return sitephone;
    }

    public List<List<ShopdataBean>> getShopdata() {
        return shopdata;
    }

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    /**
     * is_pass: "0" under review, "1" settled, "2" refused (failreason says why), "3" submitting.
     */
    public static class ShopinfoBean {
        private String shopname;
        /**
         * A String, so compare it with equals(); an unset value is null and matches none of the
         * four states.
         */
        private String is_pass;
        private String tip;
        private String failreason;
        /**
         * Same name as ShopInfoBean's openids; both are Strings kept as received.
         */
        private String openids;
        /**
         * An int, unlike the String flags beside it, so an unset value reads as 0.
         */
        private int can_paotui;

        public String getShopname() {
            return shopname;
        }

        public String getIs_pass() {
            return is_pass;
        }

        public String getTip() {
            return tip;
        }

        public String getFailreason() {
            return failreason;
        }

        public String getOpenids() {
            return openids;
        }

        public int getCan_paotui() {
            return can_paotui;
        }
    }

    /**
     * Holds only a url; unlike OrderDetailBean's ImsetBean, it has no canshow flag.
     */
    public static class ImsetBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class ShopdataBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * id, title, content and addtime are all Strings shown as sent; no parsing happens here.
     */
    public static class NewslistBean {
        private String id;
        private String title;
        private String content;
        private String addtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
