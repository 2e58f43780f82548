package com.telvivik.common.bean;

import java.util.List;

/**
 * The finance overview: the shop's balance and figures, the income trend and the latest daily bills.
 */
public class FinanceInfoBean {
    private ShopinfoBean shopinfo;
    private ExtdataBean extdata;
    private List<BilllistBean> billlist;

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public ExtdataBean getExtdata() {
        return extdata;
    }

    public List<BilllistBean> getBilllist() {
        return billlist;
    }

    /**
     * Balance, platform money, amount waiting for settlement, today's income; tiptx is why
     * withdrawing is refused (empty when allowed), tipname explains the amount waiting.
     */
    public static class ShopinfoBean {
        private String shopcost;
        private String ptshopcost;
        private String daijscost;
        private String dayshopcost;
        private String tiptx;
        private String tipname;

        public String getShopcost() {
            return shopcost;
        }

        public String getPtshopcost() {
            return ptshopcost;
        }

        public String getDaijscost() {
            return daijscost;
        }

        public String getDayshopcost() {
            return dayshopcost;
        }

        public String getTiptx() {
            return tiptx;
        }

        public String getTipname() {
            return tipname;
        }
    }

    public static class ExtdataBean {
        private List<String> xAxis;
        private List<SeriesdataBean> seriesdata;

        public List<String> getXAxis() {
            return xAxis;
        }

        public List<SeriesdataBean> getSeriesdata() {
            return seriesdata;
        }
    }

    /**
     * One day's bill: its date, the settled amount and the bill's id.
     */
    public static class BilllistBean {
        private String jstimeformat;
        private String onlinecost;
        private String order_id;

        public String getJstimeformat() {
            return jstimeformat;
        }

        public String getOnlinecost() {
            return onlinecost;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
