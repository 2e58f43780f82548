/*
 * Walks member 101's store list, which loads three stores. The toolbar opens ShopAddNewActivity
 * with fig "new": a malformed phone is refused, and a valid one adds a fourth store. A branch row
 * reopens the same form with its fdid to rename it. The first row opens ShopInfoActivity, and the
 * saved name is then checked on the server.
 */
package com.telvivik.common.StoreOperat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.common.HomeTest;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.shopaddnew.ShopAddNewActivity;
import com.telvivik.common.StoreOperat.shopfdlist.ShopFdListActivity;
import com.telvivik.common.StoreOperat.shopinfo.ShopInfoActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The stores: the list, adding and editing a branch, the brand store's own details. */
public class ShopFdListActivityTest extends HomeTest {

    /**
     * Fills both fields and taps save; callers wait for the outcome themselves.
     */
    private static void fill(ShopAddNewActivity form, String name, String phone) {
        ((TextView) form.findViewById(R.id.et_name)).setText(name);
        ((TextView) form.findViewById(R.id.et_phone)).setText(phone);
        form.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void addsAndEditsBranches() throws Exception {
        login("101", "1");
        ARouter.getInstance().build("/common/shopmain/shopfdlist").navigation();
        ShopFdListActivity list = Robolectric.buildActivity(ShopFdListActivity.class, started()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        Backend.idleUntil(() -> rv.getChildCount() == 3);
        assertEquals(Arrays.asList("鲜味外卖店", "鲜味外卖店(东门店)", "鲜味外卖店(西门店)"), texts(rv, R.id.tv_name));

        list.findViewById(R.id.toolbar_right).performClick();
        Intent add = started();
        assertEquals("new", add.getStringExtra("fig"));
        ShopAddNewActivity form = Robolectric.buildActivity(ShopAddNewActivity.class, add).setup().get();
        // "12ab" is not a phone number, so saving must stop with the phone toast.
        fill(form, "鲜味外卖店(南门店)", "12ab");
        Backend.idleUntil(() -> "请输入正确的电话".equals(ShadowToast.getTextOfLatestToast()));
        // tap idles the main looper, which lets the save button take a click again before the
        // second save.
        tap(form.findViewById(R.id.et_name));
        fill(form, "鲜味外卖店(南门店)", "02088881003");
        // Once the list reloads after the add, the adapter holds four stores.
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 4);

        click(rv, 1, R.id.ll_liner_huanss);
        Intent edit = started();
        // The second row is the branch with fdid "1".
        assertEquals("1", edit.getStringExtra("fdid"));
        ShopAddNewActivity editForm = Robolectric.buildActivity(ShopAddNewActivity.class, edit).setup().get();
        // Waits until the form shows the stored phone, so a load arriving later cannot overwrite
        // the typed values.
        Backend.idleUntil(() -> "02088881001".equals(text(editForm.getWindow().getDecorView(), R.id.et_phone)));
        fill(editForm, "鲜味外卖店(东门旗舰店)", "02088881001");
        Backend.idleUntil(() -> "鲜味外卖店(东门旗舰店)".equals(text(rv.getChildAt(1), R.id.tv_name)));

        // Row 0, the brand store, opens ShopInfoActivity instead of the branch form.
        click(rv, 0, R.id.ll_liner_huanss);
        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class, started()).setup().get();
        Backend.idleUntil(() -> "鲜味外卖店".equals(text(info.getWindow().getDecorView(), R.id.et_name)));
        ((TextView) info.findViewById(R.id.et_name)).setText("鲜味外卖总店");
        info.findViewById(R.id.tv_save).performClick();
        Backend.idleUntil(info::isFinishing);
        // The new name must reach the shop_index answer on the server.
        assertEquals(true, Backend.post("shopcenter", "shop_index", "loginuid", "101", "loginpwd", "123456").contains("鲜味外卖总店"));
    }
}
