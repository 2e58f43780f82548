/*
 * Wires the pub-group screen's views into the fields of a PubGroupActivity and sends their clicks
 * to its onClick. The constructor looks each view up by id under a root view, casts it to the
 * field's type and stores it on the target. Fourteen clickable views share one handler, so the
 * activity's onClick must tell them apart by view id. unbind later nulls every field it set and
 * removes each listener, which lets the activity and its views be released. A binding can be
 * unbound once only.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.goodshop.R;

public class PubGroupActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it; a second unbind finds it null and throws.
   */
  private PubGroupActivity target;

  /**
   * Each ...ClickView field keeps the view that got a listener, so unbind can detach that listener
   * without a second id lookup.
   */
  private View toolbarBackClickView;

  private View tvXzlmClickView;

  private View imgXzlmClickView;

  private View tvXzsjClickView;

  private View imgXzsjClickView;

  private View tvXzmdClickView;

  private View imgXzmdClickView;

  private View imgTcnrClickView;

  private View imgTwxqClickView;

  private View imgGdszClickView;

  private View tvBbbbcccClickView;

  private View tvTcnrClickView;

  private View tvTwxqClickView;

  private View tvGdszClickView;

  public PubGroupActivity_ViewBinding(PubGroupActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of the lookups does not matter, but each one is required: the first id missing from
   * the layout throws, and the target is left partly bound.
   */
  public PubGroupActivity_ViewBinding(final PubGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the id is missing; it also names
    // the onClick method because this view is clickable.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    // castView checks the type, so a layout change that makes this view something other than a
    // LinearLayout fails here rather than later at a field access.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackClickView = view;
    // The debouncing listener drops a click that follows another before the main thread has moved
    // on, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only take a field, with no click, are found and cast in one call; no reference is
    // kept here for them because unbind has no listener to remove.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_xzlm, "field 'tvXzlm' and method 'onClick'");
    target.tvXzlm = Utils.castView(view, R.id.tv_xzlm, "field 'tvXzlm'", TextView.class);
    tvXzlmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xzlm, "field 'imgXzlm' and method 'onClick'");
    target.imgXzlm = Utils.castView(view, R.id.img_xzlm, "field 'imgXzlm'", ImageView.class);
    imgXzlmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three fields are typed as the library's ClearEditText, so the layout must use that
    // class for each of these ids.
    target.editSrtgmc = Utils.findRequiredViewAsType(source, R.id.edit_srtgmc, "field 'editSrtgmc'", ClearEditText.class);
    target.editSrtgmsxx = Utils.findRequiredViewAsType(source, R.id.edit_srtgmsxx, "field 'editSrtgmsxx'", ClearEditText.class);
    target.editSrtgje = Utils.findRequiredViewAsType(source, R.id.edit_srtgje, "field 'editSrtgje'", ClearEditText.class);
    target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycle_view_img, "field 'recycleViewImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xzsj, "field 'tvXzsj' and method 'onClick'");
    target.tvXzsj = Utils.castView(view, R.id.tv_xzsj, "field 'tvXzsj'", TextView.class);
    tvXzsjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xzsj, "field 'imgXzsj' and method 'onClick'");
    target.imgXzsj = Utils.castView(view, R.id.img_xzsj, "field 'imgXzsj'", ImageView.class);
    imgXzsjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzmd, "field 'tvXzmd' and method 'onClick'");
    target.tvXzmd = Utils.castView(view, R.id.tv_xzmd, "field 'tvXzmd'", TextView.class);
    tvXzmdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xzmd, "field 'imgXzmd' and method 'onClick'");
    target.imgXzmd = Utils.castView(view, R.id.img_xzmd, "field 'imgXzmd'", ImageView.class);
    imgXzmdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tcnr, "field 'imgTcnr' and method 'onClick'");
    target.imgTcnr = Utils.castView(view, R.id.img_tcnr, "field 'imgTcnr'", ImageView.class);
    imgTcnrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_twxq, "field 'imgTwxq' and method 'onClick'");
    target.imgTwxq = Utils.castView(view, R.id.img_twxq, "field 'imgTwxq'", ImageView.class);
    imgTwxqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gdsz, "field 'imgGdsz' and method 'onClick'");
    target.imgGdsz = Utils.castView(view, R.id.img_gdsz, "field 'imgGdsz'", ImageView.class);
    imgGdszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like every clickable view here, this one calls the same target.onClick, so a new click
    // branch belongs in the activity, keyed on R.id.tv_bbbbccc.
    view = Utils.findRequiredView(source, R.id.tv_bbbbccc, "field 'tvBbbbccc' and method 'onClick'");
    target.tvBbbbccc = Utils.castView(view, R.id.tv_bbbbccc, "field 'tvBbbbccc'", TextView.class);
    tvBbbbcccClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tcnr, "field 'tvTcnr' and method 'onClick'");
    target.tvTcnr = Utils.castView(view, R.id.tv_tcnr, "field 'tvTcnr'", TextView.class);
    tvTcnrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twxq, "field 'tvTwxq' and method 'onClick'");
    target.tvTwxq = Utils.castView(view, R.id.tv_twxq, "field 'tvTwxq'", TextView.class);
    tvTwxqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gdsz, "field 'tvGdsz' and method 'onClick'");
    target.tvGdsz = Utils.castView(view, R.id.tv_gdsz, "field 'tvGdsz'", TextView.class);
    tvGdszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This field name uses underscores, unlike the others, and must match the activity's declared
    // field exactly.
    target.tv_money_name = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'tv_money_name'", TextView.class);
    target.llSuosulm = Utils.findRequiredViewAsType(source, R.id.ll_suosulm, "field 'llSuosulm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PubGroupActivity target = this.target;
    // The target is read into a local and the field cleared first, so any later call, even one
    // from inside the clearing steps, sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-three bound fields stops the activity from holding views after teardown;
    // code in the activity that runs after unbind must handle null views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvXzlm = null;
    target.imgXzlm = null;
    target.editSrtgmc = null;
    target.editSrtgmsxx = null;
    target.editSrtgje = null;
    target.recycleViewImg = null;
    target.tvXzsj = null;
    target.imgXzsj = null;
    target.tvXzmd = null;
    target.imgXzmd = null;
    target.imgTcnr = null;
    target.imgTwxq = null;
    target.imgGdsz = null;
    target.tvBbbbccc = null;
    target.tvTcnr = null;
    target.tvTwxq = null;
    target.tvGdsz = null;
    target.tv_money_name = null;
    target.llSuosulm = null;

    // Each listener is an anonymous class that captures the target, so removing it breaks the link
    // from the view back to the activity.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    tvXzlmClickView.setOnClickListener(null);
    tvXzlmClickView = null;
    imgXzlmClickView.setOnClickListener(null);
    imgXzlmClickView = null;
    tvXzsjClickView.setOnClickListener(null);
    tvXzsjClickView = null;
    imgXzsjClickView.setOnClickListener(null);
    imgXzsjClickView = null;
    tvXzmdClickView.setOnClickListener(null);
    tvXzmdClickView = null;
    imgXzmdClickView.setOnClickListener(null);
    imgXzmdClickView = null;
    imgTcnrClickView.setOnClickListener(null);
    imgTcnrClickView = null;
    imgTwxqClickView.setOnClickListener(null);
    imgTwxqClickView = null;
    imgGdszClickView.setOnClickListener(null);
    imgGdszClickView = null;
    tvBbbbcccClickView.setOnClickListener(null);
    tvBbbbcccClickView = null;
    tvTcnrClickView.setOnClickListener(null);
    tvTcnrClickView = null;
    tvTwxqClickView.setOnClickListener(null);
    tvTwxqClickView = null;
    tvGdszClickView.setOnClickListener(null);
    tvGdszClickView = null;
  }
}
