/*
 * Builds KuaidilistPresenter for dependency injection from two providers. get asks both providers
 * for a value on every call and constructs a new presenter, so each call returns a distinct
 * instance. create only wraps the providers, and newInstance builds straight from values that are
 * already available.
 */
package com.telvivik.market.order.kuaidilist;

import com.telvivik.baselib.base.IView;
import com.telvivik.market.net.MarketNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KuaidilistPresenter_Factory implements Factory<KuaidilistPresenter> {
    private final Provider<IView> iViewProvider;
    private final Provider<MarketNetService> netServiceProvider;

    public KuaidilistPresenter_Factory(Provider<IView> iViewProvider,
                                   Provider<MarketNetService> netServiceProvider) {
        this.iViewProvider = iViewProvider;
        this.netServiceProvider = netServiceProvider;
    }

    @Override
    public KuaidilistPresenter get() {
        // The view provider must yield an object that implements KuaidilistContract.View, or the
        // cast in the presenter constructor throws.
        return newInstance(iViewProvider.get(), netServiceProvider.get());
    }

    public static KuaidilistPresenter_Factory create(Provider<IView> iViewProvider,
                                                  Provider<MarketNetService> netServiceProvider) {
        return new KuaidilistPresenter_Factory(iViewProvider, netServiceProvider);
    }

    public static KuaidilistPresenter newInstance(IView iView, MarketNetService netService) {
        return new KuaidilistPresenter(iView, netService);
    }
}
