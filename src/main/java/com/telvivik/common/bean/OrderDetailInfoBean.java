package com.telvivik.common.bean;

import java.util.List;

/**
 * An order's bill: the amount the shop gets and the lines it is made of (name and amount).
 */
public class OrderDetailInfoBean {
    private String earning_cost;
    private List<ItemBean> list;

    public String getEarning_cost() {
        return earning_cost;
    }

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
