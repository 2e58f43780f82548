package com.telvivik.market.order.ordermain;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.market.R;
import com.telvivik.market.order.orderlist.OrderListFrag;
import com.telvivik.market.order.ordersearch.OrderSearchFrag;
import com.telvivik.market.order.ordertab.MarketOrderTabFrag;
import com.telvivik.market.order.refund.RefundOrderFrag;

/**
 * The market shop's orders tab: the orders by status (MarketOrderTabFrag), all orders over a date
 * range (OrderListFrag), the finished refunds (RefundOrderFrag) and the order search, one at a
 * time under a tab strip. Each page is added the first time its tab is chosen.
 */
@Route(path = "/market/ordermain")
public class OrderMainFrag extends BaseFragment<BasePresenter> implements TabLayout.OnTabSelectedListener {
    private final Fragment[] pages = new Fragment[4];
    private int shown;

    @Override
    public int getContentViewID() {
        return R.layout.market_frag_order_main;
    }

    @Override
    public void setupFragmentComponent() {
    }

    @Override
    public void init() {
        pages[0] = new MarketOrderTabFrag();
        pages[1] = new OrderListFrag("alloldorder");
        pages[2] = new RefundOrderFrag();
        pages[3] = new OrderSearchFrag();
        TabLayout tabs = getView().findViewById(R.id.tab_order);
        for (int title : new int[]{R.string.market_tab_orders, R.string.market_tab_all, R.string.com_s124, R.string.com_order_search}) {
            tabs.addTab(tabs.newTab().setText(title), false);
        }
        tabs.addOnTabSelectedListener(this);
        tabs.getTabAt(0).select();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Fragment to = pages[tab.getPosition()];
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().hide(pages[shown]);
        if (!to.isAdded()) {
            ft.add(R.id.fl_order, to);
        }
        shown = tab.getPosition();
        ft.show(to).commitAllowingStateLoss();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
