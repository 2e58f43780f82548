/*
 * Connects the activity's view fields to views found by id under a root view and sends clicks on
 * six of them to the activity's onClick. The constructor looks up each id and casts the view to
 * the field's type. For each clickable view it keeps the view in a field and attaches a
 * DebouncingOnClickListener whose doClick forwards the view. unbind reverses this by clearing the
 * target's fields, removing those listeners and dropping the references, and it may run only once
 * per binding.
 */
package com.telvivik.visit.visitoperat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.visit.R;

public class VisitOperatActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value is how a second unbind call is detected.
   */
  private VisitOperatActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewToolbarBack;

  private View viewYingyzt;

  private View viewYingysj;

  private View viewYudszxz;

  private View viewYdjd;

  private View viewFwff;

  public VisitOperatActivity_ViewBinding(VisitOperatActivity target) {
    // Without an explicit root the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VisitOperatActivity_ViewBinding(final VisitOperatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source lacks the id, and castView fails if the view is not the
    // requested class; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets the activity's onClick choose its branch from
        // view.getId().
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvJingypl = Utils.findRequiredViewAsType(source, R.id.tv_jingypl, "field 'tvJingypl'", TextView.class);
    target.tvHangyxf = Utils.findRequiredViewAsType(source, R.id.tv_hangyxf, "field 'tvHangyxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yingyzt, "field 'tvYingyzt' and method 'onClick'");
    target.tvYingyzt = Utils.castView(view, R.id.tv_yingyzt, "field 'tvYingyzt'", TextView.class);
    viewYingyzt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingysj, "field 'tvYingysj' and method 'onClick'");
    target.tvYingysj = Utils.castView(view, R.id.tv_yingysj, "field 'tvYingysj'", TextView.class);
    viewYingysj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yudszxz, "field 'tvYudszxz' and method 'onClick'");
    target.tvYudszxz = Utils.castView(view, R.id.tv_yudszxz, "field 'tvYudszxz'", TextView.class);
    viewYudszxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvYdjd = Utils.findRequiredViewAsType(source, R.id.tv_ydjd, "field 'tvYdjd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ydjd, "field 'llYdjd' and method 'onClick'");
    target.llYdjd = Utils.castView(view, R.id.ll_ydjd, "field 'llYdjd'", LinearLayout.class);
    viewYdjd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFuwff = Utils.findRequiredViewAsType(source, R.id.tv_fuwff, "field 'tvFuwff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fwff, "field 'llFwff' and method 'onClick'");
    target.llFwff = Utils.castView(view, R.id.ll_fwff, "field 'llFwff'", LinearLayout.class);
    viewFwff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VisitOperatActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields makes the activity drop its view references once unbound.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvJingypl = null;
    target.tvHangyxf = null;
    target.tvYingyzt = null;
    target.tvYingysj = null;
    target.tvYudszxz = null;
    target.tvYdjd = null;
    target.llYdjd = null;
    target.tvFuwff = null;
    target.llFwff = null;

    // The listeners are removed so these views no longer hold callbacks that reach the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewYingyzt.setOnClickListener(null);
    viewYingyzt = null;
    viewYingysj.setOnClickListener(null);
    viewYingysj = null;
    viewYudszxz.setOnClickListener(null);
    viewYudszxz = null;
    viewYdjd.setOnClickListener(null);
    viewYdjd = null;
    viewFwff.setOnClickListener(null);
    viewFwff = null;
  }
}
