// Stand-in for AMap's POI search (its servers can't be reached here): the keyword is looked up in a few seeded places, within the query's city when one is given; the answer comes on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /** title, address, latitude, longitude, city, district, district code. */
    private static final String[][] PLACES = {
            {"西湖文化广场", "杭州市下城区中山北路", "30.2770", "120.1650", "杭州市", "下城区", "330103"},
            {"武林广场", "杭州市下城区武林广场1号", "30.2720", "120.1620", "杭州市", "下城区", "330103"},
            {"杭州东站", "杭州市江干区天城路1号", "30.2906", "120.2127", "杭州市", "江干区", "330104"},
            {"杭州市民中心", "杭州市江干区市民街200号", "30.2466", "120.2091", "杭州市", "江干区", "330104"},
            {"西溪湿地", "杭州市西湖区天目山路518号", "30.2700", "120.0640", "杭州市", "西湖区", "330106"},
            {"人民广场", "上海市黄浦区人民大道", "31.2304", "121.4737", "上海市", "黄浦区", "310101"},
            {"东方明珠", "上海市浦东新区世纪大道1号", "31.2397", "121.4998", "上海市", "浦东新区", "310115"},
    };

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (String[] p : PLACES) {
            boolean inCity = query.city == null || query.city.isEmpty() || p[4].startsWith(query.city.replace("市", ""));
            if (inCity && (p[0].contains(query.keyWord) || p[1].contains(query.keyWord)) && pois.size() < query.pageSize) {
                PoiItem item = new PoiItem(p[0], new LatLonPoint(Double.parseDouble(p[2]), Double.parseDouble(p[3])), p[0], p[1]);
                item.setCityName(p[4]);
                item.setAdName(p[5]);
                item.setAdCode(p[6]);
                pois.add(item);
            }
        }
        PoiResult result = new PoiResult(query, pois);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyWord;
        final String city;
        int pageSize = 20;

        public Query(String keyWord, String ctgr, String city) {
            this.keyWord = keyWord;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
        }
    }
}
