/*
 * Connects TakeoutSearchActivity's five view fields to views found by id under a source view,
 * routes taps on toolbar_right to the activity's onClick, and undoes both in unbind, which may run
 * only once.
 */
package com.telvivik.common.managegoods.takeoutmanage.takesearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.common.R;

public class TakeoutSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private TakeoutSearchActivity target;

    private View toolbarRightView;

    public TakeoutSearchActivity_ViewBinding(TakeoutSearchActivity target) {
        // With only the activity given, the search covers its whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TakeoutSearchActivity_ViewBinding(final TakeoutSearchActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at once when an id is missing or the view has another type, with a
        // message naming the field.
        target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edt_info, "field 'edtInfo'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        // The button is kept here so unbind can remove its click listener later.
        toolbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TakeoutSearchActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call before any field is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtInfo = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.rv = null;
        target.llMain = null;

        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
    }
}
