// Stand-in for AMap search (needs AMap's servers): a place found by the backend stand-in, its title, address, point, city and district.
package com.amap.api.services.core;

public class PoiItem {
    private final String snippet;
    private final LatLonPoint point;
    private String title, cityName, adCode, adName;

    public PoiItem(LatLonPoint point, String snippet) {
        this.point = point;
        this.snippet = snippet;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdName() {
        return adName;
    }
}
