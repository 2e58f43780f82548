package com.telvivik.baselib.dagger.modules;

import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.scope.ControllerScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen being injected to its presenter as IView.
 */
@Module
public class PrensterModule {
    private final IView view;

    public PrensterModule(IView view) {
        this.view = view;
    }

    @ControllerScope
    @Provides
    IView providerView() {
        return view;
    }
}
