/*
 * Looks up each bound view of QrCodeActivity in a root view, stores it in the activity's fields
 * and attaches the flashlight click listener; unbind clears all of it.
 */
package com.telvivik.common.CouponCodeVerification.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.telvivik.common.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View flashlightView;

  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // Uses the window's decor view as root, so the content layout must already be set;
    // findRequiredView throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zbarview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zbarview'", ZXingView.class);
    target.llFlashlight = Utils.findRequiredViewAsType(source, R.id.ll_flashlight, "field 'llFlashlight'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and the message names both so a
    // missing view is easy to trace.
    View view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'ivFlashlight' and method 'onClick'");
    target.ivFlashlight = Utils.castView(view, R.id.iv_flashlight, "field 'ivFlashlight'", ImageView.class);
    // Kept so unbind can detach the listener later.
    flashlightView = view;
    // The debouncing listener swallows clicks that arrive in quick succession, so a double tap
    // does not toggle the flashlight twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.zbarview = null;
    target.llFlashlight = null;
    target.ivFlashlight = null;

    flashlightView.setOnClickListener(null);
    flashlightView = null;
  }
}
