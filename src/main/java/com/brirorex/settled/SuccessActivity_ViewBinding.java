/*
 * Binds the toolbar field of SuccessActivity and wires tv_back and tv_first to its onClick through
 * debouncing listeners. The clicked views are kept only in this binding's fields, not in the
 * activity, so that unbind can remove their listeners. Unbind nulls the activity's toolbar field,
 * detaches both listeners, and throws if it is called a second time.
 */
package com.brirorex.settled;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuccessActivity_ViewBinding implements Unbinder {
    private SuccessActivity target;

    private View tvBackView;
    private View tvFirstView;

    public SuccessActivity_ViewBinding(SuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description names only the method, because these two views have no matching field in
        // the activity; the lookup still throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first, "method 'onClick'");
        tvFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuccessActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvFirstView.setOnClickListener(null);
        tvFirstView = null;
    }
}
