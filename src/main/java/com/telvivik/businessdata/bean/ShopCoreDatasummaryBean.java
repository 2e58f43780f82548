/*
 * Carries a shop summary as plain data: chart lists in EchartsBean, a tip string, a list of core
 * data items and a list of CxtypelistBean id and name pairs. Setters store the given references as
 * they are with no checks, so unset fields read as null.
 */
package com.telvivik.businessdata.bean;

import com.telvivik.common.bean.SeriesdataBean;

import java.util.List;

public class ShopCoreDatasummaryBean {

    private EchartsBean echarts;
    private String tip;
    private List<CoredataBean> coredata;
    private List<CxtypelistBean> cxtypelist;

    public List<CxtypelistBean> getCxtypelist() {
        return cxtypelist;
    }

    public void setCxtypelist(List<CxtypelistBean> cxtypelist) {
        this.cxtypelist = cxtypelist;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public EchartsBean getEcharts() {
        return echarts;
    }

    public void setEcharts(EchartsBean echarts) {
        this.echarts = echarts;
    }

    public List<CoredataBean> getCoredata() {
        return coredata;
    }

    public void setCoredata(List<CoredataBean> coredata) {
        this.coredata = coredata;
    }


    /**
     * Two independently set lists, seriesdata and xAxis; nothing here keeps their sizes in step,
     * so callers pairing entries by index must check that themselves.
     */
    public static class EchartsBean {

        private List<SeriesdataBean> seriesdata;
        private List<String> xAxis;

        public List<String> getXAxis() {
            return xAxis;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }

        public List<SeriesdataBean> getSeriesdata() {
            return seriesdata;
        }

        public void setSeriesdata(List<SeriesdataBean> seriesdata) {
            this.seriesdata = seriesdata;
        }
    }

    /**
     * An id and name pair, both Strings, with no check that an id is non-null or unique within
     * cxtypelist.
     */
    public static class CxtypelistBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
