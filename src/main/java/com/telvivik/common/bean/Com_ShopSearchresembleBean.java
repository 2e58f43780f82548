package com.telvivik.common.bean;

import java.util.List;

/**
 * The names of all goods of a kind, filtered on the phone while the user types a search.
 */
public class Com_ShopSearchresembleBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One goods' id and name. */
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
