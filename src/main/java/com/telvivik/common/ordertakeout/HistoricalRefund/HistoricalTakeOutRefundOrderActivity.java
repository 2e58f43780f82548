/*
 * Lists refunds page by page using the takeout order row adapter. No operate listener is set, so
 * each row's operation bar stays hidden. init reads the order id, builds the list and asks
 * OrderDetailPresenter.getRebackList for page 1. The reply arrives in getOrderList, which uses the
 * page number echoed in the reply, not the local counter, to choose between replacing and
 * appending rows and to decide whether more pages exist. Refresh resets the counter to 1 and
 * load-more increments it before requesting. The adapter's countdown timers are cancelled when the
 * activity is destroyed.
 */
package com.telvivik.common.ordertakeout.HistoricalRefund;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderListBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.ordertakeout.RefundDetail.RefundTDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailContract;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailPresenter;
import com.telvivik.common.ordertakeout.orderlist.OrderListAdapter;

import java.util.ArrayList;

/**
 * The refunds of the takeout order in the "orderid" extra or, with an empty orderid, the shop's
 * refunds already answered; paged, a row opens its refund.
 */
public class HistoricalTakeOutRefundOrderActivity extends BaseActivity<OrderDetailPresenter>
        implements OrderDetailContract.RefundListView, OnRefreshLoadMoreListener {
    /**
     * Kept so getOrderList can end the load-more state when a reply arrives.
     */
    private SmartRefreshLayout srlFefresh;
    private OrderListAdapter adapter;
    private String orderid;
    /**
     * Page last requested; onRefresh sets it back to 1.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_takeout_refund_list;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_s124));
        // A missing extra becomes an empty string, which is then sent as the order id.
        orderid = getIntent().getStringExtra("orderid") == null ? "" : getIntent().getStringExtra("orderid");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The activity serves as the adapter's Context for string resources and inflating views.
        adapter = new OrderListAdapter(new ArrayList<>(), this);
        // The empty-data view appears while the adapter holds no rows, including before the first
        // reply.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.com_empty_search_data, (ViewGroup) rv.getParent(), false));
        // Reads the adapter's data at tap time, so the position maps to the row as currently
        // listed.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, RefundTDetailActivity.class)
                .putExtra("rebackOrderId", adapter.getData().get(position).getId())));
        rv.setAdapter(adapter);
        srlFefresh = findViewById(R.id.srl_fefresh);
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // The first load calls the presenter directly, without resetting the refresh layout's
        // state.
        mPresenter.getRebackList(orderid, page);
    }

    @Override
    public void getOrderList(OrderListBean bean) {
        OrderListBean.PagecontentBean pages = bean.getPagecontent();
        // Decided from the page number the server returns, so any reply for page 1 replaces the
        // rows.
        if (pages.getPage() == 1) {
            adapter.setNewData(bean.getOrderlist());
        } else {
            adapter.addData(bean.getOrderlist());
        }
        // For example, num 45, page 2 and pagesize 20 gives 45 > 40, so more can load; at page 3,
        // 45 > 60 fails and the footer shows no more data.
        if (pages.getNum() > pages.getPage() * pages.getPagesize()) {
            srlFefresh.finishLoadMore();
        } else {
            srlFefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clears an earlier no-more-data state so load-more works again after a refresh.
        refreshLayout.resetNoMoreData();
        mPresenter.getRebackList(orderid, page);
        // Ended right after sending, not when the reply arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increments, so after page 1 the first load-more asks for page 2.
        mPresenter.getRebackList(orderid, ++page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdowns the rows started, since each keeps ticking and writing to its row's
        // view otherwise.
        adapter.cancelAllTimers();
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
        ToastUtils(msg);
    }
}
