/*
 * Shows one refund's details on a single screen. Dagger injects the presenter in
 * setupActivityComponent, init requests the refund using the intent extras, and the presenter's
 * callback fills the status line and one formatted text block; the loading and message callbacks
 * map onto the base activity's dialog and toast.
 */
package com.telvivik.common.order.RefundDetail;

import android.widget.TextView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.RefundDetailBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * One refund: its state, amount, reason, time, codes and order number. The refund is named by
 * the "rebackOrderId" extra, or by its number in the "orderid" extra.
 */
public class RefundDetailActivity extends BaseActivity<RefundDetailPresenter> implements RefundDetailContract.View {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_refund_detail;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_order_refund_detail));
        // getString with "" as the default keeps null out of the request map when an extra is
        // missing; the orderid extra is passed as the presenter's dno.
        mPresenter.getRefundDetail(getIntent().getExtras().getString("rebackOrderId", ""), getIntent().getExtras().getString("orderid", ""));
    }

    @Override
    public void getRefundDetail(RefundDetailBean detail) {
        // Everything shown comes from the drawbackinfo part; the cost gets the stored moneysign
        // prefixed before it is formatted into com_order_refund_content.
        RefundDetailBean.DrawbackinfoBean bean = detail.getDrawbackinfo();
        ((TextView) findViewById(R.id.tv_status_name)).setText(bean.getStatusname());
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.com_order_refund_content,
                SPUtils.getInstance().getString("moneysign") + bean.getCost(), bean.getReason(), bean.getAddtime(), bean.getCodes(), bean.getOrderdno()));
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
