// Stand-in for the AMap map (a renderer with native code): markers are not drawn.
package com.amap.api.maps.model;

public class Marker {
    public void setPosition(LatLng position) {
    }

    public void setVisible(boolean visible) {
    }
}
