/*
 * Shows a merchant's orders as a list filtered by a tab row of order types and, for one type, by a
 * date range, and runs actions on each order: opening details, shipping, approving or confirming
 * refunds, printing and calling the customer. Requests go through the injected presenter; its
 * replies come back through the View callbacks, which refill the tabs and the list. The paging
 * state `page`, the date filter `datetimes` and the selected type `i_type` are shared by every
 * reload path, and each reload resets `page` to 1. EventBus events from elsewhere in the app can
 * force a reload or pick the selected tab. After each dialled call, the next off-hook state is
 * reported back through the presenter for that order.
 */
package com.telvivik.market.order.ordertab;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.MediaPlayerUtil;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.SunmiPrintHelper;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.baselib.view.MyFooter;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.common.bean.UpdateOrderStateSelectBean;
import com.telvivik.common.utils.BLEPrintUtil;
import com.telvivik.common.view.datepicker.CustomDatePicker;
import com.telvivik.common.view.datepicker.DateFormatUtils;
import com.telvivik.market.R;
import com.telvivik.market.R2;
import com.telvivik.market.bean.MarketRefreshTitleEvenBean;
import com.telvivik.market.bean.OrderListBean;
import com.telvivik.market.dagger.DaggerMarketComponent;
import com.telvivik.market.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.market.order.RefundDetail.RefundDetailActivity;
import com.telvivik.market.order.orderdetail.OrderDetailActivity;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketOrderTabFrag extends BaseFragment<OrderListPresenter> implements OrderListContract.View {
    @BindView(R2.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R2.id.tabData)
    RecyclerView tabData;
    @BindView(R2.id.rv)
    RecyclerView rv;
    private OrderListAdapter adapter;
    /**
     * Next page number to request. It is set to 1 before each reload and raised by one after each
     * list response, so after the first page arrives, load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Date filter sent with every list request. It is empty for no filter, or "start,end" built
     * from the two picked dates.
     */
    private String datetimes = "";
    /**
     * Order type of the selected tab, sent with every list request. It starts as "waitsendgoods"
     * until a tab tap, a tab-select event or the nav list changes it.
     */
    private String i_type = "waitsendgoods";
    /**
     * A single list object reused as the adapter's data. A first-page response clears it and
     * refills it in place rather than swapping in a new list.
     */
    private final List<OrderListBean.OrderlistBean> orderData = new ArrayList<>();
    @BindView(R2.id.srl_fefresh)
    SmartRefreshLayout srlFefresh;
    private CustomDatePicker mDatePicker;
    private final boolean isStart = true;
    @BindView(R2.id.ll_end_date_bar)
    ConstraintLayout rlEndDateBar;
    @BindView(R2.id.ll_start_to_end)
    LinearLayout llStartToEnd;
    @BindView(R2.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R2.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R2.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R2.id.tv_to)
    TextView tvTo;
    @BindView(R2.id.iv_reset)
    ImageView ivReset;
    @BindView(R2.id.iv_auto)
    ImageView iv_auto;
    @BindView(R2.id.iv_hand)
    ImageView iv_hand;
    @BindView(R2.id.iv_more)
    ImageView iv_more;
    @BindView(R2.id.ll_menu)
    LinearLayout ll_menu;
    private List<OrderListBean.NavlistBean> navList = null;
    TitleAdapter titleAdapter;
    private OrderListBean orderListBean;
    private OrderListBean.PagecontentBean pagecontentBean;
    private MyFooter footer;
    /**
     * Context of the last call started from a list item: the order, the dialled number and the
     * reason code sent with the call report. The listener reads them when the call state changes.
     */
    private String orderid, outPhone, pereasonType;
    /**
     * Set from the last shop-print-info response: true when the shop has at least one printer in
     * its printer list.
     */
    private boolean isKDYIN;
    TelephonyManager telephonyManager;
    /**
     * When the call last dialled from linkPhone goes off-hook, or the ringing number equals it,
     * the call is reported for that order.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING://响铃状态
                    LoggerUtils.d("***通话中****");
                    // A ringing call reports only when its number matches the dialled one.
                    // outPhone is not cleared here, so a later off-hook on the same call can
                    // report again.
                    if (EmptyUtils.isNotEmpty(outPhone) && outPhone.equals(incomingNumber)) {
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE://空闲状态
                    LoggerUtils.d("***空闲状态中****");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://通话状态
                    LoggerUtils.d("***振铃中****");
                    // Clearing outPhone after reporting means further off-hook states send nothing
                    // until linkPhone sets a new number.
                    if (EmptyUtils.isNotEmpty(outPhone)) {
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                        outPhone = null;
                    }
                    break;
            }
        }
    };

    @Override
    public int getContentViewID() {
        return R.layout.market_frag_market_order;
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
        // Kept in a field so linkPhone can start call-state listening and onDestroy can stop it.
        telephonyManager = (TelephonyManager) getContext().getSystemService(Service.TELEPHONY_SERVICE);
        titleAdapter = new TitleAdapter(new ArrayList<>());
        tabData.setAdapter(titleAdapter);
        // If a sticky tab-select event reached the subscriber before titleAdapter existed, the
        // null guard skipped it. It is applied here instead. This runs before the empty view is
        // built, so an event that selects "rebacking" also selects the refund-style empty view
        // below.
        UpdateOrderStateSelectBean stateSelect = EventBus.getDefault().getStickyEvent(UpdateOrderStateSelectBean.class);
        if (stateSelect != null) {
            updateStateSelect(stateSelect);
        }
        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a tab stores its type, highlights it and reloads from page 1 with the
            // current date filter.
            i_type = titleAdapter.getData().get(position).getType();
            titleAdapter.setPos(position);
            refreshData();
        });
        footer = (MyFooter) srlFefresh.getRefreshFooter();
        srlFefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one received. The response handler appends it
                // and raises `page` again. The spinner is stopped right away instead of waiting
                // for the reply.
                mPresenter.getOrderList("" + page, datetimes, i_type);
                srlFefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                srlFefresh.finishRefresh();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        // Adds the 10dp spacing decoration only when the list has none at index 0, so running init
        // again on the same RecyclerView does not stack a second gap.
        if (rv.getItemDecorationCount() > 0) {
            if (rv.getItemDecorationAt(0) == null) {
                rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
            }
        } else {
            rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        }

        adapter = new OrderListAdapter(orderData);
        rv.setAdapter(adapter);
        // The empty view is chosen once, from i_type at this moment. Switching tabs later keeps
        // the same empty view.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListBean.OrderlistBean bean = (OrderListBean.OrderlistBean) adapter.getData().get(position);
            if (view.getId() == R.id.cl_item || view.getId() == R.id.cl_goods) {
                // An ordertype of 2 opens the refund detail screen keyed by "rebackOrderId". Any
                // other order opens the normal order detail screen with its id.
                if (bean.getOrdertype() == 2) {
                    //退款订单
                    Intent intent = new Intent(mactivity, RefundDetailActivity.class);
                    intent.putExtra("rebackOrderId", bean.getId());
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mactivity, OrderDetailActivity.class);
                intent.putExtra("orderid", bean.getId());
                startActivity(intent);
            } else if (view.getId() == R.id.ll_refund) {
                //退款详情
                Intent intent = new Intent(mactivity, HistoricalRefundOrderActivity.class);
                intent.putExtra("orderid", bean.getId());
                startActivity(intent);
            } else if (view.getId() == R.id.ll_link_order) {
                //关联订单
                Intent intent = new Intent(mactivity, OrderDetailActivity.class);
                // The linked-order row opens the detail of bean.getOrderid(), not of the row's own
                // id.
                intent.putExtra("orderid", bean.getOrderid());
                startActivity(intent);
            }
        });
        adapter.setOnClickOperate(new OrderListAdapter.onClickOperate() {
            @Override
            public void printOrder(String orderId) {
                // Asks again for shop print info, but the branch below reads isKDYIN as already
                // stored from an earlier response.
                mPresenter.getShopPrintinfo();
                // A saved "DEVICE_ADDRESS" means a Bluetooth device is set up. The order detail is
                // fetched for printOrderContent, and the network print path is also called when
                // the shop has printers. With no saved device and no shop printers, a dialog
                // offers to open the print settings route.
                if (EmptyUtils.isNotEmpty(SPUtils.getInstance().getString("DEVICE_ADDRESS"))) {
                    mPresenter.getPrintOrderDetail(orderId);
                    if (isKDYIN) {
                        mPresenter.getPrintWifi(orderId);
                    }
                } else {
                    if (isKDYIN) {
                        mPresenter.getPrintWifi(orderId);
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                        builder.setMessage(R.string.com_take_s164);
                        builder.setPositiveButton(R.string.base_sure, (dialog, which) -> {
                            ARouter.getInstance().build("/common/printset").navigation();
                            dialog.dismiss();
                        }).setNegativeButton(R.string.base_cancel, (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                    }
                }

            }

            @Override
            public void sendGoodsClick(String orderId) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                builder.setMessage(R.string.market_s056);
                builder.setPositiveButton(R.string.base_sure, (dialog, which) -> {
                    // Stops whatever MediaPlayerUtil is playing before shipping is requested, and
                    // only after the user confirms.
                    MediaPlayerUtil.getInstance().stopMediaPlayer();
                    mPresenter.sendGoods(orderId);
                    dialog.dismiss();
                }).setNegativeButton(R.string.base_cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
            }

            @Override
            public void refundClick(String orderId, String drawbackId) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                builder.setMessage(R.string.market_s057);
                builder.setPositiveButton(R.string.base_sure, (dialog, which) -> {
                    mPresenter.setPassDrawback(orderId, drawbackId);
                    dialog.dismiss();
                }).setNegativeButton(R.string.base_cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
            }

            @Override
            public void refundSure(String orderId, String drawbackId) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                builder.setMessage(R.string.market_s089);
                builder.setPositiveButton(R.string.base_sure, (dialog, which) -> {
                    mPresenter.refundSure(orderId, drawbackId);
                    dialog.dismiss();
                }).setNegativeButton(R.string.base_cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
            }

            @Override
            public void linkPhone(String id, String phoneNumber) {
                // Stores the order, the number and reason "1" before dialling, because
                // phoneStateListener reads these fields when the call state changes. Listening
                // starts after the dial request, and onDestroy removes it.
                orderid = id;
                outPhone = phoneNumber;
                pereasonType = "1";
                AppUtils.callPhone(getActivity(), phoneNumber);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        });
        // When the "openpt" preference is true, the floating menu is active: the hand-order button
        // opens one of two routes, depending on CheckSecondAppUtil.isExist. The menu also hides
        // while the list scrolls and shows again when scrolling stops. When the preference is
        // false, the menu stays hidden.
        boolean open = SPUtils.getInstance().getBoolean("openpt", false);
        if (open) {
            iv_hand.setOnClickListener(v -> {
                if (CheckSecondAppUtil.isExist(getContext())) {
                    ARouter.getInstance().build("/paotui/ghandorder").navigation();
                } else {
                    ARouter.getInstance().build("/paotui/handorder").navigation();
                }
            });
            iv_auto.setOnClickListener(v -> {

            });
            iv_more.setOnClickListener(v -> {

            });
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
        } else {
            ll_menu.setVisibility(View.GONE);
        }
        // Print info is requested at startup so isKDYIN is already set before the first print tap.
        // The first order page is then loaded.
        mPresenter.getShopPrintinfo();
        refreshData();
    }

    /**
     * Builds the list's empty view from the current i_type. For "rebacking", a tappable text opens
     * the refund history screen with an empty order id. For any other type, a plain no-data layout
     * is used.
     */
    private View getEmptyView() {
        View view;
        if (i_type.equals("rebacking")) {
            view = getLayoutInflater().inflate(R.layout.com_empty_order_data, (ViewGroup) rv.getParent(), false);
            if (view != null) {
                TextView v = view.findViewById(R.id.tv_empty_text);
                v.setText(UiUtils.getResStr(mactivity, R.string.com_s116));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mactivity, HistoricalRefundOrderActivity.class);
                        intent.putExtra("orderid", "");
                        startActivity(intent);
                    }
                });
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The empty view takes the list's current height, or fills it when the list has
                // not been laid out yet.
                layoutParams.height = rv.getHeight() > 0 ? rv.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
            }
        } else {
            view = getLayoutInflater().inflate(R.layout.com_empty_search_data, (ViewGroup) rv.getParent(), false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = rv.getHeight() > 0 ? rv.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second register call, which EventBus would reject for a subscriber
        // that is already registered.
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
        // Releases the date picker if one was shown, stops call-state callbacks to
        // phoneStateListener, and cancels the adapter's timers, so none of them call into this
        // fragment after it is destroyed.
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(OrderReFreshEventBean bean) {
        refreshData();
    }

    /**
     * Single entry point for a full reload: it keeps the current i_type and datetimes and resets
     * only the page. The response handler then replaces the list, because page is 1.
     */
    private void refreshData() {
        page = 1;
        mPresenter.getOrderList("" + page, datetimes, i_type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateStateSelect(UpdateOrderStateSelectBean bean) {
        if (titleAdapter == null) {
            return;
        }
        // Position -1 asks for the "rebacking" tab. If the nav list has not loaded yet, index 2 is
        // used instead. If the list is loaded but has no such tab, the selection is left
        // unchanged. As with a tap, the chosen tab's orders are loaded once its type is known.
        if (bean.getPosition() == -1) {
            if (navList != null) {
                for (int i = 0; i < navList.size(); i++) {
                    if ("rebacking".equals(navList.get(i).getType())) {
                        titleAdapter.setPos(i);
                        i_type = "rebacking";
                        refreshData();
                        return;
                    }
                }
            } else {
                titleAdapter.setPos(2);
                i_type = "rebacking";
            }
        } else {
            titleAdapter.setPos(bean.getPosition());
            if (navList != null) {
                // The position indexes navList from the last order-list response. For example,
                // with the tabs waitsendgoods, alloldorder and rebacking, position 1 loads the
                // "alloldorder" orders.
                i_type = navList.get(bean.getPosition()).getType();
                refreshData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStateSelect(MarketRefreshTitleEvenBean bean) {
        titleAdapter.setNewData(bean.getNavlist());
    }

    /**
     * Opens a day-only picker limited to the range from the start of 2020 to now, first showing
     * today. The type 1 picker sets the start date and then opens a type 2 picker for the end
     * date. Picking the end date sets datetimes to "start,end" and reloads from page 1.
     */
    private void showDatePicker(String startTime, String endTime, int type) {
        long beginTimestamp = DateFormatUtils.str2Long("2020-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(mactivity, startTime, endTime, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (type == 1) {
                    llStartToEnd.setVisibility(View.VISIBLE);
                    tvSelectDate.setVisibility(View.GONE);
                    tvStartDate.setText(DateFormatUtils.long2Str(timestamp, false));
                    showDatePicker(UiUtils.getResStr(mactivity, R.string.com_s112), UiUtils.getResStr(mactivity, R.string.com_s114), 2);
                } else {
                    tvEndDate.setText(DateFormatUtils.long2Str(timestamp, false));
                    // Both dates come back from the text views as long2Str formatted them, joined
                    // by a comma, in the form the list request receives.
                    datetimes = tvStartDate.getText().toString().trim() + "," + tvEndDate.getText().toString().trim();
                    page = 1;
                    mPresenter.getOrderList("" + page, datetimes, i_type);
                }
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(DateFormatUtils.long2Str(endTimestamp, false));
    }

    @OnClick(R2.id.ll_select_date)
    public void onClick(View view) {
        showDatePicker(UiUtils.getResStr(mactivity, R.string.com_s111), UiUtils.getResStr(mactivity, R.string.com_s027), 1);
    }

    @OnClick(R2.id.iv_reset)
    public void onClick() {
        llStartToEnd.setVisibility(View.GONE);
        tvSelectDate.setVisibility(View.VISIBLE);
        tvStartDate.setText("");
        tvEndDate.setText("");
        datetimes = "";
        page = 1;
        mPresenter.getOrderList("" + page, datetimes, i_type);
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
    public void getOrderList(OrderListBean orderListBean) {
        // Each response replaces navList and the tabs, so the tab set always matches the latest
        // response. The date bar shows only for the "alloldorder" type.
        this.navList = orderListBean.getNavlist();
        titleAdapter.setNewData(orderListBean.getNavlist());
        if ("alloldorder".equals(i_type)) {
            llSelectDate.setVisibility(View.VISIBLE);
        } else {
            llSelectDate.setVisibility(View.GONE);
        }
        this.orderListBean = orderListBean;
        pagecontentBean = orderListBean.getPagecontent();
        List<OrderListBean.OrderlistBean> orderList = orderListBean.getOrderlist();
        int size = orderList == null ? 0 : orderList.size();

        // On page 1, an empty result clears the list so the empty view shows, and a non-empty one
        // replaces orderData. On later pages, results are appended, and an empty result leaves the
        // list unchanged.
        if (page == 1) {
            if (size < 1) {
                adapter.setNewData(null);
            } else {
                orderData.clear();
                orderData.addAll(orderList);
                adapter.setNewData(orderData);
            }
        } else if (size > 0) {
            adapter.addData(orderList);
        }
        // Raised after every response, even an empty one, so the next load-more asks for the
        // following page number.
        page++;
        // After the first page (page now 2), a list holding one order or none is marked as having
        // no more data. The footer is made visible only when exactly one order is shown.
        if (page <= 2 && adapter.getData().size() <= 1) {
            if (adapter.getData().size() > 0) {
                footer.setVisibility(View.VISIBLE);
            }
            srlFefresh.finishLoadMoreWithNoMoreData();
            srlFefresh.setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载结束之后Footer跟随内容
        }
    }

    @Override
    public void setPassDrawback(String msg) {
        showMsg(msg);
        refreshData();
    }

    @Override
    public void sendGoods(String msg) {
        showMsg(msg);
        refreshData();
    }

    @Override
    public void refundSure(String msg) {
        showMsg(msg);
        refreshData();
    }

    @Override
    public void getShopPrintinfo(Com_ShopPrintinfoBean bean) {
        // isKDYIN only changes when this response arrives, so printOrder reads the value from the
        // last response that came back.
        isKDYIN = bean.getPrinterlist().size() > 0;
    }

    @Override
    public void printOrderContent(PrintOrderDeatil printOrderDeatil) {
        // A detected Sunmi built-in printer prints the detail directly. Otherwise, the detail is
        // turned into a Bluetooth print string, which is then passed to BLEPrintUtil.checkDevice.
        if (SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.FoundSunmiPrinter) {
            SunmiPrintHelper.getInstance().printExample(printOrderDeatil);
        } else {
            String send = BLEPrintUtil.print(printOrderDeatil);
            BLEPrintUtil.checkDevice(send);
        }
    }

    @Override
    public void getPrintWifi(List<String> list) {

    }
}
