/*
 * Shows the order list as tabs over a ViewPager2, with one list page per navigation entry. On init
 * the presenter fetches page "1", and the result arrives in getNavList. That method builds the
 * titles and pages, links the tab strip to the pager, sets the tip banner and then calls initTab
 * for badges and page sync. EventBus events, registered from onCreate to onDestroy and handled on
 * the main thread, later refresh the badges, the banner or the selected tab. A tab choice that
 * arrives before the views are bound is parked in tabIndex and applied later by initTab.
 */
package com.my.paotui.order.ordermenu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.view.tablayout.SlidingTabLayout2;
import com.telvivik.baselib.view.tablayout.listener.OnTabSelectListener;
import com.telvivik.common.bean.NavlistBean;
import com.telvivik.common.bean.UpdateOrderStateSelectBean;
import com.hjq.toast.ToastUtils;
import com.my.paotui.R;
import com.my.paotui.R2;
import com.my.paotui.bean.PaoTuiOrderListBean;
import com.my.paotui.bean.PaoTuiRefreshEventBean;
import com.my.paotui.bean.PaoTuidpztEventBean;
import com.my.paotui.dagger.DaggerPaoTuiComponent;
import com.my.paotui.order.orderlist.PaoTuiOrderListFrag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaoTuiOrderTabFrag extends BaseFragment<PaoTuiOrderTabPresenter> implements PaoTuiOrderTabContract.View, OnTabSelectListener {
    @BindView(R2.id.tab_data)
    SlidingTabLayout2 tabData;
    @BindView(R2.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R2.id.tv_text_tips)
    TextView tvTextTips;
    @BindView(R2.id.tv_close)
    TextView tv_close;
    @BindView(R2.id.ll_layout_tips)
    LinearLayout llLayoutTips;

    /**
     * Tab titles, appended in nav-list order by getNavList and turned into the array handed to the
     * tab strip.
     */
    private final ArrayList<String> tabsString = new ArrayList<>();
    /**
     * One list page per nav entry, with the same order and index as tabsString.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab to select once the views exist; 0 means nothing is pending, since initTab only acts on
     * values above 0.
     */
    private int tabIndex = 0;
    /**
     * Kept so initTab can unregister the previous callback before adding a new one; without that,
     * each refresh would stack another listener.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public void setupFragmentComponent() {
        DaggerPaoTuiComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a second registration from throwing, and registering this
        // early lets the sticky tab-select event arrive before the views are bound.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.paotui_frag_order_list;
    }

    @Override
    public void init() {
        // Closing only hides the banner; a later shop-status event or list load can show it again.
        tv_close.setOnClickListener(v -> {
            llLayoutTips.setVisibility(View.GONE);

        });
        // Loads the first page; the reply reaches getNavList, which builds every tab.
        mPresenter.getOrderList("1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStateSelect(PaoTuiRefreshEventBean bean) {
        tabsString.clear();
        initTab(bean.getNavlist());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSelect(PaoTuidpztEventBean bean) {
        // Banner priority: a closed shop (is_end "1") shows the server tip; otherwise cost_notice
        // 1 shows the fixed low-balance text; anything else hides the banner.
        if ("1".equals(bean.getShopstatusBean().getIs_end())) {
            llLayoutTips.setVisibility(View.VISIBLE);
            tvTextTips.setText(bean.getShopstatusBean().getTip());
        } else {
            if (bean.getShopstatusBean().getCost_notice() == 1) {
                llLayoutTips.setVisibility(View.VISIBLE);
                tvTextTips.setText("您的发单账户余额已不足，请尽快充值!");
            } else {
                llLayoutTips.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateStateSelect(UpdateOrderStateSelectBean bean) {
        // Position -1 selects tab 3. If the tab strip is still null, as when the sticky event is
        // delivered at registration, the index is stored instead; for example, -1 sets tabIndex to
        // 3 and initTab selects tab 3 later.
        if (bean.getPosition() == -1) {
            if (tabData != null) {
                tabData.setCurrentTab(3);
                viewpager.setCurrentItem(3);
            } else {
                tabIndex = 3;
            }
        } else {
            if (tabData != null) {
                tabData.setCurrentTab(bean.getPosition());
                viewpager.setCurrentItem(bean.getPosition());
            } else {
                tabIndex = bean.getPosition();
            }
        }
    }

    private void initTab(List<NavlistBean> navlist) {
        // Badge index i is applied to tab i, so nav entries must be in tab order; a null list
        // skips the badges but still installs the page callback.
        for (int i = 0; navlist != null && i < navlist.size(); i++) {
            NavlistBean item = navlist.get(i);
            if (item.getNum() > 0) {
                tabData.showMsg(i, item.getNum());
                tabData.setMsgMargin(i, -8, 10);
            } else {
                tabData.hideMsg(i);
            }
        }

        if (pageChangeCallback != null) {
            viewpager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // Keeps the tab strip in step when the user swipes pages; onTabSelect covers the other
        // direction.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabData.setCurrentTab(position);
            }
        };
        viewpager.registerOnPageChangeCallback(pageChangeCallback);
        // Applies a tab choice that arrived before the views existed, then clears it so later
        // refreshes don't jump back to it.
        if (tabIndex > 0) {
            tabData.setCurrentTab(tabIndex);
            viewpager.setCurrentItem(tabIndex);
            tabIndex = 0;
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getNavList(PaoTuiOrderListBean bean) {
        if (bean.getNavlist() != null) {
            for (NavlistBean item : bean.getNavlist()) {
                tabsString.add(item.getName());
                PaoTuiOrderListFrag frag = new PaoTuiOrderListFrag(item.getType());
                mFragments.add(frag);
            }
        }
        String[] tabs = tabsString.toArray(new String[tabsString.size()]);
        // ViewPager2 rejects an offscreen limit of 0, so the limit is set only when there are
        // pages; it keeps every page alive, e.g. five tabs give a limit of 5.
        if (!mFragments.isEmpty()) {
            viewpager.setOffscreenPageLimit(mFragments.size());
        }
        tabData.setViewPager(viewpager, tabs, getActivity(), mFragments);
        tabData.setOnTabSelectListener(this);
        // Same banner rule as updateSelect, but shop status and cost_notice are read from the list
        // bean.
        if ("1".equals(bean.getShopstatus().getIs_end())) {
            llLayoutTips.setVisibility(View.VISIBLE);
            tvTextTips.setText(bean.getShopstatus().getTip());
        } else {
            if (bean.getCost_notice() == 1) {
                llLayoutTips.setVisibility(View.VISIBLE);
                tvTextTips.setText("您的发单账户余额已不足，请尽快充值!");
            } else {
                llLayoutTips.setVisibility(View.GONE);
            }
        }
        // Runs after the tab strip is linked to the pager, then applies the badges, page sync and
        // any pending tab.
        initTab(bean.getNavlist());
    }

    @Override
    public void onTabSelect(int position) {
        // Moves the pager to the tapped tab.
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
