package com.telvivik.baselib.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.dagger.components.AppComponent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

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
        initRouter();
    }

    /**
     * Registers the route groups and interceptors that arouter-compiler generated (the app's and
     * arouter-api's own) before ARouter.init, so routes resolve where ARouter finds no dex files
     * to scan.
     */
    private void initRouter() {
        for (String module : new String[]{"app", "arouterapi"}) {
            Class<?> root;
            try {
                root = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
            } catch (ClassNotFoundException e) {
                continue; // a module without routes has no root
            }
            try {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) root.getDeclaredConstructor().newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("route groups of " + module, e);
            }
        }
        try {
            // What ARouter's register plugin would call for the generated interceptor group.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("interceptors", e);
        }
        ARouter.init(this);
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
