/*
 * Butter Knife view binding for the free-shipping screen: the constructor looks up every annotated
 * view in the given root and assigns it to the activity's field, and routes the confirm button's
 * clicks to the activity's onClick. unbind reverses this by clearing the fields and detaching the
 * click listener, and may be called only once.
 */
package com.telvivik.takeaway.StoreOperat.FreeShippingFee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.takeaway.R;

public class FreeShippingFeeActivity_ViewBinding implements Unbinder {
  private FreeShippingFeeActivity target;

  /**
   * Kept so unbind can remove the listener it set on the confirm button.
   */
  private View viewBtnSure;

  public FreeShippingFeeActivity_ViewBinding(FreeShippingFeeActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FreeShippingFeeActivity_ViewBinding(final FreeShippingFeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout; the quoted description
    // names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tv_money_name = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'tv_money_name'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbOff = Utils.findRequiredViewAsType(source, R.id.rb_off, "field 'rbOff'", RadioButton.class);
    target.rgFreeShippingFee = Utils.findRequiredViewAsType(source, R.id.rg_free_shipping_fee, "field 'rgFreeShippingFee'", RadioGroup.class);
    target.llFreeShippingFee = Utils.findRequiredViewAsType(source, R.id.ll_free_shipping_fee, "field 'llFreeShippingFee'", LinearLayout.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
    target.llFreeConditions = Utils.findRequiredViewAsType(source, R.id.ll_free_conditions, "field 'llFreeConditions'", LinearLayout.class);
    // The confirm button is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap
    // runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FreeShippingFeeActivity target = this.target;
    // A second unbind fails here, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call is caught by the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tv_money_name = null;
    target.toolbar = null;
    target.rbNo = null;
    target.rbOff = null;
    target.rgFreeShippingFee = null;
    target.llFreeShippingFee = null;
    target.edtAmount = null;
    target.llFreeConditions = null;
    target.btnSure = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
