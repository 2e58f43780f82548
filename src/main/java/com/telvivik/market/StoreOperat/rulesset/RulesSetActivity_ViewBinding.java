/*
 * Binds RulesSetActivity's annotated fields to views found by id under a root view, and routes
 * taps on btn_sure to the activity's onClick; unbind reverses both. Every lookup uses
 * ButterKnife's required-view helpers, so a missing id or a wrong view type fails in the
 * constructor rather than leaving a null field. unbind may run once per binding, and a second call
 * throws.
 */
package com.telvivik.market.StoreOperat.rulesset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.market.R;

public class RulesSetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RulesSetActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's btnSure field is cleared.
   */
  private View sureView;

  public RulesSetActivity_ViewBinding(RulesSetActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RulesSetActivity_ViewBinding(final RulesSetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtStartDistance = Utils.findRequiredViewAsType(source, R.id.edt_start_distance, "field 'edtStartDistance'", EditText.class);
    target.llStartDistance = Utils.findRequiredViewAsType(source, R.id.ll_start_distance, "field 'llStartDistance'", LinearLayout.class);
    target.edtStartPrice = Utils.findRequiredViewAsType(source, R.id.edt_start_price, "field 'edtStartPrice'", EditText.class);
    target.llStartPrice = Utils.findRequiredViewAsType(source, R.id.ll_start_price, "field 'llStartPrice'", LinearLayout.class);
    target.edtMarkup = Utils.findRequiredViewAsType(source, R.id.edt_markup, "field 'edtMarkup'", EditText.class);
    target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time, "field 'llDeliveryTime'", LinearLayout.class);
    // btn_sure is fetched once as a plain View because it serves both the btnSure field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    sureView = view;
    // The debouncing listener ignores taps that arrive before the main thread re-enables it, which
    // limits repeated onClick runs from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RulesSetActivity target = this.target;
    // Checked before target is nulled, so a second unbind is caught here instead of failing on the
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.edtStartDistance = null;
    target.llStartDistance = null;
    target.edtStartPrice = null;
    target.llStartPrice = null;
    target.edtMarkup = null;
    target.llDeliveryTime = null;
    target.btnSure = null;

    // The anonymous listener captures the activity, so removing it stops the button from holding a
    // reference to it.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
