/*
 * Groups the data for a summary view: a tip string, a list of core figures, a list of id/name
 * options, and an EchartsBean with chart series and x-axis labels. Every class here is a plain
 * holder with no checks, so each list is null until it is set.
 */
package com.my.paotui.bean;

import com.telvivik.common.bean.SeriesdataBean;

import java.util.List;

public class PaoTuiDatasummaryBean {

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
     * Static nested class, so it can be created without an outer instance. Its accessors spell the
     * xAxis field as XAxis.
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
     * Each entry pairs a string id with a name; nothing enforces unique ids or a non-null name.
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
