/*
 * Tests the refund history, refund detail and warranty repair log screens against the Backend,
 * reaching most of them from the orders tab. The history test covers SmartRefreshLayout paging:
 * load more appends rows, refresh goes back to the first page, and a keyword search narrows the
 * list to one row that opens its refund detail. The detail tests open RefundDetailActivity
 * directly with an orderid extra and compare a finished refund, whose phone is hidden, with a
 * pending one. The last test moves between the repair log tabs, assigns staff through the ARouter
 * route, and searches the logs from the menu.
 */
package com.telvivik.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvivik.visit.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.visit.order.RefundDetail.RefundDetailActivity;
import com.telvivik.visit.order.orderdetail.OrderDetailActivity;
import com.telvivik.visit.order.repordersearch.RepOrderSearchActivity;
import com.telvivik.visit.order.shopstafflist.ShopstafflistActivity;
import com.telvivik.visit.order.warrantyrefund.WarrantyRefundOrderActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Refund history, refund detail, and the warranty repair logs with their search. */
public class RefundOrdersTest extends VisitTest {

    @Test
    public void refreshRestartsFromPageOneWhileLoadMoreContinues() throws Exception {
        // ordersTab waits for the tab's first list, so the refund history link is in place before
        // the tap.
        tap(ordersTab().findViewById(R.id.tv_refund_history));
        HistoricalRefundOrderActivity history = next(HistoricalRefundOrderActivity.class);
        SmartRefreshLayout refresh = history.findViewById(R.id.srl_fefresh);
        // The first page holds 5 refunds; load more then adds exactly one row, giving 6.
        Backend.idleUntil(() -> count(history, R.id.rv_refund) == 5);
        refresh.autoLoadMore();
        Backend.idleUntil(() -> count(history, R.id.rv_refund) == 6);
        refresh.autoRefresh();
        // The count drops from 6 back to 5, so refresh replaces the list with page one instead of
        // appending to it.
        Backend.idleUntil(() -> count(history, R.id.rv_refund) == 5);
        // The tv_name view of a row holds the order number that is checked here.
        assertEquals("V20240504005", rowText(history, R.id.rv_refund, 0, R.id.tv_name));

        EditText search = history.findViewById(R.id.edt_search);
        search.setText("孙先生");
        // The search runs on the keyboard's search action, so the editor action is needed after
        // setText.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> count(history, R.id.rv_refund) == 1);
        tap(row(history, R.id.rv_refund, 0));
        RefundDetailActivity refund = next(RefundDetailActivity.class);
        // The refund number R4005 ties the opened detail to order 4005.
        waitText(refund, R.id.tv_refund_order_number, "R4005");
    }

    @Test
    public void finishedRefundHidesThePhoneAndShowsItsSteps() throws Exception {
        // Order 4005 holds a refused refund, so the order counts as ended.
        RefundDetailActivity refund = start(RefundDetailActivity.class, new Intent().putExtra("orderid", "4005"));
        waitText(refund, R.id.tv_status_name, "已拒绝退款");
        // On an ended order the phone number is replaced by a notice and the call button is GONE.
        assertEquals("订单已结束，号码已隐藏", text(refund, R.id.tv_phone));
        assertEquals(View.GONE, refund.findViewById(R.id.ib_call_phone).getVisibility());
        assertEquals("拒绝退款", text(refund, R.id.tv3));
        // chb3 is enabled when the refund was refused; the pending refund below has chb2 disabled
        // instead.
        assertTrue(refund.findViewById(R.id.chb3).isEnabled());

        // The help icon of the first cost row opens an alert dialog, whose text is read from
        // android.R.id.message.
        tap(row(refund, R.id.rv_cost_view, 0).findViewById(R.id.iv_help));
        assertEquals("按顾客支付方式原路退回", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Tapping the status name opens a log dialog; its list holds 2 entries for this refund.
        tap(refund.findViewById(R.id.tv_status_name));
        Dialog log = ShadowDialog.getLatestDialog();
        assertEquals(2, ((RecyclerView) log.findViewById(R.id.rv)).getAdapter().getItemCount());
        // The order number links to the OrderDetailActivity of the same order.
        tap(refund.findViewById(R.id.tv_order_number));
        OrderDetailActivity order = next(OrderDetailActivity.class);
        waitText(order, R.id.tv_order_number, "V20240504005");
    }

    @Test
    public void pendingRefundShowsTheCustomer() throws Exception {
        // Order 4006 still has a pending refund, so the customer's name and phone stay visible.
        RefundDetailActivity refund = start(RefundDetailActivity.class, new Intent().putExtra("orderid", "4006"));
        waitText(refund, R.id.tv_phone, "13700000006");
        assertEquals("周女士", text(refund, R.id.tv_name));
        assertEquals(View.VISIBLE, refund.findViewById(R.id.ib_call_phone).getVisibility());
        assertTrue(!refund.findViewById(R.id.chb2).isEnabled());
    }

    @Test
    public void repairLogTabsSearchAndAssignment() throws Exception {
        tap(ordersTab().findViewById(R.id.tv_repair_log));
        WarrantyRefundOrderActivity logs = next(WarrantyRefundOrderActivity.class);
        // The list sits in a fragment that appears after the activity starts, so the wait checks
        // that rv_refund exists before counting its 3 rows.
        Backend.idleUntil(() -> logs.findViewById(R.id.rv_refund) != null && count(logs, R.id.rv_refund) == 3);
        assertEquals("空调清洗后有异味", rowText(logs, R.id.rv_refund, 0, R.id.tv_content));
        // Child 0 of tab_data holds the tab views, so child 1 of it is the second tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) logs.findViewById(R.id.tab_data)).getChildAt(0);
        tap(tabs.getChildAt(1));
        // The second tab adds a second fragment; its list is found through that fragment's view,
        // because a lookup on the activity would return the first tab's rv_refund.
        Backend.idleUntil(() -> logs.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView inRepair = logs.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_refund);
        Backend.idleUntil(() -> inRepair.getAdapter().getItemCount() == 1);

        // ARouter starts the staff screen asynchronously, so the next line waits for the started
        // intent.
        ARouter.getInstance().build("/visit/shopstafflist").withString("orderid", "4005").withString("repairlogid", "1").navigation();
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ShopstafflistActivity staff = next(ShopstafflistActivity.class);
        Backend.idleUntil(() -> count(staff, R.id.recycle_view) == 3);
        // Row 2 is the third staff member; saving assigns them to repair log 1.
        tap(row(staff, R.id.recycle_view, 2));
        tap(staff.findViewById(R.id.tv_save));
        Backend.idleUntil(staff::isFinishing);
        // Reading page 1 of status 1 shows that the picked staff name is stored on the log.
        assertTrue(visit("repairlog", "page", "1", "status", "1", "keyword", "").contains("\"staffname\":\"赵阿姨\""));

        // The search screen is opened from the options menu, simulated with clickMenuItem.
        shadowOf(logs).clickMenuItem(R.id.menu_search);
        RepOrderSearchActivity search = next(RepOrderSearchActivity.class);
        // Before a keyword is entered, the search screen lists all 3 logs.
        Backend.idleUntil(() -> count(search, R.id.rv_refund) == 3);
        EditText keyword = search.findViewById(R.id.edt_search);
        keyword.setText("异响");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword leaves one log, whose status reads "已完成".
        Backend.idleUntil(() -> count(search, R.id.rv_refund) == 1);
        assertEquals("已完成", rowText(search, R.id.rv_refund, 0, R.id.tv_status_name));
    }
}
