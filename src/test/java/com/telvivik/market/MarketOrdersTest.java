/*
 * Exercises the orders tab of the market main screen, which toShip opens at position 1 before
 * waiting for a known to-ship order. A row operation is done by tapping the row's button by its
 * visible text and confirming the alert dialog. The test then waits until the row leaves its list
 * and checks the stored state with a direct backend call. Pages are switched through the
 * TabLayout, and each page's list is found under that page's own refresh layout, because several
 * pages hold a RecyclerView with the same id rv. The main field is set only by toShip and read by
 * list and page, so toShip must run first.
 */
package com.telvivik.market;

import static com.telvivik.market.MarketTests.answerHas;
import static com.telvivik.market.MarketTests.click;
import static com.telvivik.market.MarketTests.laidOut;
import static com.telvivik.market.MarketTests.confirm;
import static com.telvivik.market.MarketTests.main;
import static com.telvivik.market.MarketTests.post;
import static com.telvivik.market.MarketTests.row;
import static com.telvivik.market.MarketTests.text;
import static com.telvivik.market.MarketTests.toast;
import static com.telvivik.market.MarketTests.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvivik.common.bean.UpdateOrderStateSelectBean;
import com.telvivik.market.order.orderdetail.OrderDetailActivity;
import com.telvivik.market.order.reason.ReasonActivity;
import com.telvivik.market.order.RefundDetail.RefundDetailActivity;
import com.telvivik.market.order.remark.OrderRemarkActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The orders tab of the market shop: the status lists and their row operations, all orders, refunds, search. */
public class MarketOrdersTest extends AppTest {
    /**
     * Set by toShip; list and page read it and fail with a NullPointerException if toShip has not
     * run.
     */
    private Activity main;

    /** The orders tab's list of the given page (its refresh layout's id) once the order row shows. */
    private RecyclerView list(int refresh, String dno) throws InterruptedException {
        // The null check keeps the wait going while a newly selected page's refresh layout is not
        // yet in the view tree. row lays the list out on every poll, so rows bound since the last
        // try become visible children.
        Backend.idleUntil(() -> main.findViewById(refresh) != null
                && row(((ViewGroup) main.findViewById(refresh)).findViewById(R.id.rv), dno) != null);
        // Searching inside the refresh layout keeps another page's rv with the same id from being
        // picked.
        return ((ViewGroup) main.findViewById(refresh)).findViewById(R.id.rv);
    }

    private RecyclerView toShip() throws InterruptedException {
        main = main(1);
        // The to-ship page uses srl_fefresh and the all-orders page uses srlFefresh, so list must
        // be given the id of the page in view.
        return list(R.id.srl_fefresh, "MK2024061500005");
    }

    private void page(int position) {
        TabLayout tabs = main.findViewById(R.id.tab_order);
        // Selecting through the TabLayout fires its listener as a tap would; the tests use 1 for
        // all orders, 2 for refunds and 3 for search.
        tabs.getTabAt(position).select();
    }

    @Test
    public void shippingAnOwnDeliveryOrderMovesItOutOfTheListToShip() throws Exception {
        RecyclerView rv = toShip();
        assertEquals("待发货", text(row(rv, "MK2024061500003"), R.id.tv_status));
        click(row(rv, "MK2024061500003"), "发货");
        confirm();
        // Waiting for the row to leave the list, rather than for the toast, makes sure the list
        // has reloaded before the backend check.
        Backend.idleUntil(() -> row(rv, "MK2024061500003") == null);
        assertEquals("发货成功", toast());
        assertTrue(post("orderlist", "type", "sendgoods").contains("MK2024061500003"));
    }

    @Test
    public void agreeingToAMoneyRefundCancelsTheUnshippedOrder() throws Exception {
        RecyclerView rv = toShip();
        // The refund filter is found by its label, including the count 3, so this test depends on
        // the seed data having three refunds. The filter strip is laid out first so every label is
        // a child.
        withText(laidOut(main.findViewById(R.id.tabData)), "退款中(3)").performClick();
        // Both refund orders must be bound before the test acts, which shows that the filter
        // swapped the list's content.
        Backend.idleUntil(() -> row(rv, "MK2024061500006") != null && row(rv, "MK2024061300004") != null);
        assertEquals("仅退款：不想要了", text(row(rv, "MK2024061500006"), R.id.tv_reason));
        click(row(rv, "MK2024061500006"), "同意退款");
        confirm();
        Backend.idleUntil(() -> row(rv, "MK2024061500006") == null);
        assertEquals("退款成功", toast());
        // Order MK2024061500006 is stored as order id 516, and agreeing to its money refund must
        // leave it with status cancel.
        assertTrue(post("orderdetail", "orderid", "516").contains("\"status\":\"cancel\""));
    }

    @Test
    public void aTabChosenByAnotherListShowsItsOrders() throws Exception {
        RecyclerView rv = toShip();
        // The sticky event is posted the way another list would post it, and the list must switch
        // to status page 2 in the same rv. It is removed in finally because sticky events stay on
        // the default bus and would reach subscribers in later tests.
        EventBus.getDefault().postSticky(new UpdateOrderStateSelectBean(2));
        try {
            Backend.idleUntil(() -> row(rv, "MK2024061300002") != null);
            assertNull(row(rv, "MK2024061500005"));
        } finally {
            EventBus.getDefault().removeStickyEvent(UpdateOrderStateSelectBean.class);
        }
    }

    @Test
    public void aReturnedRefundIsConfirmedFromTheRefundTab() throws Exception {
        RecyclerView rv = toShip();
        withText(laidOut(main.findViewById(R.id.tabData)), "退款中(3)").performClick();
        Backend.idleUntil(() -> row(rv, "MK2024061300002") != null);
        // Confirming receipt on a returned goods refund must complete refund 602, which is checked
        // through the refunddetail answer.
        click(row(rv, "MK2024061300002"), "确认收货并退款");
        confirm();
        Backend.idleUntil(() -> row(rv, "MK2024061300002") == null);
        assertTrue(post("refunddetail", "id", "602").contains("退款成功"));
    }

    @Test
    public void moreOperationsOpenTheCancelReasonWhichCancelsTheOrder() throws Exception {
        RecyclerView rv = toShip();
        click(row(rv, "MK2024061500005"), "更多");
        // The more-options dialog's content is laid out before its text is searched, so the cancel
        // entry exists as a child.
        click(laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.sLayout_content)), "取消订单");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReasonActivity.class.getName(), intent.getComponent().getClassName());
        Activity reason = Robolectric.buildActivity(ReasonActivity.class, intent).setup().get();
        // A press with an empty reason must be refused with a toast before anything is sent.
        reason.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(() -> "请输入取消原因".equals(toast()));
        ((EditText) reason.findViewById(R.id.edt_content)).setText("缺货");
        reason.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(reason::isFinishing);
        // After the reason screen finishes, the order must also leave the list it was opened from.
        Backend.idleUntil(() -> row(rv, "MK2024061500005") == null);
        assertTrue(post("orderdetail", "orderid", "511").contains("\"statusname\":\"已取消\""));
    }

    @Test
    public void printingSendsTheOrderToTheShopsWifiPrinter() throws Exception {
        RecyclerView rv = toShip();
        // The tap sits inside the wait, so it is retried on every poll until the print-info answer
        // names order 503. The test therefore does not depend on which tap takes effect.
        Backend.idleUntil(() -> {
            click(row(rv, "MK2024061500003"), "打印");
            return answerHas("\"orderid\":\"503\"", "spprint/shop_printinfo");
        });
    }

    @Test
    public void theFirstPrintTapOnAllOrdersGoesToTheWifiPrinter() throws Exception {
        toShip();
        page(1);
        RecyclerView all = list(R.id.srlFefresh, "MK2024061500003");
        // Unlike the retrying print test above, settle drains pending work first, and then a
        // single tap must be enough.
        Backend.settle();
        click(row(all, "MK2024061500003"), "打印");
        Backend.idleUntil(() -> answerHas("\"orderid\":\"503\"", "spprint/shop_printinfo"));
    }

    @Test
    public void aCallToTheBuyerIsNotedOnTheOrderOnceItRings() throws Exception {
        RecyclerView rv = toShip();
        row(rv, "MK2024061500005").findViewById(R.id.tv_phone).performClick();
        // The phone view must start a dial intent for the buyer's number.
        assertEquals("tel:13700003333", shadowOf(main).getNextStartedActivity().getDataString());
        // The ringing state is set for the same number, and the wait polls the order detail until
        // it carries a note naming that number.
        shadowOf(main.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "13700003333");
        Backend.idleUntil(() -> answerHas("商家致电 13700003333", "orderdetail", "orderid", "511"));
    }

    @Test
    public void rowOpensTheDetailAndTheRemarkComesBackToTheList() throws Exception {
        RecyclerView rv = toShip();
        row(rv, "MK2024061500005").performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        // A row tap opens the detail screen, and its content must include both the item line and
        // the invoice line.
        Backend.idleUntil(() -> text(activity, R.id.tv_content).contains("东北大米5kg ×1 ¥39.90"));
        assertTrue(text(activity, R.id.tv_content).contains("发票：某某科技有限公司"));

        click(row(rv, "MK2024061500005"), "备注");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderRemarkActivity.class.getName(), intent.getComponent().getClassName());
        Activity remark = Robolectric.buildActivity(OrderRemarkActivity.class, intent).setup().get();
        ((EditText) remark.findViewById(R.id.edt_content)).setText("送货前电话联系");
        remark.findViewById(R.id.btn_sure).performClick();
        // The remark saved in its own screen must reach the row's tv_reason without the list being
        // reopened.
        Backend.idleUntil(() -> "送货前电话联系".equals(text(row(rv, "MK2024061500005"), R.id.tv_reason)));
    }

    @Test
    public void allOrdersShowEveryStateAndTheRefundsPageOpensARefund() throws Exception {
        toShip();
        page(1);
        RecyclerView all = list(R.id.srlFefresh, "MK2024061200003");
        assertEquals("已取消", text(row(all, "MK2024061200003"), R.id.tv_status));
        // All orders holds eight items in every state, including the cancelled one.
        assertEquals(8, all.getAdapter().getItemCount());

        page(2);
        // Both parts of the condition are polled because the refunds page fills fl_order only
        // after it loads.
        Backend.idleUntil(() -> main.findViewById(R.id.tab_order) != null && withText(main.findViewById(R.id.fl_order), "退款成功") != null);
        ((View) withText(main.findViewById(R.id.fl_order), "退款成功").getParent().getParent()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RefundDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The tap must pass the refund's id as rebackOrderId, which is the extra the detail screen
        // is started with elsewhere.
        assertEquals("603", intent.getStringExtra("rebackOrderId"));
    }

    /** Sets the latest date picker's wheels to the day and presses its button with that text. */
    private static void pick(int year, int month, int day, String button) {
        // Wheels are taken from the dialog's whole decor view in depth-first view order. The first
        // three are used as year, month and day, so fewer than three pickers make get throw
        // IndexOutOfBoundsException.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // The button is found by its text under the same decor view, so it must be shown in that
        // dialog.
        withText(root, button).performClick();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // A picker is added without descending into it, so its own inner views are never searched.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void aDateRangeNarrowsAllOrdersToThoseDays() throws Exception {
        toShip();
        page(1);
        RecyclerView all = list(R.id.srlFefresh, "MK2024061200003");
        main.findViewById(R.id.llSelectDate).performClick();
        // The range runs from the 13th to the 14th; the first dialog's button leads to the end
        // date, and the second confirms.
        pick(2024, 6, 13, "下一步");
        pick(2024, 6, 14, "确定");
        Backend.idleUntil(() -> row(all, "MK2024061200003") == null);
        // Four of the eight orders fall on those days, and the start date text must show the
        // chosen day.
        assertEquals(4, all.getAdapter().getItemCount());
        assertEquals("2024-06-13", text(main, R.id.tvStartDate));
        main.findViewById(R.id.ivReset).performClick();
        // Reset must bring back all eight orders.
        Backend.idleUntil(() -> all.getAdapter().getItemCount() == 8);
    }

    @Test
    public void searchFindsOrdersByTheBuyersPhone() throws Exception {
        toShip();
        page(3);
        // The search page's box exists only once that page is attached.
        Backend.idleUntil(() -> main.findViewById(R.id.edt_search) != null);
        ((EditText) main.findViewById(R.id.edt_search)).setText("13700003333");
        main.findViewById(R.id.tv_search).performClick();
        // The results list is found two levels above the search box, so it is the search page's
        // own rv.
        RecyclerView found = (RecyclerView) ((ViewGroup) main.findViewById(R.id.edt_search).getParent().getParent()).findViewById(R.id.rv);
        Backend.idleUntil(() -> row(found, "MK2024061500005") != null);
        // Only one order belongs to that phone, so exactly one item is shown and the other to-ship
        // order is not.
        assertEquals(1, found.getAdapter().getItemCount());
        assertNull(row(found, "MK2024061500003"));
    }
}
