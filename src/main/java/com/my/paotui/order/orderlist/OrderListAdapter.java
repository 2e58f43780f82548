/*
 * Binds each errand order to a row of text fields plus a strip of operation buttons, rebuilt on
 * every bind from the order's operatelist. convert fills the fixed fields and then rebuilds the
 * strip. Each button's tap goes to operate, which maps the operation type to one method of the
 * listener given through setOnClickOperate. Taps on the card itself and on its link area go
 * instead to the adapter's item-child-click listener. Until a listener is set, button taps do
 * nothing.
 */
package com.my.paotui.order.orderlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.my.paotui.R;
import com.my.paotui.bean.PaoTuiOrderListBean;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;

import java.util.List;

/**
 * Errand order rows. Each row shows the order's operations as buttons (from its operatelist) and
 * hands a tap on one to the onClickOperate listener by the operation's type.
 */
public class OrderListAdapter extends BaseQuickAdapter<PaoTuiOrderListBean.Orderlist, BaseViewHolder> {

    /**
     * The order type the shop-side operations (remark, staff, refuse) send along.
     */
    private static final String TYPE = "paotui";

    /**
     * Null until setOnClickOperate is called. operate checks it on each tap, so the listener can
     * be set or replaced after rows are already bound.
     */
    private onClickOperate operate;

    public interface onClickOperate {
        void cancelOrder(String orderid);

        void rebackOrder(String orderid);

        void linkPsy(String phone, String orderid);

        void payOrder(String orderid, String cost);

        void printOrder(String orderid);

        void addCost(String orderid, int position);

        void setShopdoorderone(String orderid, String type);

        void setShopdoordertwo(String orderid, String type, String op_type, String repairlogid);

        void setShopdoorderthree(String orderid, String type, String repairlogid);
    }

    public OrderListAdapter(List<PaoTuiOrderListBean.Orderlist> data) {
        super(R.layout.paotui_item_order, data);
    }

    public void setOnClickOperate(onClickOperate operate) {
        this.operate = operate;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaoTuiOrderListBean.Orderlist item) {
        // Read on every bind and put before the total cost; for example, a sign of "$" and an
        // allcost of "12.5" show "$12.5".
        String sign = SPUtils.getInstance().getString("moneysign");
        // ll_link_order is shown only while regback_text is non-empty and is GONE otherwise. Taps
        // on cl_item and ll_link_order reach the adapter's item-child-click listener, not
        // onClickOperate.
        helper.setText(R.id.tv_daycode, "#" + item.getDaycode())
                .setText(R.id.tv_status, item.getStatusname())
                .setText(R.id.tv_time, item.getPost_date())
                .setText(R.id.tv_shop, item.getShopname() + "  " + item.getShopaddress())
                .setText(R.id.tv_buyer, item.getContactname() + "  " + item.getBuyerphone())
                .setText(R.id.tv_buyer_address, item.getBuyeraddress())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_cost, sign + item.getAllcost())
                .setText(R.id.tv_link, item.getRegback_text())
                .setGone(R.id.ll_link_order, EmptyUtils.isNotEmpty(item.getRegback_text()))
                .addOnClickListener(R.id.cl_item, R.id.ll_link_order);
        LinearLayout operates = helper.getView(R.id.ll_operate);
        // Recycled rows still hold the previous order's buttons, so the strip is emptied before
        // the null check. An order with no operatelist therefore ends up with no buttons.
        operates.removeAllViews();
        if (item.getOperatelist() == null) {
            return;
        }
        for (PaoTuiOrderListBean.Operatelist op : item.getOperatelist()) {
            // The button is inflated against the strip so the strip's layout params apply, but it
            // is attached only by addView below. The cast needs the layout's root to be a
            // TextView.
            TextView button = (TextView) mLayoutInflater.inflate(R.layout.paotui_item_operate, operates, false);
            button.setText(op.getName());
            // Style 1 takes R.color.theme; any other style value takes R.color.color_666666.
            button.setTextColor(ContextCompat.getColor(mContext, op.getStyle() == 1 ? R.color.theme : R.color.color_666666));
            // The position is read when the button is tapped, not when the row is bound, so it
            // follows later moves in the list. It is RecyclerView.NO_POSITION (-1) while the row
            // is being removed.
            button.setOnClickListener(v -> operate(op.getType(), item, helper.getAdapterPosition()));
            operates.addView(button);
        }
    }

    /**
     * Types not listed here fall through and do nothing. remark, staff and refuse all send TYPE as
     * the order type. staff also passes its own type as op_type and an empty repairlogid, and
     * refuse passes an empty repairlogid.
     */
    private void operate(String type, PaoTuiOrderListBean.Orderlist item, int position) {
        if (operate == null) {
            return;
        }
        switch (type) {
            case "pay":
                operate.payOrder(item.getId(), item.getAllcost());
                break;
            case "cancel":
                operate.cancelOrder(item.getId());
                break;
            case "addtip":
                operate.addCost(item.getId(), position);
                break;
            case "reback":
                operate.rebackOrder(item.getId());
                break;
            case "linkpsy":
                operate.linkPsy(item.getPsyphone(), item.getId());
                break;
            case "print":
                operate.printOrder(item.getId());
                break;
            case "remark":
                operate.setShopdoorderone(item.getId(), TYPE);
                break;
            case "staff":
                operate.setShopdoordertwo(item.getId(), TYPE, type, "");
                break;
            case "refuse":
                operate.setShopdoorderthree(item.getId(), TYPE, "");
                break;
        }
    }
}
