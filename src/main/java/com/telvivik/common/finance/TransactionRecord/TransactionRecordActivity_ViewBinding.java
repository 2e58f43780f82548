/*
 * Connects TransactionRecordActivity's annotated fields to views found by id. It wires the search,
 * date and type views to onSearchClick, onDateClick and onTypeClick through debouncing click
 * listeners. The constructor does every lookup at once. unbind nulls each field and detaches the
 * three listeners, and it may run only once per binding.
 */
package com.telvivik.common.finance.TransactionRecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionRecordActivity_ViewBinding implements Unbinder {
  private TransactionRecordActivity target;

  private View viewTvSearch;

  private View viewTvDateText;

  private View viewTvTypeName;

  public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionRecordActivity_ViewBinding(final TransactionRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so the
    // layout and the field types must agree.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onSearchClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Kept so unbind can remove the listener after the activity's field is cleared.
    viewTvSearch = view;
    // Clicks go through a debouncing listener, so rapid repeat taps do not call the handler
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_text, "field 'tvDateText' and method 'onDateClick'");
    target.tvDateText = Utils.castView(view, R.id.tv_date_text, "field 'tvDateText'", TextView.class);
    viewTvDateText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.llDno = Utils.findRequiredViewAsType(source, R.id.ll_dno, "field 'llDno'", LinearLayout.class);
    target.rvTopdata = Utils.findRequiredViewAsType(source, R.id.rv_topdata, "field 'rvTopdata'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.ll_monthly_income, "field 'llMonthlyIncome'", LinearLayout.class);
    target.tvContentName = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'tvContentName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName' and method 'onTypeClick'");
    target.tvTypeName = Utils.castView(view, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    viewTvTypeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick();
      }
    });
    target.tvSjcost = Utils.findRequiredViewAsType(source, R.id.tv_sjcost, "field 'tvSjcost'", TextView.class);
    target.tvFzcost = Utils.findRequiredViewAsType(source, R.id.tv_fzcost, "field 'tvFzcost'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionRecordActivity target = this.target;
    // target also serves as the bound flag: a second unbind throws instead of running on a cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvSearch = null;
    target.tvDateText = null;
    target.llDno = null;
    target.rvTopdata = null;
    target.llContent = null;
    target.llMonthlyIncome = null;
    target.tvContentName = null;
    target.rv = null;
    target.srl = null;
    target.tvTypeName = null;
    target.tvSjcost = null;
    target.tvFzcost = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous click handlers.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvDateText.setOnClickListener(null);
    viewTvDateText = null;
    viewTvTypeName.setOnClickListener(null);
    viewTvTypeName = null;
  }
}
