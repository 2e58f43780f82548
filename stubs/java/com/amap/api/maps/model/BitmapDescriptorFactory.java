// Stand-in for the AMap map (a renderer with native code): a marker icon is the bitmap itself.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static Bitmap fromBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
