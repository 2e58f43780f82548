/*
 * Shows a finance dashboard: shop amounts, an earnings trend chart and a list of recent bills,
 * plus shortcuts to the withdrawal, balance, settlement, transaction and daily-bill screens. Data
 * is requested from the presenter on every resume and on pull-to-refresh, and arrives through
 * getFinance(FinanceInfoBean), which fills the texts, draws the chart and rebuilds the bill list.
 * shopinfo and billlist keep the latest response for the click handlers. The withdrawal button and
 * the tv_daijscost hint do nothing until shop info has arrived, and bill-row taps index billlist.
 * Which shortcut panels are visible is decided once in init() from values read through SPUtils.
 */
package com.telvivik.common.finance.FinanceManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.DialogUtils;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.FinanceInfoBean;
import com.telvivik.common.bean.SeriesdataBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.finance.ApplyWithdrawal.ApplyWithdrawalActivity;
import com.telvivik.common.finance.BalanceAccount.BalanceAccountActivity;
import com.telvivik.common.finance.StoreSettlementList.StoreSettlementListActivity;
import com.telvivik.common.finance.TransactionRecord.TransactionRecordActivity;
import com.telvivik.common.finance.dailybilldetail.DailyBillDetailActivity;
import com.telvivik.common.finance.dailybilllist.DailyBillListActivity;
import com.telvivik.common.finance.yollon.YollonActivity;
import com.telvivik.common.view.JudgeNestedScrollView;
import com.telvivik.common.view.chart.ChartUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 财务管理
 * </pre>
 */
@Route(path = "/common/financemanage")
public class FinanceManageActivity extends BaseActivity<FinanceManagePresenter>
        implements FinanceManageContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_finance_amount)
    TextView tvFinanceAmount;
    @BindView(R2.id.tv_shopcost)
    TextView tvShopcost;
    @BindView(R2.id.btn_apply_withdrawal)
    Button btnApplyWithdrawal;
    @BindView(R2.id.ll_item_1)
    LinearLayout llItem1;
    @BindView(R2.id.tv_daijscost)
    TextView tvDaijscost;
    @BindView(R2.id.ll_item_2)
    LinearLayout llItem2;
    @BindView(R2.id.ll_finance_balance)
    LinearLayout llFinanceBalance;
    @BindView(R2.id.ll_finance_shop)
    LinearLayout llFinanceShop;
    @BindView(R2.id.ll_finance_record)
    LinearLayout llFinanceRecord;
    @BindView(R2.id.ll_finance_bill)
    LinearLayout llFinanceBill;
    @BindView(R2.id.ll_item_3)
    LinearLayout llItem3;
    @BindView(R2.id.tv_day_income)
    TextView tvDayIncome;
    @BindView(R2.id.ll_income)
    LinearLayout llIncome;
    @BindView(R2.id.line_chart)
    LineChart lineChart;
    @BindView(R2.id.ll_earnings_trend_chart)
    LinearLayout llEarningsTrendChart;
    @BindView(R2.id.tv_gd)
    TextView tvGd;
    @BindView(R2.id.ll_recent_earnings)
    LinearLayout llRecentEarnings;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.ll_finance_zddz)
    LinearLayout llFinanceZddz;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_tit_money)
    TextView tvTitMoney;
    @BindView(R2.id.ll_pt)
    LinearLayout llPt;
    /**
     * Replaced by a new adapter on every response that carries a bill list.
     */
    private FinanceListAdapter adapter;
    /**
     * Latest shop info from getFinance; null until the first response, and the withdrawal and
     * tv_daijscost handlers check it before use.
     */
    private FinanceInfoBean.ShopinfoBean shopinfo;
    /**
     * Overwritten by each response's list, which is also the list handed to the adapter, so a
     * position from onItemChildClick indexes it directly.
     */
    private List<FinanceInfoBean.BilllistBean> billlist = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_finance_manage;
    }

    @Override
    public void setupActivityComponent() {
        // Injects this activity through the common Dagger component, with this view handed to
        // PrensterModule.
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s172));
        setStateBarColor(R.color.theme, toolbar);
        // Literal-first equals keeps a missing value from throwing. With "1" both ll_finance_zddz
        // and ll_finance_shop are hidden, and with "4" only ll_finance_zddz shows. Any other
        // value, empty or absent included, shows only ll_finance_shop.
        String openIds = SPUtils.getInstance().getString("openids");
        if ("1".equals(openIds)) {
            llFinanceZddz.setVisibility(View.GONE);
            llFinanceShop.setVisibility(View.GONE);
        } else if ("4".equals(openIds)) {
            llFinanceZddz.setVisibility(View.VISIBLE);
            llFinanceShop.setVisibility(View.GONE);
        } else {
            llFinanceZddz.setVisibility(View.GONE);
            llFinanceShop.setVisibility(View.VISIBLE);
        }

        // ll_pt is shown for openids "14" or, failing that, when the stored openpt flag is true;
        // the flag defaults to false when absent.
        if ("14".equals(openIds)) {
            llPt.setVisibility(View.VISIBLE);
        } else if (SPUtils.getInstance().getBoolean("openpt",false)) {
            llPt.setVisibility(View.VISIBLE);
        } else {
            llPt.setVisibility(View.GONE);
        }

        // The format string com_s1190 gets the stored moneyname value substituted into the title.
        tvTitMoney.setText(String.format(UiUtils.getResStr(this,R.string.com_s1190),SPUtils.getInstance().getString("moneyname")));

        // Only onLoadMore and onRefresh act; every other callback is left empty.
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No paging here: a load-more gesture is ended at once without requesting
                // anything.
                refreshlayout.finishLoadMore();/*传入false表示刷新失败*/
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Data is requested again, and finishRefresh follows immediately without waiting
                // for getFinance(bean). The header therefore closes independently of the response.
                mPresenter.getFinance();
                refreshlayout.finishRefresh();/*传入false表示刷新失败*/
                refreshlayout.setEnableFooterFollowWhenNoMoreData(false);/*是否在全部加载结束之后Footer跟随内容 */
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新数据
        mPresenter.getFinance();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 110 is handled. Returned data with islogin=true closes this screen,
        // while a null intent or a false or absent flag leaves it open.
        if (requestCode == 110) {
            if (data!=null){
                boolean islogin = data.getBooleanExtra("islogin", false);
                if (islogin){
                    finish();
                }
            }
        }
    }

    @Override
    public void getFinance(FinanceInfoBean bean) {
        // The texts are filled only when the response has shop info. Otherwise the previous texts
        // stay, and shopinfo becomes null, which disables the withdrawal and tv_daijscost taps
        // again.
        shopinfo = bean.getShopinfo();
        if (shopinfo!=null){
            tvShopcost.setText(shopinfo.getShopcost());
            tv_money.setText(shopinfo.getPtshopcost());
            // com_s162 is a format string with the pending amount substituted in.
            tvDaijscost.setText(String.format(UiUtils.getResStr(this,R.string.com_s162),shopinfo.getDaijscost()));
            tvDayIncome.setText(shopinfo.getDayshopcost());
        }
        FinanceInfoBean.ExtdataBean extdata = bean.getExtdata();
        if (extdata != null) {
            List<String> xAxis = extdata.getXAxis();
            List<SeriesdataBean> dataBeans = extdata.getSeriesdata();
            // The chart is drawn only when series data is present; xAxis is passed as received,
            // null or not.
            if (dataBeans != null) {
                ChartUtils.initLineChart(this, lineChart, xAxis, dataBeans, false);
            }
        }
        billlist = bean.getBilllist();
        if (billlist != null) {
            // The list UI is rebuilt on every response: a new layout manager and a new adapter are
            // set each time.
            rv.setLayoutManager(new LinearLayoutManager(this));
            // A divider is added only when the RecyclerView has none yet, so repeated calls from
            // onResume and pull-to-refresh don't stack 1dp dividers. For example, on the second
            // response getItemDecorationCount() is 1 and index 0 holds the existing divider, so
            // nothing is added.
            if (rv.getItemDecorationCount()>0){
                if (rv.getItemDecorationAt(0)==null){
                    rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1f)));
                }

            }else {
                rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1f)));
            }
            adapter = new FinanceListAdapter(billlist);
            rv.setAdapter(adapter);
            // Row taps reach onItemChildClick because the adapter registers ll_item as a
            // child-click view.
            adapter.setOnItemChildClickListener(this);
        }
    }

    /**
     * item点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //每日账单详情
        if (view.getId() == R.id.ll_item) {
            // Opens the daily bill detail for the tapped row, passing its formatted time as date
            // and its order id, both read from billlist at the adapter position.
            Intent intent = new Intent(this, DailyBillDetailActivity.class);
            intent.putExtra("date", billlist.get(position).getJstimeformat());
            intent.putExtra("order_id", billlist.get(position).getOrder_id());
            startActivity(intent);
        }
    }

    @OnClick(R2.id.btn_apply_withdrawal)
    public void onClick() {
        // Ignored until shop info has loaded. An empty tiptx opens ApplyWithdrawalActivity, while
        // any non-empty tiptx is shown as a toast instead.
        if (shopinfo == null) return;
        if (EmptyUtils.isEmpty(shopinfo.getTiptx())) {
            startActivity(new Intent(this, ApplyWithdrawalActivity.class));
        } else {
            ToastUtils(shopinfo.getTiptx());
        }
    }

    int toolBarPositionY = 0;
    private final int mScrollY = 0;

    @OnClick({R2.id.ll_pt,R2.id.ll_finance_balance, R2.id.ll_finance_bill, R2.id.ll_finance_zddz, R2.id.ll_finance_shop, R2.id.ll_finance_record, R2.id.tv_gd, R2.id.tv_finance_amount,R2.id.tv_daijscost})
    public void onClick(View view) {
        // Dispatches on the view id; tv_gd and ll_finance_zddz both open the daily bill list.
        // tv_daijscost acts only once shopinfo is loaded; before that the tap fails every
        // remaining check and does nothing.
        int id = view.getId();
        if (id == R.id.ll_finance_balance) {
            startActivity(new Intent(this, BalanceAccountActivity.class));
        } else if (id == R.id.ll_finance_bill) {//余甘赚
            startActivity(new Intent(this, YollonActivity.class));
        } else if (id == R.id.ll_finance_shop) {
            startActivity(new Intent(this, StoreSettlementListActivity.class));
        } else if (id == R.id.ll_finance_record) {
            startActivity(new Intent(this, TransactionRecordActivity.class));
        } else if (id == R.id.tv_gd || id == R.id.ll_finance_zddz) {
            startActivity(new Intent(this, DailyBillListActivity.class));
        } else if (id == R.id.tv_finance_amount) {
            // Fixed hint from a string resource, unlike the tv_daijscost hint, whose text comes
            // from the response.
            DialogUtils.showRemindDialog(this, R.string.com_s236, getSupportFragmentManager());
        } else if (id == R.id.tv_daijscost && shopinfo != null) {
            DialogUtils.showRemindDialog(this, shopinfo.getTipname(), getSupportFragmentManager());
        } else if (view.getId() == R.id.ll_pt) {
            // Opened by ARouter path rather than by class reference.
            ARouter.getInstance().build("/mine/onlinebuy").navigation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through
        // FinanceManageActivity_ViewBinding, which searches the window's decor view. It therefore
        // has to run after the content view is in place, and a missing view makes the binding
        // throw.
        ButterKnife.bind(this);
    }
}
