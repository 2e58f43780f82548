package com.telvivik.common.bean;

import java.util.List;

/**
 * A shop's goods categories of one kind, in their order.
 */
public class Com_ShopGoodstypelistBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One category: its id and name. */
    public static class ListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
