package com.telvivik.visit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A visit shop's operation settings: open state and hours, auto accept, service range and its
 * categories. Passed whole to the service range screen.
 */
public class VisitShopSetBean implements Serializable {
    private String is_open;
    private String is_openname;
    private String time_set;
    private String opentime;
    private String shour;
    private String ehour;
    private String shopdomake;
    private String psrange_type;
    private List<PsrangeareaBean> psrange_area;
    private String onecatinfo;
    private String twocatinfo;

    public String getIs_open() {
        return is_open;
    }

    public String getIs_openname() {
        return is_openname;
    }

    public String getTime_set() {
        return time_set;
    }

    public String getOpentime() {
        return opentime;
    }

    public String getShour() {
        return shour;
    }

    public String getEhour() {
        return ehour;
    }

    public String getShopdomake() {
        return shopdomake;
    }

    public String getPsrange_type() {
        return psrange_type;
    }

    public List<PsrangeareaBean> getPsrange_area() {
        return psrange_area;
    }

    public String getOnecatinfo() {
        return onecatinfo;
    }

    public String getTwocatinfo() {
        return twocatinfo;
    }

    /**
     * One area of a custom service range.
     */
    public static class PsrangeareaBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
