/*
 * Shared helpers for the errand tests, plus tests of the errand order list screen. login writes a
 * logged-in account into SPUtils, and call and order post to the Backend with matching
 * credentials. click, ok and operate tap a view and then run the main looper. page selects a
 * ViewPager2 tab and returns its list, while dialog and started fetch the latest dialog and
 * activity start. The list tests open on the unpaid tab, act on a row and then check the rows that
 * remain and the order state read back.
 */
package com.my.paotui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.my.paotui.applyback.ApplyBackActivity;
import com.my.paotui.bean.PaoTuiOrderListBean;
import com.my.paotui.order.ordermenu.PaoTuiOrderActivity;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.finance.FinanceTest;
import com.telvivik.common.order.remark.OrderRemarkActivity;
import com.telvivik.visit.order.refusereason.RefuseReasonActivity;
import com.telvivik.visit.order.shopstafflist.ShopstafflistActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The errand orders' tabs and list pages: paying, tips, cancelling, refunds, row operations, search. */
public class PaoTuiOrderListTest extends AppTest {

    /**
     * call sends the same uid and password as loginuid and loginpwd, so the two places must stay
     * in step.
     */
    static void login() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", "101");
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", "1");
        sp.put("islogin", true);
    }

    /** The stand-in's answer for one of the shop's errand calls. */
    static String call(String act, String... fields) throws Exception {
        // Puts the login pair in front of the caller's fields. For fields id, 5 the array becomes
        // loginuid, 101, loginpwd, 123456, id, 5, which is length 2 + 4. Every caller passes names
        // and values in pairs.
        String[] all = new String[fields.length + 4];
        System.arraycopy(new String[]{"loginuid", "101", "loginpwd", "123456"}, 0, all, 0, 4);
        System.arraycopy(fields, 0, all, 4, fields.length);
        return Backend.post("sppaotui", act, all);
    }

    /**
     * The answer comes back as text, and tests search it for JSON fragments such as statusname or
     * allcost.
     */
    static String order(String id) throws Exception {
        return call("shop_orderdet", "id", id);
    }

    static void idle() {
        // Runs every task that is already queued on the main looper, such as posted clicks,
        // adapter updates and dialog callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the looper run (ButterKnife's clicks stay blocked until it does). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static List<String> ids(RecyclerView rv) {
        List<String> ids = new ArrayList<>();
        // Lists the row order ids in adapter order. A list whose adapter is not a BaseQuickAdapter
        // of Orderlist items throws ClassCastException.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) ids.add(((PaoTuiOrderListBean.Orderlist) o).getId());
        return ids;
    }

    /**
     * Selects the tab at position (only the selected page resumes and loads) and returns its list;
     * ViewPager2 keeps its pages as fragments "f0", "f1" ….
     */
    static RecyclerView page(FragmentActivity activity, int position) {
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        if (pager.getCurrentItem() != position) {
            // The page is switched without smooth scrolling. The idle that follows lets the page
            // fragment be created and resumed before it is looked up.
            pager.setCurrentItem(position, false);
            idle();
        }
        // The tag is f plus the item id, which equals the position for the default ids. frag is
        // null for a page that has not been created, and requireView throws if it has no view.
        Fragment frag = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return frag.requireView().findViewById(R.id.rv);
    }

    static TextView find(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches by its
        // characters. The search is depth first and returns the first match, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the operation named text on the row of order id. */
    static void operate(RecyclerView rv, String id, String text) {
        // An id missing from the list gives -1. findViewHolderForAdapterPosition then returns null
        // and the next lines throw.
        int position = ids(rv).indexOf(id);
        rv.scrollToPosition(position);
        // After scrolling, an exact 1000 by 5000 layout binds the target row, so its holder exists
        // and its buttons can be searched by label.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        find(rv.findViewHolderForAdapterPosition(position).itemView, text).performClick();
        idle();
    }

    /** The latest dialog shown, leaving out the "loading" dialogs. */
    static AlertDialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // ProgressDialog extends AlertDialog, so it is excluded explicitly. The loop walks
            // from the newest dialog, and null comes back if none qualifies, in which case ok()
            // throws.
            if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog)) return (AlertDialog) shown.get(i);
        }
        return null;
    }

    /** Taps the latest dialog's OK button (its click reaches the listener through the looper). */
    static void ok() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static Intent started() {
        // Each call consumes one recorded start and returns the next one. It gives null when none
        // is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private PaoTuiOrderActivity open() throws Exception {
        login();
        PaoTuiOrderActivity activity = Robolectric.buildActivity(PaoTuiOrderActivity.class).setup().get();
        // The unpaid tab's fragment must exist and its list must show its two orders, so every
        // test starts from loaded data.
        Backend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null && ids(page(activity, 0)).size() == 2);
        return activity;
    }

    @Test
    public void tabsFollowTheServersNavListWithTheLowBalanceBanner() throws Exception {
        PaoTuiOrderActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // The tab titles come from the server's nav list, and each one must appear somewhere in
        // the window.
        for (String tab : new String[]{"待支付", "待接单", "进行中", "全部", "退款"}) assertTrue(tab, find(root, tab) != null);
        assertEquals(List.of("10", "1"), ids(page(activity, 0)));
        // A tab's list loads only once its page is selected, so rows on tab 2 are awaited after
        // switching to it.
        Backend.idleUntil(() -> ids(page(activity, 2)).size() == 2);
        assertEquals(List.of("5", "4"), ids(page(activity, 2)));
        assertEquals("您的发单账户余额已不足，请尽快充值!", ((TextView) activity.findViewById(R.id.tv_text_tips)).getText().toString());
    }

    @Test
    public void payingByBalanceMovesTheOrderOnAndTooLowABalanceIsRefused() throws Exception {
        PaoTuiOrderActivity activity = open();
        RecyclerView waitpay = page(activity, 0);
        // Paying order 1 from the balance must remove it from the unpaid tab and make it waiting.
        // The finance screen then shows 2.00 left.
        operate(waitpay, "1", "支付");
        Backend.idleUntil(() -> dialog() != null && dialog().isShowing());
        ok();
        Backend.idleUntil(() -> ids(waitpay).equals(List.of("10")));
        assertTrue(order("1").contains("\"statusname\":\"待接单\""));
        Activity finance = FinanceTest.route("/common/financemanage");
        Backend.idleUntil(() -> "2.00".equals(FinanceTest.text(finance, R.id.tv_money)));

        // The remaining balance cannot cover order 10. Confirming must show the low-balance toast
        // and leave the order unpaid.
        operate(waitpay, "10", "支付");
        // dialog() is not null here because the first payment already showed one. The wait holds
        // until the latest dialog is showing.
        Backend.idleUntil(() -> dialog().isShowing());
        ok();
        Backend.idleUntil(() -> "发单账户余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order("10").contains("\"statusname\":\"待支付\""));
    }

    @Test
    public void aCancelledOrderLeavesTheActiveTabAndItsCostGoesBack() throws Exception {
        PaoTuiOrderActivity activity = open();
        RecyclerView waiting = page(activity, 1);
        Backend.idleUntil(() -> ids(waiting).contains("2"));
        // Cancelling must drop order 2 from the waiting tab.
        operate(waiting, "2", "取消订单");
        Backend.idleUntil(() -> !ids(waiting).contains("2"));
        assertTrue(order("2").contains("\"statusname\":\"已取消\""));
        // The gotopay answer is used only to read the balance, which must show order 2's cost
        // returned as 37.2.
        assertTrue(call("gotopay", "orderid", "1", "dopaytype", "order").contains("\"balance\":\"37.2\""));
    }

    @Test
    public void aTipIsChosenAndPaidFromTheBalance() throws Exception {
        PaoTuiOrderActivity activity = open();
        RecyclerView waiting = page(activity, 1);
        Backend.idleUntil(() -> ids(waiting).contains("2"));
        operate(waiting, "2", "加小费");
        // Picks the second tip amount. A confirm dialog follows, and its title must end with 5
        // before OK is pressed.
        shadowOf(dialog()).clickOnItem(1);
        idle();
        Backend.idleUntil(() -> dialog().getButton(DialogInterface.BUTTON_POSITIVE) != null && shadowOf(dialog()).getTitle().toString().endsWith("5"));
        ok();
        // order() throws a checked exception that the lambda cannot pass on, so it is wrapped in
        // AssertionError. The loop stops once allcost reads 32.2.
        Backend.idleUntil(() -> {
            try {
                return order("2").contains("\"allcost\":\"32.2\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aRefundIsAskedWithAReason() throws Exception {
        PaoTuiOrderActivity activity = open();
        RecyclerView going = page(activity, 2);
        Backend.idleUntil(() -> ids(going).contains("4"));
        operate(going, "4", "申请退款");
        // The refund asks for confirmation first and only then starts ApplyBackActivity.
        ok();
        Intent intent = started();
        assertEquals(ApplyBackActivity.class.getName(), intent.getComponent().getClassName());
        ApplyBackActivity apply = Robolectric.buildActivity(ApplyBackActivity.class, intent).setup().get();
        ((EditText) apply.findViewById(R.id.et_content)).setText("顾客不要了");
        click(apply.findViewById(R.id.tv_submit));
        Backend.idleUntil(apply::isFinishing);
        // Submitting a reason finishes the apply screen and marks order 4 as refunding.
        assertTrue(order("4").contains("\"rebacktext\":\"退款中\""));
    }

    @Test
    public void rowOperationsOpenRemarkCallPrintAndRefuse() throws Exception {
        PaoTuiOrderActivity activity = open();
        RecyclerView waiting = page(activity, 1);
        Backend.idleUntil(() -> ids(waiting).size() == 2);
        operate(waiting, "2", "备注");
        Intent remark = started();
        assertEquals(OrderRemarkActivity.class.getName(), remark.getComponent().getClassName());
        // The shared remark screen is told through its type extra that this is an errand order.
        assertEquals("paotui", remark.getStringExtra("type"));

        RecyclerView going = page(activity, 2);
        Backend.idleUntil(() -> ids(going).contains("5"));
        operate(going, "5", "联系骑手");
        Intent call = started();
        // Contacting the runner starts a dial Intent with the runner's number.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());

        RecyclerView all = page(activity, 3);
        Backend.idleUntil(() -> ids(all).contains("6"));
        Backend.settle();
        operate(all, "6", "打印");
        // Printing shows up only in the order log, so the log is polled for the print entry.
        Backend.idleUntil(() -> {
            try {
                return call("orderlog", "orderid", "6").contains("打印订单");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Selecting tab 1 again makes waiting the shown page before its row 3 is operated on.
        page(activity, 1);
        operate(waiting, "3", "拒单");
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Refusing opens the reason screen, and submitting a reason must cancel order 3.
        RefuseReasonActivity refuse = Robolectric.buildActivity(RefuseReasonActivity.class, started()).setup().get();
        ((EditText) refuse.findViewById(R.id.et_content)).setText("店员不足");
        click(refuse.findViewById(R.id.tv_submit));
        Backend.idleUntil(refuse::isFinishing);
        assertTrue(order("3").contains("\"statusname\":\"已取消\""));
    }

    @Test
    public void aUsersOrderIsAssignedToOneOfTheShopsStaff() throws Exception {
        PaoTuiOrderActivity activity = open();
        RecyclerView waiting = page(activity, 1);
        Backend.idleUntil(() -> ids(waiting).contains("3"));
        operate(waiting, "3", "指派员工");
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ShopstafflistActivity staff = Robolectric.buildActivity(ShopstafflistActivity.class, started()).setup().get();
        RecyclerView list = staff.findViewById(R.id.recycle_view);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // An exact 1000 by 2000 layout binds both staff rows, so position 1 has a holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        // Choosing the second staff member and saving must assign that runner to order 3 and move
        // it to waiting pickup.
        click(staff.findViewById(R.id.tv_save));
        Backend.idleUntil(staff::isFinishing);
        String assigned = order("3");
        assertTrue(assigned, assigned.contains("\"statusname\":\"待取货\"") && assigned.contains("\"psyname\":\"陈小哥\""));
    }

    @Test
    public void searchFindsOrdersInEveryState() throws Exception {
        PaoTuiOrderActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_search)).setText("西溪");
        // The search results replace the tabs inside fl_content.
        click(activity.findViewById(R.id.tv_search));
        idle();
        Backend.idleUntil(() -> {
            // The list is looked up again on each check because it is only created after the
            // search tap.
            RecyclerView rv = activity.findViewById(R.id.fl_content).findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && ids(rv).size() == 4;
        });
        // The results must hold these four orders, from different states, in this order.
        assertEquals(List.of("10", "9", "5", "2"), ids(activity.findViewById(R.id.fl_content).findViewById(R.id.rv)));
    }
}
