/*
 * Binds YollonActivity's annotated fields to views and routes taps on its three account rows to
 * target.onClick. The constructor finds each view by id under the source root, casts it and
 * assigns it to the matching field. It gives each row a debouncing click listener and keeps those
 * row views so unbind can detach the listeners. unbind nulls the target's fields and this binder's
 * references. A second unbind throws.
 */
package com.telvivik.common.finance.yollon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class YollonActivity_ViewBinding implements Unbinder {
  private YollonActivity target;

  private View tvYhkNrView;

  private View tvZfbNrView;

  private View tvWechatNrView;

  public YollonActivity_ViewBinding(YollonActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public YollonActivity_ViewBinding(final YollonActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is missing, with a message naming both the field and the
    // onClick method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_yhk_nr, "field 'tvYhkNr' and method 'onClick'");
    target.tvYhkNr = Utils.castView(view, R.id.tv_yhk_nr, "field 'tvYhkNr'", TextView.class);
    tvYhkNrView = view;
    // The debouncing listener filters a rapid repeat tap before forwarding the view to onClick,
    // which tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_nr, "field 'tvZfbNr' and method 'onClick'");
    target.tvZfbNr = Utils.castView(view, R.id.tv_zfb_nr, "field 'tvZfbNr'", TextView.class);
    tvZfbNrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_nr, "field 'tvWechatNr' and method 'onClick'");
    target.tvWechatNr = Utils.castView(view, R.id.tv_wechat_nr, "field 'tvWechatNr'", TextView.class);
    tvWechatNrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llMain is only bound here; it gets no listener.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YollonActivity target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvYhkNr = null;
    target.tvZfbNr = null;
    target.tvWechatNr = null;
    target.llMain = null;

    // Detaching the listeners stops the views from holding anonymous classes that reference the
    // activity.
    tvYhkNrView.setOnClickListener(null);
    tvYhkNrView = null;
    tvZfbNrView.setOnClickListener(null);
    tvZfbNrView = null;
    tvWechatNrView.setOnClickListener(null);
    tvWechatNrView = null;
  }
}
