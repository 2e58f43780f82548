/*
 * Robolectric tests for a takeout shop's order screens: TakeoutOrderFrag with its three list
 * pages, search, the order detail, refusing with a reason, refund handling and ticket printing.
 * Each test logs in through BLEPrintUtilTest.login and clears DEVICE_ADDRESS unless it stores
 * PRINTER. Activities start through start, so closeScreens destroys them. The row helpers find an
 * order by id in the adapter data, scroll it into view and return its item view, while dialog,
 * confirm and pick work the dialogs the screens open. Changes are checked both on screen and
 * against the order data that order fetches.
 */
package com.telvivik.common.ordertakeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderListBean;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.common.mine.printset.PrintWifiActivity;
import com.telvivik.common.order.remark.OrderRemarkActivity;
import com.telvivik.common.ordertakeout.HistoricalRefund.HistoricalTakeOutRefundOrderActivity;
import com.telvivik.common.ordertakeout.RefundDetail.RefundTDetailActivity;
import com.telvivik.common.ordertakeout.orderdetail.OrderDetailActivity;
import com.telvivik.common.ordertakeout.reason.ReasonActivity;
import com.telvivik.common.utils.BLEPrintUtilTest;
import com.telvivik.baselib.utils.SPUtils;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/** A takeout shop's orders: the orders tab with its lists, search, the order detail, refusing, refunds and printing. */
public class TakeoutOrdersTest extends AppTest {
    /**
     * Stored as DEVICE_ADDRESS by the accepting test. BleManager.getWritten is read with the same
     * address to see the ticket.
     */
    private static final String PRINTER = "00:11:22:33:44:77";
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void logIn() {
        BLEPrintUtilTest.login();
        SPUtils.getInstance().put("moneysign", "¥");
        // Defaults to empty, so only a test that stores PRINTER starts with that device address.
        SPUtils.getInstance().put("DEVICE_ADDRESS", "");
    }

    /** Subscribers of the shared EventBus go away with their screens. */
    @After
    public void closeScreens() {
        // No Backend.settle here, unlike tests that wait for pending answers before teardown.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass targets the given intent at the class, and setup runs create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        started.add(c);
        return c.get();
    }

    private AppCompatActivity openOrdersTab() throws Exception {
        // commitNow attaches TakeoutOrderFrag at once. The wait needs page 2 created and page 0
        // holding 3 rows.
        AppCompatActivity activity = start(AppCompatActivity.class, new Intent());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TakeoutOrderFrag()).commitNow();
        Backend.idleUntil(() -> page(activity, 2) != null && rows(page(activity, 0)).size() == 3);
        return activity;
    }

    /** Shows the list at this position of the orders tab (a list loads when it is shown). */
    private static View select(AppCompatActivity activity, int position) {
        // The click is followed by idling the main looper, so the tab switch takes effect before
        // page reads the fragment.
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_data)).getChildAt(0)).getChildAt(position));
        return page(activity, position);
    }

    /** The list page at this position of the orders tab. */
    private static View page(AppCompatActivity activity, int position) {
        // ViewPager2's FragmentStateAdapter tags page fragments "f" plus the item id, which is the
        // position by default. null means the page is not created yet.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return page == null ? null : page.getView();
    }

    @SuppressWarnings("unchecked")
    private static List<OrderListBean.OrderlistBean> rows(View list) {
        // The unchecked cast assumes a BaseQuickAdapter of OrderListBean rows. getData includes
        // rows that are not drawn.
        return ((BaseQuickAdapter<OrderListBean.OrderlistBean, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter()).getData();
    }

    private static List<String> ids(View list) {
        List<String> ids = new ArrayList<>();
        for (OrderListBean.OrderlistBean row : rows(list)) ids.add(row.getId());
        return ids;
    }

    /** The shown row of that id. */
    private static View row(View list, String id) throws Exception {
        // An id not in the data gives -1 and the holder wait would never succeed. Scrolling first
        // lets a row below the screen be laid out.
        RecyclerView rv = list.findViewById(R.id.rv);
        int position = ids(list).indexOf(id);
        rv.scrollToPosition(position);
        Backend.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row's operation button of that name. */
    private static View button(View list, String id, String name) throws Exception {
        return child(row(list, id).findViewById(R.id.ll_operate), name);
    }

    /**
     * Returns the first child whose text equals the name. Every child must be a TextView, and a
     * missing name fails with an AssertionError that names it.
     */
    private static View child(ViewGroup bar, String text) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((TextView) bar.getChildAt(i)).getText().toString().equals(text)) return bar.getChildAt(i);
        }
        throw new AssertionError("no " + text);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest dialog still open, other than the loading one. */
    private static AlertDialog dialog() {
        // The search runs from the newest shown dialog backwards, skipping closed ones and
        // ProgressDialog, so a later loading dialog does not hide the alert. Any other dialog type
        // fails the AlertDialog cast.
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof ProgressDialog)) return (AlertDialog) shown.get(i);
        }
        return null;
    }

    /** Answers yes to the confirmation just shown, after checking its question. */
    private static void confirm(String question) {
        AlertDialog dialog = dialog();
        // The message is checked first, so a wrong dialog fails before its positive button is
        // pressed.
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Sets the date picker just shown to the day and presses its OK button. */
    private static void pick(int year, int month, int day) {
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        List<NumberPicker> wheels = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
        // The collected lists follow depth-first view order. The first three wheels are taken as
        // year, month and day and the second button as OK, so this depends on that layout order.
        collect(root, wheels, buttons);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        click(buttons.get(1));
    }

    private static void collect(View view, List<NumberPicker> wheels, List<Button> buttons) {
        // NumberPicker is tested before ViewGroup because a NumberPicker is itself a ViewGroup,
        // and its inner views are then not searched.
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof Button) buttons.add((Button) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels, buttons);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String order(String orderid) throws Exception {
        // Fetches one order from sporderbase shop_orderinfo as shop 101. Tests look for fields in
        // the raw JSON text with contains.
        return Backend.post("sporderbase", "shop_orderinfo", "loginuid", "101", "loginpwd", "123456", "orderid", orderid);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void acceptingMovesAnOrderOutOfWaitshopdoAndPrintsItsTicketAndTheLastOneShows() throws Exception {
        // With PRINTER stored, accepting is expected to send the ticket to that address.
        SPUtils.getInstance().put("DEVICE_ADDRESS", PRINTER);
        AppCompatActivity activity = openOrdersTab();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_data)).getChildAt(0);
        // Tab counts are expected to be 3 for the first tab and 1 for the second.
        assertEquals("3", ((TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("1", ((TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(1)).getText().toString());
        View waiting = page(activity, 0);
        RecyclerView rv = waiting.findViewById(R.id.rv);
        SmartRefreshLayout srl = waiting.findViewById(R.id.srl_fefresh);
        // The refresh footer's cl_item is expected to become visible once row 502 is shown, and
        // gone when only one row is left.
        View link = srl.getRefreshFooter().getView().findViewById(R.id.cl_item);
        row(waiting, "502");
        Backend.idleUntil(() -> link.getVisibility() == View.VISIBLE);
        // Order 701's cost line is expected to read 共3件 合计¥31.00.
        assertEquals("共3件 合计¥31.00", ((TextView) row(waiting, "701").findViewById(R.id.tv_cost)).getText().toString());

        // Accepting 701 and confirming leaves 702 and 502 in the list and sets 701's status to 2.
        // The bytes written to PRINTER, decoded as GBK, should contain WM2024061600021.
        click(button(waiting, "701", "接单"));
        confirm("确认接单吗？");
        Backend.idleUntil(() -> ids(waiting).equals(List.of("702", "502")));
        assertTrue(order("701").contains("\"status\":\"2\""));
        Backend.idleUntil(() -> new String(BleManager.getInstance().getWritten(PRINTER), Charset.forName("GBK")).contains("WM2024061600021"));

        // Order 702 is handled directly with dotype shopdo. The refresh event then reloads the
        // list to 502 alone.
        Backend.post("sporderbase", "shopdoorder", "loginuid", "101", "loginpwd", "123456", "id", "702", "dotype", "shopdo");
        EventBus.getDefault().post(new OrderReFreshEventBean());
        Backend.idleUntil(() -> ids(waiting).equals(List.of("502")));
        Backend.idleUntil(() -> rv.getChildCount() == 1);
        // With one row, the list is expected to fill the refresh layout's height.
        assertEquals(srl.getHeight(), rv.getHeight());
        assertEquals(View.GONE, link.getVisibility());
    }

    @Test
    public void theOrdersTabComesBackWhenTheSystemRecreatesIt() throws Exception {
        openOrdersTab();
        // After recreate, the controller holds a new activity. Its tab row is expected to be
        // rebuilt with three tabs.
        started.get(0).recreate();
        AppCompatActivity activity = (AppCompatActivity) started.get(0).get();
        Backend.idleUntil(() -> ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_data)).getChildAt(0)).getChildCount() == 3);
    }

    @Test
    public void theDateRangeNarrowsAllOrders() throws Exception {
        AppCompatActivity activity = openOrdersTab();
        // Tab 2 loads only when selected, and it must hold 5 rows before the date dialog opens.
        View all = select(activity, 2);
        Backend.idleUntil(() -> rows(all).size() == 5);
        click(all.findViewById(R.id.ll_select_date));
        // Both picks use 2024-06-15, a one-day range expected to list 706, 502 and 501. The reset
        // then brings back all 5 rows.
        pick(2024, 6, 15);
        pick(2024, 6, 15);
        Backend.idleUntil(() -> ids(all).equals(List.of("706", "502", "501")));
        assertEquals("2024-06-15", ((TextView) all.findViewById(R.id.tv_end_date)).getText().toString());
        click(all.findViewById(R.id.iv_reset));
        Backend.idleUntil(() -> rows(all).size() == 5);
    }

    @Test
    public void answeredRefundsLeaveRebackingAndAreListedAfterwards() throws Exception {
        AppCompatActivity activity = openOrdersTab();
        View refunding = select(activity, 1);
        Backend.idleUntil(() -> ids(refunding).equals(List.of("7101")));
        // Agreeing to refund 7101 is expected to empty the list and set order 706's status to -1.
        click(button(refunding, "7101", "同意退款"));
        confirm("确认同意退款吗？");
        Backend.idleUntil(() -> rows(refunding).isEmpty());
        assertTrue(order("706").contains("\"status\":\"-1\""));

        // A refund request on order 501 is made directly, and the reload is expected to show
        // refund 7104. Refusing it puts 501 back to status 2.
        Backend.post("sporderbase", "user_applyreback", "orderid", "501", "reason", "等太久了");
        EventBus.getDefault().post(new OrderReFreshEventBean());
        Backend.idleUntil(() -> ids(refunding).equals(List.of("7104")));
        click(button(refunding, "7104", "拒绝退款"));
        confirm("确认拒绝退款吗？");
        Backend.idleUntil(() -> rows(refunding).isEmpty());
        assertTrue(order("501").contains("\"status\":\"2\""));

        // The empty list's text opens the refund history. It is expected to list 7104, 7101, 7102
        // and 7103 in that order, and 7102's detail shows 退款成功 with the reason 送错餐了.
        click(refunding.findViewById(R.id.tv_empty_text));
        HistoricalTakeOutRefundOrderActivity history = start(HistoricalTakeOutRefundOrderActivity.class, next());
        View list = history.findViewById(R.id.srl_fefresh);
        Backend.idleUntil(() -> ids(list).equals(List.of("7104", "7101", "7102", "7103")));
        click(row(list, "7102"));
        RefundTDetailActivity refund = start(RefundTDetailActivity.class, next());
        Backend.idleUntil(() -> text(refund, R.id.tv_status_name).equals("退款成功"));
        assertTrue(text(refund, R.id.tv_content).contains("退款原因：送错餐了"));
    }

    /** The orders tab's waiting list, once the shop's printers have had time to answer too. */
    private View waitingWithPrinters() throws Exception {
        View waiting = page(openOrdersTab(), 0);
        Backend.settle();
        return waiting;
    }

    @Test
    public void theFirstPrintTapGoesToTheWifiPrinterAndWithoutOneOffersTheSettings() throws Exception {
        // With no device address stored, the first print tap must raise no dialog. It is expected
        // to leave a print record for order 701 in spprint shop_printinfo.
        click(button(waitingWithPrinters(), "701", "打印"));
        assertNull(dialog());
        Backend.idleUntil(() -> {
            try {
                return Backend.post("spprint", "shop_printinfo", "loginuid", "101", "loginpwd", "123456").contains("\"orderid\":\"701\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // With printer 1 closed, the same tap asks 未连接打印机，是否前往打印设置？. Confirming is expected to
        // start PrintWifiActivity.
        Backend.post("spprint", "closeprinter", "loginuid", "101", "loginpwd", "123456", "id", "1");
        click(button(waitingWithPrinters(), "701", "打印"));
        confirm("未连接打印机，是否前往打印设置？");
        // The start may come after a request, so the wait uses peek and leaves the intent for next
        // to take.
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PrintWifiActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void searchFindsOrdersWhoseRowsShip() throws Exception {
        AppCompatActivity activity = openOrdersTab();
        EditText edt = activity.findViewById(R.id.edt_search);
        // Searching 王 in the tab's edt_search is expected to list 501 and 707 under fl_search.
        edt.setText("王");
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = activity.findViewById(R.id.fl_search);
        Backend.idleUntil(() -> results.findViewById(R.id.rv) != null && ids(results).equals(List.of("501", "707")));
        // Shipping 501 is expected to change its status name to 配送中 and put 骑手刘师傅 on the order.
        click(button(results, "501", "发货"));
        confirm("确认发货吗？");
        Backend.idleUntil(() -> rows(results).get(0).getStatusname().equals("配送中"));
        assertTrue(order("501").contains("\"psyname\":\"骑手刘师傅\""));

        // Contacting the customer dials tel:13912345678. A ringing call from that number should
        // then add a log titled 商家致电顾客 to order 707.
        click(button(results, "707", "联系顾客"));
        assertEquals("tel:13912345678", next().getDataString());
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13912345678");
        Backend.idleUntil(() -> {
            try {
                return order("707").contains("\"title\":\"商家致电顾客\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void detailShowsTheOrderAndItsLogBillAndRefunds() throws Exception {
        // Order 706 is expected to show 已接单, number #27, income ¥45.08, 2 goods and one refund
        // record.
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderid", "706"));
        Backend.idleUntil(() -> text(detail, R.id.tv_status_name).equals("已接单"));
        assertEquals("#27", text(detail, R.id.tv_number));
        assertEquals("¥45.08", text(detail, R.id.tv_income));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_goods)).getAdapter().getItemCount());
        assertEquals("退款记录（1）", text(detail, R.id.tv_refund_text));
        // Cancelling is refused with a toast while a refund is in progress, and no activity
        // starts.
        click(child(detail.findViewById(R.id.ll_operate_bar), "取消订单"));
        assertEquals("订单退款处理中，暂不能操作", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next());

        click(detail.findViewById(R.id.tv_status_name));
        ListView log = dialog().getListView();
        // Item 1 of the log dialog is expected to begin with 商家已接单.
        assertTrue(log.getAdapter().getItem(1).toString().startsWith("商家已接单"));
        dialog().dismiss();
        click(detail.findViewById(R.id.tv_cost_detail));
        // The cost dialog needs all 4 items, the last being 商家实收 ¥45.08. The refund bar then
        // starts a screen carrying orderid 706.
        Backend.idleUntil(() -> dialog() != null && dialog().getListView().getAdapter().getCount() == 4);
        assertEquals("商家实收 ¥45.08", dialog().getListView().getAdapter().getItem(3));
        click(detail.findViewById(R.id.ll_refund_bar));
        assertEquals("706", next().getStringExtra("orderid"));

        click(child(detail.findViewById(R.id.ll_operate_bar), "备注"));
        Intent edit = next();
        // The remark screen is built from the detail's intent. receiveResult feeds its result back
        // so the detail can show 商家备注：已电话确认.
        OrderRemarkActivity remark = start(OrderRemarkActivity.class, edit);
        ((EditText) remark.findViewById(R.id.edt_remark)).setText("已电话确认");
        click(remark.findViewById(R.id.tv_sure));
        Backend.idleUntil(remark::isFinishing);
        shadowOf(detail).receiveResult(edit, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("商家备注：已电话确认", text(detail, R.id.tv_content));
        assertTrue(order("706").contains("\"shopremark\":\"已电话确认\""));
    }

    @Test
    public void aBuyerDialledFromTheDetailIsNotedOnceTheCallGoesOffHook() throws Exception {
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderid", "706"));
        Backend.idleUntil(() -> text(detail, R.id.tv_status_name).equals("已接单"));
        click(detail.findViewById(R.id.ib_call_phone));
        // An off-hook state with an empty number after ib_call_phone is expected to log 商家致电顾客 on
        // order 706.
        shadowOf((TelephonyManager) detail.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "");
        Backend.idleUntil(() -> {
            try {
                return order("706").contains("\"title\":\"商家致电顾客\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void refusingAnOrderNeedsAReason() throws Exception {
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderid", "701"));
        Backend.idleUntil(() -> text(detail, R.id.tv_status_name).equals("待接单"));
        click(child(detail.findViewById(R.id.ll_operate_bar), "拒单"));
        // The refuse screen is built from the intent the 拒单 click started. Confirming with no
        // reason toasts 请选择或填写原因 and keeps the screen open.
        ReasonActivity reason = start(ReasonActivity.class, next());
        click(reason.findViewById(R.id.tv_sure));
        Backend.idleUntil(() -> "请选择或填写原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reason.isFinishing());

        ListView reasons = reason.findViewById(R.id.lv_reason);
        // Choosing the first reason lets the confirm click finish the screen.
        shadowOf(reasons).performItemClick(0);
        click(reason.findViewById(R.id.tv_sure));
        Backend.idleUntil(reason::isFinishing);
        // started.get(0) is the detail's controller, the first one started in this test. After the
        // pause and resume the detail is expected to show 已取消 with 商品已售完.
        started.get(0).pause().resume();
        Backend.idleUntil(() -> text(detail, R.id.tv_status_name).equals("已取消"));
        assertEquals("商品已售完", text(detail, R.id.tv_tip_name));
    }

    @Test
    public void aPickupOrderIsAcceptedAndCompletedFromItsDetail() throws Exception {
        // Order 702 is a pickup order, shown as 到店自取 with ll_zt visible. Accepting moves it to
        // 已接单, and confirming the pickup moves it to 已完成.
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderid", "702"));
        Backend.idleUntil(() -> text(detail, R.id.tv_status_name).equals("待接单"));
        assertEquals("到店自取", text(detail, R.id.tv_delivery_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_zt).getVisibility());
        click(child(detail.findViewById(R.id.ll_operate_bar), "接单"));
        confirm("确认接单吗？");
        Backend.idleUntil(() -> text(detail, R.id.tv_status_name).equals("已接单"));
        click(child(detail.findViewById(R.id.ll_operate_bar), "确认取餐"));
        confirm("确认订单已完成吗？");
        Backend.idleUntil(() -> text(detail, R.id.tv_status_name).equals("已完成"));
    }
}
