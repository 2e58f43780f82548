/*
 * Declares a Dagger component in ControllerScope that takes shared objects from AppComponent and
 * bindings from BusDataModule and PrensterModule. Each inject method fills the injectable members
 * of one of five activities or of the main fragment.
 */
package com.telvivik.businessdata.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.businessdata.catering.CateringActivity;
import com.telvivik.businessdata.coreindex.CoreIndexActivity;
import com.telvivik.businessdata.main.BusDataMainActivity;
import com.telvivik.businessdata.main.BusDataMainFrag;
import com.telvivik.businessdata.marketing.MarketingActivity;
import com.telvivik.businessdata.workertj.WorkertjActivity;

import dagger.Component;

@ControllerScope
@Component(dependencies=AppComponent.class,modules = {BusDataModule.class, PrensterModule.class})
public interface BusDataComponent {

    // Overloads are chosen by the argument's static type, so callers must pass the concrete screen
    // type for its members to be filled.
    void inject(BusDataMainActivity activity);

    void inject(BusDataMainFrag frag);

    void inject(CoreIndexActivity activity);

    void inject(MarketingActivity activity);

    void inject(CateringActivity activity);

    void inject(WorkertjActivity activity);
}
