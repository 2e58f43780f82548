// Stand-in for AMap geocoding (needs AMap's servers): the answer to a point's address, whose content no caller reads.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
