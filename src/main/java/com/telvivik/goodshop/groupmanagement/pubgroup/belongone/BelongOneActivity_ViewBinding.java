/*
 * Connects BelongOneActivity's view fields to views looked up under a source view, and routes
 * clicks on the back button and the four shortcut views to target.onClick. Every lookup is
 * required, so a missing view or one of the wrong type throws while the binding is built. unbind
 * reverses everything: it clears the fields on the activity and detaches the click listeners. It
 * may run only once.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup.belongone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.goodshop.R;

public class BelongOneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null is what marks the binding as cleared.
   */
  private BelongOneActivity target;

  /**
   * The clickable views are kept separately because unbind nulls the target's fields first and
   * still needs these views to remove their listeners.
   */
  private View toolbarBackView;

  private View tvScjxsyView;

  private View imgScjxsyView;

  private View tvZdsyjxsyView;

  private View imgZdsyjxsyView;

  /**
   * Uses the window's decor view as the root of every lookup, so the content view must already be
   * set.
   */
  public BelongOneActivity_ViewBinding(BelongOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BelongOneActivity_ViewBinding(final BelongOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and castView throws if the view is not a
    // LinearLayout, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // double tap does not finish or descend twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are bound directly without a listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvScsyname = Utils.findRequiredViewAsType(source, R.id.tv_scsyname, "field 'tvScsyname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scjxsy, "field 'tvScjxsy' and method 'onClick'");
    target.tvScjxsy = Utils.castView(view, R.id.tv_scjxsy, "field 'tvScjxsy'", TextView.class);
    tvScjxsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scjxsy, "field 'imgScjxsy' and method 'onClick'");
    target.imgScjxsy = Utils.castView(view, R.id.img_scjxsy, "field 'imgScjxsy'", ImageView.class);
    imgScjxsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZdsyname = Utils.findRequiredViewAsType(source, R.id.tv_zdsyname, "field 'tvZdsyname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zdsyjxsy, "field 'tvZdsyjxsy' and method 'onClick'");
    target.tvZdsyjxsy = Utils.castView(view, R.id.tv_zdsyjxsy, "field 'tvZdsyjxsy'", TextView.class);
    tvZdsyjxsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zdsyjxsy, "field 'imgZdsyjxsy' and method 'onClick'");
    target.imgZdsyjxsy = Utils.castView(view, R.id.img_zdsyjxsy, "field 'imgZdsyjxsy'", ImageView.class);
    imgZdsyjxsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleBelongView = Utils.findRequiredViewAsType(source, R.id.recycle_belong_view, "field 'recycleBelongView'", RecyclerView.class);
    target.llScsy = Utils.findRequiredViewAsType(source, R.id.ll_scsy, "field 'llScsy'", LinearLayout.class);
    target.llZdsy = Utils.findRequiredViewAsType(source, R.id.ll_zdsy, "field 'llZdsy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BelongOneActivity target = this.target;
    // A second call fails here instead of clearing fields on an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call is rejected by the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvScsyname = null;
    target.tvScjxsy = null;
    target.imgScjxsy = null;
    target.tvZdsyname = null;
    target.tvZdsyjxsy = null;
    target.imgZdsyjxsy = null;
    target.recycleBelongView = null;
    target.llScsy = null;
    target.llZdsy = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvScjxsyView.setOnClickListener(null);
    tvScjxsyView = null;
    imgScjxsyView.setOnClickListener(null);
    imgScjxsyView = null;
    tvZdsyjxsyView.setOnClickListener(null);
    tvZdsyjxsyView = null;
    imgZdsyjxsyView.setOnClickListener(null);
    imgZdsyjxsyView = null;
  }
}
