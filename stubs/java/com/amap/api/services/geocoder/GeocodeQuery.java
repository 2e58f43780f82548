// Stand-in for AMap geocoding (needs AMap's servers): a name to look up, and the city to look in.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String name;
    final String city;

    public GeocodeQuery(String name, String city) {
        this.name = name;
        this.city = city;
    }
}
