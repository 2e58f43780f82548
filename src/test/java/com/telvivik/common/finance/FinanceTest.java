/*
 * Drives the finance screens from end to end. Each test stores a login in SPUtils and opens a
 * screen through its ARouter path or an explicit intent. It then polls with Backend.idleUntil
 * until texts or list counts reach the expected values. The public helpers login, route, start,
 * text, rows and waitRows are shared with other tests. route and start consume the intents queued
 * by the previous step, so calls must follow the order in which screens are started. Backend.post
 * is also called directly to read back what a screen saved.
 */
package com.telvivik.common.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.LineChart;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.finance.dailybilldetail.DailyBillDetailActivity;
import com.telvivik.common.finance.addbankyollon.AddYollonActivity;
import com.telvivik.common.finance.yollon.YollonActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Finance: the overview, records, bills, accounts and withdrawals against the stand-in; its helpers open screens as a logged-in shop. */
public class FinanceTest extends AppTest {

    /**
     * uid and openids vary per test and change which entries the finance screens show. The
     * password, login type and money sign and name are the same for every caller.
     */
    public static void login(String uid, String openids) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", uid);
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", openids);
        sp.put("islogin", true);
        sp.put("moneysign", "¥");
        sp.put("moneyname", "元");
    }

    /** Opens a route as the home screen does and starts the screen it names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T route(String path) throws Exception {
        // The start may only appear after further idling, so the method waits on
        // peekNextStartedActivity instead of reading the queue once.
        ARouter.getInstance().build(path).navigation();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Backend.idleUntil(() -> app.peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so a later route or start sees
        // only newer intents.
        return start(app.getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // Builds the class named by the intent's component and runs it through setup. An unknown
        // class name throws ClassNotFoundException. The cast to T is unchecked, so a wrong
        // expected type fails only where the result is used as that type.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items, not laid-out children, so it works before the list has been measured.
     */
    public static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter().getItemCount();
    }

    public static void waitRows(Activity a, int id, int n) throws InterruptedException {
        // Waits until the count equals n exactly. A list that settles on any other count never
        // satisfies the wait.
        Backend.idleUntil(() -> rows(a, id) == n);
    }

    @Test
    public void overviewShowsBalanceTrendAndBillsAndOpensADaysBill() throws Exception {
        login("101", "1");
        Activity a = route("/common/financemanage");
        // Waiting for the balance text ensures the overview answer has been applied before the
        // other figures are checked.
        Backend.idleUntil(() -> text(a, R.id.tv_shopcost).equals("1280.50"));
        assertEquals("可提现余额(元)", text(a, R.id.tv_tit_money));
        assertEquals("待结算：84.60", text(a, R.id.tv_daijscost));
        assertEquals("84.60", text(a, R.id.tv_day_income));
        assertEquals("10.00", text(a, R.id.tv_money));
        // The first data set of the trend chart must hold seven entries.
        assertEquals(7, ((LineChart) a.findViewById(R.id.line_chart)).getLineData().getDataSets().get(0).getEntryCount());
        assertEquals(View.GONE, a.findViewById(R.id.ll_finance_zddz).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_finance_shop).getVisibility());
        // The bill list on the overview has to settle at five rows before it is laid out and
        // clicked.
        waitRows(a, R.id.rv, 5);

        RecyclerView rv = a.findViewById(R.id.rv);
        // The list is measured and laid out into a 1000 by 2000 box by hand, because an unlaid
        // RecyclerView has no child views to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Clicking the second row's item queues the daily bill screen, which start then builds
        // from that intent.
        rv.getChildAt(1).findViewById(R.id.ll_item).performClick();
        Activity bill = start(shadowOf(a).getNextStartedActivity());
        assertTrue(bill instanceof DailyBillDetailActivity);
        waitRows(bill, R.id.rv, 2);
        // endsWith leaves any leading text of tv_total unchecked and fixes the count, 2 entries,
        // and the sum, 97.20.
        assertTrue(text(bill, R.id.tv_total).endsWith("共2笔，合计97.20"));
    }

    @Test
    public void entriesFollowTheShopType() throws Exception {
        login("104", "4");
        Activity visit = route("/common/financemanage");
        Backend.idleUntil(() -> text(visit, R.id.tv_shopcost).equals("560.00"));
        assertEquals(View.VISIBLE, visit.findViewById(R.id.ll_finance_zddz).getVisibility());
        assertEquals(View.GONE, visit.findViewById(R.id.ll_finance_shop).getVisibility());
        visit.findViewById(R.id.ll_finance_zddz).performClick();
        // Consuming the zddz entry's started intent here keeps it from being the intent that the
        // next route call picks up. Its list must settle at one row.
        waitRows(start(shadowOf(visit).getNextStartedActivity()), R.id.rv, 1);
        // The second login overwrites the same SPUtils keys before the overview is opened again
        // for the other shop.
        login("106", "6");
        Activity groupbuy = route("/common/financemanage");
        Backend.idleUntil(() -> text(groupbuy, R.id.tv_shopcost).equals("300.00"));
        assertEquals(View.GONE, groupbuy.findViewById(R.id.ll_finance_zddz).getVisibility());
        assertEquals(View.VISIBLE, groupbuy.findViewById(R.id.ll_finance_shop).getVisibility());
    }

    @Test
    public void recordsPageFilterBySettlementStateAndShowABill() throws Exception {
        login("101", "1");
        Activity a = route("/common/finance");
        // The first page holds ten records. tv_sjcost and the four top-data cells are checked once
        // the page has arrived.
        waitRows(a, R.id.rv, 10);
        assertEquals("¥600.30", text(a, R.id.tv_sjcost));
        assertEquals(4, rows(a, R.id.rv_topdata));

        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = a.findViewById(R.id.srl);
        // autoLoadMore requests the next page, and the count growing from 10 to 13 means that page
        // adds three records.
        srl.autoLoadMore();
        waitRows(a, R.id.rv, 13);

        a.findViewById(R.id.tv_type_name).performClick();
        AlertDialog states = ShadowAlertDialog.getLatestAlertDialog();
        // Item 3 of the state dialog is the closed state. Filtering by it leaves one record, and
        // the label shows the chosen state.
        shadowOf(states).clickOnItem(3);
        Backend.idleUntil(() -> rows(a, R.id.rv) == 1);
        assertEquals("已关闭", text(a, R.id.tv_type_name));

        RecyclerView rv = a.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Clicking the remaining record's settlement cell opens an alert whose title names the
        // bill and order T1004.
        rv.getChildAt(0).findViewById(R.id.tv_settlement).performClick();
        Backend.idleUntil(() -> "账单明细 T1004".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
    }

    @Test
    public void searchFindsARecordByOrderNumber() throws Exception {
        login("101", "1");
        Activity a = route("/common/finance");
        waitRows(a, R.id.rv, 10);
        a.findViewById(R.id.tv_search).performClick();
        // The search screen is a separate activity started from tv_search. Entering the order
        // number and pressing tv_sure must narrow its list to one row.
        Activity search = start(shadowOf(a).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.edt_search)).setText("T1003");
        search.findViewById(R.id.tv_sure).performClick();
        waitRows(search, R.id.rv, 1);
    }

    @Test
    public void accountIsAddedEditedAndDeleted() throws Exception {
        login("106", "6");
        // The accounts screen is built directly rather than routed, so no started intent has to be
        // taken first.
        Activity a = Robolectric.buildActivity(YollonActivity.class).setup().get();
        // For shop 106 the bank card reads as unset and the Alipay entry ends in 0006.
        Backend.idleUntil(() -> text(a, R.id.tv_yhk_nr).equals("未添加"));
        assertEquals("支付宝(0006)", text(a, R.id.tv_zfb_nr));

        a.findViewById(R.id.tv_yhk_nr).performClick();
        Activity add = start(shadowOf(a).getNextStartedActivity());
        assertTrue(add instanceof AddYollonActivity);
        // Opening the form from an unset account hides the delete action.
        assertEquals(View.GONE, add.findViewById(R.id.tv_delete).getVisibility());
        ((EditText) add.findViewById(R.id.edt_name)).setText("李团");
        ((EditText) add.findViewById(R.id.edt_account)).setText("6222");
        ((EditText) add.findViewById(R.id.edt_bankname)).setText("建设银行");
        add.findViewById(R.id.tv_sure).performClick();
        // A four-digit card number is refused with a toast and the form stays open. The
        // sixteen-digit number then saves and finishes it.
        Backend.idleUntil(() -> "请输入正确的银行卡号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.edt_account)).setText("6217000011112222");
        add.findViewById(R.id.tv_sure).performClick();
        Backend.idleUntil(add::isFinishing);
        // The saved card is read back through Backend.post and listed by bank name and last four
        // digits, 2222.
        assertTrue(Backend.post("spfinance", "tixianaccount", "loginuid", "106", "loginpwd", "123456").contains("建设银行(2222)"));

        a.findViewById(R.id.tv_zfb_nr).performClick();
        Activity alipay = start(shadowOf(a).getNextStartedActivity());
        // Opening the Alipay entry fills the form with the stored account number.
        assertEquals("13800000006", text(alipay, R.id.edt_account));
        alipay.findViewById(R.id.tv_delete).performClick();
        Backend.idleUntil(alipay::isFinishing);
        // After the delete, the mobilealipay entry goes back to its unset title.
        assertTrue(Backend.post("spfinance", "tixianaccount", "loginuid", "106", "loginpwd", "123456").contains("\"mobilealipay\":{\"code\":\"mobilealipay\",\"title\":\"未添加\"}"));
    }

    @Test
    public void withdrawalOverTheBalanceIsRefusedAndAnAllowedOneShowsInTheLogs() throws Exception {
        login("101", "1");
        Activity a = route("/common/applywithdrawal");
        // With a balance of 1280.50, the amount 1280.51 is one cent over, so it is refused with a
        // toast and the screen stays open.
        Backend.idleUntil(() -> text(a, R.id.tv_balance).equals("可提现余额：¥1280.50"));
        ((EditText) a.findViewById(R.id.edt_cost)).setText("1280.51");
        a.findViewById(R.id.tv_sure).performClick();
        Backend.idleUntil(() -> "提现金额不能大于可提现余额".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) a.findViewById(R.id.edt_cost)).setText("80");
        a.findViewById(R.id.tv_sure).performClick();
        // Withdrawing 80 finishes the screen. The balance log then reads 1280.50 - 80 = 1200.50
        // and lists three rows.
        Backend.idleUntil(a::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        Activity log = route("/common/balance_account");
        Backend.idleUntil(() -> text(log, R.id.tv_total).equals("可提现余额：1200.50"));
        waitRows(log, R.id.rv, 3);
        // The settlement list is started by an explicit intent, using the finished withdrawal
        // activity only as the context.
        Activity settlements = start(new Intent(a, com.telvivik.common.finance.StoreSettlementList.StoreSettlementListActivity.class));
        waitRows(settlements, R.id.rv, 2);
    }

    @Test
    public void withdrawalWithATipIsNotOpened() throws Exception {
        // Shop 107 with openids 8 has a financial overview, but pressing its withdrawal button
        // shows a toast instead of opening the form.
        login("107", "8");
        Activity a = route("/common/financemanage");
        Backend.idleUntil(() -> text(a, R.id.tv_shopcost).equals("900.00"));
        a.findViewById(R.id.btn_apply_withdrawal).performClick();
        // Idling runs anything the click posted, so the null next intent shows that no screen was
        // started at all.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("店铺审核中，暂不能提现", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
