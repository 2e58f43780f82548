/*
 * Shows paged order search results for a keyword taken from the fragment arguments, and records
 * calls placed to buyers from those results. init wires the refresh layout, list and adapter, then
 * asks the presenter for page 1. The presenter answers through getOrderList, which replaces or
 * appends rows and advances the page counter that refresh and load-more reuse. A "linkbuyuser"
 * button in a row reaches linkPhone, which dials and registers phoneStateListener; when that call
 * goes off-hook, or the same number rings in, the presenter logs it. onDestroy unregisters the
 * listener, and row taps open refund detail, consumption or refund history screens.
 */
package com.telvivik.common.order.ordersearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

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
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.bean.PagecontentBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.common.order.OrderConsumpt.OrderConsumptActivity;
import com.telvivik.common.order.RefundDetail.RefundDetailActivity;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchFrag extends BaseFragment<OrderSearchPresenter> implements OrderSearchContract.View ,
        BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.srl_fefresh)
    SmartRefreshLayout srlFefresh;

    int tab = 0;
    /**
     * Next page number to request. It starts at 1 and is incremented after every response the
     * presenter delivers, even an empty one.
     */
    int page = 1;
    /**
     * Search keyword sent with every page request. It is an empty string when the arguments carry
     * no "content".
     */
    private String content = "";
    /***
     * 打电话 监听手机的回拨
     */
    private String orderid;
    /**
     * Number most recently dialled from a row. It is cleared once the off-hook state logs it, so
     * later off-hook events log nothing until linkPhone sets a new number.
     */
    private String outPhone;
    /**
     * Sent to the presenter as the calltype field. linkPhone sets it to "1".
     */
    private String pereasonType;
    TelephonyManager telephonyManager;
    private OrderSearchListAdapter adapter;

    private List<GroupBuyOrderBean.OrderlistBean> orderData = new ArrayList<>();
    /**
     * Paging info from the latest response, read by onLoadMore. It is null until the first
     * response, so load-more does nothing before then.
     */
    private PagecontentBean pagecontentBean;

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_search_order;
    }
    @Override
    public void setupFragmentComponent() {
        // Builds the Dagger component with this fragment handed to PrensterModule and injects this
        // fragment's fields.
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // Arguments must be set before init runs. A missing "content" key falls back to an empty
        // keyword.
        Bundle bundle = getArguments();
        content = bundle.getString("content","");
        telephonyManager = (TelephonyManager) mactivity.getSystemService(Context.TELEPHONY_SERVICE);
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        // Puts a 10dp gap, converted to pixels, between rows.
        rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        adapter = new OrderSearchListAdapter(orderData);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnClickOperate(new OrderSearchListAdapter.onClickOperate(){
            @Override
            public void linkPhone(String orderId, String phone) {
                orderid = orderId;
                /***打电话设置*/
                outPhone = phone;
                pereasonType = "1";
                AppUtils.callPhone(getActivity(), outPhone);
                // The listener is registered only after dialling, so call states are watched only
                // once a buyer has been called from this list.
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }

        });
        // First request; the page number is sent as a string.
        mPresenter.getSearchOrderList(""+page,content);
    }

    @Override
    public void onDestroy() {
        if (telephonyManager != null) {
            // LISTEN_NONE stops call-state callbacks, so the listener no longer calls the
            // presenter once the fragment is destroyed.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    private View getEmptyView() {
        // Inflated against the list's parent for layout params only, without being attached. Its
        // height is then set to the list's current height so the placeholder fills the list area.
        View view = getLayoutInflater().inflate(R.layout.com_empty_search_data, (ViewGroup) rv.getParent(), false);
        view.getLayoutParams().height = rv.getHeight();
        return view;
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
        // The position indexes the adapter's current data, which is what the row was bound from.
        GroupBuyOrderBean.OrderlistBean bean = (GroupBuyOrderBean.OrderlistBean) adapter.getData().get(position);
        if (view.getId() == R.id.cl_item) {
            // For the row body, ordertype 2 opens refund detail with the row id as
            // "rebackOrderId". Every other type opens the consumption screen with the row id as
            // "orderid".
            if (bean.getOrdertype() == 2) {
                Intent intent = new Intent(mactivity, RefundDetailActivity.class);
                intent.putExtra("rebackOrderId", bean.getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(mactivity, OrderConsumptActivity.class);
                intent.putExtra("orderid", bean.getId());
                startActivity(intent);
            }
        } else if (view.getId() == R.id.ll_refund) {
            Intent intent = new Intent(mactivity, HistoricalRefundOrderActivity.class);
            intent.putExtra("orderid", bean.getId());
            intent.putExtra("type", bean.getShoptype());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_link_order) {
            Intent intent = new Intent(mactivity, OrderConsumptActivity.class);
            // Unlike the row body, this passes the linked order's id (getOrderid), not the row's
            // own id (getId).
            intent.putExtra("orderid", bean.getOrderid());
            startActivity(intent);
        }

    }

    /**
     * Example: with page 1, a response of 3 rows replaces the list and page becomes 2; a following
     * response of 2 rows is appended and page becomes 3. A null list changes no rows but still
     * advances page.
     */
    @Override
    public void getOrderList(GroupBuyOrderBean bean) {
        pagecontentBean = bean.getPagecontent();
        List<GroupBuyOrderBean.OrderlistBean> orderlist = bean.getOrderlist();
        int size = orderlist == null ? 0 : orderlist.size();
        // The empty view is created once and reused for later responses.
        if (adapter.getEmptyView() == null)
            adapter.setEmptyView(getEmptyView());
        if (orderlist != null) {
            if (page == 1) {
                if (size < 1) {
                    // An empty first page clears the list, so the adapter shows the empty view.
                    adapter.setNewData(null);
                } else {
                    orderData = new ArrayList<>(orderlist);
                    adapter.setNewData(orderlist);
                }
            } else {
                orderData.addAll(orderlist);
                adapter.addData(orderlist);
            }
        }
        page++;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the list instead of appending to it. The
        // refresh indicator is finished right away, without waiting for that response.
        page = 1;
        mPresenter.getSearchOrderList(""+page,content);
        refreshLayout.finishRefresh();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (pagecontentBean != null) {
            // Compares the server's total with rows covered so far. Example: num 25, page 2,
            // pagesize 10 gives 25 > 20, so the next page is requested; with num 20 the test fails
            // and the footer shows no more data.
            if (pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
                mPresenter.getSearchOrderList(""+page,content);
                refreshLayout.finishLoadMore();
            } else {
                // Keeps the footer just below the last row once there is no more data.
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }
    /**
     * 电话状态监听类
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            //  当电话拨号完成或者呼入时响应的函数
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: // 空闲
                    LoggerUtils.d("***\u7a7a\u95f2\u72b6\u6001\u4e2d****");
                    break;
                case TelephonyManager.CALL_STATE_RINGING: // 来电 判断是否为回拨
                    LoggerUtils.d("***\u901a\u8bdd\u4e2d****");
                    // Besides the dialled call going off-hook, a ringing call from the number last
                    // dialled is logged, together with that order id and the calltype set in
                    // linkPhone.
                    if (EmptyUtils.isNotEmpty(outPhone) && outPhone.equals(incomingNumber)) {
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LoggerUtils.d("***\u632f\u94c3\u4e2d****");
                    if (EmptyUtils.isNotEmpty(outPhone)) {
                        // Logs the call once and clears outPhone, so repeated off-hook events do
                        // not log it again.
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                        outPhone = null;
                    }
                    break;
            }
        }
    };
}
