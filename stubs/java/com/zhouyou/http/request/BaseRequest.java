// Stand-in for RxEasyHttp (not served by the registry here): one GET or POST request with its fields.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;

public class BaseRequest {
    private final String url;
    private final boolean post;
    private final HttpParams params = new HttpParams();

    public BaseRequest(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public BaseRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** Sends the request in the background; the callback runs on the main thread. */
    public <T> void execute(SimpleCallBack<T> callBack) {
        EasyHttp.getInstance().execute(url, post, params, callBack);
    }
}
