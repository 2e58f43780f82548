/*
 * Builds a shop's home screen in one of two arrangements, chosen by CheckSecondAppUtil.isExist: a
 * single pull-to-refresh grid of shop figures, or a fuller screen with approval status, a feature
 * grid, tabbed figures, an order list and a message list. init wires the chosen views and asks the
 * presenter for data, and the presenter answers through getShopHome(ShopHomeBean), which refills
 * the lists behind the adapters. The list datas backs dataAdapter in both arrangements, and
 * dataList holds one list per data tab for onTabSelect to swap in. Clicks on bars, features and
 * messages go to ARouter paths, often chosen by the "openids" value read from SPUtils.
 */
package com.telvivik.common.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.interceptor.LoginNavigationCallback;
import com.telvivik.baselib.permission.BasePermissions;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.DateUtils;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.TabEntity;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.baselib.view.MyFFFRefreshHeader;
import com.telvivik.common.CouponCodeVerification.codesearch.CodeSearchActivity;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.FeaturesBean;
import com.telvivik.common.bean.OrderBean;
import com.telvivik.common.bean.ShopHomeBean;
import com.telvivik.common.bean.TitleEvenBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.dialog.DdhyDialog;
import com.telvivik.common.dialog.SjsuomingDialog;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
@Route(path = "/common/main")
public class GoodshopMainFrag extends BaseFragment<GoodshopMainPresenter>
        implements GoodshopMainContract.View, BaseQuickAdapter.OnItemChildClickListener, OnTabSelectListener , OnRefreshLoadMoreListener {
    /**
     * Refresh container for the arrangement built by initHaiwai; init makes it visible there and
     * hides it in the other branch, where smartRefresh and llLayoutGounei are used instead.
     */
    @BindView(R2.id.smart_refresh_hw)
    SmartRefreshLayout smartRefreshHw;
    @BindView(R2.id.img_an_sjsm)
    ImageView imgAnSjsm;
    @BindView(R2.id.ll_shop_status)
    LinearLayout llShopStatus;//审核中
    @BindView(R2.id.tv_shop_status)
    TextView tvShopStatus;
    @BindView(R2.id.ll_ll_shop_status)
    LinearLayout llLlShopStatus;//不通过理由
    @BindView(R2.id.tv_shop_status_explanation)
    TextView tvShopStatusExplanation;
    /**
     * Under the approval status it shows the shop's tip text or a fallback string, depending on
     * the is_pass value handled in getShopHome.
     */
    @BindView(R2.id.tv_shop_maturity)
    TextView tvShopMaturity;
    @BindView(R2.id.myfrefresh)
    MyFFFRefreshHeader myfrefresh;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * getShopHome makes this bar visible for openids "1,2", "1", "2" and "6". When clicked it
     * routes by the openids value stored in SPUtils, not by the value in the last response.
     */
    @BindView(R2.id.ll_group_buy)
    LinearLayout llGroupBuy;
    @BindView(R2.id.rv_features)
    RecyclerView rvFeatures;
    @BindView(R2.id.tab_data)
    CommonTabLayout tabData;
    @BindView(R2.id.rv_data)
    RecyclerView rvData;
    @BindView(R2.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R2.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R2.id.ll_qr)
    LinearLayout llQr;
    @BindView(R2.id.ll_yz_jl)
    LinearLayout llYzJl;
    /**
     * Two-column grid used only by initHaiwai. It shares dataAdapter and datas with rvData in the
     * other arrangement.
     */
    @BindView(R2.id.recycle_view_sy)
    RecyclerView recycleViewSy;
    @BindView(R2.id.ll_code)
    LinearLayout llCode;
    @BindView(R2.id.ll_finance_manage)
    LinearLayout llFinanceManage;
    @BindView(R2.id.ll_msg_bar)
    LinearLayout llMsgBar;
    @BindView(R2.id.tv_msg_more)
    TextView tvMsgMore;
    @BindView(R2.id.ll_order_bar)
    LinearLayout llOrderBar;
    @BindView(R2.id.ll_data_bar)
    LinearLayout llDataBar;
    @BindView(R2.id.ll_shop_status_bar)
    LinearLayout llShopStatusBar;
    /**
     * Shows the loading text and then the finish text while the countdown in initGuonie's refresh
     * listener runs.
     */
    @BindView(R2.id.tv_refresh)
    TextView tvRefresh;//刷新
    private final List<FeaturesBean> moduleData = new ArrayList<>();
    private GoodshopMainModuleAdapter moduleAdapter;
    /**
     * Rebuilt from fixed name and icon arrays on each response. onItemChildClick reads it by
     * adapter position, so its order must match what featuresAdapter shows.
     */
    private final List<FeaturesBean> featuresData = new ArrayList<>();
    private GoodshopMainFeaturesAdapter featuresAdapter;
    /**
     * Filled only from string resources: ten rows in initGuonie and five rows when a refresh
     * countdown completes. Nothing from the server response goes into it.
     */
    private final List<OrderBean> orderdata = new ArrayList<>();
    private GoodshopMainOrderAdapter orderAdapter;
    /**
     * The one list instance handed to dataAdapter. Every update clears it and copies in a tab's
     * list, and it is never reassigned, so the adapter always sees the current contents.
     */
    private final List<ShopHomeBean.ShopdataBean> datas = new ArrayList<>();
    private GoodshopMainDataAdapter dataAdapter;
    /**
     * initGuonie adds two entries to it. Tab positions 0 and 1 select dataList.get(0) and
     * dataList.get(1) in onTabSelect.
     */
    private final ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * Per-tab figures from the last response: index 0 feeds the first tab and index 1 the second.
     * It stays null until the first response arrives, which is why each reader checks it for null
     * and size.
     */
    private List<List<ShopHomeBean.ShopdataBean>> dataList;
    /**
     * Replaced by the response's newslist, and a new msgAdapter is built over it. The ll_msg click
     * reads it by position to build the web view request.
     */
    private List<ShopHomeBean.NewslistBean> msgdata = new ArrayList<>();
    private GoodshopMainMsgAdapter msgAdapter;
    /**
     * The last response. onClick reads its site phone for the customer service button, and that
     * button does nothing until the first response has arrived.
     */
    private ShopHomeBean mShopHomeBean;

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_goodshop_main;
    }

    @Override
    public void setupFragmentComponent() {
        // Builds the Dagger component with this fragment as the view and injects mPresenter. init
        // and both refresh listeners depend on that injection.
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        // Picks the arrangement. getShopHome repeats the same check, so the views it fills are the
        // ones created here; both calls must return the same answer.
        if(CheckSecondAppUtil.isExist(getContext())){
            initHaiwai();

        }
        else{
            initGuonie();
        }
        // Requested only after the adapters exist, because the response handler calls
        // notifyDataSetChanged on dataAdapter and, in the fuller arrangement, builds the feature
        // and message adapters.
        mPresenter.getShopHome();
    }
    /**
     * Sets up the fuller arrangement: the pull-to-refresh with its countdown, the two data tabs,
     * the order list and the three-column figures grid. The feature and message grids are left to
     * getShopHome, because their contents depend on the response.
     */
    private void initGuonie() {
        llLayoutGounei.setVisibility(View.VISIBLE);
        smartRefreshHw.setVisibility(View.GONE);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The new data is requested first. The countdown below only drives the refresh
                // text and closes the spinner, and it does not wait for the response.
                mPresenter.getShopHome();

                //刷新  这里是延迟计时
                Observable.interval(0, 1, TimeUnit.SECONDS).take(2).map(aLong -> 1 - aLong).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {

                        }).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                        if (aLong == 2) {

                            tvRefresh.setText(UiUtils.getResStr(mactivity, R.string.base_refresh_header_loading));

                        } else if (aLong == 1) {

                            tvRefresh.setText(UiUtils.getResStr(mactivity, R.string.base_refresh_header_loading));

                        } else if (aLong == 0) {

                            // 0 is the second and last value, so the finish text replaces the
                            // loading text about one second after the pull.
                            tvRefresh.setText(UiUtils.getResStr(mactivity, R.string.base_refresh_header_finish));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Rebuilds the order list as five rows from string resources. Each message
                        // joins two strings around a one-based index, so the rows read 1 to 5. The
                        // adapter is then told to redraw.
                        orderdata.clear();
                        for (int i = 0; i < 5; i++) {
                            OrderBean bean = new OrderBean();
                            bean.setTx(UiUtils.getResStr(mactivity, R.string.com_s886));
                            bean.setMsg(UiUtils.getResStr(mactivity, R.string.com_s887) + (i + 1) + UiUtils.getResStr(mactivity, R.string.com_s888));
                            bean.setReason(UiUtils.getResStr(mactivity, R.string.com_s889));
                            orderdata.add(bean);
                        }
                        orderAdapter.notifyDataSetChanged();

                        // The spinner closes only after the countdown completes, about one second
                        // after the pull, whether or not getShopHome has answered yet.
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });
        // The two tab titles. Their order sets the positions 0 and 1 that onTabSelect maps to
        // dataList indexes.
        tabs.add(new TabEntity(UiUtils.getResStr(mactivity, R.string.com_s02), 0, 0));
        tabs.add(new TabEntity(UiUtils.getResStr(mactivity, R.string.com_s03), 0, 0));
        tabData.setTabData(tabs);
        tabData.setOnTabSelectListener(this);

        // Stops these lists from taking part in nested scrolling with an enclosing scrolling
        // parent.
        rvFeatures.setNestedScrollingEnabled(false);
        rvData.setNestedScrollingEnabled(false);
        rvMsg.setNestedScrollingEnabled(false);

        // The first order list holds ten rows built the same way as in onComplete, so a first
        // refresh shrinks it from ten rows to five.
        for (int i = 0; i < 10; i++) {
            OrderBean bean = new OrderBean();
            bean.setTx(UiUtils.getResStr(mactivity, R.string.com_s886));
            bean.setMsg(UiUtils.getResStr(mactivity, R.string.com_s887) + (i + 1) + UiUtils.getResStr(mactivity, R.string.com_s888));
            bean.setReason(UiUtils.getResStr(mactivity, R.string.com_s889));
            orderdata.add(bean);
        }
        rvOrder.setLayoutManager(new LinearLayoutManager(mactivity));
        // A one-dp divider is added only when the list has no decoration yet, or when the
        // decoration at index 0 is null. This keeps repeated setup from stacking extra spacing.
        // The same pattern guards every grid and list in this class.
        if (rvOrder.getItemDecorationCount() > 0) {
            if (rvOrder.getItemDecorationAt(0) == null) {
                rvOrder.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
            }
        } else {
            rvOrder.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
        }
        orderAdapter = new GoodshopMainOrderAdapter(orderdata);
        rvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(this);

        // Three columns, so for example six figures fill two rows.
        rvData.setLayoutManager(new GridLayoutManager(mactivity, 3));
        if (rvData.getItemDecorationCount() > 0) {
            if (rvData.getItemDecorationAt(0) == null) {
                rvData.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
            }
        } else {
            rvData.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
        }
        dataAdapter = new GoodshopMainDataAdapter(datas);
        rvData.setAdapter(dataAdapter);
        dataAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Sets up the single-grid arrangement: it hides llLayoutGounei, shows smartRefreshHw, and
     * binds a two-column grid to the shared datas list.
     */
    private void initHaiwai() {
        llLayoutGounei.setVisibility(View.GONE);
        smartRefreshHw.setVisibility(View.VISIBLE);
        smartRefreshHw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once, before the request starts, so no progress is
                // shown while the new data loads.
                refreshLayout.finishRefresh();
                mPresenter.getShopHome();
            }
        });
        recycleViewSy.setLayoutManager(new GridLayoutManager(mactivity, 2));
        if (recycleViewSy.getItemDecorationCount() > 0) {
            if (recycleViewSy.getItemDecorationAt(0) == null) {
                recycleViewSy.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
            }
        } else {
            recycleViewSy.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
        }
         // A new adapter over the same datas list. getShopHome and onTabSelect then update it by
         // refilling datas in place.
         dataAdapter = new GoodshopMainDataAdapter(datas);
        recycleViewSy.setAdapter(dataAdapter);
        dataAdapter.setOnItemChildClickListener(this);

    }


    /**
     * Presenter callback with the shop home data. It branches on the same check as init and fills
     * only the views that the matching init method created.
     */
    @Override
    public void getShopHome(ShopHomeBean mShopHomeBean) {
        this.mShopHomeBean = mShopHomeBean;
        if(CheckSecondAppUtil.isExist(getContext())){
            // The time label gets a fixed prefix string plus DateUtils.getNowhms, the time when
            // this response was handled.
            tvJrsjtime.setText(UiUtils.getResStr(mactivity, R.string.com_sy_s06)+DateUtils.getNowhms());
            ShopHomeBean.ShopinfoBean shopinfo = mShopHomeBean.getShopinfo();
            // The IM URL is saved to SPUtils only when imset is not empty. Otherwise the value
            // saved by an earlier response stays.
            if(EmptyUtils.isNotEmpty(mShopHomeBean.getImset())){
                SPUtils.getInstance().put("IM_URL",mShopHomeBean.getImset().getUrl());
            }
            if(shopinfo!=null){
                String showName = shopinfo.getShopname();
                // Posts the shop name on EventBus for a subscriber elsewhere to show as the title.
                // No event is sent when shopinfo is null.
                EventBus.getDefault().post(new TitleEvenBean(showName));
            }

            // Stored as false when shopinfo is missing, and true only when can_paotui equals 1.
            boolean canPaotui = shopinfo!=null?1==shopinfo.getCan_paotui():false;
            SPUtils.getInstance().put("openpt",canPaotui);
            // Only the first tab's figures are shown here, because this arrangement has no tabs.
            // An empty or null shopdata leaves the grid empty.
            dataList = mShopHomeBean.getShopdata();

            datas.clear();
            if (dataList != null && dataList.size() > 0) {
                datas.addAll(dataList.get(0));
            }
            dataAdapter.notifyDataSetChanged();
        }
        else{
            // In this branch every view update happens inside the shopinfo null check, so a
            // response without shopinfo changes nothing on screen except possibly the saved IM
            // URL.
            ShopHomeBean.ShopinfoBean shopinfo = mShopHomeBean.getShopinfo();
            if(EmptyUtils.isNotEmpty(mShopHomeBean.getImset())){
                SPUtils.getInstance().put("IM_URL",mShopHomeBean.getImset().getUrl());
            }

            if (shopinfo != null) {
                // is_pass values "0" and "3" show the status bar with an in-progress text and hide
                // the reason row. "1" and "2" hide the bar and show the reason row. Any other
                // value leaves these views as the previous response set them.
                if ("0".equals(shopinfo.getIs_pass())) {
                    //审核中
                    llShopStatus.setVisibility(View.VISIBLE);
                    tvShopStatus.setText(UiUtils.getResStr(mactivity, R.string.com_good_s211));//审核中
                    llLlShopStatus.setVisibility(View.GONE);
                    tvShopMaturity.setVisibility(View.GONE);
                } else if ("1".equals(shopinfo.getIs_pass())) {
                    //已入驻
                    llShopStatus.setVisibility(View.GONE);
                    tvShopStatus.setText(UiUtils.getResStr(mactivity, R.string.com_good_s213));//已入驻
                    llLlShopStatus.setVisibility(View.VISIBLE);
                    // For value "1" the tip line appears only when a tip exists. For value "2"
                    // below, the line is always shown and falls back to a resubmit text when there
                    // is no tip.
                    if (EmptyUtils.isNotEmpty(shopinfo.getTip())) {
                        tvShopMaturity.setVisibility(View.VISIBLE);
                        tvShopMaturity.setText(shopinfo.getTip());
                    } else {
                        tvShopMaturity.setVisibility(View.GONE);
                    }
                } else if ("2".equals(shopinfo.getIs_pass())) {
                    //审核不通过
                    llShopStatus.setVisibility(View.GONE);
                    tvShopStatus.setText(UiUtils.getResStr(mactivity, R.string.com_good_s214));//审核不通过
                    llLlShopStatus.setVisibility(View.VISIBLE);
                    tvShopMaturity.setVisibility(View.VISIBLE);

                    if (EmptyUtils.isNotEmpty(shopinfo.getTip())) {
                        tvShopMaturity.setText(shopinfo.getTip());
                    } else {
                        tvShopMaturity.setText(UiUtils.getResStr(mactivity, R.string.com_good_s215));//重新提交入驻
                    }
                } else if ("3".equals(shopinfo.getIs_pass())) {
                    //审核中
                    llShopStatus.setVisibility(View.VISIBLE);
                    tvShopStatus.setText(UiUtils.getResStr(mactivity, R.string.com_good_s212));//提交中。。。
                    llLlShopStatus.setVisibility(View.GONE);
                    tvShopMaturity.setVisibility(View.GONE);
                }
                // The title event is sent after the status views are set, and the failure reason
                // is shown as an empty string when it is null.
                String showName = shopinfo.getShopname();
                EventBus.getDefault().post(new TitleEvenBean(showName));
                //不通过理由
                tvShopStatusExplanation.setText(shopinfo.getFailreason() == null ? "" : shopinfo.getFailreason());
                featuresData.clear();
                // openids is matched exactly against "1,2", "1", "2", "8", "6" and "4". Each match
                // loads ten names with icons at the same index. Any other value, for example "5",
                // leaves featuresData empty, so the feature grid shows nothing.
                if ("1,2".equals(shopinfo.getOpenids())) {
                    llGroupBuy.setVisibility(View.VISIBLE);
                    // The loop below reads indexes 0 to 9 of both arrays, so each array must keep
                    // exactly ten entries in matching order. A shorter array throws
                    // ArrayIndexOutOfBoundsException.
                    String[] name = {UiUtils.getResStr(mactivity, R.string.com_main_business_data), UiUtils.getResStr(mactivity, R.string.com_good_s237), UiUtils.getResStr(mactivity, R.string.com_good_s236), UiUtils.getResStr(mactivity, R.string.com_good_s222), UiUtils.getResStr(mactivity, R.string.com_good_s230), UiUtils.getResStr(mactivity, R.string.com_good_s224), UiUtils.getResStr(mactivity, R.string.com_good_s227), UiUtils.getResStr(mactivity, R.string.com_good_s229), UiUtils.getResStr(mactivity, R.string.com_good_s228), UiUtils.getResStr(mactivity, R.string.com_good_s232)};
                    int[] img = {R.mipmap.icon_tab_menu_business_data_sel, R.mipmap.icon_main_wmgl, R.mipmap.icon_main_tggl, R.mipmap.icon_main_pj, R.mipmap.icon_main_yzjl, R.mipmap.icon_main_zhtx, R.mipmap.icon_main_pssz, R.mipmap.icon_main_ddzt, R.mipmap.icon_main_print, R.mipmap.icon_main_mdgl};
                    for (int i = 0; i < 10; i++) {
                        FeaturesBean bean = new FeaturesBean();
                        bean.setName(name[i]);
                        bean.setImg(img[i]);
                        featuresData.add(bean);
                    }
                } else if ("1".equals(shopinfo.getOpenids())) {
                    llGroupBuy.setVisibility(View.VISIBLE);
                    String[] name = {UiUtils.getResStr(mactivity, R.string.com_main_business_data), UiUtils.getResStr(mactivity, R.string.com_good_s222), UiUtils.getResStr(mactivity, R.string.com_good_s223), UiUtils.getResStr(mactivity, R.string.com_good_s224), UiUtils.getResStr(mactivity, R.string.com_good_s225), UiUtils.getResStr(mactivity, R.string.com_good_s226), UiUtils.getResStr(mactivity, R.string.com_good_s227), UiUtils.getResStr(mactivity, R.string.com_good_s228), UiUtils.getResStr(mactivity, R.string.com_good_s229), UiUtils.getResStr(mactivity, R.string.com_good_s230)};
                    int[] img = {R.mipmap.icon_tab_menu_business_data_sel, R.mipmap.icon_main_pj, R.mipmap.icon_main_tksh, R.mipmap.icon_main_zhtx, R.mipmap.icon_main_jytj, R.mipmap.icon_main_yysz, R.mipmap.icon_main_pssz, R.mipmap.icon_main_print, R.mipmap.icon_main_ddzt, R.mipmap.icon_main_yzjl};
                    for (int i = 0; i < 10; i++) {
                        FeaturesBean bean = new FeaturesBean();
                        bean.setName(name[i]);
                        bean.setImg(img[i]);
                        featuresData.add(bean);
                    }
                } else if ("2".equals(shopinfo.getOpenids())) {
                    llGroupBuy.setVisibility(View.VISIBLE);
                    String[] name = {UiUtils.getResStr(mactivity, R.string.com_main_business_data), UiUtils.getResStr(mactivity, R.string.com_good_s236), UiUtils.getResStr(mactivity, R.string.com_good_s222), UiUtils.getResStr(mactivity, R.string.com_good_s224), UiUtils.getResStr(mactivity, R.string.com_good_s225), UiUtils.getResStr(mactivity, R.string.com_good_s230), UiUtils.getResStr(mactivity, R.string.com_good_s226), UiUtils.getResStr(mactivity, R.string.com_good_s233), UiUtils.getResStr(mactivity, R.string.com_good_s232), UiUtils.getResStr(mactivity, R.string.com_good_s234)};
                    int[] img = {R.mipmap.icon_tab_menu_business_data_sel, R.mipmap.icon_main_tggl, R.mipmap.icon_main_pj, R.mipmap.icon_main_zhtx, R.mipmap.icon_main_jytj, R.mipmap.icon_main_yzjl, R.mipmap.icon_main_yysz, R.mipmap.icon_main_xcgl, R.mipmap.icon_main_mdgl, R.mipmap.icon_main_dpxx};
                    for (int i = 0; i < 10; i++) {
                        FeaturesBean bean = new FeaturesBean();
                        bean.setName(name[i]);
                        bean.setImg(img[i]);
                        featuresData.add(bean);
                    }
                } else if ("8".equals(shopinfo.getOpenids())) {
                    // Unlike the other cases, "8" does not make llGroupBuy visible, so the bar
                    // keeps whatever visibility it already had.
                    String[] name = {UiUtils.getResStr(mactivity, R.string.com_main_business_data), UiUtils.getResStr(mactivity, R.string.com_good_s222), UiUtils.getResStr(mactivity, R.string.com_good_s230), UiUtils.getResStr(mactivity, R.string.com_good_s224), UiUtils.getResStr(mactivity, R.string.com_good_s231), UiUtils.getResStr(mactivity, R.string.com_good_s225), UiUtils.getResStr(mactivity, R.string.com_good_s226), UiUtils.getResStr(mactivity, R.string.com_good_s232), UiUtils.getResStr(mactivity, R.string.com_good_s233), UiUtils.getResStr(mactivity, R.string.com_good_s234)};
                    int[] img = {R.mipmap.icon_tab_menu_business_data_sel, R.mipmap.icon_main_pj, R.mipmap.icon_main_yzjl, R.mipmap.icon_main_zhtx, R.mipmap.icon_main_zhmx, R.mipmap.icon_main_jytj, R.mipmap.icon_main_yysz, R.mipmap.icon_main_mdgl, R.mipmap.icon_main_xcgl, R.mipmap.icon_main_dpxx};
                    for (int i = 0; i < 10; i++) {
                        FeaturesBean bean = new FeaturesBean();
                        bean.setName(name[i]);
                        bean.setImg(img[i]);
                        featuresData.add(bean);
                    }
                } else if ("6".equals(shopinfo.getOpenids())) {
                    llGroupBuy.setVisibility(View.VISIBLE);
                    String[] name = {UiUtils.getResStr(mactivity, R.string.com_main_business_data), UiUtils.getResStr(mactivity, R.string.com_good_s222), UiUtils.getResStr(mactivity, R.string.com_good_s230), UiUtils.getResStr(mactivity, R.string.com_good_s224), UiUtils.getResStr(mactivity, R.string.com_good_s231), UiUtils.getResStr(mactivity, R.string.com_good_s225), UiUtils.getResStr(mactivity, R.string.com_good_s226), UiUtils.getResStr(mactivity, R.string.com_good_s232), UiUtils.getResStr(mactivity, R.string.com_good_s233), UiUtils.getResStr(mactivity, R.string.com_good_s234)};
                    int[] img = {R.mipmap.icon_tab_menu_business_data_sel, R.mipmap.icon_main_pj, R.mipmap.icon_main_yzjl, R.mipmap.icon_main_zhtx, R.mipmap.icon_main_zhmx, R.mipmap.icon_main_jytj, R.mipmap.icon_main_yysz, R.mipmap.icon_main_mdgl, R.mipmap.icon_main_xcgl, R.mipmap.icon_main_dpxx};
                    for (int i = 0; i < 10; i++) {
                        FeaturesBean bean = new FeaturesBean();
                        bean.setName(name[i]);
                        bean.setImg(img[i]);
                        featuresData.add(bean);
                    }
                } else if ("4".equals(shopinfo.getOpenids())) {
                    //景区
                    llLlShopStatus.setVisibility(View.GONE);
                    // For "4" the reason row is hidden again, overriding what the is_pass branch
                    // set above. The icons come from a separate set.
                    String[] name = {UiUtils.getResStr(mactivity, R.string.com_main_business_data), UiUtils.getResStr(mactivity, R.string.com_good_s198), UiUtils.getResStr(mactivity, R.string.com_good_s224), UiUtils.getResStr(mactivity, R.string.com_good_s238), UiUtils.getResStr(mactivity, R.string.com_s905), UiUtils.getResStr(mactivity, R.string.com_good_s226), UiUtils.getResStr(mactivity, R.string.com_s708), UiUtils.getResStr(mactivity, R.string.com_app_s3), UiUtils.getResStr(mactivity, R.string.com_good_s222), UiUtils.getResStr(mactivity, R.string.com_good_s239)};
                    int[] img = {R.mipmap.icon_main_jysjx, R.mipmap.icon_main_cwdzx, R.mipmap.icon_main_zhtxx, R.mipmap.icon_main_zcmxx, R.mipmap.icon_main_jyjlx, R.mipmap.icon_main_yyszx, R.mipmap.icon_main_ydszx, R.mipmap.icon_main_zdjdx, R.mipmap.icon_main_plglx, R.mipmap.icon_main_mdxcx};
                    for (int i = 0; i < 10; i++) {
                        FeaturesBean bean = new FeaturesBean();
                        bean.setName(name[i]);
                        bean.setImg(img[i]);
                        featuresData.add(bean);
                    }
                }
                // Five columns, so the ten features always form two rows of five.
                rvFeatures.setLayoutManager(new GridLayoutManager(mactivity, 5));
                if (rvFeatures.getItemDecorationCount() > 0) {
                    if (rvFeatures.getItemDecorationAt(0) == null) {
                        rvFeatures.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(5)));
                    }
                } else {
                    rvFeatures.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(5)));
                }
                // A new adapter is created on each response, and the click listener is set again
                // on it.
                featuresAdapter = new GoodshopMainFeaturesAdapter(featuresData);
                rvFeatures.setAdapter(featuresAdapter);
                featuresAdapter.setOnItemChildClickListener(this);
                // Same refill as in the other branch: the first tab's figures are shown after each
                // response, and the tab bar itself is not touched.
                dataList = mShopHomeBean.getShopdata();

                datas.clear();
                if (dataList != null && dataList.size() > 0) {
                    datas.addAll(dataList.get(0));
                }
                dataAdapter.notifyDataSetChanged();
                // The message list and its adapter are rebuilt only when newslist is present. A
                // null newslist keeps the previous messages on screen.
                List<ShopHomeBean.NewslistBean> newslistBeans = mShopHomeBean.getNewslist();
                if (newslistBeans != null) {
                    msgdata = newslistBeans;
                    rvMsg.setLayoutManager(new LinearLayoutManager(mactivity));
                    if (rvMsg.getItemDecorationCount() > 0) {
                        if (rvMsg.getItemDecorationAt(0) == null) {
                            rvMsg.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
                        }
                    } else {
                        rvMsg.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
                    }
                    msgAdapter = new GoodshopMainMsgAdapter(msgdata);
                    rvMsg.setAdapter(msgAdapter);
                    msgAdapter.setOnItemChildClickListener(this);
                }
            }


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
        ToastUtils.show(msg);
    }

    /**
     * One handler for all bound buttons, dispatched by view id. Most buttons navigate by ARouter
     * path. Some paths go through LoginNavigationCallback, and the rest navigate without a
     * callback.
     */
    @OnClick({R2.id.btn_call_customer_service, R2.id.btn_resubmit, R2.id.tv_msg_more, R2.id.ll_yz_jl, R2.id.ll_code, R2.id.ll_qr, R2.id.ll_finance_manage
            , R2.id.ll_group_buy, R2.id.ll_layout_ddhy, R2.id.ll_layout_spgl, R2.id.ll_layout_cwgl, R2.id.ll_layout_sjtj,R2.id.img_an_sjsm})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_call_customer_service) {
            if(mShopHomeBean!=null){
                AppUtils.callPhone(mactivity,mShopHomeBean.getSitephone());
            }
        } else if (v.getId() == R.id.btn_resubmit) {
            ARouter.getInstance().build("/settled/main").navigation();
        } else if (v.getId() == R.id.ll_yz_jl) {
            ARouter.getInstance().build("/common/verifyrecord").navigation();

        } else if (v.getId() == R.id.tv_msg_more) {
            ARouter.getInstance().build("/mine/systemmsg").navigation(mactivity,new LoginNavigationCallback());

        } else if (v.getId() == R.id.ll_code) {
            ARouter.getInstance().build("/common/enter_code").navigation();

        } else if (v.getId() == R.id.ll_finance_manage) {
            ARouter.getInstance().build("/common/financemanage").navigation();

        } else if (v.getId() == R.id.ll_group_buy) {
            // openids comes from SPUtils, and this class never writes it. Exact "1" and "2" are
            // tested before contains("1,2"), so "1,2" reaches the combined management page. "8"
            // and "5" match but do nothing.
            String openids = SPUtils.getInstance().getString("openids");
            if ("1".equals(openids)) {
                ARouter.getInstance().build("/common/takeoutmain").navigation();
            } else if ("2".equals(openids)) {
                ARouter.getInstance().build("/common/cateringmain").navigation();
            }else if (openids.contains("1,2")) {
                ARouter.getInstance().build("/common/cateortakeoutmanage").navigation();
            }else if ("8".equals(openids)) {
                //酒店点击去管理

            }else if ("6".equals(openids)) {
                //团购店铺首页点击去管理
                ARouter.getInstance().build("/goodshop/groupmanagement/groupment").navigation();

            }else if ("5".equals(openids)) {
                //超市点击去管理

            }

        } else if (v.getId() == R.id.ll_qr) {
            //二维码
            String[] permissions = {Manifest.permission.CAMERA};
            // The QR scanner is opened only after the camera permission is granted.
            BasePermissions.with(mactivity).permissions(permissions).setListener(new BasePermissions.OnPermissionsListener() {
                @Override
                public void onGranted() {
                    ARouter.getInstance().build("/common/qr_code").navigation();

                }

                @Override
                public void onDenied() {
                    // On denial it calls the same showDialog that showLoading uses.
                    GoodshopMainFrag.this.showDialog();
                }
            }).start();
        } else if (v.getId() == R.id.ll_layout_ddhy) {
            //订单核验
            DdhyDialog mDdhyDialog = new DdhyDialog(mactivity);
            // The order verification dialog offers scanning (camera permission, then the QR page),
            // entering a code, or closing the dialog.
            mDdhyDialog.setNoOnclickListener(new DdhyDialog.onNoOnclickListener() {
                @Override
                public void onPzClick() {
                    //拍照扫码
                    String[] permissions = {Manifest.permission.CAMERA};
                    BasePermissions.with(mactivity).permissions(permissions).setListener(new BasePermissions.OnPermissionsListener() {
                        @Override
                        public void onGranted() {
                            ARouter.getInstance().build("/common/qr_code").navigation();

                        }

                        @Override
                        public void onDenied() {
                            GoodshopMainFrag.this.showDialog();
                        }
                    }).start();
                }

                @Override
                public void onXCClick() {
                    //输入券码
                    ARouter.getInstance().build("/common/enter_code").navigation();


                }

                @Override
                public void onNoClick() {
                    mDdhyDialog.dismiss();
                }
            });
            mDdhyDialog.show();

        } else if (v.getId() == R.id.ll_layout_spgl) {
            //商品管理
            String openids = SPUtils.getInstance().getString("openids");

            // Same openids routing as the group-buy bar above, including the empty branches for
            // "8" and "5".
            if ("1".equals(openids)) {
                ARouter.getInstance().build("/common/takeoutmain").navigation();
            } else if ("2".equals(openids)) {
                ARouter.getInstance().build("/common/cateringmain").navigation();
            }else if (openids.contains("1,2")) {
                ARouter.getInstance().build("/common/cateortakeoutmanage").navigation();
            }else if ("8".equals(openids)) {
                //酒店点击去管理

            }else if ("6".equals(openids)) {
                //团购店铺首页点击去管理
                ARouter.getInstance().build("/goodshop/groupmanagement/groupment").navigation();

            }else if ("5".equals(openids)) {
                //超市点击去管理

            }
        } else if (v.getId() == R.id.ll_layout_cwgl) {
            //财务管理
            ARouter.getInstance().build("/common/financemanage").navigation();
        } else if (v.getId() == R.id.ll_layout_sjtj) {
            //数据统计
            ARouter.getInstance().build("/businessdata/mainact").navigation(mactivity,new LoginNavigationCallback());

        }else if(v.getId()==R.id.img_an_sjsm){
            // Shows the explanation dialog for the image button. Nothing else happens on that
            // click.
            SjsuomingDialog sjsuomingDialog = new SjsuomingDialog(mactivity);
            sjsuomingDialog.show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles request code 111. When the returned extras carry a non-empty codevalue, the code
        // and its source are forwarded to CodeSearchActivity. Other request codes, and a null
        // intent, are ignored.
        if (requestCode == 111 && data != null) {
            Bundle bundle = data.getExtras();
            String codefrom = bundle.getString("codefrom");
            String codevalue = bundle.getString("codevalue");
            if (EmptyUtils.isNotEmpty(codevalue)) {
                Intent intent = new Intent(mactivity, CodeSearchActivity.class);
                intent.putExtra("codefrom", codefrom);
                intent.putExtra("codevalue", codevalue);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Feature taps are identified by comparing the tapped item's name with localized strings,
        // not by position or id. Two resources with the same text would therefore both go to the
        // first matching branch.
        if (view.getId() == R.id.ll_features) {
            FeaturesBean featuresBean = featuresData.get(position);
            if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_main_business_data))) {
                //商数据
                ARouter.getInstance().build("/businessdata/mainact").navigation(mactivity,new LoginNavigationCallback());
            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s222))) {
                //商家评价
                ARouter.getInstance().build("/common/shopevaluate").navigation();
            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s223))) {
                ARouter.getInstance().build("/main/mains").withInt("position", 1).withInt("state", -1).navigation();

            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s224))) {
                //提现申请
                ARouter.getInstance().build("/common/applywithdrawal").navigation(mactivity,new LoginNavigationCallback());
            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s225))) {
                //营业统计
                ARouter.getInstance().build("/common/finance").navigation(mactivity,new LoginNavigationCallback());
            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s226))) {
                //营业设置
                String openids = SPUtils.getInstance().getString("openids");
                // "1" is tested exactly before contains("2"). So "2" and "1,2" both open the food
                // settings page, for example "1,2" fails equals("1") and then passes
                // contains("2").
                if ("1".equals(openids)) {//外卖
                    ARouter.getInstance().build("/takeaway/takeawayoperat").navigation(mactivity,new LoginNavigationCallback());
                } else if (openids.contains("2")) {
                    ARouter.getInstance().build("/food/foodoperat").navigation(mactivity,new LoginNavigationCallback());
                } else if ("5".equals(openids)) {//超市
                    ARouter.getInstance().build("/common/shopbusset").withString("type", "spmarket").navigation(mactivity,new LoginNavigationCallback());

                } else if ("6".equals(openids)) {//团购
                    ARouter.getInstance().build("/common/shopbusset").withString("type", "spgroupon").navigation(mactivity,new LoginNavigationCallback());

                } else if ("8".equals(openids)) {//酒店
                    ARouter.getInstance().build("/hotel/hoteloperat").navigation(mactivity,new LoginNavigationCallback());

                } else if ("4".equals(openids)) {//景区
                    ARouter.getInstance().build("/visit/setyingyzt").navigation(mactivity,new LoginNavigationCallback());
                }
            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s227))) {
                //配送设置
                if ("6".equals(SPUtils.getInstance().getString("openids"))) {
                    // "6" opens the market delivery settings, and every other openids value,
                    // including null, gets the takeaway delivery settings.
                    ARouter.getInstance().build("/market/deliveryset").navigation(mactivity,new LoginNavigationCallback());

                } else {
                    ARouter.getInstance().build("/takeaway/deliveryset").navigation(mactivity,new LoginNavigationCallback());

                }
            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s228))) {
                //打印设置
                ARouter.getInstance().build("/common/printset").navigation();
            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s229))) {
                //自提设置
                ARouter.getInstance().build("/takeaway/pickupset").navigation(mactivity,new LoginNavigationCallback());

            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s230))) {
                //验证记录
                ARouter.getInstance().build("/common/verifyrecord").navigation();

            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s231))) {
                //在线对账
                ARouter.getInstance().build("/common/balance_account").navigation();

            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s232))) {
                //店铺管理
                ARouter.getInstance().build("/common/shopmain/shopfdlist").navigation();

            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s233))) {
                //相册管理
                ARouter.getInstance().build("/common/shopmain/shopimgshow").navigation();

            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s234))) {
                //店铺信息
                ARouter.getInstance().build("/common/shopmain/shopinfo").navigation();

            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_main_business_data))) {
                //数据统计
                ARouter.getInstance().build("/businessdata/mainact").navigation(mactivity,new LoginNavigationCallback());
            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s236))) {
                //团购管理
                ARouter.getInstance().build("/goodshop/groupmanagement/groupment").navigation();
            } else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s237))) {
                //外卖管理
                ARouter.getInstance().build("/takeaway/takeawayoperat").navigation();

            }  else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s198))) {
                //财务对账
                ARouter.getInstance().build("/common/financemanage").navigation();
            }else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s238))) {
                //在线对账
                ARouter.getInstance().build("/common/balance_account").navigation();

            }else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_s905))) {
                //交易记录
                ARouter.getInstance().build("/common/finance").navigation(mactivity,new LoginNavigationCallback());
            }else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_s708))) {
                ARouter.getInstance().build("/visit/setydsz").navigation();
            }else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_app_s3))) {
                ARouter.getInstance().build("/visit/setzidfh").navigation();
            }else if (featuresBean.getName().equals(UiUtils.getResStr(mactivity, R.string.com_good_s239))) {
                //门店相册
                ARouter.getInstance().build("/common/shopmain/shopimgshow").navigation();

            }
        } else if (view.getId()==R.id.ll_msg){
            // Opens the web view with type 1 and the tapped message's title and id, read from
            // msgdata at the same position.
            ARouter.getInstance().build("/mine/webview").withInt("type", 1).withString("content",msgdata.get(position).getTitle()).withString("id",msgdata.get(position).getId()).navigation(mactivity,new LoginNavigationCallback());
        }

    }
    /**
     * Requests fresh data and closes the refresh at once, without waiting for the response.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getShopHome();
        refreshLayout.finishRefresh();
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);

    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
    @Override
    public void onTabSelect(int position) {
        //切换数据类型  时间选择
        if (position == 0) {
            // Tab 0 shows dataList.get(0). Any other position shows dataList.get(1) only when at
            // least two lists exist, so a one-list response leaves the second tab empty.
            datas.clear();
            if (dataList != null && dataList.size() > 0) {
                datas.addAll(dataList.get(0));
            }
            // Passes the selected tab index to the adapter before the redraw, so the rows can be
            // drawn for that tab.
            dataAdapter.setPoin(position);
            dataAdapter.notifyDataSetChanged();
        } else {
            datas.clear();
            if (dataList != null && dataList.size() > 1) {
                datas.addAll(dataList.get(1));

            }
            dataAdapter.setPoin(position);
            dataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @BindView(R2.id.ll_layout_ddhy)
    LinearLayout llLayoutDdhy;
    @BindView(R2.id.ll_layout_spgl)
    LinearLayout llLayoutSpgl;
    /**
     * Root of the fuller arrangement. initGuonie shows it and initHaiwai hides it.
     */
    @BindView(R2.id.ll_layout_gounei)
    LinearLayout llLayoutGounei;
    @BindView(R2.id.ll_layout_cwgl)
    LinearLayout llLayoutCwgl;
    @BindView(R2.id.ll_layout_sjtj)
    LinearLayout llLayoutSjtj;
    /**
     * Set only in the single-grid arrangement, to a prefix plus the time of the latest response.
     */
    @BindView(R2.id.tv_jrsjtime)
    TextView tvJrsjtime;
}
