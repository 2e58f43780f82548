/*
 * Links CateringSearchJgActivity's view fields to the views in its layout by id, failing if any
 * view is missing or of another type. Twelve of the views, among them toolbar_back and
 * tv_edt_info, get a debouncing click listener that passes the clicked view to the single
 * target.onClick. That method can therefore tell the clicks apart only by the view it receives.
 * Each clickable view is also kept in its own field here so unbind can detach its listener. unbind
 * then nulls all 21 activity fields and those references, and it can run only once.
 */
package com.telvivik.common.managegoods.cateringmanage.cateringsearchjg;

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

public class CateringSearchJgActivity_ViewBinding implements Unbinder {
  private CateringSearchJgActivity target;

  /**
   * Each of these holds a view that was given a click listener, kept only so unbind can set that
   * listener back to null.
   */
  private View toolbarBackView;

  private View tvEdtInfoView;

  private View llParentbottomView;

  private View tvPlsjView;

  private View tvPlxjView;

  private View tvSyView;

  private View tvXyView;

  private View tvPlscdetView;

  private View tvXzflxxView;

  private View llXgkcView;

  private View tvWcFhView;

  private View llQxView;

  public CateringSearchJgActivity_ViewBinding(CateringSearchJgActivity target) {
    // Lookups start from the window's decor view, so the layout has to be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CateringSearchJgActivity_ViewBinding(final CateringSearchJgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if toolbar_back is absent, and castView throws if it is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // Every listener forwards to the same target.onClick, which receives the clicked view and
    // nothing else.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edt_info, "field 'tvEdtInfo' and method 'onClick'");
    target.tvEdtInfo = Utils.castView(view, R.id.tv_edt_info, "field 'tvEdtInfo'", TextView.class);
    tvEdtInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need only a field and no listener are bound in one step and get no stored View
    // reference.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", RecyclerView.class);
    // srl_fefresh must be a SmartRefreshLayout from the refresh library imported here.
    target.srlFefresh = Utils.findRequiredViewAsType(source, R.id.srl_fefresh, "field 'srlFefresh'", SmartRefreshLayout.class);
    // ll_parentbottom itself takes clicks, as do the tv_plsj, tv_plxj, tv_sy, tv_xy, tv_plscdet
    // and tv_xzflxx text views bound after it.
    view = Utils.findRequiredView(source, R.id.ll_parentbottom, "field 'llParentbottom' and method 'onClick'");
    target.llParentbottom = Utils.castView(view, R.id.ll_parentbottom, "field 'llParentbottom'", LinearLayout.class);
    llParentbottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of these text views follows the same steps: lookup, cast to TextView, keep the view,
    // then attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_plsj, "field 'tvPlsj' and method 'onClick'");
    target.tvPlsj = Utils.castView(view, R.id.tv_plsj, "field 'tvPlsj'", TextView.class);
    tvPlsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plxj, "field 'tvPlxj' and method 'onClick'");
    target.tvPlxj = Utils.castView(view, R.id.tv_plxj, "field 'tvPlxj'", TextView.class);
    tvPlxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sy, "field 'tvSy' and method 'onClick'");
    target.tvSy = Utils.castView(view, R.id.tv_sy, "field 'tvSy'", TextView.class);
    tvSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plscdet, "field 'tvPlscdet' and method 'onClick'");
    target.tvPlscdet = Utils.castView(view, R.id.tv_plscdet, "field 'tvPlscdet'", TextView.class);
    tvPlscdetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzflxx, "field 'tvXzflxx' and method 'onClick'");
    target.tvXzflxx = Utils.castView(view, R.id.tv_xzflxx, "field 'tvXzflxx'", TextView.class);
    tvXzflxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ed_xgkc is bound as an EditText with no listener, while ll_xgkc, bound next, takes clicks.
    target.edXgkc = Utils.findRequiredViewAsType(source, R.id.ed_xgkc, "field 'edXgkc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_xgkc, "field 'llXgkc' and method 'onClick'");
    target.llXgkc = Utils.castView(view, R.id.ll_xgkc, "field 'llXgkc'", LinearLayout.class);
    llXgkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_wc_fh follows the same pattern: a field plus a debounced click into onClick.
    view = Utils.findRequiredView(source, R.id.tv_wc_fh, "field 'tvWcFh' and method 'onClick'");
    target.tvWcFh = Utils.castView(view, R.id.tv_wc_fh, "field 'tvWcFh'", TextView.class);
    tvWcFhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_qx gets no listener; ll_qx, bound next, does.
    target.imgQx = Utils.findRequiredViewAsType(source, R.id.img_qx, "field 'imgQx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qx, "field 'llQx' and method 'onClick'");
    target.llQx = Utils.castView(view, R.id.ll_qx, "field 'llQx'", LinearLayout.class);
    llQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last four fields are bound without listeners, so unbind only has to null them.
    target.llParentbottomCsz = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom_csz, "field 'llParentbottomCsz'", LinearLayout.class);
    target.relatLayoutNr = Utils.findRequiredViewAsType(source, R.id.relat_layout_nr, "field 'relatLayoutNr'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.imgQo = Utils.findRequiredViewAsType(source, R.id.img_qo, "field 'imgQo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CateringSearchJgActivity target = this.target;
    // target is cleared before anything else, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity drops its view references in the order they were bound; any use of these fields
    // after unbind sees null.
    target.toolbarBack = null;
    target.tvEdtInfo = null;
    target.toolbar = null;
    target.recycleViewRight = null;
    target.srlFefresh = null;
    target.llParentbottom = null;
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
    target.relatLayoutNr = null;
    target.llMain = null;
    target.imgQo = null;

    // Listeners are removed through the stored views, which stay reachable here even though the
    // activity fields are already null.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvEdtInfoView.setOnClickListener(null);
    tvEdtInfoView = null;
    llParentbottomView.setOnClickListener(null);
    llParentbottomView = null;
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
    llXgkcView.setOnClickListener(null);
    llXgkcView = null;
    tvWcFhView.setOnClickListener(null);
    tvWcFhView = null;
    // llQx is the last of the twelve; after this the binding holds no view and no activity.
    llQxView.setOnClickListener(null);
    llQxView = null;
  }
}
