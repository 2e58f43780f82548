/*
 * Shows one paged list of group-buy orders, filtered by the i_type given at construction, with
 * pull-to-refresh and load-more driven through OrderPresenter. Each resume and each refresh
 * restarts at page 1. getOrderList replaces or appends the adapter data and advances page, and
 * onLoadMore uses the last paging info to decide whether to ask for more. Taps on item views open
 * detail, refund-history or linked-order screens. A phone button in a row starts a call and
 * listens to the call state so the call can be reported through calllog; onDestroy removes the
 * listener.
 */
package com.telvivik.common.order.order;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.baselib.view.MyFooter;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.bean.PagecontentBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.common.order.OrderConsumpt.OrderConsumptActivity;
import com.telvivik.common.order.RefundDetail.RefundDetailActivity;
import com.telvivik.common.order.orderlist.OrderListAdapter;
import com.telvivik.common.order.ordersearch.OrderSearchListAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFrag extends BaseFragment<OrderPresenter> implements OrderContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.srl_fefresh)
    SmartRefreshLayout srlFefresh;

    private OrderListAdapter adapter;
    /**
     * After a first-page load this holds the same list the adapter shows, because the response
     * list is handed to the adapter directly.
     */
    private List<GroupBuyOrderBean.OrderlistBean> orderData = new ArrayList();
    private MyFooter footer;
    /**
     * Paging info from the most recent response; it stays null until the first response arrives,
     * and until then onLoadMore does nothing.
     */
    private PagecontentBean pagecontentBean;
    /**
     * Filter sent with every list request; the no-arg constructor leaves it empty.
     */
    private String i_type = "";
    TelephonyManager telephonyManager;
    /**
     * Number dialed by the last call; it is cleared after the off-hook report so later state
     * changes do not report it again.
     */
    private String outPhone;
    private String orderid;
    private String pereasonType;//操作类型  1 呼出

    public OrderFrag() {
    }

    public OrderFrag(String i_type) {
        this.i_type = i_type;
    }

    int tab = 0;
    /**
     * Next page to request: onRefresh resets it to 1 and each response increments it. For example,
     * a refresh requests page 1, its response sets page to 2, and the next load-more asks for page
     * 2.
     */
    int page = 1;

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_order;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // The footer is shown only while loading more and is hidden on refresh.
        footer = (MyFooter) srlFefresh.getRefreshFooter();
        // Kept so that onDestroy can stop the call-state listening started by a row's phone
        // button.
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        adapter = new OrderListAdapter(orderData);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnClickOperate(new OrderSearchListAdapter.onClickOperate() {
            // 拨打电话，并监听通话状态以上报通话记录
            @Override
            public void linkPhone(String orderid, String outPhone) {
                // Saved for the call-state listener, which reports this order and number when the
                // call state changes.
                OrderFrag.this.orderid = orderid;
                OrderFrag.this.outPhone = outPhone;
                pereasonType = "1";
                AppUtils.callPhone(getActivity(), outPhone);
                // Listening starts after the call is placed; events reach phoneStateListener until
                // onDestroy passes LISTEN_NONE.
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from a detail screen shows current
        // data.
        onRefresh(srlFefresh);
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data, which is the list on screen, so the cast
        // matches the list OrderListAdapter was built with.
        GroupBuyOrderBean.OrderlistBean orderlistBean = (GroupBuyOrderBean.OrderlistBean) adapter.getData().get(position);
        if (view.getId() == R.id.cl_item) {//item
            // Ordertype 2 opens the refund detail keyed by rebackOrderId; any other type opens the
            // consumption detail.
            if (orderlistBean.getOrdertype() == 2) {//退款订单
                Intent intent = new Intent(mactivity, RefundDetailActivity.class);
                intent.putExtra("rebackOrderId", orderlistBean.getId());
                startActivity(intent);
            } else {//其他订单
                Intent intent = new Intent(mactivity, OrderConsumptActivity.class);
                intent.putExtra("orderid", orderlistBean.getId());
                startActivity(intent);
            }

        } else if (view.getId() == R.id.ll_refund) {//退款记录
            Intent intent = new Intent(mactivity, HistoricalRefundOrderActivity.class);
            intent.putExtra("type", "group");
            intent.putExtra("orderid", orderlistBean.getId());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_link_order) {//关联订单
            // Uses getOrderid, the linked order's id, rather than this row's getId.
            Intent intent = new Intent(mactivity, OrderConsumptActivity.class);
            intent.putExtra("orderid", orderlistBean.getOrderid());
            startActivity(intent);

        }
    }


    @Override
    public void getOrderList(GroupBuyOrderBean data) {
        pagecontentBean = data.getPagecontent();
        List<GroupBuyOrderBean.OrderlistBean> orderlist = data.getOrderlist();
        if (orderlist != null) {
            // Page 1 replaces the data and later pages append to it. A null orderlist changes
            // nothing, but page still advances below.
            if (page == 1) {
                orderData = orderlist;
                adapter.setNewData(orderlist);
            } else {
                // orderData is the adapter's own list, so addData updates it as well
                adapter.addData(orderlist);
            }
        }
        page++;

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        footer.setVisibility(View.GONE);
        page = 1;
        mPresenter.getOrderList(page + "", i_type);
        // The refresh indicator closes as soon as the request is sent, not when the response
        // arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        footer.setVisibility(View.VISIBLE);
        if (pagecontentBean != null) {
            // Uses the paging info from the last response. Example: with num 35 and pagesize 10,
            // page 3 gives 35 > 30, so another page is requested; page 4 gives 35 < 40, so
            // loading stops. Before any response, pagecontentBean is null and neither branch runs.
            if (pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
                mPresenter.getOrderList(page + "", i_type);
                // The load-more indicator also closes right after the request is sent.
                refreshLayout.finishLoadMore();
            } else {
                // Keeps the footer following the last item while the no-more-data state is shown.
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (telephonyManager != null) {
            // Stops call-state callbacks so the listener no longer calls this fragment's presenter
            // after destroy.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**********
     * 电话相关
     *************************/

    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        // Runs for every call-state change once linkPhone starts listening; orderid, outPhone and
        // pereasonType come from the most recent linkPhone call.
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://空闲
                    LoggerUtils.d("***空闲状态中****");

                    break;
                case TelephonyManager.CALL_STATE_RINGING://振铃
                    LoggerUtils.d("***通话中****");
                    // The call is reported when the dialed call goes off-hook, or when a ringing
                    // state arrives with a number equal to the dialed one. The idle state only logs.
                    if (EmptyUtils.isNotEmpty(outPhone) && outPhone.equals(incomingNumber)) {
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                    }

                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://接通
                    LoggerUtils.d("***振铃中****");
                    // Clearing outPhone makes the first off-hook event the only off-hook report
                    // for this call; a ringing event for the same number that comes earlier adds
                    // its own report.
                    if (EmptyUtils.isNotEmpty(outPhone)) {
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                        outPhone = null;
                    }
                    break;
            }

        }
    };
}
