/*
 * Binds the views of TakeOutMainActivity's layout to the activity's fields using ButterKnife
 * lookups, and sends clicks on fifteen of them to the activity's single onClick(View). The
 * constructor finds each view by id under a root view and casts it to the field's type. For each
 * clickable view it also keeps the uncast View in a private field, so unbind can later remove that
 * view's listener. unbind is the only teardown step: it clears the activity's view fields and then
 * detaches every stored listener, and it works only once because a second call throws.
 */
package com.telvivik.common.managegoods.takeoutmanage.takeoutmain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TakeOutMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the binding as
   * already torn down.
   */
  private TakeOutMainActivity target;

  /**
   * Each of the following View fields holds one clickable view only so unbind can remove its
   * listener; toolbarRightView has no matching activity field at all.
   */
  private View toolbarBackView;

  private View shapeLinerView;

  private View tvAnFabuspView;

  private View tvAnGdView;

  private View tvPlsjView;

  private View tvPlxjView;

  private View tvSyView;

  private View tvXyView;

  private View tvPlscdetView;

  private View tvXzflxxView;

  private View llXgkcView;

  private View tvWcFhView;

  private View imgQxView;

  private View llQxView;

  private View toolbarRightView;

  /**
   * Searches the whole window, so the content view must already be set: if a required id is not
   * found under the decor view, the lookup throws.
   */
  public TakeOutMainActivity_ViewBinding(TakeOutMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source with a type compatible with its field, or the ButterKnife
   * helpers throw IllegalStateException; the description strings are used only in those error
   * messages.
   */
  public TakeOutMainActivity_ViewBinding(final TakeOutMainActivity target, View source) {
    this.target = target;

    View view;
    // Clickable fields take two steps: findRequiredView returns the plain View, which is stored
    // for unbind, and castView then gives the typed reference for the activity field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // All listeners forward to the same target.onClick, so the activity must tell views apart by
    // v's id; the debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_liner, "field 'shapeLiner' and method 'onClick'");
    target.shapeLiner = Utils.castView(view, R.id.shape_liner, "field 'shapeLiner'", ShapeLinearLayout.class);
    shapeLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need no click handling use findRequiredViewAsType, which finds and casts in one
    // call and leaves nothing for unbind to detach.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", RecyclerView.class);
    target.srlFefresh = Utils.findRequiredViewAsType(source, R.id.srl_fefresh, "field 'srlFefresh'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The tv_an_fabusp and tv_an_gd views repeat the two-step pattern; tvAnGd is cast to
    // ShapeRelativeLayout, so the layout must declare that type for this id.
    view = Utils.findRequiredView(source, R.id.tv_an_fabusp, "field 'tvAnFabusp' and method 'onClick'");
    target.tvAnFabusp = Utils.castView(view, R.id.tv_an_fabusp, "field 'tvAnFabusp'", ShapeTextView.class);
    tvAnFabuspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_gd, "field 'tvAnGd' and method 'onClick'");
    target.tvAnGd = Utils.castView(view, R.id.tv_an_gd, "field 'tvAnGd'", ShapeRelativeLayout.class);
    tvAnGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llParentbottom is only bound and gets no listener, so it appears in unbind's field clearing
    // but not in its listener cleanup.
    target.llParentbottom = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom, "field 'llParentbottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_plsj, "field 'tvPlsj' and method 'onClick'");
    target.tvPlsj = Utils.castView(view, R.id.tv_plsj, "field 'tvPlsj'", TextView.class);
    tvPlsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plxj, "field 'tvPlxj' and method 'onClick'");
    target.tvPlxj = Utils.castView(view, R.id.tv_plxj, "field 'tvPlxj'", TextView.class);
    tvPlxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sy, "field 'tvSy' and method 'onClick'");
    target.tvSy = Utils.castView(view, R.id.tv_sy, "field 'tvSy'", TextView.class);
    tvSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plscdet, "field 'tvPlscdet' and method 'onClick'");
    target.tvPlscdet = Utils.castView(view, R.id.tv_plscdet, "field 'tvPlscdet'", TextView.class);
    tvPlscdetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzflxx, "field 'tvXzflxx' and method 'onClick'");
    target.tvXzflxx = Utils.castView(view, R.id.tv_xzflxx, "field 'tvXzflxx'", TextView.class);
    tvXzflxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // edXgkc is bound without a listener; the llXgkc view just after it takes clicks instead.
    target.edXgkc = Utils.findRequiredViewAsType(source, R.id.ed_xgkc, "field 'edXgkc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_xgkc, "field 'llXgkc' and method 'onClick'");
    target.llXgkc = Utils.castView(view, R.id.ll_xgkc, "field 'llXgkc'", LinearLayout.class);
    llXgkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wc_fh, "field 'tvWcFh' and method 'onClick'");
    target.tvWcFh = Utils.castView(view, R.id.tv_wc_fh, "field 'tvWcFh'", TextView.class);
    tvWcFhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qx, "field 'imgQx' and method 'onClick'");
    target.imgQx = Utils.castView(view, R.id.img_qx, "field 'imgQx'", ImageView.class);
    imgQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qx, "field 'llQx' and method 'onClick'");
    target.llQx = Utils.castView(view, R.id.ll_qx, "field 'llQx'", LinearLayout.class);
    llQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two containers are plain bindings with no click handling.
    target.llParentbottomCsz = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom_csz, "field 'llParentbottomCsz'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // toolbar_right is bound only for its click: the description names just the method, no
    // activity field is set, and the view is reachable only through toolbarRightView.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Copies target into a local and nulls the field before clearing anything, so a repeated call
   * fails fast with an exception instead of running the cleanup again.
   */
  @Override
  public void unbind() {
    TakeOutMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, so the activity keeps no view
    // references after teardown; any field bound above needs a matching line here.
    target.toolbarBack = null;
    target.shapeLiner = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.recycleViewRight = null;
    target.srlFefresh = null;
    target.llContent = null;
    target.imgEmpty = null;
    target.tvEmptyText = null;
    target.llEmpty = null;
    target.tvAnFabusp = null;
    target.tvAnGd = null;
    target.llParentbottom = null;
    target.tvPlsj = null;
    target.tvPlxj = null;
    target.tvSy = null;
    target.tvXy = null;
    target.tvPlscdet = null;
    target.tvXzflxx = null;
    target.edXgkc = null;
    target.llXgkc = null;
    target.tvWcFh = null;
    target.imgQx = null;
    target.llQx = null;
    target.llParentbottomCsz = null;
    target.llMain = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // target; the stored views are used without null checks, so this assumes the constructor ran
    // to completion.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    shapeLinerView.setOnClickListener(null);
    shapeLinerView = null;
    tvAnFabuspView.setOnClickListener(null);
    tvAnFabuspView = null;
    tvAnGdView.setOnClickListener(null);
    tvAnGdView = null;
    tvPlsjView.setOnClickListener(null);
    tvPlsjView = null;
    tvPlxjView.setOnClickListener(null);
    tvPlxjView = null;
    tvSyView.setOnClickListener(null);
    tvSyView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvPlscdetView.setOnClickListener(null);
    tvPlscdetView = null;
    tvXzflxxView.setOnClickListener(null);
    tvXzflxxView = null;
    llXgkcView.setOnClickListener(null);
    llXgkcView = null;
    tvWcFhView.setOnClickListener(null);
    tvWcFhView = null;
    imgQxView.setOnClickListener(null);
    imgQxView = null;
    llQxView.setOnClickListener(null);
    llQxView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
