package com.telvivik.goodshop.bean;

import java.util.List;

/**
 * The first-level deal categories, with the category the shop used last (newcatinfo) and the one
 * it uses most (maxcatinfo), each null when the shop has no deal yet.
 */
public class Good_ShopGoodsonecatlistBean {

    private CatinfoBean newcatinfo;
    private CatinfoBean maxcatinfo;
    private List<ListBean> list;

    public CatinfoBean getNewcatinfo() {
        return newcatinfo;
    }

    public CatinfoBean getMaxcatinfo() {
        return maxcatinfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A category as chosen for a deal: ids "parent,child" and names "parent-child"; havedet 1 when
     * it is a first-level category that still has children to choose from.
     */
    public static class CatinfoBean {

        private String catids;
        private String catidsname;
        private int havedet;

        public String getCatids() {
            return catids;
        }

        public String getCatidsname() {
            return catidsname;
        }

        public int getHavedet() {
            return havedet;
        }
    }

    /**
     * havedet 1: the category has second-level categories.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String img;
        private int havedet;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getHavedet() {
            return havedet;
        }
    }
}
