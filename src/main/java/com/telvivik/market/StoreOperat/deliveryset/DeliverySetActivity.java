/*
 * Loads the shop's delivery settings, shows each group of values in a row, and opens an editor for
 * a row when tapped. Editors post the changed PsdatasBean on EventBus; edited stores it in bean
 * and redraws, and nothing reaches the server until the save button sends the whole bean. open,
 * setOpen and show are hooks that PickupSetActivity overrides to reuse this screen for pickup.
 * bean stays null until the first load, and taps before then do nothing.
 */
package com.telvivik.market.StoreOperat.deliveryset;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.StoreOperat.CustomizeRulesSet.CustomizeRulesSetActivity;
import com.telvivik.market.StoreOperat.FreeShippingFee.FreeShippingFeeActivity;
import com.telvivik.market.StoreOperat.deliverytimeset.DeliveryTimeSetActivity;
import com.telvivik.market.StoreOperat.rulesset.RulesSetActivity;
import com.telvivik.market.bean.DeliverySetBean;
import com.telvivik.market.dagger.DaggerMarketComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The market shop's delivery: on or off, and a row for each group of values (rules, hours, the
 * shop's own rule, free delivery) that opens its editor. The edited values come back on EventBus
 * and are kept until the settings are saved.
 */
@Route(path = "/market/deliveryset")
public class DeliverySetActivity extends BaseActivity<DeliverySetPresenter> implements DeliverySetContract.View {
    /**
     * Null until getDeliverySet answers; the click handlers check it so that early taps are
     * ignored.
     */
    protected DeliverySetBean bean;
    protected CheckBox cbOpen;

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_delivery_set;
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
        initToolBar(findViewById(R.id.toolbar), getString(R.string.market_delivery_set));
        cbOpen = findViewById(R.id.cb_open);
        // PickupSetActivity replaces this text after calling init.
        cbOpen.setText(R.string.market_delivery_open);
        edit(R.id.tv_rules, RulesSetActivity.class);
        edit(R.id.tv_time, DeliveryTimeSetActivity.class);
        edit(R.id.tv_rule, CustomizeRulesSetActivity.class);
        edit(R.id.tv_free, FreeShippingFeeActivity.class);
        // The checkbox's state is copied into the bean only here, at save time, as "1" or "0"
        // through setOpen.
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            if (bean != null) {
                setOpen(cbOpen.isChecked() ? "1" : "0");
                mPresenter.saveDeliverySet(bean);
            }
        });
        // Registered before loading so that edits posted by an editor are received; unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);
        // The answer arrives in getDeliverySet, which fills bean and the rows.
        mPresenter.getDeliverySet();
    }

    /** The row opens the editor with the values. */
    protected void edit(int row, Class<?> editor) {
        findViewById(row).setOnClickListener(v -> {
            if (bean != null) {
                // Each editor receives the whole PsdatasBean and posts the whole bean back.
                startActivity(new Intent(this, editor).putExtra("PsdatasBean", bean.getPsdatas()));
            }
        });
    }

    /**
     * The on/off value shown in the checkbox; PickupSetActivity reads isztd instead.
     */
    protected String open() {
        return bean.getIsps();
    }

    /**
     * PickupSetActivity writes isztd instead.
     */
    protected void setOpen(String open) {
        bean.setIsps(open);
    }

    /**
     * Fills each row from psdatas through format strings; the free row shows the amount only when
     * satisfyfree is "1", and otherwise shows the off text.
     */
    protected void show() {
        DeliverySetBean.PsdatasBean p = bean.getPsdatas();
        ((TextView) findViewById(R.id.tv_rules)).setText(getString(R.string.market_rules_row, p.getBaslskm(), p.getBaslskmcost(), p.getRaisekm()));
        ((TextView) findViewById(R.id.tv_time)).setText(getString(R.string.market_time_row, p.getPsstarttime(), p.getPsendtime()));
        ((TextView) findViewById(R.id.tv_rule)).setText(getString(R.string.market_rule_row, p.getPsrule()));
        ((TextView) findViewById(R.id.tv_free)).setText("1".equals(p.getSatisfyfree())
                ? getString(R.string.market_free_row, p.getSatisfycost()) : getString(R.string.market_free_off));
    }

    /**
     * Runs on the main thread for every PsdatasBean posted while this screen is registered. It
     * replaces psdatas as a whole and redraws. bean is non-null here because editors open only
     * after the load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void edited(DeliverySetBean.PsdatasBean psdatas) {
        bean.setPsdatas(psdatas);
        show();
    }

    @Override
    public void getDeliverySet(DeliverySetBean bean) {
        this.bean = bean;
        // Only "1" ticks the box; open() picks the field, so the same code serves delivery and
        // pickup.
        cbOpen.setChecked("1".equals(open()));
        show();
    }

    @Override
    public void saved(String msg) {
        showMsg(msg);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so that no later event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
