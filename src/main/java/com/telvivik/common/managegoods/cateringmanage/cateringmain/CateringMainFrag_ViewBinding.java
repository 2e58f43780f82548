/*
 * Connects the fields and the shared onClick handler of CateringMainFrag to views inside a root
 * view passed in by the caller. The constructor resolves each id in turn and assigns it to the
 * matching field. Fourteen of the views also get a debouncing click listener that forwards the
 * tapped view to target.onClick, so one handler tells them apart by id. unbind clears every field,
 * detaches those fourteen listeners and drops its own references, and it may run only once for
 * each binding.
 */
package com.telvivik.common.managegoods.cateringmanage.cateringmain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CateringMainFrag_ViewBinding implements Unbinder {
  private CateringMainFrag target;

  /**
   * These private fields mirror the fourteen clickable views and are kept only so unbind can
   * remove their listeners. They stay reachable even after the fragment's own fields are set to
   * null.
   */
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
   * Every lookup is required, so a layout missing any of these ids, or holding one with an
   * unexpected class, throws while binding rather than leaving a null field. The error names the
   * field, which points to the mismatch.
   */
  public CateringMainFrag_ViewBinding(final CateringMainFrag target, View source) {
    this.target = target;

    View view;
    target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tvTabOne'", TextView.class);
    // Bound as a plain View because the field needs no subtype, so no cast or type check is made.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    // Clickable views follow a three-step pattern: find the view with a message naming both field
    // and method, cast it for the field, then keep the raw view for unbind.
    view = Utils.findRequiredView(source, R.id.relat_layout_one, "field 'relatLayoutOne' and method 'onClick'");
    target.relatLayoutOne = Utils.castView(view, R.id.relat_layout_one, "field 'relatLayoutOne'", RelativeLayout.class);
    relatLayoutOneView = view;
    // All fourteen listeners call the same onClick, so adding a clickable view means adding a
    // matching id branch in the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second and third tab blocks repeat the first tab's text, view and clickable layout
    // pattern with their own ids.
    target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tvTabTwo'", TextView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    view = Utils.findRequiredView(source, R.id.relat_layout_two, "field 'relatLayoutTwo' and method 'onClick'");
    target.relatLayoutTwo = Utils.castView(view, R.id.relat_layout_two, "field 'relatLayoutTwo'", RelativeLayout.class);
    relatLayoutTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTabThree = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tvTabThree'", TextView.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    view = Utils.findRequiredView(source, R.id.relat_layout_three, "field 'relatLayoutThree' and method 'onClick'");
    target.relatLayoutThree = Utils.castView(view, R.id.relat_layout_three, "field 'relatLayoutThree'", RelativeLayout.class);
    relatLayoutThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two lists are bound only as RecyclerView, so their layout managers and adapters must be
    // set up by the fragment itself.
    target.recycleViewLeft = Utils.findRequiredViewAsType(source, R.id.recycle_view_left, "field 'recycleViewLeft'", RecyclerView.class);
    target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", RecyclerView.class);
    // These content and empty-state containers have no listeners, so unbind only nulls their
    // fields.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_sp, "field 'llAddSp' and method 'onClick'");
    target.llAddSp = Utils.castView(view, R.id.ll_add_sp, "field 'llAddSp'", LinearLayout.class);
    llAddSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gl_fl, "field 'llGlFl' and method 'onClick'");
    target.llGlFl = Utils.castView(view, R.id.ll_gl_fl, "field 'llGlFl'", LinearLayout.class);
    llGlFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pl_cz, "field 'llPlCz' and method 'onClick'");
    target.llPlCz = Utils.castView(view, R.id.ll_pl_cz, "field 'llPlCz'", LinearLayout.class);
    llPlCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llParentbottom = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom, "field 'llParentbottom'", LinearLayout.class);
    // Bound as the SmartRefreshLayout type, so the layout's srl_fefresh element must be that class
    // or one of its subclasses for the cast check to pass.
    target.srlFefresh = Utils.findRequiredViewAsType(source, R.id.srl_fefresh, "field 'srlFefresh'", SmartRefreshLayout.class);
    // The text views from tv_plsj through tv_xzflxx each get their own listener, and they are told
    // apart only by id in onClick.
    view = Utils.findRequiredView(source, R.id.tv_plsj, "field 'tvPlsj' and method 'onClick'");
    target.tvPlsj = Utils.castView(view, R.id.tv_plsj, "field 'tvPlsj'", TextView.class);
    tvPlsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plxj, "field 'tvPlxj' and method 'onClick'");
    target.tvPlxj = Utils.castView(view, R.id.tv_plxj, "field 'tvPlxj'", TextView.class);
    tvPlxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sy, "field 'tvSy' and method 'onClick'");
    target.tvSy = Utils.castView(view, R.id.tv_sy, "field 'tvSy'", TextView.class);
    tvSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plscdet, "field 'tvPlscdet' and method 'onClick'");
    target.tvPlscdet = Utils.castView(view, R.id.tv_plscdet, "field 'tvPlscdet'", TextView.class);
    tvPlscdetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzflxx, "field 'tvXzflxx' and method 'onClick'");
    target.tvXzflxx = Utils.castView(view, R.id.tv_xzflxx, "field 'tvXzflxx'", TextView.class);
    tvXzflxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit field and its container are bound without listeners, so any text handling has to be
    // attached by the fragment.
    target.edXgkc = Utils.findRequiredViewAsType(source, R.id.ed_xgkc, "field 'edXgkc'", EditText.class);
    target.llXgkc = Utils.findRequiredViewAsType(source, R.id.ll_xgkc, "field 'llXgkc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wc_fh, "field 'tvWcFh' and method 'onClick'");
    target.tvWcFh = Utils.castView(view, R.id.tv_wc_fh, "field 'tvWcFh'", TextView.class);
    tvWcFhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgQx = Utils.findRequiredViewAsType(source, R.id.img_qx, "field 'imgQx'", ImageView.class);
    // The listener sits on the ll_qx container rather than on the imgQx image inside it, so taps
    // anywhere in the container reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_qx, "field 'llQx' and method 'onClick'");
    target.llQx = Utils.castView(view, R.id.ll_qx, "field 'llQx'", LinearLayout.class);
    llQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two fields are plain lookups, and they complete the set that unbind clears.
    target.llParentbottomCsz = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom_csz, "field 'llParentbottomCsz'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  /**
   * Clearing follows a fixed order: take the target into a local, null this.target so a repeat
   * call fails, null the fragment's fields, then detach listeners.
   */
  @Override
  public void unbind() {
    CateringMainFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null before the rest of the clearing means a second unbind throws at the
    // check above.
    this.target = null;

    // Nulling these fields drops the fragment's references to the views, so any fragment code that
    // runs after unbind and touches them will hit null.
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

    // Listeners are detached through the kept views because the fragment's fields are already null
    // at this point. Each view is cleared right after its listener is removed.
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
    llQxView.setOnClickListener(null);
    llQxView = null;
  }
}
