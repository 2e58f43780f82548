/*
 * Links CateringSearchActivity's view fields to the views in its layout and routes toolbar_right
 * clicks to its onClick through a debouncing listener. unbind reverses this once, nulling every
 * field and removing that listener.
 */
package com.telvivik.common.managegoods.cateringmanage.cateringsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.common.R;

public class CateringSearchActivity_ViewBinding implements Unbinder {
  private CateringSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View toolbarRightView;

  public CateringSearchActivity_ViewBinding(CateringSearchActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CateringSearchActivity_ViewBinding(final CateringSearchActivity target, View source) {
    this.target = target;

    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edt_info, "field 'edtInfo'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CateringSearchActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInfo = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.rv = null;
    target.llMain = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
