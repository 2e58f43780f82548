/*
 * Links SetYudszActivity's view fields and click handler to the views of a layout. The constructor
 * looks up each required view by id and stores it, cast, in the matching activity field. Five
 * views also get a debouncing listener that forwards to target.onClick, and these five are kept in
 * fields of their own. unbind uses those fields to detach the listeners, nulls every activity
 * field, and refuses a second call.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.takeaway.R;

public class SetYudszActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where it also serves as the marker that bindings were cleared.
   */
  private SetYudszActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View toolbarBackClick;
  private View llQtyyClick;
  private View llZdysjClick;
  private View llKmsjXzClick;
  private View tvSureClick;

  public SetYudszActivity_ViewBinding(SetYudszActivity activity) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public SetYudszActivity_ViewBinding(final SetYudszActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackClick = view;
    // The debouncing listener ignores a click that comes right after another, then passes the view
    // to the activity's onClick, which dispatches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use a single call that both finds and casts.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgQt = Utils.findRequiredViewAsType(source, R.id.img_qt, "field 'imgQt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qtyy, "field 'llQtyy' and method 'onClick'");
    target.llQtyy = Utils.castView(view, R.id.ll_qtyy, "field 'llQtyy'", LinearLayout.class);
    llQtyyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgZdysj = Utils.findRequiredViewAsType(source, R.id.img_zdysj, "field 'imgZdysj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zdysj, "field 'llZdysj' and method 'onClick'");
    target.llZdysj = Utils.castView(view, R.id.ll_zdysj, "field 'llZdysj'", LinearLayout.class);
    llZdysjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'llayoutContent'", LinearLayout.class);
    target.tvKmsjxz = Utils.findRequiredViewAsType(source, R.id.tv_kmsjxz, "field 'tvKmsjxz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kmsj_xz, "field 'llKmsjXz' and method 'onClick'");
    target.llKmsjXz = Utils.castView(view, R.id.ll_kmsj_xz, "field 'llKmsjXz'", LinearLayout.class);
    llKmsjXzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetYudszActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.imgQt = null;
    target.llQtyy = null;
    target.imgZdysj = null;
    target.llZdysj = null;
    target.llayoutContent = null;
    target.tvKmsjxz = null;
    target.llKmsjXz = null;
    target.tvSure = null;
    target.llMain = null;

    // Each listener is detached before its view reference is dropped.
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
    llQtyyClick.setOnClickListener(null);
    llQtyyClick = null;
    llZdysjClick.setOnClickListener(null);
    llZdysjClick = null;
    llKmsjXzClick.setOnClickListener(null);
    llKmsjXzClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
