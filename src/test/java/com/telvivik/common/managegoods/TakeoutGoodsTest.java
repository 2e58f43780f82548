/*
 * Exercises the takeout goods screens as member 101, opened like the catering ones through an
 * ARouter path whose started intent is built by hand. Each test starts once the first tab's two
 * seed goods are listed. Editor tests share publish, which fills a name and price. signs opens the
 * sign list from the editor and keeps its request in opened; save must follow signs so it can
 * answer that same request. saved submits the editor and reads goods 14 back from the backend.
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

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.common.R;
import com.telvivik.common.goodssign.GoodsSignActivity;
import com.telvivik.common.managegoods.takeoutmanage.takeoutaddnewsp.TakeoutAddnewSpActivity;
import com.telvivik.common.managegoods.takeoutmanage.takeoutmain.TakeOutMainActivity;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchActivity;
import com.telvivik.common.managegoods.takeoutmanage.takesearchjg.TakeoutSearchJgActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Takeout goods: the goods by category tab, publishing a goods with a sign, search results shelved in a batch. */
public class TakeoutGoodsTest extends AppTest {
    private TakeOutMainActivity main;
    /**
     * The request of the sign list opened last by signs; save hands the result back under this
     * intent so the editor matches it to its request.
     */
    private Intent opened;

    @Before
    public void open() throws Exception {
        // The login is stored before the main screen opens, so it loads as member 101.
        Goods.login("101", "1");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/common/takeoutmain").navigation();
        Backend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(TakeOutMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Every test body builds on this state: the first tab showing these two goods in this
        // order.
        Backend.idleUntil(() -> shown().equals(List.of("宫保鸡丁", "招牌酸菜鱼")));
    }

    private List<String> shown() {
        return texts(main.recycleViewRight, R.id.tv_name);
    }

    @Test
    public void goodsByCategoryTabAndCategoryDialog() throws Exception {
        // The second tab's goods are listed, and the second row's status label is visible.
        assertEquals("主食", main.tabLayout.getTabAt(1).getText().toString());
        main.tabLayout.getTabAt(1).select();
        Backend.idleUntil(() -> shown().equals(List.of("扬州炒饭", "手工水饺")));
        assertEquals(View.VISIBLE, main.recycleViewRight.getChildAt(1).findViewById(R.id.tv_status).getVisibility());

        // Picking the first entry of the toolbar's category dialog returns to the first tab's
        // goods and selects tab 0.
        tap(main.findViewById(R.id.toolbar_right));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Backend.idleUntil(() -> shown().equals(List.of("宫保鸡丁", "招牌酸菜鱼")));
        assertEquals(0, main.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void publishedGoodsNeedALeastCountSold() throws Exception {
        tap(main.tvAnFabusp);
        TakeoutAddnewSpActivity add = next(main, TakeoutAddnewSpActivity.class);
        Backend.idleUntil(() -> "招牌菜".equals(add.tvXzfl.getText().toString()));
        add.editSrspmc.setText("回锅肉");
        add.editXsje.setText("24.50");
        // A least count of 0 is refused with a toast and the editor stays open.
        add.editQssl.setText("0");
        tap(add.btnSure);
        Backend.idleUntil(() -> "起售数量至少为1".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        // With least count 2 and bag cost 1.5 the goods saves, and the read-back of id 14 carries
        // both values.
        add.editQssl.setText("2");
        add.editSrbzf.setText("1.5");
        tap(add.btnSure);
        Backend.idleUntil(add::isFinishing);
        String info = Backend.post("spgoods", "shop_goodsinfo", "loginuid", "101", "loginpwd", "123456", "type", "1", "id", "14");
        assertTrue(info, info.contains("\"name\":\"回锅肉\"") && info.contains("\"minbuy\":\"2\"") && info.contains("\"bagcost\":\"1.5\""));
    }

    private TakeoutAddnewSpActivity publish() throws Exception {
        tap(main.tvAnFabusp);
        TakeoutAddnewSpActivity add = next(main, TakeoutAddnewSpActivity.class);
        Backend.idleUntil(() -> "招牌菜".equals(add.tvXzfl.getText().toString()));
        add.editSrspmc.setText("回锅肉");
        add.editXsje.setText("24.50");
        return add;
    }

    /** Opens the sign list as the editor does and waits for its rows. */
    private RecyclerView signs(TakeoutAddnewSpActivity add) throws Exception {
        tap(add.findViewById(R.id.ll_sign));
        opened = shadowOf(add).getNextStartedActivityForResult().intent;
        // The sign list is built from the editor's request intent; two rows appearing means its
        // data has loaded.
        RecyclerView rv = Robolectric.buildActivity(GoodsSignActivity.class, opened).setup().get().findViewById(R.id.recycler);
        Backend.idleUntil(() -> rv.getChildCount() == 2);
        return rv;
    }

    /** Saves in the sign list and hands its result back to the editor. */
    private void save(TakeoutAddnewSpActivity add, RecyclerView signs) {
        // The list's context is taken as the sign activity itself, so the activity is recovered
        // from its RecyclerView.
        Activity sign = (Activity) signs.getContext();
        sign.findViewById(R.id.tv_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        shadowOf(add).receiveResult(opened, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
    }

    private static String saved(TakeoutAddnewSpActivity add) throws Exception {
        tap(add.btnSure);
        Backend.idleUntil(add::isFinishing);
        return Backend.post("spgoods", "shop_goodsinfo", "loginuid", "101", "loginpwd", "123456", "type", "1", "id", "14");
    }

    @Test
    public void pickedSignIsSavedWithTheGoods() throws Exception {
        TakeoutAddnewSpActivity add = publish();
        RecyclerView signs = signs(add);
        // Tapping the second row picks that sign.
        tap(signs.getChildAt(1));
        save(add, signs);

        // The reopened list shows the check on the second row, so the earlier pick travels with
        // the new request.
        signs = signs(add);
        assertEquals(View.VISIBLE, signs.getChildAt(1).findViewById(R.id.tv_check).getVisibility());
        save(add, signs);
        String info = saved(add);
        // The saved goods carries sign 2 and its image url.
        assertTrue(info, info.contains("\"sign\":\"2\"") && info.contains("\"signimg\":\"https://api.partner.example/images/sign_hot.png\""));
    }

    @Test
    public void leavingTheSignsWithoutAPickKeepsTheSign() throws Exception {
        TakeoutAddnewSpActivity add = publish();
        // Saving the list without a pick leaves the sign empty in the saved goods.
        save(add, signs(add));
        assertTrue(saved(add).contains("\"sign\":\"\""));
    }

    @Test
    public void searchResultsAreShelvedInABatch() throws Exception {
        tap(main.shapeLiner);
        TakeoutSearchActivity search = next(main, TakeoutSearchActivity.class);
        EditText input = search.findViewById(R.id.edt_info);
        Backend.idleUntil(() -> {
            // The query is set again on each poll until the one matching goods is listed.
            input.setText("饺");
            return texts(search.findViewById(R.id.rv), R.id.tv_name).equals(List.of("手工水饺"));
        });
        click(search.findViewById(R.id.rv), 0, R.id.ll_liner_huanss);
        TakeoutSearchJgActivity found = next(search, TakeoutSearchJgActivity.class);
        Backend.idleUntil(() -> texts(found.recycleViewRight, R.id.tv_name).equals(List.of("手工水饺")));
        // Before shelving, the result row's status label is visible.
        assertEquals(View.VISIBLE, found.recycleViewRight.getChildAt(0).findViewById(R.id.tv_status).getVisibility());

        // Batch mode is entered, the single row selected and shelved; after the success toast the
        // row stays listed with its status label hidden.
        tap(found.llParentbottom);
        click(found.recycleViewRight, 0, 0);
        tap(found.tvPlsj);
        Backend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.idleUntil(() -> found.recycleViewRight.getChildCount() == 1
                && found.recycleViewRight.getChildAt(0).findViewById(R.id.tv_status).getVisibility() == View.GONE);
    }
}
