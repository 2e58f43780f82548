/*
 * Links SettingActivity to its layout. It stores 13 views by id into the activity's fields and
 * wires 6 click listeners. The exit button calls the no-argument onClick. The avatar, password,
 * phone, zhuxiao and switch views call onClick(View), which dispatches on the view id. unbind
 * clears every field and listener once, and throws on any later call.
 */
package com.telvivik.common.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;
import com.telvivik.common.R;

public class SettingActivity_ViewBinding implements Unbinder{
  /**
   * Non-null only between construction and unbind. Its null state marks bindings that are already
   * cleared.
   */
  private SettingActivity target;

  /**
   * These six fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewBtnExit;

  private View viewIvUserimg;

  private View viewLlSetPhone;

  private View viewLlSetPassword;

  private View viewLlSetZxzh;

  private View viewBtnSwitch;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llItemBar = Utils.findRequiredViewAsType(source, R.id.ll_item_bar, "field 'llItemBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    viewBtnExit = view;
    // Only the exit button goes to the argument-free onClick, which sends the logout request. The
    // debouncing listener drops a click arriving before the previous one is handled, so a double
    // tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_userimg, "field 'ivUserimg' and method 'onClick'");
    target.ivUserimg = Utils.castView(view, R.id.iv_userimg, "field 'ivUserimg'", RCImageView.class);
    viewIvUserimg = view;
    // The remaining five listeners pass the clicked view on, and SettingActivity.onClick(View)
    // chooses the action from its id. Adding a view to that annotation needs a matching id branch
    // there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_password, "field 'llSetPassword' and method 'onClick'");
    target.llSetPassword = Utils.castView(view, R.id.ll_set_password, "field 'llSetPassword'", LinearLayout.class);
    viewLlSetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_phone, "field 'llSetPhone' and method 'onClick'");
    target.llSetPhone = Utils.castView(view, R.id.ll_set_phone, "field 'llSetPhone'", LinearLayout.class);
    viewLlSetPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZxzh = Utils.findRequiredViewAsType(source, R.id.tv_zxzh, "field 'tvZxzh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_zxzh, "field 'llSetZxzh' and method 'onClick'");
    target.llSetZxzh = Utils.castView(view, R.id.ll_set_zxzh, "field 'llSetZxzh'", LinearLayout.class);
    viewLlSetZxzh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSwitch, "field 'btnSwitch' and method 'onClick'");
    target.btnSwitch = Utils.castView(view, R.id.btnSwitch, "field 'btnSwitch'", Button.class);
    viewBtnSwitch = view;
    // The switch button goes through the same dispatcher, which shows the dialog with the class
    // name as its tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here, before any field or listener is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views, so nothing still
    // pointing at the activity keeps the destroyed layout alive.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llItemBar = null;
    target.btnExit = null;
    target.ivUserimg = null;
    target.tvAccount = null;
    target.llSetPassword = null;
    target.tvPhone = null;
    target.llSetPhone = null;
    target.tvZxzh = null;
    target.llSetZxzh = null;
    target.btnSwitch = null;

    // Removing each listener drops the anonymous listener's reference back to the activity, so the
    // views no longer keep it alive.
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
    viewIvUserimg.setOnClickListener(null);
    viewIvUserimg = null;
    viewLlSetPassword.setOnClickListener(null);
    viewLlSetPassword = null;
    viewLlSetPhone.setOnClickListener(null);
    viewLlSetPhone = null;
    viewLlSetZxzh.setOnClickListener(null);
    viewLlSetZxzh = null;
    viewBtnSwitch.setOnClickListener(null);
    viewBtnSwitch = null;
  }
}
