/*
 * Shows the details of one order on a single screen and lets the user act on it. The order id
 * comes from the "orderid" intent extra, and the presenter is asked for the details on every
 * resume. The presenter calls back getOrderDetail, which fills the text views, builds the entry
 * list (collapsed to three rows when longer) and creates one button per operation. onClick reacts
 * to the bound views by id. Most of its branches need the orderinfo from a finished load, so they
 * do nothing before the first callback. The bill detail flow runs in two steps: a click on
 * tv_bill_detail asks the presenter, and the answer arrives in getOrderDetailInfo, which opens the
 * dialog.
 */
package com.telvivik.common.order.OrderConsumpt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BaseApplication;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderDetailBean;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.TaoccontentBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.common.order.PackageContent.OrderDetailPackageActivity;
import com.telvivik.common.order.remark.OrderRemarkActivity;
import com.telvivik.common.view.BillDetailDialog;
import com.telvivik.common.view.OrderTimeLineDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OrderConsumptActivity extends BaseActivity<OrderConsumptPresenter> implements OrderConsumptContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code passed to startActivityForResult when an operation button opens the remark
     * screen.
     */
    private static final int RESULT_ORDER_REMARK = 101;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_order_info_bar)
    LinearLayout llOrderInfoBar;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_tip_name)
    TextView tvTipName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ib_call_phone)
    ImageButton ibCallPhone;
    @BindView(R.id.ll_info_bar)
    LinearLayout llInfoBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date_text)
    TextView tvDateText;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_refund_bar)
    LinearLayout llRefundBar;
    @BindView(R.id.tv_refund_text)
    TextView tvRefundText;
    @BindView(R.id.ll_goods_bar)
    LinearLayout llGoodsBar;
    @BindView(R.id.ll_amount_bar)
    LinearLayout llAmountBar;
    @BindView(R.id.tv_goods_text)
    TextView tvGoodsText;
    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;
    @BindView(R.id.tv_business_activity_amount)
    TextView tvBusinessActivityAmount;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_platform_activity)
    TextView tvPlatformActivity;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.ll_goods_num_bar)
    LinearLayout llGoodsNumBar;
    @BindView(R.id.tv_amount_actually)
    TextView tvAmountActually;
    @BindView(R.id.ll_o_activity)
    LinearLayout ll_o_activity;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_bill_detail)
    TextView tvBillDetail;
    @BindView(R.id.ll_operate_bar)
    LinearLayout llOperateBar;


    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_up_user)
    TextView tvUpUser;
    @BindView(R.id.tv_up_user_num)
    TextView tvUpUserNum;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    private OrderConsumptGoodsListAdapter adapter;
    /**
     * The full entry list from the latest detail response; the expand branch of onClick puts it
     * into the adapter.
     */
    private List<OrderDetailBean.OrderinfoBean.GrouponcodelistBean> goodsList;
    private OrderDetailBean.OrderinfoBean orderinfo;
    private List<OrderDetailBean.OrderlogBean> orderLogList;
    private String orderid = "";
    /**
     * Rows shown while the list is collapsed. When the full list has three or fewer entries, this
     * field is set to the same list object as goodsList rather than to a copy.
     */
    private List<OrderDetailBean.OrderinfoBean.GrouponcodelistBean> temporaryGoodsList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_order_consumpt;
    }

    /**
     * Builds the Dagger component from the app component and a module that is given this view,
     * then injects this activity's dependencies.
     */
    @Override
    public void setupActivityComponent() {
        DaggerComComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, "");
        setStateBarColor(R.color.theme ,toolbar );
        // getStringExtra returns null when the extra is missing, so the "" default is then
        // replaced by null.
        orderid = getIntent().getStringExtra("orderid");
    }

    /**
     * Fetching here rather than once in init reloads the order each time the screen comes back,
     * for example after the remark or refund history screens close, so their changes show.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.getOrderDetail(orderid);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils(msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && data != null) {
            data.getBooleanExtra("islogin", false);
        }
    }

    /**
     * Presenter callback that copies the order and its log into fields for onClick to use, then
     * refreshes every section. If orderinfo is null, nothing on screen changes.
     */
    @Override
    public void getOrderDetail(OrderDetailBean result) {
        orderinfo = result.getOrderinfo();
        orderLogList = result.getOrderlog();
        if (orderinfo != null) {
            tvStatusName.setText(orderinfo.getStatusname());
            tvTipName.setText(orderinfo.getTipname());
            // The format string is filled even for an empty remark; the visibility check below
            // then hides the line.
            tvContent.setText(String.format(UiUtils.getResStr(this,R.string.com_s327), orderinfo.getShopremark()));

            if (orderinfo.getShopremark() == null || EmptyUtils.isEmpty(orderinfo.getShopremark())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
            }
            tvPhone.setText(orderinfo.getBuyerphone());
            tvDate.setText(orderinfo.getEffectivetime());
            tvDateText.setText(orderinfo.getValid());
            if (orderinfo.getValid() == null || EmptyUtils.isEmpty(orderinfo.getValid())) {
                tvDateText.setVisibility(View.GONE);
            } else {
                tvDateText.setVisibility(View.VISIBLE);
            }
            tvTime.setText(orderinfo.getUsertime());

            // rebacknum arrives as a string. Integer.parseInt throws NumberFormatException on null
            // or non-numeric text, so "0" hides the refund bar and "2" shows it.
            tvRefundText.setText(String.format(UiUtils.getResStr(this,R.string.com_s081), orderinfo.getRebacknum()+""));
            if (Integer.parseInt(orderinfo.getRebacknum()) == 0) {
                llRefundBar.setVisibility(View.GONE);
            } else {
                llRefundBar.setVisibility(View.VISIBLE);
            }

            // Each amount is prefixed with the string stored under "moneysign", and both discounts
            // also get a leading "-". With a sign "$" and shopyhcost "5.00", the discount row
            // reads "-$5.00".
            tvGoodsAmount.setText(SPUtils.getInstance().getString("moneysign")+orderinfo.getGoodscost());
            tvBusinessActivityAmount.setText("-" + SPUtils.getInstance().getString("moneysign")+orderinfo.getShopyhcost());
            tvPlatformActivity.setText("-" + SPUtils.getInstance().getString("moneysign")+orderinfo.getPlatyhcost());
            tvAmountActually.setText(SPUtils.getInstance().getString("moneysign")+orderinfo.getAllcost());
            tvCommission.setText(SPUtils.getInstance().getString("moneysign")+orderinfo.getYjin());
            tvIncome.setText(SPUtils.getInstance().getString("moneysign")+orderinfo.getEarning_cost());

            // The row is shown only for a non-empty value that parses to a non-zero number, so
            // "0.00" hides it and "2.5" shows it. Double.parseDouble throws on any other text.
            if (!EmptyUtils.isEmpty(orderinfo.getShopyhcost()) && 0 != Double.parseDouble(orderinfo.getShopyhcost())) {
                ll_activity.setVisibility(View.VISIBLE);
            }else {
                ll_activity.setVisibility(View.GONE);
            }
            if (!EmptyUtils.isEmpty(orderinfo.getPlatyhcost()) && 0 != Double.parseDouble(orderinfo.getPlatyhcost())) {
                ll_o_activity.setVisibility(View.VISIBLE);
            }else {
                ll_o_activity.setVisibility(View.GONE);
            }

            tvOrderNumber.setText(orderinfo.getDno());
            tvPayTime.setText(orderinfo.getPaytime());
            tvUpUser.setText(orderinfo.getBuyername());
            tvUpUserNum.setText(String.format(UiUtils.getResStr(this,R.string.com_s082), orderinfo.getOrdersort() + ""));
            tvPayType.setText(orderinfo.getPaytype_name());
            // The paid amount repeats allcost, the same value shown as the actual amount above.
            tvPayAmount.setText(SPUtils.getInstance().getString("moneysign")+orderinfo.getAllcost());

            //商品列表
            goodsList = orderinfo.getGrouponcodelist();
            // A null list leaves the list and adapter from any earlier load in place.
            if (goodsList != null) {
                // Take five entries: the counter shows 5 with a down arrow, and the first three
                // are copied into temporaryGoodsList. With three or fewer entries, the counter
                // bar's visibility is not touched here.
                if (goodsList.size() > 3) {
                    llGoodsNumBar.setVisibility(View.VISIBLE);
                    tvGoodsNum.setText(String.format(UiUtils.getResStr(this,R.string.com_s120), goodsList.size()));
                    Drawable drawable =  ContextCompat.getDrawable(this, R.mipmap.iv_down);
                    // setCompoundDrawables draws using the drawable's own bounds, so they must be
                    // set first or the icon would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvGoodsNum.setCompoundDrawables(null, null, drawable,null);
                    temporaryGoodsList.clear();
                    for (int i = 0; i < 3; i++) {
                        temporaryGoodsList.add(goodsList.get(i));
                    }
                } else {
                    temporaryGoodsList = goodsList;
                }
                rvGoods.setLayoutManager(new LinearLayoutManager(this));
                if (rvGoods.getItemDecorationCount() > 0) {
                    if (rvGoods.getItemDecorationAt(0) == null) {
                        rvGoods.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(2)));
                    }
                } else {
                    rvGoods.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(2)));
                }
                // A fresh adapter is built on every load, so the list always starts collapsed
                // after a refresh.
                adapter = new OrderConsumptGoodsListAdapter(temporaryGoodsList);
                rvGoods.setAdapter(adapter);
                adapter.setOnItemChildClickListener(this);
            }

            // Buttons are rebuilt on every load; clearing first stops repeated resumes from piling
            // up duplicates.
            llOperateBar.removeAllViews();
            List<OrderDetailBean.OrderinfoBean.OperatelistBean> operatelist = orderinfo.getOperatelist();
            if (operatelist != null) {

                for (OrderDetailBean.OrderinfoBean.OperatelistBean operateBean : operatelist) {

                    // Each button is sized to its content and gets a 10dp left margin, converted
                    // to pixels with the display metrics.
                    TextView view = new TextView(BaseApplication.getInstance().getApplicationContext());
                    LinearLayout.LayoutParams vl = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    vl.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10,UiUtils.getDisplayMetrics()),0,0,0);
                    view.setLayoutParams(vl);
                    view.setId(this.hashCode());
                    view.setText(operateBean.getName());
                    view.setTextSize(13);
                    view.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    view.setBackgroundResource(R.drawable.selector_recycler_item_btn);

                    // The tag carries the operation type, order id and buyer phone. The listener
                    // below does not read it: every button opens the remark screen with type
                    // "group" and the current orderid.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", operateBean.getType());
                    bundle.putString("orderid", orderid);
                    bundle.putString("phone", orderinfo.getBuyerphone());
                    view.setTag(bundle);
                    view.setOnClickListener((v)->{
                        Intent intentBoxOffice = new Intent(this, OrderRemarkActivity.class);
                        intentBoxOffice.putExtra("type", "group");
                        intentBoxOffice.putExtra("orderid", orderid);
                        startActivityForResult(intentBoxOffice, RESULT_ORDER_REMARK);
                    });

                    llOperateBar.addView(view);
                }
            }
        }

    }

    /**
     * Second step of the bill detail flow. The dialog needs the order number from orderinfo, so
     * nothing opens until an order has loaded. Text chosen in the dialog's middle pop-up is copied
     * to the clipboard.
     */
    @Override
    public void getOrderDetailInfo(OrderDetailInfoBean bean) {
        if (orderinfo != null) {
            final BillDetailDialog dialog = new BillDetailDialog(this, bean, orderinfo.getDno());
            dialog.setOnMiddlePopClickListener((text) -> {
                AppUtils.copyToClipboard(text);
            });
            dialog.show();
        }
    }

    /**
     * One handler for all the bound clickable views, choosing a branch by view id.
     */
    @OnClick({R.id.ib_call_phone, R.id.tv_goods_text, R.id.tv_copy, R.id.tv_status_name, R.id.ll_goods_num_bar, R.id.ll_refund_bar , R.id.tv_bill_detail})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_call_phone) {
            if (orderinfo != null) {
                AppUtils.callPhone(OrderConsumptActivity.this, orderinfo.getBuyerphone());
            }
        } else if (id == R.id.tv_goods_text) {
            if (orderinfo != null) {
                // The package content is turned into a JSON string for the package screen, and
                // nothing opens when the order has none.
                List<TaoccontentBean> taoccontent = orderinfo.getTaoccontent();
                if (taoccontent != null) {
                    Gson gson = new Gson();
                    Intent intent = new Intent(OrderConsumptActivity.this, OrderDetailPackageActivity.class);
                    intent.putExtra("package_list",gson.toJson(taoccontent));
                    startActivity(intent);
                }
            }
        } else if (id == R.id.tv_copy) {
            // Copies whatever text the order number view currently shows, then confirms with a
            // toast.
            ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            // Creates a new text clip to put on the clipboard
            ClipData clip = ClipData.newPlainText("Label", tvOrderNumber.getText());
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip);
            showMsg(UiUtils.getResStr(this,R.string.com_s101));
        } else if (id == R.id.tv_status_name) {
            // The timeline dialog opens only after a load has stored the order log.
            if (orderLogList != null) {
                OrderTimeLineDialog timeLineDialog = new OrderTimeLineDialog(this);
                timeLineDialog.setCancleable(true);
                timeLineDialog.show(UiUtils.getResStr(this,R.string.com_s108), orderLogList);
            }
        } else if (id == R.id.ll_goods_num_bar) {
            // Toggles the list by its current size: more than three shown rows collapse back to
            // temporaryGoodsList with a down arrow, and otherwise the full list is shown with an
            // up arrow. With five entries, the first tap shows all five and the next tap shows
            // three again.
            if (adapter.getData().size() > 3) {
                adapter.setNewData(temporaryGoodsList);
                Drawable drawable =  ContextCompat.getDrawable(this, R.mipmap.iv_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGoodsNum.setCompoundDrawables(null, null, drawable,null);
            } else {
                adapter.setNewData(goodsList);
                Drawable drawable =  ContextCompat.getDrawable(this, R.mipmap.iv_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGoodsNum.setCompoundDrawables(null, null, drawable,null);
            }
        } else if (id == R.id.ll_refund_bar) {
            // Opens the refund history for this order, marked with type "group".
            Intent intentMoneyWaitRecord = new Intent(this, HistoricalRefundOrderActivity.class);
            intentMoneyWaitRecord.putExtra("orderid", orderid);
            intentMoneyWaitRecord.putExtra("type", "group");
            startActivity(intentMoneyWaitRecord);
        } else if (id == R.id.tv_bill_detail) {
            if (orderinfo != null) {
                // Requests the bill breakdown by order number; the result comes back through
                // getOrderDetailInfo.
                mPresenter.getOrderDetailInfo("", orderinfo.getDno());
            }
        }
    }

    /**
     * The adapter is given this listener on each load, but the empty body means child clicks in
     * the list have no effect.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
