/*
 * Assigns KuaidilistActivity's five annotated view fields from a root view and sets them to null
 * again in unbind. Each lookup throws if its id is missing or the view has a different type. With
 * no click listeners bound, unbind only has fields to clear, and a second unbind throws
 * IllegalStateException.
 */
package com.telvivik.market.order.kuaidilist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvivik.market.R;

public class KuaidilistActivity_ViewBinding implements Unbinder {
    private KuaidilistActivity target;

    public KuaidilistActivity_ViewBinding(KuaidilistActivity target) {
        // Searches the whole window's layout through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public KuaidilistActivity_ViewBinding(KuaidilistActivity target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycleViewKuaidi = Utils.findRequiredViewAsType(source, R.id.recycle_view_kuaidi, "field 'recycleViewKuaidi'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KuaidilistActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.recycleViewKuaidi = null;
    }
}
