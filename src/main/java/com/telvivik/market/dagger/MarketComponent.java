/*
 * Declares the Dagger component that performs member injection for the market screens and the base
 * library's example screens. Each screen calls its inject method to have its injected fields
 * filled from MarketModule, PrensterModule and whatever AppComponent exposes as a dependency.
 * Scoped bindings under ControllerScope live as long as one built component instance, so each
 * screen that builds its own component gets its own copies.
 */
package com.telvivik.market.dagger;

import com.telvivik.baselib.a_example.act.ExampleActivity;
import com.telvivik.baselib.a_example.frag.ExampleFrag;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.market.StoreOperat.CustomizeRulesSet.CustomizeRulesSetActivity;
import com.telvivik.market.StoreOperat.FreeShippingFee.FreeShippingFeeActivity;
import com.telvivik.market.StoreOperat.deliveryset.DeliverySetActivity;
import com.telvivik.market.StoreOperat.deliverytimeset.DeliveryTimeSetActivity;
import com.telvivik.market.StoreOperat.pickupset.PickupSetActivity;
import com.telvivik.market.StoreOperat.pickuptimeset.PickupTimeSetActivity;
import com.telvivik.market.StoreOperat.rulesset.RulesSetActivity;
import com.telvivik.market.main.MarketMainFrag;
import com.telvivik.market.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.market.order.RefundDetail.RefundDetailActivity;
import com.telvivik.market.order.RefusedRefund.RefusedRefundActivity;
import com.telvivik.market.order.ReturnAddress.ReturnAddressActivity;
import com.telvivik.market.order.kdfahuoweb.KdfahuowebActivity;
import com.telvivik.market.order.kdlog.KdlogActivity;
import com.telvivik.market.order.kuaidilist.KuaidilistActivity;
import com.telvivik.market.order.mkshopaddress.MkshopaddressActivity;
import com.telvivik.market.order.orderdetail.OrderDetailActivity;
import com.telvivik.market.order.orderlist.OrderListFrag;
import com.telvivik.market.order.ordermain.OrderMainFrag;
import com.telvivik.market.order.ordersearch.OrderSearchFrag;
import com.telvivik.market.order.ordertab.MarketOrderTabFrag;
import com.telvivik.market.order.reason.ReasonActivity;
import com.telvivik.market.order.refund.RefundOrderFrag;
import com.telvivik.market.order.remark.OrderRemarkActivity;

import dagger.Component;

/**
 * ControllerScope must differ from any scope on AppComponent, because Dagger rejects a dependent
 * component that shares its dependency's scope; an AppComponent binding is visible here only if
 * AppComponent declares a provision method for it.
 */
@ControllerScope
@Component(dependencies = AppComponent.class, modules = {MarketModule.class, PrensterModule.class})
public interface MarketComponent {

    // Dagger matches inject methods by the exact parameter type, so a new screen needs its own
    // method here; passing a subclass to a supertype's method fills only the supertype's injected
    // fields.
    void inject(ExampleActivity mainactivity);

    void inject(ExampleFrag mainactivity);

    void inject(MarketMainFrag mainFrag);

    void inject(OrderMainFrag orderMainFrag);

    void inject(OrderListFrag orderListFrag);

    void inject(OrderSearchFrag orderSearchFrag);

    void inject(RefundOrderFrag RefundOrderFrag);

    void inject(HistoricalRefundOrderActivity orderActivity);

    void inject(MarketOrderTabFrag mainFrag);

    void inject(ReasonActivity orderActivity);

    void inject(RefundDetailActivity orderActivity);

    void inject(OrderRemarkActivity orderRemarkActivity);

    void inject(RefusedRefundActivity orderActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(RulesSetActivity rulesSetActivity);

    void inject(PickupSetActivity pickupSetActivity);

    void inject(PickupTimeSetActivity pickupTimeSetActivity);

    void inject(DeliverySetActivity rulesSetActivity);

    void inject(DeliveryTimeSetActivity orderDetailActivity);

    void inject(CustomizeRulesSetActivity rulesSetActivity);

    void inject(FreeShippingFeeActivity rulesSetActivity);

    void inject(KdlogActivity kdlogActivity);

    // Parameter names play no part in injection; only the declared type selects which fields
    // Dagger fills.
    void inject(KdfahuowebActivity freeShippingFeeActivity);

    void inject(KuaidilistActivity freeShippingFeeActivity);

    void inject(ReturnAddressActivity freeShippingFeeActivity);

    void inject(MkshopaddressActivity freeShippingFeeActivity);
}
