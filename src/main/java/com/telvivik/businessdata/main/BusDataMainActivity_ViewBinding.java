/*
 * Binds BusDataMainActivity's annotated fields to the views found by id and routes clicks on ten
 * views to its onClick method. The constructor looks up each view and casts it to the field's
 * type. For each clickable view it also keeps the view in a private field and sets a debouncing
 * listener. unbind clears the activity's fields and those listeners in one pass; the binding holds
 * the activity until then, and unbind may run only once.
 */
package com.telvivik.businessdata.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.businessdata.R;
import com.github.mikephil.charting.charts.LineChart;
import com.hjq.shape.view.ShapeTextView;

public class BusDataMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding that has already been
   * cleared.
   */
  private BusDataMainActivity target;

  /**
   * Each of these View fields keeps a clickable view so that unbind can remove its listener after
   * the activity's own field has been nulled; tvMoreView has no matching activity field.
   */
  private View toolbarBackView;

  private View imgGkwhView;

  private View tvTabJrView;

  private View tvTabZrView;

  private View llHxzbView;

  private View llMdglView;

  private View llYwfxView;

  private View llYxfxView;

  private View llSftjView;

  private View tvMoreView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public BusDataMainActivity_ViewBinding(BusDataMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched by id; it can be any view that contains the layout, not only the
   * decor view.
   */
  public BusDataMainActivity_ViewBinding(final BusDataMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when source has
    // no view with this id. A layout without toolbar_back therefore fails here rather than later
    // through a null field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    // castView throws with the same descriptive message if the view found is not a LinearLayout.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread's next posted message, so a quick double tap reaches onClick once. It passes the
    // clicked view, whose id onClick branches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_gkwh, "field 'imgGkwh' and method 'onClick'");
    target.imgGkwh = Utils.castView(view, R.id.img_gkwh, "field 'imgGkwh'", ImageView.class);
    imgGkwhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZfje = Utils.findRequiredViewAsType(source, R.id.tv_zfje, "field 'tvZfje'", TextView.class);
    target.tvZtqtje = Utils.findRequiredViewAsType(source, R.id.tv_ztqtje, "field 'tvZtqtje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_jr, "field 'tvTabJr' and method 'onClick'");
    target.tvTabJr = Utils.castView(view, R.id.tv_tab_jr, "field 'tvTabJr'", ShapeTextView.class);
    tvTabJrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_zr, "field 'tvTabZr' and method 'onClick'");
    target.tvTabZr = Utils.castView(view, R.id.tv_tab_zr, "field 'tvTabZr'", ShapeTextView.class);
    tvTabZrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvZfddsl = Utils.findRequiredViewAsType(source, R.id.tv_zfddsl, "field 'tvZfddsl'", TextView.class);
    target.tvZdddsl = Utils.findRequiredViewAsType(source, R.id.tv_zdddsl, "field 'tvZdddsl'", TextView.class);
    target.tvTkddsl = Utils.findRequiredViewAsType(source, R.id.tv_tkddsl, "field 'tvTkddsl'", TextView.class);
    target.tvDdje = Utils.findRequiredViewAsType(source, R.id.tv_ddje, "field 'tvDdje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hxzb, "field 'llHxzb' and method 'onClick'");
    target.llHxzb = Utils.castView(view, R.id.ll_hxzb, "field 'llHxzb'", LinearLayout.class);
    llHxzbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mdgl, "field 'llMdgl' and method 'onClick'");
    target.llMdgl = Utils.castView(view, R.id.ll_mdgl, "field 'llMdgl'", LinearLayout.class);
    llMdglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ywfx, "field 'llYwfx' and method 'onClick'");
    target.llYwfx = Utils.castView(view, R.id.ll_ywfx, "field 'llYwfx'", LinearLayout.class);
    llYwfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yxfx, "field 'llYxfx' and method 'onClick'");
    target.llYxfx = Utils.castView(view, R.id.ll_yxfx, "field 'llYxfx'", LinearLayout.class);
    llYxfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sftj, "field 'llSftj' and method 'onClick'");
    target.llSftj = Utils.castView(view, R.id.ll_sftj, "field 'llSftj'", LinearLayout.class);
    llSftjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZfddslFig = Utils.findRequiredViewAsType(source, R.id.tv_zfddsl_fig, "field 'tvZfddslFig'", TextView.class);
    target.tvZdddslFig = Utils.findRequiredViewAsType(source, R.id.tv_zdddsl_fig, "field 'tvZdddslFig'", TextView.class);
    target.tvTkddslFig = Utils.findRequiredViewAsType(source, R.id.tv_tkddsl_fig, "field 'tvTkddslFig'", TextView.class);
    target.tvDdjeFig = Utils.findRequiredViewAsType(source, R.id.tv_ddje_fig, "field 'tvDdjeFig'", TextView.class);
    target.recycle_fadan = Utils.findRequiredViewAsType(source, R.id.recycle_fadan, "field 'recycle_fadan'", RecyclerView.class);
    target.llFbtj = Utils.findRequiredViewAsType(source, R.id.ll_fbtj, "field 'llFbtj'", LinearLayout.class);
    // tv_more is bound only for its click: the description names the method alone, and no activity
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once; a second call throws because target has already been cleared.
   */
  @Override
  public void unbind() {
    BusDataMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once, while the rest of this method
    // works through the local copy.
    this.target = null;

    // Nulls every view field the constructor set, so the activity stops referring to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.imgGkwh = null;
    target.tvZfje = null;
    target.tvZtqtje = null;
    target.tvTabJr = null;
    target.tvTabZr = null;
    target.lineChart = null;
    target.tvZfddsl = null;
    target.tvZdddsl = null;
    target.tvTkddsl = null;
    target.tvDdje = null;
    target.llHxzb = null;
    target.llMdgl = null;
    target.llYwfx = null;
    target.llYxfx = null;
    target.llSftj = null;
    target.tvZfddslFig = null;
    target.tvZdddslFig = null;
    target.tvTkddslFig = null;
    target.tvDdjeFig = null;
    target.recycle_fadan = null;
    target.llFbtj = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imgGkwhView.setOnClickListener(null);
    imgGkwhView = null;
    tvTabJrView.setOnClickListener(null);
    tvTabJrView = null;
    tvTabZrView.setOnClickListener(null);
    tvTabZrView = null;
    llHxzbView.setOnClickListener(null);
    llHxzbView = null;
    llMdglView.setOnClickListener(null);
    llMdglView = null;
    llYwfxView.setOnClickListener(null);
    llYwfxView = null;
    llYxfxView.setOnClickListener(null);
    llYxfxView = null;
    llSftjView.setOnClickListener(null);
    llSftjView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
