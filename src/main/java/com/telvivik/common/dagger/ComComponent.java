package com.telvivik.common.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.mine.printset.PrintAddWifiActivity;
import com.telvivik.common.mine.printset.PrintWifiActivity;
import com.telvivik.common.order.remark.OrderRemarkActivity;
import com.telvivik.common.ordertakeout.HistoricalRefund.HistoricalTakeOutRefundOrderActivity;
import com.telvivik.common.ordertakeout.RefundDetail.RefundTDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailActivity;
import com.telvivik.common.ordertakeout.orderlist.OrderListFrag;
import com.telvivik.common.ordertakeout.reason.ReasonActivity;
import com.telvivik.common.ordertakeout.search.OrderTSearchFrag;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent. Each inject method gives one screen of the common module its
 * presenter and a progress dialog helper.
 */
@ControllerScope
@Component(modules = {ComModule.class, PrensterModule.class}, dependencies = AppComponent.class)
public interface ComComponent {

    void inject(LogoActivity activity);

    void inject(PrintWifiActivity activity);

    void inject(PrintAddWifiActivity activity);

    void inject(OrderRemarkActivity activity);

    // takeout orders
    void inject(OrderListFrag fragment);

    void inject(OrderTSearchFrag fragment);

    void inject(OrderDetailActivity activity);

    void inject(ReasonActivity activity);

    void inject(HistoricalTakeOutRefundOrderActivity activity);

    void inject(RefundTDetailActivity activity);
}
