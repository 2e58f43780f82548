/*
 * Binds ShopImgShowActivity's view fields to views found under a root, and clears them in unbind.
 * Four views forward clicks to target.onClick through DebouncingOnClickListener, which drops rapid
 * repeat clicks: toolbar_back, toolbar_right, ll_liner_zhu and ll_liner_huan. The one-argument
 * constructor uses the window's decor view as the search root. The remaining fields are only
 * located and cast to their declared types.
 */
package com.telvivik.common.StoreOperat.shopimgshow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class ShopImgShowActivity_ViewBinding implements Unbinder {
  private ShopImgShowActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove the listener attached
   * here.
   */
  private View toolbarBackView;

  private View toolbarRightView;

  private View llLinerZhuView;

  private View llLinerHuanView;

  @UiThread
  public ShopImgShowActivity_ViewBinding(ShopImgShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopImgShowActivity_ViewBinding(final ShopImgShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. castView then throws if the
    // view is not a LinearLayout. Each description string names the field and handler in those
    // errors.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Plain lookups: these fields get the view cast to the given type and no listener.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.tvContentName = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'tvContentName'", TextView.class);
    target.imgZhu = Utils.findRequiredViewAsType(source, R.id.img_zhu, "field 'imgZhu'", ImageView.class);
    // ll_liner_zhu shares the onClick handler with the toolbar views, so onClick must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_liner_zhu, "field 'llLinerZhu' and method 'onClick'");
    target.llLinerZhu = Utils.castView(view, R.id.ll_liner_zhu, "field 'llLinerZhu'", LinearLayout.class);
    llLinerZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHuanTitleName = Utils.findRequiredViewAsType(source, R.id.tv_huan_title_name, "field 'tvHuanTitleName'", TextView.class);
    target.tvHuanTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_huan_title_num, "field 'tvHuanTitleNum'", TextView.class);
    target.tvHuanContentName = Utils.findRequiredViewAsType(source, R.id.tv_huan_content_name, "field 'tvHuanContentName'", TextView.class);
    // recycle_view_zhu and recycle_view are bound separately from rv; each id maps to its own
    // field.
    target.recycleViewZhu = Utils.findRequiredViewAsType(source, R.id.recycle_view_zhu, "field 'recycleViewZhu'", RecyclerView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // ll_liner_huan is the last clickable view; its listener is removed in unbind together with
    // the other three.
    view = Utils.findRequiredView(source, R.id.ll_liner_huan, "field 'llLinerHuan' and method 'onClick'");
    target.llLinerHuan = Utils.castView(view, R.id.ll_liner_huan, "field 'llLinerHuan'", LinearLayout.class);
    llLinerHuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopImgShowActivity target = this.target;
    // After the first unbind, target is null, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer holds these views after
    // unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvTitleName = null;
    target.tvTitleNum = null;
    target.tvContentName = null;
    target.imgZhu = null;
    target.llLinerZhu = null;
    target.tvHuanTitleName = null;
    target.tvHuanTitleNum = null;
    target.tvHuanContentName = null;
    target.recycleViewZhu = null;
    target.recycleView = null;
    target.llLinerHuan = null;
    target.rv = null;

    // Removing each listener breaks the link from the view back to the activity captured in the
    // anonymous listener.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    llLinerZhuView.setOnClickListener(null);
    llLinerZhuView = null;
    llLinerHuanView.setOnClickListener(null);
    llLinerHuanView = null;
  }
}
