/*
 * Summary screen for a takeaway shop's operating settings: it asks the presenter for the shop
 * settings on every onResume and whenever EventBus delivers the exact string "0x115". The
 * presenter answers through getShopSetInfo, which caches selected values in string fields and
 * writes display text and colors into the rows. A tap on a row opens that setting's editor and
 * passes the cached values as intent extras; printing is opened by ARouter path. The cached
 * strings start empty, so a tap before the first load passes empty values, and the business-hours
 * row does nothing until a load has happened.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.takeaway.R;
import com.telvivik.takeaway.R2;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setbaobq.SetBaobqActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyingysj.SetYingysjActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyingyzt.SetYingyztActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz.SetYudszActivity;
import com.telvivik.takeaway.StoreOperat.TakeawayOperat.setzidfh.SetZidjdActivity;
import com.telvivik.takeaway.bean.TakeawayShopSetBean;
import com.telvivik.takeaway.dagger.DaggerTakeawayComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under an ARouter path, so other modules can open this screen without referring to the
 * class.
 */
@Route(path = "/takeaway/takeawayoperat")
public class TakeawayOperatActivity extends BaseActivity<TakeawayOperatPresenter> implements TakeawayOperatContract.View {


    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_jingypl)
    TextView tvJingypl;
    @BindView(R2.id.tv_hangyxf)
    TextView tvHangyxf;
    @BindView(R2.id.tv_yingyzt)
    TextView tvYingyzt;
    @BindView(R2.id.tv_yingysj)
    TextView tvYingysj;
    @BindView(R2.id.tv_zhicyd)
    TextView tvZhicyd;
    @BindView(R2.id.ll_qsj)
    LinearLayout llQsj;
    @BindView(R2.id.ll_zcyd)
    LinearLayout llZcyd;
    @BindView(R2.id.tv_zdjd)
    TextView tvZdjd;
    @BindView(R2.id.ll_zdjd)
    LinearLayout llZdjd;
    @BindView(R2.id.tv_zddy)
    TextView tvZddy;
    @BindView(R2.id.ll_zddy)
    LinearLayout llZddy;
    @BindView(R2.id.tv_qisj)
    TextView tvQisj;
    /**
     * The last settings object from the presenter, null until the first load; only the
     * business-hours click reads it directly.
     */
    private TakeawayShopSetBean takeawayShopSetBean;
    //营业状态 是否开启  接单 1是
    private String isopen = "";
    //营业时间设置 1时间
    private String timeset = "";
    //自动接单
    private String shopdomake = "";
    //自动打印
    private String shopdoprint = "";
    //起送价
    private String limitcost = "";
    private String bagcost = "";
    //是否开启预定
    private String isbooking = "";
    //最远预定天数
    private String bookingday = "";
    //预定时段
    private String booking = "";
    private String is_openname = "";
    private String ksssj = "";
    private String jsssj = "";
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the subscription that onCreate started, so no more events reach
        // this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread; it receives every posted String, but only "0x115" triggers a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅消息
    public void Item(String msg) {
        if (TextUtils.equals("0x115", msg)) {
            mPresenter.getShopSetInfo();
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.take_act_shopbus_set;
    }

    @Override
    public void setupActivityComponent() {
        DaggerTakeawayComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.take_s207));
        setStateBarColor(R.color.theme, toolbar);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes values changed in the editor screens show up on return;
        // the first resume after init also performs the initial load.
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

    @Override
    public void getShopSetInfo(TakeawayShopSetBean takeawayShopSetBean) {

        // The cache fields are replaced before the rows are drawn, so clicks afterwards pass the
        // freshly loaded values.
        this.takeawayShopSetBean = takeawayShopSetBean;
        isopen = takeawayShopSetBean.getIs_open();
        is_openname = takeawayShopSetBean.getIs_openname();
        timeset = takeawayShopSetBean.getTime_set();
        shopdomake = takeawayShopSetBean.getShopdomake();
        shopdoprint = takeawayShopSetBean.getShopdoprint();
        limitcost = takeawayShopSetBean.getLimitcost();
        bagcost = takeawayShopSetBean.getBagcost();

        isbooking = takeawayShopSetBean.getIs_booking();
        bookingday = takeawayShopSetBean.getBookingday();
        booking = takeawayShopSetBean.getBooking();


        // The two category rows show the server text as given, with no fallback.
        tvJingypl.setText(takeawayShopSetBean.getOnecatinfo());
        tvHangyxf.setText(takeawayShopSetBean.getTwocatinfo());

        // When time_set is "1", the opening time is shown only if it is non-empty; otherwise the
        // row keeps its previous text. Any other time_set shows the fixed com_s691 text.
        if ("1".equals(timeset)) {
            if (EmptyUtils.isNotEmpty(takeawayShopSetBean.getOpentime())) {
                tvYingysj.setText(takeawayShopSetBean.getOpentime());
            }
        } else {
            tvYingysj.setText(UiUtils.getResStr(this, R.string.com_s691));
        }

        // Empty values for booking, the minimum order and printing all show the same com_s617
        // placeholder.
        if (EmptyUtils.isEmpty(booking)) {
            tvZhicyd.setText(UiUtils.getResStr(this, R.string.com_s617));
        } else {
            tvZhicyd.setText(booking);
        }

        if (EmptyUtils.isEmpty(limitcost)) {
            tvQisj.setText(UiUtils.getResStr(this, R.string.com_s617));
        } else {
            // The currency name is appended with no separator, so a limitcost of "20" is shown as
            // "20" followed at once by the stored name.
            tvQisj.setText(limitcost + SPUtils.getInstance().getString("moneyname"));
        }

        // Only "0" gets the com_s700 text in color_FE5722; every other value, null included, gets
        // com_s698 in color_01CD88.
        if ("0".equals(shopdomake)) {
            tvZdjd.setText(UiUtils.getResStr(this, R.string.com_s700));
            tvZdjd.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
        } else {
            tvZdjd.setText(UiUtils.getResStr(this, R.string.com_s698));
            tvZdjd.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        }

        // Both branches show the server-supplied name; only the color depends on whether is_open
        // is "1".
        if ("1".equals(isopen)) {
            tvYingyzt.setText(takeawayShopSetBean.getIs_openname());
            tvYingyzt.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        } else {
            tvYingyzt.setText(takeawayShopSetBean.getIs_openname());
            tvYingyzt.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
        }

        if (EmptyUtils.isEmpty(shopdoprint)) {
            tvZddy.setText(UiUtils.getResStr(this, R.string.com_s617));
        } else {
            // The print row shows the bean's display name, while the raw shopdoprint code is what
            // gets passed to the print editor.
            tvZddy.setText(takeawayShopSetBean.getShopdoprintname());
        }

    }


    @OnClick({R2.id.toolbar_back, R2.id.tv_yingyzt, R2.id.tv_yingysj,
            R2.id.ll_zcyd, R2.id.ll_zddy, R2.id.ll_zdjd, R2.id.ll_qsj})
    public void onClick(View view) {

        // Dispatches on the view id; all seven clickable views are wired to this one method.
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_yingyzt) {//营业状态
            Intent intent = new Intent(TakeawayOperatActivity.this, SetYingyztActivity.class);
            // The business-status editor receives only the cached is_open code.
            intent.putExtra("isopen", isopen);
            startActivity(intent);
        } else if (id == R.id.tv_yingysj && takeawayShopSetBean != null) {
            /**营业时间*/
            Intent yingyIntent = new Intent(TakeawayOperatActivity.this, SetYingysjActivity.class);
            // This branch is reached only after a load; before that a tap on this row matches no
            // branch and does nothing. Three start and end hour pairs are passed along with the
            // time_set mode.
            yingyIntent.putExtra("timeset", timeset);
            yingyIntent.putExtra("shour", takeawayShopSetBean.getShour());
            yingyIntent.putExtra("ehour", takeawayShopSetBean.getEhour());
            yingyIntent.putExtra("shour1", takeawayShopSetBean.getShour1());
            yingyIntent.putExtra("ehour1", takeawayShopSetBean.getEhour1());
            yingyIntent.putExtra("shour2", takeawayShopSetBean.getShour2());
            yingyIntent.putExtra("ehour2", takeawayShopSetBean.getEhour2());
            startActivity(yingyIntent);
        } else if (id == R.id.ll_zcyd) {//预订
            Intent yudszIntent = new Intent(TakeawayOperatActivity.this, SetYudszActivity.class);
            // The booking editor gets the on/off code and the day count; the time-slot text shown
            // in the row is not passed.
            yudszIntent.putExtra("isbooking", isbooking);
            yudszIntent.putExtra("bookingday", bookingday);
            startActivity(yudszIntent);

        } else if (id == R.id.ll_zddy) {//自动打印
            // Printing is opened by route path rather than by class, with the current code and the
            // type "wm".
            ARouter.getInstance().build("/common/shopbusset/print").withString("shopdoprint", shopdoprint).withString("type", "wm").navigation();

        } else if (id == R.id.ll_zdjd) { //        自动接单
            Intent yuddyIntent = new Intent(TakeawayOperatActivity.this, SetZidjdActivity.class);
            yuddyIntent.putExtra("shopdomake", shopdomake);
            startActivity(yuddyIntent);

        } else if (id == R.id.ll_qsj) {//起送价
            Intent qisjIntent = new Intent(TakeawayOperatActivity.this, SetBaobqActivity.class);
            // The editor receives the type "qsj" together with the current minimum order.
            qisjIntent.putExtra("type", "qsj");
            qisjIntent.putExtra("limitcost", limitcost);
            startActivity(qisjIntent);

        }

    }


}
