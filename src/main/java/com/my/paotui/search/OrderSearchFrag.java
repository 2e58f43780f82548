/*
 * Lists paotui orders matching a search text given in the "content" argument, paged through the
 * presenter with pull-to-refresh and load-more, and runs the row actions from OrderListAdapter:
 * cancel, tip, pay, refund request and calling the delivery person. The orderid field holds the
 * order of the last action and is shared by the tip dialog, the pay flow, EventBus payment results
 * and the call-state listener. Paying goes getPayMethod, then PayPopWindow, then either getPay or
 * a web page, and payment outcomes posted as string events on EventBus refresh the list or open
 * the pay error page.
 */
package com.my.paotui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.PayUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.PagecontentBean;
import com.telvivik.common.bean.PayBean;
import com.telvivik.common.order.RefundDetail.RefundDetailActivity;
import com.telvivik.common.pay.PayPopWindow;
import com.hjq.toast.ToastUtils;
import com.my.paotui.R;
import com.my.paotui.R2;
import com.my.paotui.applyback.ApplyBackActivity;
import com.my.paotui.bean.PaoTuiOrderListBean;
import com.my.paotui.dagger.DaggerPaoTuiComponent;
import com.my.paotui.dialog.TipCostDialog;
import com.my.paotui.order.orderdetail.PaoTuiOrderDetailActivity;
import com.my.paotui.order.orderlist.OrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：跑腿搜索列表
 */
public class OrderSearchFrag extends BaseFragment<OrderSearchPresenter> implements OrderSearchContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener, OrderListAdapter.onClickOperate {
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.srl_fefresh)
    SmartRefreshLayout srlFefresh;
    /**
     * Next page to request; init and refresh send 1, and getOrderList raises it after every
     * response.
     */
    int page = 1;
    private OrderListAdapter adapter;
    /**
     * orderid is the order last acted on; dopaytype is "order" or "tipcost" and decides whether
     * totalPrice takes allcost or reward_amount.
     */
    private String orderid, outPhone, dopaytype, allcost, totalPrice;
    private TipCostDialog tipCostDialog;
    private String reward_amount, content = "";
    private PagecontentBean pagecontentBean;
    private TelephonyManager telephonyManager;

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_search_order;
    }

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
    public void init() {
        // Kept so onDestroy can stop the call-state listening started in linkPsy.
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // Requires arguments to be set; a missing "content" key becomes an empty search text.
        content = getArguments().getString("content", "");
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        adapter = new OrderListAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnClickOperate(this);
        adapter.setOnItemChildClickListener(this);
        // A row tap opens the detail with the order's getId, while the cl_item child click below
        // passes getDno.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), PaoTuiOrderDetailActivity.class);
            intent.putExtra("orderid", this.adapter.getData().get(position).getId());
            startActivity(intent);
        });
        tipCostDialog = new TipCostDialog(getContext()).builder();
        tipCostDialog.setOnDialogClickListener(new TipCostDialog.OnItemClickListener() {
            @Override
            public void onSure(String cost) {
                reward_amount = cost;
                dopaytype = "tipcost";
                if (!"0".equals(reward_amount)) {
                    mPresenter.getPayMethod(orderid, "10", "tipcost");
                }
            }
        });
        // The first search load uses page 1 and the argument text.
        mPresenter.getSearchOrderList(page + "", content);
    }

    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.com_empty_search_data, (ViewGroup) rv.getParent(), false);
        // Sized to the list's current height; it is only called from getOrderList, after a
        // response has arrived and the list has been laid out.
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
        PaoTuiOrderListBean.Orderlist orderlist = (PaoTuiOrderListBean.Orderlist) adapter.getData().get(position);
        if (view.getId() == R.id.cl_item) {
            Intent intent = new Intent(mactivity, PaoTuiOrderDetailActivity.class);
            intent.putExtra("orderid", orderlist.getDno());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_link_order) {
            Intent intent = new Intent(mactivity, RefundDetailActivity.class);
            intent.putExtra("orderid", orderlist.getDno());
            startActivity(intent);
        }

    }

    @Override
    public void getOrderList(PaoTuiOrderListBean orderListBean) {
        pagecontentBean = orderListBean.getPagecontent();
        // The empty view is attached once, on the first response.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        if (orderListBean.getOrderlist() != null) {
            // On page 1 the rows are replaced, and an empty result clears them so the empty view
            // shows; later pages append. A null orderlist leaves the rows alone, but page still
            // moves on.
            if (page == 1) {
                if (orderListBean.getOrderlist().size() < 1) {
                    adapter.setNewData(null);
                } else {
                    adapter.setNewData(orderListBean.getOrderlist());
                }
            } else {
                adapter.addData(orderListBean.getOrderlist());
            }
        }
        page++;
    }

    @Override
    public void unOrder(String msg) {
        ToastUtils.show(msg);
        page = 1;
        mPresenter.getSearchOrderList(page + "", content);
    }

    @Override
    public void getPayMethod(GotopayBean gotopayBean) {
        // Example: payOrder(id, "25") sets dopaytype "order", so totalPrice is "25"; after a tip
        // of "5" it is "5".
        totalPrice = "tipcost".equals(dopaytype) ? reward_amount : allcost;
        PayPopWindow payPopWindow = new PayPopWindow(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        payPopWindow.show(gotopayBean, totalPrice, false);
        payPopWindow.setOnPayClickListener(new PayPopWindow.OnPayClickListener() {
            @Override
            public void payClick(String type, boolean isChecked, String callUrl) {
                // When the chosen method is checked and carries a URL, payment runs in the common
                // web page with the same order, type and amount; otherwise the presenter makes the
                // pay request, which is answered in getPay.
                if (isChecked && EmptyUtils.isNotEmpty(callUrl)) {
                    ARouter.getInstance()
                            .build("/common/web")
                            .withString("payname", type)
                            .withString("orderid", orderid)
                            .withString("dopaytype", dopaytype)
                            .withString("cost", totalPrice)
                            .withString("fig", "paotui")
                            .withString("url", callUrl)
                            .navigation();
                } else {
                    mPresenter.getPay(orderid, "10", type, totalPrice, dopaytype);
                }
            }

            @Override
            public void timeOutDo() {

            }

            @Override
            public void chongzhiClick() {

            }
        });
    }

    @Override
    public void getPay(PayBean payBean) {
        // Codes other than these three do nothing. Both app payments store "searchPay" as pay_type
        // before handing off, and show paotui_103 instead when payBean's support flag is 0.
        switch (payBean.getPayinfo().getCode()) {
            case "spappalipay":
                SPUtils.getInstance().put("pay_type", "searchPay");
                if (payBean.getAlipaydata().getSupport() == 0) {
                    ToastUtils.show(UiUtils.getResStr(getActivity(), R.string.paotui_103));
                } else {
                    PayUtils.ZfbPay(getActivity(), payBean.getAlipaydata().getPaydata(), payBean.getOrderid(), payBean.getOrderdno(), payBean.getCost(), "paotui", dopaytype, (ArrayList) payBean.getOrderids());
                }
                break;
            case "spwxapppay":
                SPUtils.getInstance().put("pay_type", "searchPay");
                if (payBean.getWxdata().getSupport() == 0) {
                    ToastUtils.show(UiUtils.getResStr(getActivity(), R.string.paotui_103));
                } else {
                    PayUtils.WxPay(getActivity(), payBean.getWxdata().getAppid(), payBean.getWxdata().getPartnerid(), payBean.getWxdata().getPrepayid(), payBean.getWxdata().getNoncestr(), payBean.getWxdata().getTimestamp(), payBean.getWxdata().getPackageX(), payBean.getWxdata().getSign());
                }
                break;
            // Account balance payment completes here: the list is reloaded and the success page
            // opened with the order data from payBean.
            case "spacountpay":
                onRefresh(srlFefresh);
                ARouter.getInstance()
                        .build("/common/pay/success")
                        .withString("orderdno", payBean.getOrderdno())
                        .withString("orderid", payBean.getOrderid())
                        .withString("cost", payBean.getCost())
                        .withString("fig", "paotui")
                        .withString("dopaytype", dopaytype)
                        .navigation();
                break;
        }
    }

    /**
     * Receives string events on the main thread; both "searchPaySuccess" and "searchPayError"
     * reload the list from page 1, while "searchListPayError" opens the pay error page with the
     * last orderid and totalPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(String messageEvent) {
        if (TextUtils.equals("searchPaySuccess", messageEvent)) {
            onRefresh(srlFefresh);
        } else if (TextUtils.equals("searchPayError", messageEvent)) {
            onRefresh(srlFefresh);
        } else if (TextUtils.equals("searchListPayError", messageEvent)) {
            ARouter.getInstance()
                    .build("/common/pay/error")
                    .withString("orderid", orderid)
                    .withString("cost", totalPrice)
                    .withString("type", "paotui")
                    .withString("dopaytype", dopaytype)
                    .navigation();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getSearchOrderList(page + "", content);
        // The refresh indicator is finished right after the request is sent, not when the response
        // arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Nothing is requested until the first response sets pagecontentBean.
        if (pagecontentBean != null) {
            // More pages exist while num > page × pagesize: with num 25 and pagesize 10, page 2
            // gives 25 > 20 and loads, while page 3 gives 25 > 30, false, and shows no more data.
            if (!(pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize())) {
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mPresenter.getSearchOrderList(page + "", content);
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is checked first because EventBus rejects a second registration of the same
        // subscriber.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when init never ran; otherwise this stops call-state updates before the fragment
        // goes away.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void printOrder(String orderid) {
        this.orderid = orderid;
    }

    @Override
    public void setShopdoordertwo(String orderid, String shopid, String orderno, String status) {
        this.orderid = orderid;
    }

    @Override
    public void setShopdoorderthree(String orderid, String shopid, String orderno) {

    }

    @Override
    public void setShopdoorderone(String orderid, String shopid) {
        this.orderid = orderid;
    }

    @Override
    public void addCost(String orderid, int pos) {
        this.orderid = orderid;
        // Shows the tip dialog with that row's tip options; its onSure then starts a "tipcost"
        // payment for this orderid.
        tipCostDialog.show(adapter.getData().get(pos).getTiplist());
    }

    @Override
    public void cancelOrder(String orderid) {
        this.orderid = orderid;
        // The presenter's answer arrives in unOrder, which reloads the list.
        mPresenter.unOrder(orderid);
    }

    @Override
    public void rebackOrder(String orderId) {
        Intent intent = new Intent(getContext(), ApplyBackActivity.class);
        intent.putExtra("orderid", orderId);
        startActivity(intent);
    }

    @Override
    public void linkPsy(String orderphone, String orderid) {
        // outPhone is matched by the listener below; listening starts after the dial call and
        // lasts until onDestroy.
        this.outPhone = orderphone;
        this.orderid = orderid;
        AppUtils.callPhone(getContext(), orderphone);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);//开始监听状态
    }

    @Override
    public void payOrder(String orderid, String allcost) {
        this.orderid = orderid;
        // Sets the "order" flow, so the pay amount used later is allcost rather than a tip.
        dopaytype = "order";
        this.allcost = allcost;
        mPresenter.getPayMethod(orderid, "10", dopaytype);
    }

    /**
     * Sends one calllog for the linkPsy order when the line goes off-hook, then clears outPhone so
     * later off-hook states send nothing more until the next linkPsy.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            switch (state) {
                // 空闲状态
                case TelephonyManager.CALL_STATE_IDLE:
                    LoggerUtils.d("***空闲状态中****");
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LoggerUtils.d("***通话中****");
                    // Besides the dialled call going off-hook, an incoming call whose number
                    // equals the phone last dialled through linkPsy sends calllog.
                    if (EmptyUtils.isNotEmpty(outPhone) && outPhone.equals(phoneNumber)) {
                        mPresenter.calllog(orderid, outPhone, "2");
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LoggerUtils.d("***振铃中****");
                    if (EmptyUtils.isNotEmpty(outPhone)) {
                        mPresenter.calllog(orderid, outPhone, "2");
                        outPhone = null;
                    }
                    break;
            }
        }
    };
}
