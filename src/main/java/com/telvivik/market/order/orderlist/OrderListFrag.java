/*
 * Shows one tab of a merchant order list, filtered by the order type string given to the
 * constructor, and pages through it with pull-to-refresh and load-more. onRefresh resets page to 1
 * and asks the presenter for that page; the presenter answers through getOrderList, which fills
 * orderData and the adapter and advances page, while onLoadMore uses the server's paging info to
 * decide whether to ask again. Row buttons open confirmation dialogs, print, or place a call, and
 * each presenter result callback shows a toast and reloads page 1. For the "alloldorder" type a
 * two-step start and end date picker fills datetimes, which every list request carries.
 */
package com.telvivik.market.order.orderlist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.DateUtils;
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
import com.telvivik.market.order.ordertab.OrderListAdapter;
import com.telvivik.market.order.ordertab.OrderListContract;
import com.telvivik.market.order.ordertab.OrderListPresenter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the adapter's child-click listener and the refresh layout's
 * listener at once, so all of these callbacks land on this one instance and share its paging
 * fields.
 */
public class OrderListFrag extends BaseFragment<OrderListPresenter> implements OrderListContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {


    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.srlFefresh)
    SmartRefreshLayout srlFefresh;
    @BindView(R2.id.tvSelectDate)
    TextView tvSelectDate;
    @BindView(R2.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R2.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R2.id.llSelectDate)
    LinearLayout llSelectDate;
    @BindView(R2.id.rlEndDateBar)
    ConstraintLayout rlEndDateBar;
    private OrderListAdapter adapter;
    private MyFooter footer;
    /**
     * Next page number to request. Refresh, reset and date selection set it to 1, and each
     * received page adds one: a refresh sends "1", the reply sets it to 2, and the next load-more
     * sends "2".
     */
    private int page = 1;
    /**
     * Paging info from the latest reply; it stays null until the first reply arrives, so
     * onLoadMore does nothing before then.
     */
    private OrderListBean.PagecontentBean pagecontentBean;
    /**
     * Latest full reply, kept so the footer link can read its nav list after the list has loaded.
     */
    private OrderListBean orderListBean;

    /**
     * Empty means no date filter; otherwise it holds the start and end dates in yyyy-MM-dd form
     * joined by a comma.
     */
    private String datetimes = "";

    /**
     * Order type key sent with every list request; "alloldorder" shows the date bar, and
     * "rebacking" changes the empty view and the footer link.
     */
    private String i_type="waitsendgoods";
    /**
     * True when the latest getShopPrintinfo reply listed at least one printer; printOrder uses it
     * to decide whether to also send a Wi-Fi print.
     */
    private boolean isKDYIN;

    @BindView(R2.id.tvTo)
    TextView tvTo;
    @BindView(R2.id.llStartToEnd)
    LinearLayout llStartToEnd;
    @BindView(R2.id.ivReset)
    ImageView ivReset;
    @BindView(R2.id.iv_hand)
    ImageView iv_hand;
    @BindView(R2.id.iv_auto)
    ImageView iv_auto;
    @BindView(R2.id.iv_more)
    ImageView iv_more;
    @BindView(R2.id.ll_menu)
    LinearLayout ll_menu;
    TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * Set by linkPhone just before dialling and read by the phone state listener, which sends them
     * with the call log request.
     */
    private  String orderid, outPhone,pereasonType;

    /**
     * Rows shown by the list; the same list object is handed to the adapter's constructor, which
     * is why it is final.
     */
    private final List<OrderListBean.OrderlistBean> orderData=new ArrayList<>();
  private final boolean isStart;

    /**
     * Android recreates fragments through the no-argument constructor, so a fragment built this
     * way lists the "waitsendgoods" type.
     */
    public OrderListFrag() {
        this("waitsendgoods");
    }

    public OrderListFrag(String i_type) {
        this.isStart=true;
        this.i_type = i_type;
        // Built once per fragment but only registered when linkPhone starts a call; onDestroy
        // unregisters it.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        LoggerUtils.d("***空闲状态中****");
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        LoggerUtils.d("***通话中****");
                        // Besides the dialled call going off-hook, a call is logged when the
                        // ringing number equals the number dialled from linkPhone. The order id and
                        // reason type come from that same tap.
                        if (EmptyUtils.isNotEmpty(outPhone)&&outPhone.equals(incomingNumber)) {
                            mPresenter.calllog(orderid, outPhone,pereasonType);
                        }
                        break;
                    // Once the dialled call goes off-hook, the call is logged and outPhone is
                    // cleared, so later state changes on the same listener log nothing more until
                    // the next linkPhone tap.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        LoggerUtils.d("***振铃中****");
                        if (EmptyUtils.isNotEmpty(outPhone)) {
                            mPresenter.calllog(orderid, outPhone, pereasonType);
                            outPhone = null;
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public int getContentViewID() {
        return R.layout.market_frag_order_list;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerMarketComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Needed by linkPhone and onDestroy, so init must have run before any call button can be
        // tapped.
        telephonyManager = (TelephonyManager) getContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        // The cast requires the layout's refresh footer to be a MyFooter; onLoadMore and
        // getOrderList show and configure it.
        footer = (MyFooter) srlFefresh.getRefreshFooter();
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // The shop's printers are asked for at once, so the first print tap already knows them.
        mPresenter.getShopPrintinfo();
        // Only the all-old-orders tab can filter by date, so only it shows the date bar.
        if ("alloldorder".equals(i_type)) {
            llSelectDate.setVisibility(View.VISIBLE);
        } else {
            llSelectDate.setVisibility(View.GONE);
        }
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        // The 10dp spacing is added only when the RecyclerView has no decoration yet, so running
        // init again on the same view does not stack the gaps.
        if (rv.getItemDecorationCount() > 0) {
            if (rv.getItemDecorationAt(0) == null) {
                rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10.0F)));
            }
        } else {
            rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10.0F)));
        }
        // The adapter starts empty; rows arrive through getOrderList after onResume triggers the
        // first refresh.
        adapter = new OrderListAdapter(orderData);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnClickOperate(new OrderListAdapter.onClickOperate() {
            @Override
            public void printOrder(String orderid) {
                 // isKDYIN below holds the value from the latest getShopPrintinfo callback; init
                 // asks for the first.
                 mPresenter.getShopPrintinfo();//获取设置的打印设备
                // When a Bluetooth device address is saved, the order detail is requested for
                // printing (the reply lands in printOrderContent), and a Wi-Fi print is sent as
                // well if the shop lists printers.
                if (EmptyUtils.isNotEmpty(SPUtils.getInstance().getString("DEVICE_ADDRESS"))) {//先执行蓝牙打印，再加wifi

                    mPresenter.getPrintOrderDetail (orderid);
                    if (isKDYIN) {
                        mPresenter.getPrintWifi(orderid);
                    }
                } else {
                    if (isKDYIN) {
                        mPresenter.getPrintWifi(orderid);
                    } else {
                        // No Bluetooth address and no listed printer: the dialog offers to open
                        // the print settings route.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                        builder.setMessage(R.string.com_take_s164);
                        builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ARouter.getInstance().build("/common/printset").navigation();;
                                dialog.dismiss();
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
            public void sendGoodsClick(String orderid) {
                // Only the positive button ships the order; the presenter's reply arrives in
                // sendGoods, which toasts and reloads.
                AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                builder.setMessage(R.string.market_s056);

                builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Stops the shared media player before the ship request is sent.
                        MediaPlayerUtil.getInstance().stopMediaPlayer();
                        mPresenter.sendGoods(orderid);
                        dialog.dismiss();

                    }
                }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }

            @Override
            public void refundClick(String orderid, String drawid) {
                // Only the positive button calls setPassDrawback with the order and drawback ids;
                // the reply arrives in the view callback of the same name.
                AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                builder.setMessage(R.string.market_s057);

                builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.setPassDrawback(orderid, drawid);
                        dialog.dismiss();

                    }
                }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }

            @Override
            public void refundSure(String orderid, String drawid) {
                // Only the positive button sends refundSure; its reply arrives in the refundSure
                // view callback, which reloads page 1.
                AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                builder.setMessage(R.string.market_s089);

                builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.refundSure(orderid, drawid);
                        dialog.dismiss();

                    }
                }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }

            @Override
            public void linkPhone(String orderid, String outphone) {
                // The order, number and reason type "1" are stored before dialling, so the phone
                // listener has them when the call state changes.
                OrderListFrag.this.orderid = orderid;
                OrderListFrag.this.outPhone = outphone;
                OrderListFrag.this.pereasonType = "1";
                AppUtils.callPhone(getActivity(), OrderListFrag.this.outPhone );
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        });


        // The saved "openpt" flag decides whether the floating menu exists; without it the menu
        // stays hidden.
        if (SPUtils.getInstance().getBoolean("openpt",false)) {
            iv_hand.setOnClickListener(v -> {
                // CheckSecondAppUtil.isExist chooses between the two hand-order routes.
                if (CheckSecondAppUtil.isExist(getContext())) {
                    ARouter.getInstance().build("/paotui/ghandorder").navigation();;
                } else {
                    ARouter.getInstance().build("/paotui/handorder").navigation();;

                }
            });
            iv_auto.setOnClickListener(v -> {
            });
            iv_more.setOnClickListener(v -> {
            });
            // The menu is hidden while the list scrolls and shown again once scrolling stops.
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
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

    }
    @Override
    public void onResume() {
        super.onResume();
            // Every resume reloads page 1, so returning from a detail or refund screen shows the
            // current state.
            onRefresh(srlFefresh);
    }

    /**
     * The "rebacking" tab gets an empty view whose text opens the historical refund screen with an
     * empty order id; the other tabs get the plain empty-search layout. Its height is copied from
     * the RecyclerView at creation, so it is built only after the first reply, when the list has
     * been laid out.
     */
    private View getEmptyView() {
        View view;
        if (i_type.equals("rebacking")) {
            view = getLayoutInflater().inflate(R.layout.com_empty_order_data, (ViewGroup) rv.getParent(), false);
            if (view != null) {
                TextView tvEmptyText = view.findViewById(R.id.tv_empty_text);
                tvEmptyText.setText(UiUtils.getResStr(mactivity, com.telvivik.common.R.string.com_s116));
                tvEmptyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(mactivity, HistoricalRefundOrderActivity.class);
                        intent.putExtra("orderid","");
                        startActivity(intent);
                    }
                });
                view.getLayoutParams().height = rv.getHeight();
            }

        } else {
            view = getLayoutInflater().inflate(R.layout.com_empty_search_data, (ViewGroup) rv.getParent(), false);
            view.getLayoutParams().height = rv.getHeight();
        }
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
    public void getOrderList(OrderListBean pagecontent) {
        orderListBean = pagecontent;
        pagecontentBean = pagecontent.getPagecontent();
        List<OrderListBean.OrderlistBean> orderlist = pagecontent.getOrderlist();
        int listsize = orderlist == null ? 0 : orderlist.size();
        // The empty view is created once, on the first reply, and then reused.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        // Page 1 replaces the rows and page 2 onward appends them; an empty first page sets null
        // data so the adapter shows its empty view.
        if (page == 1) {
            if (listsize < 1) {
                //空界面
                adapter.setNewData(null);
            } else {
                orderData.clear();
                orderData.addAll(orderlist);
                adapter.setNewData(orderlist);
            }
            // The nav list is posted only with page 1, so tab titles update on each reload but not
            // on load-more.
            EventBus.getDefault().post(  new MarketRefreshTitleEvenBean(pagecontent.getNavlist()));

        } else {
            orderData.addAll(orderlist);
            adapter.addData(orderlist);
        }

        // After page++ the first reply leaves page at 2. The early return skips the rest unless
        // this was page 1 with at most one row. For example, a first page with one order keeps
        // page at 2 and one row, so the footer is shown and load-more is closed; a first page with
        // five orders returns here.
        page++;
        if (page > 2 || adapter.getData().size() > 1) {
            return;
        }
        if (adapter.getData().size() > 0) {
            footer.setVisibility(View.VISIBLE);
        }
        srlFefresh.finishLoadMoreWithNoMoreData();
        srlFefresh.setEnableFooterFollowWhenNoMoreData(true);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void setPassDrawback(String msg) {
        // Toasts the server message and reloads page 1 so the approved refund leaves or changes
        // its row.
        showMsg(msg);
        onRefresh(srlFefresh);
    }

    @Override
    public void sendGoods(String msg) {
        // Toasts the server message and reloads page 1 so the shipped order shows its new state.
        showMsg(msg);
        onRefresh(srlFefresh);
    }

    @Override
    public void refundSure(String msg) {
        // Toasts the server message and reloads page 1 after the refund is confirmed.
        showMsg(msg);
        onRefresh(srlFefresh);
    }

    @Override
    public void getShopPrintinfo(Com_ShopPrintinfoBean shopprint) {
        // Only the presence of printers is kept, not the list itself.
        isKDYIN = shopprint.getPrinterlist().size() > 0;
    }

    @Override
    public void getPrintWifi(List<String> strings) {
    }

    /**
     * Receives the detail requested by printOrder; prints on the built-in printer when
     * SunmiPrintHelper reports FoundSunmiPrinter, otherwise through BLEPrintUtil.
     */
    @Override
    public void printOrderContent(PrintOrderDeatil data) {

        //判断是商米内置打印机还是蓝牙打印机
        if(SunmiPrintHelper.getInstance().sunmiPrinter==SunmiPrintHelper.FoundSunmiPrinter){
            SunmiPrintHelper.getInstance().printExample(data);
        }else{
            BLEPrintUtil.checkDevice(BLEPrintUtil.print(data));
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's data at the clicked position, so it matches what is
        // on screen.
        OrderListBean.OrderlistBean orderlistBean = (OrderListBean.OrderlistBean) adapter.getData().get(position);
        if (view.getId() == R.id.cl_item||view.getId() == R.id.cl_goods) {
            // Order type 2 opens the refund detail keyed by rebackOrderId; other types open the
            // order detail.
            if(orderlistBean.getOrdertype()==2) {
                Intent intent = new Intent(mactivity, RefundDetailActivity.class);
                intent.putExtra("rebackOrderId", orderlistBean.getId());
                startActivity(intent);
            }else{
                Intent intent = new Intent(mactivity, OrderDetailActivity.class);
                intent.putExtra("orderid", orderlistBean.getId());
                startActivity(intent);
            }

        }else if (view.getId() == R.id.ll_refund) {
            //历史退款
            Intent intent = new Intent(mactivity, HistoricalRefundOrderActivity.class);
            intent.putExtra("orderid", orderlistBean.getId());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_link_order) {
            // Opens the linked order through getOrderid, not the row's own getId.
            Intent intent = new Intent(mactivity, OrderDetailActivity.class);
            intent.putExtra("orderid", orderlistBean.getOrderid());
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and asks for page 1 with the current date filter and type. The refresh
        // animation is closed at once, not when the reply arrives; showLoading covers the wait.
        page = 1;
        mPresenter.getOrderList(page + "",datetimes,i_type);
        refreshLayout.finishRefresh();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Before the first reply there is no paging info, so the gesture is ignored.
        if (pagecontentBean != null) {
            // More data exists while the total exceeds the current server page times the page
            // size. With 25 orders and 10 per page, page 2 gives 25 > 20 and requests again; with
            // 20 orders, 20 = 20 ends loading.
            if (pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
                mPresenter.getOrderList(page + "",datetimes,i_type);
                refreshLayout.finishLoadMore();
            } else if (pagecontentBean.getNum() < pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                footer.setVisibility(View.VISIBLE);
                if (footer != null) {
                    ConstraintLayout clItem = footer.getView().findViewById(R.id.cl_item);
                    // The footer link depends on the tab: "rebacking" opens all historical
                    // refunds, "alloldorder" has no link, and any other tab switches to the last
                    // tab.
                    if (i_type.equals("rebacking")) {
                        clItem.setVisibility(View.VISIBLE);
                        TextView tvItem = footer.getView().findViewById(R.id.tv_item);
                        tvItem.setText(UiUtils.getResStr(mactivity, R.string.com_order_view_historical_refund));
                        tvItem.setOnClickListener(v -> {
                            if (i_type.equals("rebacking")) {
                                Intent intent = new Intent(mactivity, HistoricalRefundOrderActivity.class);
                                intent.putExtra("orderid", "");
                                startActivity(intent);
                            }
                        });
                    } else if (i_type.equals("alloldorder")) {
                        clItem.setVisibility(View.GONE);
                    } else {
                        //查看所有退款
                        clItem.setVisibility(View.VISIBLE);
                        TextView tvItem = footer.getView().findViewById(R.id.tv_item);
                        tvItem.setText(UiUtils.getResStr(mactivity, R.string.com_order_view_all_refund));
                        tvItem.setOnClickListener(v -> {
                            // Posts the index of the last nav entry from the latest reply, e.g. 4
                            // when there are five entries. Sticky posting keeps the event for
                            // subscribers that register later.
                            EventBus.getDefault().postSticky(new UpdateOrderStateSelectBean(orderListBean.getNavlist().size() -1));
                        });
                    }
                }
            }
        }

    }


    @OnClick(R2.id.llSelectDate)
    public void onClick(View view) {
        // Type 1 picks the start date; its callback then opens a second picker of type 2 for the
        // end date.
        showDatePicker(UiUtils.getResStr(mactivity, com.telvivik.common.R.string.com_s111), UiUtils.getResStr(mactivity, com.telvivik.common.R.string.com_s027), 1);
    }
    @OnClick(R2.id.ivReset)
    public void onClick() {
        // Clears the date filter and reloads page 1 directly, without going through the refresh
        // layout.
        llStartToEnd.setVisibility(View.GONE);
        tvSelectDate.setVisibility(View.VISIBLE);
        tvStartDate.setText("");
        tvEndDate.setText("");
        datetimes = "";
        page = 1;
        mPresenter.getOrderList(page + "",datetimes,i_type);

    }
    /**
     * Holds the latest picker so onDestroy can release it; each showDatePicker call replaces it.
     */
    private CustomDatePicker mDatePicker;

    /**
     * Wheel-dialog form of the same two-step date choice: type 1 stores the start and opens type
     * 2, and type 2 sets the filter and reloads page 1.
     */
    private DateTimeWheelDialog createDialog(String title,String textOk, final int type){
        Calendar calendar_BigDecimal = Calendar.getInstance();
        calendar_BigDecimal.set(Calendar.YEAR, 2020);
        // Calendar months are zero-based, so 0 selects the first month of the lower bound.
        calendar_BigDecimal.set(Calendar.MONTH, 0);
        calendar_BigDecimal.set(Calendar.DAY_OF_MONTH, 1);
        calendar_BigDecimal.set(Calendar.HOUR_OF_DAY, 0);
        calendar_BigDecimal.set(Calendar.MINUTE, 0);
        Date date_BigDecimal = calendar_BigDecimal.getTime();
        Calendar calendar_Small = Calendar.getInstance();
        // The upper bound keeps the current day and time and changes only the year.
        calendar_Small.set(Calendar.YEAR, 2030);
        Date date_Small = calendar_Small.getTime();
        DateTimeWheelDialog dateTimeWheelDialog=new DateTimeWheelDialog(mactivity);
        dateTimeWheelDialog.setCancelable(true);
        dateTimeWheelDialog.show();
        dateTimeWheelDialog.setTitle(title);
        dateTimeWheelDialog.configShowUI(2);
        dateTimeWheelDialog.setCancelButton(UiUtils.getResStr(mactivity, com.telvivik.common.R.string.com_s556), new DateTimeWheelDialog.OnClickCallBack() {
            @Override
            public boolean callBack(View clickView, Date getDate) {
                dateTimeWheelDialog.dismiss();
                return false;
            }
        });
        dateTimeWheelDialog.setOKButton(textOk, new DateTimeWheelDialog.OnClickCallBack() {
            @Override
            public boolean callBack(View view, Date date) {

                if (type == 1) {
                    llStartToEnd.setVisibility(View.VISIBLE);
                    tvSelectDate.setVisibility(View.GONE);
                    String start = DateUtils.date2string(date, "yyyy-MM-dd");
                   tvStartDate.setText(start);
                    createDialog(UiUtils.getResStr(mactivity, com.telvivik.common.R.string.com_s112), UiUtils.getResStr(mactivity, com.telvivik.common.R.string.com_s114), 2);
                } else {
                    String end = DateUtils.date2string(date, "yyyy-MM-dd");
                   tvEndDate.setText(end);
                    // The start text is read back from tvStartDate, so the start step must have
                    // run before the end step.
                    datetimes = tvStartDate.getText().toString().trim() + "," + end;
                    page = 1;
                    mPresenter.getOrderList(page + "",datetimes,i_type);
                }
                dateTimeWheelDialog.dismiss();
                return false;
            }
        });
        dateTimeWheelDialog.setDateArea(date_BigDecimal, date_Small, true);
        dateTimeWheelDialog.updateSelectedDate(new Date());

        return dateTimeWheelDialog;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so updateData receives events only while
        // the fragment exists.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
        if (adapter != null) {
            // Stops the adapter's running timers so they do not outlive the fragment.
            adapter.cancelAllTimers();
        }
        if (telephonyManager != null) {
            // LISTEN_NONE detaches the call state listener that linkPhone registered.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread because the reload touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(OrderReFreshEventBean event) {
        onRefresh(srlFefresh);
    }

    private void showDatePicker(final String title, final String textOk, final int type) {
        // Selectable dates run from the fixed start day up to the moment the picker opens.
        long beginTimestamp = DateFormatUtils.str2Long("2020-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(mactivity, title, textOk, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (type == 1) {
                    llStartToEnd.setVisibility(View.VISIBLE);
                    tvSelectDate.setVisibility(View.GONE);
                    tvStartDate.setText(DateFormatUtils.long2Str(timestamp, false));
                    showDatePicker(UiUtils.getResStr(mactivity, com.telvivik.common.R.string.com_s112), UiUtils.getResStr(mactivity, com.telvivik.common.R.string.com_s114), 2);
                } else {
                    tvEndDate.setText(DateFormatUtils.long2Str(timestamp, false));
                    // Builds the filter from both text fields, giving the start and end dates
                    // joined by a comma.
                    datetimes = tvStartDate.getText().toString().trim() + "," + tvEndDate.getText().toString().trim();
                    page = 1;
                    mPresenter.getOrderList(page + "",datetimes,i_type);
                }
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
        // The picker opens on today, the upper end of its range.
        mDatePicker.show(DateFormatUtils.long2Str(endTimestamp, false));
    }

}
