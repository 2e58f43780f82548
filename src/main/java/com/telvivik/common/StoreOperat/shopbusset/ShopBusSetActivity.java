/*
 * Screen that shows a shop's business settings and sends changes to them. onResume asks the
 * presenter for the settings of the shop type taken from the intent, and getShopBusSet stores the
 * returned bean and writes each value into its text view. A tap on one of the five switch rows
 * asks the presenter to flip that setting; its reply refreshes the whole screen through the same
 * callback. Taps on the hours row or on the mktime, limitcost and bagcost rows open an editor
 * seeded from the stored bean.
 */
package com.telvivik.common.StoreOperat.shopbusset;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.shopbusset.setbaobq.SetBaobqActivity;
import com.telvivik.common.StoreOperat.shopbusset.setyingysj.SetYingysjActivity;
import com.telvivik.common.bean.ShopBusSetBean;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * 营业设置 of a market ("type" "spmarket") or group-buy ("spgroupon") shop. The switches flip at
 * a tap; hours and amounts open their editors. Reloaded on every resume.
 */
@Route(path = "/common/shopbusset")
public class ShopBusSetActivity extends BaseActivity<ShopBusSetPresenter> implements ShopBusSetContract.View {
    LinearLayout toolbarBack;
    TextView toolbarTitle;
    TextView toolbarRight;
    Toolbar toolbar;
    TextView tvJingypl;
    TextView tvHangyxf;
    TextView tvYingyzt;
    TextView tvYingysj;
    TextView tvZhicyd;
    LinearLayout llZcyd;
    TextView tvFuwss;
    LinearLayout llFwss;
    TextView tvZhidfh;
    LinearLayout llZdfh;
    TextView tvBeihsc;
    LinearLayout llBhsc;
    TextView tvQisj;
    LinearLayout llQsj;
    TextView tvBaozj;
    TextView tv_zhiddy;
    LinearLayout llBzj;
    /**
     * Read once in init from the intent extra and sent with every load and toggle; it is null if
     * the extra is absent.
     */
    private String type;
    /**
     * The last settings received. It is null until the first reply, which is why the editor taps
     * below do nothing before then.
     */
    private ShopBusSetBean bean;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_shop_busset;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_good_s226));
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in init makes the screen fetch again after returning from an
        // editor, so saved values appear without any event.
        mPresenter.getShopBusSet(type);
    }

    @Override
    public void getShopBusSet(ShopBusSetBean bean) {
        this.bean = bean;
        // Currency label appended to the limitcost and bagcost values below.
        String money = SPUtils.getInstance().getString("moneyname");
        tvJingypl.setText(bean.getOnecatinfo());
        tvHangyxf.setText(bean.getTwocatinfo());
        tvYingyzt.setText(bean.getIs_openname());
        // A time_set of "1" shows the range; for example, starttime 08:00 and endtime 22:00 give
        // "08:00-22:00". Any other value, null included, shows the all-day text.
        tvYingysj.setText("1".equals(bean.getTime_set()) ? bean.getStarttime() + "-" + bean.getEndtime() : UiUtils.getResStr(this, R.string.com_home_allday));
        tvZhicyd.setText(onOff(bean.getIsbooking()));
        tvFuwss.setText(onOff(bean.getService()));
        tvZhidfh.setText(onOff(bean.getAutosend()));
        tv_zhiddy.setText(onOff(bean.getShopdoprint()));
        tvBeihsc.setText(bean.getMktime() + UiUtils.getResStr(this, R.string.com_s705));
        tvQisj.setText(bean.getLimitcost() + money);
        tvBaozj.setText(bean.getBagcost() + money);
    }

    /**
     * Maps "1" to the on string resource and anything else, null included, to off. The int
     * overload of setText then takes the resource id.
     */
    private int onOff(String value) {
        return "1".equals(value) ? R.string.com_home_on : R.string.com_home_off;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_yingyzt) {
            mPresenter.toggle(type, "is_open");
        } else if (id == R.id.ll_zcyd) {
            mPresenter.toggle(type, "isbooking");
        } else if (id == R.id.ll_fwss) {
            mPresenter.toggle(type, "service");
        } else if (id == R.id.ll_zdfh) {
            mPresenter.toggle(type, "autosend");
        } else if (id == R.id.ll_zddy) {
            mPresenter.toggle(type, "shopdoprint");
        } else if (bean == null) {
            return;
        } else if (id == R.id.tv_yingysj) {
            startActivity(new Intent(this, SetYingysjActivity.class).putExtra("type", type).putExtra("timeset", bean.getTime_set())
                    .putExtra("ksssj", bean.getStarttime()).putExtra("jsssj", bean.getEndtime()));
        } else if (id == R.id.ll_bhsc) {
            // All three amount editors open the same SetBaobqActivity. They are told apart by the
            // type extra, and each gets only its own current value.
            startActivity(new Intent(this, SetBaobqActivity.class).putExtra("type", "bhsc").putExtra("mktime", bean.getMktime()));
        } else if (id == R.id.ll_qsj) {
            startActivity(new Intent(this, SetBaobqActivity.class).putExtra("type", "qsj").putExtra("limitcost", bean.getLimitcost()));
        } else if (id == R.id.ll_bzj) {
            startActivity(new Intent(this, SetBaobqActivity.class).putExtra("type", "bzj").putExtra("bagcost", bean.getBagcost()));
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
}
