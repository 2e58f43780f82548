// Stand-in for AMap search (needs AMap's servers): a place found by the backend stand-in, its address and point.
package com.amap.api.services.core;

public class PoiItem {
    private final String snippet;
    private final LatLonPoint point;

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
}
