/*
 * Looks up the activity's four views by id and assigns them to its fields, then clears them on
 * unbind. The one-argument constructor searches from the window's decor view, so it must run after
 * the content view is set. Each lookup throws if its view is absent or of another type.
 */
package com.telvivik.market.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvivik.market.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class MarketMainActivity_ViewBinding implements Unbinder {
  private MarketMainActivity target;

  @UiThread
  public MarketMainActivity_ViewBinding(MarketMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketMainActivity_ViewBinding(MarketMainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationViewEx.class);
    target.navigationtwo = Utils.findRequiredViewAsType(source, R.id.navigationtwo, "field 'navigationtwo'", BottomNavigationViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketMainActivity target = this.target;
    // unbind() may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.framelayout = null;
    target.navigation = null;
    target.navigationtwo = null;
  }
}
