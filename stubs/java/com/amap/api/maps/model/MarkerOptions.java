// Stand-in for the AMap map (a renderer with native code): markers are not drawn, so their options are not kept.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(Bitmap icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
