/*
 * Links PrintWifiActivity to its layout. It looks up each annotated view by id and stores it in
 * the matching field, and routes clicks on toolbar_right to the activity's onClick. unbind
 * reverses both steps and can be called once.
 */
package com.telvivik.common.mine.printset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class PrintWifiActivity_ViewBinding implements Unbinder{
  /**
   * Stays non-null from construction until unbind. unbind uses it to detect a second call.
   */
  private PrintWifiActivity target;

  /**
   * Holds the toolbar_right view so unbind can remove its listener after the activity's own field
   * has been cleared.
   */
  private View viewToolbarRight;

  public PrintWifiActivity_ViewBinding(PrintWifiActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrintWifiActivity_ViewBinding(final PrintWifiActivity target, View source) {
    this.target = target;

    View view;
    // Utils throws IllegalStateException when a required id is not in the layout or the view has
    // another type, so a layout change fails here rather than later.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap starts PrintAddWifiActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSelectHint = Utils.findRequiredViewAsType(source, R.id.tv_select_hint, "field 'tvSelectHint'", TextView.class);
    target.recyclerViewLj = Utils.findRequiredViewAsType(source, R.id.recyclerView_lj, "field 'recyclerViewLj'", RecyclerView.class);
    target.tvCanLine = Utils.findRequiredViewAsType(source, R.id.tv_can_line, "field 'tvCanLine'", TextView.class);
    target.recyclerViewBy = Utils.findRequiredViewAsType(source, R.id.recyclerView_by, "field 'recyclerViewBy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrintWifiActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvSelectHint = null;
    target.recyclerViewLj = null;
    target.tvCanLine = null;
    target.recyclerViewBy = null;

    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
