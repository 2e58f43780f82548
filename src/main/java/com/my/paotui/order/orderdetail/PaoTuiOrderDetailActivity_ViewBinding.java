/*
 * Connects the widgets of PaoTuiOrderDetailActivity's layout to the activity's fields, and routes
 * clicks on selected widgets to target.onViewClick, using ButterKnife's Unbinder pattern. The
 * constructor looks up each view by resource id under a root view and checks its type before
 * storing it on the activity. For each clickable view it also installs a debouncing listener and
 * keeps the view in a field of this class. unbind reverses this: it nulls every activity field,
 * then detaches the listeners through the kept views. Binding has to happen after the layout is
 * inflated, and each binding can be unbound only once.
 */
package com.my.paotui.order.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.gcssloop.widget.RCRelativeLayout;
import com.my.paotui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaoTuiOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks this binding as already released.
     */
    private PaoTuiOrderDetailActivity target;

    /**
     * Views that got a click listener are kept here, apart from the activity's fields, so unbind
     * can still remove their listeners after it has nulled those fields.
     */
    private View orderStatusNameView;
    private View allCostView;
    private View ygView;
    private View copyView;
    private View psyPhoneView;
    private View psPhoneView;
    private View finishView;
    private View refundBarView;
    private View goodsImageView;
    private View goodsGetImageView;
    private View contactView;

    /**
     * Binds against the window's decor view, so ids are searched across the whole window. Call it
     * after setContentView, or each required lookup fails.
     */
    public PaoTuiOrderDetailActivity_ViewBinding(PaoTuiOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaoTuiOrderDetailActivity_ViewBinding(final PaoTuiOrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing, and also fails when the view is not of the given class. A layout change
        // therefore shows up here, at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Clickable views use findRequiredView followed by castView. That way the untyped view can
        // be cast into the activity field and also kept in orderStatusNameView for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_order_status_name, "field 'tvOrderStatusName' and method 'onViewClick'");
        target.tvOrderStatusName = Utils.castView(view, R.id.tv_order_status_name, "field 'tvOrderStatusName'", TextView.class);
        orderStatusNameView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, which guards against double taps. Every bound click goes to the same
        // target.onViewClick, which has to tell the clicks apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Display-only fields are bound without listeners. Only views whose description mentions
        // method 'onViewClick' respond to taps.
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
        target.llOperatelistBar = Utils.findRequiredViewAsType(source, R.id.ll_operatelist_bar, "field 'llOperatelistBar'", LinearLayout.class);
        target.rlOrderStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_order_status_bar, "field 'rlOrderStatusBar'", RelativeLayout.class);
        target.llDeliveryPersonBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_person_bar, "field 'llDeliveryPersonBar'", LinearLayout.class);
        target.llGoodsInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_goods_info_bar, "field 'llGoodsInfoBar'", LinearLayout.class);
        target.rl_title =Utils.findRequiredViewAsType(source,R.id.rl_title,"field 'rl_title'",RCRelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'",TextView.class);
        target.tv_content_title = Utils.findRequiredViewAsType(source,R.id.tv_content_title,"field 'tv_content_title'",TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source,R.id.tv_address,"field 'tv_address'",TextView.class);
        target.tv_send_phone = Utils.findRequiredViewAsType(source,R.id.tv_send_phone,"field 'tv_send_phone'",TextView.class);
        target.tv_to_address = Utils.findRequiredViewAsType(source,R.id.tv_to_address,"field 'tv_to_address'",TextView.class);
        target.tv_get_phone = Utils.findRequiredViewAsType(source,R.id.tv_get_phone,"field 'tv_get_phone'",TextView.class);
        target.tv_juli = Utils.findRequiredViewAsType(source,R.id.tv_juli,"field 'tv_juli'",TextView.class);
        // tvAllcost repeats the clickable pattern: it assigns the field, keeps a reference for
        // unbind and uses the shared click handler. tv_yg below does the same.
        view = Utils.findRequiredView(source, R.id.tv_allcost, "field 'tvAllcost' and method 'onViewClick'");
        target.tvAllcost = Utils.castView(view, R.id.tv_allcost, "field 'tvAllcost'", TextView.class);
        allCostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_yg, "field 'tv_yg' and method 'onViewClick'");
        target.tv_yg = Utils.castView(view, R.id.tv_yg, "field 'tv_yg'", TextView.class);
        ygView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // tv_yg_two is display-only, although tv_yg just above it is clickable.
        target.tv_yg_two = Utils.findRequiredViewAsType(source, R.id.tv_yg_two, "field 'tv_yg_two'", TextView.class);
        // Fields typed as plain View, such as view_line, use findRequiredView with no cast,
        // because any View is accepted.
        target.view_line = Utils.findRequiredView(source,R.id.view_line,"field 'view_line'");
        target.llDeliveryInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_bar, "field 'llDeliveryInfoBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClick'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        copyView = view;
        // tvCopy's click is only forwarded. The binding holds no copy logic, so the behaviour
        // lives in onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.llOrderInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bar, "field 'llOrderInfoBar'", LinearLayout.class);
        // Two RecyclerViews are bound, rvActiveList here and recycle_info further down. The
        // binding sets up neither an adapter nor a layout manager.
        target.rvActiveList = Utils.findRequiredViewAsType(source, R.id.rv_active_list, "field 'rvActiveList'", RecyclerView.class);
        target.tvPostDateText = Utils.findRequiredViewAsType(source, R.id.tv_post_date_text, "field 'tvPostDateText'", TextView.class);
        target.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tv_post_date, "field 'tvPostDate'", TextView.class);
        target.tvPstypeText = Utils.findRequiredViewAsType(source, R.id.tv_pstype_text, "field 'tvPstypeText'", TextView.class);
        target.tvPstype = Utils.findRequiredViewAsType(source, R.id.tv_pstype, "field 'tvPstype'", TextView.class);
        // tvPsyimg is checked as an ImageView despite its tv prefix. The class passed here decides
        // the check, not the field name.
        target.tvPsyimg = Utils.findRequiredViewAsType(source, R.id.tv_psyimg, "field 'tvPsyimg'", ImageView.class);
        target.tvPsyname = Utils.findRequiredViewAsType(source, R.id.tv_psyname, "field 'tvPsyname'", TextView.class);
        target.tvPsstar = Utils.findRequiredViewAsType(source, R.id.tv_psstar, "field 'tvPsstar'", TextView.class);

        // tvPsyphone and ll_ps_phone both route to onViewClick, so a tap on either one reaches the
        // handler, each time with a different view.
        view = Utils.findRequiredView(source, R.id.tv_psyphone, "field 'tvPsyphone' and method 'onViewClick'");
        target.tvPsyphone =  Utils.castView(view, R.id.tv_psyphone,"field 'tvPsyphone'", TextView.class);
        psyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_ps_phone, "field 'll_ps_phone' and method 'onViewClick'");
        target.ll_ps_phone = Utils.castView(view, R.id.ll_ps_phone, "field 'll_ps_phone'", LinearLayout.class);
        psPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.recycle_info = Utils.findRequiredViewAsType(source,R.id.recycle_info,"field 'recycle_info'",RecyclerView.class);

        // The MapView instance is only stored here. The binding calls none of its lifecycle
        // methods.
        target.mapView = Utils.findRequiredViewAsType(source,R.id.mapview,"field 'mapView'",MapView.class);

        // target.view is a View field on the activity. It is separate from the local variable view
        // that the clickable lookups reuse.
        target.view = Utils.findRequiredView(source,R.id.view,"field 'view'");

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.llBar =Utils.findRequiredViewAsType(source,R.id.ll_bar,"field 'llBar'",LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source,R.id.iv_back,"field 'ivBack'",ImageView.class);
        // ivFinish gets a listener, but ivFinishWhite, bound further down, does not.
        view = Utils.findRequiredView(source,R.id.iv_finish,"field 'ivFinish' and method 'onViewClick'");
        target.ivFinish = Utils.castView(view,R.id.iv_finish,"field 'ivFinish'", ImageView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.llBarWhite =Utils.findRequiredViewAsType(source,R.id.ll_bar_white,"field 'llBarWhite'",LinearLayout.class);

        target.nsv = Utils.findRequiredViewAsType(source,R.id.nsv,"field 'nsv'",NestedScrollView.class);
        target.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);

        // The whole llRefundBar is clickable, whereas tvRefundText above is bound without a
        // listener.
        view = Utils.findRequiredView(source,R.id.ll_refund_bar,"field 'llRefundBar' and method 'onViewClick'");
        target.llRefundBar =  Utils.castView(view, R.id.ll_refund_bar,"field 'llRefundBar'", LinearLayout.class);
        refundBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Unlike ivFinish, ivFinishWhite has no listener, so taps on it never reach onViewClick.
        target.ivFinishWhite = Utils.findRequiredViewAsType(source,R.id.iv_finish_white,"field 'ivFinishWhite'",ImageView.class);

        // iv_goods and iv_goods_get below are both clickable and share the one handler, so
        // onViewClick has to distinguish them by the view passed in.
        view = Utils.findRequiredView(source,R.id.iv_goods,"field 'iv_goods' and method 'onViewClick'");
        target.iv_goods = Utils.castView(view, R.id.iv_goods,"field 'iv_goods'", ImageView.class);
        goodsImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.tv_number = Utils.findRequiredViewAsType(source,R.id.tv_number,"field 'tv_number'",TextView.class);

        view = Utils.findRequiredView(source,R.id.iv_goods_get,"field 'iv_goods_get' and method 'onViewClick'");
        target.iv_goods_get = Utils.castView(view, R.id.iv_goods_get,"field 'iv_goods_get'", ImageView.class);
        goodsGetImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // tv_get_number and tv_over are display-only. view_over, like view_line, is typed only as
        // View.
        target.tv_get_number = Utils.findRequiredViewAsType(source,R.id.tv_get_number,"field 'tv_get_number'",TextView.class);
        target.tv_over = Utils.findRequiredViewAsType(source,R.id.tv_over,"field 'tv_over'",TextView.class);
        target.view_over = Utils.findRequiredView(source,R.id.view_over,"field 'view_over'");

        target.ll_over_code = Utils.findRequiredViewAsType(source,R.id.ll_over_code,"field 'll_over_code'",LinearLayout.class);
        target.ll_get = Utils.findRequiredViewAsType(source,R.id.ll_get,"field 'll_get'",LinearLayout.class);

        // The id smart_refresh is bound to the field smartRefreshLayout. The names differ, so
        // search by id when changing the layout.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source,R.id.smart_refresh,"field 'smartRefreshLayout'",SmartRefreshLayout.class);

        target.llOverQjimg = Utils.findRequiredViewAsType(source,R.id.ll_over_qjimg,"field 'llOverQjimg'",LinearLayout.class);

        target.ll_qjimg = Utils.findRequiredViewAsType(source,R.id.ll_qjimg,"field 'll_qjimg'",LinearLayout.class);

        target.ll_online =Utils.findRequiredViewAsType(source,R.id.ll_online,"field 'll_online'",LinearLayout.class);

        // ll_contact is bound only for its click. No activity field receives it, so contactView is
        // the only reference to it.
        view = Utils.findRequiredView(source,R.id.ll_contact,"method 'onViewClick'");
        contactView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        PaoTuiOrderDetailActivity target = this.target;
        // A second unbind throws here because the first one set target to null, so each binding
        // pairs with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field resets, so the guard above still holds on a later
        // call even if a step below throws.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree, and any access to
        // them after unbind sees null.
        target.toolbar = null;
        target.tvOrderStatusName = null;
        target.tvMessage = null;
        target.tvDatetime = null;
        target.llOperatelistBar = null;
        target.rlOrderStatusBar = null;
        target.llDeliveryPersonBar = null;
        target.llGoodsInfoBar = null;
        target.rl_title = null;
        target.tv_title = null;
        target.tv_content_title = null;
        target.tv_address = null;
        target.tv_send_phone = null;
        target.tv_to_address = null;
        target.tv_get_phone = null;
        target.tv_juli = null;
        target.tvAllcost = null;
        target.tv_yg = null;
        target.tv_yg_two = null;
        target.view_line = null;
        target.llDeliveryInfoBar = null;
        target.tvCopy = null;
        target.tvOrderId = null;
        target.llOrderInfoBar = null;
        target.rvActiveList = null;
        target.tvPostDateText = null;
        target.tvPostDate = null;
        target.tvPstypeText = null;
        target.tvPstype = null;
        target.tvPsyimg = null;
        target.tvPsyname = null;
        target.tvPsstar = null;
        target.tvPsyphone = null;
        target.ll_ps_phone = null;
        target.recycle_info = null;
        target.mapView = null;
        target.view = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.llBar = null;
        target.ivBack = null;
        target.ivFinish = null;
        target.llBarWhite = null;
        target.nsv = null;
        target.tvRefundText = null;
        target.llRefundBar = null;
        target.ivFinishWhite = null;
        target.iv_goods = null;
        target.tv_number = null;
        target.iv_goods_get = null;
        target.tv_get_number = null;
        target.tv_over = null;
        target.view_over = null;
        target.ll_over_code = null;
        target.ll_get = null;
        target.smartRefreshLayout = null;
        target.llOverQjimg = null;
        target.ll_qjimg = null;
        target.ll_online = null;

        // Listeners are removed through the kept views because the activity fields are already
        // null. Each kept view is non-null here, since the constructor's required lookups would
        // have thrown otherwise.
        orderStatusNameView.setOnClickListener(null);
        orderStatusNameView = null;
        allCostView.setOnClickListener(null);
        allCostView = null;
        ygView.setOnClickListener(null);
        ygView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        psyPhoneView.setOnClickListener(null);
        psyPhoneView = null;
        psPhoneView.setOnClickListener(null);
        psPhoneView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        refundBarView.setOnClickListener(null);
        refundBarView = null;
        goodsImageView.setOnClickListener(null);
        goodsImageView = null;
        goodsGetImageView.setOnClickListener(null);
        goodsGetImageView = null;
        // contactView has no matching field reset above, so this is the only place where its
        // listener, which captures the activity, is detached.
        contactView.setOnClickListener(null);
        contactView = null;
    }
}
