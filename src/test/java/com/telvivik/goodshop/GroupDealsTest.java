/*
 * Drives a group-buy shop's deal screens end to end against the test backend, logged in as account
 * 106. The first test takes a listed deal off sale and opens another one in the editor. The second
 * fills in a new deal, choosing its category, stores, content and end date in their picker
 * screens. Each picker is started from the captured intent, and its result is then fed back to the
 * editor by hand. RecyclerView rows are read from the adapter's data or laid out on demand, and
 * each click drains the main looper so the async work it posts has run.
 */
package com.telvivik.goodshop;

import static com.telvivik.common.login.LoginActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.goodshop.bean.Good_ShopFdlistBean;
import com.telvivik.goodshop.bean.GroupDealBean;
import com.telvivik.goodshop.groupmanagement.GroupmentActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.PubGroupActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.applystores.ApplyStoresActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.belongone.BelongOneActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A group-buy shop's deals: the list, on and off sale, publishing with category, stores and dates. */
public class GroupDealsTest extends AppTest {

    /**
     * Runs before each test; openids 6 is the shop's own store id, which later shows up first in
     * the saved store list.
     */
    @Before
    public void logIn() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", "106");
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", "6");
        sp.put("islogin", true);
        sp.put("moneysign", "¥");
    }

    /**
     * setClass points the captured intent at the screen being built, even when it came from
     * ARouter or a bare Intent; setup() then takes the activity to resumed.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity activity, int id) {
        // Reads the adapter's backing list, so row counts and beans can be checked without laying
        // anything out; the cast assumes every list here uses BaseQuickAdapter.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter()).getData();
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // Robolectric does not lay views out, so without measure and layout
        // findViewHolderForAdapterPosition returns null; the 1080x4000 bounds fit every row these
        // tests use.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        // Handlers and result callbacks posted by the click run only once the main looper is
        // idled.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Finishes the picker started for a result and hands its result to the deal screen. */
    private static void returnTo(PubGroupActivity pub, Activity picker) {
        ShadowActivity shadow = shadowOf(picker);
        // Hands back the intent the editor started for a result, so the result is matched to the
        // request that opened the picker.
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivityForResult().intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    private static GroupmentActivity openList() throws Exception {
        // Opens the list by its route, the same way the app does; nextStarted then captures the
        // intent ARouter fired.
        ARouter.getInstance().build("/goodshop/groupmanagement/groupment").navigation();
        GroupmentActivity list = start(GroupmentActivity.class, nextStarted()).get();
        // The backend seeds four deals for this shop.
        Backend.idleUntil(() -> rows(list, R.id.recycle_view).size() == 4);
        return list;
    }

    @Test
    public void theListShowsTheDealsAndTakesOneOffSale() throws Exception {
        GroupmentActivity list = openList();
        // Row 0 is the most recent deal.
        GroupDealBean newest = (GroupDealBean) rows(list, R.id.recycle_view).get(0);
        assertEquals("精选咖啡双杯", newest.getName());
        // The shelf button sends the off-sale request; its reply arrives asynchronously, hence the
        // wait on the status name below.
        click(row(list, R.id.recycle_view, 0).findViewById(R.id.tv_shelf));
        Backend.idleUntil(() -> "已下架".equals(((GroupDealBean) rows(list, R.id.recycle_view).get(0)).getStatusname()));
        // Once the deal is off sale, the same button offers to put it back on sale.
        assertEquals("上架", ((TextView) row(list, R.id.recycle_view, 0).findViewById(R.id.tv_shelf)).getText().toString());

        click(row(list, R.id.recycle_view, 1));
        Intent edit = nextStarted();
        // Tapping a row opens the editor with that deal's id, here row 1's deal 6102.
        assertEquals("6102", edit.getStringExtra("id"));
        PubGroupActivity pub = start(PubGroupActivity.class, edit).get();
        // The editor loads the deal by id, so its fields fill only after the fetch completes.
        Backend.idleUntil(() -> "单人自助午餐".equals(text(pub, R.id.edit_srtgmc)));
        assertEquals("美食-自助餐", text(pub, R.id.tv_xzlm));
        assertEquals("已选1家门店", text(pub, R.id.tv_xzmd));
    }

    @Test
    public void aPublishedDealAppearsInTheList() throws Exception {
        // The controller is kept so the list can be paused and resumed later, which makes it show
        // the newly published deal.
        ActivityController<GroupmentActivity> listScreen = start(GroupmentActivity.class, new Intent());
        GroupmentActivity list = listScreen.get();
        Backend.idleUntil(() -> rows(list, R.id.recycle_view).size() == 4);
        click(list.findViewById(R.id.toolbar_right));
        PubGroupActivity pub = start(PubGroupActivity.class, nextStarted()).get();
        ((EditText) pub.findViewById(R.id.edit_srtgmc)).setText("周末烤肉双人餐");
        ((EditText) pub.findViewById(R.id.edit_srtgje)).setText("128");
        // With name and price filled but no category, submitting is refused with a toast, so no
        // request is sent.
        click(pub.findViewById(R.id.tv_bbbbccc));
        Backend.idleUntil(() -> "请选择所属类目".equals(ShadowToast.getTextOfLatestToast()));

        // Category: a first-level one with children opens its second level.
        click(pub.findViewById(R.id.tv_xzlm));
        BelongOneActivity belong = start(BelongOneActivity.class, nextStarted()).get();
        Backend.idleUntil(() -> rows(belong, R.id.recycle_belong_view).size() == 3);
        // Before any choice the header already shows a category path.
        assertEquals("[美食-火锅]", text(belong, R.id.tv_zdsyname));
        click(row(belong, R.id.recycle_belong_view, 0));
        // Tapping a first-level category that has children swaps the list for its second level,
        // which also has three rows; the header row becomes visible and the first child is 火锅.
        Backend.idleUntil(() -> rows(belong, R.id.recycle_belong_view).size() == 3 && belong.findViewById(R.id.ll_zdsy).getVisibility() == View.VISIBLE
                && "火锅".equals(((TextView) row(belong, R.id.recycle_belong_view, 0).findViewById(R.id.tv_fl_name_two)).getText().toString()));
        // Tapping a second-level row makes the choice; the editor shows it as first-level and
        // second-level names joined by a hyphen.
        click(row(belong, R.id.recycle_belong_view, 0));
        returnTo(pub, belong);
        assertEquals("美食-火锅", text(pub, R.id.tv_xzlm));

        // Stores: none chosen yet, then all.
        click(pub.findViewById(R.id.tv_xzmd));
        ApplyStoresActivity stores = start(ApplyStoresActivity.class, nextStarted()).get();
        Backend.idleUntil(() -> rows(stores, R.id.recycle_belong_view).size() == 3);
        // The toolbar reads 全选 while none of the three stores is selected; tapping it marks every
        // row, checked here on the last one.
        assertEquals("全选", text(stores, R.id.toolbar_right));
        click(stores.findViewById(R.id.toolbar_right));
        assertEquals(1, ((Good_ShopFdlistBean) rows(stores, R.id.recycle_belong_view).get(2)).getSelect());
        // Going back is what sets the result carrying the chosen stores; the editor then counts
        // them as 3.
        click(stores.findViewById(R.id.toolbar_back));
        returnTo(pub, stores);
        assertEquals("已选3家门店", text(pub, R.id.tv_xzmd));

        click(pub.findViewById(R.id.tv_tcnr));
        AlertDialog content = ShadowAlertDialog.getLatestAlertDialog();
        // The content dialog has no known id for its field, so the first EditText under its decor
        // view is found by a walk.
        findEdit(content.getWindow().getDecorView()).setText("烤肉双人份");
        click(content.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("烤肉双人份", text(pub, R.id.tv_tcnr));
        // The last valid day: the picker opens on today; confirm it.
        click(pub.findViewById(R.id.tv_xzsj));
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The index path into the date dialog follows its layout: child 2 of the first row is
        // pressed as the confirm action, so a layout change moves it.
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
        click(pub.findViewById(R.id.tv_bbbbccc));
        // The editor finishes only after a successful publish, so waiting on isFinishing waits for
        // the server reply.
        Backend.idleUntil(pub::isFinishing);

        // Pausing and resuming the list reloads it, which should then show five deals with the new
        // one first.
        listScreen.pause().resume();
        Backend.idleUntil(() -> rows(list, R.id.recycle_view).size() == 5);
        GroupDealBean added = (GroupDealBean) rows(list, R.id.recycle_view).get(0);
        assertEquals("周末烤肉双人餐", added.getName());
        // Queries the backend directly for the saved deal; fdids 6,61,62 are the three store ids
        // that select-all picked.
        assertTrue(Backend.post("spgroupbuy", "shop_groupinfo", "loginuid", "106", "loginpwd", "123456", "id", added.getId())
                .contains("\"fdids\":\"6,61,62\""));
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
