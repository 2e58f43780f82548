/*
 * Connects twenty-one view fields of TakeoutSearchJgActivity to views found by id under a source
 * view and sends taps from twelve of them to the activity's single onClick(View). Each of those
 * twelve views is also kept in a field here so its listener can be removed later; views bound only
 * to a field, such as the RecyclerView, the refresh layout and the EditText, get no listener.
 * unbind clears the activity's fields, then detaches and drops the twelve listeners, and can run
 * only once.
 */
package com.telvivik.common.managegoods.takeoutmanage.takesearchjg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TakeoutSearchJgActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it first and a second call then throws.
     */
    private TakeoutSearchJgActivity target;

    /**
     * These twelve fields hold exactly the views that got a click listener, one each, so unbind
     * can detach every listener it set.
     */
    private View toolbarBackView;
    private View tvEdtInfoView;
    private View llParentbottomView;
    private View tvPlsjView;
    private View tvPlxjView;
    private View tvSyView;
    private View tvXyView;
    private View tvPlscdetView;
    private View tvXzflxxView;
    private View llXgkcView;
    private View tvWcFhView;
    private View llQxView;

    public TakeoutSearchJgActivity_ViewBinding(TakeoutSearchJgActivity target) {
        // With only the activity given, the lookups search its whole window through the decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public TakeoutSearchJgActivity_ViewBinding(final TakeoutSearchJgActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for each clickable view before it is cast and stored.
        View view;
        // A required lookup fails at once when the id is missing; the message names both the field
        // and the onClick method tied to it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        // castView checks the found view against the declared type, here LinearLayout, before the
        // field is set.
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // Debouncing drops taps that come in rapid succession; every listener here calls the same
        // target.onClick, so the activity must branch on the tapped view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The search text view is clickable as well, and its taps reach the same onClick as the
        // toolbar button.
        view = Utils.findRequiredView(source, R.id.tv_edt_info, "field 'tvEdtInfo' and method 'onClick'");
        target.tvEdtInfo = Utils.castView(view, R.id.tv_edt_info, "field 'tvEdtInfo'", TextView.class);
        tvEdtInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views bound with findRequiredViewAsType only set a field and get no listener, so nothing
        // for them is kept for unbind.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", RecyclerView.class);
        target.srlFefresh = Utils.findRequiredViewAsType(source, R.id.srl_fefresh, "field 'srlFefresh'", SmartRefreshLayout.class);
        // The bottom container ll_parentbottom is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.ll_parentbottom, "field 'llParentbottom' and method 'onClick'");
        target.llParentbottom = Utils.castView(view, R.id.ll_parentbottom, "field 'llParentbottom'", LinearLayout.class);
        llParentbottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four text buttons tv_plsj, tv_plxj, tv_sy and tv_xy below follow the same find,
        // cast, store and listen steps, each sending its view to onClick.
        view = Utils.findRequiredView(source, R.id.tv_plsj, "field 'tvPlsj' and method 'onClick'");
        target.tvPlsj = Utils.castView(view, R.id.tv_plsj, "field 'tvPlsj'", TextView.class);
        tvPlsjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plxj, "field 'tvPlxj' and method 'onClick'");
        target.tvPlxj = Utils.castView(view, R.id.tv_plxj, "field 'tvPlxj'", TextView.class);
        tvPlxjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sy, "field 'tvSy' and method 'onClick'");
        target.tvSy = Utils.castView(view, R.id.tv_sy, "field 'tvSy'", TextView.class);
        tvSyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
        target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
        tvXyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_plscdet and tv_xzflxx repeat that pattern; a new clickable view added here also needs
        // its own field above and a matching cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.tv_plscdet, "field 'tvPlscdet' and method 'onClick'");
        target.tvPlscdet = Utils.castView(view, R.id.tv_plscdet, "field 'tvPlscdet'", TextView.class);
        tvPlscdetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xzflxx, "field 'tvXzflxx' and method 'onClick'");
        target.tvXzflxx = Utils.castView(view, R.id.tv_xzflxx, "field 'tvXzflxx'", TextView.class);
        tvXzflxxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ed_xgkc is bound to a field only; its container ll_xgkc below is the part that takes
        // taps.
        target.edXgkc = Utils.findRequiredViewAsType(source, R.id.ed_xgkc, "field 'edXgkc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_xgkc, "field 'llXgkc' and method 'onClick'");
        target.llXgkc = Utils.castView(view, R.id.ll_xgkc, "field 'llXgkc'", LinearLayout.class);
        llXgkcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_wc_fh and ll_qx are the last two click targets; the image img_qx between them gets
        // only a field.
        view = Utils.findRequiredView(source, R.id.tv_wc_fh, "field 'tvWcFh' and method 'onClick'");
        target.tvWcFh = Utils.castView(view, R.id.tv_wc_fh, "field 'tvWcFh'", TextView.class);
        tvWcFhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgQx = Utils.findRequiredViewAsType(source, R.id.img_qx, "field 'imgQx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_qx, "field 'llQx' and method 'onClick'");
        target.llQx = Utils.castView(view, R.id.ll_qx, "field 'llQx'", LinearLayout.class);
        llQxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last four views are plain fields with no listener and need no cleanup beyond nulling
        // them in unbind.
        target.llParentbottomCsz = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom_csz, "field 'llParentbottomCsz'", LinearLayout.class);
        target.relatLayoutNr = Utils.findRequiredViewAsType(source, R.id.relat_layout_nr, "field 'relatLayoutNr'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.imgQo = Utils.findRequiredViewAsType(source, R.id.img_qo, "field 'imgQo'", ImageView.class);
    }

    @Override
    public void unbind() {
        TakeoutSearchJgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before touching any field makes a repeated unbind fail at the check above
        // instead of clearing twice.
        this.target = null;

        // Every one of the twenty-one activity fields set in the constructor is nulled, so the
        // activity no longer holds these views.
        target.toolbarBack = null;
        target.tvEdtInfo = null;
        target.toolbar = null;
        target.recycleViewRight = null;
        target.srlFefresh = null;
        target.llParentbottom = null;
        target.tvPlsj = null;
        target.tvPlxj = null;
        target.tvSy = null;
        target.tvXy = null;
        target.tvPlscdet = null;
        target.tvXzflxx = null;
        target.edXgkc = null;
        target.llXgkc = null;
        target.tvWcFh = null;
        target.imgQx = null;
        target.llQx = null;
        target.llParentbottomCsz = null;
        target.relatLayoutNr = null;
        target.llMain = null;
        target.imgQo = null;

        // Each retained view loses its listener before its reference is dropped, covering all
        // twelve listeners set in the constructor.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        tvEdtInfoView.setOnClickListener(null);
        tvEdtInfoView = null;
        llParentbottomView.setOnClickListener(null);
        llParentbottomView = null;
        tvPlsjView.setOnClickListener(null);
        tvPlsjView = null;
        tvPlxjView.setOnClickListener(null);
        tvPlxjView = null;
        tvSyView.setOnClickListener(null);
        tvSyView = null;
        tvXyView.setOnClickListener(null);
        tvXyView = null;
        tvPlscdetView.setOnClickListener(null);
        tvPlscdetView = null;
        tvXzflxxView.setOnClickListener(null);
        tvXzflxxView = null;
        llXgkcView.setOnClickListener(null);
        llXgkcView = null;
        tvWcFhView.setOnClickListener(null);
        tvWcFhView = null;
        llQxView.setOnClickListener(null);
        llQxView = null;
    }
}
