/*
 * Connects SetBaobqActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields, and routes clicks on toolbar_back and tv_sure to the activity's
 * onClick(View) through debouncing listeners. unbind reverses this once, clearing the fields and
 * detaching both listeners.
 */
package com.telvivik.common.StoreOperat.shopbusset.setbaobq;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class SetBaobqActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a second unbind finds null here and throws.
   */
  private SetBaobqActivity target;

  private View toolbarBackView;

  private View tvSureView;

  /**
   * Uses the decor view as the search root, so the content view must be set before binding.
   */
  public SetBaobqActivity_ViewBinding(SetBaobqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw with the quoted description if an id is absent or has the wrong type, so a
   * mismatch with the layout shows up at bind time.
   */
  public SetBaobqActivity_ViewBinding(final SetBaobqActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvContentFig = Utils.findRequiredViewAsType(source, R.id.tv_content_fig, "field 'tvContentFig'", TextView.class);
    target.llayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'llayoutContent'", LinearLayout.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Clicks on the confirm view go to the same onClick as the back button, which branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetBaobqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.editContent = null;
    target.tvContentFig = null;
    target.llayoutContent = null;
    target.tvTs = null;
    target.tvSure = null;

    // Detaching the listeners keeps a late click from calling onClick after the fields above have
    // been nulled.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
