/*
 * Binds five views of WarrantyRefundOrderActivity by id and type from the given root view with
 * ButterKnife, with no click handlers attached. unbind clears those fields and throws if called a
 * second time.
 */
package com.telvivik.visit.order.warrantyrefund;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.telvivik.visit.R;

public class WarrantyRefundOrderActivity_ViewBinding implements Unbinder {
  private WarrantyRefundOrderActivity target;

  public WarrantyRefundOrderActivity_ViewBinding(WarrantyRefundOrderActivity target) {
    // The decor view is the root, so the layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WarrantyRefundOrderActivity_ViewBinding(WarrantyRefundOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabData = Utils.findRequiredViewAsType(source, R.id.tab_data, "field 'tabData'", SegmentTabLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WarrantyRefundOrderActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabData = null;
    target.fl = null;
  }
}
