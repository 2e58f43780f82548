/*
 * Declares the four injection points. Each one receives a presenter built with the net service
 * from TakeawayModule and the view from PrensterModule, and the component caches both.
 */
package com.telvivik.takeaway.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.takeaway.StoreOperat.FreeShippingFee.FreeShippingFeeActivity;
import com.telvivik.takeaway.StoreOperat.TakeSetActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.TakeawayOperatActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz.SetYudszActivity;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent and gives the takeaway settings screens their presenters.
 */
@ControllerScope
@Component(dependencies = AppComponent.class, modules = {TakeawayModule.class, PrensterModule.class})
public interface TakeawayComponent {

    void inject(TakeawayOperatActivity activity);

    void inject(SetYudszActivity activity);

    void inject(FreeShippingFeeActivity activity);

    // The delivery, pickup and auto accept screens extend TakeSetActivity and have no overload of
    // their own, so they can be injected only here and all get a TakeSetPresenter.
    void inject(TakeSetActivity activity);
}
