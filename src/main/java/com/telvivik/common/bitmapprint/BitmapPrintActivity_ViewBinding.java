/*
 * Binds the eight views that BitmapPrintActivity uses, looking each up by id into the activity's
 * package-visible fields, and clears them again on unbind. The one-argument constructor searches
 * the activity window's decor view, while the two-argument one searches any given root. Lookups
 * use R.id, whereas the activity's annotations name the same ids through R2.id. Each instance can
 * be unbound only once.
 */
package com.telvivik.common.bitmapprint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvivik.common.R;

public class BitmapPrintActivity_ViewBinding implements Unbinder {
    private BitmapPrintActivity target;

    public BitmapPrintActivity_ViewBinding(BitmapPrintActivity target) {
        // The decor view roots the whole window, so this must run after the activity's content
        // view is set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public BitmapPrintActivity_ViewBinding(BitmapPrintActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when the id is absent or the
        // view is not of the requested type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.recycle_order = Utils.findRequiredViewAsType(source, R.id.recycle_order, "field 'recycle_order'", RecyclerView.class);
        target.recycle_price = Utils.findRequiredViewAsType(source, R.id.recycle_price, "field 'recycle_price'", RecyclerView.class);
        target.recycle_total_price = Utils.findRequiredViewAsType(source, R.id.recycle_total_price, "field 'recycle_total_price'", RecyclerView.class);
        target.recycle_goods = Utils.findRequiredViewAsType(source, R.id.recycle_goods, "field 'recycle_goods'", RecyclerView.class);
        target.recycle_user = Utils.findRequiredViewAsType(source, R.id.recycle_user, "field 'recycle_user'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BitmapPrintActivity target = this.target;
        // Because the first call nulls target, a second unbind throws here rather than doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binder no longer holds the activity, even if it
        // outlives it.
        this.target = null;

        // After this, the activity keeps no view references, and any later use of these fields
        // throws NullPointerException.
        target.tv_title = null;
        target.tv_title_two = null;
        target.tv_remark = null;
        target.recycle_order = null;
        target.recycle_price = null;
        target.recycle_total_price = null;
        target.recycle_goods = null;
        target.recycle_user = null;
    }
}
