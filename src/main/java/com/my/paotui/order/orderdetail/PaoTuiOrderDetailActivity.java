/*
 * Shows one order and runs its actions. The order is loaded by orderid at start, on
 * pull-to-refresh, on return to the screen, after a cancel and after a "spacountpay" payment. Each
 * answer is stored in detail and redraws every view, rebuilding the action buttons from the
 * order's operatelist. A button's type goes to operate, which calls the presenter or opens another
 * screen; presenter answers return through the View callbacks. Paying the order and paying an
 * added tip share one flow: operate sets dopaytype and payCost, getPayMethod shows the pay popup,
 * and getPay hands the payment data on.
 */
package com.my.paotui.order.orderdetail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCRelativeLayout;
import com.my.paotui.R;
import com.my.paotui.applyback.ApplyBackActivity;
import com.my.paotui.bean.PaoTuiOrderListBean;
import com.my.paotui.bean.PaotuiOrderDetailBean;
import com.my.paotui.dagger.DaggerPaoTuiComponent;
import com.my.paotui.dialog.TipCostDialog;
import com.my.paotui.handorder.GHandOrderActivity;
import com.my.paotui.handorder.HandOrderActivity;
import com.my.paotui.orderlog.TimeLogActivity;
import com.my.paotui.reback.RebackDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.PayUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.PayBean;
import com.telvivik.common.pay.PayPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * One errand order ("orderid": its id or number): status, runner, both ends, costs and order
 * data, with the operations the server offers (pay, tip, cancel, refund, delete, send again,
 * call the runner). The status opens the order's time log; the refund bar its refund.
 */
public class PaoTuiOrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    Toolbar toolbar;
    TextView tvOrderStatusName;
    TextView tvMessage;
    TextView tvDatetime;
    LinearLayout llOperatelistBar;
    RelativeLayout rlOrderStatusBar;
    LinearLayout llDeliveryPersonBar;
    LinearLayout llGoodsInfoBar;
    RCRelativeLayout rl_title;
    TextView tv_title;
    TextView tv_content_title;
    TextView tv_address;
    TextView tv_send_phone;
    TextView tv_to_address;
    TextView tv_get_phone;
    TextView tv_juli;
    TextView tvAllcost;
    TextView tv_yg;
    TextView tv_yg_two;
    View view_line;
    LinearLayout llDeliveryInfoBar;
    TextView tvCopy;
    TextView tvOrderId;
    LinearLayout llOrderInfoBar;
    RecyclerView rvActiveList;
    TextView tvPostDateText;
    TextView tvPostDate;
    TextView tvPstypeText;
    TextView tvPstype;
    ImageView tvPsyimg;
    TextView tvPsyname;
    TextView tvPsstar;
    TextView tvPsyphone;
    LinearLayout ll_ps_phone;
    RecyclerView recycle_info;
    MapView mapView;
    View view;
    LinearLayout toolbarBack;
    TextView toolbarTitle;
    LinearLayout llBar;
    ImageView ivBack;
    ImageView ivFinish;
    LinearLayout llBarWhite;
    NestedScrollView nsv;
    TextView tvRefundText;
    LinearLayout llRefundBar;
    ImageView ivFinishWhite;
    ImageView iv_goods;
    TextView tv_number;
    ImageView iv_goods_get;
    TextView tv_get_number;
    TextView tv_over;
    View view_over;
    LinearLayout ll_over_code;
    LinearLayout ll_get;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout llOverQjimg;
    LinearLayout ll_qjimg;
    LinearLayout ll_online;

    /**
     * The id this screen was opened with; every reload sends it, while actions send detail's own
     * id.
     */
    private String orderid;
    /**
     * Null until the first detail answer. Clicks return early while it is null, and the action
     * buttons only exist once it is set.
     */
    private PaotuiOrderDetailBean detail;
    /**
     * "order" when paying the order and "tipcost" when paying an added tip. It goes with the pay
     * method request, the payment, the web route and the success route.
     */
    private String dopaytype = "order";
    /**
     * Amount of the payment in progress: the order's allcost, or the chosen tip.
     */
    private String payCost;
    /**
     * One adapter, set on the cost list in init and refilled by each load.
     */
    private final CostAdapter costAdapter = new CostAdapter();

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_order_detail;
    }

    @Override
    public void setupActivityComponent() {
        DaggerPaoTuiComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, getString(R.string.paotui_orders));
        orderid = getIntent().getStringExtra("orderid");
        recycle_info.setLayoutManager(new LinearLayoutManager(this));
        recycle_info.setAdapter(costAdapter);
        // The refresh ends at once, before the reload answers.
        smartRefreshLayout.setOnRefreshListener(layout -> {
            mPresenter.getOrderDetail(orderid);
            layout.finishRefresh();
        });
        mPresenter.getOrderDetail(orderid);
    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (detail == null) {
            return;
        }
        if (id == R.id.tv_order_status_name) {
            // Opens the time log for this order with type "paotui".
            startActivity(new Intent(this, TimeLogActivity.class).putExtra("orderid", detail.getId()).putExtra("type", "paotui"));
        } else if (id == R.id.tv_allcost || id == R.id.tv_yg) {
            // Shows or hides the cost rows.
            recycle_info.setVisibility(recycle_info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_copy) {
            AppUtils.copyToClipboard(detail.getDno());
            ToastUtils(getString(R.string.paotui_copied));
        } else if (id == R.id.tv_psyphone || id == R.id.ll_ps_phone) {
            callRunner();
        } else if (id == R.id.ll_contact) {
            AppUtils.callPhone(this, detail.getBuyerphone());
        } else if (id == R.id.ll_refund_bar) {
            startActivity(new Intent(this, RebackDetailActivity.class).putExtra("id", detail.getId()));
        } else if (id == R.id.iv_finish) {
            finish();
        }
    }

    /**
     * Dials the runner and reports the call through calllog with the same phone; the phone rows
     * and the "linkpsy" action both use it.
     */
    private void callRunner() {
        AppUtils.callPhone(this, detail.getPsyphone());
        mPresenter.calllog(detail.getId(), detail.getPsyphone(), "2");
    }

    /**
     * Type strings come from the order's operatelist; a type not listed here does nothing.
     */
    private void operate(String type) {
        String id = detail.getId();
        switch (type) {
            case "pay":
                // Order payment, where the amount is the order's allcost.
                dopaytype = "order";
                payCost = detail.getAllcost();
                mPresenter.getPayMethod(id, "10", dopaytype);
                break;
            case "addtip":
                TipCostDialog dialog = new TipCostDialog(this).builder();
                dialog.setOnDialogClickListener(cost -> {
                    // A tip of "0" starts no payment; any other amount switches to tip payment
                    // with that amount.
                    if (!"0".equals(cost)) {
                        dopaytype = "tipcost";
                        payCost = cost;
                        mPresenter.getPayMethod(id, "10", dopaytype);
                    }
                });
                dialog.show(detail.getTiplist());
                break;
            case "cancel":
                mPresenter.unOrder(id);
                break;
            case "del":
                mPresenter.delOrder(id);
                break;
            case "again":
                mPresenter.again_buy_pt(id);
                break;
            case "reback":
                // Refund requests go through ApplyBackActivity with the order id.
                startActivity(new Intent(this, ApplyBackActivity.class).putExtra("orderid", id));
                break;
            case "linkpsy":
                callRunner();
                break;
        }
    }

    /**
     * Reloads whenever the screen comes back from another one, such as a payment, refund or time
     * log, so the status and actions are current.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getOrderDetail(orderid);
    }

    @Override
    public void getOrderDetail(PaotuiOrderDetailBean bean) {
        detail = bean;
        String sign = SPUtils.getInstance().getString("moneysign");
        tvOrderStatusName.setText(bean.getStatusname());
        tvMessage.setText(bean.getStatustip());
        tvDatetime.setText(bean.getDatetime());
        tv_title.setText(bean.getPtname());
        tv_content_title.setText(bean.getContent() + "  " + bean.getWeight() + "kg");
        tv_address.setText(bean.getShopname() + "  " + bean.getShopaddress());
        tv_send_phone.setText(bean.getShopphone());
        tv_to_address.setText(bean.getBuyeraddress());
        tv_get_phone.setText(bean.getBuyername() + "  " + bean.getBuyerphone());
        tv_juli.setText(bean.getJuli() + "km");
        tvAllcost.setText(sign + bean.getAllcost());
        tvOrderId.setText(bean.getDno());
        tvPostDate.setText(bean.getPost_date());
        tvPstype.setText(bean.getPstype());
        // The runner bar shows only when the order has a runner name.
        boolean runner = EmptyUtils.isNotEmpty(bean.getPsyname());
        llDeliveryPersonBar.setVisibility(runner ? View.VISIBLE : View.GONE);
        tvPsyname.setText(bean.getPsyname());
        tvPsstar.setText(bean.getPsystar());
        tvPsyphone.setText(bean.getPsyphone());
        // The two code bars each show only when their code is not empty; the refund bar likewise
        // depends on rebacktext.
        ll_get.setVisibility(EmptyUtils.isNotEmpty(bean.getGetcode()) ? View.VISIBLE : View.GONE);
        tv_number.setText(bean.getGetcode());
        ll_over_code.setVisibility(EmptyUtils.isNotEmpty(bean.getOvercode()) ? View.VISIBLE : View.GONE);
        tv_get_number.setText(bean.getOvercode());
        llRefundBar.setVisibility(EmptyUtils.isNotEmpty(bean.getRebacktext()) ? View.VISIBLE : View.GONE);
        tvRefundText.setText(bean.getRebacktext());
        costAdapter.setNewData(bean.getCostlist());
        // The bar is emptied first so that a reload replaces the buttons instead of adding to
        // them.
        llOperatelistBar.removeAllViews();
        // A missing list counts as empty, which hides the bar.
        List<PaoTuiOrderListBean.Operatelist> ops = bean.getOperatelist() == null ? new ArrayList<>() : bean.getOperatelist();
        for (PaoTuiOrderListBean.Operatelist op : ops) {
            // Inflated against the bar for its layout params but not attached, since addView
            // attaches it below.
            TextView button = (TextView) getLayoutInflater().inflate(R.layout.paotui_item_operate, llOperatelistBar, false);
            button.setText(op.getName());
            // Style 1 draws the action in the theme colour, and any other style in color_666666.
            button.setTextColor(ContextCompat.getColor(this, op.getStyle() == 1 ? R.color.theme : R.color.color_666666));
            // Each button keeps its own op, so a click runs that entry's type.
            button.setOnClickListener(v -> operate(op.getType()));
            llOperatelistBar.addView(button);
        }
        llOperatelistBar.setVisibility(ops.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onExceptionReason(DefaultObserver.ExceptionReason reason) {
    }

    @Override
    public void unOrder(String msg) {
        ToastUtils(msg);
        // Reloads so the cancelled order's status and actions show.
        mPresenter.getOrderDetail(orderid);
    }

    @Override
    public void delOrder(String msg) {
        ToastUtils(msg);
        finish();
    }

    @Override
    public void again_buy_pt(String msg) {
        // CheckSecondAppUtil.isExist picks GHandOrderActivity when true and HandOrderActivity
        // otherwise. The screen gets this order's id as againid, which HandOrderActivity uses to
        // fill its form.
        Class<?> screen = CheckSecondAppUtil.isExist(this) ? GHandOrderActivity.class : HandOrderActivity.class;
        startActivity(new Intent(this, screen).putExtra("againid", detail.getId()));
    }

    @Override
    public void getPayMethod(GotopayBean bean) {
        PayPopWindow pay = new PayPopWindow(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        pay.setOnPayClickListener(new PayPopWindow.OnPayClickListener() {
            @Override
            public void payClick(String paynames, boolean wx_test, String url) {
                // A pay choice goes to the web route only when wx_test is true and a url came with
                // it; otherwise the presenter requests the payment with the same amount and pay
                // type.
                if (wx_test && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web").withString("payname", paynames).withString("orderid", detail.getId())
                            .withString("dopaytype", dopaytype).withString("cost", payCost).withString("fig", "paotui").withString("url", url).navigation();
                } else {
                    mPresenter.getPay(detail.getId(), "10", paynames, payCost, dopaytype);
                }
            }

            @Override
            public void chongzhiClick() {
            }

            @Override
            public void timeOutDo() {
            }
        });
        // The popup is shown with the returned methods and payCost.
        pay.show(bean, payCost, false);
    }

    @Override
    public void getPay(PayBean bean) {
        // Picks the next step by payinfo code; any other code does nothing. For "spacountpay" the
        // order reloads and the success route opens with the payment's order number, id and cost.
        switch (bean.getPayinfo().getCode()) {
            case "spacountpay":
                mPresenter.getOrderDetail(orderid);
                ARouter.getInstance().build("/common/pay/success").withString("orderdno", bean.getOrderdno()).withString("orderid", bean.getOrderid())
                        .withString("cost", bean.getCost()).withString("fig", "paotui").withString("dopaytype", dopaytype).navigation();
                break;
            case "spwxapppay":
                // A support of 0 shows the paotui_103 message instead of starting payment; the
                // same holds for the other code below.
                if (bean.getWxdata().getSupport() == 0) {
                    ToastUtils(getString(R.string.paotui_103));
                } else {
                    PayUtils.WxPay(this, bean.getWxdata().getAppid(), bean.getWxdata().getPartnerid(), bean.getWxdata().getPrepayid(), bean.getWxdata().getNoncestr(),
                            bean.getWxdata().getTimestamp(), bean.getWxdata().getPackageX(), bean.getWxdata().getSign());
                }
                break;
            case "spappalipay":
                if (bean.getAlipaydata().getSupport() == 0) {
                    ToastUtils(getString(R.string.paotui_103));
                } else {
                    // The order ids are passed as a new ArrayList copy.
                    PayUtils.ZfbPay(this, bean.getAlipaydata().getPaydata(), bean.getOrderid(), bean.getOrderdno(), bean.getCost(), "paotui", dopaytype, new ArrayList<>(bean.getOrderids()));
                }
                break;
        }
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

    /**
     * The order's costs, one per row.
     */
    private static class CostAdapter extends BaseQuickAdapter<PaotuiOrderDetailBean.CostBean, BaseViewHolder> {
        CostAdapter() {
            // Starts with no rows; getOrderDetail supplies them.
            super(R.layout.com_item_cost, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaotuiOrderDetailBean.CostBean item) {
            // Each row shows the cost's name and its value after the money sign.
            helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_cost, SPUtils.getInstance().getString("moneysign") + item.getValue());
        }
    }
}
