/*
 * Exercises the store goods screens as member 105, building each screen from its class or from the
 * intent the previous screen started. The jgkc helper opens goods 12's settings, waits for its
 * item number, then opens the price-and-stock screen and waits for its two rows. Tests edit those
 * rows and save through the settings screen, and gginfo then asks the backend for the stored rows
 * of the four spec combinations, so assertions can check what was sent.
 */
package com.telvivik.common.managegoods;

import static com.telvivik.common.managegoods.Goods.click;
import static com.telvivik.common.managegoods.Goods.next;
import static com.telvivik.common.managegoods.Goods.tap;
import static com.telvivik.common.managegoods.Goods.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.common.R;
import com.telvivik.common.managegoods.cateringmanage.cateringaddnewsp.CateringAddnewSpActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storegdsz.StoreGdszActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storetysz.StoreTyszActivity;
import com.telvivik.common.managegoods.storemanage.storemain.StoreMainActivity;
import com.telvivik.common.managegoods.storemanage.storesearch.StoreSearchActivity;
import com.telvivik.common.managegoods.storemanage.storesearchjg.StoreSearchJgActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store goods: the list by category, search, adding, and the price and stock of each spec combination. */
public class StoreGoodsTest extends AppTest {

    /**
     * Only the login is stored here; each test builds the screen it needs itself.
     */
    @Before
    public void login() {
        Goods.login("105", "5");
    }

    private static String gginfo() throws Exception {
        // The four spec id pairs are joined with bars, and the raw reply is searched for each
        // combination's row.
        return Backend.post("spmarket", "shop_goodsgginfo", "loginuid", "105", "loginpwd", "123456", "id", "12", "ggids", "1,3|1,4|2,3|2,4");
    }

    /** The settings of the T-shirt (two spec groups) and its price and stock screen. */
    private StoreJgkcActivity jgkc(StoreGdszActivity[] gdsz) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreGdszActivity.class).putExtra("goodid", "12");
        // Built directly with the goods id; the one-slot array hands the settings activity back to
        // the caller, because the method returns the price screen.
        gdsz[0] = Robolectric.buildActivity(StoreGdszActivity.class, intent).setup().get();
        EditText number = gdsz[0].findViewById(R.id.edit_srspbh);
        // The item number appears once the goods has loaded, so the spec entry is never opened on
        // an empty screen.
        Backend.idleUntil(() -> "TX01".equals(number.getText().toString()));
        gdsz[0].findViewById(R.id.ll_gg_item).performClick();
        StoreJgkcActivity jgkc = next(gdsz[0], StoreJgkcActivity.class);
        // The screen shows two rows, M and L; editing row 0 later changes only combination 1,3 in
        // the stored rows.
        Backend.idleUntil(() -> texts(jgkc.findViewById(R.id.recycle_view_right), R.id.tv_content_name).equals(List.of("M", "L")));
        return jgkc;
    }

    private static EditText field(StoreJgkcActivity jgkc, int row, int id) {
        // Reads a field straight from a child row, which relies on the list having been laid out
        // by the earlier texts call.
        return ((RecyclerView) jgkc.findViewById(R.id.recycle_view_right)).getChildAt(row).findViewById(id);
    }

    @Test
    public void goodsByCategorySearchAndSettings() throws Exception {
        StoreMainActivity main = Robolectric.buildActivity(StoreMainActivity.class).setup().get();
        // The main screen opens on the first category and lists its single goods; two categories
        // are present.
        Backend.idleUntil(() -> texts(main.recycleViewRight, R.id.tv_name).equals(List.of("纯牛奶250ml")));
        assertEquals(List.of("乳品", "服饰"), texts(main.recycleViewLeft, R.id.tv_tab_itme));

        tap(main.toolbarRight);
        StoreSearchActivity search = next(main, StoreSearchActivity.class);
        EditText input = search.findViewById(R.id.edt_info);
        // The query is set again on each poll so a text-change search runs again until results
        // arrive.
        Backend.idleUntil(() -> {
            input.setText("T恤");
            return texts(search.findViewById(R.id.rv), R.id.tv_name).equals(List.of("纯棉T恤"));
        });
        // Clicking the row's ll_liner_huanss view opens the search result screen for that goods.
        click(search.findViewById(R.id.rv), 0, R.id.ll_liner_huanss);
        StoreSearchJgActivity found = next(search, StoreSearchJgActivity.class);
        Backend.idleUntil(() -> texts(found.recycleViewRight, R.id.tv_name).equals(List.of("纯棉T恤")));

        // The second category holds the T-shirt, whose settings show a purchase limit of 2.
        click(main.recycleViewLeft, 1, 0);
        Backend.idleUntil(() -> texts(main.recycleViewRight, R.id.tv_name).equals(List.of("纯棉T恤")));
        click(main.recycleViewRight, 0, 0);
        StoreGdszActivity gdsz = next(main, StoreGdszActivity.class);
        EditText limit = gdsz.findViewById(R.id.edit_srxgsl);
        Backend.idleUntil(() -> "2".equals(limit.getText().toString()));
        assertEquals(View.VISIBLE, limit.getVisibility());
        // After two option rows are tapped and the settings are saved, the goods is found under
        // the third status tab.
        tap(gdsz.findViewById(R.id.ll_no_sfxg));
        tap(gdsz.findViewById(R.id.ll_sfsj_fr));
        tap(gdsz.findViewById(R.id.btn_sure));
        Backend.idleUntil(gdsz::isFinishing);
        tap(main.relatLayoutThree);
        Backend.idleUntil(() -> texts(main.recycleViewRight, R.id.tv_name).equals(List.of("纯棉T恤")));
    }

    @Test
    public void newGoodsIsAddedToTheShownCategory() throws Exception {
        // Kept as a controller so pause and resume can reload the list after the editor closes.
        ActivityController<StoreMainActivity> main = Robolectric.buildActivity(StoreMainActivity.class).setup();
        Backend.idleUntil(() -> texts(main.get().recycleViewRight, R.id.tv_name).equals(List.of("纯牛奶250ml")));
        tap(main.get().llAddSp);
        // The store screen reuses the catering add editor, preset with the category shown on the
        // main screen.
        CateringAddnewSpActivity add = next(main.get(), CateringAddnewSpActivity.class);
        Backend.idleUntil(() -> "乳品".equals(add.tvXzfl.getText().toString()));
        add.editSrspmc.setText("酸奶");
        add.editXsje.setText("6");
        tap(add.btnSure);
        Backend.idleUntil(add::isFinishing);
        main.pause().resume();
        // The new goods follows the existing one in the category.
        Backend.idleUntil(() -> texts(main.get().recycleViewRight, R.id.tv_name).equals(List.of("纯牛奶250ml", "酸奶")));
    }

    @Test
    public void aCombinationsPriceAndStockAreSavedApartFromTheOthers() throws Exception {
        // The array receives the settings activity from jgkc so its save button can be tapped
        // after the price screen closes.
        StoreGdszActivity[] gdsz = new StoreGdszActivity[1];
        StoreJgkcActivity jgkc = jgkc(gdsz);
        field(jgkc, 0, R.id.ed_srjg).setText("70.00");
        field(jgkc, 0, R.id.ed_srkc).setText("3");
        tap(jgkc.findViewById(R.id.toolbar_right));
        // The price screen finishes at once on its toolbar save, and the values are sent when the
        // settings are saved.
        assertTrue(jgkc.isFinishing());
        tap(gdsz[0].findViewById(R.id.btn_sure));
        Backend.idleUntil(gdsz[0]::isFinishing);

        String rows = gginfo();
        // Only combination 1,3 takes price 70.00 and stock 3; combinations 1,4 and 2,3 keep their
        // own prices and stock 10.
        assertTrue(rows, rows.contains("\"gg_ids\":\"1,3\",\"gg_id\":\"3\",\"last_attrname\":\"M\",\"cost\":\"70.00\",\"count\":\"3\""));
        assertTrue(rows, rows.contains("\"gg_ids\":\"1,4\",\"gg_id\":\"4\",\"last_attrname\":\"L\",\"cost\":\"59.00\",\"count\":\"10\""));
        assertTrue(rows, rows.contains("\"gg_ids\":\"2,3\",\"gg_id\":\"3\",\"last_attrname\":\"M\",\"cost\":\"62.00\",\"count\":\"10\""));
    }

    @Test
    public void saveIsRefusedWhileACombinationLacksAPrice() throws Exception {
        StoreJgkcActivity jgkc = jgkc(new StoreGdszActivity[1]);
        // With row 1's price cleared, the save is refused with the incomplete-values toast and the
        // screen stays open.
        field(jgkc, 1, R.id.ed_srjg).setText("");
        tap(jgkc.findViewById(R.id.toolbar_right));
        assertEquals("请填写完整的价格库存", ShadowToast.getTextOfLatestToast());
        assertFalse(jgkc.isFinishing());
    }

    @Test
    public void uniformPriceAndStockForEveryCombination() throws Exception {
        StoreGdszActivity[] gdsz = new StoreGdszActivity[1];
        StoreJgkcActivity jgkc = jgkc(gdsz);
        tap(jgkc.findViewById(R.id.ll_bot_pare));
        // The bottom bar opens a dialog whose btn_tysz button starts the uniform setting screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tysz).performClick();
        Intent started = shadowOf(jgkc).getNextStartedActivity();
        // Robolectric does not deliver results between activities, so the uniform screen is built
        // from the started intent and its result is handed back by hand.
        StoreTyszActivity tysz = Robolectric.buildActivity(StoreTyszActivity.class, started).setup().get();
        ((EditText) tysz.findViewById(R.id.ed_srjg)).setText("80");
        ((EditText) tysz.findViewById(R.id.ed_srkc)).setText("5");
        tysz.findViewById(R.id.btn_sure).performClick();
        assertEquals(StoreJgkcActivity.RESULT_OK, shadowOf(tysz).getResultCode());
        shadowOf(jgkc).receiveResult(started, shadowOf(tysz).getResultCode(), shadowOf(tysz).getResultIntent());
        // Both visible rows now show price 80.
        Backend.idleUntil(() -> texts(jgkc.findViewById(R.id.recycle_view_right), R.id.ed_srjg).equals(List.of("80", "80")));

        tap(jgkc.findViewById(R.id.toolbar_right));
        tap(gdsz[0].findViewById(R.id.btn_sure));
        Backend.idleUntil(gdsz[0]::isFinishing);
        String rows = gginfo();
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts matches
        // exactly: four combinations with cost 80 and count 5 give five pieces.
        assertEquals(rows, 4, rows.split("\"cost\":\"80\",\"count\":\"5\"", -1).length - 1);
        // The stored rows also carry the TX01-BL item number alongside the uniform values.
        assertTrue(rows, rows.contains("\"artnum\":\"TX01-BL\""));
    }
}
