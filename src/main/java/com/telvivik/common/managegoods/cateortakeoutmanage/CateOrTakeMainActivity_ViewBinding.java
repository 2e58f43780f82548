/*
 * Finds the activity's bound views in a root view and assigns them to its fields. It puts a
 * debounced click listener on the search, back and type views, and each listener forwards to the
 * activity's onClick. The listener views are kept so that unbind can detach them, and unbind
 * clears every field.
 */
package com.telvivik.common.managegoods.cateortakeoutmanage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.telvivik.common.R;

public class CateOrTakeMainActivity_ViewBinding implements Unbinder {
  private CateOrTakeMainActivity target;

  private View ivSearchView;
  private View toolbarBackView;
  private View ivTypessView;

  /**
   * Uses the window's decor view, so the content view must already be set when this runs.
   */
  public CateOrTakeMainActivity_ViewBinding(CateOrTakeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CateOrTakeMainActivity_ViewBinding(final CateOrTakeMainActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent or the view has the wrong type, so a layout
    // change fails here and not later.
    target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'segmentTab'", SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // This reference lets unbind remove the listener after the target's fields are cleared.
    ivSearchView = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enable runnable runs on
    // the main thread, and every such listener shares that state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_typess, "field 'ivTypess' and method 'onClick'");
    target.ivTypess = Utils.castView(view, R.id.iv_typess, "field 'ivTypess'", ImageView.class);
    ivTypessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CateOrTakeMainActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTab = null;
    target.ivSearch = null;
    target.llSearch = null;
    target.fl = null;
    target.toolbarBack = null;
    target.ivTypess = null;

    // Removing the listeners frees the views' hold on the target through the forwarding closures.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivTypessView.setOnClickListener(null);
    ivTypessView = null;
  }
}
