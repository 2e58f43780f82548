package com.telvivik.goodshop.bean;

import java.util.List;

/**
 * A first-level category's children, with the one the shop uses most under it (maxcatinfo, null
 * when none).
 */
public class Good_ShopGoodstwocatlistBean {

    private Good_ShopGoodsonecatlistBean.CatinfoBean maxcatinfo;
    private List<ListBean> list;

    public Good_ShopGoodsonecatlistBean.CatinfoBean getMaxcatinfo() {
        return maxcatinfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
