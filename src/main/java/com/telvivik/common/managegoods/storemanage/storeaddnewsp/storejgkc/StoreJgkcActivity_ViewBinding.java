/*
 * Binds a StoreJgkcActivity to its layout by storing each required view, found by resource id, in
 * the activity's fields. These include four RecyclerViews and their surrounding layouts. Three
 * views get debounced click listeners that all forward to the activity's onClick: the toolbar's
 * right-hand text, the relatLayoutZk container and the bottom llBotPare row. unbind reverses this
 * once, and a second call throws IllegalStateException.
 */
package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

/**
 * Unbinder for com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcActivity.
 */
public class StoreJgkcActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards means the bindings were already cleared.
   */
  private StoreJgkcActivity target;

  /**
   * These three View fields exist only so unbind can detach the click listeners.
   */
  private View toolbarRightView;

  private View relatLayoutZkView;

  private View llBotPareView;

  /**
   * The decor view is the search root, so the content view must be set before this runs.
   */
  public StoreJgkcActivity_ViewBinding(StoreJgkcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is absent, or whose view has the wrong class, makes the matching lookup throw
   * immediately.
   */
  public StoreJgkcActivity_ViewBinding(final StoreJgkcActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Here the toolbar's right-hand TextView is clickable, so it is found and cast separately to
    // keep the raw View for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // Debounced: after one click, further clicks are dropped until the main thread re-enables
    // them, and all three views share that single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleViewHtab = Utils.findRequiredViewAsType(source, R.id.recycle_view_htab, "field 'recycleViewHtab'", RecyclerView.class);
    target.imgZk = Utils.findRequiredViewAsType(source, R.id.img_zk, "field 'imgZk'", ImageView.class);
    // Only the container is clickable; imgZk above is bound as a plain field.
    view = Utils.findRequiredView(source, R.id.relat_layout_zk, "field 'relatLayoutZk' and method 'onClick'");
    target.relatLayoutZk = Utils.castView(view, R.id.relat_layout_zk, "field 'relatLayoutZk'", RelativeLayout.class);
    relatLayoutZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relatLayoutHtab = Utils.findRequiredViewAsType(source, R.id.relat_layout_htab, "field 'relatLayoutHtab'", RelativeLayout.class);
    target.recycleViewGtab = Utils.findRequiredViewAsType(source, R.id.recycle_view_gtab, "field 'recycleViewGtab'", RecyclerView.class);
    target.relatLayoutGtab = Utils.findRequiredViewAsType(source, R.id.relat_layout_gtab, "field 'relatLayoutGtab'", RelativeLayout.class);
    target.recycleViewLeft = Utils.findRequiredViewAsType(source, R.id.recycle_view_left, "field 'recycleViewLeft'", RecyclerView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The bottom row is the third clickable view and follows the same find, cast, store and listen
    // sequence.
    view = Utils.findRequiredView(source, R.id.ll_bot_pare, "field 'llBotPare' and method 'onClick'");
    target.llBotPare = Utils.castView(view, R.id.ll_bot_pare, "field 'llBotPare'", LinearLayout.class);
    llBotPareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreJgkcActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field assigned in the constructor, in the same order.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.recycleViewHtab = null;
    target.imgZk = null;
    target.relatLayoutZk = null;
    target.relatLayoutHtab = null;
    target.recycleViewGtab = null;
    target.relatLayoutGtab = null;
    target.recycleViewLeft = null;
    target.cardview = null;
    target.recycleViewRight = null;
    target.llContent = null;
    target.llBotPare = null;
    target.llMain = null;

    // Listeners are removed because each one captures target and would keep the activity reachable
    // from its view.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    relatLayoutZkView.setOnClickListener(null);
    relatLayoutZkView = null;
    llBotPareView.setOnClickListener(null);
    llBotPareView = null;
  }
}
