/*
 * Binds one order or refund row per OrderlistBean and turns the row's server-sent operation list
 * into buttons. convert fills the texts, shows or hides the extra links by ordertype, then
 * rebuilds the button strip. Every button, including those in the more dialog, ends in operate,
 * which either starts an activity or calls the listener set through setOnClickOperate. The
 * listener is optional: without it the phone tap and the listener operations do nothing, while the
 * screen operations still open.
 */
package com.telvivik.market.order.ordertab;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.market.R;
import com.telvivik.market.bean.OrderListBean;
import com.telvivik.market.dialog.MoreDialog;
import com.telvivik.market.order.RefusedRefund.RefusedRefundActivity;
import com.telvivik.market.order.kdfahuoweb.KdfahuowebActivity;
import com.telvivik.market.order.kdlog.KdlogActivity;
import com.telvivik.market.order.reason.ReasonActivity;
import com.telvivik.market.order.remark.OrderRemarkActivity;

import java.util.List;

/**
 * Rows of market orders and refunds. Each row shows up to three of its operations as buttons and
 * the rest behind "more" (MoreDialog). Operations that need the list's presenter go to the
 * onClickOperate listener; the others open their screen. Row, goods, refund-history and
 * linked-order taps go to the OnItemChildClickListener.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.OrderlistBean, BaseViewHolder> {
    /**
     * Inline button count; with 5 operations, indices 0 to 2 become buttons and 3 and 4 go to the
     * dialog.
     */
    private static final int SHOWN = 3;
    private onClickOperate onClickOperate;

    /**
     * Callbacks for operations the adapter can't finish itself; printOrder and sendGoodsClick get
     * the row id, the two refund calls get the order id and then the row id as the drawback id.
     */
    public interface onClickOperate {
        void printOrder(String orderId);

        void sendGoodsClick(String orderId);

        void refundClick(String orderId, String drawbackId);

        void refundSure(String orderId, String drawbackId);

        void linkPhone(String id, String phoneNumber);
    }

    public OrderListAdapter(List<OrderListBean.OrderlistBean> data) {
        super(R.layout.market_item_order, data);
    }

    public void setOnClickOperate(onClickOperate onClickOperate) {
        this.onClickOperate = onClickOperate;
    }

    /** The rows run no countdowns, so there is nothing to stop. */
    public void cancelAllTimers() {
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderlistBean item) {
        // Ordertype 2 marks a refund row: its reason line shows type name and reason, and the
        // linked-order link shows; any other type shows the shop remark instead, and the
        // refund-history link only when rebacknum is above 0.
        boolean refund = item.getOrdertype() == 2;
        helper.setText(R.id.tv_dno, item.getDno())
                .setText(R.id.tv_status, item.getStatusname())
                .setText(R.id.cl_goods, item.getGoodsname())
                .setText(R.id.tv_cost, item.getAllcost())
                .setText(R.id.tv_buyer, item.getBuyername() + "  " + item.getBuyeraddress())
                .setText(R.id.tv_phone, item.getBuyerphone())
                .setText(R.id.tv_reason, refund ? item.getTypename() + "：" + item.getReason() : item.getShopremark())
                .setText(R.id.ll_refund, mContext.getString(R.string.com_s081, String.valueOf(item.getRebacknum())))
                .setGone(R.id.ll_refund, !refund && item.getRebacknum() > 0)
                .setGone(R.id.ll_link_order, refund)
                .addOnClickListener(R.id.cl_item, R.id.cl_goods, R.id.ll_refund, R.id.ll_link_order);
        // Set again on every bind, so a recycled view reports this row's id and phone, not an
        // earlier row's.
        helper.getView(R.id.tv_phone).setOnClickListener(v -> {
            if (onClickOperate != null) {
                onClickOperate.linkPhone(item.getId(), item.getBuyerphone());
            }
        });
        LinearLayout operate = helper.getView(R.id.ll_operate);
        // A recycled row still holds the previous order's buttons, so they are cleared before new
        // ones are added.
        operate.removeAllViews();
        List<OrderListBean.OrderlistBean.OperatelistBean> ops = item.getOperatelist();
        // Both bounds matter: two operations give two buttons, an empty list gives none.
        for (int i = 0; i < ops.size() && i < SHOWN; i++) {
            OrderListBean.OrderlistBean.OperatelistBean op = ops.get(i);
            button(operate, op.getName()).setOnClickListener(v -> operate(item, op));
        }
        if (ops.size() > SHOWN) {
            button(operate, mContext.getString(R.string.market_more)).setOnClickListener(v -> {
                // The dialog gets only the operations past the third, in the server's order.
                MoreDialog dialog = new MoreDialog(mContext, ops.subList(SHOWN, ops.size()));
                dialog.setOnSheetItemClickListener(op -> operate(item, op));
                dialog.show();
            });
        }
    }

    /**
     * Inflates against parent for its layout params but adds the view by hand at the end, so
     * buttons appear in call order.
     */
    private TextView button(LinearLayout parent, String text) {
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.market_item_operate, parent, false);
        view.setText(text);
        parent.addView(view);
        return view;
    }

    /** Opens the operation's screen for the row's order, or hands the operation to the listener. */
    private void operate(OrderListBean.OrderlistBean item, OrderListBean.OrderlistBean.OperatelistBean op) {
        // Types in the first switch open a screen and never reach the listener; a type in neither
        // switch is ignored.
        Intent intent = null;
        switch (op.getType()) {
            case "kdfahuo":
                intent = new Intent(mContext, KdfahuowebActivity.class);
                break;
            case "kdlog":
                intent = new Intent(mContext, KdlogActivity.class);
                break;
            case "remark":
                intent = new Intent(mContext, OrderRemarkActivity.class).putExtra("remark", item.getShopremark());
                break;
            case "cancel":
                intent = new Intent(mContext, ReasonActivity.class);
                break;
            case "refusedrawback":
                // The row id goes in as the drawback id, as in the refund callbacks below.
                intent = new Intent(mContext, RefusedRefundActivity.class).putExtra("drawbackid", item.getId());
                break;
            default:
                break;
        }
        if (intent != null) {
            // Each screen also gets the order id as "orderid", added after its own extras.
            mContext.startActivity(intent.putExtra("orderid", item.getOrderid()));
            return;
        }
        if (onClickOperate == null) {
            return;
        }
        switch (op.getType()) {
            case "print":
                onClickOperate.printOrder(item.getId());
                break;
            case "sendgoods":
                onClickOperate.sendGoodsClick(item.getId());
                break;
            case "passdrawback":
                onClickOperate.refundClick(item.getOrderid(), item.getId());
                break;
            case "refundsure":
                onClickOperate.refundSure(item.getOrderid(), item.getId());
                break;
            default:
                break;
        }
    }
}
