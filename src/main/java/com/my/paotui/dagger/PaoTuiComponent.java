/*
 * Declares the Dagger graph of the errand module under ControllerScope. PaoTuiModule supplies the
 * net service and PrensterModule the view. There is one inject overload per screen type, and Java
 * picks the overload by the argument's static type. A subclass therefore reaches the overload of
 * its nearest listed parent, for example GHandOrderActivity gets the HandOrderActivity one.
 */
package com.my.paotui.dagger;

import com.my.paotui.applyback.ApplyBackActivity;
import com.my.paotui.editget.EditGetAddressActivity;
import com.my.paotui.editshop.EditAddressActivity;
import com.my.paotui.handorder.HandOrderActivity;
import com.my.paotui.order.orderdetail.PaoTuiOrderDetailActivity;
import com.my.paotui.order.orderlist.PaoTuiOrderListFrag;
import com.my.paotui.order.ordermenu.PaoTuiOrderTabFrag;
import com.my.paotui.orderlog.TimeLogActivity;
import com.my.paotui.reback.RebackDetailActivity;
import com.my.paotui.search.OrderSearchFrag;
import com.my.paotui.shopaddress.ShopAddressActivity;
import com.my.paotui.tongji.PaoTuiTongjiActivity;
import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent. Each inject method gives one errand screen its presenter and a
 * progress dialog helper.
 */
@ControllerScope
@Component(dependencies = AppComponent.class, modules = {PaoTuiModule.class, PrensterModule.class})
public interface PaoTuiComponent {

    void inject(PaoTuiOrderTabFrag frag);

    void inject(PaoTuiOrderListFrag frag);

    void inject(OrderSearchFrag frag);

    void inject(PaoTuiOrderDetailActivity activity);

    // A HandOrderActivity subclass passed as its own type also resolves here.
    void inject(HandOrderActivity activity);

    void inject(EditAddressActivity activity);

    // Shares the presenter type of EditAddressActivity.
    void inject(EditGetAddressActivity activity);

    void inject(ShopAddressActivity activity);

    void inject(TimeLogActivity activity);

    void inject(RebackDetailActivity activity);

    void inject(ApplyBackActivity activity);

    void inject(PaoTuiTongjiActivity activity);
}
