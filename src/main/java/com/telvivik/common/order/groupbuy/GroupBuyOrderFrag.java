/*
 * Hosts the group-buy order screen: three order list pages in a ViewPager2 behind a sliding tab
 * strip whose titles and count badges come from the server. init builds the pages and asks the
 * presenter for the order data. The presenter answers through getOrderList, which stores the nav
 * list and calls initTab to bind the tabs once and refresh the badges every time. EventBus events,
 * registered in onCreate and removed in onDestroy, trigger reloads or jump to a tab. A jump that
 * arrives before the views exist is kept in tabIndex and applied when the tabs are first bound.
 */
package com.telvivik.common.order.groupbuy;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.view.tablayout.SlidingTabLayout2;
import com.telvivik.baselib.view.tablayout.listener.OnTabSelectListener;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.bean.NavlistBean;
import com.telvivik.common.bean.RefreshTitleEvenBean;
import com.telvivik.common.bean.UpdateOrderStateSelectBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.order.orderlist.OrderGroupbuyListFrag;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 团购订单页 fragment
 * </pre>
 */
public class GroupBuyOrderFrag extends BaseFragment<GroupBuyOrderPresenter>
        implements GroupBuyOrderContract.View, OnTabSelectListener {
    @BindView(R2.id.tab_data)
    SlidingTabLayout2 tabData;
    @BindView(R2.id.viewpager)
    ViewPager2 viewpager;

    /**
     * Pages in tab order; title i and badge i come from navList entry i, so those entries line up
     * with these pages by position.
     */
    private ArrayList<Fragment> mFragments;
    private int lastIndex;
    /**
     * Latest nav entries from the server; replaced on each response and read by initTab for titles
     * and badge counts.
     */
    private List<NavlistBean> navList = new ArrayList<>();
    /**
     * Tab requested before the tab strip existed; initTab applies it and resets it to 0. The value
     * 0 needs no action because it is already the default page.
     */
    private int tabIndex = 0;

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_groupbuy_order;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void init() {
        mFragments = new ArrayList<>();
        mFragments.add(new OrderGroupbuyListFrag("waituse"));//待使用
        mFragments.add(new OrderGroupbuyListFrag("rebacking"));//退款中
        mFragments.add(new OrderGroupbuyListFrag("alloldorder"));//全部订单
        // A limit equal to the page count (3) keeps every page created off screen, so switching
        // tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(mFragments.size());
        tabData.setOnTabSelectListener(this);
        String content = "";
        // First request; its response reaches getOrderList(GroupBuyOrderBean), which builds the
        // tabs.
        mPresenter.getOrderList("1","",content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStateSelect(String type){
        // Only the string "100" reloads the tab data; any other String posted on the bus is
        // ignored here.
        if("100".equals(type)){
            String content = "";
            mPresenter.getOrderList("1", "", content);
        }
    }
    //跳转到选中的 tab
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateStateSelect(UpdateOrderStateSelectBean bean) {
        // The event is sticky, so a jump posted before this fragment registered is still
        // delivered. At that point, such as registration in onCreate, the views are not bound yet,
        // so the index is stored instead. A position of -1 means the third tab, index 2.
        if (tabData == null) {
            tabIndex = bean.getPosition() == -1 ? 2 : bean.getPosition();
        } else if (bean.getPosition() == -1) {
            tabData.setCurrentTab(2);
            viewpager.setCurrentItem(2);
        } else {
            tabData.setCurrentTab(bean.getPosition());
            viewpager.setCurrentItem(bean.getPosition());
        }
    }

    /*订单操作后刷新 操作*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStateSelect(RefreshTitleEvenBean eventData) {
        // Any RefreshTitleEvenBean reloads the tab titles and badges; the event's content is not
        // read.
        String content = "";
        mPresenter.getOrderList("1", "", content);
    }


    private void initTab() {
        // Titles are collected only while mlist is empty, so the tab strip is bound to the pager
        // just once and later responses only update the badges.
        if(mlist.size()<1){
            if (navList != null) {
                for (NavlistBean navlistBean:navList
                     ) {
                    mlist.add(navlistBean.getName());
                }
                String[] navs = new String[mlist.size()];
                mlist.toArray(navs);
                // Binds titles, pager and pages together: titles follow navList order and pages
                // follow mFragments order.
                tabData.setViewPager( viewpager, navs, getActivity(), mFragments);
                if (tabIndex > 0) {
                    tabData.setCurrentTab(tabIndex);
                    viewpager.setCurrentItem(tabIndex);
                    tabIndex = 0;
                }
            }
        }

        // One badge per tab. For example, an entry with num 3 shows 3 on that tab, while num 0 or
        // less hides the badge.
        for (int i = 0; i < navList.size(); i++) {
            NavlistBean navlistBean = navList.get(i);
            if (navlistBean.getNum() > 0) {
                tabData.showMsg(i, navlistBean.getNum());
                tabData.setMsgMargin(i, -8, 10);
            } else {
                tabData.hideMsg(i);
            }
        }
        // Keeps the tab strip in step when the user swipes pages; tab taps go the other way
        // through onTabSelect.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabData.setCurrentTab(position);

            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {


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

    /**
     * Tab titles gathered by initTab; this list is non-empty after the first successful bind and
     * is never cleared.
     */
    private List<String> mlist = new ArrayList<>();
    @Override
    public void getOrderList(GroupBuyOrderBean data) {
        // Called by the presenter after each successful load, whether it came from init or from
        // one of the reload events.
        navList = data.getNavlist();
        initTab();

    }
}
