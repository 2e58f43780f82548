/*
 * Drives the errand screens under Robolectric: a hand order placed from the orders tab, a shop
 * address added from a map pick and another deleted, a pasted buyer address split and saved, a
 * buyer address saved after its place is picked, the price rule, statistics, and the dispatch and
 * country-code screens. Each test logs in, builds an activity and acts on its views. Where a
 * screen starts another, the test takes the started Intent and either builds that activity from it
 * or hands a result back with receiveResult. Outcomes are checked on screen and through call and
 * order, which return Backend.post's text answer.
 */
package com.my.paotui;

import static com.my.paotui.PaoTuiOrderListTest.call;
import static com.my.paotui.PaoTuiOrderListTest.click;
import static com.my.paotui.PaoTuiOrderListTest.dialog;
import static com.my.paotui.PaoTuiOrderListTest.idle;
import static com.my.paotui.PaoTuiOrderListTest.login;
import static com.my.paotui.PaoTuiOrderListTest.ok;
import static com.my.paotui.PaoTuiOrderListTest.order;
import static com.my.paotui.PaoTuiOrderListTest.started;
import static com.telvivik.common.login.LoginActivityTest.nextStarted;
import static com.telvivik.common.login.LoginActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.my.paotui.autoorder.AutoOrderActivity;
import com.my.paotui.chooseaddress.ChooseAddressActivity;
import com.my.paotui.choosephone.ChoosePhoneActivity;
import com.my.paotui.editget.EditGetAddressActivity;
import com.my.paotui.editshop.EditAddressActivity;
import com.my.paotui.fdset.FaDanSetActivity;
import com.my.paotui.handorder.HandOrderActivity;
import com.my.paotui.order.ordermenu.PaoTuiOrderActivity;
import com.my.paotui.rule.PriceRuleActivity;
import com.my.paotui.searchbaidutext.SearchBaiDuTextActivity;
import com.my.paotui.shopaddress.ShopAddressActivity;
import com.my.paotui.tongji.PaoTuiTongjiActivity;
import com.telvivik.market.main.MarketMainActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Hand orders priced by the rule, the shop's and buyers' addresses, the map pickers, the rule and statistics. */
public class HandOrderTest extends AppTest {

    /**
     * Throws ClassCastException if id names a view that is not a TextView, and
     * NullPointerException if the activity has no view with that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the application's next started Intent and checks that it targets type. It then
     * builds that activity with the same Intent so its extras reach onCreate. If nothing was
     * started, started() gives null and getComponent() throws, failing the test.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the row at position of a list once it shows rows. */
    private static void tapRow(RecyclerView rv, int position) throws InterruptedException {
        // The row count is awaited first because findViewHolderForAdapterPosition returns null for
        // a position the adapter does not hold yet.
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() > position);
        // Without a measure and layout pass no rows are bound, so no holder exists for position
        // and the click line throws. The 1000 by 3000 area gives the first rows room to be bound.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the queued main-looper work so the row click's effects, such as a result being set,
        // happen before the caller checks them.
        idle();
    }

    @Test
    public void aHandOrderFromTheOrdersTabIsPricedByTheRuleAndPlaced() throws Exception {
        signIn(new Intent(), "takeout", "123456");
        // The main screen is built from the Intent that the sign-in step left behind, as returned
        // by nextStarted.
        MarketMainActivity main = Robolectric.buildActivity(MarketMainActivity.class, nextStarted()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.tab_menu_order);
        // findViewById can return null until the orders tab's content is in place, so the
        // condition checks for null before it checks visibility.
        Backend.idleUntil(() -> main.findViewById(R.id.ll_menu) != null && main.findViewById(R.id.ll_menu).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.iv_hand));
        Intent hand = nextStarted();
        assertEquals(HandOrderActivity.class.getName(), hand.getComponent().getClassName());
        HandOrderActivity activity = Robolectric.buildActivity(HandOrderActivity.class, hand).setup().get();
        // The shop address comes from a loaded answer. Waiting for it keeps the later steps from
        // racing the screen's first load.
        Backend.idleUntil(() -> "武林广场 1号门店".equals(text(activity, R.id.tv_address)));

        click(activity.findViewById(R.id.tv_to_address));
        Intent pick = started();
        assertEquals(EditGetAddressActivity.class.getName(), pick.getComponent().getClassName());
        // The address picker is not built here. Its result is handed straight back with the buyer
        // address id, address, detail, contact and phone extras.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("addressId", "4")
                .putExtra("address", "西溪湿地").putExtra("detaddress", "游客中心").putExtra("name", "李四").putExtra("phone", "13900000002"));
        click(activity.findViewById(R.id.tv_choose_goods));
        // The goods dialog's custom view holds two EditTexts, first the goods name and then a
        // number. The child indexes depend on that order.
        ViewGroup form = (ViewGroup) shadowOf(dialog()).getView();
        ((EditText) form.getChildAt(0)).setText("礼品");
        ((EditText) form.getChildAt(1)).setText("12");
        ok();
        click(activity.findViewById(R.id.tv_time));
        // Picks the third entry of the time list. The placed order is later expected to carry the
        // 12:00 pickup text.
        shadowOf(dialog()).clickOnItem(2);
        // The price is awaited because it only appears once a quote comes back. The same 34.2 must
        // later appear as the order's allcost.
        Backend.idleUntil(() -> "34.2".equals(text(activity, R.id.tv_price)));
        assertEquals("9.4km", text(activity, R.id.tv_distance));

        // With the agreement box unchecked, the first tap must only show the agree-first toast and
        // must not place the order.
        click(activity.findViewById(R.id.tv_sure_order));
        assertEquals(activity.getString(R.string.paotui_agree_first), ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        click(activity.findViewById(R.id.tv_sure_order));
        // Placing the order finishes the hand order screen and starts the errand order list.
        Backend.idleUntil(activity::isFinishing);
        assertEquals(PaoTuiOrderActivity.class.getName(), started().getComponent().getClassName());
        // The new order is read back as id 11. It must show the quoted cost, the unpaid status
        // name and the chosen pickup time.
        String placed = order("11");
        assertTrue(placed, placed.contains("\"allcost\":\"34.2\"") && placed.contains("\"statusname\":\"待支付\"") && placed.contains("预约12:00取件"));
    }

    @Test
    public void aShopAddressIsAddedFromAMapPointAndAnotherDeleted() throws Exception {
        login();
        ShopAddressActivity list = Robolectric.buildActivity(ShopAddressActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Both existing shop addresses must be listed before the add starts.
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        click(list.findViewById(R.id.ll_add));
        EditAddressActivity edit = next(EditAddressActivity.class);
        click(edit.findViewById(R.id.tv_xuandz));
        Intent pick = started();
        // Unlike the hand order test, this one builds the map picker from the started Intent, so
        // the picker's own search and row tap produce the result.
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, pick).setup().get();
        ((EditText) choose.findViewById(R.id.edit_dzxx)).setText("市民");
        // The typed keyword fills the picker's suggestion list, and tapping row 0 sets the
        // picker's result.
        tapRow(choose.findViewById(R.id.recycle), 0);
        // The picker's own result Intent is passed to the edit screen as if the picker had
        // finished.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("杭州市民中心", text(edit, R.id.tv_xuandz));
        ((EditText) edit.findViewById(R.id.tv_shop_name)).setText("鲜味外卖店市民中心店");
        ((EditText) edit.findViewById(R.id.et_shou_xiangxi)).setText("B座1楼");
        ((EditText) edit.findViewById(R.id.et_shou_name)).setText("陈店长");
        ((EditText) edit.findViewById(R.id.et_shou_phone)).setText("13800000021");
        click(edit.findViewById(R.id.tv_save));
        Backend.idleUntil(edit::isFinishing);
        // Type 1 lists shop addresses. The saved one must carry the picked place name and the
        // latitude that came with the picked point.
        String shops = call("addresslist", "type", "1");
        assertTrue(shops, shops.contains("\"address\":\"杭州市民中心\"") && shops.contains("\"lat\":\"30.2466\""));

        // Opening the edit screen with addressId 2 and position 1 edits that existing shop, which
        // exposes the delete button. After deleting, that shop's name must be gone from the type 1
        // list.
        EditAddressActivity other = Robolectric.buildActivity(EditAddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class)
                .putExtra("addressId", "2").putExtra("position", 1)).setup().get();
        click(other.findViewById(R.id.tv_del));
        Backend.idleUntil(other::isFinishing);
        assertFalse(call("addresslist", "type", "1").contains("东站店"));
    }

    @Test
    public void aPastedBuyerAddressIsReadAndItsPlacePickedBeforeSaving() throws Exception {
        login();
        EditGetAddressActivity edit = Robolectric.buildActivity(EditGetAddressActivity.class).setup().get();
        // The paste box becomes visible only after the screen's first load, so text is put in
        // after that.
        Backend.idleUntil(() -> edit.findViewById(R.id.ll_link).getVisibility() == View.VISIBLE);
        ((EditText) edit.findViewById(R.id.et_link)).setText("张三 13900000009 西湖文化广场5号楼301");
        // Recognising the pasted line fills the contact fields and starts a place search. The wait
        // ends once that search start has been recorded.
        click(edit.findViewById(R.id.tv_know));
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("张三", text(edit, R.id.et_shou_name));
        assertEquals("5号楼301", text(edit, R.id.et_shou_xiangxi));
        Intent search = started();
        // The pasted line is split so that the place name goes to the search and the building and
        // room go to the detail field.
        assertEquals("西湖文化广场", search.getStringExtra("address"));
        SearchBaiDuTextActivity places = Robolectric.buildActivity(SearchBaiDuTextActivity.class, search).setup().get();
        tapRow(places.findViewById(R.id.recycle), 0);
        // The search screen's result, set by tapping its first row, goes back to the edit screen
        // before saving.
        shadowOf(edit).receiveResult(search, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        click(edit.findViewById(R.id.tv_save));
        Backend.idleUntil(edit::isFinishing);
        Intent saved = shadowOf(edit).getResultIntent();
        assertEquals("西湖文化广场", saved.getStringExtra("address"));
        String buyers = call("addresslist", "type", "2");
        // The fragment joins the returned addressId with shopid 1 and type 2 in that order. A
        // match therefore also depends on the field order in the answer text.
        assertTrue(buyers, buyers.contains("\"id\":\"" + saved.getStringExtra("addressId") + "\",\"shopid\":\"1\",\"type\":\"2\""));
    }

    @Test
    public void aBuyerAddressWhosePlaceIsPickedLastIsSaved() throws Exception {
        login();
        EditGetAddressActivity edit = Robolectric.buildActivity(EditGetAddressActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_shou_xiangxi)).setText("3号楼");
        ((EditText) edit.findViewById(R.id.et_shou_name)).setText("王五");
        ((EditText) edit.findViewById(R.id.et_shou_phone)).setText("13900000010");
        click(edit.findViewById(R.id.tv_xuandz));
        // The place is picked only after name, detail and phone are typed. Its result carries just
        // the address and its coordinates, and saving must still work.
        shadowOf(edit).receiveResult(started(), Activity.RESULT_OK, new Intent().putExtra("address", "西湖文化广场")
                .putExtra("lat", "30.2741").putExtra("lng", "120.1551"));
        click(edit.findViewById(R.id.tv_save));
        Backend.idleUntil(edit::isFinishing);
        // Type 2 lists buyer addresses, and the saved contact must now be among them.
        assertTrue(call("addresslist", "type", "2").contains("\"contactname\":\"王五\""));
    }

    @Test
    public void thePriceRuleShowsItsSteps() throws Exception {
        login();
        HandOrderActivity activity = Robolectric.buildActivity(HandOrderActivity.class).setup().get();
        // tv_tips fills from the rule answer, and the detail link is tapped once it has text.
        Backend.idleUntil(() -> text(activity, R.id.tv_tips).length() > 0);
        click(activity.findViewById(R.id.tv_detail));
        PriceRuleActivity rule = next(PriceRuleActivity.class);
        // The rule screen must show three distance steps, two weight steps and one special step.
        assertEquals(3, ((RecyclerView) rule.findViewById(R.id.recycle_dis)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) rule.findViewById(R.id.recycle_weight)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) rule.findViewById(R.id.recycle_special)).getAdapter().getItemCount());
    }

    @Test
    public void statisticsSumTheShopsOrders() throws Exception {
        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // ARouter is given host as the context to start from.
        ARouter.getInstance().build("/paotui/tongji").navigation(host);
        // The wait accepts a start recorded on either the application or host.
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || shadowOf(host).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the Intent, so the peek picks the source first and only
        // then is the Intent taken from it.
        Intent intent = shadowOf(host).peekNextStartedActivity() != null ? shadowOf(host).getNextStartedActivity() : started();
        PaoTuiTongjiActivity tongji = Robolectric.buildActivity(PaoTuiTongjiActivity.class, intent).setup().get();
        ViewGroup core = tongji.findViewById(R.id.ll_core);
        // The core area is complete at five figures. The first is the order count and the fourth
        // is the errand spending.
        Backend.idleUntil(() -> core.getChildCount() == 5);
        assertEquals("订单总数：10", ((TextView) core.getChildAt(0)).getText().toString());
        assertEquals("跑腿支出：108", ((TextView) core.getChildAt(3)).getText().toString());
    }

    @Test
    public void dispatchSettingsAndTheCountryCodePickerShow() throws Exception {
        // These two screens are checked only by their toolbar titles.
        assertEquals("发单设置", text(Robolectric.buildActivity(FaDanSetActivity.class).setup().get(), R.id.toolbar_title));
        assertEquals("自动发单", text(Robolectric.buildActivity(AutoOrderActivity.class).setup().get(), R.id.toolbar_title));
        ChoosePhoneActivity codes = Robolectric.buildActivity(ChoosePhoneActivity.class).setup().get();
        // The country-code list is the first child of the content frame.
        ListView list = (ListView) ((ViewGroup) codes.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking position 1 must set the country extra of the screen's result to +852.
        list.performItemClick(null, 1, 1);
        assertEquals("+852", shadowOf(codes).getResultIntent().getStringExtra("country"));
    }
}
