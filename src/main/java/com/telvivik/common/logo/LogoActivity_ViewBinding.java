/*
 * Binds LogoActivity's annotated views and routes taps on its two buttons to target.onClick. The
 * constructor resolves each id under the source root, assigns the fields and attaches debouncing
 * listeners to the login and register buttons, keeping those views for unbind. unbind nulls the
 * target's fields, detaches both listeners and drops the references. Calling it twice throws.
 */
package com.telvivik.common.logo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class LogoActivity_ViewBinding implements Unbinder {
  private LogoActivity target;

  private View viewLogin;

  private View viewRegShop;

  public LogoActivity_ViewBinding(LogoActivity target) {
    // Uses the window's decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LogoActivity_ViewBinding(final LogoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    // Both buttons share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reg_shop, "field 'btnRegShop' and method 'onClick'");
    target.btnRegShop = Utils.castView(view, R.id.btn_reg_shop, "field 'btnRegShop'", Button.class);
    viewRegShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogoActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.btnLogin = null;
    target.btnRegShop = null;
    target.linearLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegShop.setOnClickListener(null);
    viewRegShop = null;
  }
}
