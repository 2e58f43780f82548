/*
 * Holds one response of the transaction-record query as plain fields read through getters: paging
 * data, the rows of the current page, summary figures in two shapes, and the settlement states a
 * filter can pick from. Each nested type carries one part of that response. No type here has
 * setters, so other code can only read these values. Money and time values are kept as strings,
 * exactly as received, and must be parsed before any arithmetic or comparison.
 */
package com.telvivik.common.bean;

import java.util.List;

/**
 * One page of transaction records with the totals of all matching records and the settlement
 * states to filter by.
 */
public class TransactionRecordBean {
    /**
     * Paging data for this response: with num 45 and pagesize 20 there are 45/20 rounded up = 3
     * pages, and page 3 holds the last 5 rows.
     */
    private PagecontentBean pagecontent;
    /**
     * Holds only the rows of the current page, not all matching records, so on the last page it
     * can be shorter than pagesize.
     */
    private List<DatalistBean> datalist;
    /**
     * Summary figures as an open list of name and value pairs, so how many are shown is set by the
     * response and not by this class.
     */
    private List<ExttopdataBean> exttopdata;
    private ExtdataBean extdata;
    /**
     * Reuses TxstatusBean, so one id and name pair serves both as the filter choice and as its
     * label.
     */
    private List<TxstatusBean> jsstatus;

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public List<ExttopdataBean> getExttopdata() {
        return exttopdata;
    }

    public ExtdataBean getExtdata() {
        return extdata;
    }

    public List<TxstatusBean> getJsstatus() {
        return jsstatus;
    }

    /**
     * num records match; this is page "page" of "pagesize" rows.
     */
    public static class PagecontentBean {
        private int num;
        private int page;
        private int pagesize;

        public int getNum() {
            return num;
        }

        public int getPage() {
            return page;
        }

        public int getPagesize() {
            return pagesize;
        }
    }

    /**
     * One record: isjs 0 waiting, 1 settled, 2 closed.
     */
    public static class DatalistBean {
        private String dno;
        private String allcost;
        private String shopcost;
        private String rebackcost;
        private String yjin;
        private String emptycost;
        private String paytime;
        private String jsstatusname;
        /**
         * The numeric settlement state of the row, kept beside jsstatusname, which carries the
         * same state as text.
         */
        private int isjs;

        public String getDno() {
            return dno;
        }

        public String getAllcost() {
            return allcost;
        }

        public String getShopcost() {
            return shopcost;
        }

        public String getRebackcost() {
            return rebackcost;
        }

        public String getYjin() {
            return yjin;
        }

        public String getEmptycost() {
            return emptycost;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getJsstatusname() {
            return jsstatusname;
        }

        public int getIsjs() {
            return isjs;
        }
    }

    /**
     * One summary figure: its name and value.
     */
    public static class ExttopdataBean {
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
     * The shop's income and the commission of the matching records.
     */
    public static class ExtdataBean {
        private String shopcost;
        private String fenzhancost;

        public String getShopcost() {
            return shopcost;
        }

        public String getFenzhancost() {
            return fenzhancost;
        }
    }
}
