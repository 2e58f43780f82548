/*
 * Follows an order through OrderDetailActivity: accepting it, assigning staff on
 * ShopstafflistActivity, agreeing to a refund, and opening the order log, with the operation
 * buttons read from ll_operate_bar. The screen is built with a controller so that a test can pause
 * and resume it after the staff screen returns, and then expect the assigned staff. The Backend's
 * state rules are checked with direct shop_doorder calls through visit. Other tests check that a
 * staff member must be picked before saving and that the staff list can be searched.
 */
package com.telvivik.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.market.main.MarketMainActivity;
import com.telvivik.visit.order.RefundDetail.RefundDetailActivity;
import com.telvivik.visit.order.orderdetail.OrderDetailActivity;
import com.telvivik.visit.order.shopstafflist.ShopstafflistActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A visit order's detail, its operations and the staff screen that assigns it. */
public class VisitOrderTest extends VisitTest {

    /**
     * Returns the controller rather than the activity, so a test can drive the screen's lifecycle.
     */
    private static ActivityController<OrderDetailActivity> detail(String orderid) {
        return controller(OrderDetailActivity.class, new Intent().putExtra("orderid", orderid));
    }

    /** The text of the operation button at index, once the bar shows count buttons. */
    private static TextView operation(Activity detail, int count, int index) throws InterruptedException {
        LinearLayout bar = detail.findViewById(R.id.ll_operate_bar);
        // Buttons are added only after the order loads, and how many there are depends on the
        // status, for example 2 while waiting for acceptance and 1 after it. Waiting for the exact
        // count avoids reading the buttons of the previous status.
        Backend.idleUntil(() -> bar.getChildCount() == count);
        return (TextView) bar.getChildAt(index);
    }

    @Test
    public void fromTheOrdersTabAnOrderIsAcceptedAndAssignedStaff() throws Exception {
        MarketMainActivity main = ordersTab();
        tap(row(main, R.id.rv_refund, 0));
        // The intent the row tap started is built with controller instead of next, so the test
        // keeps the controller for the pause and resume below.
        ActivityController<OrderDetailActivity> controller = controller(OrderDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        OrderDetailActivity order = controller.get();
        waitText(order, R.id.tv_status_name, "待接单");
        // Of the 2 buttons, index 1 refuses the order and index 0 accepts it.
        assertEquals("拒单", operation(order, 2, 1).getText().toString());
        tap(operation(order, 2, 0));
        waitText(order, R.id.tv_status_name, "待派单");

        // After acceptance a single button is left, the one that assigns staff.
        TextView assign = operation(order, 1, 0);
        assertEquals("派单", assign.getText().toString());
        tap(assign);
        ShopstafflistActivity staff = next(ShopstafflistActivity.class);
        Backend.idleUntil(() -> count(staff, R.id.recycle_view) == 3);
        // Row 1 is picked and saved; the staff screen then finishes with RESULT_OK.
        tap(row(staff, R.id.recycle_view, 1));
        tap(staff.findViewById(R.id.tv_save));
        Backend.idleUntil(staff::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(staff).getResultCode());

        // Pausing and resuming makes the detail screen show the assigned staff and the status
        // "服务中".
        controller.pause().resume();
        waitText(order, R.id.tv_fwry, "李师傅");
        assertEquals("服务中", text(order, R.id.tv_status_name));

        // The orders tab's own status tabs (the home tab holds a tab_data too).
        View orders = (View) main.findViewById(R.id.rv_refund).getParent().getParent();
        // Child 0 of tab_data holds the tab views, so child 1 of it is the second status tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.tab_data)).getChildAt(0);
        tap(tabs.getChildAt(1));
        // The second status tab lists 2 orders, and the first of them is shown as "退款中".
        Backend.idleUntil(() -> count(main, R.id.rv_refund) == 2);
        assertEquals("退款中", rowText(main, R.id.rv_refund, 0, R.id.tv_status_name));
    }

    @Test
    public void staffMustBePickedAndCanBeSearched() throws Exception {
        ShopstafflistActivity staff = start(ShopstafflistActivity.class, new Intent().putExtra("orderid", "4003"));
        Backend.idleUntil(() -> count(staff, R.id.recycle_view) == 3);
        // Saving with no row picked shows a toast and keeps the screen open.
        tap(staff.findViewById(R.id.tv_save));
        waitToast("请选择服务人员");
        assertFalse(staff.isFinishing());

        EditText search = staff.findViewById(R.id.edt_search);
        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword leaves a single staff row.
        Backend.idleUntil(() -> count(staff, R.id.recycle_view) == 1);
        assertEquals("王师傅", rowText(staff, R.id.recycle_view, 0, R.id.tv_name));
    }

    @Test
    public void refundAgreedOpensTheRefund() throws Exception {
        // Order 4006 has a refund in progress; button 0 of its 2 agrees to the refund.
        OrderDetailActivity order = detail("4006").get();
        waitText(order, R.id.tv_status_name, "退款中");
        tap(operation(order, 2, 0));
        waitText(order, R.id.tv_status_name, "已退款");
        // After the refund, the refund bar counts one record and opens the refund's detail.
        assertEquals("退款记录(1)", text(order, R.id.tv_refund_text));

        tap(order.findViewById(R.id.ll_refund_bar));
        RefundDetailActivity refund = next(RefundDetailActivity.class);
        waitText(refund, R.id.tv_status_name, "退款成功");
    }

    @Test
    public void operationNotAllowedInTheStateIsRefused() throws Exception {
        // Order 4003 refuses type 1 in its current state, and order 4004 refuses type 8 for
        // staffuid 999, an unknown staff member; both calls go to the Backend without the UI.
        assertTrue(visit("shop_doorder", "orderid", "4003", "type", "1").contains("该订单当前不能执行此操作"));
        assertTrue(visit("shop_doorder", "orderid", "4004", "type", "8", "staffuid", "999").contains("服务人员不存在"));
    }

    @Test
    public void statusNameOpensTheOrderLog() throws Exception {
        OrderDetailActivity order = detail("4004").get();
        // Waiting for the staff name makes sure the order has loaded before its status is tapped.
        waitText(order, R.id.tv_fwry, "王师傅");
        tap(order.findViewById(R.id.tv_status_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView log = dialog.findViewById(R.id.rv);
        // The order log dialog lists 3 entries for order 4004.
        assertEquals(3, log.getAdapter().getItemCount());
    }
}
