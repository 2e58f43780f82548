/*
 * Connects a StoreGdszActivity to its layout. The constructor looks up every required view by
 * resource id and stores it in the activity's fields. It also wires nine clickable views to the
 * activity's single onClick through debounced listeners, and keeps its own reference to each of
 * those views so unbind can detach it later. Binding happens once at construction. unbind may then
 * be called once: it clears the activity's fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storegdsz;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.common.R;

/**
 * Unbinder for com.telvivik.common.managegoods.storemanage.storeaddnewsp.storegdsz.StoreGdszActivity.
 */
public class StoreGdszActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private StoreGdszActivity target;

  /**
   * This field and the eight View fields below hold the clickable views only so that unbind can
   * remove their listeners without looking them up again.
   */
  private View llNoSfxgView;

  private View llYesSfxgView;

  private View imgKcjsView;

  private View llKcXdView;

  private View llKcZfView;

  private View llKcFhView;

  private View llSfsjLjView;

  private View llSfsjFrView;

  private View btnSureView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw because the ids are absent.
   */
  public StoreGdszActivity_ViewBinding(StoreGdszActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws at once. The quoted
   * description names the field in that error message.
   */
  public StoreGdszActivity_ViewBinding(final StoreGdszActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editSrspbh = Utils.findRequiredViewAsType(source, R.id.edit_srspbh, "field 'editSrspbh'", ClearEditText.class);
    target.editSrsptxm = Utils.findRequiredViewAsType(source, R.id.edit_srsptxm, "field 'editSrsptxm'", ClearEditText.class);
    target.imgNoSfxg = Utils.findRequiredViewAsType(source, R.id.img_no_sfxg, "field 'imgNoSfxg'", ImageView.class);
    // The view is found and cast in two steps because the same reference is needed three times: as
    // the typed field, as the listener holder and as the saved View for unbind.
    view = Utils.findRequiredView(source, R.id.ll_no_sfxg, "field 'llNoSfxg' and method 'onClick'");
    target.llNoSfxg = Utils.castView(view, R.id.ll_no_sfxg, "field 'llNoSfxg'", LinearLayout.class);
    llNoSfxgView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same onClick, and the activity tells them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.imgYesSfxg = Utils.findRequiredViewAsType(source, R.id.img_yes_sfxg, "field 'imgYesSfxg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yes_sfxg, "field 'llYesSfxg' and method 'onClick'");
    target.llYesSfxg = Utils.castView(view, R.id.ll_yes_sfxg, "field 'llYesSfxg'", LinearLayout.class);
    llYesSfxgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSrxgsl = Utils.findRequiredViewAsType(source, R.id.edit_srxgsl, "field 'editSrxgsl'", ClearEditText.class);
    target.llGgItem = Utils.findRequiredViewAsType(source, R.id.ll_gg_item, "field 'llGgItem'", LinearLayout.class);
    // Unlike the other clickable rows, this one is an ImageView that is bound and made clickable
    // directly, not through a surrounding LinearLayout.
    view = Utils.findRequiredView(source, R.id.img_kcjs, "field 'imgKcjs' and method 'onClick'");
    target.imgKcjs = Utils.castView(view, R.id.img_kcjs, "field 'imgKcjs'", ImageView.class);
    imgKcjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgKcXd = Utils.findRequiredViewAsType(source, R.id.img_kc_xd, "field 'imgKcXd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_xd, "field 'llKcXd' and method 'onClick'");
    target.llKcXd = Utils.castView(view, R.id.ll_kc_xd, "field 'llKcXd'", LinearLayout.class);
    llKcXdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgKcZf = Utils.findRequiredViewAsType(source, R.id.img_kc_zf, "field 'imgKcZf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_zf, "field 'llKcZf' and method 'onClick'");
    target.llKcZf = Utils.castView(view, R.id.ll_kc_zf, "field 'llKcZf'", LinearLayout.class);
    llKcZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgKcFh = Utils.findRequiredViewAsType(source, R.id.img_kc_fh, "field 'imgKcFh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_fh, "field 'llKcFh' and method 'onClick'");
    target.llKcFh = Utils.castView(view, R.id.ll_kc_fh, "field 'llKcFh'", LinearLayout.class);
    llKcFhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSfsjLj = Utils.findRequiredViewAsType(source, R.id.img_sfsj_lj, "field 'imgSfsjLj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sfsj_lj, "field 'llSfsjLj' and method 'onClick'");
    target.llSfsjLj = Utils.castView(view, R.id.ll_sfsj_lj, "field 'llSfsjLj'", LinearLayout.class);
    llSfsjLjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSfsjFr = Utils.findRequiredViewAsType(source, R.id.img_sfsj_fr, "field 'imgSfsjFr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sfsj_fr, "field 'llSfsjFr' and method 'onClick'");
    target.llSfsjFr = Utils.castView(view, R.id.ll_sfsj_fr, "field 'llSfsjFr'", LinearLayout.class);
    llSfsjFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button goes through the same onClick path as the option rows.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and without a listener; like the other plain lookups, it only fills an activity
    // field.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreGdszActivity target = this.target;
    // The null check makes unbind one-shot: the target is cleared below, so a repeat call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.editSrspbh = null;
    target.editSrsptxm = null;
    target.imgNoSfxg = null;
    target.llNoSfxg = null;
    target.imgYesSfxg = null;
    target.llYesSfxg = null;
    target.editSrxgsl = null;
    target.llGgItem = null;
    target.imgKcjs = null;
    target.imgKcXd = null;
    target.llKcXd = null;
    target.imgKcZf = null;
    target.llKcZf = null;
    target.imgKcFh = null;
    target.llKcFh = null;
    target.imgSfsjLj = null;
    target.llSfsjLj = null;
    target.imgSfsjFr = null;
    target.llSfsjFr = null;
    target.btnSure = null;
    target.llMain = null;

    // Removing each listener is needed because the anonymous listeners capture target, so a view
    // that outlives the binding would otherwise still reach the activity.
    llNoSfxgView.setOnClickListener(null);
    llNoSfxgView = null;
    llYesSfxgView.setOnClickListener(null);
    llYesSfxgView = null;
    imgKcjsView.setOnClickListener(null);
    imgKcjsView = null;
    llKcXdView.setOnClickListener(null);
    llKcXdView = null;
    llKcZfView.setOnClickListener(null);
    llKcZfView = null;
    llKcFhView.setOnClickListener(null);
    llKcFhView = null;
    llSfsjLjView.setOnClickListener(null);
    llSfsjLjView = null;
    llSfsjFrView.setOnClickListener(null);
    llSfsjFrView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
