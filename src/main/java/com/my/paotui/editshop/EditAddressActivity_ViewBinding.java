/*
 * Links EditAddressActivity to its layout: each annotated field is looked up by id and cast to its
 * declared type. Click listeners that call target.onClick are attached to the location, save,
 * delete and country-code views. unbind later clears both the fields and the listeners.
 */
package com.my.paotui.editshop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.baselib.view.SlideSwitch;
import com.my.paotui.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Kept only so unbind can detach the listeners from the same view instances.
   */
  private View tvXuandzView;
  private View tvSaveView;
  private View tvDelView;
  private View tvCodeCountryView;

  /**
   * Searches the whole window's decor view, so the content view must be set before this runs.
   */
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", EditText.class);
    // The description string names both the field and the method, so a missing view reports both
    // in its error.
    view = Utils.findRequiredView(source, R.id.tv_xuandz, "field 'tv_xuandz' and method 'onClick'");
    target.tv_xuandz = Utils.castView(view, R.id.tv_xuandz, "field 'tv_xuandz'", TextView.class);
    tvXuandzView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier one is
    // still being dispatched, which limits repeated save or delete requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_shou_xiangxi = Utils.findRequiredViewAsType(source, R.id.et_shou_xiangxi, "field 'et_shou_xiangxi'", ClearEditText.class);
    target.et_shou_name = Utils.findRequiredViewAsType(source, R.id.et_shou_name, "field 'et_shou_name'", EditText.class);
    target.et_shou_phone = Utils.findRequiredViewAsType(source, R.id.et_shou_phone, "field 'et_shou_phone'", EditText.class);
    target.slideswitch = Utils.findRequiredViewAsType(source, R.id.slideswitch, "field 'slideswitch'", SlideSwitch.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onClick'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    tvDelView = view;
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
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second call throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_shop_name = null;
    target.tv_xuandz = null;
    target.et_shou_xiangxi = null;
    target.et_shou_name = null;
    target.et_shou_phone = null;
    target.slideswitch = null;
    target.tv_save = null;
    target.tv_del = null;
    target.tv_code_country = null;
    target.ll_address = null;

    // Removing the listeners drops their references to the activity, along with clearing the
    // fields above.
    tvXuandzView.setOnClickListener(null);
    tvXuandzView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvCodeCountryView.setOnClickListener(null);
    tvCodeCountryView = null;
  }
}
