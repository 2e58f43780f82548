/*
 * Connects SetYdtimeActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that wiring on unbind. The constructor looks up each view by id in the source view,
 * casts it to the field's type and stores it on the target. The five clickable views also get a
 * debouncing listener that forwards to target.onClick, and they are kept here so unbind can remove
 * those listeners. unbind may be called only once: it nulls the target fields and listeners, and a
 * second call throws.
 */
package com.telvivik.visit.visitoperat.setydsz.setydtime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.visit.R;

public class SetYdtimeActivity_ViewBinding implements Unbinder {
  private SetYdtimeActivity target;

  private View toolbarBackView;
  private View toolbarRightView;
  private View llDayqxView;
  private View tvTimeSzView;
  private View llTimeqxView;

  public SetYdtimeActivity_ViewBinding(SetYdtimeActivity target) {
    // Without an explicit root, the views are searched in the activity window's decor view, which
    // covers the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public SetYdtimeActivity_ViewBinding(final SetYdtimeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method bound to this id, for use when the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    // Kept so that unbind can clear this listener later.
    toolbarBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a burst of taps does not run
    // onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgDayqx = Utils.findRequiredViewAsType(source, R.id.img_dayqx, "field 'imgDayqx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dayqx, "field 'llDayqx' and method 'onClick'");
    target.llDayqx = Utils.castView(view, R.id.ll_dayqx, "field 'llDayqx'", LinearLayout.class);
    llDayqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycleViewDay = Utils.findRequiredViewAsType(source, R.id.recycle_view_day, "field 'recycleViewDay'", RecyclerView.class);
    target.tvTimeJg = Utils.findRequiredViewAsType(source, R.id.tv_time_jg, "field 'tvTimeJg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_sz, "field 'tvTimeSz' and method 'onClick'");
    target.tvTimeSz = Utils.castView(view, R.id.tv_time_sz, "field 'tvTimeSz'", TextView.class);
    tvTimeSzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgTimeqx = Utils.findRequiredViewAsType(source, R.id.img_timeqx, "field 'imgTimeqx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_timeqx, "field 'llTimeqx' and method 'onClick'");
    target.llTimeqx = Utils.castView(view, R.id.ll_timeqx, "field 'llTimeqx'", LinearLayout.class);
    llTimeqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycleViewTime = Utils.findRequiredViewAsType(source, R.id.recycle_view_time, "field 'recycleViewTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetYdtimeActivity target = this.target;
    // Clearing target first makes a second unbind fail here, instead of reaching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.imgDayqx = null;
    target.llDayqx = null;
    target.recycleViewDay = null;
    target.tvTimeJg = null;
    target.tvTimeSz = null;
    target.imgTimeqx = null;
    target.llTimeqx = null;
    target.recycleViewTime = null;

    // Removing the listeners drops their references to the activity, held through target.onClick.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    llDayqxView.setOnClickListener(null);
    llDayqxView = null;
    tvTimeSzView.setOnClickListener(null);
    tvTimeSzView = null;
    llTimeqxView.setOnClickListener(null);
    llTimeqxView = null;
  }
}
