package com.telvivik.goodshop.groupmanagement.pubgroup.applystores;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.goodshop.R;

/**
 * Connects the ApplyStoresActivity fields to views in its layout and routes clicks on the back and
 * right toolbar views to its onClick, which tells them apart by id. unbind clears those fields and
 * detaches both listeners, and it throws if called a second time.
 */
public class ApplyStoresActivity_ViewBinding implements Unbinder {
  private ApplyStoresActivity target;

  /**
   * These two views are kept so that unbind can remove their listeners.
   */
  private View toolbarBackClickView;

  private View toolbarRightClickView;

  public ApplyStoresActivity_ViewBinding(ApplyStoresActivity target) {
    // Searches from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyStoresActivity_ViewBinding(final ApplyStoresActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A missing toolbar_right id throws here, after toolbarBack and toolbarTitle are already
    // assigned.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightClickView = view;
    // Debounced like the back button, so a fast double tap runs the toggle in onClick once and not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleBelongView = Utils.findRequiredViewAsType(source, R.id.recycle_belong_view, "field 'recycleBelongView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyStoresActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.recycleBelongView = null;

    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    // Detaching the listener drops its captured reference to the activity.
    toolbarRightClickView.setOnClickListener(null);
    toolbarRightClickView = null;
  }
}
