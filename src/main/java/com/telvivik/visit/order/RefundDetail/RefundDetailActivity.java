/*
 * Shows the details of one refund, fetched by the order id from the launching intent. init sends
 * that id to the presenter, whose reply arrives in getShoprebackdet. That method fills the status,
 * contact, amounts and numbers, builds the goods and cost lists, and reveals up to five progress
 * steps. The reply's refund info and log list are kept in fields so the click handlers can call
 * the contact, show the status timeline or open the original order; before a reply these actions
 * do nothing. The copy action puts the displayed refund number on the clipboard.
 */
package com.telvivik.visit.order.RefundDetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.DialogUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.bean.RefundDetailBean;
import com.telvivik.common.view.RefundTimeLineDialog;
import com.telvivik.visit.R;
import com.telvivik.visit.R2;
import com.telvivik.visit.dagger.DaggerVisitComponent;
import com.telvivik.visit.order.orderdetail.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailActivity extends BaseActivity<RefundDetailPresenter> implements RefundDetailContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    @BindView(R2.id.tv_refund_order_number)
    TextView tvRefundOrderNumber;
    @BindView(R2.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R2.id.tv_reason)
    TextView tvReason;
    @BindView(R2.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R2.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R2.id.ll_amount_bar)
    LinearLayout llAmountBar;
    @BindView(R2.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R2.id.ll_goods_bar)
    LinearLayout llGoodsBar;
    @BindView(R2.id.ll_goods_num_bar)
    LinearLayout llGoodsNumBar;
    @BindView(R2.id.ll_info_bar)
    LinearLayout llInfoBar;
    @BindView(R2.id.ll_order_info_bar)
    LinearLayout llOrderInfoBar;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.ib_call_phone)
    ImageButton ibCallPhone;
    @BindView(R2.id.tv_yf)
    TextView tvYf;
    @BindView(R2.id.ll_yf)
    LinearLayout llYf;
    @BindView(R2.id.tv_cost)
    TextView tvCost;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.tv4)
    TextView tv4;
    @BindView(R2.id.tv5)
    TextView tv5;
    @BindView(R2.id.chb1)
    CheckBox chb1;
    @BindView(R2.id.chb2)
    CheckBox chb2;
    @BindView(R2.id.chb3)
    CheckBox chb3;
    @BindView(R2.id.chb4)
    CheckBox chb4;
    @BindView(R2.id.chb5)
    CheckBox chb5;
    @BindView(R2.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R2.id.line2)
    View line2;
    @BindView(R2.id.line3)
    View line3;
    @BindView(R2.id.line4)
    View line4;
    @BindView(R2.id.line5)
    View line5;
    @BindView(R2.id.tv_tip_name)
    TextView tvTipName;
    @BindView(R2.id.rv_cost_view)
    RecyclerView rvCostView;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.tv_name)
    TextView tv_name;

    /**
     * Order id from the launching intent, sent to the presenter to fetch this refund.
     */
    private String orderid = "";
    /**
     * Refund info from the last reply; the call and open-order handlers do nothing while it is
     * null.
     */
    private RefundDetailBean.DrawbackinfoBean drawbackinfoBean;
    /**
     * Status log from the last reply, shown as a timeline when the status name is tapped.
     */
    private List<RefundDetailBean.LoglistBean> logList;
    private RefundDetailGoodsListAdapter adapter;
    private RefundDetailcostListAdapter refundDetailcostListAdapter;
    /**
     * The cost adapter is built over this same list, and onItemChildClick indexes into it, so it
     * is refilled in place rather than replaced.
     */
    List<RefundDetailBean.DrawbackinfoBean.CostdetailBean> costdetailBeanList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_refund_detail;
    }

    @Override
    public void setupActivityComponent() {
        DaggerVisitComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, "");
        setStateBarColor(R.color.theme, toolbar);
        // Reads the "orderid" extra put by the historical refund list; a missing extra gives null,
        // which is passed on as is.
        orderid = getIntent().getStringExtra("orderid");
        mPresenter.getShoprebackdet(orderid);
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
     * Shared by the goods and cost adapters. Only taps on an iv_help child are handled: they show
     * the tip name of the cost detail row at that position in a reminder dialog.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_help)
            DialogUtils.showRemindDialog(this, costdetailBeanList.get(position).getTipname(),
                    getSupportFragmentManager());
    }

    @Override
    public void getShoprebackdet(RefundDetailBean bean) {
        // Both parts are kept for later clicks; nothing on screen changes when drawbackinfo is
        // null.
        drawbackinfoBean = bean.getDrawbackinfo();
        logList = bean.getLoglist();
        if (drawbackinfoBean != null) {
            tvStatusName.setText(drawbackinfoBean.getStatusname());
            tvTipName.setText(drawbackinfoBean.getTipname());
            // A status from 0 to 99 shows the contact name, the phone and the call button. Any
            // other value hides the button, clears the name and shows a fixed string in place of
            // the phone. For example, "50" shows the contact, while "100" or "-1" hides it. The
            // status must parse as an integer, or parseInt throws NumberFormatException.
            if (Integer.parseInt(drawbackinfoBean.getStatus()) < 100 && Integer.parseInt(drawbackinfoBean.getStatus()) >= 0) {
                tv_name.setText(drawbackinfoBean.getUsername());
                ibCallPhone.setVisibility(View.VISIBLE);
                tvPhone.setText(drawbackinfoBean.getPhone());
            } else {
                ibCallPhone.setVisibility(View.GONE);
                tvPhone.setText(UiUtils.getResStr(this, R.string.visit_s062));
                tv_name.setText("");
            }
            // Both the cost line and the refund amount put the stored "moneysign" string before
            // the cost; for example, sign "$" and cost "12.50" give "$12.50".
            tvCost.setText( SPUtils.getInstance().getString("moneysign") + drawbackinfoBean.getCost());
            tvReason.setText(drawbackinfoBean.getReason());
            tvRefundAmount.setText(SPUtils.getInstance().getString("moneysign") + drawbackinfoBean.getCost());
            tvRefundOrderNumber.setText(drawbackinfoBean.getBacknum());
            tvApplyDate.setText(drawbackinfoBean.getAddtime());
            tvOrderNumber.setText(drawbackinfoBean.getOrderdno());
            List<RefundDetailBean.DrawbackinfoBean.DetBean> data = drawbackinfoBean.getDet();
            // The goods list gets a new layout manager and adapter on every reply; without det
            // data it keeps whatever it showed before.
            if (data != null) {
                rvGoods.setLayoutManager(new LinearLayoutManager(this));
                // Adds the 2dp spacing decoration only when none is at index 0, so repeated
                // replies do not stack spacing.
                if (rvGoods.getItemDecorationCount() > 0) {
                    if (rvGoods.getItemDecorationAt(0) == null) {
                        rvGoods.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(2)));
                    }
                } else {
                    rvGoods.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(2)));
                }

                adapter = new RefundDetailGoodsListAdapter(data);
                rvGoods.setAdapter(adapter);
                adapter.setOnItemChildClickListener(this);
            }

            // Cost rows are copied into costdetailBeanList after clearing it, so a repeated reply
            // does not duplicate rows and the help tap indexes the same rows that are shown.
            if (drawbackinfoBean.getCostdetail() != null) {
                costdetailBeanList.clear();
                this.costdetailBeanList.addAll(drawbackinfoBean.getCostdetail());
                rvCostView.setLayoutManager(new LinearLayoutManager(this));
                // Same guard as for the goods list, with 1dp spacing.
                if (rvCostView.getItemDecorationCount() > 0) {
                    if (rvCostView.getItemDecorationAt(0) == null) {
                        rvCostView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
                    }
                } else {
                    rvCostView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
                }

                refundDetailcostListAdapter = new RefundDetailcostListAdapter(costdetailBeanList);
                rvCostView.setAdapter(refundDetailcostListAdapter);
                refundDetailcostListAdapter.setOnItemChildClickListener(this);
            }

            List<RefundDetailBean.DrawbackinfoBean.DrawnodeBean> drawbackBean = drawbackinfoBean.getDrawnode();
            if (drawbackBean != null) {
                // Node i drives step i+1: its checkbox and label become visible, and from the
                // second step on so does the connecting line before it. For example, three nodes
                // show steps one to three with lines two and three. Nodes past the fifth are
                // ignored, and a null node leaves its step as the layout had it.
                for (int i = 0; i < drawbackBean.size(); i++) {
                    RefundDetailBean.DrawbackinfoBean.DrawnodeBean drawnodeBean = drawbackBean.get(i);
                    if (drawnodeBean == null)
                        continue;
                    if (i == 0) {
                        chb1.setVisibility(View.VISIBLE);
                        // The checkbox is enabled only when select is 1; this code never disables
                        // it, so otherwise the layout's own state stands.
                        if (drawnodeBean.getSelect() == 1)
                            chb1.setEnabled(true);
                        tv1.setText(drawnodeBean.getName());
                        tv1.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        chb2.setVisibility(View.VISIBLE);
                        if (drawnodeBean.getSelect() == 1)
                            chb2.setEnabled(true);
                        tv2.setText(drawnodeBean.getName());
                        tv2.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        chb3.setVisibility(View.VISIBLE);
                        if (drawnodeBean.getSelect() == 1)
                            chb3.setEnabled(true);
                        tv3.setText(drawnodeBean.getName());
                        tv3.setVisibility(View.VISIBLE);
                        line3.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        chb4.setVisibility(View.VISIBLE);
                        if (drawnodeBean.getSelect() == 1)
                            chb4.setEnabled(true);
                        tv4.setText(drawnodeBean.getName());
                        tv4.setVisibility(View.VISIBLE);
                        line4.setVisibility(View.VISIBLE);
                    } else if (i == 4) {
                        chb5.setVisibility(View.VISIBLE);
                        if (drawnodeBean.getSelect() == 1)
                            chb5.setEnabled(true);
                        tv5.setText(drawnodeBean.getName());
                        tv5.setVisibility(View.VISIBLE);
                        line5.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @OnClick({R2.id.ib_call_phone, R2.id.tv_copy, R2.id.tv_status_name,R2.id.tv_order_number})
    public void onClick(View v) {
        int vId = v.getId();
        if (R.id.ib_call_phone == vId) {
            // Dials the refund's phone number, and only after a reply has arrived.
            if (drawbackinfoBean != null)
                AppUtils.callPhone(this, drawbackinfoBean.getPhone());
        } else if (R.id.tv_copy == vId) {
            // Copies the refund number text shown on screen under the label "Label", then confirms
            // with a toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", tvRefundOrderNumber.getText());
            cm.setPrimaryClip(mClipData);
            showMsg(UiUtils.getResStr(this, R.string.com_s101));
        } else if (R.id.tv_status_name == vId) {
            // The timeline dialog opens only after a log list has arrived, and the user can cancel
            // it.
            if (logList != null) {
                RefundTimeLineDialog dialog =
                        new RefundTimeLineDialog(this);
                dialog.setCancleable(true);
                dialog.show(UiUtils.getResStr(this, R.string.com_s108), logList);
            }

        }else if (R.id.tv_order_number == vId) {
            if (drawbackinfoBean != null) {
                // Opens the original order's detail by its orderid, with i_type set to "allorder".
                Intent intent = new Intent(RefundDetailActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderid", drawbackinfoBean.getOrderid());
                intent.putExtra("i_type", "allorder");
                startActivity(intent);
            }
        }
    }

}
