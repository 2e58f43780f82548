/*
 * Shows one fetched settings record on a screen and opens other screens from it. init asks the
 * presenter for the record, and the presenter passes the result back to getShopSetInfo. That
 * method copies several string fields into activity state and fills the text views, picking text
 * and colours from those strings. onClick starts a screen chosen by the clicked view's id and
 * passes stored state as extras to two of them. While the activity lives it is registered on the
 * default EventBus, so a matching String event fetches and redraws the record.
 */
package com.telvivik.visit.visitoperat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.visit.R;
import com.telvivik.visit.R2;
import com.telvivik.visit.bean.VisitShopSetBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;
import com.telvivik.visit.visitoperat.setfwff.SetFwffActivity;
import com.telvivik.visit.visitoperat.setydsz.SetYdszActivity;
import com.telvivik.visit.visitoperat.setyingysj.SetYingysjActivity;
import com.telvivik.visit.visitoperat.setyingyzt.SetYingyztActivity;
import com.telvivik.visit.visitoperat.setzidfh.SetZidjdActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:  商铺经营设置
 */
@Route(path = "/visit/visitoperat")
public class VisitOperatActivity extends BaseActivity<VisitOperatPresenter> implements VisitOperatContract.View {


    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView  toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView  toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar   toolbar;
    @BindView(R2.id.tv_jingypl)
    TextView  tvJingypl;
    @BindView(R2.id.tv_hangyxf)
    TextView  tvHangyxf;
    @BindView(R2.id.tv_yingyzt)
    TextView  tvYingyzt;
    @BindView(R2.id.tv_yingysj)
    TextView  tvYingysj;
    @BindView(R2.id.tv_yudszxz)
    TextView  tvYudszxz;
    @BindView(R2.id.tv_ydjd)
    TextView  tvYdjd;
    @BindView(R2.id.ll_ydjd)
    LinearLayout llYdjd;
    @BindView(R2.id.tv_fuwff)
    TextView  tvFuwff;
    @BindView(R2.id.ll_fwff)
    LinearLayout llFwff;

    /**
     * These hold the latest record's strings and stay empty until the first getShopSetInfo result
     * arrives; onClick forwards only timeset as an extra.
     */
    private String isopen = "", timeset = "", shopdomake = "", is_openname = "", psrange_type = "";

    /**
     * Null until the first result arrives; the tv_yingysj branch of onClick checks it before
     * reading getShour and getEhour, and the ll_fwff branch passes it as the visitShopSetBean
     * extra.
     */
    private VisitShopSetBean visitShopSetBean;

    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_operat_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids the error EventBus raises when one subscriber registers twice;
        // onDestroy undoes this so the bus stops holding the activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //接收字符串消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(String id) {
        // Every String posted to the default bus arrives here on the main thread; only an exact
        // match with "0x115" starts a fresh fetch that ends in getShopSetInfo, and other strings
        // are ignored.
        if (TextUtils.equals("0x115", id)) {
            mPresenter.getShopSetInfo();
        }
    }

    @Override
    public void setupActivityComponent() {
        // Builds the Dagger component with a PrensterModule holding this activity, and
        // inject(this) injects this activity's fields; init uses mPresenter, so it needs this to
        // have run first.
        DaggerVisitComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.visit_s001));
        setStateBarColor(R.color.theme, toolbar);
        // The result arrives later through getShopSetInfo, so until then the text views keep their
        // layout text.
        mPresenter.getShopSetInfo();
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


    //店铺设置信息
    @Override
    public void getShopSetInfo(VisitShopSetBean bean) {
        visitShopSetBean = bean;
        isopen = bean.getIs_open();
        is_openname = bean.getIs_openname();
        timeset = bean.getTime_set();
        shopdomake = bean.getShopdomake();
        psrange_type = bean.getPsrange_type();
        //配送范围类型为空时按 "1" 处理
        if (EmptyUtils.isEmpty(psrange_type)) {
            psrange_type = "1";
        }
        tvJingypl.setText(bean.getOnecatinfo());
        tvHangyxf.setText(bean.getTwocatinfo());
        // With timeset "1" and a non-empty getOpentime, that value is shown; with "1" and an empty
        // one the text is left unchanged; any other value, null included, shows com_s691.
        if ("1".equals(timeset)) {
            if (EmptyUtils.isNotEmpty(bean.getOpentime())) {
                tvYingysj.setText(bean.getOpentime());
            }
        } else {
            tvYingysj.setText(UiUtils.getResStr(this,R.string.com_s691));
        }
        // Both branches show getIs_openname; only the colour differs: color_01CD88 for "1" and
        // color_FE5722 for anything else, null included.
        if ("1".equals(isopen)) {
            tvYingyzt.setText(bean.getIs_openname());
            tvYingyzt.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        } else {
            tvYingyzt.setText(bean.getIs_openname());
            tvYingyzt.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
        }
        // Only the exact string "0" picks com_s700 in color_FE5722; any other value, null
        // included, shows com_s698 in color_01CD88.
        if ("0".equals(shopdomake)) {
            tvYdjd.setText(UiUtils.getResStr(this,R.string.com_s700));
            tvYdjd.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
        } else {
            tvYdjd.setText(UiUtils.getResStr(this,R.string.com_s698));
            tvYdjd.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        }
        // An empty value was turned into "1" above, so a missing type shows visit_s011; a value of
        // "2", for example, shows visit_s012.
        if ("1".equals(psrange_type)) {
            tvFuwff.setText(UiUtils.getResStr(this,R.string.visit_s011));
        } else {
            tvFuwff.setText(UiUtils.getResStr(this,R.string.visit_s012));
        }
    }

    @OnClick({R2.id.toolbar_back, R2.id.tv_yingyzt, R2.id.tv_yingysj, R2.id.tv_yudszxz, R2.id.ll_ydjd, R2.id.ll_fwff})
    public void onClick(View view) {
        // Every branch except toolbar_back does nothing when UiUtils.isFastClick() returns true,
        // so a quick second tap opens no second screen.
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_yingyzt) {
            if (!UiUtils.isFastClick())
                startActivity(new Intent(this, SetYingyztActivity.class));

        } else if (id == R.id.tv_yingysj) {//营业时间
            if (!UiUtils.isFastClick() && visitShopSetBean != null) {
                Intent intent = new Intent(this, SetYingysjActivity.class);
                intent.putExtra("timeset", timeset);
                intent.putExtra("shour", visitShopSetBean.getShour());
                intent.putExtra("ehour", visitShopSetBean.getEhour());
                startActivity(intent);
            }
        } else if (id == R.id.tv_yudszxz) {//预定时间设置
            if (!UiUtils.isFastClick())
                startActivity(new Intent(this, SetYdszActivity.class));

        } else if (id == R.id.ll_ydjd) {//自动接单
            if (!UiUtils.isFastClick())
                startActivity(new Intent(this, SetZidjdActivity.class));

        } else if (id == R.id.ll_fwff) {//服务方法
            if (!UiUtils.isFastClick()) {
                Intent intent = new Intent(this, SetFwffActivity.class);
                intent.putExtra("visitShopSetBean", visitShopSetBean);
                startActivity(intent);
            }
        }
    }

}
