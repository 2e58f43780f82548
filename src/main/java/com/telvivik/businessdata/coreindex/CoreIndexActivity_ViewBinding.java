/*
 * Binds the views of a CoreIndexActivity layout to the activity's fields and connects five
 * clickable views to the activity's single onClick method. It also undoes all of that in unbind.
 * The constructor looks up each view by resource id under a root view and casts it to the field's
 * type. For each clickable view, it also keeps the View in a private field so unbind can later
 * detach its listener. unbind clears the activity's fields first and then the listeners, and it
 * may run only once per binding.
 */
package com.telvivik.businessdata.coreindex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.businessdata.R;
import com.github.mikephil.charting.charts.LineChart;

public class CoreIndexActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared, which is how a second
   * unbind is detected.
   */
  private CoreIndexActivity target;

  /**
   * Retained only so unbind can remove this view's click listener. The activity's own field for
   * the same view is cleared separately.
   */
  private View toolbarBackView;

  private View llRqXzView;

  private View llYfXzView;

  private View llItemZcyyfxView;

  private View llItemTgyyfxView;

  public CoreIndexActivity_ViewBinding(CoreIndexActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window, including
    // the toolbar, are found. The content view must already be set, or the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  public CoreIndexActivity_ViewBinding(final CoreIndexActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // A debouncing listener ignores further clicks until its reset is posted back to the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views route to this same method, so the activity has to tell them
        // apart from the view it receives.
        target.onClick(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRqxz = Utils.findRequiredViewAsType(source, R.id.tv_rqxz, "field 'tvRqxz'", TextView.class);
    target.imgRqxz = Utils.findRequiredViewAsType(source, R.id.img_rqxz, "field 'imgRqxz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_rq_xz, "field 'llRqXz' and method 'onClick'");
    target.llRqXz = Utils.castView(view, R.id.ll_rq_xz, "field 'llRqXz'", LinearLayout.class);
    llRqXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvYfxz = Utils.findRequiredViewAsType(source, R.id.tv_yfxz, "field 'tvYfxz'", TextView.class);
    target.imgYfxz = Utils.findRequiredViewAsType(source, R.id.img_yfxz, "field 'imgYfxz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yf_xz, "field 'llYfXz' and method 'onClick'");
    target.llYfXz = Utils.castView(view, R.id.ll_yf_xz, "field 'llYfXz'", LinearLayout.class);
    llYfXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llTimeXz = Utils.findRequiredViewAsType(source, R.id.ll_time_xz, "field 'llTimeXz'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.recycleZfjepmView = Utils.findRequiredViewAsType(source, R.id.recycle_zfjepm_view, "field 'recycleZfjepmView'", RecyclerView.class);
    target.llZflayout = Utils.findRequiredViewAsType(source, R.id.ll_zflayout, "field 'llZflayout'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvRqjz = Utils.findRequiredViewAsType(source, R.id.tv_rqjz, "field 'tvRqjz'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvZcyyfx = Utils.findRequiredViewAsType(source, R.id.tv_zcyyfx, "field 'tvZcyyfx'", TextView.class);
    // Bound as a plain View with no cast, so any view class in the layout is accepted for this id.
    target.viewZcyyfx = Utils.findRequiredView(source, R.id.view_zcyyfx, "field 'viewZcyyfx'");
    view = Utils.findRequiredView(source, R.id.ll_item_zcyyfx, "field 'llItemZcyyfx' and method 'onClick'");
    // Unlike the LinearLayout rows above, this row must be a RelativeLayout in the layout, or the
    // cast check throws.
    target.llItemZcyyfx = Utils.castView(view, R.id.ll_item_zcyyfx, "field 'llItemZcyyfx'", RelativeLayout.class);
    llItemZcyyfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTgyyfx = Utils.findRequiredViewAsType(source, R.id.tv_tgyyfx, "field 'tvTgyyfx'", TextView.class);
    target.viewTgyyfx = Utils.findRequiredView(source, R.id.view_tgyyfx, "field 'viewTgyyfx'");
    view = Utils.findRequiredView(source, R.id.ll_item_tgyyfx, "field 'llItemTgyyfx' and method 'onClick'");
    target.llItemTgyyfx = Utils.castView(view, R.id.ll_item_tgyyfx, "field 'llItemTgyyfx'", RelativeLayout.class);
    llItemTgyyfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llYhfxTab = Utils.findRequiredViewAsType(source, R.id.ll_yhfx_tab, "field 'llYhfxTab'", LinearLayout.class);
    target.recycleViewTab = Utils.findRequiredViewAsType(source, R.id.recycle_view_tab, "field 'recycleViewTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoreIndexActivity target = this.target;
    // Reading the target into a local before nulling the field lets the clearing below proceed
    // while a repeat call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvRqxz = null;
    target.imgRqxz = null;
    target.llRqXz = null;
    target.tvYfxz = null;
    target.imgYfxz = null;
    target.llYfXz = null;
    target.llTimeXz = null;
    target.recycleView = null;
    target.recycleZfjepmView = null;
    target.llZflayout = null;
    target.llMain = null;
    target.tvRqjz = null;
    target.lineChart = null;
    target.tvZcyyfx = null;
    target.viewZcyyfx = null;
    target.llItemZcyyfx = null;
    target.tvTgyyfx = null;
    target.viewTgyyfx = null;
    target.llItemTgyyfx = null;
    target.llYhfxTab = null;
    target.recycleViewTab = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llRqXzView.setOnClickListener(null);
    llRqXzView = null;
    llYfXzView.setOnClickListener(null);
    llYfXzView = null;
    llItemZcyyfxView.setOnClickListener(null);
    llItemZcyyfxView = null;
    llItemTgyyfxView.setOnClickListener(null);
    llItemTgyyfxView = null;
  }
}
