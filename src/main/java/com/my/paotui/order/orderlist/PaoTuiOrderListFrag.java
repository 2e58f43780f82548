/*
 * Shows one tab of errand orders for a shop, chosen by a filter key, and lets each row start
 * payment, tipping, calling, printing, cancelling, refunding or staff screens. List requests go
 * out through the presenter, and the replies come back through the View callbacks, which replace
 * or append rows and broadcast tab and shop status over EventBus. Row actions first store the
 * order id, amount and payment kind in shared fields; the presenter's replies and later EventBus
 * payment messages then read those same fields. Most results, and each resume, reload the list
 * from page one. A phone-state listener logs calls placed to a courier.
 */
package com.my.paotui.order.orderlist;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.telvivik.baselib.view.MyFooter;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.common.bean.PagecontentBean;
import com.telvivik.common.bean.PayBean;
import com.telvivik.common.bean.UpdateOrderStateSelectBean;
import com.telvivik.common.order.RefundDetail.RefundDetailActivity;
import com.telvivik.common.order.remark.OrderRemarkActivity;
import com.telvivik.common.pay.PayPopWindow;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.my.paotui.R;
import com.my.paotui.R2;
import com.my.paotui.applyback.ApplyBackActivity;
import com.my.paotui.bean.PaoTuiOrderListBean;
import com.my.paotui.bean.PaoTuiRefreshEventBean;
import com.my.paotui.bean.PaoTuidpztEventBean;
import com.my.paotui.dagger.DaggerPaoTuiComponent;
import com.my.paotui.dialog.TipCostDialog;
import com.my.paotui.handorder.HandOrderActivity;
import com.my.paotui.order.orderdetail.PaoTuiOrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the receiver for row child clicks, and as the pull-to-refresh
 * and load-more listener of the refresh layout.
 */
public class PaoTuiOrderListFrag extends BaseFragment<OrderListPresenter> implements
        OrderListContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.srl_fefresh)
    SmartRefreshLayout srlFefresh;

    /**
     * One-based page index sent with each list request; onRefresh resets it to 1, onLoadMore
     * increments it, and getOrderList reads it to choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Filter key sent with every list request; "orderhall", "tuikuandan" and "alloldorder" also
     * change click handling and the end-of-list footer.
     */
    private String i_type = "waitshopdo";
    private OrderListAdapter adapter;
    private PayPopWindow popupWindowPay;
    /**
     * Amount of the pending payment, set by payOrder or by the tip dialog, then passed to the pay
     * popup, to the presenter's pay call and to the error screen.
     */
    private String allcost;
    private final String content = "";
    /**
     * Paging data from the last list reply; load-more does nothing until a first reply has set it.
     */
    private PagecontentBean pagecontentBean;
    private String paynames;
    /**
     * Order the current action works on, shared by payment, tipping, call logging and the error
     * route; each new action overwrites it, so the last action started wins.
     */
    private String orderid;
    /**
     * Kind of payment in progress, "order" for an order payment or "tipcost" for a tip, sent with
     * gotoPay and pay.
     */
    private String dopaytype = "order";
    private TipCostDialog tipCostDialog;
    /**
     * Number last dialled to a courier; the off-hook branch of the phone listener clears it after
     * logging, so that call is logged only once.
     */
    private String outPhone;
    private TelephonyManager telephonyManager;//监听拨打电话
    private boolean isCallResume = false;
    /**
     * Last list reply; the footer link uses its nav list size to pick the tab to jump to.
     */
    private PaoTuiOrderListBean orderListBean;
    private MyFooter footer;
    /**
     * True once the shop print info reports at least one printer; stays false until that reply
     * arrives.
     */
    private boolean isKDYIN;

    @BindView(R2.id.view)
    View view;
    @BindView(R2.id.tv_auto)
    TextView tv_auto;
    @BindView(R2.id.tv_self)
    TextView tv_self;
    @BindView(R2.id.ll_menu)
    LinearLayout ll_menu;

    /**
     * Shop status tip from the last list reply; while it is non-empty the hand-order screen stays
     * closed and the tip is toasted instead.
     */
    private String tips;

    /**
     * Android rebuilds fragments through the no-argument constructor, so after a rebuild the
     * filter falls back to "waitshopdo".
     */
    public PaoTuiOrderListFrag() {
    }


    public PaoTuiOrderListFrag(String type) {
        i_type = type;
    }

    @Override
    public int getContentViewID() {
        return R.layout.paotui_order_list;
    }

    @Override
    public void setupFragmentComponent() {
        // Injects this fragment with PrensterModule given this fragment as the view, so the
        // presenter's replies come back here.
        DaggerPaoTuiComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Kept in a field so onDestroyView can unregister the phone listener that linkPsy
        // registers.
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Service.TELEPHONY_SERVICE);
        // The auto button and its view start hidden, and no shown code makes them visible again.
        tv_auto.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        //下拉刷新
        footer = (MyFooter) srlFefresh.getRefreshFooter();
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // The shop's printers are asked for at once, so a print tap knows them.
        mPresenter.getShopPrintinfo();
        //支付
        popupWindowPay = new PayPopWindow(getContext()).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        popupWindowPay.setOnPayClickListener(new PayPopWindow.OnPayClickListener() {
            @Override
            public void payClick(String paynames, boolean wx_test, String url) {

                // With the test flag and a URL, payment runs in the web route with an empty order
                // id; otherwise the chosen method is stored and the presenter pays using the
                // shared orderid, allcost and dopaytype.
                if (wx_test && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", paynames)
                            .withString("orderid", "")
                            .withString("dopaytype", dopaytype)
                            .withString("cost", allcost)
                            .withString("fig", "")
                            .withString("url", url)
                            .navigation();
                } else {
                    PaoTuiOrderListFrag.this.paynames = paynames;
                    mPresenter.pay(orderid, allcost, PaoTuiOrderListFrag.this.paynames, dopaytype);
                }
            }

            @Override
            public void chongzhiClick() {

            }

            @Override
            public void timeOutDo() {

            }
        });

        //打赏
        tipCostDialog = new TipCostDialog(getContext()).builder();
        tipCostDialog.setOnDialogClickListener(new TipCostDialog.OnItemClickListener() {
            @Override
            public void onSure(String cost) {
                if (!"0".equals(cost)) {
                    allcost = cost;
                    dopaytype = "tipcost";
                    mPresenter.gotoPay(orderid, cost, dopaytype);
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        // Rows start empty; the empty view appears whenever the data list is empty, including
        // after setNewData(null).
        adapter = new OrderListAdapter(new ArrayList<>());
        adapter.setEmptyView(getEmptyView());
        rv.setAdapter(adapter);
        // A plain row tap opens the detail screen with the row's id, while a cl_item child tap
        // passes its dno.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent i = new Intent(getContext(), PaoTuiOrderDetailActivity.class);
            i.putExtra("orderid", this.adapter.getData().get(position).getId());
            startActivity(i);
        });
        adapter.setOnItemChildClickListener(this);
        adapter.setOnClickOperate(new OrderListAdapter.onClickOperate() {
            @Override
            public void cancelOrder(String orderid) {

                // The presenter's reply arrives in unOrder, which toasts and reloads page one.
                mPresenter.unOrder(orderid);
            }

            @Override
            public void rebackOrder(String orderid) {
                // Asks for confirmation before opening the apply-back screen for the order; cancel
                // only closes the dialog.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mactivity);
                builder.setMessage(R.string.paotui_1072);
                builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(getActivity(), ApplyBackActivity.class);
                        intent.putExtra("orderid", orderid);
                        startActivity(intent);
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }

            @Override
            public void linkPsy(String phone, String orderId) {
                // Stores the number and order so the phone listener can match and log the call,
                // then dials and starts listening for call state.
                outPhone = phone;
                orderid = orderId;
                //去拨打电话
                AppUtils.callPhone(getActivity(), phone);
                //注册监听
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }

            @Override
            public void payOrder(String orderid, String cost) {
                // Sets the shared state before gotoPay; its reply reaches getPay, which opens the
                // pay popup with this amount.
                PaoTuiOrderListFrag.this.orderid = orderid;
                allcost = cost;
                dopaytype = "order";
                mPresenter.gotoPay(PaoTuiOrderListFrag.this.orderid, allcost, dopaytype);
            }

            @Override
            public void printOrder(String orderid) {
                // A shop with printers prints over the network whether or not a device address is
                // saved; with a saved address and no printers nothing happens; with neither, a
                // dialog offers the print settings route.
                if (EmptyUtils.isNotEmpty(SPUtils.getInstance().getString("DEVICE_ADDRESS"))) {
                    if (isKDYIN) {
                        mPresenter.getPrintWifi(orderid);
                    }
                } else {
                    if (isKDYIN) {
                        mPresenter.getPrintWifi(orderid);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                        builder.setMessage(R.string.com_take_s164);
                        builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ARouter.getInstance().build("/common/printset").navigation();
                                dialogInterface.dismiss();
                            }
                        }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
                    }
                }
            }

            @Override
            public void addCost(String orderid, int position) {
                PaoTuiOrderListFrag.this.orderid = orderid;
                // The tip choices come from the tapped row, and the orderid stored here is later
                // read by the dialog's onSure.
                tipCostDialog.show(adapter.getData().get(position).getTiplist());
            }

            @Override
            public void setShopdoorderone(String orderid, String type) {
                // Opens the remark screen, passing the order and action type through.
                Intent intent = new Intent(mactivity, OrderRemarkActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("type", type);
                mactivity.startActivity(intent);
            }

            @Override
            public void setShopdoordertwo(String orderid, String type, String op_type, String repairlogid) {
                ARouter.getInstance().build("/visit/shopstafflist")
                        .withString("orderid", orderid)
                        .withString("type", type)
                        .withString("op_type", op_type)
                        .withString("repairlogid", repairlogid)
                        .navigation();
            }

            @Override
            public void setShopdoorderthree(String orderid, String type, String repairlogid) {
                // Type "11" opens the refuse-reason route with the extra "zhibao" flag; any other
                // type opens it without that flag.
                if ("11".equals(type)) {
                    ARouter.getInstance().build("/visit/refusereason")
                            .withString("orderid", orderid)
                            .withString("type", type)
                            .withString("repairlogid", repairlogid)
                            .withString("zhibao", "zhibao")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/visit/refusereason")
                            .withString("orderid", orderid)
                            .withString("type", type)
                            .withString("repairlogid", repairlogid)
                            .navigation();
                }
            }
        });

        // The bottom menu is shown only while the list is at rest and hidden during any drag or
        // fling.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ll_menu.setVisibility(View.VISIBLE);
                } else {
                    ll_menu.setVisibility(View.GONE);
                }
            }
        });

        // Manual ordering is open only while the shop tip is empty; otherwise the tip is shown as
        // a toast.
        tv_self.setOnClickListener(view -> {
            if (EmptyUtils.isEmpty(tips)) {
                Intent intent = new Intent(getContext(), HandOrderActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.show(tips);
            }
        });

        // Only shows toasts: a fixed message, then the shop tip when one is set; the button itself
        // is set GONE in init.
        tv_auto.setOnClickListener(view -> {
            ToastUtils.initStyle(new ToastQQStyle(getContext()));
            ToastUtils.show("暂未开发功能");
            if (!EmptyUtils.isEmpty(tips)) {
                ToastUtils.show(tips);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads page one every time the fragment resumes, which also picks up changes made on
        // screens opened from the list.
        super.onResume();
        isCallResume = true;
        onRefresh(srlFefresh);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // LISTEN_NONE detaches the phone listener so call-state callbacks stop reaching this
        // fragment after its view is gone.
        isCallResume = false;
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    private View getEmptyView() {
        // Inflated with the list as parent but not attached, so it gets the list's layout params
        // and the adapter owns attaching it.
        View emptyView = LayoutInflater.from(mactivity).inflate(R.layout.com_empty_content, rv, false);
        if (emptyView != null) {
            TextView tv = emptyView.findViewById(R.id.tv_empty_text);
            String s = UiUtils.getResStr(mactivity, R.string.com_s1100);
            tv.setText(s);
        }
        return emptyView;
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
        // The toast is followed by a reload of page one, so the list reflects whatever the message
        // reports.
        ToastUtils.show(msg);
        onRefresh(srlFefresh);
    }

    @Override
    public void getOrderList(PaoTuiOrderListBean bean) {
        // The paging data and the whole reply are kept for onLoadMore and the footer link.
        pagecontentBean = bean.getPagecontent();
        orderListBean = bean;

        tips = bean.getShopstatus().getTip();

        List<PaoTuiOrderListBean.Orderlist> orderlist = bean.getOrderlist();
        // A missing order list is treated as empty.
        int size = orderlist == null ? 0 : orderlist.size();
        // Page one replaces the rows (null clears them so the empty view shows) and broadcasts the
        // nav list and shop status; later pages only append non-empty results and broadcast
        // nothing.
        if (page == 1) {
            if (size < 1) {
                adapter.setNewData(null);
            } else {
                adapter.setNewData(bean.getOrderlist());
            }
            // The cost notice from the reply's top level is copied into the shop status before
            // that status is posted.
            bean.getShopstatus().setCost_notice(bean.getCost_notice());
            EventBus.getDefault().post(new PaoTuiRefreshEventBean(bean.getNavlist()));
            EventBus.getDefault().post(new PaoTuidpztEventBean(bean.getShopstatus()));
        } else if (size > 0) {
            adapter.addData(bean.getOrderlist());
        }
    }

    @Override
    public void unOrder(String msg) {
        ToastUtils.show(msg);
        onRefresh(srlFefresh);
    }

    @Override
    public void getMangerResult(String msg) {
        ToastUtils.show(msg);
        onRefresh(srlFefresh);
    }

    @Override
    public void getPay(GotopayBean bean) {
        // Reply to gotoPay: opens the pay popup for the amount stored by payOrder or the tip
        // dialog.
        popupWindowPay.show(bean, allcost, false);
    }

    @Override
    public void pay(PayBean bean) {
        if (bean != null) {
            // Chooses the payment path by the pay code; a null bean or any other code does
            // nothing.
            switch (bean.getPayinfo().getCode()) {
                case "spappalipay":
                    // Stores "listPay" under "pay_type" before the payment starts; a support value
                    // of 0 shows paotui_103 instead of paying.
                    SPUtils.getInstance().put("pay_type", "listPay");
                    if (bean.getAlipaydata().getSupport() == 0) {
                        ToastUtils.show(R.string.paotui_103);
                    } else {
                        // Passes the payment data, order identifiers, cost and the "paotui" type
                        // to PayUtils.ZfbPay.
                        PayUtils.ZfbPay(getActivity(), bean.getAlipaydata().getPaydata(), bean.getOrderid(), bean.getOrderdno(), bean.getCost(), "paotui", "", (ArrayList) bean.getOrderids());
                    }
                    break;
                case "spwxapppay":
                    // Same pattern as the previous branch: stores "listPay", and a support value
                    // of 0 shows paotui_103.
                    SPUtils.getInstance().put("pay_type", "listPay");
                    if (bean.getWxdata().getSupport() == 0) {
                        ToastUtils.show(R.string.paotui_103);
                    } else {
                        PayUtils.WxPay(getContext(), bean.getWxdata().getAppid(), bean.getWxdata().getPartnerid(), bean.getWxdata().getPrepayid(), bean.getWxdata().getNoncestr(), bean.getWxdata().getTimestamp(), bean.getWxdata().getPackageX(), bean.getWxdata().getSign());
                    }
                    break;
                case "spacountpay":
                    // This code needs no further step here, so the list is simply reloaded.
                    onRefresh(srlFefresh);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(String msg) {
        // Payment results arrive as plain strings: success and error both reload, and
        // "listPayErrorPay" opens the error screen using the current orderid, allcost and
        // dopaytype, which must still describe the failed payment.
        if (TextUtils.equals("orderListPaySuccess", msg)) {
            onRefresh(srlFefresh);
        } else if (TextUtils.equals("orderListPayError", msg)) {
            onRefresh(srlFefresh);
        } else if (TextUtils.equals("listPayErrorPay", msg)) {
            ARouter.getInstance().build("/common/pay/error")
                    .withString("orderid", orderid)
                    .withString("cost", allcost)
                    .withString("type", "paotui")
                    .withString("dopaytype", dopaytype)
                    .withBoolean("chongzhi", false)
                    .navigation();
        }
    }

    @Override
    public void getPrintWifi(List<String> printlist) {

    }

    @Override
    public void getShopPrintinfo(Com_ShopPrintinfoBean bean) {
        // Any non-empty printer list lets printOrder print directly; an empty list sends it to the
        // settings dialog unless a device address is saved.
        isKDYIN = bean.getPrinterlist().size() > 0;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both checks run on the same tapped view: cl_item opens the detail screen and
        // ll_link_order opens the refund detail, except in the "orderhall" tab, where it does
        // nothing.
        PaoTuiOrderListBean.Orderlist orderlist = (PaoTuiOrderListBean.Orderlist) adapter.getData().get(position);
        if (view.getId() == R.id.cl_item) {
            Intent i = new Intent(mactivity, PaoTuiOrderDetailActivity.class);
            i.putExtra("orderid", orderlist.getDno());
            startActivity(i);
        }
        if (view.getId() == R.id.ll_link_order) {
            if ("orderhall".equals(i_type)) {
                return;
            }
            Intent i = new Intent(mactivity, RefundDetailActivity.class);
            i.putExtra("orderid", orderlist.getDno());
            startActivity(i);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and requests page one; the refresh animation ends right away instead of
        // waiting for the reply.
        page = 1;
        mPresenter.getOrderList(page + "", "", i_type);
        refreshLayout.finishRefresh();
        // The footer is hidden, and the no-more-data flag is reset so load-more works again after
        // a refresh.
        footer.setVisibility(View.GONE);
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a first page's paging data there is no total to compare against, so nothing is
        // requested.
        if (pagecontentBean == null) {
            return;
        }
        page++;
        // The test uses the page the server reports, not the local counter, which has already
        // moved on. With num=25, page=2, pagesize=10, 25 > 20 and page 3 is requested; with
        // num=20 the same page gives 20 = 20 and the list is marked as complete.
        if (pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
            mPresenter.getOrderList(page + "", "", i_type);
            refreshLayout.finishLoadMore();
        } else {
            // At the end of the list the footer is shown; its link row depends on the tab.
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            footer.setVisibility(View.VISIBLE);
            if (footer != null) {
                ConstraintLayout item = footer.getView().findViewById(R.id.cl_item);
                // In the refund tab the footer link reads as viewing historical refunds.
                if (i_type.equals("tuikuandan")) {
                    item.setVisibility(View.VISIBLE);
                    TextView tv_item = footer.getView().findViewById(R.id.tv_item);
                    tv_item.setText(UiUtils.getResStr(mactivity, R.string.com_order_view_historical_refund));
                    tv_item.setOnClickListener(v -> {
                        // Posts the last nav index, for example 4 when there are five tabs, as a
                        // sticky event, so a subscriber that registers later still receives it.
                        EventBus.getDefault().postSticky(new UpdateOrderStateSelectBean(orderListBean.getNavlist().size() - 1));
                    });
                } else if (i_type.equals("alloldorder")) {
                    // The all-old-orders tab shows the footer without any link row.
                    item.setVisibility(View.GONE);
                } else {
                    // Every other tab gets a link reading as viewing all refunds, which jumps to
                    // the last tab.
                    item.setVisibility(View.VISIBLE);
                    TextView tv_item = footer.getView().findViewById(R.id.tv_item);
                    tv_item.setText(UiUtils.getResStr(mactivity, R.string.com_order_view_all_refund));
                    tv_item.setOnClickListener(v -> {
                        EventBus.getDefault().postSticky(new UpdateOrderStateSelectBean(orderListBean.getNavlist().size() - 1));

                    });
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(OrderReFreshEventBean event) {
        // Any order refresh event reloads page one.
        onRefresh(srlFefresh);
    }

    //监听电话状态
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            // Reacts to state changes for any call while the listener is registered, not only the
            // one dialled from the list.
            switch (state) {
                // Logs the dialled call with code "2" the first time it goes off-hook, then clears
                // the number so later off-hook states do not log it again.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LoggerUtils.d("***振铃中****");
                    if (EmptyUtils.isNotEmpty(outPhone)) {
                        mPresenter.calllog(orderid, outPhone, "2");
                        outPhone = null;
                    }
                    break;
                // The idle state is only written to the log.
                case TelephonyManager.CALL_STATE_IDLE://空闲状态
                    LoggerUtils.d("***空闲状态中****");
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LoggerUtils.d("***通话中****");
                    // The call is logged with "2" when the dialled call goes off-hook, or when a
                    // ringing call's number equals the number last dialled from the list.
                    if (EmptyUtils.isNotEmpty(outPhone) && outPhone.equals(phoneNumber)) {
                        mPresenter.calllog(orderid, outPhone,"2");
                    }
                    break;
            }
        }
    };
}
