/*
 * Drives the order screens that a market order row opens, each started through start as the seed
 * market member with the extras a row would pass. Every test waits with Backend.idleUntil for
 * loaded or changed text, then taps through the screen and checks toasts and the result handed
 * back to the caller. Each flow is then confirmed again by a later backend call or a freshly
 * opened screen, so both what is shown and what is stored are checked. A screen that another
 * screen opens is built from the intent the parent actually started, which ties each step to the
 * real navigation.
 */
package com.telvivik.market;

import static com.telvivik.market.MarketTests.laidOut;
import static com.telvivik.market.MarketTests.loggedIn;
import static com.telvivik.market.MarketTests.post;
import static com.telvivik.market.MarketTests.row;
import static com.telvivik.market.MarketTests.shows;
import static com.telvivik.market.MarketTests.text;
import static com.telvivik.market.MarketTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.market.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.market.order.RefundDetail.RefundDetailActivity;
import com.telvivik.market.order.RefusedRefund.RefusedRefundActivity;
import com.telvivik.market.order.ReturnAddress.ReturnAddressActivity;
import com.telvivik.market.order.kdfahuoweb.KdfahuowebActivity;
import com.telvivik.market.order.kdlog.KdlogActivity;
import com.telvivik.market.order.kuaidilist.KuaidilistActivity;
import com.telvivik.market.order.mkshopaddress.MkshopaddressActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The market order screens a list row opens: express shipping and track, refusing a refund, refund records and the return address. */
public class MarketOrderScreensTest extends AppTest {

    /**
     * Extras come as alternating key and value strings, so ("orderid", "511") puts one extra. An
     * odd count reads one past the end of the array and throws ArrayIndexOutOfBoundsException. The
     * login is stored before the activity is built, so it is already in place when the screen is
     * created.
     */
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup runs create, start and resume, so the returned screen is resumed when the test
        // first touches it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void shippingByExpressNeedsACompanyAndANumberAndGivesATrack() throws Exception {
        Activity ship = start(KdfahuowebActivity.class, "orderid", "511");
        Backend.idleUntil(() -> text(ship, R.id.tv_info).contains("和平路3号5栋1单元"));
        // The first press comes before any company is chosen, so it must be refused with a toast.
        ship.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(() -> "请选择快递公司".equals(toast()));

        ship.findViewById(R.id.tv_company).performClick();
        // The company picker is built from the intent the shipping screen started, and is not
        // opened on its own.
        Intent choose = shadowOf(ship).getNextStartedActivity();
        Activity kuaidi = Robolectric.buildActivity(KuaidilistActivity.class, choose).setup().get();
        // The list is laid out first so its rows exist as children; child 1 is the second company,
        // and tapping it must end the picker with RESULT_OK.
        laidOut(kuaidi.findViewById(R.id.recycle_view_kuaidi)).getChildAt(1).performClick();
        assertEquals(KuaidilistActivity.RESULT_OK, shadowOf(kuaidi).getResultCode());
        // Feeding the picker's result code and intent back through receiveResult lets the shipping
        // screen handle it as if the picker had returned.
        shadowOf(ship).receiveResult(choose, shadowOf(kuaidi).getResultCode(), shadowOf(kuaidi).getResultIntent());
        assertEquals("中通快递", text(ship, R.id.tv_company));
        // A company is now set but the number is still empty, so a different toast must refuse
        // this press.
        ship.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(() -> "请输入正确的快递单号".equals(toast()));

        ((EditText) ship.findViewById(R.id.edt_kdno)).setText("ZT1234567890");
        ship.findViewById(R.id.btn_sure).performClick();
        // The shipping screen finishing marks success; the same order must then be listed under
        // sendgoods.
        Backend.idleUntil(ship::isFinishing);
        assertEquals("发货成功", toast());
        assertTrue(post("orderlist", "type", "sendgoods").contains("MK2024061500005"));
        // A fresh track screen for the same order id must show the entered number and the chosen
        // company.
        Activity log = start(KdlogActivity.class, "orderid", "511");
        Backend.idleUntil(() -> shows(log, R.id.tv_text_wldh, "ZT1234567890"));
        assertEquals("中通快递", text(log, R.id.tv_text_wlgs));
    }

    @Test
    public void theTrackShowsNewestFirstAndTheWaybillNumberIsCopied() throws Exception {
        Activity log = start(KdlogActivity.class, "orderid", "512");
        Backend.idleUntil(() -> shows(log, R.id.tv_text_wldh, "SF1402938475"));
        assertEquals("顺丰速运", text(log, R.id.tv_text_wlgs));
        // The track is laid out tall enough that all three entries are bound, and child 0 must
        // hold the newest message.
        RecyclerView track = laidOut(log.findViewById(R.id.recycle_view_list));
        assertEquals(3, track.getAdapter().getItemCount());
        assertEquals("快件已到达派送网点", text(track.getChildAt(0), R.id.tv_content));
        log.findViewById(R.id.tv_an_copy).performClick();
        // The copy is checked in the clipboard service itself, then in the confirming toast.
        ClipboardManager clipboard = (ClipboardManager) log.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1402938475", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void aRefusedRefundNeedsAReasonAndShowsInTheOrdersRefunds() throws Exception {
        // The refuse screen needs both the order id and the refund id, and its first press comes
        // with an empty reason.
        Activity refuse = start(RefusedRefundActivity.class, "orderid", "514", "drawbackid", "601");
        refuse.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(() -> "请输入拒绝原因".equals(toast()));
        ((EditText) refuse.findViewById(R.id.edt_content)).setText("商品已签收且无质量问题");
        refuse.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(refuse::isFinishing);

        // Records opened fresh for order 514 must list the refused refund with its new status.
        Activity records = start(HistoricalRefundOrderActivity.class, "orderid", "514");
        RecyclerView rv = records.findViewById(R.id.rv);
        Backend.idleUntil(() -> row(rv, "MK2024061300004") != null);
        assertEquals("已拒绝退款", text(row(rv, "MK2024061300004"), R.id.tv_status));
        row(rv, "MK2024061300004").performClick();
        // A tap on that record must start the refund detail screen.
        assertEquals(RefundDetailActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGoodsRefundLeadsToTheReturnAddressWhichIsEdited() throws Exception {
        Activity detail = start(RefundDetailActivity.class, "rebackOrderId", "602");
        // Refund 602 is a goods refund waiting for the buyer's return, so its address row must be
        // visible.
        Backend.idleUntil(() -> text(detail, R.id.tv_content).startsWith("待买家退货\n退货退款"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_address).getVisibility());
        detail.findViewById(R.id.tv_address).performClick();
        Activity address = Robolectric.buildActivity(ReturnAddressActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> text(address, R.id.tv_address).startsWith("便民超市售后"));

        address.findViewById(R.id.btn_sure).performClick();
        Activity edit = Robolectric.buildActivity(MkshopaddressActivity.class, shadowOf(address).getNextStartedActivity()).setup().get();
        // The editor opens prefilled with the stored phone; a seven-digit number is then refused,
        // and an eleven-digit one is saved.
        Backend.idleUntil(() -> "13800000005".equals(((EditText) edit.findViewById(R.id.edt_phone)).getText().toString()));
        ((EditText) edit.findViewById(R.id.edt_phone)).setText("1380000");
        edit.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(() -> "请输入正确的手机号".equals(toast()));
        ((EditText) edit.findViewById(R.id.edt_phone)).setText("13900000066");
        edit.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(edit::isFinishing);
        // The saved number must appear in the returnaddress answer, not just on screen.
        assertTrue(post("returnaddress").contains("13900000066"));
    }
}
