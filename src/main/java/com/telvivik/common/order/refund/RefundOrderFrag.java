/*
 * Shows a paged, pull-to-refresh list of refunds using the shared group-buy row adapter. init
 * builds the list and starts the first load through onRefresh. RefundOrderPresenter fetches a page
 * and calls getOrderList, which replaces the rows on page 1 or appends them otherwise, then
 * advances the page counter. onLoadMore asks for the next page only while the last reply's totals
 * show more rows remain. The page counter and the last page info are shared state between the
 * refresh path, the load-more path and the callback.
 */
package com.telvivik.common.order.refund;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.R;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.bean.PagecontentBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.order.OrderConsumpt.OrderConsumptActivity;
import com.telvivik.common.order.RefundDetail.RefundDetailActivity;
import com.telvivik.common.order.order.OrderContract;
import com.telvivik.common.order.orderlist.OrderListAdapter;

import java.util.ArrayList;

/**
 * A paged list of refunds of one kind (alltype: rebackall, rebacksuccess, rebackcancel, or
 * orderreback for those of one order). A row opens the refund, its order link the order.
 */
public class RefundOrderFrag extends BaseFragment<RefundOrderPresenter> implements OrderContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Sent as the request's "type"; a null argument is stored as an empty string.
     */
    private final String type;
    /**
     * The list kind, sent to the server as "i_type".
     */
    private final String alltype;
    /**
     * Sent as "orderid"; it narrows the list to one order when the kind asks for that.
     */
    private final String orderid;
    private OrderListAdapter adapter;
    /**
     * Page info from the latest reply. It stays null until the first page arrives, and while it is
     * null onLoadMore reports that there is no more data.
     */
    private PagecontentBean pagecontentBean;
    /**
     * The next page to request. onRefresh resets it to 1 and each reply moves it up by one.
     */
    private int page = 1;

    /**
     * Leaves all three filters empty.
     */
    public RefundOrderFrag() {
        this("", "", "");
    }

    public RefundOrderFrag(String type, String alltype, String orderid) {
        this.type = type == null ? "" : type;
        // Unlike type, alltype and orderid are kept as given, even when null.
        this.alltype = alltype;
        this.orderid = orderid;
    }

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_order;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        SmartRefreshLayout srlFefresh = getView().findViewById(R.id.srl_fefresh);
        RecyclerView rv = getView().findViewById(R.id.rv);
        srlFefresh.setOnRefreshLoadMoreListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        adapter = new OrderListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(this);
        rv.setAdapter(adapter);
        // The first load goes through onRefresh, so page starts at 1 and the arriving rows replace
        // the empty list.
        onRefresh(srlFefresh);
    }

    @Override
    public void getOrderList(GroupBuyOrderBean data) {
        pagecontentBean = data.getPagecontent();
        // page still holds the number of the page just requested, because it only advances after
        // the rows are placed.
        if (page == 1) {
            adapter.setNewData(data.getOrderlist());
        } else {
            adapter.addData(data.getOrderlist());
        }
        // For example, once page 1 arrives page becomes 2, so the next onLoadMore asks for "2".
        page++;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // finishRefresh is called right after the asynchronous request is sent, not when the reply
        // comes back.
        mPresenter.getRebackList("1", type, alltype, orderid);
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // There are more rows while the total exceeds the rows received so far. For example, num
        // 25, page 2 and pagesize 10 gives 25 > 20, so page 3 is loaded; with num 20 the list
        // stops.
        if (pagecontentBean != null && pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
            mPresenter.getRebackList(page + "", type, alltype, orderid);
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter passed to the callback, which is the one set up in init.
        GroupBuyOrderBean.OrderlistBean bean = (GroupBuyOrderBean.OrderlistBean) adapter.getData().get(position);
        Intent intent;
        // Only the order-link view opens the order; any other child click reported by the adapter
        // opens the refund detail by the row's id.
        if (view.getId() == R.id.ll_link_order) {
            intent = new Intent(mactivity, OrderConsumptActivity.class).putExtra("orderid", bean.getOrderid());
        } else {
            intent = new Intent(mactivity, RefundDetailActivity.class).putExtra("rebackOrderId", bean.getId());
        }
        startActivity(intent);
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
}
