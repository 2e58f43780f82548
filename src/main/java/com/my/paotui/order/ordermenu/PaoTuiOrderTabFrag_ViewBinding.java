/*
 * Connects the fragment's five view fields to the inflated layout by id and releases them on
 * unbind.
 */
package com.my.paotui.order.ordermenu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.tablayout.SlidingTabLayout2;
import com.my.paotui.R;

public class PaoTuiOrderTabFrag_ViewBinding implements Unbinder {
  private PaoTuiOrderTabFrag target;

  public PaoTuiOrderTabFrag_ViewBinding(PaoTuiOrderTabFrag target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.tabData = Utils.findRequiredViewAsType(source, R.id.tab_data, "field 'tabData'", SlidingTabLayout2.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.tvTextTips = Utils.findRequiredViewAsType(source, R.id.tv_text_tips, "field 'tvTextTips'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    target.llLayoutTips = Utils.findRequiredViewAsType(source, R.id.ll_layout_tips, "field 'llLayoutTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaoTuiOrderTabFrag target = this.target;
    // A second unbind throws, because the first call clears target; target is nulled before the
    // fields so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabData = null;
    target.viewpager = null;
    target.tvTextTips = null;
    target.tv_close = null;
    target.llLayoutTips = null;
  }
}
