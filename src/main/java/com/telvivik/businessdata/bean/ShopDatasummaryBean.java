package com.telvivik.businessdata.bean;

import java.util.List;

/**
 * Today's business summary: the paid amounts of today and yesterday, four figures (paid, refunded,
 * pickup orders and order amount) and the two day curves. is_showfd is 1 when the shop has
 * branches; is_normal is handed on to the detail screens.
 */
public class ShopDatasummaryBean {

    private ActualcostBean actualcost;
    private List<CoredataBean> actualdata;
    private ShopCoreDatasummaryBean.EchartsBean echarts;
    private int is_normal;
    private int is_showfd;
    private String tip;

    public ActualcostBean getActualcost() {
        return actualcost;
    }

    public List<CoredataBean> getActualdata() {
        return actualdata;
    }

    public ShopCoreDatasummaryBean.EchartsBean getEcharts() {
        return echarts;
    }

    public int getIs_normal() {
        return is_normal;
    }

    public int getIs_showfd() {
        return is_showfd;
    }

    public String getTip() {
        return tip;
    }

    public static class ActualcostBean {

        private String all_cost;
        private String yesall_cost;

        public String getAll_cost() {
            return all_cost;
        }

        public String getYesall_cost() {
            return yesall_cost;
        }
    }
}
