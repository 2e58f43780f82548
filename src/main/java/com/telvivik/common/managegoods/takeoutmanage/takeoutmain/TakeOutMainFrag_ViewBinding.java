/*
 * Binds the views of TakeOutMainFrag's layout to the fragment's fields using ButterKnife lookups,
 * and sends clicks on twelve of them to the fragment's onClick(View). Unlike the activity binding,
 * it has a single constructor, so the caller must pass the inflated root view, and it binds no
 * toolbar views. The constructor keeps each clickable view in a private field. unbind clears the
 * fragment's fields, then detaches those listeners, and may be called only once.
 */
package com.telvivik.common.managegoods.takeoutmanage.takeoutmain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TakeOutMainFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the check at the start of unbind depends on this.
   */
  private TakeOutMainFrag target;

  /**
   * Each View field below exists only so unbind can detach the listener from that clickable view.
   */
  private View tvAnFabuspView;

  private View tvAnGdView;

  private View tvPlsjView;

  private View tvPlxjView;

  private View tvSyView;

  private View tvXyView;

  private View tvPlscdetView;

  private View tvXzflxxView;

  private View llXgkcView;

  private View tvWcFhView;

  private View imgQxView;

  private View llQxView;

  /**
   * source must be the fragment's inflated layout root; an id that is missing beneath it, or a
   * view of an incompatible type, makes the ButterKnife helpers throw IllegalStateException naming
   * the field from its description string.
   */
  public TakeOutMainFrag_ViewBinding(final TakeOutMainFrag target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are found and cast in one call and leave no stored reference to clean
    // up.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", RecyclerView.class);
    target.srlFefresh = Utils.findRequiredViewAsType(source, R.id.srl_fefresh, "field 'srlFefresh'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Clickable views are looked up uncast first so the plain View can be kept for unbind, then
    // cast for the fragment field.
    view = Utils.findRequiredView(source, R.id.tv_an_fabusp, "field 'tvAnFabusp' and method 'onClick'");
    target.tvAnFabusp = Utils.castView(view, R.id.tv_an_fabusp, "field 'tvAnFabusp'", ShapeTextView.class);
    tvAnFabuspView = view;
    // Every listener calls the same target.onClick, so the fragment must branch on v's id; the
    // debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_gd, "field 'tvAnGd' and method 'onClick'");
    target.tvAnGd = Utils.castView(view, R.id.tv_an_gd, "field 'tvAnGd'", ShapeRelativeLayout.class);
    tvAnGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llParentbottom is bound only as a field; no listener is attached to it.
    target.llParentbottom = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom, "field 'llParentbottom'", LinearLayout.class);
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
    // edXgkc gets no listener, so it appears only in the field-clearing half of unbind.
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
    view = Utils.findRequiredView(source, R.id.tv_wc_fh, "field 'tvWcFh' and method 'onClick'");
    target.tvWcFh = Utils.castView(view, R.id.tv_wc_fh, "field 'tvWcFh'", TextView.class);
    tvWcFhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qx, "field 'imgQx' and method 'onClick'");
    target.imgQx = Utils.castView(view, R.id.img_qx, "field 'imgQx'", ImageView.class);
    imgQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qx, "field 'llQx' and method 'onClick'");
    target.llQx = Utils.castView(view, R.id.ll_qx, "field 'llQx'", LinearLayout.class);
    llQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last two bindings carry no click handling.
    target.llParentbottomCsz = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom_csz, "field 'llParentbottomCsz'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  /**
   * A second call throws because target is nulled on the first; the local copy still lets the
   * fields be cleared after that.
   */
  @Override
  public void unbind() {
    TakeOutMainFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no views from this layout once
    // unbound; a new bound field above needs a line here too.
    target.tabLayout = null;
    target.recycleViewRight = null;
    target.srlFefresh = null;
    target.llContent = null;
    target.imgEmpty = null;
    target.tvEmptyText = null;
    target.llEmpty = null;
    target.tvAnFabusp = null;
    target.tvAnGd = null;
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
    target.llMain = null;

    // Removing each listener drops the view's reference to its anonymous listener, which captures
    // target; the views are used without null checks, so unbind is valid only after the
    // constructor has completed.
    tvAnFabuspView.setOnClickListener(null);
    tvAnFabuspView = null;
    tvAnGdView.setOnClickListener(null);
    tvAnGdView = null;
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
    imgQxView.setOnClickListener(null);
    imgQxView = null;
    llQxView.setOnClickListener(null);
    llQxView = null;
  }
}
