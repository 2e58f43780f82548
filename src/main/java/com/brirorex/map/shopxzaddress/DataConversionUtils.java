package com.brirorex.map.shopxzaddress;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * Turns a location fix into the place the map screen keeps as the user's own position.
 */
public class DataConversionUtils {

    public static PoiItem changeToPoiItem(AMapLocation location) {
        return new PoiItem(new LatLonPoint(location.getLatitude(), location.getLongitude()), "");
    }
}
