/*
 * Binds HistoricalRefundOrderActivity's annotated view fields to views found in its window and
 * wires the back button to the activity's onClick. The constructor must run before the activity
 * uses those fields. unbind clears the fields and the click listener and may be called only once.
 */
package com.telvivik.visit.order.HistoricalRefund;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.visit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoricalRefundOrderActivity_ViewBinding implements Unbinder {
    private HistoricalRefundOrderActivity target;

    private View toolbarBackView;

    /**
     * Uses the window's decor view as the root, so each id is looked up across the whole screen.
     */
    public HistoricalRefundOrderActivity_ViewBinding(HistoricalRefundOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoricalRefundOrderActivity_ViewBinding(final HistoricalRefundOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and the method when the id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // The debouncing listener filters rapid repeat clicks before it calls target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvRefund'", RecyclerView.class);
        target.srlFefresh = Utils.findRequiredViewAsType(source, R.id.srl_fefresh, "field 'srlFefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HistoricalRefundOrderActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.edtSearch = null;
        target.toolbar = null;
        target.rvRefund = null;
        target.srlFefresh = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
