/*
 * The shape of the shop-pictures response. The main and surroundings lists hold image entries
 * directly. Each album wraps its own image list, together with an id, a group name and an image
 * count.
 */
package com.telvivik.common.StoreOperat.bean;

import java.util.List;

/**
 * The shop's pictures: the main pictures, the surroundings and the albums.
 */
public class ShopImgShowBean {
    private List<ImglistsBean> zhulist;
    private List<ImglistsBean> huanlist;
    private List<ShopimglistBean> shopimglist;

    public List<ImglistsBean> getZhulist() {
        return zhulist;
    }

    public List<ImglistsBean> getHuanlist() {
        return huanlist;
    }

    public List<ShopimglistBean> getShopimglist() {
        return shopimglist;
    }

    public static class ShopimglistBean {
        private String id;
        private String groupname;
        /**
         * A string stored apart from imglists; nothing here ties it to that list's size.
         */
        private String imgnum;
        private List<ImglistsBean> imglists;

        public String getId() {
            return id;
        }

        public String getGroupname() {
            return groupname;
        }

        public String getImgnum() {
            return imgnum;
        }

        public List<ImglistsBean> getImglists() {
            return imglists;
        }
    }
}
