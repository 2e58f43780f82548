// Stand-in for AMap's search servers (not reachable here): the search classes post their query to the backend stand-in's map calls (appnew.php?c=map) over OkHttp and get the parsed answer on the main thread, with code 1000, or null with 1804 (what the real SDK reports here without its servers) when the call fails.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class SearchStandIn {
    public interface Answer<T> {
        void on(T result, int code);
    }

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** fields: name, value, name, value … */
    public static <T> void ask(String act, Class<T> type, Answer<T> answer, Object... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add((String) fields[i], String.valueOf(fields[i + 1]));
        }
        Request request = new Request.Builder().url("https://api.partner.example/appnew.php?c=map&act=" + act).post(form.build()).build();
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> answer.on(null, 1804));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                JsonObject body = gson.fromJson(response.body().string(), JsonObject.class);
                T result = body.get("error").getAsBoolean() ? null : gson.fromJson(body.get("msg"), type);
                MAIN.post(() -> answer.on(result, result == null ? 1804 : AMapException.CODE_AMAP_SUCCESS));
            }
        });
    }
}
