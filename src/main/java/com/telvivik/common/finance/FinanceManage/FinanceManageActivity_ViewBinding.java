/*
 * Connects FinanceManageActivity to its layout. The constructor looks up each bound view by id,
 * assigns it to the matching activity field and, for clickable views, installs a debouncing
 * listener that forwards to the activity's handler. Ten views are clickable: btn_apply_withdrawal
 * calls the no-argument onClick(), and the other nine call onClick(View), which dispatches on the
 * view id. Each clickable view is also kept in a private field so unbind() can remove its
 * listener. unbind() may run once only: it clears the target reference, nulls every view field on
 * the activity and detaches all ten listeners.
 */
package com.telvivik.common.finance.FinanceManage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;
import com.telvivik.common.view.JudgeNestedScrollView;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinanceManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, which is how a second unbind call is detected.
   */
  private FinanceManageActivity target;

  /**
   * Clickable views are held here only so unbind() can detach their listeners.
   */
  private View tvFinanceAmountView;
  private View btnApplyWithdrawalView;
  private View tvDaijscostView;
  private View llFinanceBalanceView;
  private View llFinanceShopView;
  private View llFinanceRecordView;
  private View llFinanceBillView;
  private View tvGdView;
  private View llFinanceZddzView;
  private View llPtView;

  public FinanceManageActivity_ViewBinding(FinanceManageActivity target) {
    // Binding an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceManageActivity_ViewBinding(final FinanceManageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found untyped so it can be stored and given a
    // listener, then cast to the field's type.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // from the layout or the view has another type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the handler, so a failure message points at
    // whichever annotation needs the view.
    view = Utils.findRequiredView(source, R.id.tv_finance_amount, "field 'tvFinanceAmount' and method 'onClick'");
    target.tvFinanceAmount = Utils.castView(view, R.id.tv_finance_amount, "field 'tvFinanceAmount'", TextView.class);
    tvFinanceAmountView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShopcost = Utils.findRequiredViewAsType(source, R.id.tv_shopcost, "field 'tvShopcost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_withdrawal, "field 'btnApplyWithdrawal' and method 'onClick'");
    target.btnApplyWithdrawal = Utils.castView(view, R.id.btn_apply_withdrawal, "field 'btnApplyWithdrawal'", Button.class);
    btnApplyWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this button calls the no-argument overload, whose withdrawal logic needs no view; a
        // different id here would reach the wrong handler.
        target.onClick();
      }
    });
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_daijscost, "field 'tvDaijscost' and method 'onClick'");
    target.tvDaijscost = Utils.castView(view, R.id.tv_daijscost, "field 'tvDaijscost'", TextView.class);
    tvDaijscostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'llItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_finance_balance, "field 'llFinanceBalance' and method 'onClick'");
    target.llFinanceBalance = Utils.castView(view, R.id.ll_finance_balance, "field 'llFinanceBalance'", LinearLayout.class);
    llFinanceBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finance_shop, "field 'llFinanceShop' and method 'onClick'");
    target.llFinanceShop = Utils.castView(view, R.id.ll_finance_shop, "field 'llFinanceShop'", LinearLayout.class);
    llFinanceShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finance_record, "field 'llFinanceRecord' and method 'onClick'");
    target.llFinanceRecord = Utils.castView(view, R.id.ll_finance_record, "field 'llFinanceRecord'", LinearLayout.class);
    llFinanceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finance_bill, "field 'llFinanceBill' and method 'onClick'");
    target.llFinanceBill = Utils.castView(view, R.id.ll_finance_bill, "field 'llFinanceBill'", LinearLayout.class);
    llFinanceBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item_3, "field 'llItem3'", LinearLayout.class);
    target.tvDayIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_income, "field 'tvDayIncome'", TextView.class);
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.llEarningsTrendChart = Utils.findRequiredViewAsType(source, R.id.ll_earnings_trend_chart, "field 'llEarningsTrendChart'", LinearLayout.class);
    // tv_gd shares onClick(View) with ll_finance_zddz, and both open the daily bill list.
    view = Utils.findRequiredView(source, R.id.tv_gd, "field 'tvGd' and method 'onClick'");
    target.tvGd = Utils.castView(view, R.id.tv_gd, "field 'tvGd'", TextView.class);
    tvGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRecentEarnings = Utils.findRequiredViewAsType(source, R.id.ll_recent_earnings, "field 'llRecentEarnings'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_finance_zddz and ll_finance_shop are bound and clickable even while init() hides them;
    // hidden views simply receive no taps.
    view = Utils.findRequiredView(source, R.id.ll_finance_zddz, "field 'llFinanceZddz' and method 'onClick'");
    target.llFinanceZddz = Utils.castView(view, R.id.ll_finance_zddz, "field 'llFinanceZddz'", LinearLayout.class);
    llFinanceZddzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tvTitMoney = Utils.findRequiredViewAsType(source, R.id.tv_tit_money, "field 'tvTitMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pt, "field 'llPt' and method 'onClick'");
    target.llPt = Utils.castView(view, R.id.ll_pt, "field 'llPt'", LinearLayout.class);
    llPtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first and the activity still reached while
    // clearing.
    FinanceManageActivity target = this.target;
    // A second call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, so code touching these views after unbinding
    // gets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvFinanceAmount = null;
    target.tvShopcost = null;
    target.btnApplyWithdrawal = null;
    target.llItem1 = null;
    target.tvDaijscost = null;
    target.llItem2 = null;
    target.llFinanceBalance = null;
    target.llFinanceShop = null;
    target.llFinanceRecord = null;
    target.llFinanceBill = null;
    target.llItem3 = null;
    target.tvDayIncome = null;
    target.llIncome = null;
    target.lineChart = null;
    target.llEarningsTrendChart = null;
    target.tvGd = null;
    target.llRecentEarnings = null;
    target.rv = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.llFinanceZddz = null;
    target.tv_money = null;
    target.tvTitMoney = null;
    target.llPt = null;

    // Listeners are removed before the stored views are dropped. Otherwise the views would keep
    // the anonymous listeners, which hold the final target activity.
    tvFinanceAmountView.setOnClickListener(null);
    tvFinanceAmountView = null;
    btnApplyWithdrawalView.setOnClickListener(null);
    btnApplyWithdrawalView = null;
    tvDaijscostView.setOnClickListener(null);
    tvDaijscostView = null;
    llFinanceBalanceView.setOnClickListener(null);
    llFinanceBalanceView = null;
    llFinanceShopView.setOnClickListener(null);
    llFinanceShopView = null;
    llFinanceRecordView.setOnClickListener(null);
    llFinanceRecordView = null;
    llFinanceBillView.setOnClickListener(null);
    llFinanceBillView = null;
    tvGdView.setOnClickListener(null);
    tvGdView = null;
    llFinanceZddzView.setOnClickListener(null);
    llFinanceZddzView = null;
    llPtView.setOnClickListener(null);
    llPtView = null;
  }
}
