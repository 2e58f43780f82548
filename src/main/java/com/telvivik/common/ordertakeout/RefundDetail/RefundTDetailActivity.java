/*
 * Loads one takeout refund and fills the screen once it arrives. init requests it by the intent's
 * id through OrderDetailPresenter.getRebackDetail. The presenter calls back getRebackDetail, which
 * sets the state name and fills one string resource with the amount, reason, times and order
 * number. The same callback then lists the goods with the order detail goods adapter.
 */
package com.telvivik.common.ordertakeout.RefundDetail;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderListBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailContract;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailGoodsListAdapter;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailPresenter;

/**
 * The takeout refund in the "rebackOrderId" extra: its state, amount, reason, times, order number
 * and the order's goods.
 */
public class RefundTDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.RefundView {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_takeout_refund_detail;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_order_refund_detail));
        // A missing "rebackOrderId" extra is passed on as null and sent as the drawid.
        mPresenter.getRebackDetail(getIntent().getStringExtra("rebackOrderId"));
    }

    /**
     * The amount is the "moneysign" string stored in SPUtils followed by allcost. With reason,
     * addtime, dotime and dno, these are the five values placed into takeout_refund_content in
     * that order.
     */
    @Override
    public void getRebackDetail(OrderListBean.OrderlistBean bean) {
        ((TextView) findViewById(R.id.tv_status_name)).setText(bean.getStatusname());
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.takeout_refund_content,
                SPUtils.getInstance().getString("moneysign") + bean.getAllcost(), bean.getReason(), bean.getAddtime(), bean.getDotime(), bean.getDno()));
        // A fresh layout manager and adapter are set on each call, so a repeat callback replaces
        // the goods list.
        RecyclerView rvGoods = findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(new OrderDetailGoodsListAdapter(bean.getDet()));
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
}
