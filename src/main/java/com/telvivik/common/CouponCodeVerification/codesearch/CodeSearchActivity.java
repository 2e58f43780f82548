/*
 * Shows one coupon code's details and lets the user verify it. The code is read from the intent
 * once, kept in a field, and used both for the first search and for the verify button. The getCode
 * callback fills the text views, shows the button only while the state is 0, and binds the two
 * links to the bean's order id and coupon id. After a verification succeeds, verified() shows the
 * message and searches again, so the screen redraws from the server's new answer.
 */
package com.telvivik.common.CouponCodeVerification.codesearch;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.CouponCodeVerification.coupondesc.CouponDescActivity;
import com.telvivik.common.CouponCodeVerification.shoplist.ShopListActivity;
import com.telvivik.common.R;
import com.telvivik.common.bean.CodeSearchBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * Looks up the typed or scanned code (extra "codevalue"; "codefrom" says which) and shows its
 * coupon, amount, date and state; an unused code can be verified once. Links open the shops the
 * order's codes are valid at and the coupon's description.
 */
public class CodeSearchActivity extends BaseActivity<CodeSearchPresenter> implements CodeSearchContract.View {
    /**
     * Read only from the "codevalue" extra, and sent unchanged in every search and verify request.
     */
    private String code;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_code_search;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, R.string.com_code_search));
        setStateBarColor(R.color.theme, null);
        code = getIntent().getStringExtra("codevalue");
        // The listener reads the field when it is clicked, so it always verifies the code this
        // screen was opened with.
        findViewById(R.id.tv_sure).setOnClickListener(v -> mPresenter.verify(code));
        mPresenter.search(code);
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

    @Override
    public void getCode(CodeSearchBean bean) {
        text(R.id.tv_name, bean.getYhqname());
        text(R.id.tv_code, getString(R.string.com_code_value, bean.getCode()));
        // The stored "moneysign" text goes in front of the cost. For example, a sign "$" and a
        // cost "12.00" put "$12.00" into the com_code_cost string.
        text(R.id.tv_cost, getString(R.string.com_code_cost, SPUtils.getInstance().getString("moneysign") + bean.getCost()));
        // State 1 shows the use time; any other state shows the end time.
        text(R.id.tv_time, bean.getState() == 1 ? getString(R.string.com_code_used, bean.getUsetime()) : getString(R.string.com_code_end, bean.getEndtime()));
        text(R.id.tv_state, bean.getStatename());
        // The button is shown only for state 0. Because verified() searches again, a new state
        // from the server hides it.
        findViewById(R.id.tv_sure).setVisibility(bean.getState() == 0 ? View.VISIBLE : View.GONE);
        // Both links are bound again on each getCode, replacing the earlier listeners, so they
        // carry the ids of the latest search.
        findViewById(R.id.tv_shops).setOnClickListener(v -> startActivity(new Intent(this, ShopListActivity.class).putExtra("orderid", bean.getOrderid())));
        findViewById(R.id.tv_desc).setOnClickListener(v -> startActivity(new Intent(this, CouponDescActivity.class).putExtra("id", bean.getId())));
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void verified(String msg) {
        ToastUtils(msg);
        // Searches again instead of editing the fields locally, so every text and the button
        // follow the server's current state.
        mPresenter.search(code);
    }
}
