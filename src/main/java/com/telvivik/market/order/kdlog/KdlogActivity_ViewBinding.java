/*
 * Assigns KdlogActivity's annotated fields from views found under a root view and sends
 * copy-button taps to its onClick; unbind undoes both. Each lookup throws if its id is missing or
 * the view has a different type, so the layout must already be set when this runs. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.telvivik.market.order.kdlog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.market.R;

public class KdlogActivity_ViewBinding implements Unbinder {
    private KdlogActivity target;

    /**
     * Kept so that unbind can remove the click listener from the copy button.
     */
    private View view2252;

    public KdlogActivity_ViewBinding(KdlogActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public KdlogActivity_ViewBinding(final KdlogActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ll_layout_wlxx = Utils.findRequiredViewAsType(source, R.id.ll_layout_wlxx, "field 'll_layout_wlxx'", LinearLayout.class);
        target.tv_text_wlgs = Utils.findRequiredViewAsType(source, R.id.tv_text_wlgs, "field 'tv_text_wlgs'", TextView.class);
        target.tv_text_wldh = Utils.findRequiredViewAsType(source, R.id.tv_text_wldh, "field 'tv_text_wldh'", TextView.class);
        // Looked up without a type first, so the same view can be cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_an_copy, "field 'tv_an_copy' and method 'onClick'");
        target.tv_an_copy = Utils.castView(view, R.id.tv_an_copy, "field 'tv_an_copy'", TextView.class);
        view2252 = view;
        // The debouncing listener drops taps that come in quick succession, so a burst of taps
        // copies only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recycle_view_list = Utils.findRequiredViewAsType(source, R.id.recycle_view_list, "field 'recycle_view_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KdlogActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.ll_layout_wlxx = null;
        target.tv_text_wlgs = null;
        target.tv_text_wldh = null;
        target.tv_an_copy = null;
        target.recycle_view_list = null;

        view2252.setOnClickListener(null);
        view2252 = null;
    }
}
