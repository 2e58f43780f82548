package com.my.paotui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The errand price rule: the base cost covers basejuli km and basekg kg; each distance step
 * (julirulearr) and weight step (weightarr) adds its cost per km or kg within the step; timearr
 * holds the time steps of time-priced errands; specialtimelist adds a surcharge in its hours.
 */
public class PriceruleBean implements Serializable {
    private String basecost;
    private String basejuli;
    private String basekg;
    private String snapdesc;
    private List<StepBean> julirulearr;
    private List<StepBean> weightarr;
    private List<StepBean> timearr;
    private List<SpecialtimeBean> specialtimelist;
    private List<String> tiplist;

    public String getBasecost() {
        return basecost;
    }

    public String getBasejuli() {
        return basejuli;
    }

    public String getBasekg() {
        return basekg;
    }

    public String getSnapdesc() {
        return snapdesc;
    }

    public List<StepBean> getJulirulearr() {
        return julirulearr;
    }

    public List<StepBean> getWeightarr() {
        return weightarr;
    }

    public List<StepBean> getTimearr() {
        return timearr;
    }

    public List<SpecialtimeBean> getSpecialtimelist() {
        return specialtimelist;
    }

    public List<String> getTiplist() {
        return tiplist;
    }

    /**
     * From start up to end (an empty end: no upper limit), cost per unit.
     */
    public static class StepBean implements Serializable {
        private String start;
        private String end;
        private String cost;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getCost() {
            return cost;
        }
    }

    public static class SpecialtimeBean implements Serializable {
        private String starttime;
        private String endtime;
        private String cost;

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getCost() {
            return cost;
        }
    }
}
