package com.telvivik.common.bean;

import java.util.List;

/**
 * A list as the plain finance and record screens show it: a summary line and rows of title, time
 * and amount.
 */
public class FinanceListBean {
    private String total;
    private List<DatalistBean> datalist;

    public String getTotal() {
        return total;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public static class DatalistBean {
        private String title;
        private String time;
        private String cost;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getCost() {
            return cost;
        }
    }
}
