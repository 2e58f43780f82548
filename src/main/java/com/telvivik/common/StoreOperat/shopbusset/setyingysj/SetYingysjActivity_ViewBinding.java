/*
 * Connects SetYingysjActivity to its layout: it looks up each annotated view by id, casts it to
 * the field's type and assigns it, and sends clicks on six of those views to the activity's
 * onClick. The six clickable views are also kept in fields of their own so that unbind can remove
 * their listeners. The activity's fields are valid only between construction and unbind, and
 * unbind may run only once.
 */
package com.telvivik.common.StoreOperat.shopbusset.setyingysj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class SetYingysjActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the binding as already cleared.
   */
  private SetYingysjActivity target;

  /**
   * This and the next five fields are kept only so unbind can detach the click listeners.
   */
  private View toolbarBackView;

  private View llQtyyView;

  private View llZdysjView;

  private View llKmsjXzView;

  private View llGmsjXzView;

  private View tvSureView;

  public SetYingysjActivity_ViewBinding(SetYingysjActivity target) {
    // Uses the window's decor view as the root of the search, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SetYingysjActivity_ViewBinding(final SetYingysjActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the id is not
    // in the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on, for example, tv_sure reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are only looked up and cast.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgQt = Utils.findRequiredViewAsType(source, R.id.img_qt, "field 'imgQt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qtyy, "field 'llQtyy' and method 'onClick'");
    target.llQtyy = Utils.castView(view, R.id.ll_qtyy, "field 'llQtyy'", LinearLayout.class);
    llQtyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgZdysj = Utils.findRequiredViewAsType(source, R.id.img_zdysj, "field 'imgZdysj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zdysj, "field 'llZdysj' and method 'onClick'");
    target.llZdysj = Utils.castView(view, R.id.ll_zdysj, "field 'llZdysj'", LinearLayout.class);
    llZdysjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'llayoutContent'", LinearLayout.class);
    target.tvKmsjxz = Utils.findRequiredViewAsType(source, R.id.tv_kmsjxz, "field 'tvKmsjxz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kmsj_xz, "field 'llKmsjXz' and method 'onClick'");
    target.llKmsjXz = Utils.castView(view, R.id.ll_kmsj_xz, "field 'llKmsjXz'", LinearLayout.class);
    llKmsjXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGmsjxz = Utils.findRequiredViewAsType(source, R.id.tv_gmsjxz, "field 'tvGmsjxz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gmsj_xz, "field 'llGmsjXz' and method 'onClick'");
    target.llGmsjXz = Utils.castView(view, R.id.ll_gmsj_xz, "field 'llGmsjXz'", LinearLayout.class);
    llGmsjXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetYingysjActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object is kept.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.imgQt = null;
    target.llQtyy = null;
    target.imgZdysj = null;
    target.llZdysj = null;
    target.llayoutContent = null;
    target.tvKmsjxz = null;
    target.llKmsjXz = null;
    target.tvGmsjxz = null;
    target.llGmsjXz = null;
    target.tvSure = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llQtyyView.setOnClickListener(null);
    llQtyyView = null;
    llZdysjView.setOnClickListener(null);
    llZdysjView = null;
    llKmsjXzView.setOnClickListener(null);
    llKmsjXzView = null;
    llGmsjXzView.setOnClickListener(null);
    llGmsjXzView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
