package com.telvivik.common.bean;

import java.util.List;

/**
 * The rows of a store goods' spec combinations asked for, each with its price, stock, weight,
 * article number and barcode.
 */
public class Com_ShopgoodsgginfoBean {
    private List<DetBean> det;

    public List<DetBean> getDet() {
        return det;
    }

    /** One combination: gg_ids its value ids joined by ",", gg_id and last_attrname its last value. */
    public static class DetBean {
        private String gg_ids;
        private String gg_id;
        private String last_attrname;
        private String cost;
        private String count;
        private String weight;
        private String artnum;
        private String bartype;

        public String getGg_ids() {
            return gg_ids;
        }

        public String getGg_id() {
            return gg_id;
        }

        public String getLast_attrname() {
            return last_attrname;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getArtnum() {
            return artnum;
        }

        public void setArtnum(String artnum) {
            this.artnum = artnum;
        }

        public String getBartype() {
            return bartype;
        }

        public void setBartype(String bartype) {
            this.bartype = bartype;
        }
    }
}
