/*
 * Connects the views of the screen's layout to fields of HandOrderActivity and sends their clicks
 * to its one onClick method, following the Butter Knife binding pattern. The constructor finds
 * each id under a root view and casts it to the expected widget type. It assigns the result to the
 * activity, and for clickable views it adds a debouncing listener and remembers the view
 * privately. unbind undoes all of it by nulling the activity's fields, removing every listener and
 * forgetting the stored views. Build the binding only once the layout exists, and unbind it no
 * more than once.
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

public class HandOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind nulls it, and a null here is how a repeated unbind is detected
     * and rejected.
     */
    private HandOrderActivity target;

    /**
     * Views that received a listener are held here so unbind can remove exactly those listeners;
     * field-only views need no such reference because nothing is attached to them.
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
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the ids are not found and the first required lookup throws.
     */
    public HandOrderActivity_ViewBinding(HandOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against a given root view; all ids below must be reachable under source.
     */
    public HandOrderActivity_ViewBinding(final HandOrderActivity target, View source) {
        this.target = target;

        // A single local carries each found view through casting, storing for unbind and attaching
        // the listener.
        View view;
        // findRequiredView throws with this description when the id is absent, naming the field
        // and the handler that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'imageView' and method 'onClick'");
        // castView verifies the widget class, so a mismatched layout fails during binding instead
        // of later when the field is used.
        target.imageView = Utils.castView(view, R.id.iv_back, "field 'imageView'", ImageView.class);
        viewIvBack = view;
        // Debouncing drops a quick repeat tap before onClick runs; the view is forwarded so the
        // shared handler can see which control was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The map view is a field-only binding with no listener, so nothing is kept for unbind
        // beyond nulling the field.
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
        // Repeats the back-button steps: look up, cast into the field, keep for unbind, add the
        // forwarding listener.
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
        // Price and distance are display-only; findRequiredViewAsType does lookup and cast
        // together because no listener needs the raw view.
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
        // The listener goes on the whole tip row, bound as a LinearLayout; tv_tip below gets a
        // field but no listener.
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
        // Between here and ll_code only tvCode and tvJifen are click targets; every other view is
        // field-only.
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_tip_cost = Utils.findRequiredViewAsType(source, R.id.tv_tip_cost, "field 'tv_tip_cost'", TextView.class);
        target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
        // Although the id begins with ll, the cast is to RelativeLayout, so the layout must use
        // that class for this id or binding throws.
        target.mCLContentBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom_sheet, "field 'mCLContentBottomSheet'", RelativeLayout.class);
        // Bound as a plain View with no type check, so any widget under this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", RelativeLayout.class);
        target.tvContentScore = Utils.findRequiredViewAsType(source, R.id.tv_content_score, "field 'tvContentScore'", TextView.class);
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        // tvCode gets both a field and a listener, whereas its label tvCodeName above is bound as
        // a field only.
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
        // The last seven ids are bound for clicks only: no activity field is set, and the private
        // reference is kept just for unbind to clear the listener.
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
        // A throw from any earlier lookup ends the constructor there, leaving the activity with
        // the fields assigned up to that point.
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
     * Releases the bindings; this instance allows only one call.
     */
    @Override
    public void unbind() {
        // Holds target in a local so the field can be cleared while the activity's view fields are
        // still reachable for nulling.
        HandOrderActivity target = this.target;
        // A second call sees null and throws instead of quietly returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind is caught by the check above.
        this.target = null;

        // Nulls the 27 fields the constructor set, releasing the view tree from the activity;
        // anything reading them after unbind gets null.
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

        // Every anonymous listener captures the activity, so removing it cuts the link from the
        // view back to the activity before the stored reference is dropped.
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
        // Final listener view of 18; after this the binding references no views and no activity.
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
    }
}
