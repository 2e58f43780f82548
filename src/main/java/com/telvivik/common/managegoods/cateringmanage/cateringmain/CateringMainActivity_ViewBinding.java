/*
 * Connects CateringMainActivity's annotated fields and its onClick handler to views in the
 * activity's window. The constructor looks up the three views and fails fast if any is missing or
 * of the wrong type. unbind reverses this and may run only once.
 */
package com.telvivik.common.managegoods.cateringmanage.cateringmain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class CateringMainActivity_ViewBinding implements Unbinder {
  private CateringMainActivity target;

  /**
   * Held so unbind can still detach the click listener after the target's field has been cleared.
   */
  private View toolbarRightView;

  public CateringMainActivity_ViewBinding(CateringMainActivity target) {
    // With no root given, the decor view is searched, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CateringMainActivity_ViewBinding(final CateringMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", LinearLayout.class);
    toolbarRightView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_img_right = Utils.findRequiredViewAsType(source, R.id.toolbar_img_right, "field 'toolbar_img_right'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CateringMainActivity target = this.target;
    // A second unbind is treated as a usage error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.toolbar_img_right = null;
    target.toolbar = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
