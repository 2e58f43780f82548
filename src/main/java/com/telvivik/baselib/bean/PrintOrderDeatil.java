/*
 * Carries an order as the server lays it out for a receipt, read from JSON by field name. Most
 * rows are name/value pairs held in lists of OrdercostBean; the goods part is a nested object with
 * item rows and two more name/value lists. Serializable lets the whole tree be put into an Intent
 * or Bundle as one value.
 */
package com.telvivik.baselib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order laid out for a receipt: head lines, order rows, goods, costs, remark and buyer rows.
 */
public class PrintOrderDeatil implements Serializable {
    private String headtopcontent;
    private String headbtcontent;
    private List<OrdercostBean> dnotime;
    private GoodsinfoBean goodsinfo;
    private String content;
    private List<OrdercostBean> userinfo;
    /**
     * Read as an int, so a missing field stays 0.
     */
    private int is_autoprint;

    public String getHeadtopcontent() {
        return headtopcontent;
    }

    public String getHeadbtcontent() {
        return headbtcontent;
    }

    public List<OrdercostBean> getDnotime() {
        return dnotime;
    }

    public GoodsinfoBean getGoodsinfo() {
        return goodsinfo;
    }

    public String getContent() {
        return content;
    }

    public List<OrdercostBean> getUserinfo() {
        return userinfo;
    }

    public int getIs_autoprint() {
        return is_autoprint;
    }

    /**
     * Nested types must be Serializable too, or writing the outer object fails with
     * NotSerializableException.
     */
    public static class GoodsinfoBean implements Serializable {
        private List<DetBean> det;
        private List<OrdercostBean> costdetail;
        private List<OrdercostBean> ordercost;

        public List<DetBean> getDet() {
            return det;
        }

        public List<OrdercostBean> getCostdetail() {
            return costdetail;
        }

        public List<OrdercostBean> getOrdercost() {
            return ordercost;
        }
    }

    /** One goods row: name, count and amount. */
    public static class DetBean implements Serializable {
        private String goodsname;
        /**
         * Count and amount are held as strings, so they print as received with no number
         * formatting.
         */
        private String goodscount;
        private String goodssum;

        public String getGoodsname() {
            return goodsname;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public String getGoodssum() {
            return goodssum;
        }
    }

    /** A name/value row. */
    public static class OrdercostBean implements Serializable {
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
