/*
 * Looks up each required child of a StoreMainActivity layout by resource id, stores it in the
 * matching field of the activity, and routes clicks on fifteen of those views to the activity's
 * single onClick method through debouncing listeners. The constructor does every lookup in one
 * pass, so a missing id or a wrong view type fails at binding time rather than later. Each
 * click-bound view is also kept in a private field of this binder, and those fields are the only
 * state unbind needs to detach the listeners. unbind clears every activity field and listener
 * once; calling it a second time throws.
 */
package com.telvivik.common.managegoods.storemanage.storemain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private StoreMainActivity target;

  /**
   * One reference per click-bound view, kept only so unbind can remove the listener set in the
   * constructor; they are separate from the activity's fields because unbind nulls those first.
   */
  private View toolbarRightView;
  private View relatLayoutOneView;
  private View relatLayoutTwoView;
  private View relatLayoutThreeView;
  private View llAddSpView;
  private View llGlFlView;
  private View llPlCzView;
  private View tvPlsjView;
  private View tvPlxjView;
  private View tvSyView;
  private View tvXyView;
  private View tvPlscdetView;
  private View tvXzflxxView;
  private View tvWcFhView;
  private View llQxView;

  /**
   * Binds against the window's decor view, so the activity's content must already be inflated when
   * this runs; otherwise the first required lookup throws IllegalStateException.
   */
  public StoreMainActivity_ViewBinding(StoreMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreMainActivity_ViewBinding(final StoreMainActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each click-bound view between its lookup, its cast and its
    // listener registration.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent, and also throws if the view is not a LinearLayout, so a layout edit that breaks a
    // binding surfaces here.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImgRight = Utils.findRequiredViewAsType(source, R.id.toolbar_img_right, "field 'toolbarImgRight'", ImageView.class);
    // Click-bound views are found untyped first so that the same instance can receive the
    // listener; castView then checks the type for the activity field, e.g. a toolbar_right that is
    // a TextView fails with a message naming 'toolbarRight'.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", LinearLayout.class);
    toolbarRightView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click-bound view in this binder funnels into this one target method; passing the
        // clicked view lets it tell them apart.
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tvTabOne'", TextView.class);
    // viewOne is bound as a plain View, so no cast and no type check apply to it.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    // Each tab container takes clicks, while its TextView and View children are bound only as
    // fields.
    view = Utils.findRequiredView(source, R.id.relat_layout_one, "field 'relatLayoutOne' and method 'onClick'");
    target.relatLayoutOne = Utils.castView(view, R.id.relat_layout_one, "field 'relatLayoutOne'", RelativeLayout.class);
    relatLayoutOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tvTabTwo'", TextView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    view = Utils.findRequiredView(source, R.id.relat_layout_two, "field 'relatLayoutTwo' and method 'onClick'");
    target.relatLayoutTwo = Utils.castView(view, R.id.relat_layout_two, "field 'relatLayoutTwo'", RelativeLayout.class);
    relatLayoutTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTabThree = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tvTabThree'", TextView.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    view = Utils.findRequiredView(source, R.id.relat_layout_three, "field 'relatLayoutThree' and method 'onClick'");
    target.relatLayoutThree = Utils.castView(view, R.id.relat_layout_three, "field 'relatLayoutThree'", RelativeLayout.class);
    relatLayoutThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both RecyclerViews are only stored here; adapters and layout managers are left to the
    // activity.
    target.recycleViewLeft = Utils.findRequiredViewAsType(source, R.id.recycle_view_left, "field 'recycleViewLeft'", RecyclerView.class);
    target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The three bottom-bar containers follow the same find, cast, store and listen order as the
    // toolbar item above.
    view = Utils.findRequiredView(source, R.id.ll_add_sp, "field 'llAddSp' and method 'onClick'");
    target.llAddSp = Utils.castView(view, R.id.ll_add_sp, "field 'llAddSp'", LinearLayout.class);
    llAddSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gl_fl, "field 'llGlFl' and method 'onClick'");
    target.llGlFl = Utils.castView(view, R.id.ll_gl_fl, "field 'llGlFl'", LinearLayout.class);
    llGlFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pl_cz, "field 'llPlCz' and method 'onClick'");
    target.llPlCz = Utils.castView(view, R.id.ll_pl_cz, "field 'llPlCz'", LinearLayout.class);
    llPlCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llParentbottom = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom, "field 'llParentbottom'", LinearLayout.class);
    // The SmartRefreshLayout is bound like any other view; none of its refresh listeners are
    // registered here.
    target.srlFefresh = Utils.findRequiredViewAsType(source, R.id.srl_fefresh, "field 'srlFefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_plsj, "field 'tvPlsj' and method 'onClick'");
    target.tvPlsj = Utils.castView(view, R.id.tv_plsj, "field 'tvPlsj'", TextView.class);
    tvPlsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plxj, "field 'tvPlxj' and method 'onClick'");
    target.tvPlxj = Utils.castView(view, R.id.tv_plxj, "field 'tvPlxj'", TextView.class);
    tvPlxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sy, "field 'tvSy' and method 'onClick'");
    target.tvSy = Utils.castView(view, R.id.tv_sy, "field 'tvSy'", TextView.class);
    tvSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plscdet, "field 'tvPlscdet' and method 'onClick'");
    target.tvPlscdet = Utils.castView(view, R.id.tv_plscdet, "field 'tvPlscdet'", TextView.class);
    tvPlscdetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzflxx, "field 'tvXzflxx' and method 'onClick'");
    target.tvXzflxx = Utils.castView(view, R.id.tv_xzflxx, "field 'tvXzflxx'", TextView.class);
    tvXzflxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The EditText gets no text listener here; only the fields and click handlers listed in this
    // constructor are wired.
    target.edXgkc = Utils.findRequiredViewAsType(source, R.id.ed_xgkc, "field 'edXgkc'", EditText.class);
    target.llXgkc = Utils.findRequiredViewAsType(source, R.id.ll_xgkc, "field 'llXgkc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wc_fh, "field 'tvWcFh' and method 'onClick'");
    target.tvWcFh = Utils.castView(view, R.id.tv_wc_fh, "field 'tvWcFh'", TextView.class);
    tvWcFhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgQx = Utils.findRequiredViewAsType(source, R.id.img_qx, "field 'imgQx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qx, "field 'llQx' and method 'onClick'");
    target.llQx = Utils.castView(view, R.id.ll_qx, "field 'llQx'", LinearLayout.class);
    llQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The last two lookups have no click binding, so they have no matching private field and need
    // no listener cleanup.
    target.llParentbottomCsz = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom_csz, "field 'llParentbottomCsz'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying and nulling target before anything else makes a second unbind throw instead of
    // silently running over already cleared references.
    StoreMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the bound views be collected even while the activity
    // object itself is still referenced.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarImgRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvTabOne = null;
    target.viewOne = null;
    target.relatLayoutOne = null;
    target.tvTabTwo = null;
    target.viewTwo = null;
    target.relatLayoutTwo = null;
    target.tvTabThree = null;
    target.viewThree = null;
    target.relatLayoutThree = null;
    target.recycleViewLeft = null;
    target.recycleViewRight = null;
    target.llContent = null;
    target.imgEmpty = null;
    target.tvEmptyText = null;
    target.llEmpty = null;
    target.llAddSp = null;
    target.llGlFl = null;
    target.llPlCz = null;
    target.llParentbottom = null;
    target.srlFefresh = null;
    target.tvPlsj = null;
    target.tvPlxj = null;
    target.tvSy = null;
    target.tvXy = null;
    target.tvPlscdet = null;
    target.tvXzflxx = null;
    target.edXgkc = null;
    target.llXgkc = null;
    target.tvWcFh = null;
    target.imgQx = null;
    target.llQx = null;
    target.llParentbottomCsz = null;
    target.llMain = null;

    // Each anonymous listener captured target, so removing it drops the view's path back to the
    // activity; the private view references are cleared afterwards because the activity fields are
    // already null and cannot be used to reach the views.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    relatLayoutOneView.setOnClickListener(null);
    relatLayoutOneView = null;
    relatLayoutTwoView.setOnClickListener(null);
    relatLayoutTwoView = null;
    relatLayoutThreeView.setOnClickListener(null);
    relatLayoutThreeView = null;
    llAddSpView.setOnClickListener(null);
    llAddSpView = null;
    llGlFlView.setOnClickListener(null);
    llGlFlView = null;
    llPlCzView.setOnClickListener(null);
    llPlCzView = null;
    tvPlsjView.setOnClickListener(null);
    tvPlsjView = null;
    tvPlxjView.setOnClickListener(null);
    tvPlxjView = null;
    tvSyView.setOnClickListener(null);
    tvSyView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvPlscdetView.setOnClickListener(null);
    tvPlscdetView = null;
    tvXzflxxView.setOnClickListener(null);
    tvXzflxxView = null;
    tvWcFhView.setOnClickListener(null);
    tvWcFhView = null;
    // Last click-bound view; a newly added click binding needs both a private field above and a
    // matching pair of lines here, or its listener stays attached after unbind.
    llQxView.setOnClickListener(null);
    llQxView = null;
  }
}
