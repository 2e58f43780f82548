/*
 * Connects SetYdszActivity's @BindView fields and @OnClick handler to views, then detaches them on
 * unbind. Views are looked up by id in the source view, which is the activity's decor view by
 * default, and cast to each field's type. Four of them get debouncing listeners that all call the
 * same onClick, which branches on the view id: back, booking-time row, time-span row and confirm.
 */
package com.telvivik.visit.visitoperat.setydsz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.visit.R;

/**
 * <pre>
 *     desc   : 预订设置
 * </pre>
 */
public class SetYdszActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A second unbind sees null and throws.
     */
    private SetYdszActivity target;

    /**
     * References to the four clickable views, kept only so unbind can clear their listeners.
     */
    private View toolbarBackView;
    private View llYdsjxzView;
    private View llZksmxzView;
    private View tvSureView;

    public SetYdszActivity_ViewBinding(SetYdszActivity target) {
        // Without an explicit source the window's decor view is searched, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SetYdszActivity_ViewBinding(final SetYdszActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent. The message names the field and the onClick
        // method.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvYdsjxz = Utils.findRequiredViewAsType(source, R.id.tv_ydsjxz, "field 'tvYdsjxz'", TextView.class);
        // A row id used both as a bound field and as a click target is found once and cast, so one
        // view serves both roles.
        view = Utils.findRequiredView(source, R.id.ll_ydsjxz, "field 'llYdsjxz' and method 'onClick'");
        target.llYdsjxz = Utils.castView(view, R.id.ll_ydsjxz, "field 'llYdsjxz'", LinearLayout.class);
        llYdsjxzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast checks against ClearEditText. A different view type under that id makes the
        // binding throw.
        target.editSrxzds = Utils.findRequiredViewAsType(source, R.id.edit_srxzds, "field 'editSrxzds'", ClearEditText.class);
        target.tvZksmxz = Utils.findRequiredViewAsType(source, R.id.tv_zksmxz, "field 'tvZksmxz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zksmxz, "field 'llZksmxz' and method 'onClick'");
        target.llZksmxz = Utils.castView(view, R.id.ll_zksmxz, "field 'llZksmxz'", LinearLayout.class);
        llZksmxzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        SetYdszActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.tvYdsjxz = null;
        target.llYdsjxz = null;
        target.editSrxzds = null;
        target.tvZksmxz = null;
        target.llZksmxz = null;
        target.tvSure = null;

        // Listeners are removed after the fields are nulled. The views may outlive the activity
        // and would otherwise keep it reachable through the anonymous listeners.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        llYdsjxzView.setOnClickListener(null);
        llYdsjxzView = null;
        llZksmxzView.setOnClickListener(null);
        llZksmxzView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
