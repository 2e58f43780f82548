/*
 * Drives the catering goods screens under Robolectric against the test Backend, logged in as
 * member 102 through Goods.login. Each test starts from the main screen opened by its ARouter
 * path. Its menu fragment is taken from the content container, and the first category's two seed
 * dishes must be listed before the test body runs. Tests then tap rows and buttons through the
 * Goods helpers and wait with Backend.idleUntil for lists to settle. Editors are built from the
 * intents the main screen starts, and results are checked in the list after a pause and resume or
 * by posting to the backend directly.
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
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.common.R;
import com.telvivik.common.managegoods.cateringmanage.cateringaddnewsp.CateringAddnewSpActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainFrag;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringsearchjg.CateringSearchJgActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Catering goods: the menu by category and status, adding and editing a dish, search, batch changes. */
public class CateringGoodsTest extends AppTest {
    /**
     * Kept as a controller rather than the bare activity so resume can drive pause and resume,
     * after which the tests expect the list to show saved changes.
     */
    private ActivityController<CateringMainActivity> main;
    /**
     * The menu fragment: its left list holds the category names and its right list the dishes of
     * the picked category and status tab.
     */
    private CateringMainFrag frag;

    @Before
    public void open() throws Exception {
        // The login is stored before any screen opens, so the screens find member 102 already
        // logged in when they load.
        Goods.login("102", "2");
        Application app = RuntimeEnvironment.getApplication();
        // ARouter only asks the application to start the activity; Robolectric does not launch it,
        // so the started intent is taken from the shadow application and built by hand.
        ARouter.getInstance().build("/common/cateringmain").navigation();
        Backend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(CateringMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The fragment may not be in the container yet when setup returns, so the wait comes
        // before the cast.
        Backend.idleUntil(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        frag = (CateringMainFrag) main.get().getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Every test body assumes this starting state: the first category in the first status tab,
        // showing exactly these two dishes in this order.
        Backend.idleUntil(() -> shown().equals(List.of("红烧肉", "清蒸鲈鱼")));
    }

    /**
     * Goods.texts lays the list out first, so rows exist without a window; the result is the dish
     * names in row order.
     */
    private List<String> shown() {
        return texts(frag.recycleViewRight, R.id.tv_name);
    }

    /**
     * Pausing and then resuming the main activity is how these tests get the list reloaded after
     * an editor closes; callers still wait for the new rows rather than assume an immediate
     * reload.
     */
    private void resume() {
        main.pause().resume();
    }

    @Test
    public void menuByCategoryAndStatusTab() throws Exception {
        assertEquals(List.of("热菜", "凉菜"), texts(frag.recycleViewLeft, R.id.tv_tab_itme));
        // The second category is expected to hold nothing in the default status tab, so the empty
        // view shows and no rows remain.
        click(frag.recycleViewLeft, 1, 0);
        Backend.idleUntil(() -> frag.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals(List.of(), shown());

        // The second and third status tabs of the same category list other dishes, and the empty
        // view hides again once rows come back.
        tap(frag.relatLayoutTwo);
        Backend.idleUntil(() -> shown().equals(List.of("拍黄瓜")));
        assertEquals(View.GONE, frag.llEmpty.getVisibility());
        tap(frag.relatLayoutThree);
        Backend.idleUntil(() -> shown().equals(List.of("凉拌木耳")));
    }

    @Test
    public void anEarlierCategorysLateAnswerIsNotShown() throws Exception {
        List<Runnable> calls = new ArrayList<>();
        // Every task sent to the io scheduler is captured instead of run, so both category
        // requests stay pending and the test decides the order in which they complete.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(calls::add));
        try {
            // Second category first, then back to the first: the first category is the latest pick
            // and its answer is the one that should stay on screen.
            click(frag.recycleViewLeft, 1, 0);
            click(frag.recycleViewLeft, 0, 0);
        } finally {
            // Reset in finally so a failing click cannot leave the capturing scheduler installed
            // for later tests.
            RxJavaPlugins.reset();
        }
        // Runs the captured requests newest first, each on its own thread joined before the main
        // looper idles: with calls holding [second category, first category], index 1 answers
        // first, then index 0 arrives late.
        for (int i = calls.size() - 1; i >= 0; i--) {
            Thread call = new Thread(calls.get(i));
            call.start();
            call.join();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly two requests were captured, and the late empty answer for the second category
        // replaced neither the dishes nor the hidden empty view.
        assertEquals(2, calls.size());
        assertEquals(List.of("红烧肉", "清蒸鲈鱼"), shown());
        assertEquals(View.GONE, frag.llEmpty.getVisibility());
    }

    @Test
    public void newDishAppearsInItsCategoryAndInSearch() throws Exception {
        // The add editor opens with the currently shown category, the first one, already chosen.
        tap(frag.llAddSp);
        CateringAddnewSpActivity add = next(main.get(), CateringAddnewSpActivity.class);
        Backend.idleUntil(() -> "热菜".equals(add.tvXzfl.getText().toString()));
        add.editSrspmc.setText("鱼香肉丝");
        add.editXsje.setText("26");
        // Choosing the album entry starts a picker for result; answering it with a temp file's Uri
        // gives the editor a picture, and the close icon showing means it was accepted.
        tap(add.imgSptp);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        File picture = File.createTempFile("dish", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.idleUntil(() -> add.ivClose.getVisibility() == View.VISIBLE);
        // The sign entry starts GoodsSignActivity for result; the reply with id 3 and an image url
        // is what the editor keeps for saving.
        tap(add.findViewById(R.id.ll_sign));
        Intent sign = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("com.telvivik.common.goodssign.GoodsSignActivity", sign.getComponent().getClassName());
        shadowOf(add).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("id", "3").putExtra("image", "https://api.partner.example/sign/3.png"));
        tap(add.btnSure);
        Backend.idleUntil(add::isFinishing);
        // The new dish is read back as id 14, the id the test expects the backend to assign; the
        // uploaded picture url and sign 3 must be in it.
        String info = Backend.post("spgoods", "shop_goodsinfo", "loginuid", "102", "loginpwd", "123456", "type", "2", "id", "14");
        assertTrue(info, info.contains("\"img\":\"https://api.partner.example/upload/1.jpg\"") && info.contains("\"sign\":\"3\""));

        resume();
        // After the reload the new dish follows the two seed dishes in its category.
        Backend.idleUntil(() -> shown().equals(List.of("红烧肉", "清蒸鲈鱼", "鱼香肉丝")));

        tap(main.get().findViewById(R.id.toolbar_right));
        CateringSearchActivity search = next(main.get(), CateringSearchActivity.class);
        EditText input = search.findViewById(R.id.edt_info);
        // The text is set again on each poll, so any search fired by text changes runs again until
        // the one-character query lists both matching dishes.
        Backend.idleUntil(() -> {
            input.setText("鱼");
            return texts(search.findViewById(R.id.rv), R.id.tv_name).equals(List.of("清蒸鲈鱼", "鱼香肉丝"));
        });
        input.setText("鱼香");
        // Focus is put on the field before the search action is sent, as it would be after typing;
        // the action opens the result screen with the typed query.
        shadowOf(search).setCurrentFocus(input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CateringSearchJgActivity found = next(search, CateringSearchJgActivity.class);
        assertEquals("鱼香", found.tvEdtInfo.getText().toString());
        Backend.idleUntil(() -> texts(found.recycleViewRight, R.id.tv_name).equals(List.of("鱼香肉丝")));
    }

    @Test
    public void editingADishKeepsItsFieldsAndRefusesAnEmptyName() throws Exception {
        // Clicking the second dish row opens the same editor loaded with that dish from the
        // backend.
        click(frag.recycleViewRight, 1, 0);
        CateringAddnewSpActivity edit = next(main.get(), CateringAddnewSpActivity.class);
        Backend.idleUntil(() -> "清蒸鲈鱼".equals(edit.editSrspmc.getText().toString()));
        // The stored stock 5 is filled in and its stock section is visible.
        assertEquals("5", edit.editSzkc.getText().toString());
        assertEquals(View.VISIBLE, edit.llKcSzitme.getVisibility());
        // An empty name is refused with a toast and the editor stays open, so nothing is sent.
        edit.editSrspmc.setText("");
        tap(edit.btnSure);
        Backend.idleUntil(() -> "请输入商品名称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        edit.editSrspmc.setText("清蒸桂鱼");
        // Switches to multiple specs and enters two lines of comma-separated spec values through
        // the spec dialog's text field.
        tap(edit.llGgDuogg);
        tap(edit.llGgItem);
        AlertDialog specs = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(specs).getView()).setText("大条,88\n小条,68,3");
        tap(specs.getButton(AlertDialog.BUTTON_POSITIVE));
        tap(edit.btnSure);
        Backend.idleUntil(edit::isFinishing);

        resume();
        Backend.idleUntil(() -> shown().equals(List.of("红烧肉", "清蒸桂鱼")));
        // The row price comes from the specs just entered: 68 from the second line, not 88 from
        // the first.
        assertEquals("¥68", texts(frag.recycleViewRight, R.id.tv_price).get(1));
    }

    @Test
    public void unshelvingHidesTheDishFromTheShelfList() throws Exception {
        // Batch mode shows the batch bottom bar; unshelving with nothing selected only raises the
        // selection-required toast.
        tap(frag.llPlCz);
        assertEquals(View.VISIBLE, frag.llParentbottomCsz.getVisibility());
        tap(frag.tvPlxj);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // After the first dish is selected, unshelving removes it from this list, and the third
        // status tab then lists it.
        click(frag.recycleViewRight, 0, 0);
        tap(frag.tvPlxj);
        Backend.idleUntil(() -> shown().equals(List.of("清蒸鲈鱼")));
        tap(frag.relatLayoutThree);
        Backend.idleUntil(() -> shown().equals(List.of("红烧肉")));
    }

    @Test
    public void batchStockOrderAndDelete() throws Exception {
        // In batch mode the second dish is selected and moved to the top, which swaps the two
        // rows.
        tap(frag.llPlCz);
        click(frag.recycleViewRight, 1, 0);
        tap(frag.tvSy);
        Backend.idleUntil(() -> shown().equals(List.of("清蒸鲈鱼", "红烧肉")));

        click(frag.recycleViewRight, 0, 0);
        // Stock 0 is applied through the stock field's done action; the dish then leaves this tab
        // and is listed under the second status tab.
        frag.edXgkc.setText("0");
        frag.edXgkc.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Backend.idleUntil(() -> shown().equals(List.of("红烧肉")));
        tap(frag.relatLayoutTwo);
        Backend.idleUntil(() -> shown().equals(List.of("清蒸鲈鱼")));

        // Select-all followed by delete empties the tab, and the backend search no longer returns
        // the deleted dish.
        tap(frag.llPlCz);
        tap(frag.llQx);
        tap(frag.tvPlscdet);
        Backend.idleUntil(() -> frag.llEmpty.getVisibility() == View.VISIBLE);
        assertTrue(Backend.post("spgoods", "shop_searchresemble", "loginuid", "102", "loginpwd", "123456", "type", "2").indexOf("清蒸鲈鱼") < 0);
        // Leaving batch mode brings back the normal bottom bar.
        tap(frag.tvWcFh);
        assertEquals(View.VISIBLE, frag.llParentbottom.getVisibility());
    }

    @Test
    public void newCategoryIsListedAndDishesMoveToIt() throws Exception {
        // The category dialog's single text field takes the new name, which is appended after the
        // existing two categories.
        tap(frag.llGlFl);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("汤品");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> texts(frag.recycleViewLeft, R.id.tv_tab_itme).equals(List.of("热菜", "凉菜", "汤品")));

        tap(frag.llPlCz);
        // The first dish is moved to the new category, chosen as the third item of the category
        // dialog, and leaves the current category's list.
        click(frag.recycleViewRight, 0, 0);
        tap(frag.tvXzflxx);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Backend.idleUntil(() -> shown().equals(List.of("清蒸鲈鱼")));
        click(frag.recycleViewLeft, 2, 0);
        Backend.idleUntil(() -> shown().equals(List.of("红烧肉")));
        // In the new category the moved dish shows its stock as unlimited.
        assertEquals("库存：不限", ((TextView) frag.recycleViewRight.getChildAt(0).findViewById(R.id.tv_stock)).getText().toString());
    }
}
