/*
 * Shows the orders that match a search text as a paged, refreshable list and routes each row's
 * actions to OrderSearchPresenter. The list reloads from page 1 on resume, on pull-to-refresh and
 * after any order action succeeds, while load-more requests the page counter that getOrderList
 * advances. Shipping, refund and shop actions each ask for confirmation in a dialog first. An
 * accepted shop action also fetches the order's print detail, and printOrderContent sends it to
 * the Sunmi or BLE printer, honouring the auto-print setting only on that path. Dialing a customer
 * stores the order and number, and a call-state listener then reports the call to the presenter.
 */
package com.telvivik.common.ordertakeout.search;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.SunmiPrintHelper;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.OrderListBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.ordertakeout.HistoricalRefund.HistoricalTakeOutRefundOrderActivity;
import com.telvivik.common.ordertakeout.RefundDetail.RefundTDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailActivity;
import com.telvivik.common.ordertakeout.orderlist.OrderListAdapter;
import com.telvivik.common.utils.BLEPrintUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderTSearchFrag extends BaseFragment<OrderSearchPresenter> implements OrderSearchContract.View, BaseQuickAdapter.OnItemChildClickListener,
        OnRefreshLoadMoreListener, OrderListAdapter.onClickOperate {

    @BindView(R2.id.srl_fefresh)
    SmartRefreshLayout srlFefresh;
    @BindView(R2.id.rv)
    RecyclerView rv;

    int tab = 0;
    /**
     * Next page to request, counting from 1. onResume and onRefresh reset it to 1 and getOrderList
     * advances it after every response, so load-more asks for the page after the last one
     * received.
     */
    int page = 1;
    /**
     * Search text, read from the fragment arguments in init and sent with every list request.
     */
    private String content = "";

    private OrderListAdapter adapter;
    /**
     * Rows received so far: a first page replaces them and later pages are appended, alongside the
     * adapter's own data.
     */
    private List<OrderListBean.OrderlistBean> orderData = new ArrayList<>();
    /**
     * Paging info from the latest response. onLoadMore uses it to decide whether more pages exist
     * and requests nothing while it is still null.
     */
    private OrderListBean.PagecontentBean pagecontentBean;
    /**
     * Set just before an order action's print-detail request so that printOrderContent applies the
     * auto-print setting, and cleared when that detail arrives.
     */
    private boolean isGetOrder;
    /**
     * Order id of the latest dial, kept with outPhone and pereasonType for the phone-state
     * listener's call log.
     */
    private String orderid;
    private String outPhone; //记录唯一的拨打电话
    private String pereasonType;

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_search_order;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerComComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        srlFefresh.setOnRefreshLoadMoreListener(this);
        // The telephony service is fetched here, so linkPhone relies on init having run first.
        telephonyManager = (TelephonyManager) getContext().getSystemService(Service.TELEPHONY_SERVICE);
        // A missing content argument falls back to an empty search text.
        content = getArguments().getString("content","");
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        // The 10 dp spacing is added only when no decoration is present, so running init again on
        // the same RecyclerView does not stack spacings.
        if (rv.getItemDecorationCount() > 0) {
            if (rv.getItemDecorationAt(0) == null) {
                rv.addItemDecoration(new LinearItemDecoration((int) UiUtils.dip2px(10.0f)));
            }
        } else {
            rv.addItemDecoration(new LinearItemDecoration((int) UiUtils.dip2px(10.0f)));
        }
        adapter = new OrderListAdapter(orderData,mactivity);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnClickOperate(this);
        // A plain row tap always opens the order detail by the row's id, while taps on child views
        // are routed in onItemChildClick.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mactivity, OrderDetailActivity.class);
            intent.putExtra("orderid", ((OrderListBean.OrderlistBean)(this.adapter.getData().get(position))).getId());
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from the first page, so changes made elsewhere appear
        // in the results.
        page = 1;
        mPresenter.getSearchOrderList(page+"",content);
    }

    private View getEmptyView() {
        View inflate = getLayoutInflater().inflate(R.layout.com_empty_search_data, (ViewGroup) rv.getParent(), false);
        // The placeholder takes the list's current height so that it fills the list area.
        inflate.getLayoutParams().height = rv.getHeight();
        return inflate;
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
        OrderListBean.OrderlistBean bean = (OrderListBean.OrderlistBean) adapter.getData().get(position);
        if (view.getId() == R.id.cl_item) {
            if (bean.getOrdertype() == 2) {//退款订单去详情
                Intent intent = new Intent(mactivity, RefundTDetailActivity.class);
                intent.putExtra("rebackOrderId", bean.getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(mactivity, OrderDetailActivity.class);
                intent.putExtra("orderid", bean.getId());
                startActivity(intent);
            }
        } else if (view.getId() == R.id.ll_refund) {
            Intent intent = new Intent(mactivity, HistoricalTakeOutRefundOrderActivity.class);
            intent.putExtra("orderid", bean.getId());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_link_order) {
            Intent intent = new Intent(mactivity, OrderDetailActivity.class);
            intent.putExtra("orderid", bean.getOrderid());
            startActivity(intent);
        }

    }

    @Override
    public void getOrderList(OrderListBean bean) {
        this.pagecontentBean = bean.getPagecontent();
        List<OrderListBean.OrderlistBean> orderlist = bean.getOrderlist();

        // A null list counts as size 0, but unlike an empty list it leaves the adapter untouched.
        int size = orderlist == null ? 0 : orderlist.size();
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        if (orderlist != null) {
            // On page 1 the rows are replaced, and an empty first page sets null data so that the
            // empty view appears. Later pages append to both orderData and the adapter.
            if (page == 1) {
                if (size < 1) {
                    adapter.setNewData(null);
                } else {
                    // orderData gets its own copy while the adapter holds the server's list, so
                    // from here on the two are separate list objects.
                    this.orderData = new ArrayList<>(orderlist);
                    adapter.setNewData(orderlist);
                }
            } else {
                orderData.addAll(orderlist);
                adapter.addData(orderlist);
            }
        }
        // The counter advances even when the list is null: once page 1 arrives the next load-more
        // requests page 2, once page 2 arrives it requests 3, and so on.
        page++;
    }

    @Override
    public void setPassDrawback(String msg) {
        showMsg(msg);
        // Each action result shows the server message and reloads from page 1 so that the order's
        // new status is listed.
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
    public void getOrderResult(String msg, String orderid) {
        showMsg(msg);
        onRefresh(srlFefresh);
        // The flag must be set before the print-detail request, because printOrderContent reads it
        // to tell this automatic print from a manual one.
        this.isGetOrder = true;
        mPresenter.getPrintOrderDetail(orderid);
    }

    @Override
    public void printOrderContent(PrintOrderDeatil bean) {
        if (isGetOrder) {
            // Automatic path: the order prints only if is_autoprint is 1, and the flag is then
            // cleared so the next detail is treated as a manual print.
            if (bean.getIs_autoprint() == 1) {
                // The Sunmi printer is used when the helper reports it was found; otherwise the
                // order is formatted and sent through BLEPrintUtil.
                if (SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.FoundSunmiPrinter) {
                    SunmiPrintHelper.getInstance().printExample(bean);
                } else {
                    BLEPrintUtil.checkDevice(BLEPrintUtil.print(bean));
                }
            }
            isGetOrder = false;
        } else {
            // Manual path, reached from printOrder: the detail is always printed.
            if (SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.FoundSunmiPrinter) {
                SunmiPrintHelper.getInstance().printExample(bean);
            } else {
                BLEPrintUtil.checkDevice(BLEPrintUtil.print(bean));
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getSearchOrderList(page+"",content);
        // The refresh indicator closes right after the request is sent, not when the response
        // arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (pagecontentBean != null) {
            // More pages exist while the server's total exceeds the rows up to its current page.
            // For example, num 25, page 2 and pagesize 10 give 25 > 20, so the next page is
            // requested; num 20 gives 20 > 20, which is false, so the footer shows that no more
            // data exists.
            if (pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
                mPresenter.getSearchOrderList(page+"",content);
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The adapter's timers are stopped and the call-state listener is unregistered so
            // neither keeps running after the fragment is destroyed.
            adapter.cancelAllTimers();
        }
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    public void sendGoodsClick(String orderid) {
        // Shipping is requested only after the user confirms; cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
        builder.setMessage(R.string.com_take_s056);
        builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.sendGoods(orderid);
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }


    @Override
    public void refundClick(String orderid, String drawid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
        // The refund is approved through setPassDrawback only after confirmation; the result
        // reloads the list.
        builder.setMessage(R.string.com_take_s057);
        builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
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
        }).create().show();
    }

    @Override
    public void refundSure(String orderid, String drawid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
        // Confirming sends refundSure with the same order and refund ids; the result reloads the
        // list and shows the server message.
        builder.setMessage(R.string.com_take_s089);
        builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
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
        }).create().show();
    }

    @Override
    public void setShopdoorder(String orderid, String dotype) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
        // The prompt depends on dotype: shopdo gets one message and any other value gets another,
        // while dotype itself is sent unchanged.
        if ("shopdo".equals(dotype)) builder.setMessage(R.string.com_take_s088);
        else builder.setMessage(R.string.com_take_s222);

        builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.setShopdoorder(orderid, dotype);
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void printOrder(String orderid) {
        // Printing requires a saved DEVICE_ADDRESS. Without one the user is offered the print
        // settings screen through the ARouter route instead, and nothing is printed.
        if (EmptyUtils.isNotEmpty(SPUtils.getInstance().getString("DEVICE_ADDRESS"))) {
            mPresenter.getPrintOrderDetail(orderid);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
            builder.setMessage(R.string.com_take_s164);
            builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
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
            }).create().show();
        }
    }

    //准备拨打电话
    TelephonyManager telephonyManager;
    /**
     * Watches call state after a dial. The off-hook and ringing states act; the idle state just logs.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: //空闲状态
                    LoggerUtils.d("***空闲状态中****");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LoggerUtils.d("***振铃中****");
                    // An outgoing call goes straight to off-hook, so the dialed call is logged once
                    // here.
                    if (EmptyUtils.isNotEmpty(outPhone)) {
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                        // Clearing outPhone means later off-hook events log nothing until
                        // linkPhone sets a new number.
                        outPhone = null;
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LoggerUtils.d("***通话中****");
                    // A ringing call is logged only when its number equals the last dialed number.
                    // outPhone is not cleared here, so a later off-hook event logs the call again.
                    if (EmptyUtils.isNotEmpty(outPhone) && outPhone.equals(incomingNumber)) {//找到唯一的拨打电话
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                    }
                    break;
            }
        }


    };

    @Override
    public void linkPhone(String phone, String orderid, String pereasonType) {
        // The fields are set before dialing and registering, so the listener already has the
        // order, number and reason when the first state change arrives.
        this.orderid = orderid;
        this.outPhone = phone;
        this.pereasonType = pereasonType;

        AppUtils.callPhone(getActivity(), phone);
        // The listener is registered after the dial is started; onDestroy unregisters this same
        // instance.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
