/*
 * Butter Knife view binding for the operating-settings screen: the constructor looks up sixteen
 * views in the given root, assigns them to the activity's fields, and routes clicks on seven of
 * them to the activity's single onClick(View). That method tells the clicks apart by the id of the
 * view passed in. unbind clears every field and detaches all seven listeners, and may be called
 * only once.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.takeaway.R;

public class TakeawayOperatActivity_ViewBinding implements Unbinder {
  private TakeawayOperatActivity target;

  /**
   * One field for each clickable view, kept only so unbind can remove its listener.
   */
  private View viewToolbarBack;

  private View viewYingyzt;

  private View viewYingysj;

  private View viewZcyd;

  private View viewZdjd;

  private View viewZddy;

  private View viewQsj;

  public TakeawayOperatActivity_ViewBinding(TakeawayOperatActivity target) {
    // Binds against the window's decor view, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public TakeawayOperatActivity_ViewBinding(final TakeawayOperatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names both the field and the
    // click method for that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    viewToolbarBack = view;
    // The clicked view is forwarded unchanged so onClick can branch on its id; debouncing drops
    // taps that follow too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are never clicked are just looked up and cast, with no listener and no kept
    // reference.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvJingypl = Utils.findRequiredViewAsType(source, R.id.tv_jingypl, "field 'tvJingypl'", TextView.class);
    target.tvHangyxf = Utils.findRequiredViewAsType(source, R.id.tv_hangyxf, "field 'tvHangyxf'", TextView.class);
    // A TextView here acts as its own click target, as do the business-hours text below and the
    // five row layouts.
    view = Utils.findRequiredView(source, R.id.tv_yingyzt, "field 'tvYingyzt' and method 'onClick'");
    target.tvYingyzt = Utils.castView(view, R.id.tv_yingyzt, "field 'tvYingyzt'", TextView.class);
    viewYingyzt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as above: keep the view for unbind, assign the field, attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_yingysj, "field 'tvYingysj' and method 'onClick'");
    target.tvYingysj = Utils.castView(view, R.id.tv_yingysj, "field 'tvYingysj'", TextView.class);
    viewYingysj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZhicyd = Utils.findRequiredViewAsType(source, R.id.tv_zhicyd, "field 'tvZhicyd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zcyd, "field 'llZcyd' and method 'onClick'");
    target.llZcyd = Utils.castView(view, R.id.ll_zcyd, "field 'llZcyd'", LinearLayout.class);
    viewZcyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZdjd = Utils.findRequiredViewAsType(source, R.id.tv_zdjd, "field 'tvZdjd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zdjd, "field 'llZdjd' and method 'onClick'");
    target.llZdjd = Utils.castView(view, R.id.ll_zdjd, "field 'llZdjd'", LinearLayout.class);
    viewZdjd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZddy = Utils.findRequiredViewAsType(source, R.id.tv_zddy, "field 'tvZddy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zddy, "field 'llZddy' and method 'onClick'");
    target.llZddy = Utils.castView(view, R.id.ll_zddy, "field 'llZddy'", LinearLayout.class);
    viewZddy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQisj = Utils.findRequiredViewAsType(source, R.id.tv_qisj, "field 'tvQisj'", TextView.class);
    // The minimum-order row is wired last; its text view was bound just above without a listener.
    view = Utils.findRequiredView(source, R.id.ll_qsj, "field 'llQsj' and method 'onClick'");
    target.llQsj = Utils.castView(view, R.id.ll_qsj, "field 'llQsj'", LinearLayout.class);
    viewQsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeawayOperatActivity target = this.target;
    // A second unbind fails here, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind is caught by the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvJingypl = null;
    target.tvHangyxf = null;
    target.tvYingyzt = null;
    target.tvYingysj = null;
    target.tvZhicyd = null;
    target.llZcyd = null;
    target.tvZdjd = null;
    target.llZdjd = null;
    target.tvZddy = null;
    target.llZddy = null;
    target.tvQisj = null;
    target.llQsj = null;

    // Each listener is detached before its field is cleared, which drops the anonymous listeners'
    // references to the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewYingyzt.setOnClickListener(null);
    viewYingyzt = null;
    viewYingysj.setOnClickListener(null);
    viewYingysj = null;
    viewZcyd.setOnClickListener(null);
    viewZcyd = null;
    viewZdjd.setOnClickListener(null);
    viewZdjd = null;
    viewZddy.setOnClickListener(null);
    viewZddy = null;
    viewQsj.setOnClickListener(null);
    viewQsj = null;
  }
}
