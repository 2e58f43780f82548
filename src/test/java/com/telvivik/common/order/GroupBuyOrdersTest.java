/*
 * Robolectric tests for a group-buy shop's order screens. They cover the orders tab reached
 * through the /common/ordermain route with its status pages, date filtering, paging, search, order
 * detail, remarks and refund history. Login values go into SPUtils before each test. Every
 * activity is started through start, so closeScreens can tear it down, and fragments are hosted in
 * a bare AppCompatActivity. Screens are driven by clicks and EventBus posts, and some order
 * changes are made directly with Backend.post. The tests then wait on Backend.idleUntil until the
 * adapter data, tab texts or dialogs match. The helpers read list contents from each page's
 * BaseQuickAdapter data rather than from drawn rows.
 */
package com.telvivik.common.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.bean.NavlistBean;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.common.bean.RefreshTitleEvenBean;
import com.telvivik.common.bean.UpdateOrderStateSelectBean;
import com.telvivik.common.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.common.order.OrderConsumpt.OrderConsumptActivity;
import com.telvivik.common.order.PackageContent.OrderDetailPackageActivity;
import com.telvivik.common.order.RefundDetail.RefundDetailActivity;
import com.telvivik.common.order.order.OrderFrag;
import com.telvivik.common.order.ordersearch.OrderSearchActivity;
import com.telvivik.common.order.refund.RefundOrderFrag;
import com.telvivik.common.order.remark.OrderRemarkActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A group-buy shop's code orders: the orders tab, detail, remark, refunds and search. */
public class GroupBuyOrdersTest extends AppTest {
    /**
     * Holds each controller built by start, in start order. Tests use the order too:
     * started.get(0) is the first screen a test opened.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void logIn() {
        // Stored before any screen starts. The uid and password match the loginuid and loginpwd
        // that detail and the direct Backend.post calls send, and moneysign gives the ¥ in amounts
        // such as ¥141.00.
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", "106");
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", "6");
        sp.put("islogin", true);
        sp.put("moneysign", "¥");
    }

    /** Subscribers of the shared EventBus go away with their screens, once answers on their way have come. */
    @After
    public void closeScreens() throws Exception {
        Backend.settle();
        // Each activity goes through pause, stop and destroy in that order, ending its lifecycle
        // the normal way.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass points the given intent at the requested class, so a bare Intent or one taken
        // from getNextStartedActivity both work. setup runs create, start and resume before the
        // activity is returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        started.add(c);
        return c.get();
    }

    private AppCompatActivity host(Fragment fragment) {
        // The host has no layout of its own. The fragment goes into android.R.id.content, and
        // commitNow attaches it at once, so the fragment's view exists when this returns.
        AppCompatActivity activity = start(AppCompatActivity.class, new Intent());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Keeps the tab counts that the lists post. */
    public static class Titles {
        /**
         * Stays null until a RefreshTitleEvenBean reaches this instance, which happens only while
         * it is registered on EventBus.getDefault().
         */
        List<NavlistBean> navlist;

        @Subscribe
        public void on(RefreshTitleEvenBean event) {
            navlist = event.getNavlist();
        }
    }

    @SuppressWarnings("unchecked")
    private static List<GroupBuyOrderBean.OrderlistBean> rows(View list) {
        // The unchecked cast assumes the rv view under this root has a BaseQuickAdapter of
        // OrderlistBean. getData holds every loaded row, including rows not drawn.
        return ((BaseQuickAdapter<GroupBuyOrderBean.OrderlistBean, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter()).getData();
    }

    /** The status page at this position of the orders tab. */
    private static View page(AppCompatActivity activity, int position) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position when ids are not overridden. A page not yet created gives null.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return page == null ? null : page.getView();
    }

    private static String tabText(View tabs, int position, int child) {
        // tab_data's first child holds one ViewGroup per tab. Index child 0 is expected to be the
        // status name and child 1 its count, as in 待使用 and 6.
        ViewGroup tab = (ViewGroup) ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(position);
        return ((TextView) tab.getChildAt(child)).getText().toString();
    }

    private AppCompatActivity openOrdersTab() throws Exception {
        // The route receives state -1 as an int extra. The wait needs page 2 to exist and page 0
        // to hold 5 rows, so later steps can read every page.
        AppCompatActivity activity = host((Fragment) ARouter.getInstance().build("/common/ordermain").withInt("state", -1).navigation());
        Backend.idleUntil(() -> page(activity, 2) != null && rows(page(activity, 0)).size() == 5);
        return activity;
    }

    /** Clicks and lets ButterKnife's click guard reset. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String detail(String orderid) throws Exception {
        // Asks spgroupbuy shop_orderinfo for one order as shop 106. The raw response text is
        // returned, and tests search it with contains.
        return Backend.post("spgroupbuy", "shop_orderinfo", "loginuid", "106", "loginpwd", "123456", "orderid", orderid);
    }

    @Test
    public void ordersTabShowsStatusTabsPagesAndOpensAnOrder() throws Exception {
        AppCompatActivity activity = openOrdersTab();
        View tabs = activity.findViewById(R.id.tab_data);
        // Tab 0 is expected to read 待使用 with count 6, and tab 2 to read 全部订单.
        assertEquals("待使用", tabText(tabs, 0, 0));
        assertEquals("6", tabText(tabs, 0, 1));
        assertEquals("全部订单", tabText(tabs, 2, 0));
        // The pager has to settle on item 2 first; only then is the tab at index 1 clicked.
        Backend.idleUntil(() -> ((ViewPager2) activity.findViewById(R.id.viewpager)).getCurrentItem() == 2);
        ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(1).performClick();
        Backend.idleUntil(() -> rows(page(activity, 1)).size() == 1);
        // The second status page is expected to hold a single row, TK202503060001.
        assertEquals("TK202503060001", rows(page(activity, 1)).get(0).getDno());

        // Page 0 starts with 5 rows, and one load-more gives 6. A second load-more is expected to
        // add nothing and to show 查看全部订单 in tv_item. A refresh then returns to the first 5.
        View waiting = page(activity, 0);
        ((SmartRefreshLayout) waiting.findViewById(R.id.srl_fefresh)).autoLoadMore();
        Backend.idleUntil(() -> rows(waiting).size() == 6);
        ((SmartRefreshLayout) waiting.findViewById(R.id.srl_fefresh)).autoLoadMore();
        assertEquals("查看全部订单", ((TextView) waiting.findViewById(R.id.tv_item)).getText().toString());
        ((SmartRefreshLayout) waiting.findViewById(R.id.srl_fefresh)).autoRefresh();
        Backend.idleUntil(() -> rows(waiting).size() == 5);
        // Titles is registered only around the click, so it catches the tab counts that the click
        // posts. Unregistering in finally keeps it off the shared bus even if the assertion fails.
        Titles titles = new Titles();
        EventBus.getDefault().register(titles);
        try {
            click(waiting.findViewById(R.id.tv_item));
            // No wait comes before this check, so the event must arrive during the click. If it
            // has not, navlist is still null and size() throws.
            assertEquals(3, titles.navlist.size());
        } finally {
            EventBus.getDefault().unregister(titles);
        }

        RecyclerView rv = waiting.findViewById(R.id.rv);
        // Scrolling to the top and waiting for the holder ensures row 0 is laid out before its
        // cl_item is clicked. Order 6006 is expected to open OrderConsumptActivity.
        rv.scrollToPosition(0);
        Backend.idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_item).performClick();
        Intent detail = next();
        assertEquals(OrderConsumptActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6006", detail.getStringExtra("orderid"));
    }

    @Test
    public void aTabChosenBeforeTheOrdersTabOpensShowsOnceTheTabsArrive() throws Exception {
        // The event is posted sticky before the fragment exists, so it is still held when the
        // fragment comes up. Removing it in finally keeps it out of later tests.
        EventBus.getDefault().postSticky(new UpdateOrderStateSelectBean(1));
        try {
            AppCompatActivity activity = host((Fragment) ARouter.getInstance().build("/common/ordermain").navigation());
            Backend.idleUntil(() -> ((ViewPager2) activity.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        } finally {
            EventBus.getDefault().removeStickyEvent(UpdateOrderStateSelectBean.class);
        }
    }

    @Test
    public void listsComeBackWhenTheSystemRecreatesTheirScreens() throws Exception {
        openOrdersTab();
        // OrderFrag and the refund history are started too, so the recreate loop covers every
        // screen in started.
        host(new OrderFrag("alloldorder"));
        start(HistoricalRefundOrderActivity.class, new Intent().putExtra("orderid", "").putExtra("type", "group"));
        // recreate replaces each activity inside its controller, which is why started.get(0).get()
        // returns the new orders-tab host.
        for (ActivityController<?> c : started) c.recreate();
        AppCompatActivity tab = (AppCompatActivity) started.get(0).get();
        // The rebuilt tab row is expected to have three tabs, the first again reading 待使用.
        Backend.idleUntil(() -> ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.tab_data)).getChildAt(0)).getChildCount() == 3);
        assertEquals("待使用", tabText(tab.findViewById(R.id.tab_data), 0, 0));
    }

    /** Picks year, month and day in the open date dialog and confirms. */
    private static void pick(int year, int month, int day) {
        // The content's first child is the dialog root. Its child 1 holds the year, month and day
        // NumberPicker wheels, and child 2 of its child 0 is the button clicked to confirm.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        int[] values = {year, month, day};
        for (int i = 0; i < 3; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void aDateRangeNarrowsAllOrders() throws Exception {
        AppCompatActivity activity = openOrdersTab();
        Backend.idleUntil(() -> rows(page(activity, 2)).size() == 5);
        View all = page(activity, 2);
        click(all.findViewById(R.id.ll_select_date));
        // Two picks in a row, 2025-2-1 and then 2025-3-10. Afterwards the end date field must read
        // 2025-03-10.
        pick(2025, 2, 1);
        pick(2025, 3, 10);
        assertEquals("2025-03-10", ((TextView) all.findViewById(R.id.tv_end_date)).getText().toString());
        // After filtering, GP202503100005 is expected first.
        Backend.idleUntil(() -> "GP202503100005".equals(rows(all).get(0).getDno()));
        ((SmartRefreshLayout) all.findViewById(R.id.srl_fefresh)).autoLoadMore();
        // The wait accepts at least 7 and the check then demands exactly 7, so a load that adds
        // too many rows fails here instead of passing. GP202502150008 should be last.
        Backend.idleUntil(() -> rows(all).size() >= 7);
        assertEquals(7, rows(all).size());
        assertEquals("GP202502150008", rows(all).get(6).getDno());
        ((SmartRefreshLayout) all.findViewById(R.id.srl_fefresh)).autoRefresh();
        // A refresh goes back to the first 5 rows, with GP202503100005 on top again.
        Backend.idleUntil(() -> rows(all).size() == 5);
        assertEquals("GP202503100005", rows(all).get(0).getDno());
    }

    @Test
    public void aVerifiedCodeLeavesWaitingAndARefundShowsUnderRebacking() throws Exception {
        AppCompatActivity activity = openOrdersTab();
        // Order data is changed directly: code 80020001 is verified, and order 6005 gets a refund
        // request. The OrderReFreshEventBean post then asks the open lists to reload.
        Backend.post("spgroupbuy", "shop_verifycode", "loginuid", "106", "loginpwd", "123456", "code", "80020001");
        Backend.post("spgroupbuy", "user_applyreback", "orderid", "6005", "num", "1", "reason", "临时有事");
        EventBus.getDefault().post(new OrderReFreshEventBean());
        // Page 1 is expected to grow to 2 rows and page 0 to drop from 5 to 4, with neither 6002
        // nor 6005 left there. The tab count then follows to 4.
        Backend.idleUntil(() -> rows(page(activity, 1)).size() == 2);
        Backend.idleUntil(() -> rows(page(activity, 0)).size() == 4);
        for (GroupBuyOrderBean.OrderlistBean row : rows(page(activity, 0))) {
            assertFalse(row.getId().equals("6002") || row.getId().equals("6005"));
        }
        assertEquals("6005", rows(page(activity, 1)).get(0).getOrderid());
        Backend.idleUntil(() -> "4".equals(tabText(activity.findViewById(R.id.tab_data), 0, 1)));
        // Verifying the same code a second time is expected to answer with 已使用.
        assertTrue(Backend.post("spgroupbuy", "shop_verifycode", "loginuid", "106", "loginpwd", "123456", "code", "80020001").contains("已使用"));
    }

    @Test
    public void orderListPagesUntilTheLastPage() throws Exception {
        AppCompatActivity activity = host(new OrderFrag("alloldorder"));
        View list = activity.findViewById(R.id.srl_fefresh);
        // OrderFrag alloldorder shows 5 rows, then 8 after one load-more. A second load-more must
        // leave 8 and show 没有更多数据了 in the footer. The main looper is idled rather than waited on,
        // because no change is expected.
        Backend.idleUntil(() -> rows(list).size() == 5);
        ((SmartRefreshLayout) list).autoLoadMore();
        Backend.idleUntil(() -> rows(list).size() == 8);
        ((SmartRefreshLayout) list).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, rows(list).size());
        assertEquals("没有更多数据了", ((TextView) list.findViewById(R.id.tv_footer_text)).getText().toString());
    }

    /** Searches the orders for the text and returns the results once this many rows show. */
    private View search(String text, int hits) throws Exception {
        // type group is passed as an extra. The IME search action on edt_search starts the query,
        // and the wait needs rv to exist under fl with exactly hits rows.
        OrderSearchActivity activity = start(OrderSearchActivity.class, new Intent().putExtra("type", "group"));
        EditText edt = activity.findViewById(R.id.edt_search);
        edt.setText(text);
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = activity.findViewById(R.id.fl);
        Backend.idleUntil(() -> list.findViewById(R.id.rv) != null && rows(list).size() == hits);
        return list;
    }

    @Test
    public void searchPagesOnWithoutRepeatingRows() throws Exception {
        View list = search("GP2025", 5);
        ((SmartRefreshLayout) list.findViewById(R.id.srl_fefresh)).autoLoadMore();
        Backend.idleUntil(() -> rows(list).size() >= 8);
        // GP2025 first gives 5 rows, and one load-more is expected to give exactly 8. A page that
        // repeated earlier rows would change this count.
        assertEquals(8, rows(list).size());
    }

    @Test
    public void searchFindsAnOrderAndLogsTheCallToItsBuyer() throws Exception {
        // The buyer's phone number finds one order. The first button in its ll_operate_bar must
        // read 联系买家 and start an ACTION_DIAL intent.
        View list = search("13900000001", 1);
        RecyclerView rv = list.findViewById(R.id.rv);
        Backend.idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        ViewGroup operate = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_operate_bar);
        assertEquals("联系买家", ((TextView) operate.getChildAt(0)).getText().toString());
        operate.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_DIAL, next().getAction());

        TelephonyManager phone = (TelephonyManager) list.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call to the dialled number is expected to get the call recorded on order 6001.
        // detail throws a checked exception, so the condition rethrows it as AssertionError.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13900000001");
        Backend.idleUntil(() -> {
            try {
                return detail("6001").contains("联系买家");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void orderDetailShowsCodesAmountsBillTimelineAndOperations() throws Exception {
        // Order 6004 is expected to show 待使用 and ¥141.00, with 3 of its 4 codes listed until
        // ll_goods_num_bar expands the list to all 4. The refund bar stays hidden.
        OrderConsumptActivity activity = start(OrderConsumptActivity.class, new Intent().putExtra("orderid", "6004"));
        TextView status = activity.findViewById(R.id.tv_status_name);
        Backend.idleUntil(() -> status.getText().length() > 0);
        assertEquals("待使用", status.getText().toString());
        assertEquals("¥141.00", ((TextView) activity.findViewById(R.id.tv_amount_actually)).getText().toString());
        RecyclerView codes = activity.findViewById(R.id.rv_goods);
        assertEquals(3, codes.getAdapter().getItemCount());
        assertEquals("共4张券", ((TextView) activity.findViewById(R.id.tv_goods_num)).getText().toString());
        click(activity.findViewById(R.id.ll_goods_num_bar));
        assertEquals(4, codes.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_refund_bar).getVisibility());

        // The bill comes from a request, so the wait is for an alert whose title contains
        // GP20250308. Its first item is the goods amount 144.00.
        click(activity.findViewById(R.id.tv_bill_detail));
        Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("GP20250308"));
        AlertDialog bill = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("商品金额  144.00", bill.getListView().getAdapter().getItem(0));
        bill.dismiss();
        // Clicking the status name is expected to open the order log titled 订单日志.
        click(activity.findViewById(R.id.tv_status_name));
        assertEquals("订单日志", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        ((ViewGroup) activity.findViewById(R.id.ll_operate_bar)).getChildAt(0).performClick();
        Intent remark = next();
        assertEquals(OrderRemarkActivity.class.getName(), remark.getComponent().getClassName());
        assertEquals("group", remark.getStringExtra("type"));
        click(activity.findViewById(R.id.tv_goods_text));
        // The intent from tv_goods_text builds OrderDetailPackageActivity, whose first item is
        // expected to be 拿铁 ×1 ¥28.00.
        ListView items = start(OrderDetailPackageActivity.class, next()).findViewById(R.id.lv);
        assertEquals("拿铁 ×1 ¥28.00", items.getAdapter().getItem(0));
    }

    @Test
    public void remarkIsSavedAndReturnedAndAnEmptyOneIsRefused() throws Exception {
        OrderRemarkActivity activity = start(OrderRemarkActivity.class, new Intent().putExtra("orderid", "6001").putExtra("type", "group"));
        // An empty remark is refused with 请输入备注. A filled one finishes with result code 99 and the
        // remark as an extra, and the order detail then contains it.
        activity.findViewById(R.id.tv_sure).performClick();
        Backend.idleUntil(() -> "请输入备注".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.edt_remark)).setText("已电话确认到店时间");
        activity.findViewById(R.id.tv_sure).performClick();
        Backend.idleUntil(activity::isFinishing);
        assertEquals(99, shadowOf(activity).getResultCode());
        assertEquals("已电话确认到店时间", shadowOf(activity).getResultIntent().getStringExtra("remark"));
        assertTrue(detail("6001").contains("已电话确认到店时间"));
    }

    @Test
    public void refundHistoryListsRefundsByStateAndOpensThem() throws Exception {
        // An empty orderid with type group lists all refunds. The first list under fl is expected
        // to hold 3 rows.
        HistoricalRefundOrderActivity activity = start(HistoricalRefundOrderActivity.class, new Intent().putExtra("orderid", "").putExtra("type", "group"));
        View all = activity.findViewById(R.id.fl);
        Backend.idleUntil(() -> all.findViewById(R.id.rv) != null && rows(all).size() == 3);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_data)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment success = null;
        // The shown list is taken as the visible RefundOrderFrag. If none is visible, success
        // stays null and getView throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.isVisible() && f instanceof RefundOrderFrag) success = f;
        View list = success.getView();
        Backend.idleUntil(() -> rows(list).size() == 1);
        assertEquals("退款成功", rows(list).get(0).getStatusname());

        RecyclerView rv = list.findViewById(R.id.rv);
        Backend.idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // Clicking the row is expected to start the refund detail with rebackOrderId 7002.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_item).performClick();
        Intent refund = next();
        assertEquals("7002", refund.getStringExtra("rebackOrderId"));

        // The search menu item opens OrderSearchActivity.
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        assertEquals(OrderSearchActivity.class.getName(), next().getComponent().getClassName());

        // Refund 7001 is expected to read 退款中, with 80030002 in its content.
        RefundDetailActivity detail = start(RefundDetailActivity.class, new Intent().putExtra("rebackOrderId", "7001"));
        TextView state = detail.findViewById(R.id.tv_status_name);
        Backend.idleUntil(() -> state.getText().length() > 0);
        assertEquals("退款中", state.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().contains("80030002"));
    }
}
