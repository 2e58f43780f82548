// Stand-in for RxEasyHttp (not served by the registry here): receives a request's result on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/** T is String for the raw body, otherwise the body is read as JSON into T. */
public abstract class SimpleCallBack<T> {
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
