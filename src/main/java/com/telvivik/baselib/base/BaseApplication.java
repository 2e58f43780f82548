package com.telvivik.baselib.base;

import android.app.Application;
import android.content.Context;

import com.telvivik.baselib.dagger.components.AppComponent;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps the application instance and the base URL. The AppComponent's Retrofit is built for the
 * current base URL on first use and again after the URL changes.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private static String BASE_URL;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static String getBASE_URL() {
        return BASE_URL;
    }

    public static void setBASE_URL(String baseUrl) {
        BASE_URL = baseUrl;
        appComponent = null;
    }

    public AppComponent getAppComponent() {
        if (appComponent == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            appComponent = () -> retrofit;
        }
        return appComponent;
    }
}
