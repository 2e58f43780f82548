/*
 * Connects an activity to the views in its layout and sends the clicks of many of those views to
 * that activity. The constructor looks up each required view by resource id, stores it in a field
 * of the activity, and for clickable ones keeps its own reference and attaches a debouncing
 * listener that calls the activity's single onClick. unbind reverses this: it nulls the activity's
 * view fields, removes every listener it attached and drops its own references. Call it once,
 * after the views are no longer used; a second call throws.
 */
package com.telvivik.common.managegoods.takeoutmanage.takeoutaddnewsp;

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

/**
 * Holds the bound activity in addition to the views that got a listener, because unbind needs them
 * after the activity's fields are cleared; llSign is kept only here, since the activity has no
 * field for it.
 */
public class TakeoutAddnewSpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private TakeoutAddnewSpActivity target;

  /**
   * Each of these View fields is the same object as the matching activity field (where one
   * exists), kept separately so unbind can still remove the listener after the activity field is
   * set to null.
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

  /**
   * The only clickable view with no matching activity field, so this reference is the only way
   * unbind can reach its listener.
   */
  private View llSignView;

  public TakeoutAddnewSpActivity_ViewBinding(TakeoutAddnewSpActivity target) {
    // Uses the window's decor view as the root for every lookup, so ids anywhere in the window,
    // toolbar included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order from top to bottom; if any id is missing or has the wrong type, Butter
   * Knife throws from here, fields already assigned stay set, and no binding object is returned,
   * so unbind never runs for it.
   */
  public TakeoutAddnewSpActivity_ViewBinding(TakeoutAddnewSpActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when the view is missing or of
    // the wrong type; it has no effect on the lookup.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Reused for every clickable view: findRequiredView finds it once, castView gives the typed
    // activity field, and the same object goes into this class's field and gets the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_xzfl, "field 'tvXzfl' and method 'onClick'");
    target.tvXzfl = Utils.castView(view, R.id.tv_xzfl, "field 'tvXzfl'", TextView.class);
    tvXzflView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not call onClick
    // twice. The anonymous class captures the constructor's target parameter, not this.target, so
    // it keeps the activity reachable until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All listeners in this constructor call the same onClick, so the activity can tell them
        // apart only by the View argument passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xzlm, "field 'imgXzlm' and method 'onClick'");
    target.imgXzlm = Utils.castView(view, R.id.img_xzlm, "field 'imgXzlm'", ImageView.class);
    imgXzlmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, and this class keeps no reference
    // to them; unbind only nulls the activity field.
    target.editSrspmc = Utils.findRequiredViewAsType(source, R.id.edit_srspmc, "field 'editSrspmc'", ClearEditText.class);
    target.tvXsjg = Utils.findRequiredViewAsType(source, R.id.tv_xsjg, "field 'tvXsjg'", TextView.class);
    target.editXsje = Utils.findRequiredViewAsType(source, R.id.edit_xsje, "field 'editXsje'", ClearEditText.class);
    target.tvXsjgY = Utils.findRequiredViewAsType(source, R.id.tv_xsjg_y, "field 'tvXsjgY'", TextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.viewXsje = Utils.findRequiredView(source, R.id.view_xsje, "field 'viewXsje'");
    target.editQssl = Utils.findRequiredViewAsType(source, R.id.edit_qssl, "field 'editQssl'", ClearEditText.class);
    target.editSrspdw = Utils.findRequiredViewAsType(source, R.id.edit_srspdw, "field 'editSrspdw'", ClearEditText.class);
    target.editSrbzf = Utils.findRequiredViewAsType(source, R.id.edit_srbzf, "field 'editSrbzf'", ClearEditText.class);
    target.tvMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'tvMoneyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sptp, "field 'imgSptp' and method 'onClick'");
    target.imgSptp = Utils.castView(view, R.id.img_sptp, "field 'imgSptp'", ImageView.class);
    imgSptpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The image and its clickable container are bound separately: the click is on the LinearLayout
    // at ll_kc_wxkc, while img_kc_wxkc is only stored.
    target.imgKcWxkc = Utils.findRequiredViewAsType(source, R.id.img_kc_wxkc, "field 'imgKcWxkc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_wxkc, "field 'llKcWxkc' and method 'onClick'");
    target.llKcWxkc = Utils.castView(view, R.id.ll_kc_wxkc, "field 'llKcWxkc'", LinearLayout.class);
    llKcWxkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgKcSzkc = Utils.findRequiredViewAsType(source, R.id.img_kc_szkc, "field 'imgKcSzkc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_szkc, "field 'llKcSzkc' and method 'onClick'");
    target.llKcSzkc = Utils.castView(view, R.id.ll_kc_szkc, "field 'llKcSzkc'", LinearLayout.class);
    llKcSzkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here through relatLayoutSzkc the views are stored only; none gets a listener.
    target.viewKuxz = Utils.findRequiredView(source, R.id.view_kuxz, "field 'viewKuxz'");
    target.editSzkc = Utils.findRequiredViewAsType(source, R.id.edit_szkc, "field 'editSzkc'", ClearEditText.class);
    target.llKcSzitme = Utils.findRequiredViewAsType(source, R.id.ll_kc_szitme, "field 'llKcSzitme'", LinearLayout.class);
    target.viewSzkc = Utils.findRequiredView(source, R.id.view_szkc, "field 'viewSzkc'");
    target.relatLayoutSzkc = Utils.findRequiredViewAsType(source, R.id.relat_layout_szkc, "field 'relatLayoutSzkc'", RelativeLayout.class);
    target.imgGgDgg = Utils.findRequiredViewAsType(source, R.id.img_gg_dgg, "field 'imgGgDgg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gg_dgg, "field 'llGgDgg' and method 'onClick'");
    target.llGgDgg = Utils.castView(view, R.id.ll_gg_dgg, "field 'llGgDgg'", LinearLayout.class);
    llGgDggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgGgDuogg = Utils.findRequiredViewAsType(source, R.id.img_gg_duogg, "field 'imgGgDuogg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gg_duogg, "field 'llGgDuogg' and method 'onClick'");
    target.llGgDuogg = Utils.castView(view, R.id.ll_gg_duogg, "field 'llGgDuogg'", LinearLayout.class);
    llGgDuoggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGgSz = Utils.findRequiredViewAsType(source, R.id.tv_gg_sz, "field 'tvGgSz'", TextView.class);
    target.imgKysjd = Utils.findRequiredViewAsType(source, R.id.img_kysjd, "field 'imgKysjd'", ImageView.class);
    // ll_gg_item gets a click listener, while the tvGgSz and imgKysjd views bound just before it
    // do not.
    view = Utils.findRequiredView(source, R.id.ll_gg_item, "field 'llGgItem' and method 'onClick'");
    target.llGgItem = Utils.castView(view, R.id.ll_gg_item, "field 'llGgItem'", LinearLayout.class);
    llGgItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgSpsxWusx = Utils.findRequiredViewAsType(source, R.id.img_spsx_wusx, "field 'imgSpsxWusx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_spsx_wusx, "field 'llSpsxWusx' and method 'onClick'");
    target.llSpsxWusx = Utils.castView(view, R.id.ll_spsx_wusx, "field 'llSpsxWusx'", LinearLayout.class);
    llSpsxWusxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgSpsxDuosx = Utils.findRequiredViewAsType(source, R.id.img_spsx_duosx, "field 'imgSpsxDuosx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_spsx_duosx, "field 'llSpsxDuosx' and method 'onClick'");
    target.llSpsxDuosx = Utils.castView(view, R.id.ll_spsx_duosx, "field 'llSpsxDuosx'", LinearLayout.class);
    llSpsxDuosxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSpsxSz = Utils.findRequiredViewAsType(source, R.id.tv_spsx_sz, "field 'tvSpsxSz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_spsx_sxitem, "field 'llSpsxSxitem' and method 'onClick'");
    target.llSpsxSxitem = Utils.castView(view, R.id.ll_spsx_sxitem, "field 'llSpsxSxitem'", LinearLayout.class);
    llSpsxSxitemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgSplxDlsp = Utils.findRequiredViewAsType(source, R.id.img_splx_dlsp, "field 'imgSplxDlsp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_splx_dlsp, "field 'llSplxDlsp' and method 'onClick'");
    target.llSplxDlsp = Utils.castView(view, R.id.ll_splx_dlsp, "field 'llSplxDlsp'", LinearLayout.class);
    llSplxDlspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgSplxTcsp = Utils.findRequiredViewAsType(source, R.id.img_splx_tcsp, "field 'imgSplxTcsp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_splx_tcsp, "field 'llSplxTcsp' and method 'onClick'");
    target.llSplxTcsp = Utils.castView(view, R.id.ll_splx_tcsp, "field 'llSplxTcsp'", LinearLayout.class);
    llSplxTcspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSplxSz = Utils.findRequiredViewAsType(source, R.id.tv_splx_sz, "field 'tvSplxSz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_splx_item, "field 'llSplxItem' and method 'onClick'");
    target.llSplxItem = Utils.castView(view, R.id.ll_splx_item, "field 'llSplxItem'", LinearLayout.class);
    llSplxItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSpJj is found and cast like the other clickable views, so the activity field must be
    // declared as a TextView or a subtype, or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_sp_jj, "field 'tvSpJj' and method 'onClick'");
    target.tvSpJj = Utils.castView(view, R.id.tv_sp_jj, "field 'tvSpJj'", TextView.class);
    tvSpJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button goes through the same onClick as the other clickable views.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewQgsl = Utils.findRequiredView(source, R.id.view_qgsl, "field 'viewQgsl'");
    // iv_sign is stored with no listener; clicks at that spot reach onClick only through the
    // ll_sign listener set up next.
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    // Only the method is bound here, so no cast and no activity field; the view is kept in
    // llSignView alone.
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClick'");
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so it can be cleared before the activity's fields are nulled.
    TakeoutAddnewSpActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding already counts as released.
    this.target = null;

    // Nulls every view field that the constructor set on the activity, in the same order, so the
    // activity stops holding the views.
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
    target.editQssl = null;
    target.editSrspdw = null;
    target.editSrbzf = null;
    target.tvMoneyName = null;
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
    target.viewQgsl = null;
    target.iv_sign = null;

    // Removing each listener is what frees the activity from the views: every listener holds a
    // reference to it, which clearing this.target does not remove.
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
    // llSign is handled like the others even though no activity field was set for it, so all 18
    // listeners attached in the constructor are removed.
    llSignView.setOnClickListener(null);
    llSignView = null;
  }
}
