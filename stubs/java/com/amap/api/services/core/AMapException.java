// Stand-in for AMap search (needs AMap's servers): the success code of the search answers.
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
