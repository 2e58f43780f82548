/*
 * Searches market orders and routes taps on the results. init builds an empty list and wires the
 * search button to OrderSearchPresenter.searchOrder. Each result replaces the list. A child-view
 * tap picks the target screen first by which child view was tapped and then by the row's
 * ordertype.
 */
package com.telvivik.market.order.ordersearch;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.bean.OrderListBean;
import com.telvivik.market.dagger.DaggerMarketComponent;
import com.telvivik.market.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.market.order.RefundDetail.RefundDetailActivity;
import com.telvivik.market.order.orderdetail.OrderDetailActivity;
import com.telvivik.market.order.ordertab.OrderListAdapter;

/**
 * Searches the market orders for the typed order number, buyer or phone; a found row opens its
 * detail, its refunds or its linked order.
 */
public class OrderSearchFrag extends BaseFragment<OrderSearchPresenter> implements OrderSearchContract.View, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Starts with no data and has its contents replaced by each search result.
     */
    protected OrderListAdapter adapter;

    @Override
    public int getContentViewID() {
        return R.layout.market_frag_search;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerMarketComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initList();
        EditText edtSearch = getView().findViewById(R.id.edt_search);
        // The search text is read and trimmed at tap time; an empty query is sent as is.
        getView().findViewById(R.id.tv_search).setOnClickListener(v -> mPresenter.searchOrder(edtSearch.getText().toString().trim()));
    }

    protected void initList() {
        RecyclerView rv = getView().findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        // Null data gives an empty list until the first result arrives.
        adapter = new OrderListAdapter(null);
        adapter.setOnItemChildClickListener(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void getOrderList(OrderListBean bean) {
        // setNewData replaces rather than appends, so each search shows only its own results.
        adapter.setNewData(bean.getOrderlist());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderListBean.OrderlistBean bean = this.adapter.getData().get(position);
        Intent intent;
        // The refund and linked-order views are checked before ordertype, so they win on any row.
        // Other child taps open a RefundDetailActivity when ordertype is 2, and an
        // OrderDetailActivity with the row's own id otherwise.
        if (view.getId() == R.id.ll_refund) {
            // The row's own id is passed as the order id whose refunds are listed.
            intent = new Intent(mactivity, HistoricalRefundOrderActivity.class).putExtra("orderid", bean.getId());
        } else if (view.getId() == R.id.ll_link_order) {
            // The linked order is opened through the row's orderid, not its id.
            intent = new Intent(mactivity, OrderDetailActivity.class).putExtra("orderid", bean.getOrderid());
        } else if (bean.getOrdertype() == 2) {
            intent = new Intent(mactivity, RefundDetailActivity.class).putExtra("rebackOrderId", bean.getId());
        } else {
            intent = new Intent(mactivity, OrderDetailActivity.class).putExtra("orderid", bean.getId());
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
        // Uses the hjq ToastUtils directly, since a fragment has no inherited toast helper here.
        ToastUtils.show(msg);
    }
}
