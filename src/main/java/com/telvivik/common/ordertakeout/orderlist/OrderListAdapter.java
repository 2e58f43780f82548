/*
 * Binds one order or refund per row and wires its buttons. convert builds the goods summary and
 * fills the texts and visibility flags. It then restarts the row's countdown and rebuilds the
 * operation buttons from the row's operatelist. Each countdown timer is stored in two places. The
 * tv_tip view's tag lets a recycled row cancel the timer left by its previous item. The timers
 * list lets cancelAllTimers stop all of them when the screen goes away. Button taps go through
 * operate, which maps a server operation type to one listener callback.
 */
package com.telvivik.common.ordertakeout.orderlist;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.DateUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderDetailBean;
import com.telvivik.common.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of takeout orders and refunds: number, state, buyer, goods and total, a countdown to the
 * automatic completion of a shipped order, links to the refunds or the refunded order, and one
 * button per operation the server allows (shown when a listener takes them).
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.OrderlistBean, BaseViewHolder> {
    /**
     * Used for string resources and for inflating operation buttons.
     */
    private final Context context;
    /**
     * Every countdown started and not yet released, including those of rows that have scrolled off
     * screen.
     */
    private final List<CountDownTimer> timers = new ArrayList<>();
    /**
     * Receives operation taps; while it is null, rows bind with the operation bar hidden.
     */
    private onClickOperate onClickOperate;

    /**
     * Each callback gets the order id; the refund callbacks also get the row's drawid.
     */
    public interface onClickOperate {
        void sendGoodsClick(String orderid);

        /** Agree to the refund. */
        void refundClick(String orderid, String drawid);

        /** Refuse the refund. */
        void refundSure(String orderid, String drawid);

        /**
         * Catch-all for operation types without their own callback, passed through as dotype.
         */
        void setShopdoorder(String orderid, String dotype);

        void printOrder(String orderid);

        /**
         * From the list, phone is the buyer's number and pereasonType is always "1".
         */
        void linkPhone(String phone, String orderid, String pereasonType);
    }

    public OrderListAdapter(List<OrderListBean.OrderlistBean> data, Context context) {
        super(R.layout.com_item_takeout_order, data);
        this.context = context;
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep their bar visibility until
     * rebound.
     */
    public void setOnClickOperate(onClickOperate onClickOperate) {
        this.onClickOperate = onClickOperate;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderlistBean item) {
        // Entries are joined with a full-width comma, for example "rice×2，tea×1"; an empty det
        // list gives an empty summary.
        StringBuilder goods = new StringBuilder();
        for (OrderDetailBean.OrderinfoBean.DetBean det : item.getDet()) {
            goods.append(goods.length() > 0 ? "，" : "").append(det.getGoodsname()).append("×").append(det.getGoodscount());
        }
        // ll_refund shows only for ordertype 1 with a refund count other than the string "0", and
        // ll_link_order only for ordertype 2. The listed child views report clicks to the screen's
        // item child listener.
        helper.setText(R.id.tv_daycode, "#" + item.getDaycode())
                .setText(R.id.tv_status, item.getStatusname())
                .setText(R.id.tv_name, item.getBuyername() + "  " + item.getBuyerphone())
                .setText(R.id.tv_address, item.getPstypename() + "  " + item.getBuyeraddress())
                .setText(R.id.tv_time, item.getAddtime() + "  " + item.getDno())
                .setText(R.id.tv_goods, goods)
                .setText(R.id.tv_cost, String.format(UiUtils.getResStr(context, R.string.takeout_goods_cost), item.getGoodsnum(),
                        SPUtils.getInstance().getString("moneysign") + item.getAllcost()))
                .setText(R.id.ll_refund, String.format(UiUtils.getResStr(context, R.string.com_s081), item.getRebacknum()))
                .setGone(R.id.ll_refund, item.getOrdertype() == 1 && !"0".equals(item.getRebacknum()))
                .setGone(R.id.ll_link_order, item.getOrdertype() == 2)
                .setGone(R.id.ll_operate, onClickOperate != null)
                .addOnClickListener(R.id.cl_item, R.id.cl_goods, R.id.ll_refund, R.id.ll_link_order);

        // Rows are recycled, so the tip view may still hold the timer of the item bound before.
        // Cancelling and dropping it first keeps two timers from writing to the same view.
        TextView tip = helper.getView(R.id.tv_tip);
        if (tip.getTag() != null) {
            ((CountDownTimer) tip.getTag()).cancel();
            timers.remove(tip.getTag());
            tip.setTag(null);
        }
        // Only a positive autofinish_send shows the tip and starts a countdown.
        tip.setVisibility(item.getAutofinish_send() > 0 ? View.VISIBLE : View.GONE);
        if (item.getAutofinish_send() > 0) {
            // Seconds are turned into milliseconds with a one-second tick, for example 90 becomes
            // 90000 ms.
            CountDownTimer timer = new CountDownTimer(item.getAutofinish_send() * 1000, 1000) {
                @Override
                public void onTick(long left) {
                    // left / 1000 gives the whole seconds remaining, for example 89500 ms becomes
                    // 89. These are formatted with four unit strings from resources.
                    String time = DateUtils.secondToTime(UiUtils.getResStr(context, R.string.com_s709), UiUtils.getResStr(context, R.string.com_hour),
                            UiUtils.getResStr(context, R.string.com_minute), UiUtils.getResStr(context, R.string.reslib_6), left / 1000);
                    // The format string is parsed as HTML, so its markup styles the countdown
                    // text.
                    tip.setText(Html.fromHtml(String.format(UiUtils.getResStr(context, R.string.com_take_s220), time)));
                }

                @Override
                public void onFinish() {
                    // Hides the tip, but the finished timer stays in the list and on the tag until
                    // the row is rebound or cancelAllTimers runs.
                    tip.setVisibility(View.GONE);
                }
            }.start();
            tip.setTag(timer);
            timers.add(timer);
        }

        LinearLayout bar = helper.getView(R.id.ll_operate);
        // Cleared on each bind because a recycled row still holds its previous item's buttons.
        bar.removeAllViews();
        for (OrderDetailBean.OrderinfoBean.OperatelistBean operate : item.getOperatelist()) {
            TextView button = (TextView) LayoutInflater.from(context).inflate(R.layout.com_item_takeout_operate, bar, false);
            button.setText(operate.getName());
            // Each button captures its own operation and row item, so a tap acts on the item bound
            // when the button was made.
            button.setOnClickListener(v -> operate(operate.getType(), item));
            bar.addView(button);
        }
    }

    /**
     * Any type not named below reaches setShopdoorder with the raw type as dotype, so new server
     * operation types reach the listener without change here.
     */
    private void operate(String type, OrderListBean.OrderlistBean item) {
        if ("sendgoods".equals(type)) {
            onClickOperate.sendGoodsClick(item.getOrderid());
        } else if ("passdrawback".equals(type)) {
            onClickOperate.refundClick(item.getOrderid(), item.getDrawid());
        } else if ("refundsure".equals(type)) {
            onClickOperate.refundSure(item.getOrderid(), item.getDrawid());
        } else if ("print".equals(type)) {
            onClickOperate.printOrder(item.getOrderid());
        } else if ("phone".equals(type)) {
            onClickOperate.linkPhone(item.getBuyerphone(), item.getOrderid(), "1");
        } else {
            onClickOperate.setShopdoorder(item.getOrderid(), type);
        }
    }

    /** Stops the rows' countdowns. */
    public void cancelAllTimers() {
        // Cancelling a timer that has already finished or been cancelled has no effect, so every
        // entry can be stopped the same way.
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        // Emptied so that later binds start a fresh set of timers.
        timers.clear();
    }
}
