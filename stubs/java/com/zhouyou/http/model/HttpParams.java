// Stand-in for RxEasyHttp (not served by the registry here): form or query fields of a request, in order.
package com.zhouyou.http.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HttpParams implements Serializable {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    /** A null key or value is left out. */
    public void put(String key, String value) {
        if (key != null && value != null) urlParamsMap.put(key, value);
    }
}
