// Stand-in for AMap geocoding (needs AMap's servers): the areas and places the backend stand-in found for a name.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private List<GeocodeAddress> list;

    public List<GeocodeAddress> getGeocodeAddressList() {
        return list;
    }
}
