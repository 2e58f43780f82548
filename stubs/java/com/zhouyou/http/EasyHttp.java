// Stand-in for RxEasyHttp (not served by the registry here): an HTTP client on OkHttp that sends GET queries or POST forms with the common params to the base URL, retries network failures, and hands the body to the callback on the main thread.
package com.zhouyou.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.BaseRequest;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Application sContext;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HttpParams commonParams = new HttpParams();
    private String baseUrl;
    private String tag = "EasyHttp";
    private boolean debug;
    private long readTimeOut = 60_000, writeTimeOut = 60_000, connectTimeout = 60_000;
    /**
     * The retry fields start at 0, so a failed call is not retried until they are set, where the
     * library retries three times by default.
     */
    private int retryCount, retryDelay, retryIncreaseDelay;
    private OkHttpClient client;

    public static void init(Application app) {
        sContext = app;
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static BaseRequest get(String url) {
        return new BaseRequest(url, false);
    }

    public static BaseRequest post(String url) {
        return new BaseRequest(url, true);
    }

    public EasyHttp setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    /** Bodies go to the callback as strings or through Gson; no converter is needed. */
    public EasyHttp addConverterFactory(Converter.Factory factory) {
        return this;
    }

    public EasyHttp debug(String tag, boolean debug) {
        this.tag = tag;
        this.debug = debug;
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long ms) {
        readTimeOut = ms;
        client = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long ms) {
        writeTimeOut = ms;
        client = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long ms) {
        connectTimeout = ms;
        client = null;
        return this;
    }

    public EasyHttp setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public EasyHttp setRetryDelay(int ms) {
        retryDelay = ms;
        return this;
    }

    public EasyHttp setRetryIncreaseDelay(int ms) {
        retryIncreaseDelay = ms;
        return this;
    }

    /** Nothing is cached (CacheMode.NO_CACHE), so the cache settings below change nothing. */
    public EasyHttp setCacheMode(CacheMode mode) {
        return this;
    }

    public EasyHttp setCacheTime(long time) {
        return this;
    }

    public EasyHttp setCacheDiskConverter(SerializableDiskConverter converter) {
        return this;
    }

    public EasyHttp setCacheMaxSize(long size) {
        return this;
    }

    public EasyHttp setCacheVersion(int version) {
        return this;
    }

    public EasyHttp addCommonParams(HttpParams params) {
        commonParams.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }

    /** Called by BaseRequest: a relative url is resolved against the base URL. */
    public <T> void execute(String url, boolean post, HttpParams params, SimpleCallBack<T> callBack) {
        HttpUrl httpUrl = baseUrl == null ? HttpUrl.parse(url) : HttpUrl.get(baseUrl).resolve(url);
        if (httpUrl == null) {
            mainHandler.post(() -> callBack.onError(new ApiException(new IllegalArgumentException("bad url: " + url), -1)));
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>(commonParams.urlParamsMap);
        fields.putAll(params.urlParamsMap);
        Request.Builder request = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : fields.entrySet()) form.add(e.getKey(), e.getValue());
            request.url(httpUrl).post(form.build());
        } else {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) query.addQueryParameter(e.getKey(), e.getValue());
            request.url(query.build());
        }
        send(request.build(), callBack, 0);
    }

    private <T> void send(Request request, SimpleCallBack<T> callBack, int attempt) {
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (debug) Log.d(tag, request.method() + " " + request.url() + " failed: " + e);
                if (attempt < retryCount) {
                    mainHandler.postDelayed(() -> send(request, callBack, attempt + 1), retryDelay + (long) attempt * retryIncreaseDelay);
                } else {
                    mainHandler.post(() -> callBack.onError(new ApiException(e, -1)));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody b = response.body()) {
                    body = b == null ? "" : b.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (debug) Log.d(tag, request.method() + " " + request.url() + " -> " + response.code() + " " + body);
                if (!response.isSuccessful()) {
                    ApiException error = new ApiException(new IOException("HTTP " + response.code()), response.code());
                    mainHandler.post(() -> callBack.onError(error));
                    return;
                }
                T result;
                try {
                    // The whole body is converted and passed on, while the library by default
                    // reads it as an ApiResult with code, msg and data and passes on only the
                    // data.
                    result = convert(body, callBack);
                } catch (RuntimeException e) {
                    mainHandler.post(() -> callBack.onError(new ApiException(e, response.code())));
                    return;
                }
                mainHandler.post(() -> callBack.onSuccess(result));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(String body, SimpleCallBack<T> callBack) {
        Type superType = callBack.getClass().getGenericSuperclass();
        Type type = superType instanceof ParameterizedType ? ((ParameterizedType) superType).getActualTypeArguments()[0] : String.class;
        return type == String.class ? (T) body : new Gson().fromJson(body, type);
    }
}
