package com.brirorex.map.bean;

import java.util.List;

/**
 * The registration stations' area tree: provinces with their cities, cities with their districts.
 */
public class ApplyArealistBean {
    private List<Arealist> arealist;

    public List<Arealist> getArealist() {
        return arealist;
    }

    /** One area at any level; cityList is filled on provinces, areaList on cities. */
    public static class Arealist {
        private String code;
        private String name;
        private String lat;
        private String lng;
        private List<Arealist> cityList;
        private List<Arealist> areaList;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public List<Arealist> getCityList() {
            return cityList;
        }

        public List<Arealist> getAreaList() {
            return areaList;
        }
    }
}
