/*
 * Connects OrderTimeLineDialog's rv, tvTitle and ivClose fields to views under a given root. The
 * close icon's clicks are routed through a debouncing listener to onClickClose(). unbind() may run
 * once: it nulls the three fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.telvivik.visit.order.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.visit.R;

public class OrderTimeLineDialog_ViewBinding implements Unbinder {
    private OrderTimeLineDialog target;

    private View viewClose;

    /**
     * If any of the three ids is absent under source, the lookup throws, so source must be the
     * inflated timeline layout.
     */
    public OrderTimeLineDialog_ViewBinding(final OrderTimeLineDialog target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickClose'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        OrderTimeLineDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
        target.tvTitle = null;
        target.ivClose = null;

        // The listener is removed via viewClose because target.ivClose was nulled just above.
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
