/*
 * Binds the activity's views by id and routes taps on five views to its onClick, then clears it
 * all in unbind. Each lookup throws with the quoted description if the view is missing or of the
 * wrong type. The tapped views are kept in this object so unbind can remove their listeners.
 */
package com.my.paotui.editget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.hjq.shape.view.ShapeTextView;
import com.my.paotui.R;

public class EditGetAddressActivity_ViewBinding implements Unbinder {
  private EditGetAddressActivity target;

  private View tvXuandzView;

  private View tvSaveView;

  private View tvKnowView;

  private View tvCodeCountryView;

  private View tvClearView;

  @UiThread
  public EditGetAddressActivity_ViewBinding(EditGetAddressActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGetAddressActivity_ViewBinding(final EditGetAddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_xuandz, "field 'tv_xuandz' and method 'onClick'");
    target.tv_xuandz = Utils.castView(view, R.id.tv_xuandz, "field 'tv_xuandz'", TextView.class);
    tvXuandzView = view;
    // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_shou_xiangxi = Utils.findRequiredViewAsType(source, R.id.et_shou_xiangxi, "field 'et_shou_xiangxi'", ClearEditText.class);
    target.et_shou_name = Utils.findRequiredViewAsType(source, R.id.et_shou_name, "field 'et_shou_name'", EditText.class);
    target.et_shou_phone = Utils.findRequiredViewAsType(source, R.id.et_shou_phone, "field 'et_shou_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tv_know' and method 'onClick'");
    target.tv_know = Utils.castView(view, R.id.tv_know, "field 'tv_know'", ShapeTextView.class);
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tv_code_country' and method 'onClick'");
    target.tv_code_country = Utils.castView(view, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
    tvCodeCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.ll_link = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'll_link'", LinearLayout.class);
    target.et_link = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'et_link'", EditText.class);
    // tv_clear has no field in the activity, so only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGetAddressActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_xuandz = null;
    target.et_shou_xiangxi = null;
    target.et_shou_name = null;
    target.et_shou_phone = null;
    target.tv_save = null;
    target.tv_know = null;
    target.tv_code_country = null;
    target.ll_tip = null;
    target.ll_link = null;
    target.et_link = null;

    // Listeners are removed so the views no longer hold the activity through onClick.
    tvXuandzView.setOnClickListener(null);
    tvXuandzView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
    tvCodeCountryView.setOnClickListener(null);
    tvCodeCountryView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
