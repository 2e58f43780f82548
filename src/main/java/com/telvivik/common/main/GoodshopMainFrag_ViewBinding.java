/*
 * Wires GoodshopMainFrag's view fields and its single onClick handler to the views under a given
 * root. The constructor goes through the layout ids in order and assigns each found, type-checked
 * view to the fragment's field. Clickable views also get a debouncing listener that forwards to
 * onClick, and each of those views is kept in a private field. The two buttons at the end are
 * bound only for clicks and are never stored on the fragment. unbind must run once after the
 * constructor: it nulls every fragment field, removes each stored listener and drops the
 * references.
 */
package com.telvivik.common.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telvivik.baselib.view.MyFFFRefreshHeader;
import com.telvivik.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodshopMainFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a null value marks the binding as
   * already cleared.
   */
  private GoodshopMainFrag target;

  /**
   * Clickable views held only so unbind can remove their listeners. There are thirteen, one for
   * each view whose taps reach onClick.
   */
  private View llCodeView;
  private View llQrView;
  private View llYzJlView;
  private View llFinanceManageView;
  private View llGroupBuyView;
  private View tvMsgMoreView;
  private View imgAnSjsmView;
  private View llLayoutDdhyView;
  private View llLayoutSpglView;
  private View llLayoutCwglView;
  private View llLayoutSjtjView;
  private View btnCallCustomerServiceView;
  private View btnResubmitView;

  /**
   * Takes the root explicitly, so the caller passes in the fragment's inflated view. A missing id
   * or a wrong view class throws from Utils and leaves every later field unassigned.
   */
  public GoodshopMainFrag_ViewBinding(GoodshopMainFrag target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first, so the same object can be
    // cast to its field type, kept for unbind and given a listener.
    View view;
    // Display-only views are fetched and type-checked in one step, with no listener.
    target.tvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tvShopStatus'", TextView.class);
    target.tvShopStatusExplanation = Utils.findRequiredViewAsType(source, R.id.tv_shop_status_explanation, "field 'tvShopStatusExplanation'", TextView.class);
    target.llShopStatus = Utils.findRequiredViewAsType(source, R.id.ll_shop_status, "field 'llShopStatus'", LinearLayout.class);
    // The description names both the field and onClick, so a failed lookup reports which binding
    // needed the id.
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onClick'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    llCodeView = view;
    // The debouncing listener drops taps that follow too quickly after a previous one, so a double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr, "field 'llQr' and method 'onClick'");
    target.llQr = Utils.castView(view, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    llQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yz_jl, "field 'llYzJl' and method 'onClick'");
    target.llYzJl = Utils.castView(view, R.id.ll_yz_jl, "field 'llYzJl'", LinearLayout.class);
    llYzJlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finance_manage, "field 'llFinanceManage' and method 'onClick'");
    target.llFinanceManage = Utils.castView(view, R.id.ll_finance_manage, "field 'llFinanceManage'", LinearLayout.class);
    llFinanceManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_buy, "field 'llGroupBuy' and method 'onClick'");
    target.llGroupBuy = Utils.castView(view, R.id.ll_group_buy, "field 'llGroupBuy'", LinearLayout.class);
    llGroupBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to llDataBar only fields are bound; none of these views gets click wiring in this
    // class.
    target.llLlShopStatus = Utils.findRequiredViewAsType(source, R.id.ll_ll_shop_status, "field 'llLlShopStatus'", LinearLayout.class);
    target.llShopStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_shop_status_bar, "field 'llShopStatusBar'", LinearLayout.class);
    target.tvShopMaturity = Utils.findRequiredViewAsType(source, R.id.tv_shop_maturity, "field 'tvShopMaturity'", TextView.class);
    target.rvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.llOrderBar = Utils.findRequiredViewAsType(source, R.id.ll_order_bar, "field 'llOrderBar'", LinearLayout.class);
    // smartRefresh and smartRefreshHw are two separate SmartRefreshLayout views found by different
    // ids.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tabData = Utils.findRequiredViewAsType(source, R.id.tab_data, "field 'tabData'", CommonTabLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llDataBar = Utils.findRequiredViewAsType(source, R.id.ll_data_bar, "field 'llDataBar'", LinearLayout.class);
    // tvMsgMore is the only TextView whose taps are forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.tv_msg_more, "field 'tvMsgMore' and method 'onClick'");
    target.tvMsgMore = Utils.castView(view, R.id.tv_msg_more, "field 'tvMsgMore'", TextView.class);
    tvMsgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.llMsgBar = Utils.findRequiredViewAsType(source, R.id.ll_msg_bar, "field 'llMsgBar'", LinearLayout.class);
    target.llLayoutGounei = Utils.findRequiredViewAsType(source, R.id.ll_layout_gounei, "field 'llLayoutGounei'", LinearLayout.class);
    // Bound as MyFFFRefreshHeader, so the layout element with this id must be that class or a
    // subclass, or the lookup throws.
    target.myfrefresh = Utils.findRequiredViewAsType(source, R.id.myfrefresh, "field 'myfrefresh'", MyFFFRefreshHeader.class);
    view = Utils.findRequiredView(source, R.id.img_an_sjsm, "field 'imgAnSjsm' and method 'onClick'");
    target.imgAnSjsm = Utils.castView(view, R.id.img_an_sjsm, "field 'imgAnSjsm'", ImageView.class);
    imgAnSjsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJrsjtime = Utils.findRequiredViewAsType(source, R.id.tv_jrsjtime, "field 'tvJrsjtime'", TextView.class);
    target.recycleViewSy = Utils.findRequiredViewAsType(source, R.id.recycle_view_sy, "field 'recycleViewSy'", RecyclerView.class);
    // The four ll_layout_ views below all forward to the same onClick, like the views above.
    view = Utils.findRequiredView(source, R.id.ll_layout_ddhy, "field 'llLayoutDdhy' and method 'onClick'");
    target.llLayoutDdhy = Utils.castView(view, R.id.ll_layout_ddhy, "field 'llLayoutDdhy'", LinearLayout.class);
    llLayoutDdhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_spgl, "field 'llLayoutSpgl' and method 'onClick'");
    target.llLayoutSpgl = Utils.castView(view, R.id.ll_layout_spgl, "field 'llLayoutSpgl'", LinearLayout.class);
    llLayoutSpglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_cwgl, "field 'llLayoutCwgl' and method 'onClick'");
    target.llLayoutCwgl = Utils.castView(view, R.id.ll_layout_cwgl, "field 'llLayoutCwgl'", LinearLayout.class);
    llLayoutCwglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_sjtj, "field 'llLayoutSjtj' and method 'onClick'");
    target.llLayoutSjtj = Utils.castView(view, R.id.ll_layout_sjtj, "field 'llLayoutSjtj'", LinearLayout.class);
    llLayoutSjtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshHw = Utils.findRequiredViewAsType(source, R.id.smart_refresh_hw, "field 'smartRefreshHw'", SmartRefreshLayout.class);
    // No fragment field is assigned for these two buttons. Their views live only in this binding,
    // so the fragment gets their taps but cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.btn_call_customer_service, "method 'onClick'");
    btnCallCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resubmit, "method 'onClick'");
    btnResubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodshopMainFrag target = this.target;
    // Guards against unbinding twice, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the fragment from keeping these views referenced once the
    // binding is cleared.
    target.tvShopStatus = null;
    target.tvShopStatusExplanation = null;
    target.llShopStatus = null;
    target.llCode = null;
    target.llQr = null;
    target.llYzJl = null;
    target.llFinanceManage = null;
    target.llGroupBuy = null;
    target.llLlShopStatus = null;
    target.llShopStatusBar = null;
    target.tvShopMaturity = null;
    target.rvFeatures = null;
    target.tvRefresh = null;
    target.rvOrder = null;
    target.llOrderBar = null;
    target.smartRefresh = null;
    target.tabData = null;
    target.rvData = null;
    target.llDataBar = null;
    target.tvMsgMore = null;
    target.rvMsg = null;
    target.llMsgBar = null;
    target.llLayoutGounei = null;
    target.myfrefresh = null;
    target.imgAnSjsm = null;
    target.tvJrsjtime = null;
    target.recycleViewSy = null;
    target.llLayoutDdhy = null;
    target.llLayoutSpgl = null;
    target.llLayoutCwgl = null;
    target.llLayoutSjtj = null;
    target.smartRefreshHw = null;

    // Each anonymous listener captures target, so listeners are removed before the references are
    // dropped. A listener left attached would keep the fragment reachable from its view.
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    llQrView.setOnClickListener(null);
    llQrView = null;
    llYzJlView.setOnClickListener(null);
    llYzJlView = null;
    llFinanceManageView.setOnClickListener(null);
    llFinanceManageView = null;
    llGroupBuyView.setOnClickListener(null);
    llGroupBuyView = null;
    tvMsgMoreView.setOnClickListener(null);
    tvMsgMoreView = null;
    imgAnSjsmView.setOnClickListener(null);
    imgAnSjsmView = null;
    llLayoutDdhyView.setOnClickListener(null);
    llLayoutDdhyView = null;
    llLayoutSpglView.setOnClickListener(null);
    llLayoutSpglView = null;
    llLayoutCwglView.setOnClickListener(null);
    llLayoutCwglView = null;
    llLayoutSjtjView.setOnClickListener(null);
    llLayoutSjtjView = null;
    // The two button views are cleared here as well, even though the fragment never had fields for
    // them.
    btnCallCustomerServiceView.setOnClickListener(null);
    btnCallCustomerServiceView = null;
    btnResubmitView.setOnClickListener(null);
    btnResubmitView = null;
  }
}
