/*
 * Loads one refund by the id in its intent and renders it. init asks RefundDetailPresenter for the
 * refund, and the presenter's success callback getRefundDetail fills the screen. The whole refund
 * goes into one TextView through a single format string. The order link gets its listener only
 * when the data arrives, so until then this code gives it none.
 */
package com.telvivik.market.order.RefundDetail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.bean.OrderListBean;
import com.telvivik.market.dagger.DaggerMarketComponent;
import com.telvivik.market.order.ReturnAddress.ReturnAddressActivity;
import com.telvivik.market.order.orderdetail.OrderDetailActivity;

/**
 * One refund (the "rebackOrderId" extra): status, kind, amount, reason and the goods, with links
 * to its order and, when goods come back, to the shop's return address.
 */
public class RefundDetailActivity extends BaseActivity<RefundDetailPresenter> implements RefundDetailContract.View {

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_refund_detail;
    }

    @Override
    public void setupActivityComponent() {
        DaggerMarketComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_order_refund_detail));
        findViewById(R.id.tv_address).setOnClickListener(v -> startActivity(new Intent(this, ReturnAddressActivity.class)));
        // The id arrives as "rebackOrderId"; OrderSearchFrag puts a row's own id there when that
        // row's ordertype is 2.
        mPresenter.getRefundDetail(getIntent().getStringExtra("rebackOrderId"));
    }

    /**
     * The seven values fill market_refund_content's placeholders in this order: status name, type
     * name, total cost, reason, time added, goods name and order number.
     */
    @Override
    public void getRefundDetail(OrderListBean.OrderlistBean bean) {
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.market_refund_content, bean.getStatusname(),
                bean.getTypename(), bean.getAllcost(), bean.getReason(), bean.getAddtime(), bean.getGoodsname(), bean.getDno()));
        // Only rebacktype 2 shows the return-address link; any other value hides it with GONE, so
        // it takes no space in the layout.
        findViewById(R.id.tv_address).setVisibility(bean.getRebacktype() == 2 ? View.VISIBLE : View.GONE);
        // Opens the order behind the refund, so it passes the bean's orderid rather than the
        // refund's own id.
        findViewById(R.id.tv_order).setOnClickListener(v -> startActivity(new Intent(this, OrderDetailActivity.class).putExtra("orderid", bean.getOrderid())));
    }

    /**
     * These IView callbacks, reached through the presenter's observer, map onto BaseActivity's
     * dialog and toast helpers.
     */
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
