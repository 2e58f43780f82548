/*
 * Connects ShopBusSetActivity to its inflated layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. Clickable views also get a debouncing listener
 * that forwards the click to the activity's single onClick(View). Those clickable views are kept
 * in this object's own fields so that unbind can later detach their listeners. unbind may run only
 * once after binding; it clears the activity fields and the listeners and leaves this object
 * unusable.
 */
package com.telvivik.common.StoreOperat.shopbusset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class ShopBusSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, so null here is how a
   * second unbind is detected.
   */
  private ShopBusSetActivity target;

  /**
   * Clickable views are held here, apart from the activity fields, so that unbind can remove their
   * listeners.
   */
  private View toolbarBackView;

  private View tvYingyztView;

  private View tvYingysjView;

  private View llZcydView;

  /**
   * fwssView, bhscView, bzjView and zddyView hold the same views as llFwss, llBhsc, llBzj and the
   * ll_zddy view, although their names differ.
   */
  private View fwssView;

  private View llZdfhView;

  private View bhscView;

  private View llQsjView;

  private View bzjView;

  private View zddyView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs; otherwise the required lookups below fail.
   */
  public ShopBusSetActivity_ViewBinding(ShopBusSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredView or findRequiredViewAsType, which throw with the quoted
   * description when the id is missing or the view has the wrong type. A layout change therefore
   * fails here at bind time rather than showing up later as a null field.
   */
  public ShopBusSetActivity_ViewBinding(final ShopBusSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // runs the re-enable step queued by the first click, so rapid repeated taps reach onClick
    // once. Every listener here passes the clicked view, and onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    tvYingyztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingysj, "field 'tvYingysj' and method 'onClick'");
    target.tvYingysj = Utils.castView(view, R.id.tv_yingysj, "field 'tvYingysj'", TextView.class);
    tvYingysjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZhicyd = Utils.findRequiredViewAsType(source, R.id.tv_zhicyd, "field 'tvZhicyd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zcyd, "field 'llZcyd' and method 'onClick'");
    target.llZcyd = Utils.castView(view, R.id.ll_zcyd, "field 'llZcyd'", LinearLayout.class);
    llZcydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFuwss = Utils.findRequiredViewAsType(source, R.id.tv_fuwss, "field 'tvFuwss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fwss, "field 'llFwss' and method 'onClick'");
    target.llFwss = Utils.castView(view, R.id.ll_fwss, "field 'llFwss'", LinearLayout.class);
    fwssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZhidfh = Utils.findRequiredViewAsType(source, R.id.tv_zhidfh, "field 'tvZhidfh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zdfh, "field 'llZdfh' and method 'onClick'");
    target.llZdfh = Utils.castView(view, R.id.ll_zdfh, "field 'llZdfh'", LinearLayout.class);
    llZdfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBeihsc = Utils.findRequiredViewAsType(source, R.id.tv_beihsc, "field 'tvBeihsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bhsc, "field 'llBhsc' and method 'onClick'");
    target.llBhsc = Utils.castView(view, R.id.ll_bhsc, "field 'llBhsc'", LinearLayout.class);
    bhscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvQisj = Utils.findRequiredViewAsType(source, R.id.tv_qisj, "field 'tvQisj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qsj, "field 'llQsj' and method 'onClick'");
    target.llQsj = Utils.castView(view, R.id.ll_qsj, "field 'llQsj'", LinearLayout.class);
    llQsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBaozj = Utils.findRequiredViewAsType(source, R.id.tv_baozj, "field 'tvBaozj'", TextView.class);
    // tv_zhiddy is bound as a field only; the ll_zddy container below is the one that receives the
    // click listener.
    target.tv_zhiddy = Utils.findRequiredViewAsType(source, R.id.tv_zhiddy, "field 'tv_zhiddy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bzj, "field 'llBzj' and method 'onClick'");
    target.llBzj = Utils.castView(view, R.id.ll_bzj, "field 'llBzj'", LinearLayout.class);
    bzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_zddy is looked up only for its click listener. No activity field receives it, so unbind
    // has no field to clear for it, only the listener.
    view = Utils.findRequiredView(source, R.id.ll_zddy, "method 'onClick'");
    zddyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopBusSetActivity target = this.target;
    // Reading target and nulling it first makes a second unbind throw instead of running again on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvFuwss = null;
    target.llFwss = null;
    target.tvZhidfh = null;
    target.llZdfh = null;
    target.tvBeihsc = null;
    target.llBhsc = null;
    target.tvQisj = null;
    target.llQsj = null;
    target.tvBaozj = null;
    target.tv_zhiddy = null;
    target.llBzj = null;

    // Listeners are removed after the fields are nulled. Detaching them stops a late click from
    // calling onClick on an activity whose view fields are already null, and dropping these
    // references lets the views be released together with the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvYingyztView.setOnClickListener(null);
    tvYingyztView = null;
    tvYingysjView.setOnClickListener(null);
    tvYingysjView = null;
    llZcydView.setOnClickListener(null);
    llZcydView = null;
    fwssView.setOnClickListener(null);
    fwssView = null;
    llZdfhView.setOnClickListener(null);
    llZdfhView = null;
    bhscView.setOnClickListener(null);
    bhscView = null;
    llQsjView.setOnClickListener(null);
    llQsjView = null;
    bzjView.setOnClickListener(null);
    bzjView = null;
    zddyView.setOnClickListener(null);
    zddyView = null;
  }
}
