/*
 * Wires the visit screens to their dependencies with Dagger, in ControllerScope. The component
 * depends on AppComponent and uses VisitModule for the net service. PrensterModule is built around
 * the screen itself. A screen such as VisitOrderFrag builds the component in
 * setupFragmentComponent, passing getAppComponent() and new PrensterModule(this), then calls the
 * inject overload that matches its own class.
 */
package com.telvivik.visit.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.visit.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.visit.order.RefundDetail.RefundDetailActivity;
import com.telvivik.visit.order.VisitOrderFrag;
import com.telvivik.visit.order.historyrepairlog.HistoryrepairlogFrag;
import com.telvivik.visit.order.orderdetail.OrderDetailActivity;
import com.telvivik.visit.order.shopstafflist.ShopstafflistActivity;
import com.telvivik.visit.order.warrantyrefund.WarrantyRefundOrderActivity;
import com.telvivik.visit.visitoperat.SetShopActivity;
import com.telvivik.visit.visitoperat.VisitOperatActivity;
import com.telvivik.visit.visitoperat.setfwff.SetFwffActivity;
import com.telvivik.visit.visitoperat.setydsz.SetYdszActivity;
import com.telvivik.visit.visitoperat.setydsz.setydtime.SetYdtimeActivity;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent. Each inject method gives one visit screen its presenter and a
 * progress dialog helper.
 */
@ControllerScope
@Component(dependencies = AppComponent.class, modules = {VisitModule.class, PrensterModule.class})
public interface VisitComponent {

    // Dagger injects only the members visible on the parameter's declared type, so each screen
    // needs an overload with its exact class, and a new screen must be added here.
    void inject(VisitOperatActivity activity);

    void inject(SetFwffActivity activity);

    void inject(SetYdszActivity activity);

    void inject(SetYdtimeActivity activity);

    void inject(SetShopActivity activity);

    void inject(ShopstafflistActivity activity);

    void inject(HistoricalRefundOrderActivity activity);

    void inject(RefundDetailActivity activity);

    void inject(WarrantyRefundOrderActivity activity);

    void inject(OrderDetailActivity activity);

    // The fragments share this component with the activities; each fragment builds its own
    // instance per setup call.
    void inject(HistoryrepairlogFrag frag);

    void inject(VisitOrderFrag frag);
}
