package com.telvivik.market.net;

import com.telvivik.baselib.utils.AppUtils;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * What the market presenters' calls share: the logged-in form fields and the threads.
 */
public final class MarketCalls {
    private MarketCalls() {
    }

    /** The login fields plus the given pairs (name, value, name, value …). */
    public static HashMap<String, String> map(String... fields) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        return map;
    }

    /** Runs the call off the main thread and answers on it. */
    public static <T> Observable<T> io(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
