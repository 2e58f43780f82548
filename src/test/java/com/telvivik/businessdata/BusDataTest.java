/*
 * Robolectric tests of the business data screens. openBusinessData writes the given account into
 * SPUtils, routes to the main screen with ARouter and waits for the paid amount. From there, tests
 * tap into core figures, branch ranking, business analysis, marketing, group-buy codes and worker
 * statistics, building each screen from the Intent the previous one started. Figures are read as
 * row beans from each list's BaseQuickAdapter data, and date ranges are set by pick through the
 * date dialog's number wheels.
 */
package com.telvivik.businessdata;

import static com.telvivik.common.login.LoginActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.businessdata.bean.CoredataBean;
import com.telvivik.businessdata.bean.FadanNumber;
import com.telvivik.businessdata.bean.GrouponTableCouponBean;
import com.telvivik.businessdata.bean.TableCouponBean;
import com.telvivik.businessdata.bean.WorkertjBean;
import com.telvivik.businessdata.catering.CateringActivity;
import com.telvivik.businessdata.coreindex.CoreIndexActivity;
import com.telvivik.businessdata.main.BusDataMainActivity;
import com.telvivik.businessdata.marketing.MarketingActivity;
import com.telvivik.businessdata.workertj.WorkertjActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Business data: today's summary and chart, core figures, branches, marketing, group-buy codes, workers. */
public class BusDataTest extends AppTest {

    /**
     * Uses the same flags as the errand login but lets the caller choose uid and openids. This way
     * a second account can be tested, such as 104 with openids 4 in aServiceShopSeesItsWorkers.
     */
    private static void logIn(String uid, String openids) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", uid);
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", openids);
        sp.put("islogin", true);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass points intent at type, so both a routed Intent and a bare one build the right
        // activity.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity activity, int id) {
        // The cast is unchecked. A wrong T only surfaces as ClassCastException once an element is
        // used as T.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter()).getData();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the first tab's figures and table: a later tab's answers must not be overtaken by them. */
    private static void loaded(Activity screen) throws InterruptedException {
        Backend.idleUntil(() -> !rows(screen, R.id.recycle_view).isEmpty() && !rows(screen, R.id.recycle_zfjepm_view).isEmpty());
    }

    /** Picks a day in the open date dialog and confirms. */
    private static void pick(LocalDate day) {
        // The dialog's root holds the button bar as child 0 and the wheels as child 1. The wheels
        // are year, month and day in that order.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        int[] values = {day.getYear(), day.getMonthValue(), day.getDayOfMonth()};
        for (int i = 0; i < 3; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        // Child 2 of the button bar is taken as the confirm button. The choice rests on its
        // position alone.
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    private static BusDataMainActivity openBusinessData(String uid, String openids) throws Exception {
        logIn(uid, openids);
        ARouter.getInstance().build("/businessdata/mainact").navigation();
        BusDataMainActivity main = start(BusDataMainActivity.class, nextStarted());
        // Other figures are read only after tv_zfje has text, which shows that the summary answer
        // has arrived.
        Backend.idleUntil(() -> !text(main, R.id.tv_zfje).isEmpty());
        return main;
    }

    @Test
    public void theSummaryShowsTodaysFiguresAndErrands() throws Exception {
        // Two errand orders are made and one order is cancelled before the screen opens, so its
        // first load includes them. The errand counts then read 2, 0, 0, 1.
        for (int i = 0; i < 2; i++) {
            Backend.post("sppaotui", "makeorder", "loginuid", "101", "loginpwd", "123456", "content", "文件", "getaddressid", "1", "shouaddressid", "3");
        }
        Backend.post("sppaotui", "shop_unorder", "loginuid", "101", "loginpwd", "123456", "id", "12");
        BusDataMainActivity main = openBusinessData("101", "1");
        assertEquals("217.50", text(main, R.id.tv_zfje));
        assertEquals("169.00", text(main, R.id.tv_ztqtje));
        assertEquals("退款订单数", text(main, R.id.tv_tkddsl_fig));
        assertEquals("1", text(main, R.id.tv_tkddsl));
        assertEquals("255.50", text(main, R.id.tv_ddje));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_mdgl).getVisibility());
        // The errand counts list fills after the summary, so its four rows are awaited.
        Backend.idleUntil(() -> rows(main, R.id.recycle_fadan).size() == 4);
        assertEquals(List.of("2", "0", "0", "1"), BusDataTest.<FadanNumber>rows(main, R.id.recycle_fadan).stream().map(FadanNumber::getValue).collect(Collectors.toList()));
        // The help icon opens a dialog whose title starts with the paid-amount label.
        click(main.findViewById(R.id.img_gkwh));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString().startsWith("支付金额"));
    }

    @Test
    public void theDayTabsHideOneCurveButNeverBoth() throws Exception {
        BusDataMainActivity main = openBusinessData("101", "1");
        LineChart chart = main.findViewById(R.id.line_chart);
        // Tapping one day tab hides that day's curve, and tapping the other tab then shows it
        // again while hiding its own. At most one curve is hidden at a time.
        click(main.findViewById(R.id.tv_tab_jr));
        assertFalse(chart.getLineData().getDataSets().get(0).isVisible());
        click(main.findViewById(R.id.tv_tab_zr));
        assertTrue(chart.getLineData().getDataSets().get(1).isVisible());
        click(main.findViewById(R.id.tv_tab_jr));
        click(main.findViewById(R.id.tv_tab_zr));
        assertTrue(chart.getLineData().getDataSets().get(0).isVisible());
        assertFalse(chart.getLineData().getDataSets().get(1).isVisible());
    }

    @Test
    public void branchesAreRankedAndAWrongRangeIsRefused() throws Exception {
        BusDataMainActivity main = openBusinessData("101", "1");
        click(main.findViewById(R.id.ll_mdgl));
        Intent intent = nextStarted();
        // The branch entry starts the core screen with bjfig mdgl, and in that mode the
        // user-analysis tab is hidden.
        assertEquals("mdgl", intent.getStringExtra("bjfig"));
        CoreIndexActivity core = start(CoreIndexActivity.class, intent);
        assertEquals(View.GONE, core.findViewById(R.id.ll_yhfx_tab).getVisibility());
        Backend.idleUntil(() -> rows(core, R.id.recycle_view).size() == 2);
        List<CoredataBean> stores = rows(core, R.id.recycle_view);
        assertEquals("鲜味外卖店", stores.get(0).getTitle());
        // The first ranked row is the shop itself, with 547.50.
        assertEquals("547.50", stores.get(0).getValue());

        click(core.findViewById(R.id.ll_rq_xz));
        // The first pick sets the start day and the second sets the end day. An end three days
        // before the start must be refused with a toast.
        pick(LocalDate.now());
        pick(LocalDate.now().minusDays(3));
        Backend.idleUntil(() -> "结束日期不能早于开始日期".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void businessAnalysisSplitsGroupBuyOrdersByMonth() throws Exception {
        logIn("101", "1");
        // Opened directly with bjfig ywfx, the screen shows three figure rows.
        CoreIndexActivity core = start(CoreIndexActivity.class, new Intent().putExtra("bjfig", "ywfx"));
        Backend.idleUntil(() -> rows(core, R.id.recycle_view).size() == 3);
        click(core.findViewById(R.id.ll_item_tgyyfx));
        // On the group-buy tab the second figure reads 196.00 for the current period.
        Backend.idleUntil(() -> "196.00".equals(((CoredataBean) rows(core, R.id.recycle_view).get(1)).getValue()));
        click(core.findViewById(R.id.ll_yf_xz));
        pick(LocalDate.now().minusMonths(2));
        LocalDate first = LocalDate.now().minusMonths(2).withDayOfMonth(1);
        // The range text must start with the first day of the month two back, in ISO form.
        assertTrue(text(core, R.id.tv_rqjz).startsWith(first.toString()));
        // That month's second figure must read 0.00.
        Backend.idleUntil(() -> "0.00".equals(((CoredataBean) rows(core, R.id.recycle_view).get(1)).getValue()));
    }

    @Test
    public void marketingShowsPromotionsByKindAndTypeAndOpensGroupBuyCodes() throws Exception {
        BusDataMainActivity main = openBusinessData("101", "1");
        click(main.findViewById(R.id.ll_yxfx));
        MarketingActivity marketing = start(MarketingActivity.class, nextStarted());
        loaded(marketing);
        click(marketing.findViewById(R.id.ll_item_dpyh));
        Backend.idleUntil(() -> rows(marketing, R.id.recycle_zfjepm_view).size() == 3);
        assertEquals("满30减5", ((TableCouponBean.DatalistBean) rows(marketing, R.id.recycle_zfjepm_view).get(0)).getCard_title());
        // The promotion types come with the kind's summary, a second answer: pick once it is in.
        Backend.idleUntil(() -> {
            // Each try taps the type field. A list without three entries yet is dismissed, so the
            // next try opens a fresh one.
            click(marketing.findViewById(R.id.ll_qblx));
            if (ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 3) {
                return true;
            }
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            return false;
        });
        // Choosing the third type leaves one row and shows that type's name in the field.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Backend.idleUntil(() -> rows(marketing, R.id.recycle_zfjepm_view).size() == 1);
        assertEquals("折扣", text(marketing, R.id.tv_qblx));

        // The toolbar's right button starts the group-buy codes screen.
        click(marketing.findViewById(R.id.toolbar_right));
        CateringActivity codes = start(CateringActivity.class, nextStarted());
        loaded(codes);
        click(codes.findViewById(R.id.ll_item_yhq));
        Backend.idleUntil(() -> rows(codes, R.id.recycle_zfjepm_view).size() == 2);
        GrouponTableCouponBean.DatalistBean row = (GrouponTableCouponBean.DatalistBean) rows(codes, R.id.recycle_zfjepm_view).get(1);
        // The second code row must report 16 codes picked.
        assertEquals("16", row.getJuan_pickzhangshu());
        assertEquals("核销张数", ((CoredataBean) rows(codes, R.id.recycle_view).get(3)).getTitle());
    }

    @Test
    public void aServiceShopSeesItsWorkers() throws Exception {
        // Account 104 with openids 4 must see the worker statistics entry.
        BusDataMainActivity main = openBusinessData("104", "4");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_sftj).getVisibility());
        click(main.findViewById(R.id.ll_sftj));
        WorkertjActivity workers = start(WorkertjActivity.class, nextStarted());
        Backend.idleUntil(() -> rows(workers, R.id.recycle_view).size() == 3);
        WorkertjBean first = (WorkertjBean) rows(workers, R.id.recycle_view).get(0);
        assertEquals("王师傅", first.getName());
        // The workers list holds three rows, and the first must show a cost of 350.00.
        assertEquals("350.00", first.getCost());
    }
}
