package com.telvivik.market.order.reason;

import android.widget.EditText;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.market.R;
import com.telvivik.market.dagger.DaggerMarketComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * Cancels the order in the "orderid" extra with a typed reason. Once the server accepts it the
 * order lists reload and the screen closes; the refusal of a refund and the remark work the same
 * way and extend this screen.
 */
public class ReasonActivity extends BaseActivity<ReasonPresenter> implements ReasonContract.View {
    protected EditText edtContent;

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_form;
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
        initToolBar(findViewById(R.id.toolbar), getString(title()));
        edtContent = findViewById(R.id.edt_content);
        edtContent.setHint(R.string.market_reason_hint);
        findViewById(R.id.btn_sure).setOnClickListener(v -> submit(edtContent.getText().toString().trim()));
    }

    protected int title() {
        return R.string.market_cancel_order;
    }

    protected void submit(String text) {
        mPresenter.cancelOrder(getIntent().getStringExtra("orderid"), text);
    }

    @Override
    public void submitted(String msg) {
        showMsg(msg);
        EventBus.getDefault().post(new OrderReFreshEventBean());
        finish();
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
