package com.telvivik.visit.order.orderdetail;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.DialogUtils;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.OrderDetailBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;
import com.telvivik.visit.order.RefundDetail.RefundDetailActivity;
import com.telvivik.visit.order.RefundDetail.RefundDetailGoodsListAdapter;
import com.telvivik.visit.order.RefundDetail.RefundDetailcostListAdapter;
import com.telvivik.visit.order.shopstafflist.ShopstafflistActivity;

import java.util.List;

/**
 * 订单详情 上门服务: one visit order ("orderid" extra) with its customer, staff, service photos,
 * goods, amounts and the operations its state allows. Reloaded on every resume, so an order
 * changed on the staff screen shows its new state.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    // Set by OrderDetailActivity_ViewBinding.
    Toolbar toolbar;
    LinearLayout toolbarBack, llRemark, llFwry, llInfoBar, llRefundBar, llFxBar, llGoodsBar, llAmountBar,
            llOrderInfoBar, llOperateBar, llFwtp, llLayoutGkzd, ll_time;
    TextView toolbarTitle, toolbarRight, tvStatusName, tvTipName, tvContent, tvName, tv_get_pay, tv_pay, tvPhone,
            tvAddress, tvTime, tvRemark, tvFwry, tvRefundText, tvFxText, tvStatus, tvDeliveryStatus, tvAmountActually,
            tvIspay, tvCommission, tvCostDetail, tvIncome, tvCopy, tvOrderNumber, tvPayTime, tvUpUser, tvUpUserNum,
            tvPayType, tvPayAmount, tvFwqsl, tvFwhsl, tvTextGkzd;
    ImageButton ibIvPhone, ibFwryPhone;
    RecyclerView recycleViewBz, recycle, rvCostdetail;
    ImageView imgFwq, imgFwh;
    RelativeLayout relatLayoutFwq, relatLayoutFwh;

    private String orderid = "";
    private OrderDetailBean.OrderinfoBean orderinfo;
    private List<OrderDetailBean.OrderlogBean> orderLogList;

    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_order_detail;
    }

    @Override
    public void setupActivityComponent() {
        DaggerVisitComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.visit_s106));
        setStateBarColor(R.color.theme, toolbar);
        orderid = getIntent().getStringExtra("orderid");
        recycle.setLayoutManager(new LinearLayoutManager(this));
        rvCostdetail.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getOrderDetail(orderid);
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
     * Shows text in tv and the row only when the text is not empty.
     */
    private static void show(TextView tv, View row, String text) {
        tv.setText(text);
        row.setVisibility(EmptyUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    @Override
    public void getOrderDetail(OrderDetailBean bean) {
        orderinfo = bean.getOrderinfo();
        orderLogList = bean.getOrderlog();
        if (orderinfo == null) {
            return;
        }
        String sign = SPUtils.getInstance().getString("moneysign");
        tvStatusName.setText(orderinfo.getStatusname());
        tvTipName.setText(orderinfo.getTipname());
        show(tvContent, tvContent, orderinfo.getShopremark());
        tvStatus.setText(orderinfo.getCatname());
        tvDeliveryStatus.setText(orderinfo.getPstypename());
        tvName.setText(orderinfo.getBuyername());
        tvPhone.setText(orderinfo.getBuyerphone());
        tvAddress.setText(orderinfo.getBuyeraddress());
        // The balance the staff collects on site, if any.
        show(tv_pay, tv_pay, EmptyUtils.isEmpty(orderinfo.getSurplus()) ? "" : sign + orderinfo.getSurplus());
        tv_get_pay.setVisibility(tv_pay.getVisibility());
        show(tvTime, ll_time, orderinfo.getServicetime());
        show(tvRemark, llRemark, orderinfo.getContent());
        show(tvFwry, llFwry, orderinfo.getStaffname());
        show(tvTextGkzd, llLayoutGkzd, orderinfo.getGkzd());
        show(tvFxText, llFxBar, orderinfo.getFxtext());
        tvRefundText.setText(String.format(UiUtils.getResStr(this, R.string.visit_s107), orderinfo.getRebacknum()));
        llRefundBar.setVisibility(orderinfo.getRebacknum() > 0 ? View.VISIBLE : View.GONE);
        tvFwqsl.setText(size(orderinfo.getFwqimg()) + "");
        tvFwhsl.setText(size(orderinfo.getFwhimg()) + "");
        llFwtp.setVisibility(size(orderinfo.getFwqimg()) + size(orderinfo.getFwhimg()) > 0 ? View.VISIBLE : View.GONE);
        recycle.setAdapter(new RefundDetailGoodsListAdapter(orderinfo.getDet()));
        RefundDetailcostListAdapter costAdapter = new RefundDetailcostListAdapter(orderinfo.getCostdetail());
        costAdapter.setOnItemChildClickListener((adapter, view, position) -> DialogUtils.showRemindDialog(this,
                orderinfo.getCostdetail().get(position).getTipname(), getSupportFragmentManager()));
        rvCostdetail.setAdapter(costAdapter);
        tvAmountActually.setText(sign + orderinfo.getAllcost());
        tvIspay.setVisibility(orderinfo.getPaystatus() == 0 ? View.VISIBLE : View.GONE);
        tvCommission.setText(sign + orderinfo.getYjin());
        tvIncome.setText(sign + orderinfo.getEarning_cost());
        tvOrderNumber.setText(orderinfo.getDno());
        tvPayTime.setText(orderinfo.getAddtime());
        tvUpUser.setText(orderinfo.getBuyername());
        tvUpUserNum.setText(String.format(UiUtils.getResStr(this, R.string.visit_s108), orderinfo.getOrdersort()));
        tvPayType.setText(orderinfo.getPaytypename());
        tvPayAmount.setText(sign + orderinfo.getAllcost());

        // One button per operation the order's state allows; "8" (send staff) picks the staff
        // member first.
        llOperateBar.removeAllViews();
        if (orderinfo.getOperatelist() != null) {
            for (OrderDetailBean.OrderinfoBean.OperatelistBean operate : orderinfo.getOperatelist()) {
                TextView button = (TextView) getLayoutInflater().inflate(R.layout.visit_item_operate, llOperateBar, false);
                button.setText(operate.getName());
                button.setOnClickListener(v -> {
                    if ("8".equals(operate.getType())) {
                        startActivity(new Intent(this, ShopstafflistActivity.class).putExtra("orderid", orderid));
                    } else {
                        mPresenter.getOrderOperate(orderid, operate.getType());
                    }
                });
                llOperateBar.addView(button);
            }
        }
    }

    @Override
    public void getMangerResult(String msg) {
        ToastUtils(msg);
        mPresenter.getOrderDetail(orderid);
    }

    private void showImages(List<String> urls) {
        if (size(urls) == 0) {
            return;
        }
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        for (String url : urls) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            Glide.with(this).load(url).into(image);
            box.addView(image);
        }
        new AlertDialog.Builder(this).setView(box).show();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (orderinfo == null) {
            return;
        } else if (id == R.id.tv_status_name) {
            OrderTimeLineDialog dialog = new OrderTimeLineDialog(this);
            dialog.setCancleable(true);
            dialog.show(UiUtils.getResStr(this, R.string.com_s108), orderLogList);
        } else if (id == R.id.ib_iv_phone) {
            AppUtils.callPhone(this, orderinfo.getBuyerphone());
        } else if (id == R.id.ib_fwry_phone) {
            AppUtils.callPhone(this, orderinfo.getStaffphone());
        } else if (id == R.id.ll_refund_bar) {
            startActivity(new Intent(this, RefundDetailActivity.class).putExtra("orderid", orderid));
        } else if (id == R.id.tv_cost_detail) {
            rvCostdetail.setVisibility(rvCostdetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_copy) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("Label", tvOrderNumber.getText()));
            showMsg(UiUtils.getResStr(this, R.string.com_s101));
        } else if (id == R.id.relat_layout_fwq) {
            showImages(orderinfo.getFwqimg());
        } else if (id == R.id.relat_layout_fwh) {
            showImages(orderinfo.getFwhimg());
        }
    }
}
