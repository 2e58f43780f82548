/*
 * Binds an OrderDetailActivity to its layout. The constructor looks up each required view by id
 * under a root view, casts it to the expected widget class and stores it in the activity's field.
 * Ten of these views also get a click listener that forwards to the activity's single
 * onClick(View), and each of those ten is kept in a field of this binder as well. unbind() nulls
 * every activity field and removes those ten listeners. It may run only once; a second call
 * throws.
 */
package com.telvivik.visit.order.orderdetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivik.visit.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private OrderDetailActivity target;

    /**
     * Each field below holds a view that received a click listener. They are kept apart from the
     * activity's fields because unbind() nulls the activity's fields first and still needs to
     * reach these views afterwards to detach their listeners.
     */
    private View viewToolbarBack;
    private View viewStatusName;
    private View viewIvPhone;
    private View viewFwryPhone;
    private View viewRefundBar;
    private View viewFxBar;
    private View viewCostDetail;
    private View viewCopy;
    private View viewLayoutFwq;
    private View viewLayoutFwh;

    /**
     * This form binds against the window's decor view, so every id is searched across the whole
     * window. Call it only after the activity's content view is set, or the first lookup throws.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding order follows the layout. Each clickable view is fetched untyped, cast into its
     * field, remembered here and then given a listener. Each other view is found and cast in one
     * typed call.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Scratch reference reused for every clickable view, so the same instance can be cast,
        // stored and given a listener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source. The
        // description string, naming both the field and the method, is used only in that error
        // message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        viewToolbarBack = view;
        // Every clickable view forwards to the same target.onClick, which has to tell the views
        // apart by v.getId(). ButterKnife's debouncing wrapper drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The typed lookup finds and casts in one step. If the view found is not the requested
        // class, ButterKnife reports it as an IllegalStateException naming the field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This TextView both shows text and takes clicks, so it follows the untyped-fetch, cast,
        // remember and listen pattern rather than the typed lookup.
        view = Utils.findRequiredView(source, R.id.tv_status_name, "field 'tvStatusName' and method 'onClick'");
        target.tvStatusName = Utils.castView(view, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        viewStatusName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTipName = Utils.findRequiredViewAsType(source, R.id.tv_tip_name, "field 'tvTipName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // These two fields keep their snake_case names as they stand. The quoted name in the
        // lookup only labels the error message.
        target.tv_get_pay = Utils.findRequiredViewAsType(source, R.id.tv_get_pay, "field 'tv_get_pay'", TextView.class);
        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The phone ImageButton is the third of the ten clickable views and also reports to
        // onClick.
        view = Utils.findRequiredView(source, R.id.ib_iv_phone, "field 'ibIvPhone' and method 'onClick'");
        target.ibIvPhone = Utils.castView(view, R.id.ib_iv_phone, "field 'ibIvPhone'", ImageButton.class);
        viewIvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The views from here to the next clickable one are display-only, so no reference to them
        // is kept beyond the activity field.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.recycleViewBz = Utils.findRequiredViewAsType(source, R.id.recycle_view_bz, "field 'recycleViewBz'", RecyclerView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.tvFwry = Utils.findRequiredViewAsType(source, R.id.tv_fwry, "field 'tvFwry'", TextView.class);
        // A second phone ImageButton with its own id. onClick receives it as a separate view and
        // can tell it from ibIvPhone only by id.
        view = Utils.findRequiredView(source, R.id.ib_fwry_phone, "field 'ibFwryPhone' and method 'onClick'");
        target.ibFwryPhone = Utils.castView(view, R.id.ib_fwry_phone, "field 'ibFwryPhone'", ImageButton.class);
        viewFwryPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llFwry = Utils.findRequiredViewAsType(source, R.id.ll_fwry, "field 'llFwry'", LinearLayout.class);
        target.llInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_info_bar, "field 'llInfoBar'", LinearLayout.class);
        target.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);
        // A whole LinearLayout is made clickable here, so a tap anywhere inside the bar reaches
        // onClick with this layout as v.
        view = Utils.findRequiredView(source, R.id.ll_refund_bar, "field 'llRefundBar' and method 'onClick'");
        target.llRefundBar = Utils.castView(view, R.id.ll_refund_bar, "field 'llRefundBar'", LinearLayout.class);
        viewRefundBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFxText = Utils.findRequiredViewAsType(source, R.id.tv_fx_text, "field 'tvFxText'", TextView.class);
        // Like the refund bar, this container row is bound as clickable and reported to onClick as
        // the layout itself.
        view = Utils.findRequiredView(source, R.id.ll_fx_bar, "field 'llFxBar' and method 'onClick'");
        target.llFxBar = Utils.castView(view, R.id.ll_fx_bar, "field 'llFxBar'", LinearLayout.class);
        viewFxBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Three RecyclerViews are bound in this block and the next (recycle, rvCostdetail, and
        // recycleViewBz above). This binder only stores them; it sets no adapter or layout
        // manager.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'tvDeliveryStatus'", TextView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.llGoodsBar = Utils.findRequiredViewAsType(source, R.id.ll_goods_bar, "field 'llGoodsBar'", LinearLayout.class);
        target.rvCostdetail = Utils.findRequiredViewAsType(source, R.id.rv_costdetail, "field 'rvCostdetail'", RecyclerView.class);
        target.tvAmountActually = Utils.findRequiredViewAsType(source, R.id.tv_amount_actually, "field 'tvAmountActually'", TextView.class);
        target.tvIspay = Utils.findRequiredViewAsType(source, R.id.tv_ispay, "field 'tvIspay'", TextView.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
        // A TextView that takes clicks, remembered so unbind() can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_cost_detail, "field 'tvCostDetail' and method 'onClick'");
        target.tvCostDetail = Utils.castView(view, R.id.tv_cost_detail, "field 'tvCostDetail'", TextView.class);
        viewCostDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.llAmountBar = Utils.findRequiredViewAsType(source, R.id.ll_amount_bar, "field 'llAmountBar'", LinearLayout.class);
        // The copy TextView is another clickable view. Its listener is removed in unbind() through
        // viewCopy.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'tvUpUser'", TextView.class);
        target.tvUpUserNum = Utils.findRequiredViewAsType(source, R.id.tv_up_user_num, "field 'tvUpUserNum'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        target.llOrderInfoBar = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bar, "field 'llOrderInfoBar'", LinearLayout.class);
        target.llOperateBar = Utils.findRequiredViewAsType(source, R.id.ll_operate_bar, "field 'llOperateBar'", LinearLayout.class);
        target.imgFwq = Utils.findRequiredViewAsType(source, R.id.img_fwq, "field 'imgFwq'", ImageView.class);
        target.tvFwqsl = Utils.findRequiredViewAsType(source, R.id.tv_fwqsl, "field 'tvFwqsl'", TextView.class);
        // Both RelativeLayouts (this one and relatLayoutFwh) are bound as clickable containers.
        // Taps on their child image and count views therefore land on the container and reach
        // onClick with it as v, unless a child handles the click itself.
        view = Utils.findRequiredView(source, R.id.relat_layout_fwq, "field 'relatLayoutFwq' and method 'onClick'");
        target.relatLayoutFwq = Utils.castView(view, R.id.relat_layout_fwq, "field 'relatLayoutFwq'", RelativeLayout.class);
        viewLayoutFwq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgFwh = Utils.findRequiredViewAsType(source, R.id.img_fwh, "field 'imgFwh'", ImageView.class);
        target.tvFwhsl = Utils.findRequiredViewAsType(source, R.id.tv_fwhsl, "field 'tvFwhsl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relat_layout_fwh, "field 'relatLayoutFwh' and method 'onClick'");
        target.relatLayoutFwh = Utils.castView(view, R.id.relat_layout_fwh, "field 'relatLayoutFwh'", RelativeLayout.class);
        viewLayoutFwh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last four lookups are display-only. Once this constructor returns, every activity
        // field listed in unbind() is non-null.
        target.llFwtp = Utils.findRequiredViewAsType(source, R.id.ll_fwtp, "field 'llFwtp'", LinearLayout.class);
        target.tvTextGkzd = Utils.findRequiredViewAsType(source, R.id.tv_text_gkzd, "field 'tvTextGkzd'", TextView.class);
        target.llLayoutGkzd = Utils.findRequiredViewAsType(source, R.id.ll_layout_gkzd, "field 'llLayoutGkzd'", LinearLayout.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    }

    /**
     * Order matters. The target reference is cleared first, so any later call throws. Then every
     * view field on the activity is nulled. Finally each remembered view's listener is removed.
     * This drops the references from the views and their anonymous listeners back to the activity.
     */
    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A null target means unbind() already ran. The throw enforces the single-call rule.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so from this point the binder counts as unbound.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.tvStatusName = null;
        target.tvTipName = null;
        target.tvContent = null;
        target.tvName = null;
        target.tv_get_pay = null;
        target.tv_pay = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.ibIvPhone = null;
        target.tvTime = null;
        target.tvRemark = null;
        target.recycleViewBz = null;
        target.llRemark = null;
        target.tvFwry = null;
        target.ibFwryPhone = null;
        target.llFwry = null;
        target.llInfoBar = null;
        target.tvRefundText = null;
        target.llRefundBar = null;
        target.tvFxText = null;
        target.llFxBar = null;
        target.tvStatus = null;
        target.tvDeliveryStatus = null;
        target.recycle = null;
        target.llGoodsBar = null;
        target.rvCostdetail = null;
        target.tvAmountActually = null;
        target.tvIspay = null;
        target.tvCommission = null;
        target.tvCostDetail = null;
        target.tvIncome = null;
        target.llAmountBar = null;
        target.tvCopy = null;
        target.tvOrderNumber = null;
        target.tvPayTime = null;
        target.tvUpUser = null;
        target.tvUpUserNum = null;
        target.tvPayType = null;
        target.tvPayAmount = null;
        target.llOrderInfoBar = null;
        target.llOperateBar = null;
        target.imgFwq = null;
        target.tvFwqsl = null;
        target.relatLayoutFwq = null;
        target.imgFwh = null;
        target.tvFwhsl = null;
        target.relatLayoutFwh = null;
        target.llFwtp = null;
        target.tvTextGkzd = null;
        target.llLayoutGkzd = null;
        target.ll_time = null;

        // Listeners are detached through this binder's own references, because the activity's
        // fields were nulled above. Each listener captures the activity, so removing it ends that
        // link from the view.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewStatusName.setOnClickListener(null);
        viewStatusName = null;
        viewIvPhone.setOnClickListener(null);
        viewIvPhone = null;
        viewFwryPhone.setOnClickListener(null);
        viewFwryPhone = null;
        viewRefundBar.setOnClickListener(null);
        viewRefundBar = null;
        viewFxBar.setOnClickListener(null);
        viewFxBar = null;
        viewCostDetail.setOnClickListener(null);
        viewCostDetail = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
        viewLayoutFwq.setOnClickListener(null);
        viewLayoutFwq = null;
        viewLayoutFwh.setOnClickListener(null);
        viewLayoutFwh = null;
    }
}
