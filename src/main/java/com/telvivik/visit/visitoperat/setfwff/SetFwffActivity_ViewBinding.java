/*
 * Wires SetFwffActivity's @BindView fields and @OnClick handler to views in a layout, and undoes
 * this on unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id in the given source view and casts it to the field's type. It
 * also gives the back and confirm views debouncing listeners that forward to onClick. unbind nulls
 * every field and listener so the activity can be released.
 */
package com.telvivik.visit.visitoperat.setfwff;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.visit.R;

/**
 * <pre>
 *     desc   : 设置服务范围
 * </pre>
 */
public class SetFwffActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null here marks the bindings as already cleared.
     */
    private SetFwffActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View toolbarBackView;
    private View tvSureView;

    public SetFwffActivity_ViewBinding(SetFwffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetFwffActivity_ViewBinding(final SetFwffActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The text names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick
        // succession, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_allsss, "field 'rbAll'", RadioButton.class);
        target.rbCustomize = Utils.findRequiredViewAsType(source, R.id.rb_customizesss, "field 'rbCustomize'", RadioButton.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_typesss, "field 'rgType'", RadioGroup.class);
        target.llayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'llayoutContent'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.llSzfwff = Utils.findRequiredViewAsType(source, R.id.ll_szfwff, "field 'llSzfwff'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetFwffActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.rbAll = null;
        target.rbCustomize = null;
        target.rgType = null;
        target.llayoutContent = null;
        target.recycleView = null;
        target.llSzfwff = null;
        target.tvSure = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // listener classes.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
