/*
 * Binds the add-item screen's toolbar, input fields, option rows and images to fields of the
 * activity, and wires click handling. There are 18 clickable views. Each gets a debounced listener
 * that forwards to the same target.onClick, so the activity has to tell clicks apart by view id.
 * Every view that has a listener is also stored in a private field here, so that unbind can detach
 * the listener. unbind nulls the target's fields first and then removes the listeners; it may run
 * only once.
 */
package com.telvivik.common.managegoods.cateringmanage.cateringaddnewsp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.common.R;

public class CateringAddnewSpActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks this binding as already
   * cleared.
   */
  private CateringAddnewSpActivity target;

  /**
   * Each field holds the one view that received a listener, so unbind can pass null to
   * setOnClickListener on exactly those views.
   */
  private View tvXzflView;
  private View imgXzlmView;
  private View imgSptpView;
  private View ivCloseView;
  private View llKcWxkcView;
  private View llKcSzkcView;
  private View llGgDggView;
  private View llGgDuoggView;
  private View llGgItemView;
  private View llSpsxWusxView;
  private View llSpsxDuosxView;
  private View llSpsxSxitemView;
  private View llSplxDlspView;
  private View llSplxTcspView;
  private View llSplxItemView;
  private View tvSpJjView;
  private View btnSureView;
  private View llSignView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public CateringAddnewSpActivity_ViewBinding(CateringAddnewSpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has a different type,
   * so a layout mismatch fails at bind time.
   */
  public CateringAddnewSpActivity_ViewBinding(final CateringAddnewSpActivity target, View source) {
    this.target = target;

    View view;
    // The four toolbar views are assigned only and get no listener from this binding.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // For views that are both assigned and clickable, the same view object goes to the target
    // field, the local field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_xzfl, "field 'tvXzfl' and method 'onClick'");
    target.tvXzfl = Utils.castView(view, R.id.tv_xzfl, "field 'tvXzfl'", TextView.class);
    tvXzflView = view;
    // The debouncing listener ignores clicks until its shared re-enable runnable runs on the main
    // thread, so a fast double tap on any two of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xzlm, "field 'imgXzlm' and method 'onClick'");
    target.imgXzlm = Utils.castView(view, R.id.img_xzlm, "field 'imgXzlm'", ImageView.class);
    imgXzlmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These inputs are typed as ClearEditText from the base library; a plain EditText in the
    // layout would fail the type check.
    target.editSrspmc = Utils.findRequiredViewAsType(source, R.id.edit_srspmc, "field 'editSrspmc'", ClearEditText.class);
    target.tvXsjg = Utils.findRequiredViewAsType(source, R.id.tv_xsjg, "field 'tvXsjg'", TextView.class);
    target.editXsje = Utils.findRequiredViewAsType(source, R.id.edit_xsje, "field 'editXsje'", ClearEditText.class);
    target.tvXsjgY = Utils.findRequiredViewAsType(source, R.id.tv_xsjg_y, "field 'tvXsjgY'", TextView.class);
    // A lookup with no target type returns a plain View, which suits views that are only shown,
    // hidden or styled.
    target.viewXsje = Utils.findRequiredView(source, R.id.view_xsje, "field 'viewXsje'");
    target.editSrspdw = Utils.findRequiredViewAsType(source, R.id.edit_srspdw, "field 'editSrspdw'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.img_sptp, "field 'imgSptp' and method 'onClick'");
    target.imgSptp = Utils.castView(view, R.id.img_sptp, "field 'imgSptp'", ImageView.class);
    imgSptpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image is assigned without a listener, while the row around it at ll_kc_wxkc receives the
    // click; the same pairing repeats for the other rows below.
    target.imgKcWxkc = Utils.findRequiredViewAsType(source, R.id.img_kc_wxkc, "field 'imgKcWxkc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_wxkc, "field 'llKcWxkc' and method 'onClick'");
    target.llKcWxkc = Utils.castView(view, R.id.ll_kc_wxkc, "field 'llKcWxkc'", LinearLayout.class);
    llKcWxkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgKcSzkc = Utils.findRequiredViewAsType(source, R.id.img_kc_szkc, "field 'imgKcSzkc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_szkc, "field 'llKcSzkc' and method 'onClick'");
    target.llKcSzkc = Utils.castView(view, R.id.ll_kc_szkc, "field 'llKcSzkc'", LinearLayout.class);
    llKcSzkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These stock views are assigned only, with no listener, so the activity can change them
    // without touching click handling.
    target.viewKuxz = Utils.findRequiredView(source, R.id.view_kuxz, "field 'viewKuxz'");
    target.editSzkc = Utils.findRequiredViewAsType(source, R.id.edit_szkc, "field 'editSzkc'", ClearEditText.class);
    target.llKcSzitme = Utils.findRequiredViewAsType(source, R.id.ll_kc_szitme, "field 'llKcSzitme'", LinearLayout.class);
    target.viewSzkc = Utils.findRequiredView(source, R.id.view_szkc, "field 'viewSzkc'");
    // This RelativeLayout is bound as a field only.
    target.relatLayoutSzkc = Utils.findRequiredViewAsType(source, R.id.relat_layout_szkc, "field 'relatLayoutSzkc'", RelativeLayout.class);
    target.imgGgDgg = Utils.findRequiredViewAsType(source, R.id.img_gg_dgg, "field 'imgGgDgg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gg_dgg, "field 'llGgDgg' and method 'onClick'");
    target.llGgDgg = Utils.castView(view, R.id.ll_gg_dgg, "field 'llGgDgg'", LinearLayout.class);
    llGgDggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgGgDuogg = Utils.findRequiredViewAsType(source, R.id.img_gg_duogg, "field 'imgGgDuogg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gg_duogg, "field 'llGgDuogg' and method 'onClick'");
    target.llGgDuogg = Utils.castView(view, R.id.ll_gg_duogg, "field 'llGgDuogg'", LinearLayout.class);
    llGgDuoggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGgSz = Utils.findRequiredViewAsType(source, R.id.tv_gg_sz, "field 'tvGgSz'", TextView.class);
    // imgKysjd sits between the ll_gg rows in this order but is never made clickable.
    target.imgKysjd = Utils.findRequiredViewAsType(source, R.id.img_kysjd, "field 'imgKysjd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gg_item, "field 'llGgItem' and method 'onClick'");
    target.llGgItem = Utils.castView(view, R.id.ll_gg_item, "field 'llGgItem'", LinearLayout.class);
    llGgItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSpsxWusx = Utils.findRequiredViewAsType(source, R.id.img_spsx_wusx, "field 'imgSpsxWusx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_spsx_wusx, "field 'llSpsxWusx' and method 'onClick'");
    target.llSpsxWusx = Utils.castView(view, R.id.ll_spsx_wusx, "field 'llSpsxWusx'", LinearLayout.class);
    llSpsxWusxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSpsxDuosx = Utils.findRequiredViewAsType(source, R.id.img_spsx_duosx, "field 'imgSpsxDuosx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_spsx_duosx, "field 'llSpsxDuosx' and method 'onClick'");
    target.llSpsxDuosx = Utils.castView(view, R.id.ll_spsx_duosx, "field 'llSpsxDuosx'", LinearLayout.class);
    llSpsxDuosxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_*_sz text views are bound without listeners; clicks go to their ll_*_item rows.
    target.tvSpsxSz = Utils.findRequiredViewAsType(source, R.id.tv_spsx_sz, "field 'tvSpsxSz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_spsx_sxitem, "field 'llSpsxSxitem' and method 'onClick'");
    target.llSpsxSxitem = Utils.castView(view, R.id.ll_spsx_sxitem, "field 'llSpsxSxitem'", LinearLayout.class);
    llSpsxSxitemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSplxDlsp = Utils.findRequiredViewAsType(source, R.id.img_splx_dlsp, "field 'imgSplxDlsp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_splx_dlsp, "field 'llSplxDlsp' and method 'onClick'");
    target.llSplxDlsp = Utils.castView(view, R.id.ll_splx_dlsp, "field 'llSplxDlsp'", LinearLayout.class);
    llSplxDlspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSplxTcsp = Utils.findRequiredViewAsType(source, R.id.img_splx_tcsp, "field 'imgSplxTcsp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_splx_tcsp, "field 'llSplxTcsp' and method 'onClick'");
    target.llSplxTcsp = Utils.castView(view, R.id.ll_splx_tcsp, "field 'llSplxTcsp'", LinearLayout.class);
    llSplxTcspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSplxSz = Utils.findRequiredViewAsType(source, R.id.tv_splx_sz, "field 'tvSplxSz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_splx_item, "field 'llSplxItem' and method 'onClick'");
    target.llSplxItem = Utils.castView(view, R.id.ll_splx_item, "field 'llSplxItem'", LinearLayout.class);
    llSplxItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSpJj is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_sp_jj, "field 'tvSpJj' and method 'onClick'");
    target.tvSpJj = Utils.castView(view, R.id.tv_sp_jj, "field 'tvSpJj'", TextView.class);
    tvSpJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button shares the single onClick entry point with every other clickable view here.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_sign is assigned as a field, but the click goes to ll_sign.
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    // ll_sign gets no field on the target; llSignView is its only reference, kept so that unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClick'");
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target's fields first and then detaches every listener, leaving neither the views
   * nor this binding holding the activity.
   */
  @Override
  public void unbind() {
    CateringAddnewSpActivity target = this.target;
    // A second call throws at this point, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the four toolbar fields
    // that got no listener.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvXzfl = null;
    target.imgXzlm = null;
    target.editSrspmc = null;
    target.tvXsjg = null;
    target.editXsje = null;
    target.tvXsjgY = null;
    target.viewXsje = null;
    target.editSrspdw = null;
    target.imgSptp = null;
    target.ivClose = null;
    target.imgKcWxkc = null;
    target.llKcWxkc = null;
    target.imgKcSzkc = null;
    target.llKcSzkc = null;
    target.viewKuxz = null;
    target.editSzkc = null;
    target.llKcSzitme = null;
    target.viewSzkc = null;
    target.relatLayoutSzkc = null;
    target.imgGgDgg = null;
    target.llGgDgg = null;
    target.imgGgDuogg = null;
    target.llGgDuogg = null;
    target.tvGgSz = null;
    target.imgKysjd = null;
    target.llGgItem = null;
    target.imgSpsxWusx = null;
    target.llSpsxWusx = null;
    target.imgSpsxDuosx = null;
    target.llSpsxDuosx = null;
    target.tvSpsxSz = null;
    target.llSpsxSxitem = null;
    target.imgSplxDlsp = null;
    target.llSplxDlsp = null;
    target.imgSplxTcsp = null;
    target.llSplxTcsp = null;
    target.tvSplxSz = null;
    target.llSplxItem = null;
    target.tvSpJj = null;
    target.btnSure = null;
    // iv_sign is cleared like the others, even though only ll_sign had a listener.
    target.iv_sign = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the target's onClick.
    tvXzflView.setOnClickListener(null);
    tvXzflView = null;
    imgXzlmView.setOnClickListener(null);
    imgXzlmView = null;
    imgSptpView.setOnClickListener(null);
    imgSptpView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llKcWxkcView.setOnClickListener(null);
    llKcWxkcView = null;
    llKcSzkcView.setOnClickListener(null);
    llKcSzkcView = null;
    llGgDggView.setOnClickListener(null);
    llGgDggView = null;
    llGgDuoggView.setOnClickListener(null);
    llGgDuoggView = null;
    llGgItemView.setOnClickListener(null);
    llGgItemView = null;
    llSpsxWusxView.setOnClickListener(null);
    llSpsxWusxView = null;
    llSpsxDuosxView.setOnClickListener(null);
    llSpsxDuosxView = null;
    llSpsxSxitemView.setOnClickListener(null);
    llSpsxSxitemView = null;
    llSplxDlspView.setOnClickListener(null);
    llSplxDlspView = null;
    llSplxTcspView.setOnClickListener(null);
    llSplxTcspView = null;
    llSplxItemView.setOnClickListener(null);
    llSplxItemView = null;
    tvSpJjView.setOnClickListener(null);
    tvSpJjView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    // ll_sign is the last of the 18 listener views, and llSignView is its only reference.
    llSignView.setOnClickListener(null);
    llSignView = null;
  }
}
