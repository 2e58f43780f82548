// Stand-in for AMap place search (needs AMap's servers): the backend stand-in's map/poi finds the seeded places by keyword and city, near the bound's centre when one is set, nearest first, one page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchStandIn;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum;

        /**
         * The type argument is not kept, so places are not filtered by category as AMap's search
         * does.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        /**
         * distanceSort is not kept, so it has no effect on the order of the answer.
         */
        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        SearchStandIn.ask("poi", PoiResult.class, (result, code) -> {
            if (result != null) result.query = query;
            listener.onPoiSearched(result, code);
        }, "keyword", query.keyword, "city", query.city, "page", query.pageNum, "size", query.pageSize,
                "lat", bound == null ? "" : bound.center.getLatitude(), "lng", bound == null ? "" : bound.center.getLongitude(),
                "radius", bound == null ? "" : bound.radius);
    }
}
