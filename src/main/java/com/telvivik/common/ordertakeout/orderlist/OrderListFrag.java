/*
 * Shows one tab of takeout orders, chosen by a list-type key, in a paged, pull-to-refresh list,
 * and acts on each order through confirm dialogs. Every load and action goes through the injected
 * presenter, which answers through the View callbacks here; most answers show a message and reload
 * page 1. Paging state (page, pagecontentBean, datetimes) is shared by onRefresh, onLoadMore and
 * getOrderList. Printing chooses between a built-in printer, Bluetooth and network printers.
 * Phoning a customer records the call through a call-state listener that linkPhone registers and
 * onDestroy removes.
 */
package com.telvivik.common.ordertakeout.orderlist;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.OrderListBean;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.common.bean.RefreshTitleEvenBean;
import com.telvivik.common.bean.UpdateOrderStateSelectBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.ordertakeout.HistoricalRefund.HistoricalTakeOutRefundOrderActivity;
import com.telvivik.common.ordertakeout.RefundDetail.RefundTDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailActivity;
import com.telvivik.common.utils.BLEPrintUtil;
import com.telvivik.common.view.datepicker.CustomDatePicker;
import com.telvivik.common.view.datepicker.DateFormatUtils;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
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
 * Acts as the presenter's view, as the adapter's child-click listener and as the refresh layout's
 * refresh and load-more listener.
 */
public class OrderListFrag extends BaseFragment<OrderListPresenter> implements OrderListContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {
    @BindView(R2.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R2.id.iv_hand)
    ImageView iv_hand;
    @BindView(R2.id.iv_auto)
    ImageView iv_auto;
    @BindView(R2.id.iv_more)
    ImageView iv_more;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.srl_fefresh)
    SmartRefreshLayout srlFefresh;
    /**
     * The list-type key sent with every list request. "alloldorder" shows the date bar and hides
     * the footer link, and "rebacking" changes the empty view and the footer link.
     */
    private String i_type = "waitshopdo";
    private OrderListAdapter adapter;
    /**
     * One-based page counter. onRefresh resets it to 1, onLoadMore raises it, and getOrderList
     * reads it to choose between replacing and appending rows.
     */
    private int page = 1;
    private MyFooter footer;
    /**
     * Paging info from the last list response. It stays null until the first answer arrives, so
     * onLoadMore does nothing before then.
     */
    private OrderListBean.PagecontentBean pagecontentBean;
    @BindView(R2.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R2.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R2.id.ll_start_to_end)
    LinearLayout llStartToEnd;
    @BindView(R2.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R2.id.tv_to)
    TextView tvTo;
    @BindView(R2.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R2.id.iv_reset)
    ImageView ivReset;
    @BindView(R2.id.rl_end_date_bar)
    ConstraintLayout rlEndDateBar;
    /**
     * Date filter sent with each list request. Empty means no filter; otherwise it holds start and
     * end joined by a comma, for example "2021-03-01,2021-03-05".
     */
    private String datetimes = "";
    private CustomDatePicker mDatePicker;
    private OrderListBean orderListBean;
    private final boolean isStart;
    /**
     * Order id of the most recent print tap, passed to the network print request.
     */
    private String orderidss = "";
    /**
     * True when the last shop-printer answer listed at least one printer; false until that answer
     * arrives.
     */
    private boolean isKDYIN;
    /**
     * Number dialled from linkPhone. The off-hook branch clears it after logging, so one call is
     * logged only once there.
     */
    private String outPhone;
    private PhoneStateListener phoneStateListener;
    private String orderid;
    private String pereasonType;
    /**
     * Set only by setShopdoorder, so that the next printOrderContent call obeys the order's
     * auto-print setting instead of always printing.
     */
    private boolean isGetOrder;

    /**
     * With no argument the fragment shows the "waitshopdo" list.
     */
    public OrderListFrag() {
        this("waitshopdo");
    }

    public OrderListFrag(String i_type) {
        super();
        isStart = true;
        // The listener is only built here. It starts getting call states when linkPhone registers
        // it with the TelephonyManager.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE: {
                        LoggerUtils.d("***空闲状态中****");
                        break;
                    }
                    case TelephonyManager.CALL_STATE_RINGING: {
                        LoggerUtils.d("***通话中****");
                        // Besides the dialled call going off-hook, a ringing call whose number
                        // equals the one dialled from linkPhone is reported. outPhone, orderid and
                        // pereasonType are all set together in linkPhone just before the listener
                        // is registered.
                        if (EmptyUtils.isNotEmpty(outPhone)) {
                            if (outPhone.equals(phoneNumber)) {
                                mPresenter.calllog(orderid, outPhone, pereasonType);
                            }
                        }
                        break;
                    }
                    case TelephonyManager.CALL_STATE_OFFHOOK: {
                        LoggerUtils.d("***振铃中****");
                        if (EmptyUtils.isNotEmpty(outPhone)) {
                            mPresenter.calllog(orderid, outPhone, pereasonType);
                            // Clearing the number stops later off-hook changes from logging the
                            // same call again.
                            outPhone = null;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        this.i_type = i_type;
    }

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_order_list;
    }


    @Override
    public void setupFragmentComponent() {
        // Fills mPresenter, through which every list, print, order and call-log request below is
        // sent.
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        // The cast expects the layout's footer to be a MyFooter; any other footer type throws
        // ClassCastException here.
        footer = (MyFooter) srlFefresh.getRefreshFooter();
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // The shop's printers are asked for at once, so the first print tap already knows them.
        mPresenter.getShopPrintinfo();

        // Kept in a field so that linkPhone can register the call listener and onDestroy can
        // remove it.
        telephonyManager = (TelephonyManager) getContext()
                .getSystemService(Service.TELEPHONY_SERVICE);
        if ("alloldorder".equals(i_type)) {
            llSelectDate.setVisibility(View.VISIBLE);
        } else {
            llSelectDate.setVisibility(View.GONE);
        }
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        // The adapter starts with no rows; getOrderList fills it from server answers.
        adapter = new OrderListAdapter(new ArrayList<>(), mactivity);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Each operation asks for confirmation in a dialog before calling the presenter. The
        // presenter's answer comes back to the view method of the same name, which shows the
        // message and reloads page 1.
        adapter.setOnClickOperate(new OrderListAdapter.onClickOperate() {
            @Override
            public void sendGoodsClick(String orderid) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                builder.setMessage(R.string.com_take_s056);
                AlertDialog alertDialog = builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Media playback is stopped before the order is sent, so it ends as soon
                        // as the merchant confirms.
                        MediaPlayerUtil.getInstance().stopMediaPlayer();
                        mPresenter.sendGoods(orderid);
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                alertDialog.show();
                // The window is resized after show(). Width is nine tenths of the screen in
                // integer math, so a 1080 px screen gives 972 px, and the dialog is centred.
                WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
                p.width = (ScreenUtils.getScreenWidth(getContext()) * 9 / 10);
                p.gravity = Gravity.CENTER;
                alertDialog.getWindow().setAttributes(p);
            }

            @Override
            public void refundClick(String orderid, String drawid) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                builder.setMessage(R.string.com_take_s057);
                AlertDialog alertDialog = builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.setPassDrawback(orderid, drawid);
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                alertDialog.show();
                WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
                p.width = (ScreenUtils.getScreenWidth(getContext()) * 9 / 10);
                p.gravity = Gravity.CENTER;

                alertDialog.getWindow().setAttributes(p);
            }

            @Override
            public void refundSure(String orderid, String drawid) {
                AlertDialog alertDialog = new AlertDialog.Builder(mactivity)
                        .setMessage(R.string.com_take_s089)
                        .setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.refundSure(orderid, drawid);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                alertDialog.show();
                WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
                p.width = (ScreenUtils.getScreenWidth(getContext()) * 9 / 10);
                p.gravity = Gravity.CENTER;

                alertDialog.getWindow().setAttributes(p);
            }

            @Override
            public void setShopdoorder(String orderid, String dotype) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                // The dotype value picks one of three messages: "shopdo", "shopsend" or any other
                // value. It is then passed to the presenter unchanged.
                if ("shopdo".equals(dotype)) {
                    builder.setMessage(R.string.com_take_s088);
                } else if ("shopsend".equals(dotype)) {
                    builder.setMessage(R.string.com_take_s222);
                } else {
                    builder.setMessage(R.string.com_take_s226);
                }
                AlertDialog alertDialog = builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MediaPlayerUtil.getInstance().stopMediaPlayer();
                        mPresenter.setShopdoorder(orderid, dotype);
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                alertDialog.show();
                WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
                p.width = (ScreenUtils.getScreenWidth(getContext()) * 9 / 10);
                p.gravity = Gravity.CENTER;
                alertDialog.getWindow().setAttributes(p);

            }

            @Override
            public void printOrder(String orderId) {
                //获取店铺打印机信息
                mPresenter.getShopPrintinfo();
                orderidss = orderId;
                if (EmptyUtils.isNotEmpty(SPUtils.getInstance().getString("DEVICE_ADDRESS"))) {
                    //连接蓝牙
                    mPresenter.getPrintOrderDetail(orderId);
                    if (isKDYIN) {
                        mPresenter.getPrintWifi(orderidss);
                    }
                } else {
                    if (isKDYIN) {
                        mPresenter.getPrintWifi(orderidss);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                        builder.setMessage(R.string.com_take_s164);
                        AlertDialog alertDialog = builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ARouter.getInstance().build("/common/printset").navigation();
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                        alertDialog.show();

                        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
                        p.width = (ScreenUtils.getScreenWidth(getContext()) * 9 / 10);
                        p.gravity = Gravity.CENTER;

                        alertDialog.getWindow().setAttributes(p);
                    }
                }
            }


            @Override
            public void linkPhone(String phone, String orderId, String reasonType) {
                orderid = orderId;
                outPhone = phone;
                pereasonType = reasonType;
                // The dialer is launched before the call-state listener is registered, and the
                // listener then waits for the call to go off-hook or ring with the same number.
                AppUtils.callPhone(getActivity(), outPhone);
                telephonyManager.listen(phoneStateListener,
                        PhoneStateListener.LISTEN_CALL_STATE);
            }

        });
        // A row tap opens the refund detail (keyed by the item id) when ordertype is 2, and
        // otherwise the order detail (keyed by the item's orderid). Request code 1 is used for
        // both.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            OrderListBean.OrderlistBean item = this.adapter.getData().get(position);
            Intent intent2;
            if (item.getOrdertype() == 2) {
                intent2 = new Intent(mactivity, RefundTDetailActivity.class);
                intent2.putExtra("rebackOrderId", item.getId());
            } else {
                intent2 = new Intent(mactivity, OrderDetailActivity.class);
                intent2.putExtra("orderid", item.getOrderid());
            }
            startActivityForResult(intent2, 1);
        });

        //显示跑腿入口了
        if (SPUtils.getInstance().getBoolean("openpt", false)) {
            iv_hand.setOnClickListener(v -> {
                //手动跑腿订单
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
            // The menu hides while the list is being dragged or settling and comes back once
            // scrolling stops.
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    super.onScrollStateChanged(rv, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            ll_menu.setVisibility(View.VISIBLE);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            ll_menu.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            ll_menu.setVisibility(View.GONE);
        }

    }

    /**
     * Set in init; linkPhone registers the call listener with it and onDestroy unregisters it.
     */
    TelephonyManager telephonyManager;

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded on every resume, which also refreshes the list after returning from
        // the detail screens opened for a result.
        onRefresh(srlFefresh);
    }




    /**
     * Builds the view shown when the list has no rows, choosing the layout by list type. Its
     * height is set to the list's current height so that it fills the list area; before layout
     * that height is 0.
     */
    private View getEmptyView() {
        View emptyView;
        if ("rebacking".equals(i_type)) {
            emptyView = getLayoutInflater().inflate(R.layout.com_empty_order_data,
                    (ViewGroup) rv.getParent(), false);
            if (emptyView != null) {
                TextView tvEmptyText = emptyView.findViewById(R.id.tv_empty_text);
                tvEmptyText.setText(UiUtils.getResStr(mactivity, R.string.com_s116));
                // Opens historical refunds with an empty order id, which the list's own footer
                // link also sends.
                tvEmptyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //查看历史退款
                        Intent intent1 = new Intent(mactivity, HistoricalTakeOutRefundOrderActivity.class);
                        intent1.putExtra("orderid", "");
                        startActivity(intent1);
                    }
                });
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) emptyView.getLayoutParams();
                layoutParams.height = rv.getHeight();
            }
        } else {
            emptyView = getLayoutInflater().inflate(R.layout.com_empty_search_data,
                    (ViewGroup) rv.getParent(), false);
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) emptyView.getLayoutParams();
            layoutParams.height = rv.getHeight();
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
        ToastUtils.show(msg);
    }

    @Override
    public void getPrintWifi(List<String> list) {

    }

    @Override
    public void getOrderList(OrderListBean orderListBean1) {
        pagecontentBean = orderListBean1.getPagecontent();
        orderListBean = orderListBean1;
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        if (page == 1) {
            // Both null and an empty order list clear the rows, so the empty view appears.
            if (EmptyUtils.isEmpty(orderListBean1.getOrderlist()) || orderListBean1.getOrderlist().size() < 1) {
                adapter.setNewData(null);
            } else {
                adapter.setNewData(orderListBean1.getOrderlist());
            }

            //标题刷新一次
            EventBus.getDefault().post(new RefreshTitleEvenBean(orderListBean1.getNavlist()));
        } else {
            adapter.addData(orderListBean1.getOrderlist());
        }
        // When page is 1 or 2 and the list holds at most one row, loading more is ended right
        // away. For example, a single order on page 1 shows the footer with no more data, while
        // zero orders leave the footer hidden.
        if (page <= 2 && adapter.getData().size() <= 1) {
            if (adapter.getData().size() > 0) {
                footer.setVisibility(View.VISIBLE);//将Footer显示出来
            }
            srlFefresh.finishLoadMoreWithNoMoreData();
            srlFefresh.setEnableFooterFollowWhenNoMoreData(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPassDrawback(String msg) {
        // Like the other action answers, this one shows the server message and reloads page 1 so
        // that the row reflects the new state.
        showMsg(msg);
        onRefresh(srlFefresh);
    }

    @Override
    public void sendGoods(String msg) {
        showMsg(msg);
        onRefresh(srlFefresh);
    }

    @Override
    public void refundSure(String msg) {
        showMsg(msg);
        onRefresh(srlFefresh);
    }

    @Override
    public void setShopdoorder(String msg, String orderid) {
        showMsg(msg);
        onRefresh(srlFefresh);
        //打印
        isGetOrder = true;
        mPresenter.getPrintOrderDetail(orderid);
    }

    @Override
    public void printOrderContent(PrintOrderDeatil orderDeatil) {
        if (isGetOrder) {
            int is_autoprint = orderDeatil.getIs_autoprint();
            if (is_autoprint == 1) {
                //打印小票
                if (SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.FoundSunmiPrinter) {
                    SunmiPrintHelper.getInstance().printExample(orderDeatil);
                } else {
                    BLEPrintUtil.checkDevice(BLEPrintUtil.print(orderDeatil));
                }
            }

            isGetOrder = false;
        } else {
            if (SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.FoundSunmiPrinter) {
                SunmiPrintHelper.getInstance().printExample(orderDeatil);
            } else {
                BLEPrintUtil.checkDevice(BLEPrintUtil.print(orderDeatil));
            }
        }

    }

    @Override
    public void getShopPrintinfo(Com_ShopPrintinfoBean bean) {
        // Any entry in the printer list turns on the network-print path used by printOrder.
        isKDYIN = bean.getPrinterlist().size() > 0;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        OrderListBean.OrderlistBean item = (OrderListBean.OrderlistBean) adapter1.getData().get(position);
        if (view.getId() == R.id.cl_goods) {
            if (item.getOrdertype() == 2) {
                Intent intent2 = new Intent(mactivity, RefundTDetailActivity.class);
                intent2.putExtra("rebackOrderId", item.getId());
                startActivityForResult(intent2, 1);
            } else {
                Intent intent2 = new Intent(mactivity, OrderDetailActivity.class);
                intent2.putExtra("orderid", item.getId());
                startActivityForResult(intent2, 1);
            }

        } else if (view.getId() == R.id.ll_refund) {
            //退款
            Intent intent1 = new Intent(mactivity, HistoricalTakeOutRefundOrderActivity.class);
            intent1.putExtra("orderid", item.getId());
            startActivity(intent1);
        } else if (view.getId() == R.id.ll_link_order) {
            //重单关联订单
            Intent intent2 = new Intent(mactivity, OrderDetailActivity.class);
            intent2.putExtra("orderid", item.getOrderid());
            startActivityForResult(intent2, 1);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Always restarts from page 1 with the current date filter and list type.
        page = 1;
        mPresenter.getOrderList(page + "", datetimes, i_type);
        // The refresh animation is ended at once instead of waiting for the answer; getOrderList
        // fills the rows later.
        refreshLayout.finishRefresh();
        //重置没有更多数据
        footer.setVisibility(View.GONE);
        // The no-more-data state from an earlier load is cleared so that pulling up can load pages
        // again.
        refreshLayout.resetNoMoreData();
        //恢复上拉状态
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Before the first answer pagecontentBean is null and no page is requested. The page
        // counter is raised before the check, so the request sends the next page number.
        if (pagecontentBean != null) {
            page += 1;
            // The check uses the page number the server reported, not the local counter. With num
            // 25, page 2 and pagesize 10, 25 > 20 requests the next page. With num 20, 20 = 20
            // ends loading and shows the footer.
            if (pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
                mPresenter.getOrderList("" + page, datetimes, i_type);
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                footer.setVisibility(View.VISIBLE);//将Footer显示出来
                // The footer link depends on the list type. "rebacking" opens historical refunds,
                // "alloldorder" shows no link, and other types post a sticky event to select the
                // last navigation tab, for example index 4 when there are five tabs.
                if (footer != null) {
                    ConstraintLayout clItem = (ConstraintLayout) footer.getView().findViewById(R.id.cl_item);
                    if (i_type.equals("rebacking")) {
                        clItem.setVisibility(View.VISIBLE);
                        TextView tvItem = (TextView) footer.getView().findViewById(R.id.tv_item);
                        tvItem.setText(UiUtils.getResStr(mactivity, R.string.com_order_view_historical_refund));
                        tvItem.setOnClickListener(view -> {
                            if (i_type.equals("rebacking")) {
                                Intent intent = new Intent(mactivity, HistoricalTakeOutRefundOrderActivity.class);
                                intent.putExtra("orderid", "");
                                startActivity(intent);
                            }
                        });
                    } else if (i_type.equals("alloldorder")) {
                        clItem.setVisibility(View.GONE);
                    } else {
                        clItem.setVisibility(View.VISIBLE);
                        TextView tvItem = (TextView) footer.getView().findViewById(R.id.tv_item);
                        tvItem.setText(UiUtils.getResStr(mactivity, R.string.com_order_view_all_refund));
                        tvItem.setOnClickListener(view -> {
                            EventBus.getDefault().postSticky(new UpdateOrderStateSelectBean(orderListBean.getNavlist().size() - 1));
                        });

                    }
                }
            }
        }
    }


    @OnClick(R2.id.ll_select_date)
    public void onClick(View view) {

        showDatePicker(UiUtils.getResStr(mactivity, R.string.com_s111), UiUtils.getResStr(mactivity, R.string.com_s027), 1);

    }

    @OnClick(R2.id.iv_reset)
    public void onClick() {
        // Clears both dates and the filter, shows the prompt text again and reloads page 1 without
        // a date range.
        llStartToEnd.setVisibility(View.GONE);
        tvSelectDate.setVisibility(View.VISIBLE);
        tvStartDate.setText("");
        tvEndDate.setText("");
        datetimes = "";
        onRefresh(srlFefresh);
    }


    /**
     * Builds and shows a wheel date dialog limited to dates from 1 January 2020 to the current
     * date moved to 2030, starting on today. Mode 1 stores the start date and chains an end-date
     * dialog; mode 2 stores the end date, builds the filter and reloads.
     */
    private DateTimeWheelDialog createDialog(String title, String ok, int preOrNext) {
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.YEAR, 2020);
        minCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        minCalendar.set(Calendar.DATE, 1);
        minCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minCalendar.set(Calendar.MINUTE, 0);
        Date minDate = minCalendar.getTime();

        Calendar maxCalendar = Calendar.getInstance();
        // Only the year is changed, so the upper bound keeps today's month, day and time.
        maxCalendar.set(Calendar.YEAR, 2030);
        Date maxDate = maxCalendar.getTime();

        // 创建对象
        DateTimeWheelDialog dialog = new DateTimeWheelDialog(mactivity);
        // 设置取消监听
        dialog.setCancelable(true);

        // 显示对话框
        dialog.show();
        // 设置标题
        dialog.setTitle(title);
        // 显示UI时间
        dialog.configShowUI(2);
        dialog.setCancelButton(UiUtils.getResStr(mactivity, R.string.com_s556),
                new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View v, Date date) {
                        dialog.dismiss();
                        return false;
                    }
                });


        dialog.setOKButton(ok, new DateTimeWheelDialog.OnClickCallBack() {
            @Override
            public boolean callBack(View v, Date date) {

                if (preOrNext == 1) {
                    llStartToEnd.setVisibility(View.VISIBLE);
                    tvSelectDate.setVisibility(View.GONE);
                    String time = DateUtils.date2string(date, "yyyy-MM-dd");

                    tvStartDate.setText(time);
                    createDialog(UiUtils.getResStr(mactivity, R.string.com_s112), UiUtils.getResStr(mactivity, R.string.com_s114),
                            2);

                } else {
                    String time = DateUtils.date2string(date, "yyyy-MM-dd");
                    tvEndDate.setText(time);
                    // The filter joins the start text with the chosen end date, for example
                    // "2021-03-01,2021-03-05".
                    datetimes = tvStartDate.getText().toString().trim() + "," + time;
                    onRefresh(srlFefresh);

                }
                dialog.dismiss();
                return false;
            }
        });
        // 配置日期部分数据
        dialog.setDateArea(minDate, maxDate, true);
        // 选择指定日期
        dialog.updateSelectedDate(new Date());
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy means updateData gets events for as long
        // as the fragment exists, even while its view is not shown.
        super.onCreate(savedInstanceState);
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the date picker and the adapter's timers, stops call-state updates and
        // unregisters from EventBus.
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
        if (adapter != null)
            adapter.cancelAllTimers();
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到刷新事件时重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(OrderReFreshEventBean orderTitleRefreshEventBean) {
        // Any OrderReFreshEventBean posted elsewhere reloads page 1 on the main thread.
        onRefresh(srlFefresh);
    }

    /**
     * Shows a date-only picker from 2020-01-01 up to now, opened on today; the back key does not
     * close it. Mode 1 stores the start date and opens the end picker; mode 2 stores the end date,
     * sets the filter and reloads page 1.
     */
    private void showDatePicker(String title, String ok, int preOrNext) {
        long timeS = DateFormatUtils.str2Long("2020-01-01", false);
        long currentMS = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(mactivity, title, ok, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (preOrNext == 1) {
                    llStartToEnd.setVisibility(View.VISIBLE);
                    tvSelectDate.setVisibility(View.GONE);
                    String time = DateFormatUtils.long2Str(timestamp, false);
                    tvStartDate.setText(time);
                    showDatePicker(UiUtils.getResStr(mactivity, R.string.com_s112), UiUtils.getResStr(mactivity, R.string.com_s114),
                            2);

                } else {
                    String time = DateFormatUtils.long2Str(timestamp, false);
                    tvEndDate.setText(time);
                    // The filter is built from the two displayed texts, so the start text set in
                    // mode 1 must still be on screen.
                    datetimes = tvStartDate.getText().toString().trim() + "," + tvEndDate.getText().toString().trim();
                    onRefresh(srlFefresh);

                }
            }
        }, timeS, currentMS);

        mDatePicker.setCancelable(false);//控制返回键是否起作用
        mDatePicker.setCanShowPreciseTime(false);//是否显示时和分
        mDatePicker.setScrollLoop(false);//循环滚动
        mDatePicker.setCanShowAnim(false);//动画
        mDatePicker.show(DateFormatUtils.long2Str(currentMS, false));//显示
    }


}
