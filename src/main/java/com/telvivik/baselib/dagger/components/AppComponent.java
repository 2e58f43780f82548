package com.telvivik.baselib.dagger.components;

import retrofit2.Retrofit;

/**
 * The application-wide component the screen components depend on. BaseApplication builds it
 * around one Retrofit for the current base URL.
 */
public interface AppComponent {

    Retrofit provideRetrofit();
}
