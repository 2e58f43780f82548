/*
 * Connects a MarketingActivity's layout views to the activity's fields, and routes taps on nine of
 * those views to the activity's single onClick method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type. It keeps each clickable view in
 * a private field so that unbind can later detach the listeners without a second lookup. unbind
 * then nulls every field on the activity and every listener. The instance may be unbound only
 * once.
 */
package com.telvivik.businessdata.marketing;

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

/**
 * Owns the link between one activity and its views from construction until unbind is called.
 */
public class MarketingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null, so this field is also the only record of
   * whether unbind has already run.
   */
  private MarketingActivity target;

  /**
   * This field and the eight like it hold the views that got click listeners. The activity's own
   * fields are cleared separately, so these keep the listener cleanup independent of what the
   * activity does with its fields.
   */
  private View toolbarBackClickView;

  private View llItemSpcxClickView;

  private View llItemDpyhClickView;

  private View llItemYhqClickView;

  private View llItemMsClickView;

  private View llRqXzClickView;

  private View llYfXzClickView;

  private View llQblxClickView;

  private View imgGkwhClickView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window. This means the content view must already be set before this constructor
   * runs.
   */
  public MarketingActivity_ViewBinding(MarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source or the view has the wrong type.
   * The description string passed with it names the field and is used in that error message.
   */
  public MarketingActivity_ViewBinding(final MarketingActivity target, View source) {
    this.target = target;

    View view;
    // The assignment inside the call lets the found view be kept in view for the listener and the
    // cleanup field, while the cast copy goes to the activity field.
    target.toolbarBack = Utils.castView(view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'"), R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackClickView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives while an earlier tap from any
    // such listener is still pending on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same target.onClick(v), so the activity must tell the tapped
        // view apart, for example by v.getId().
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSpcx = Utils.findRequiredViewAsType(source, R.id.tv_spcx, "field 'tvSpcx'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewSpcx = Utils.findRequiredView(source, R.id.view_spcx, "field 'viewSpcx'");
    // This is the same find-then-cast pattern as the back button, split into two statements. The
    // view variable is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.ll_item_spcx, "field 'llItemSpcx' and method 'onClick'");
    target.llItemSpcx = Utils.castView(view, R.id.ll_item_spcx, "field 'llItemSpcx'", RelativeLayout.class);
    llItemSpcxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDpyh = Utils.findRequiredViewAsType(source, R.id.tv_dpyh, "field 'tvDpyh'", TextView.class);
    target.viewDpyh = Utils.findRequiredView(source, R.id.view_dpyh, "field 'viewDpyh'");
    view = Utils.findRequiredView(source, R.id.ll_item_dpyh, "field 'llItemDpyh' and method 'onClick'");
    target.llItemDpyh = Utils.castView(view, R.id.ll_item_dpyh, "field 'llItemDpyh'", RelativeLayout.class);
    llItemDpyhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.viewYhq = Utils.findRequiredView(source, R.id.view_yhq, "field 'viewYhq'");
    view = Utils.findRequiredView(source, R.id.ll_item_yhq, "field 'llItemYhq' and method 'onClick'");
    target.llItemYhq = Utils.castView(view, R.id.ll_item_yhq, "field 'llItemYhq'", RelativeLayout.class);
    llItemYhqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.viewMs = Utils.findRequiredView(source, R.id.view_ms, "field 'viewMs'");
    view = Utils.findRequiredView(source, R.id.ll_item_ms, "field 'llItemMs' and method 'onClick'");
    target.llItemMs = Utils.castView(view, R.id.ll_item_ms, "field 'llItemMs'", RelativeLayout.class);
    llItemMsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The date-selection pair below and the one after it each bind a label, an icon and a
    // clickable container.
    target.tvRqxz = Utils.findRequiredViewAsType(source, R.id.tv_rqxz, "field 'tvRqxz'", TextView.class);
    target.imgRqxz = Utils.findRequiredViewAsType(source, R.id.img_rqxz, "field 'imgRqxz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_rq_xz, "field 'llRqXz' and method 'onClick'");
    target.llRqXz = Utils.castView(view, R.id.ll_rq_xz, "field 'llRqXz'", LinearLayout.class);
    llRqXzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvYfxz = Utils.findRequiredViewAsType(source, R.id.tv_yfxz, "field 'tvYfxz'", TextView.class);
    target.imgYfxz = Utils.findRequiredViewAsType(source, R.id.img_yfxz, "field 'imgYfxz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yf_xz, "field 'llYfXz' and method 'onClick'");
    target.llYfXz = Utils.castView(view, R.id.ll_yf_xz, "field 'llYfXz'", LinearLayout.class);
    llYfXzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTimeXz = Utils.findRequiredViewAsType(source, R.id.ll_time_xz, "field 'llTimeXz'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.recycleZfjepmView = Utils.findRequiredViewAsType(source, R.id.recycle_zfjepm_view, "field 'recycleZfjepmView'", RecyclerView.class);
    target.llZflayout = Utils.findRequiredViewAsType(source, R.id.ll_zflayout, "field 'llZflayout'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvRqjz = Utils.findRequiredViewAsType(source, R.id.tv_rqjz, "field 'tvRqjz'", TextView.class);
    target.tvQblx = Utils.findRequiredViewAsType(source, R.id.tv_qblx, "field 'tvQblx'", TextView.class);
    target.imgQblx = Utils.findRequiredViewAsType(source, R.id.img_qblx, "field 'imgQblx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qblx, "field 'llQblx' and method 'onClick'");
    target.llQblx = Utils.castView(view, R.id.ll_qblx, "field 'llQblx'", LinearLayout.class);
    llQblxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is cast to RelativeLayout, so the layout must declare this id as a RelativeLayout
    // or a subclass of it. Otherwise construction throws.
    view = Utils.findRequiredView(source, R.id.img_gkwh, "field 'imgGkwh' and method 'onClick'");
    target.imgGkwh = Utils.castView(view, R.id.img_gkwh, "field 'imgGkwh'", RelativeLayout.class);
    imgGkwhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // LineChart comes from the MPAndroidChart library and is bound like any other typed view.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvPmTit = Utils.findRequiredViewAsType(source, R.id.tv_pm_tit, "field 'tvPmTit'", TextView.class);
    target.recycleViewTab = Utils.findRequiredViewAsType(source, R.id.recycle_view_tab, "field 'recycleViewTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, because the field is nulled before the activity's fields
    // are cleared.
    MarketingActivity target = this.target;
    // A second call fails here, before any field is touched. This prevents a NullPointerException
    // on the listener views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks this binding as spent even if a later step throws.
    this.target = null;

    // Nulling every bound field stops the activity from referring to views after unbinding. Any
    // activity code that reads these fields afterwards gets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvSpcx = null;
    target.viewSpcx = null;
    target.llItemSpcx = null;
    target.tvDpyh = null;
    target.viewDpyh = null;
    target.llItemDpyh = null;
    target.tvYhq = null;
    target.viewYhq = null;
    target.llItemYhq = null;
    target.tvMs = null;
    target.viewMs = null;
    target.llItemMs = null;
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
    target.tvQblx = null;
    target.imgQblx = null;
    target.llQblx = null;
    target.imgGkwh = null;
    target.lineChart = null;
    target.tvPmTit = null;
    target.recycleViewTab = null;

    // Removing each listener drops the anonymous listener, which captures target, from the view.
    // Each cleanup field is then nulled so this binding stops referring to the views.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    llItemSpcxClickView.setOnClickListener(null);
    llItemSpcxClickView = null;
    llItemDpyhClickView.setOnClickListener(null);
    llItemDpyhClickView = null;
    llItemYhqClickView.setOnClickListener(null);
    llItemYhqClickView = null;
    llItemMsClickView.setOnClickListener(null);
    llItemMsClickView = null;
    llRqXzClickView.setOnClickListener(null);
    llRqXzClickView = null;
    llYfXzClickView.setOnClickListener(null);
    llYfXzClickView = null;
    llQblxClickView.setOnClickListener(null);
    llQblxClickView = null;
    // This is the last of the nine listener views; the order matches the order in which the
    // constructor set them.
    imgGkwhClickView.setOnClickListener(null);
    imgGkwhClickView = null;
  }
}
