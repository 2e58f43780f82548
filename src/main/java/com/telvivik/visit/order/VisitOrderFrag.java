/*
 * Shows the shop's orders for three status types, with pull to refresh and paged loading, using
 * the refund history presenter and row adapter. A tab change or resume resets to page 1 and asks
 * the presenter for that page. getOrderList then replaces or appends rows from the reply.
 * onLoadMore asks for the next page only while the last reply's totals say rows remain.
 */
package com.telvivik.visit.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.bean.PagecontentBean;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.ShopOrderlistBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;
import com.telvivik.visit.order.HistoricalRefund.HisOrderListAdapter;
import com.telvivik.visit.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.visit.order.HistoricalRefund.HistoricalRefundOrderContract;
import com.telvivik.visit.order.HistoricalRefund.HistoricalRefundOrderPresenter;
import com.telvivik.visit.order.orderdetail.OrderDetailActivity;
import com.telvivik.visit.order.warrantyrefund.WarrantyRefundOrderActivity;

import java.util.ArrayList;

/**
 * The visit shop's orders tab: its orders by status (to handle, refunding, all, under the takeout
 * tabs' names), paged and reloaded on each return; a row opens the order's detail, the links under
 * the list the refund history and the warranty repair logs.
 */
public class VisitOrderFrag extends BaseFragment<HistoricalRefundOrderPresenter> implements HistoricalRefundOrderContract.View,
        OnRefreshLoadMoreListener, OnTabSelectListener {
    /**
     * Server i_type values in tab order; onTabSelect indexes this by tab position, so
     * R.array.takeout_order_tabs must list the three tabs in this order, or a fourth tab would
     * index past the array.
     */
    private static final String[] TYPES = {"waitshopdo", "rebacking", "alloldorder"};
    private String i_type = TYPES[0];
    /**
     * Next page to request: set to 1 on refresh and raised by one after each reply.
     */
    private int page = 1;
    /**
     * Paging totals from the last reply; while null, onLoadMore reports no more data and requests
     * nothing.
     */
    private PagecontentBean pagecontentBean;
    private SmartRefreshLayout srlFefresh;
    private HisOrderListAdapter adapter;

    @Override
    public int getContentViewID() {
        return R.layout.visit_frag_order;
    }

    @Override
    public void setupFragmentComponent() {
        // inject fills the presenter field; PrensterModule(this) lets the presenter receive this
        // fragment as its view.
        DaggerVisitComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        View view = getView();
        SegmentTabLayout tabData = view.findViewById(R.id.tab_data);
        // The tab labels come from a resource array; their count and order have to match TYPES.
        tabData.setTabData(getResources().getStringArray(R.array.takeout_order_tabs));
        tabData.setOnTabSelectListener(this);
        srlFefresh = view.findViewById(R.id.srl_fefresh);
        srlFefresh.setOnRefreshLoadMoreListener(this);
        RecyclerView rv = view.findViewById(R.id.rv_refund);
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        adapter = new HisOrderListAdapter(new ArrayList<>());
        // The adapter reports ll_item taps as child clicks; getItem(position) gives the tapped
        // order, whose id is passed as the "orderid" extra.
        adapter.setOnItemChildClickListener((a, v, position) -> startActivity(new Intent(mactivity, OrderDetailActivity.class)
                .putExtra("orderid", adapter.getItem(position).getOrderid())));
        rv.setAdapter(adapter);
        view.findViewById(R.id.tv_refund_history).setOnClickListener(v -> startActivity(new Intent(mactivity, HistoricalRefundOrderActivity.class)));
        view.findViewById(R.id.tv_repair_log).setOnClickListener(v -> startActivity(new Intent(mactivity, WarrantyRefundOrderActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so changes made in a detail screen show
        // on return.
        onRefresh(srlFefresh);
    }

    @Override
    public void onTabSelect(int position) {
        // Switching tabs drops the old pages by refreshing from page 1 with the new type.
        i_type = TYPES[position];
        onRefresh(srlFefresh);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void getOrderList(ShopOrderlistBean bean) {
        pagecontentBean = bean.getPagecontent();
        // Chooses replace or append. When the reply has paging info, its own page number decides;
        // otherwise the local counter does. Example: after a refresh the reply says page 1, so the
        // rows are replaced and page becomes 2. Load more then asks for "2", that reply says page
        // 2, its rows are appended, and page becomes 3.
        if (pagecontentBean != null ? pagecontentBean.getPage() == 1 : page == 1) {
            // Puts the counter back in step when the server answers page 1 while the local counter
            // had moved on.
            page = 1;
            // setNewData takes a null list as empty, so a first page with no orders clears the
            // rows; addData is only given non-null lists.
            adapter.setNewData(bean.getOrderlist());
        } else if (bean.getOrderlist() != null) {
            adapter.addData(bean.getOrderlist());
        }
        // Raised after every reply, so it names the page the next load more will ask for.
        page++;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Always asks for page "1" with an empty search text; only the tab's type filters.
        mPresenter.getOrderList("1", i_type, "");
        // finishRefresh runs as soon as the request is sent, not when it answers, so the spinner
        // closes before the rows arrive.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Rows remain while the server total exceeds what has been served so far. With num 25,
        // page 2 and pagesize 10, 25 > 20, so page 3 is requested. After page 3, 25 > 30 fails and
        // the footer shows no more data.
        if (pagecontentBean != null && pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
            mPresenter.getOrderList(page + "", i_type, "");
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading() {
        // IView callbacks, mapped to the base fragment's dialog and a toast.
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
}
