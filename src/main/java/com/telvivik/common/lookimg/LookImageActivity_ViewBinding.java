/*
 * Connects LookImageActivity's view fields and click handler to its layout. The constructor finds
 * each view by id, throwing if one is missing or of the wrong class, and stores it in the
 * activity's field. Taps on the back and download images go through a debouncing listener to the
 * activity's onClick. unbind undoes all of this by clearing the fields and listeners.
 */
package com.telvivik.common.lookimg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.PhotoViewPager;
import com.telvivik.common.R;

public class LookImageActivity_ViewBinding implements Unbinder {
  private LookImageActivity target;

  /**
   * These clickable views are kept so unbind can detach their listeners.
   */
  private View baseImgLeftView;
  private View baseImgXzView;

  public LookImageActivity_ViewBinding(LookImageActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LookImageActivity_ViewBinding(final LookImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_img_left, "field 'baseImgLeft' and method 'onClick'");
    target.baseImgLeft = Utils.castView(view, R.id.base_img_left, "field 'baseImgLeft'", ImageView.class);
    baseImgLeftView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on the download image
    // starts one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTvImageCount = Utils.findRequiredViewAsType(source, R.id.base_tv_image_count, "field 'baseTvImageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_img_xz, "field 'baseImgXz' and method 'onClick'");
    target.baseImgXz = Utils.castView(view, R.id.base_img_xz, "field 'baseImgXz'", ImageView.class);
    baseImgXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseViewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.base_view_pager_photo, "field 'baseViewPagerPhoto'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    LookImageActivity target = this.target;
    // A second unbind call throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImgLeft = null;
    target.baseTvImageCount = null;
    target.baseImgXz = null;
    target.baseViewPagerPhoto = null;

    // Each listener captures target, so it is removed before the view reference is dropped. A
    // listener left attached would keep the activity reachable from the view.
    baseImgLeftView.setOnClickListener(null);
    baseImgLeftView = null;
    baseImgXzView.setOnClickListener(null);
    baseImgXzView = null;
  }
}
