/*
 * Connects a DecorationActivity to its layout by setting each annotated field to the view with the
 * matching id under a root view. Taps on the back, background and notice rows are forwarded to the
 * activity's onClick. unbind undoes this by clearing the fields and detaching the listeners, and
 * it may run only once.
 */
package com.telvivik.common.StoreOperat.decoration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class DecorationActivity_ViewBinding implements Unbinder {
  private DecorationActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewToolbarBack;

  private View viewLlZpbj;

  private View viewLlSjgg;

  public DecorationActivity_ViewBinding(DecorationActivity target) {
    // With only an activity given, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DecorationActivity_ViewBinding(final DecorationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not present, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    viewToolbarBack = view;
    // A debouncing listener filters out rapid repeat taps before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_zpbj, "field 'llZpbj' and method 'onClick'");
    target.llZpbj = Utils.castView(view, R.id.ll_zpbj, "field 'llZpbj'", LinearLayout.class);
    viewLlZpbj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgZpbj = Utils.findRequiredViewAsType(source, R.id.img_zpbj, "field 'imgZpbj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sjgg, "field 'llSjgg' and method 'onClick'");
    target.llSjgg = Utils.castView(view, R.id.ll_sjgg, "field 'llSjgg'", LinearLayout.class);
    viewLlSjgg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSzggcon = Utils.findRequiredViewAsType(source, R.id.tv_szggcon, "field 'tvSzggcon'", TextView.class);
  }

  @Override
  public void unbind() {
    DecorationActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.llZpbj = null;
    target.imgZpbj = null;
    target.llSjgg = null;
    target.tvSzggcon = null;

    // Dropping the listeners removes the last references from these views back to the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewLlZpbj.setOnClickListener(null);
    viewLlZpbj = null;
    viewLlSjgg.setOnClickListener(null);
    viewLlSjgg = null;
  }
}
