/*
 * Tests of one errand order's detail screen. Each test opens it on an order id through open, which
 * logs in, passes the id as the orderid extra and waits until the order number shows. From the
 * detail, the tests follow the status to the time log and the refund bar to the refund detail.
 * They also pay an unpaid order, send a done order again and delete it. Each outcome is checked on
 * screen or through the order answer from order().
 */
package com.my.paotui;

import static com.my.paotui.PaoTuiOrderListTest.click;
import static com.my.paotui.PaoTuiOrderListTest.dialog;
import static com.my.paotui.PaoTuiOrderListTest.find;
import static com.my.paotui.PaoTuiOrderListTest.login;
import static com.my.paotui.PaoTuiOrderListTest.ok;
import static com.my.paotui.PaoTuiOrderListTest.order;
import static com.my.paotui.PaoTuiOrderListTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.paotui.handorder.HandOrderActivity;
import com.my.paotui.order.orderdetail.PaoTuiOrderDetailActivity;
import com.my.paotui.orderlog.TimeLogActivity;
import com.my.paotui.reback.RebackDetailActivity;
import com.telvivik.common.pay.PayResultActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** One errand order's detail with its log, refund, payment, deleting and sending it again. */
public class PaoTuiOrderDetailTest extends AppTest {

    private static PaoTuiOrderDetailActivity open(String id) throws Exception {
        login();
        PaoTuiOrderDetailActivity activity = Robolectric.buildActivity(PaoTuiOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaoTuiOrderDetailActivity.class).putExtra("orderid", id)).setup().get();
        // The order number stays empty until the detail answer arrives, so tests read the other
        // fields only after it.
        Backend.idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_order_id)).length() > 0);
        return activity;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsRunnerCodesAndCostsAndOpensTheTimeLog() throws Exception {
        PaoTuiOrderDetailActivity activity = open("5");
        assertEquals("配送中", text(activity, R.id.tv_order_status_name));
        assertEquals("预约15:00取件", text(activity, R.id.tv_datetime));
        assertEquals("赵骑手", text(activity, R.id.tv_psyname));
        assertEquals("6659", text(activity, R.id.tv_get_number));
        // The info list must show five rows for this delivering order.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recycle_info)).getAdapter().getItemCount());

        // Tapping the status opens the time log. Its four entries are awaited and then laid out,
        // so row 0 has a view to search.
        click(activity.findViewById(R.id.tv_order_status_name));
        TimeLogActivity log = Robolectric.buildActivity(TimeLogActivity.class, started()).setup().get();
        RecyclerView rv = log.findViewById(R.id.rv);
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 4);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        assertTrue(find(rv.getChildAt(0), "骑手已取件") != null);
    }

    @Test
    public void theRefundBarOpensTheRefund() throws Exception {
        // open takes a longer order number here rather than a short id, and this order's refund
        // bar must be visible.
        PaoTuiOrderDetailActivity activity = open("PT202406020008");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_refund_bar).getVisibility());
        click(activity.findViewById(R.id.ll_refund_bar));
        RebackDetailActivity reback = Robolectric.buildActivity(RebackDetailActivity.class, started()).setup().get();
        Backend.idleUntil(() -> ((TextView) reback.findViewById(R.id.tv_reason)).length() > 0);
        assertEquals("物品无需配送", text(reback, R.id.tv_reason));
        // The refund detail shows the reason and a refunding status once its answer has filled
        // tv_reason.
        assertEquals("退款中", text(reback, R.id.tv_zh));
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheDetail() throws Exception {
        PaoTuiOrderDetailActivity activity = open("1");
        // The pay button is found by its label inside the operation bar. Payment is then confirmed
        // in the dialog.
        click(find(activity.findViewById(R.id.ll_operatelist_bar), "支付"));
        Backend.idleUntil(() -> dialog() != null && dialog().isShowing());
        ok();
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent success = started();
        assertEquals(PayResultActivity.class.getName(), success.getComponent().getClassName());
        // The payment result screen receives the cost as the string 8.
        assertEquals("8", success.getStringExtra("cost"));
        // After paying, the detail itself must change to the waiting-for-acceptance status.
        Backend.idleUntil(() -> "待接单".equals(text(activity, R.id.tv_order_status_name)));
    }

    @Test
    public void aDoneOrderIsSentAgainOrDeleted() throws Exception {
        // The time value is set before the detail opens, so it is in place when the repeat step
        // reaches the hand order screen.
        Backend.set("time", "12:00");
        PaoTuiOrderDetailActivity activity = open("6");
        click(find(activity.findViewById(R.id.ll_operatelist_bar), "再来一单"));
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Repeating opens the hand order screen with this order's buyer address and goods filled
        // in, and priced at 8.
        HandOrderActivity again = Robolectric.buildActivity(HandOrderActivity.class, started()).setup().get();
        Backend.idleUntil(() -> "8".equals(text(again, R.id.tv_price)));
        assertEquals("西湖文化广场 2号楼501", text(again, R.id.tv_to_address));
        assertEquals("钥匙  1kg", text(again, R.id.tv_choose_goods));

        // The same detail is used for deleting. Deleting finishes it, and reading the order back
        // must then give the not-found message.
        click(find(activity.findViewById(R.id.ll_operatelist_bar), "删除"));
        Backend.idleUntil(activity::isFinishing);
        assertTrue(order("6").contains("订单不存在"));
    }
}
