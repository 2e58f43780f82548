/*
 * Binds views from an inflated layout to fields of a StoreMainFrag and routes their clicks to its
 * onClick method. The constructor looks up each view by id under the given root, stores it in the
 * matching target field, and attaches a click listener to fifteen of them. It keeps its own
 * reference to each clickable view so that unbind can later detach the listeners. The constructor
 * must run first; unbind then clears the target fields and listeners, and may be called only once.
 */
package com.telvivik.common.managegoods.storemanage.storemain;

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

/**
 * A null target marks this binding as already cleared, which makes unbind one-shot.
 */
public class StoreMainFrag_ViewBinding implements Unbinder {
    private StoreMainFrag target;

    /**
     * Holds each view that was given a listener, separately from the target's fields. unbind nulls
     * the target fields before it detaches listeners, and toolbar_right has no target field at
     * all, so these references are the only way to reach those views afterwards.
     */
    private View view1103;
    private View view1106;
    private View view1105;
    private View viewf54;
    private View viewf8a;
    private View viewfe1;
    private View view12b7;
    private View view12b8;
    private View view1325;
    private View view1364;
    private View view12b6;
    private View view1368;
    private View view1356;
    private View viewfef;
    private View view11c8;

    /**
     * Every lookup is "required": if an id is absent under source, ButterKnife's Utils throws, and
     * binding stops at that view. Fields assigned before the failing lookup stay set on the
     * target.
     */
    public StoreMainFrag_ViewBinding(final StoreMainFrag target, View source) {
        this.target = target;

        // Reused for each clickable view, so the same local passes through lookup, cast, retention
        // and listener setup before moving on to the next view.
        View view;
        target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tvTabOne'", TextView.class);
        target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
        // The description names both the field and the method, so a failed lookup reports every
        // binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.relat_layout_one, "field 'relatLayoutOne' and method 'onClick'");
        // castView checks the found view against RelativeLayout and fails with the field
        // description if the type differs. This is why lookup and cast are two separate steps
        // here.
        target.relatLayoutOne = Utils.castView(view, R.id.relat_layout_one, "field 'relatLayoutOne'", RelativeLayout.class);
        // Kept only so unbind can call setOnClickListener(null) on this exact view.
        view1103 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still being handled. A fast double tap therefore reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same method and passes itself as v. The target
                // can only tell the sources apart by inspecting v.
                target.onClick(v);
            }
        });
        // Same pattern as the first tab: the text and marker views are only stored, and the
        // enclosing layout also gets a listener.
        target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tvTabTwo'", TextView.class);
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        view = Utils.findRequiredView(source, R.id.relat_layout_two, "field 'relatLayoutTwo' and method 'onClick'");
        target.relatLayoutTwo = Utils.castView(view, R.id.relat_layout_two, "field 'relatLayoutTwo'", RelativeLayout.class);
        view1106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The third tab follows the same steps; its retained view goes into view1105.
        target.tvTabThree = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tvTabThree'", TextView.class);
        target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
        view = Utils.findRequiredView(source, R.id.relat_layout_three, "field 'relatLayoutThree' and method 'onClick'");
        target.relatLayoutThree = Utils.castView(view, R.id.relat_layout_three, "field 'relatLayoutThree'", RelativeLayout.class);
        view1105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The views from here down to llEmpty have no listener, so no separate reference is kept
        // for them.
        target.recycleViewLeft = Utils.findRequiredViewAsType(source, R.id.recycle_view_left, "field 'recycleViewLeft'", RecyclerView.class);
        target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The lookup, cast, retention and listener steps repeat for each of the following
        // clickable views.
        view = Utils.findRequiredView(source, R.id.ll_add_sp, "field 'llAddSp' and method 'onClick'");
        target.llAddSp = Utils.castView(view, R.id.ll_add_sp, "field 'llAddSp'", LinearLayout.class);
        viewf54 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gl_fl, "field 'llGlFl' and method 'onClick'");
        target.llGlFl = Utils.castView(view, R.id.ll_gl_fl, "field 'llGlFl'", LinearLayout.class);
        viewf8a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pl_cz, "field 'llPlCz' and method 'onClick'");
        target.llPlCz = Utils.castView(view, R.id.ll_pl_cz, "field 'llPlCz'", LinearLayout.class);
        viewfe1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // srlFefresh is typed as SmartRefreshLayout from the SmartRefresh library. If the layout
        // holds a different class under this id, the lookup fails.
        target.llParentbottom = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom, "field 'llParentbottom'", LinearLayout.class);
        target.srlFefresh = Utils.findRequiredViewAsType(source, R.id.srl_fefresh, "field 'srlFefresh'", SmartRefreshLayout.class);
        // The clickable TextViews from here on follow the same lookup, cast, retention and
        // listener steps as the layouts above.
        view = Utils.findRequiredView(source, R.id.tv_plsj, "field 'tvPlsj' and method 'onClick'");
        target.tvPlsj = Utils.castView(view, R.id.tv_plsj, "field 'tvPlsj'", TextView.class);
        view12b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plxj, "field 'tvPlxj' and method 'onClick'");
        target.tvPlxj = Utils.castView(view, R.id.tv_plxj, "field 'tvPlxj'", TextView.class);
        view12b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sy, "field 'tvSy' and method 'onClick'");
        target.tvSy = Utils.castView(view, R.id.tv_sy, "field 'tvSy'", TextView.class);
        view1325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
        target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
        view1364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plscdet, "field 'tvPlscdet' and method 'onClick'");
        target.tvPlscdet = Utils.castView(view, R.id.tv_plscdet, "field 'tvPlscdet'", TextView.class);
        view12b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xzflxx, "field 'tvXzflxx' and method 'onClick'");
        target.tvXzflxx = Utils.castView(view, R.id.tv_xzflxx, "field 'tvXzflxx'", TextView.class);
        view1368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // edXgkc is only stored. No listener is attached, so its text must be read by the target
        // itself.
        target.edXgkc = Utils.findRequiredViewAsType(source, R.id.ed_xgkc, "field 'edXgkc'", EditText.class);
        target.llXgkc = Utils.findRequiredViewAsType(source, R.id.ll_xgkc, "field 'llXgkc'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_wc_fh, "field 'tvWcFh' and method 'onClick'");
        target.tvWcFh = Utils.castView(view, R.id.tv_wc_fh, "field 'tvWcFh'", TextView.class);
        view1356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // imgQx is stored without a listener. Clicks in that area are handled by the enclosing
        // llQx below.
        target.imgQx = Utils.findRequiredViewAsType(source, R.id.img_qx, "field 'imgQx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_qx, "field 'llQx' and method 'onClick'");
        target.llQx = Utils.castView(view, R.id.ll_qx, "field 'llQx'", LinearLayout.class);
        viewfef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last two plain lookups; neither gets a listener.
        target.llParentbottomCsz = Utils.findRequiredViewAsType(source, R.id.ll_parentbottom_csz, "field 'llParentbottomCsz'", LinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        // toolbar_right has no target field, only a click binding. The view is found but never
        // cast, so any View type is accepted.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
        // view11c8 is the only remaining reference to this view, so unbind depends on it to remove
        // the listener.
        view11c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases every reference set up by the constructor. It must not be called before the
     * constructor has completed.
     */
    @Override
    public void unbind() {
        StoreMainFrag target = this.target;
        // A second call throws rather than silently doing nothing, because target was cleared the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field releases, so a repeat call fails at the check above. The local
        // copy is still used for the assignments below.
        this.target = null;

        // The assignments from here down to llMain null the same thirty-three fields the
        // constructor set. After this the target no longer holds any view from source.
        target.tvTabOne = null;
        target.viewOne = null;
        target.relatLayoutOne = null;
        target.tvTabTwo = null;
        target.viewTwo = null;
        target.relatLayoutTwo = null;
        target.tvTabThree = null;
        target.viewThree = null;
        target.relatLayoutThree = null;
        target.recycleViewLeft = null;
        target.recycleViewRight = null;
        target.llContent = null;
        target.imgEmpty = null;
        target.tvEmptyText = null;
        target.llEmpty = null;
        target.llAddSp = null;
        target.llGlFl = null;
        target.llPlCz = null;
        target.llParentbottom = null;
        target.srlFefresh = null;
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
        target.llMain = null;

        // Each anonymous listener captures target. Removing it means the views no longer keep the
        // target reachable, and it also stops later clicks from reaching onClick.
        view1103.setOnClickListener(null);
        view1103 = null;
        view1106.setOnClickListener(null);
        view1106 = null;
        view1105.setOnClickListener(null);
        view1105 = null;
        viewf54.setOnClickListener(null);
        viewf54 = null;
        viewf8a.setOnClickListener(null);
        viewf8a = null;
        viewfe1.setOnClickListener(null);
        viewfe1 = null;
        view12b7.setOnClickListener(null);
        view12b7 = null;
        view12b8.setOnClickListener(null);
        view12b8 = null;
        view1325.setOnClickListener(null);
        view1325 = null;
        view1364.setOnClickListener(null);
        view1364 = null;
        view12b6.setOnClickListener(null);
        view12b6 = null;
        view1368.setOnClickListener(null);
        view1368 = null;
        view1356.setOnClickListener(null);
        view1356 = null;
        viewfef.setOnClickListener(null);
        viewfef = null;
        // The toolbar listener is detached last. Every retained reference is null after this line.
        view11c8.setOnClickListener(null);
        view11c8 = null;
    }
}
