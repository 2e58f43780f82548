/*
 * Shows one takeout order and lets staff act on it. The order id comes from the intent extra
 * "orderid", and the presenter is asked for the detail on every onResume. The presenter replies
 * through getOrderDetail, which fills the header, amount, goods and cost lists. It also rebuilds
 * the operation buttons from the server's operate list and, for statuses 30 and 90, starts a
 * one-second countdown that reloads the order when it ends. Button taps go back to the presenter
 * (sendGoods, setShopdoorder, getPrintOrderDetail), and those callbacks reload the detail and set
 * IsRefresh. The toolbar back button hands IsRefresh to the caller with result code 99. Call
 * buttons save the dialled number in outPhone and register phoneStateListener, which logs the call
 * through the presenter.
 */
package com.telvivik.common.ordertakeout.orderdetail;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BaseApplication;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.DateUtils;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.SunmiPrintHelper;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R4;
import com.telvivik.common.bean.OrderDetailBean;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.order.remark.OrderRemarkActivity;
import com.telvivik.common.ordertakeout.HistoricalRefund.HistoricalTakeOutRefundOrderActivity;
import com.telvivik.common.ordertakeout.reason.ReasonActivity;
import com.telvivik.common.utils.BLEPrintUtil;
import com.telvivik.common.view.BillDetailDialog;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//订单详情 外卖
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R4.id.toolbar)
    Toolbar toolbar;
    @BindView(R4.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R4.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R4.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R4.id.ll_num)
    LinearLayout llNum;
    @BindView(R4.id.tv_number)
    TextView tvNumber;
    /**
     * Holds the server tip text from getTipname, or the countdown text that the interval
     * subscriber rewrites every second for statuses 30 and 90.
     */
    @BindView(R4.id.tv_tip_name)
    TextView tvTipName;
    @BindView(R4.id.tv_name)
    TextView tvName;
    @BindView(R4.id.tv_phone)
    TextView tvPhone;
    @BindView(R4.id.tv_address)
    TextView tvAddress;
    @BindView(R4.id.tv_time)
    TextView tvTime;
    /**
     * Shows the shop remark through the com_take_s193 format string. It is also updated directly
     * when the remark screen returns result code 99, without a reload.
     */
    @BindView(R4.id.tv_content)
    TextView tvContent;
    @BindView(R4.id.tv_remark)
    TextView tvRemark;
    @BindView(R4.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R4.id.ll_info_bar)
    LinearLayout llInfoBar;
    @BindView(R4.id.ll_zt)
    LinearLayout llZt;
    @BindView(R4.id.tv_zt_shop)
    TextView tvZtShop;
    @BindView(R4.id.tv_delivery_status)
    TextView tvDeliveryStatus;
    @BindView(R4.id.ib_call_delivery_person_phone)
    ImageButton ibCallDeliveryPersonPhone;
    @BindView(R4.id.tv_delivery_person)
    TextView tvDeliveryPerson;
    @BindView(R4.id.iv_psy_im)
    ImageView iv_psy_im;
    /**
     * Visible only when getPsusershow() is 1; it then carries the getPsyname text and, if
     * getImclerkset().isCanshow(), the iv_psy_im icon.
     */
    @BindView(R4.id.ll_psy)
    LinearLayout llPsy;
    /**
     * Made visible only when getPstype() is 2. Tapping it opens navigation to
     * getBuyerlat/getBuyerlng in onClick.
     */
    @BindView(R4.id.ib_map)
    ImageButton ibMap;

    @BindView(R4.id.tv_amount_actually)
    TextView tvAmountActually;
    @BindView(R4.id.ll_amount_bar)
    LinearLayout llAmountBar;
    @BindView(R4.id.tv_commission)
    TextView tvCommission;
    @BindView(R4.id.tv_income)
    TextView tvIncome;
    @BindView(R4.id.ll_info_bar2)
    LinearLayout llOrderInfoBar;
    @BindView(R4.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R4.id.tv_copy)
    TextView tvCopy;
    @BindView(R4.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R4.id.tv_up_user)
    TextView tvUpUser;
    @BindView(R4.id.tv_up_user_num)
    TextView tvUpUserNum;
    @BindView(R4.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R4.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R4.id.tv_ispay)
    TextView tvIspay;

    @BindView(R4.id.ll_goods_bar)
    LinearLayout llGoodsBar;
    /**
     * Shown when the order has more than three goods. Tapping it toggles the goods list between
     * the first three items and the full list.
     */
    @BindView(R4.id.ll_goods_num_bar)
    LinearLayout llGoodsNumBar;
    @BindView(R4.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R4.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R4.id.tv_status)
    TextView tvStatus;
    @BindView(R4.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R4.id.rv_costdetail)
    RecyclerView rvCostdetail;
    @BindView(R4.id.tv_cost_detail)
    TextView tvCostDetail;
    /**
     * Hidden when getRebacknum() parses to 0. Tapping it opens the refund history for orderid.
     */
    @BindView(R4.id.ll_refund_bar)
    LinearLayout llRefundBar;
    @BindView(R4.id.tv_refund_text)
    TextView tvRefundText;
    /**
     * Emptied and refilled with generated buttons on every getOrderDetail call, so stale actions
     * from an earlier load never remain.
     */
    @BindView(R4.id.ll_operate_bar)
    LinearLayout llOperateBar;

    /**
     * Replaced in init by the "orderid" intent extra. That value is null if the extra is absent,
     * and it is used for every presenter request and every child screen.
     */
    private String orderid = "";
    /**
     * Null until the first detail arrives. Click handlers in onClick test it before reading from
     * it.
     */
    private OrderDetailBean.OrderinfoBean orderinfo;
    /**
     * Order log list shown in the timeline dialog. If the detail carried none, tapping
     * tv_status_name does nothing.
     */
    private List<OrderDetailBean.OrderlogBean> orderLogList;
    /**
     * After a load this points at the list returned by getDet(), not at the initial ArrayList. It
     * is the full list used when the goods bar is expanded.
     */
    private List<OrderDetailBean.OrderinfoBean.DetBean> goodsList = new ArrayList<>();
    /**
     * The first three goods when there are more than three; otherwise the same list object as
     * goodsList.
     */
    private List<OrderDetailBean.OrderinfoBean.DetBean> temporaryGoodsList = new ArrayList<>();
    private List<OrderDetailBean.OrderinfoBean.CostdetailBean> costdetailList;
    /**
     * Created anew on each load that has goods. The ll_goods_num_bar click reads its current data
     * size to decide which way to toggle.
     */
    private OrderDetailGoodsListAdapter adapter;
    private OrderDetailCostListAdapter costListAdapter;
    /**
     * Set to true after a send-goods or shop action succeeds, or copied from the remark screen's
     * result 100. Returned to the caller under the "IsRefresh" extra when the toolbar back button
     * finishes the screen.
     */
    private boolean IsRefresh = false;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_order_detail;
    }

    /**
     * Builds the Dagger component from the app component and a PrensterModule wrapping this view,
     * then injects this activity. This is what supplies mPresenter, which every later request
     * uses.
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

    /**
     * Prepares the toolbar and status bar colour, and caches the telephony service. The call
     * buttons and onDestroy use that cached service to start and stop call-state listening.
     */
    @Override
    protected void init() {
        initToolBar(toolbar, "");
        setStateBarColor(R4.color.theme, toolbar);
        telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        orderid = getIntent().getStringExtra("orderid");
    }

    /**
     * Reloads the order every time the screen returns to the foreground. Coming back from the
     * reason, remark, refund history or print-settings screens therefore shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getOrderDetail(orderid);
    }

    /**
     * Disposes the countdown so its onComplete cannot ask the presenter for a reload after the
     * screen is gone. Listening with LISTEN_NONE detaches phoneStateListener from call-state
     * updates.
     */
    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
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


    /**
     * Required by BaseQuickAdapter.OnItemChildClickListener; no child clicks are handled here.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * Request code 1 is the remark screen started from the operation buttons. Result 99 shows the
     * returned "remark" text at once, and result 100 only carries the refresh flag, which is
     * passed back when the screen is left.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 99) {
                    // Expects the result intent to carry a "remark" string extra whenever the
                    // result code is 99.
                    String remark = data.getStringExtra("remark");
                    tvContent.setText(String.format(UiUtils.getResStr(this, R4.string.com_take_s193), remark));
                    tvContent.setVisibility(View.VISIBLE);
                } else if (resultCode == 100) {
                    IsRefresh = data.getBooleanExtra("IsRefresh", false);
                }
                break;
            case 110:
                if (data != null) {
                    data.getBooleanExtra("islogin", false);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Number of the call just placed from this screen. phoneStateListener reads it to decide
     * whether a call state belongs to this order.
     */
    private String outPhone;
    /**
     * Reason type sent with the call log: "1" when calling getBuyerphone, "2" when calling
     * getPsyphone.
     */
    private String pereasonType;

    /**
     * Presenter callback with the loaded order. It stores the info and log, then fills every
     * section in turn. If getOrderinfo() is null it changes no views.
     */
    @Override
    public void getOrderDetail(OrderDetailBean bean) {
        orderinfo = bean.getOrderinfo();
        orderLogList = bean.getOrderlog();
        if (orderinfo != null) {
            tvStatusName.setText(orderinfo.getStatusname());
            // A day code of 0 hides the number view rather than showing "#0".
            tvNumber.setText("#" + orderinfo.getDaycode());
            if (orderinfo.getDaycode() == 0) {
                tvNumber.setVisibility(View.GONE);
            }
            // For one particular base URL host, an order with status "100" shows no tip text;
            // everywhere else the server's tip name is used.
            if (BaseApplication.getBASE_URL().contains("dc.campus-shop.example") && "100".equals(orderinfo.getStatus())) {
                tvTipName.setText("");
            } else {
                tvTipName.setText(orderinfo.getTipname());
            }
            // The text is always formatted, even when getShopremark() is null, but the view is
            // shown only for a non-null, non-empty remark.
            tvContent.setText(String.format(UiUtils.getResStr(this, R4.string.com_take_s193), orderinfo.getShopremark()));
            if (orderinfo.getShopremark() != null && !EmptyUtils.isEmpty(orderinfo.getShopremark())) {
                tvContent.setVisibility(View.VISIBLE);
            } else {
                tvContent.setVisibility(View.GONE);
            }
            tvName.setText(orderinfo.getBuyername());
            tvPhone.setText(orderinfo.getBuyerphone());
            tvAddress.setText(orderinfo.getBuyeraddress());

            tvTime.setText(orderinfo.getTimedate());
            tvRemark.setText(orderinfo.getContent());

            // getRebacknum() is a string. Integer.parseInt throws NumberFormatException if it is
            // not numeric, and a value of 0 hides the refund bar.
            tvRefundText.setText(String.format(UiUtils.getResStr(this, R4.string.com_s081), orderinfo.getRebacknum() + ""));
            if (Integer.parseInt(orderinfo.getRebacknum()) == 0) {
                llRefundBar.setVisibility(View.GONE);
            }

            // getIs_bookorder() picks the badge: 0 gives com_take_s021 on the orange gradient, 1
            // gives com_take_s022 on the green gradient, and any other value hides the badge.
            if (orderinfo.getIs_bookorder() == 0) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(UiUtils.getResStr(this, R4.string.com_take_s021));
                tvStatus.setBackgroundResource(R4.drawable.bg_gradient_ff5722_to_f78836_r5);
            } else if (orderinfo.getIs_bookorder() == 1) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(UiUtils.getResStr(this, R4.string.com_take_s022));
                tvStatus.setBackgroundResource(R4.drawable.bg_gradient_01cd88_to_2ad663_r5);
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            // getPstype() selects the layout. 2 shows the map button, 3 hides it, 4 hides the
            // address and remark and shows llZt with getZtfd. Any other value hides
            // tvDeliveryStatus and the map button.
            if (orderinfo.getPstype() == 2) {
                tvDeliveryStatus.setText(UiUtils.getResStr(this, R4.string.com_take_s023));
                ibMap.setVisibility(View.VISIBLE);
                llZt.setVisibility(View.GONE);
                llRemark.setVisibility(View.VISIBLE);
            } else if (orderinfo.getPstype() == 3) {

                tvDeliveryStatus.setText(UiUtils.getResStr(this, R4.string.com_take_s024));
                ibMap.setVisibility(View.GONE);
                llZt.setVisibility(View.GONE);
                llRemark.setVisibility(View.VISIBLE);
            } else if (orderinfo.getPstype() == 4) {
                tvDeliveryStatus.setText(UiUtils.getResStr(this, R4.string.com_take_s025));
                tvAddress.setVisibility(View.GONE);
                llZt.setVisibility(View.VISIBLE);
                tvZtShop.setText(orderinfo.getZtfd());
                ibMap.setVisibility(View.GONE);
                llRemark.setVisibility(View.GONE);
            } else {
                tvDeliveryStatus.setVisibility(View.GONE);
                ibMap.setVisibility(View.GONE);
                llZt.setVisibility(View.GONE);
                llRemark.setVisibility(View.VISIBLE);
            }
            if (orderinfo.getPsusershow() == 1) {
                llPsy.setVisibility(View.VISIBLE);
                tvDeliveryPerson.setText(orderinfo.getPsyname());
                // getImclerkset() is dereferenced without a null check, so this path assumes the
                // server always sends it when getPsusershow() is 1.
                if (orderinfo.getImclerkset().isCanshow()) {
                    iv_psy_im.setVisibility(View.VISIBLE);
                } else {
                    iv_psy_im.setVisibility(View.GONE);
                }
            } else {
                llPsy.setVisibility(View.GONE);
            }
            // Money values are the stored "moneysign" preference plus the server string; for
            // example a sign of "$" and an allcost of "12.50" give "$12.50".
            tvAmountActually.setText(SPUtils.getInstance().getString("moneysign") + orderinfo.getAllcost());
            // Status "-1" forces commission and income to show as zero instead of getYjin and
            // getEarning_cost.
            if ("-1".equals(orderinfo.getStatus())) {
                tvCommission.setText(SPUtils.getInstance().getString("moneysign") + "0");
                tvIncome.setText(SPUtils.getInstance().getString("moneysign") + "0");
            } else {
                tvCommission.setText(SPUtils.getInstance().getString("moneysign") + orderinfo.getYjin());
                tvIncome.setText(SPUtils.getInstance().getString("moneysign") + orderinfo.getEarning_cost());
            }
            tvOrderNumber.setText(orderinfo.getDno());
            tvPayTime.setText(orderinfo.getAddtime());
            tvUpUser.setText(orderinfo.getBuyername());
            tvUpUserNum.setText(String.format(UiUtils.getResStr(this, R4.string.com_s082), orderinfo.getOrdersort() + ""));
            tvPayType.setText(orderinfo.getPaytype_name());
            tvPayAmount.setText(SPUtils.getInstance().getString("moneysign") + orderinfo.getAllcost());
            // tvIspay is shown only while getPaystatus() is 0.
            if (orderinfo.getPaystatus() == 0) {
                tvIspay.setVisibility(View.VISIBLE);
            } else {
                tvIspay.setVisibility(View.GONE);
            }
            // The clear calls empty the previous load's lists before goodsList is pointed at the
            // new getDet() result.
            goodsList.clear();
            temporaryGoodsList.clear();
            goodsList = orderinfo.getDet();
            if (goodsList != null) {
                // With more than three goods, the count bar is shown with a down arrow and the
                // adapter gets only the first three. For example, 5 goods show "5" through
                // com_s120 and list 3 rows.
                if (goodsList.size() > 3) {
                    llGoodsNumBar.setVisibility(View.VISIBLE);
                    tvGoodsNum.setText(String.format(UiUtils.getResStr(this, R4.string.com_s120), goodsList.size()));
                    Drawable drawable = ContextCompat.getDrawable(this, R4.mipmap.iv_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvGoodsNum.setCompoundDrawables(null, null, drawable, null);

                    for (int i = 0; i < 3; i++) {
                        temporaryGoodsList.add(goodsList.get(i));
                    }
                } else {
                    // Shares the list object instead of copying it, so with three or fewer goods
                    // both fields refer to the same list.
                    temporaryGoodsList = goodsList;
                }
                rvGoods.removeAllViews();
                rvGoods.setLayoutManager(new LinearLayoutManager(this));
                adapter = new OrderDetailGoodsListAdapter(temporaryGoodsList);
                rvGoods.setAdapter(adapter);
            }

            // Cost rows get their own adapter. It is rebuilt only when getCostdetail() is
            // non-null, so a null list leaves any adapter from an earlier load in place.
            rvCostdetail.removeAllViews();
            costdetailList = orderinfo.getCostdetail();
            if (costdetailList != null) {
                rvCostdetail.setLayoutManager(new LinearLayoutManager(this));
                costListAdapter = new OrderDetailCostListAdapter(costdetailList);
                rvCostdetail.setAdapter(costListAdapter);
            }

            llOperateBar.removeAllViews();
            // Width budget for inline buttons: screen width minus 100 px. Each button that fits
            // subtracts its measured width, which leaves out the 10dp side margin. For example, a
            // 1080 px screen gives 980, and after buttons of 300 and 280 px, 400 remains.
            int leftping = UiUtils.getScreenWidth(this) - 100;
            boolean moreAdded = false;

            // Each operate entry becomes a styled button. Style 1 is green, style 2 is orange, and
            // any other style is plain with dark text.
            final List<OrderDetailBean.OrderinfoBean.OperatelistBean> operatelistBeans = orderinfo.getOperatelist();
            if (operatelistBeans != null) {
                for (final OrderDetailBean.OrderinfoBean.OperatelistBean operatelistBean : operatelistBeans) {
                    final TextView textView = new TextView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(UiUtils.dip2px(10), UiUtils.dip2px(10), 0, UiUtils.dip2px(10));
                    textView.setLayoutParams(layoutParams);
                    textView.setId(hashCode());
                    textView.setText(operatelistBean.getName());
                    textView.setTextSize(13);
                    if (operatelistBean.getStyle() == 1) {
                        textView.setTextColor(ContextCompat.getColor(this, R4.color.white));
                        textView.setBackgroundResource(R4.drawable.selector_recycler_item_btn_grenn);
                    } else if (operatelistBean.getStyle() == 2) {
                        textView.setTextColor(ContextCompat.getColor(this, R4.color.white));
                        textView.setBackgroundResource(R4.drawable.selector_recycler_item_btn_orange);
                    } else {
                        textView.setTextColor(ContextCompat.getColor(this, R4.color.color_333333));
                        textView.setBackgroundResource(R4.drawable.selector_recycler_item_btn);
                    }
                    // The tag bundle carries the action type, order id and buyer phone. The click
                    // listener reads the type back from the tag of the view that was tapped.
                    final Bundle bundle = new Bundle();
                    bundle.putString("type", operatelistBean.getType());
                    bundle.putString("orderid", orderid);
                    bundle.putString("phone", orderinfo.getBuyerphone());
                    textView.setTag(bundle);
                    textView.setOnClickListener(v -> {
                        String dotype = ((Bundle) v.getTag()).getString("type");
                        // The remark action opens the remark screen with request code 1, whose
                        // result is handled in onActivityResult.
                        if ("remark".equals(dotype)) {
                            Intent intent = new Intent(this, OrderRemarkActivity.class);
                            intent.putExtra("type", "takeout");
                            intent.putExtra("orderid", orderid);
                            startActivityForResult(intent, 1);
                        } else if ("cancelorder".equals(dotype)) {
                            String orderid1 = bundle.getString("orderid");
                            // Cancel is allowed only when getReback() is not "10". Otherwise a
                            // com_take_s055 toast is shown and no screen opens.
                            if (!"10".equals(orderinfo.getReback())) {
                                Intent intent1 = new Intent(this, ReasonActivity.class);
                                intent1.putExtra("orderid", orderid1);
                                startActivity(intent1);
                            } else {
                                ToastUtils.show(UiUtils.getResStr(this, R4.string.com_take_s055));
                            }
                        } else if ("sendgoods".equals(dotype)) {
                            final String orderid = bundle.getString("orderid");
                            // Sending goods is also blocked by a getReback() of "10". Otherwise
                            // the presenter call runs only after the confirm button, and its
                            // sendGoods callback reloads the order.
                            if (!"10".equals(orderinfo.getReback())) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setMessage(R4.string.com_take_s056);
                                builder.setPositiveButton(R4.string.base_sure, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        mPresenter.sendGoods(orderid);
                                        arg0.dismiss();
                                    }
                                }).setNegativeButton(R4.string.base_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        arg0.dismiss();
                                    }
                                }).create().show();

                            } else {
                                ToastUtils.show(R4.string.com_take_s055);
                            }
                        } else if ("shopdo".equals(dotype) || "shopsend".equals(dotype) || "surepick".equals(dotype)) {
                            final String orderid = bundle.getString("orderid");
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            if ("shopdo".equals(dotype)) {
                                builder.setMessage(R4.string.com_take_s088);
                            } else if ("shopsend".equals(dotype)) {
                                builder.setMessage(R4.string.com_take_s222);
                            } else {
                                builder.setMessage(R4.string.com_take_s226);
                            }
                            builder.setPositiveButton(R4.string.base_sure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    mPresenter.setShopdoorder(orderid, dotype);
                                    arg0.dismiss();
                                }
                            }).setNegativeButton(R4.string.base_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                }
                            }).create().show();

                        } else if ("print".equals(dotype)) {
                            // Printing goes to the presenter only when a "DEVICE_ADDRESS" is
                            // saved. Otherwise a dialog offers to route to /common/printset to set
                            // one up.
                            if (EmptyUtils.isNotEmpty(SPUtils.getInstance().getString("DEVICE_ADDRESS"))) {
                                mPresenter.getPrintOrderDetail(orderid);
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setMessage(R4.string.com_take_s164);
                                builder.setPositiveButton(R4.string.base_sure, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        ARouter.getInstance().build("/common/printset").navigation();
                                        arg0.dismiss();
                                    }
                                }).setNegativeButton(R4.string.base_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        arg0.dismiss();
                                    }
                                }).create().show();
                            }
                        }
                    });
                    // Measuring with UNSPECIFIED specs gives the button its natural width before
                    // it is attached, which is needed to check it against leftping.
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    textView.measure(w, h);// 计算控件的宽，高
                    if (leftping > textView.getMeasuredWidth()) {
                        llOperateBar.addView(textView);
                        leftping = leftping - textView.getMeasuredWidth();
                    } else if (!moreAdded) {

                        final TextView moreView = new TextView(this);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams1.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, UiUtils.getDisplayMetrics()), 0, 0, 0);
                        moreView.setLayoutParams(layoutParams);
                        moreView.setId(hashCode());
                        moreView.setText(UiUtils.getResStr(this, R.string.com_good_s205));
                        moreView.setTextSize(13);
                        moreView.setTextColor(ContextCompat.getColor(this, R4.color.color_333333));
                        moreView.setBackgroundResource(R4.drawable.selector_recycler_item_btn);
                        final Bundle bundle1 = new Bundle();
                        bundle1.putString("type", "more");
                        bundle1.putString("orderid", orderid);
                        bundle1.putString("phone", orderinfo.getBuyerphone());
                        moreView.setTag(bundle1);
                        moreView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog receives the whole operate list, including buttons
                                // already shown inline, so every action is reachable from it.
                                com.telvivik.common.ordertakeout.orderdetail.MoreDialog moreDialog = new com.telvivik.common.ordertakeout.orderdetail.MoreDialog(OrderDetailActivity.this, operatelistBeans);
                                moreDialog.show();
                                moreDialog.setOnSheetItemClickListener(new com.telvivik.common.ordertakeout.orderdetail.MoreDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(OrderDetailBean.OrderinfoBean.OperatelistBean operatelistBean) {
                                        // The action comes from the item picked in the sheet,
                                        // while the tag on the "more" view still supplies the
                                        // order id.
                                        String dotype = operatelistBean.getType();
                                        Bundle bundle = (Bundle) v.getTag();
                                        if ("remark".equals(dotype)) {
                                            Intent intent = new Intent(OrderDetailActivity.this, OrderRemarkActivity.class);
                                            intent.putExtra("type", "takeout");
                                            intent.putExtra("orderid", orderid);
                                            startActivityForResult(intent, 1);
                                        } else if ("cancelorder".equals(dotype)) {
                                            String orderid1 = bundle.getString("orderid");
                                            if (!"10".equals(orderinfo.getReback())) {
                                                Intent intent1 = new Intent(OrderDetailActivity.this, ReasonActivity.class);
                                                intent1.putExtra("orderid", orderid1);
                                                startActivity(intent1);
                                            } else {
                                                ToastUtils.show(UiUtils.getResStr(OrderDetailActivity.this, R.string.com_take_s055));
                                            }
                                        } else if ("sendgoods".equals(dotype)) {
                                            final String orderid = bundle.getString("orderid");
                                            if (!"10".equals(orderinfo.getReback())) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                                                builder.setMessage(R.string.com_take_s056);
                                                builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface arg0, int arg1) {
                                                        mPresenter.sendGoods(orderid);
                                                        arg0.dismiss();
                                                    }
                                                }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface arg0, int arg1) {
                                                        arg0.dismiss();
                                                    }
                                                }).create().show();

                                            } else {
                                                ToastUtils.show(R.string.com_take_s055);
                                            }
                                        } else if ("shopdo".equals(dotype) || "shopsend".equals(dotype) || "surepick".equals(dotype)) {
                                            final String orderid = bundle.getString("orderid");
                                            AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                                            if ("shopdo".equals(dotype)) {
                                                builder.setMessage(R.string.com_take_s088);
                                            } else if ("shopsend".equals(dotype)) {
                                                builder.setMessage(R.string.com_take_s222);
                                            } else {
                                                builder.setMessage(R.string.com_take_s226);
                                            }
                                            builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface arg0, int arg1) {
                                                    mPresenter.setShopdoorder(orderid, dotype);
                                                    arg0.dismiss();
                                                }
                                            }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface arg0, int arg1) {
                                                    arg0.dismiss();
                                                }
                                            }).create().show();

                                        } else if ("print".equals(dotype)) {
                                            if (EmptyUtils.isNotEmpty(SPUtils.getInstance().getString("DEVICE_ADDRESS"))) {
                                                mPresenter.getPrintOrderDetail(orderid);
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                                                builder.setMessage(R.string.com_take_s164);
                                                builder.setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface arg0, int arg1) {
                                                        ARouter.getInstance().build("/common/printset").navigation();
                                                        arg0.dismiss();
                                                    }
                                                }).setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface arg0, int arg1) {
                                                        arg0.dismiss();
                                                    }
                                                }).create().show();
                                            }
                                        }
                                    }
                                });
                            }
                        });
                        moreAdded = true;
                        llOperateBar.addView(moreView, 0);
                    }
                    LoggerUtils.e("leftping" + leftping + "/" + textView.getMeasuredWidth());
                }
            }

            // Disposes any countdown from an earlier load. getOrderDetail runs on every resume and
            // after each countdown ends, and without this two timers would both write tvTipName.
            if (disposable != null) {
                disposable.dispose();
            }
            //状态为30或90时，自动完成倒计时
            if ("30".equals(orderinfo.getStatus()) || "90".equals(orderinfo.getStatus())) {
                // getAutofinish_send() is a count of seconds. The interval fires immediately and
                // then each second, take keeps overtimenum + 1 ticks, and map turns tick n into
                // overtimenum - n. For example, 3 emits 3, 2, 1, 0 over three seconds and then
                // completes.
                long overtimenum = orderinfo.getAutofinish_send();
                if (overtimenum > 0) {
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(overtimenum + 1)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    return overtimenum - aLong;
                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> {
                            }) //内部可以进行一些操作，订阅后执行
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Keeps the subscription so a later load or onDestroy can stop
                                    // it.
                                    disposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    String time = "";
                                    // CheckSecondAppUtil.isExist selects a colon-separated time
                                    // format; otherwise localized hour, minute and reslib_6 unit
                                    // strings are passed to DateUtils.secondToTime.
                                    if (CheckSecondAppUtil.isExist(OrderDetailActivity.this)) {
                                        time = "<font color='#ff8600'>" + DateUtils.secondToTime(UiUtils.getResStr(OrderDetailActivity.this, R.string.com_s709), ":", ":", ":", aLong) + "</font>";
                                    } else {
                                        time = "<font color='#ff8600'>" + DateUtils.secondToTime(UiUtils.getResStr(OrderDetailActivity.this, R.string.com_s709), UiUtils.getResStr(OrderDetailActivity.this, R.string.com_hour), UiUtils.getResStr(OrderDetailActivity.this, R.string.com_minute), UiUtils.getResStr(OrderDetailActivity.this, R.string.reslib_6), aLong) + "</font>";
                                    }
                                    // Reads the orderinfo field on each tick. The countdown tip
                                    // stays only while the status is 30 or 90 and rebacknum is 0;
                                    // otherwise the tip is cleared and hidden.
                                    if (("30".equals(orderinfo.getStatus()) || "90".equals(orderinfo.getStatus())) && Integer.parseInt(orderinfo.getRebacknum()) == 0) {
                                        String tips = String.format(UiUtils.getResStr(OrderDetailActivity.this, R.string.com_take_s220), time);
                                        tvTipName.setText(Html.fromHtml(tips));
                                    } else {
                                        tvTipName.setText("");
                                        tvTipName.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    // When the countdown reaches zero the order is reloaded, which
                                    // repaints the view and may start a new timer if the server
                                    // still reports time left.
                                    mPresenter.getOrderDetail(orderid);
                                }
                            });
                } else {
                    // With no positive countdown, a nonzero rebacknum clears the tip; with a
                    // rebacknum of 0 the getTipname text set earlier stays.
                    if (!("30".equals(orderinfo.getStatus()) || "90".equals(orderinfo.getStatus())) || Integer.parseInt(orderinfo.getRebacknum()) != 0) {
                        tvTipName.setText("");
                    } else if (overtimenum > 0) {
                        String time = "<font color='#ff8600'>" + DateUtils.secondToTime(UiUtils.getResStr(OrderDetailActivity.this, R.string.com_s709), UiUtils.getResStr(OrderDetailActivity.this, R.string.com_hour), UiUtils.getResStr(OrderDetailActivity.this, R.string.com_minute), UiUtils.getResStr(OrderDetailActivity.this, R.string.reslib_6), 0) + "</font>";
                        String tips = String.format(UiUtils.getResStr(OrderDetailActivity.this, R.string.com_take_s220), time);
                        tvTipName.setText(Html.fromHtml(tips));
                    }
                }
            }
            // The contact row follows isCan_contact(). Its IM button additionally needs a
            // non-empty getImset() whose isCanshow() is true.
            if (orderinfo.isCan_contact()) {
                ll_contact.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(orderinfo.getImset()) && orderinfo.getImset().isCanshow()) {
                    ib_call_im.setVisibility(View.VISIBLE);
                } else {
                    ib_call_im.setVisibility(View.GONE);
                }
            } else {
                ll_contact.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Presenter callback for the cost-detail request started from tv_cost_detail. It shows the
     * bill in a dialog that closes on any item click.
     */
    @Override
    public void getOrderDetailInfo(OrderDetailInfoBean bean) {
        BillDetailDialog dialog = new BillDetailDialog(this, bean, "");
        dialog.setOnMiddlePopClickListener(position -> dialog.dismiss());
        dialog.show();
    }

    /**
     * After a successful send, the presenter's message is toasted, the order is reloaded and the
     * caller is told to refresh.
     */
    @Override
    public void sendGoods(String msg) {
        showMsg(msg);
        mPresenter.getOrderDetail(orderid);
        IsRefresh = true;
    }

    /**
     * Uses the order id handed back by the presenter. Besides reloading, it requests print data,
     * so a successful shop action also goes through printOrderContent without the "DEVICE_ADDRESS"
     * check used by the print button.
     */
    @Override
    public void setShopdoorder(String msg, String orderid) {
        showMsg(msg);
        mPresenter.getOrderDetail(orderid);
        mPresenter.getPrintOrderDetail(orderid);
        IsRefresh = true;
    }

    /**
     * Prints on the built-in Sunmi printer when SunmiPrintHelper reports one was found. Otherwise
     * BLEPrintUtil builds the output and its returned message is passed to checkDevice.
     */
    @Override
    public void printOrderContent(PrintOrderDeatil bean) {
        if (SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.FoundSunmiPrinter) {
            SunmiPrintHelper.getInstance().printExample(bean);
        } else {
            String msg = BLEPrintUtil.print(bean);
            BLEPrintUtil.checkDevice(msg);
        }
    }


    /**
     * ButterKnife routes taps on every listed id here, and the method branches on the tapped
     * view's id.
     */
    @OnClick({R4.id.toolbar_back,
            R4.id.ib_call_phone,
            R4.id.ib_call_delivery_person_phone,
            R4.id.tv_copy,
            R4.id.iv_psy_im,
            R4.id.ib_call_im,
            R4.id.tv_status_name,
            R4.id.ll_goods_num_bar,
            R4.id.ll_refund_bar,
            R4.id.tv_cost_detail,
            R4.id.ib_map})
    public void onClick(View view) {
        int i = view.getId();
        // Only this path sets result 99 with the IsRefresh extra before finishing.
        if (i == R4.id.toolbar_back) {
            Intent intent = new Intent();
            intent.putExtra("IsRefresh", IsRefresh);
            setResult(99, intent);
            finish();
        } else if (i == R4.id.ib_call_phone) {
            if (orderinfo != null) {
                outPhone = orderinfo.getBuyerphone();
                pereasonType = "1";
                AppUtils.callPhone(this, outPhone);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } else if (i == R4.id.ib_call_im) {//IM
            if (orderinfo != null) {
                // getImset() is read without a null check; the button is normally visible only
                // when getImset() is non-empty and canshow.
                ARouter.getInstance().build("/common/web").withString("url", orderinfo.getImset().getUrl()).navigation();
            }
        } else if (i == R4.id.iv_psy_im) {//配送员IM
            if (orderinfo != null) {
                ARouter.getInstance().build("/common/web").withString("url", orderinfo.getImclerkset().getUrl()).navigation();
            }
        } else if (i == R4.id.ib_call_delivery_person_phone) {
            // Same flow as the buyer call, but with getPsyphone and reason "2".
            if (orderinfo != null) {

                outPhone = orderinfo.getPsyphone();
                pereasonType = "2";
                AppUtils.callPhone(this, outPhone);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }

        } else if (i == R4.id.tv_copy) {
            // Copies the displayed order number, not the field, as plain text under the label
            // "Label", then confirms with a com_s101 toast.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", tvOrderNumber.getText());
            clipboardManager.setPrimaryClip(clipData);
            showMsg(UiUtils.getResStr(this, R4.string.com_s101));
        } else if (i == R4.id.tv_status_name) {
            // The timeline dialog opens only when the last load supplied an order log.
            if (orderLogList != null) {
                com.telvivik.common.view.OrderTimeLineDialog dialog = new com.telvivik.common.view.OrderTimeLineDialog(OrderDetailActivity.this);
                dialog.setCancleable(true);//点击外面是否取消
                dialog.show(UiUtils.getResStr(this, R4.string.com_s108), orderLogList);
            }
        } else if (i == R4.id.ll_goods_num_bar) {
            Drawable drawable;
            // The toggle tests the adapter's current size. Over three means it is expanded, so it
            // collapses to the first three with a down arrow; otherwise it expands to the full
            // list with an up arrow. With 5 goods, the first tap shows 5 and the second shows 3.
            if (adapter.getData().size() > 3) {
                adapter.setNewData(temporaryGoodsList);
                drawable = ContextCompat.getDrawable(this, R4.mipmap.iv_down);
            } else {
                adapter.setNewData(goodsList);
                drawable = ContextCompat.getDrawable(this, R4.mipmap.iv_up);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvGoodsNum.setCompoundDrawables(null, null, drawable, null);
        } else if (i == R4.id.ll_refund_bar) {
            // Opens the refund history for this order; the order is reloaded on return through
            // onResume.
            Intent intent = new Intent(this, HistoricalTakeOutRefundOrderActivity.class);
            intent.putExtra("orderid", orderid);
            startActivity(intent);
        } else if (i == R4.id.tv_cost_detail) {
            // Asks the presenter for bill details by getDno(); the reply arrives in
            // getOrderDetailInfo.
            if (orderinfo != null) {
                mPresenter.getOrderDetailInfo(orderinfo.getDno());
            }
        } else if (i == R4.id.ib_map) {
            if (orderinfo != null) {
                // When CheckSecondAppUtil.isExist is true, a navigation intent pinned to the maps
                // app package is sent to the buyer's lat,lng. If starting it throws, a map_s003
                // toast is shown.
                boolean isInstalled = CheckSecondAppUtil.isExist(this);
                if (isInstalled) {
                    try {
                        Uri mUri = Uri.parse("google.navigation:q=" +
                                orderinfo.getBuyerlat() + "," +
                                orderinfo.getBuyerlng());
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                        mIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mIntent);
                    } catch (Exception e) {
                        ToastUtils.show(getResources().getString(R4.string.map_s003));
                    }
                } else {
                    // Otherwise the in-app route screen is opened, with the buyer's coordinates
                    // passed under the "shoplat" and "shoplng" keys.
                    ARouter.getInstance().build("/map/navi/route")
                            .withString("shoplat", orderinfo.getBuyerlat())
                            .withString("shoplng", orderinfo.getBuyerlng())
                            .navigation();
                }
            }
        }
    }


    /**
     * Cached in init. It is used by the call buttons to start listening and by onDestroy to stop.
     */
    TelephonyManager telephonyManager;
    /**
     * Current countdown subscription, set in onSubscribe. It is disposed before each new countdown
     * and in onDestroy.
     */
    private Disposable disposable;
    @BindView(R4.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R4.id.ib_call_im)
    TextView ib_call_im;


    //通话状态监听器
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // When the dialled call goes off-hook, or while ringing with the reported number equal
            // to the number just dialled, the call is logged against this order with the saved
            // reason type. The idle state only writes a debug log.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    LoggerUtils.d("***空闲状态中****");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LoggerUtils.d("***振铃中****");
                    // outPhone is cleared after logging, so further off-hook states from later
                    // calls not started here do not log again.
                    if (EmptyUtils.isNotEmpty(outPhone)) {
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                        outPhone = null;
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LoggerUtils.d("***通话中****");
                    // The ringing branch logs only when the reported number equals the saved one,
                    // and it leaves outPhone set.
                    if (EmptyUtils.isNotEmpty(outPhone) && outPhone.equals(incomingNumber))
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                    break;
                default:
                    break;
            }
        }
    };
}
