/*
 * Binds StoreSearchActivity's views with ButterKnife. The constructor looks up each id in source,
 * checks its type and stores it in the activity's field. It also routes toolbar_right clicks
 * through a DebouncingOnClickListener to the activity's onClick. unbind reverses this by nulling
 * the fields and removing that listener.
 */
package com.telvivik.common.managegoods.storemanage.storesearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.common.R;

public class StoreSearchActivity_ViewBinding implements Unbinder {
  private StoreSearchActivity target;

  /**
   * Kept only so that unbind can remove the click listener it was given.
   */
  private View toolbarRightView;

  public StoreSearchActivity_ViewBinding(StoreSearchActivity target) {
    // Without an explicit source, views are searched in the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSearchActivity_ViewBinding(final StoreSearchActivity target, View source) {
    this.target = target;

    View view;
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edt_info, "field 'edtInfo'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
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
    StoreSearchActivity target = this.target;
    // A second unbind throws, because the first already set target to null.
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
