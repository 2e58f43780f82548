/*
 * Shows the refund detail for one order: init reads the "id" extra and asks the injected presenter
 * for refund data, and the presenter answers through the view callbacks, with getBackList filling
 * the summary texts and the progress list. Loading and message callbacks map onto the base
 * activity's dialog and toast helpers.
 */
package com.my.paotui.reback;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.ArithUtil;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.my.paotui.R;
import com.my.paotui.R2;
import com.my.paotui.bean.BackMoneyBean;
import com.my.paotui.dagger.DaggerPaoTuiComponent;

import java.util.ArrayList;

/**
 * 描述：退款详情页面
 */
public class RebackDetailActivity extends BaseActivity<BackMoneyPresenter> implements BackMoneyContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_zh)
    TextView tv_zh;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_reason)
    TextView tv_reason;
    @BindView(R2.id.tv_id)
    TextView tv_id;
    @BindView(R2.id.recycle_view)
    RecyclerView recycle_view;
    BackLineAdapter backLineAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_reback_detail;
    }

    @Override
    public void setupActivityComponent() {
        DaggerPaoTuiComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(RebackDetailActivity.this, R.string.paotui_112));
        setStateBarColor(R.color.theme, toolbar);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; the rows arrive later through setNewData in getBackList.
        backLineAdapter = new BackLineAdapter(R.layout.paotui_item_back, new ArrayList<>());
        recycle_view.setAdapter(backLineAdapter);
        // The extra is read as a string and passed on as is; nothing checks whether it is missing.
        String shopid = getIntent().getStringExtra("id");
        mPresenter.getBack(shopid);
    }

    @Override
    public void getBackList(BackMoneyBean backMoneyBean) {
        tv_money.setText(SPUtils.getInstance().getString("moneysign") + ArithUtil.subZeroAndDot(backMoneyBean.getDrawinfo().getCost()));
        tv_zh.setText(backMoneyBean.getDrawinfo().getRebacktip());
        tv_reason.setText(backMoneyBean.getDrawinfo().getReason());
        tv_id.setText(backMoneyBean.getDrawinfo().getBacknum());
        // Replaces, rather than appends to, the adapter's rows with drawlist.
        backLineAdapter.setNewData(backMoneyBean.getDrawlist());
    }

    @Override
    public void onExceptionReason(DefaultObserver.ExceptionReason exceptionReason) {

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
