/*
 * Connects the views of the screen's layout to fields of GHandOrderActivity and routes their
 * clicks to its single onClick method, in the style Butter Knife generates. The constructor looks
 * up each id under a root view and casts it to the declared widget type. It stores the result on
 * the activity, and for clickable views it attaches a debouncing listener and keeps the view in a
 * private field. unbind reverses this: it nulls the activity's fields, detaches every listener and
 * drops the stored views. The binding must be built after the layout is in place and unbound at
 * most once.
 */
package com.my.paotui.handorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.my.paotui.R;

public class GHandOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is what makes a second
     * unbind throw.
     */
    private GHandOrderActivity target;

    /**
     * Each view that got a listener is kept here so unbind can detach exactly that listener; views
     * bound only as fields are not stored, since they carry nothing to detach.
     */
    private View viewIvBack;
    private View viewTvAddress;
    private View viewTvSendPhone;
    private View viewTvToAddress;
    private View viewTvGetPhone;
    private View viewTvTime;
    private View viewLlTip;
    private View viewTvRemark;
    private View viewTvChooseGoods;
    private View viewTvCode;
    private View viewTvJifen;
    private View viewTvAgreement;
    private View viewIvDetail;
    private View viewTvSureOrder;
    private View viewTvUse;
    private View viewTvUseTwo;
    private View viewTvDetail;
    private View viewTvGetCode;

    /**
     * Searches from the window's decor view, so it must run after the activity has set its content
     * view; before that the ids below are absent and the first required lookup fails.
     */
    public GHandOrderActivity_ViewBinding(GHandOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root; every id looked up below must lie under source.
     */
    public GHandOrderActivity_ViewBinding(final GHandOrderActivity target, View source) {
        this.target = target;

        // One local is reused per lookup so the same found view can be cast into a field,
        // remembered for unbind and given a listener.
        View view;
        // findRequiredView throws with this description if the id is missing, so the error names
        // both the field and the handler that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'imageView' and method 'onClick'");
        // castView checks the widget type; a layout that declares another class for this id fails
        // here at bind time, not at first use.
        target.imageView = Utils.castView(view, R.id.iv_back, "field 'imageView'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops a rapid second tap before it reaches onClick; the clicked
        // view is passed on so the one shared handler can tell which control fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Field-only binding: the map view gets no listener, so no private reference is kept for
        // it.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        viewTvAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same four steps as the back button: find, cast into the field, remember for unbind,
        // attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_send_phone, "field 'tv_send_phone' and method 'onClick'");
        target.tv_send_phone = Utils.castView(view, R.id.tv_send_phone, "field 'tv_send_phone'", TextView.class);
        viewTvSendPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_address, "field 'tv_to_address' and method 'onClick'");
        target.tv_to_address = Utils.castView(view, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
        viewTvToAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_phone, "field 'tv_get_phone' and method 'onClick'");
        target.tv_get_phone = Utils.castView(view, R.id.tv_get_phone, "field 'tv_get_phone'", TextView.class);
        viewTvGetPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only text views; findRequiredViewAsType finds and casts in one call, since no
        // listener needs the raw view.
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
        // The tip row binds as a LinearLayout and the row itself carries the listener; tv_tip just
        // below is bound without one.
        view = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip' and method 'onClick'");
        target.ll_tip = Utils.castView(view, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
        viewLlTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tv_remark' and method 'onClick'");
        target.tv_remark = Utils.castView(view, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        viewTvRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_goods, "field 'tv_choose_goods' and method 'onClick'");
        target.tv_choose_goods = Utils.castView(view, R.id.tv_choose_goods, "field 'tv_choose_goods'", TextView.class);
        viewTvChooseGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to ll_code, only tvCode and tvJifen get listeners; the rest are bound as
        // fields only.
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_tip_cost = Utils.findRequiredViewAsType(source, R.id.tv_tip_cost, "field 'tv_tip_cost'", TextView.class);
        target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
        // The id starts with ll but the cast is to RelativeLayout, so the layout must declare a
        // RelativeLayout for this id or castView throws.
        target.mCLContentBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom_sheet, "field 'mCLContentBottomSheet'", RelativeLayout.class);
        // Bound as a plain View, so any widget type under this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", RelativeLayout.class);
        target.tvContentScore = Utils.findRequiredViewAsType(source, R.id.tv_content_score, "field 'tvContentScore'", TextView.class);
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        // tvCode is both a field and a click target, while its label tvCodeName above is
        // field-only.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        viewTvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen' and method 'onClick'");
        target.tvJifen = Utils.castView(view, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        viewTvJifen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
        target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
        // The remaining seven ids are click-only: the activity gets no field for them, and the
        // private reference exists solely so unbind can clear the listener.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        viewTvAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onClick'");
        viewIvDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_order, "method 'onClick'");
        viewTvSureOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use, "method 'onClick'");
        viewTvUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use_two, "method 'onClick'");
        viewTvUseTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
        viewTvDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // If any lookup above throws, the constructor stops there and the activity keeps whatever
        // fields were already assigned.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the bindings; it can run only once per instance.
     */
    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the activity's view fields can
        // still be nulled below.
        GHandOrderActivity target = this.target;
        // A repeated call finds null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the check above catches any later call.
        this.target = null;

        // Nulls all 27 fields the constructor assigned, so the activity stops holding the view
        // tree; code that reads them after unbind gets null.
        target.imageView = null;
        target.mMapView = null;
        target.tv_address = null;
        target.tv_send_phone = null;
        target.tv_to_address = null;
        target.tv_get_phone = null;
        target.tv_price = null;
        target.tv_distance = null;
        target.tv_time = null;
        target.tv_time_title = null;
        target.ll_tip = null;
        target.tv_tip = null;
        target.tv_remark = null;
        target.tv_choose_goods = null;
        target.tv_tips = null;
        target.tv_tip_cost = null;
        target.cb_agree = null;
        target.mCLContentBottomSheet = null;
        target.view = null;
        target.ll_score = null;
        target.tvContentScore = null;
        target.ivGo = null;
        target.tvCodeName = null;
        target.tvCode = null;
        target.tvJifen = null;
        target.llJifen = null;
        target.ll_code = null;

        // Each anonymous listener captures the activity, so setting it to null breaks the path
        // from a view back to the activity; the stored reference is then dropped too.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewTvSendPhone.setOnClickListener(null);
        viewTvSendPhone = null;
        viewTvToAddress.setOnClickListener(null);
        viewTvToAddress = null;
        viewTvGetPhone.setOnClickListener(null);
        viewTvGetPhone = null;
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewLlTip.setOnClickListener(null);
        viewLlTip = null;
        viewTvRemark.setOnClickListener(null);
        viewTvRemark = null;
        viewTvChooseGoods.setOnClickListener(null);
        viewTvChooseGoods = null;
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewTvJifen.setOnClickListener(null);
        viewTvJifen = null;
        viewTvAgreement.setOnClickListener(null);
        viewTvAgreement = null;
        viewIvDetail.setOnClickListener(null);
        viewIvDetail = null;
        viewTvSureOrder.setOnClickListener(null);
        viewTvSureOrder = null;
        viewTvUse.setOnClickListener(null);
        viewTvUse = null;
        viewTvUseTwo.setOnClickListener(null);
        viewTvUseTwo = null;
        viewTvDetail.setOnClickListener(null);
        viewTvDetail = null;
        // Last of the 18 listener views; afterwards the binding holds neither views nor the
        // activity.
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
    }
}
