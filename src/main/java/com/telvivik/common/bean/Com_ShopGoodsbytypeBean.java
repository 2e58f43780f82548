package com.telvivik.common.bean;

import java.util.List;

/**
 * One page of a goods list: the goods of a category, status tab or search.
 */
public class Com_ShopGoodsbytypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One goods: price, stock ("" when unlimited) and status ("1" on the shelf, "0" off). */
    public static class ListBean {
        private String id;
        private String name;
        private String img;
        private String cost;
        private String count;
        private String status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getCost() {
            return cost;
        }

        public String getCount() {
            return count;
        }

        public String getStatus() {
            return status;
        }
    }
}
