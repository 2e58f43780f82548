// Stand-in for AMap geocoding (needs AMap's servers): names become points, and points addresses, through the backend stand-in's map/geocode and map/regeocode over its seeded areas and places.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.SearchStandIn;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationAsyn(RegeocodeQuery query) {
        SearchStandIn.ask("regeocode", RegeocodeResult.class, (result, code) -> listener.onRegeocodeSearched(result, code),
                "lat", query.point.getLatitude(), "lng", query.point.getLongitude(), "radius", query.radius);
    }

    public final void getFromLocationNameAsyn(GeocodeQuery query) {
        SearchStandIn.ask("geocode", GeocodeResult.class, (result, code) -> listener.onGeocodeSearched(result, code),
                "address", query.name, "city", query.city);
    }
}
