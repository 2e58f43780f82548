/*
 * Fills a CateringActivity's view fields: the constructor finds each view by id under a source
 * view, casts it to the type of the matching field, stores it there, and gives nine of them click
 * listeners. Every listener forwards to the same target.onClick, so that method must tell the
 * views apart by the View it receives. References to the clickable views are kept so unbind can
 * detach their listeners after clearing the activity's fields; it works once per binding. A
 * missing id or a view of another type throws during construction, so the layout must already be
 * in place.
 */
package com.telvivik.businessdata.catering;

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

public class CateringActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * call is detected.
   */
  private CateringActivity target;

  /**
   * The nine *View fields keep the clickable views themselves, because unbind nulls the target's
   * fields before it removes these listeners.
   */
  private View toolbarBackView;
  private View llItemSpcxView;
  private View llItemDpyhView;
  private View llItemYhqView;
  private View llItemMsView;
  private View llRqXzView;
  private View llYfXzView;
  private View llQblxView;
  private View imgGkwhView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below throw.
   */
  public CateringActivity_ViewBinding(CateringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is required; an absent id or a mismatched view class throws partway through,
   * leaving the fields assigned so far set on the target.
   */
  public CateringActivity_ViewBinding(final CateringActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method only so the exception message can point at
    // them if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // Debounced listener: rapid repeat clicks are dropped before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSpcx = Utils.findRequiredViewAsType(source, R.id.tv_spcx, "field 'tvSpcx'", TextView.class);
    // Fetched as a plain View with no cast, so any view class with this id is accepted.
    target.viewSpcx = Utils.findRequiredView(source, R.id.view_spcx, "field 'viewSpcx'");
    view = Utils.findRequiredView(source, R.id.ll_item_spcx, "field 'llItemSpcx' and method 'onClick'");
    target.llItemSpcx = Utils.castView(view, R.id.ll_item_spcx, "field 'llItemSpcx'", RelativeLayout.class);
    llItemSpcxView = view;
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
    llItemDpyhView = view;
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
    llItemYhqView = view;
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
    llItemMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRqxz = Utils.findRequiredViewAsType(source, R.id.tv_rqxz, "field 'tvRqxz'", TextView.class);
    target.imgRqxz = Utils.findRequiredViewAsType(source, R.id.img_rqxz, "field 'imgRqxz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_rq_xz, "field 'llRqXz' and method 'onClick'");
    target.llRqXz = Utils.castView(view, R.id.ll_rq_xz, "field 'llRqXz'", LinearLayout.class);
    llRqXzView = view;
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
    llYfXzView = view;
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
    llQblxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gkwh, "field 'imgGkwh' and method 'onClick'");
    // Cast to RelativeLayout, so the view with this id must be a RelativeLayout or a subclass of
    // it, or castView throws.
    target.imgGkwh = Utils.castView(view, R.id.img_gkwh, "field 'imgGkwh'", RelativeLayout.class);
    imgGkwhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvPmTit = Utils.findRequiredViewAsType(source, R.id.tv_pm_tit, "field 'tvPmTit'", TextView.class);
    target.recycleViewTab = Utils.findRequiredViewAsType(source, R.id.recycle_view_tab, "field 'recycleViewTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Takes the target into a local first so the field can be cleared before the views are
    // released.
    CateringActivity target = this.target;
    // A second call fails fast here instead of running into the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 35 fields the constructor assigned, so the activity no longer holds its
    // views after unbinding.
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

    // Removing each listener stops clicks from reaching the activity after unbind; nulling the
    // stored view then leaves this binding holding no views either.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llItemSpcxView.setOnClickListener(null);
    llItemSpcxView = null;
    llItemDpyhView.setOnClickListener(null);
    llItemDpyhView = null;
    llItemYhqView.setOnClickListener(null);
    llItemYhqView = null;
    llItemMsView.setOnClickListener(null);
    llItemMsView = null;
    llRqXzView.setOnClickListener(null);
    llRqXzView = null;
    llYfXzView.setOnClickListener(null);
    llYfXzView = null;
    llQblxView.setOnClickListener(null);
    llQblxView = null;
    imgGkwhView.setOnClickListener(null);
    imgGkwhView = null;
  }
}
