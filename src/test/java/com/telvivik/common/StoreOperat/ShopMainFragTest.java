/*
 * Hosts member 105's shop-operation tab and checks its header and its seven management entries.
 * The fourth entry opens ShopBusSetActivity with type "spmarket", where the open state is toggled,
 * the minimum order is edited in SetBaobqActivity and the hours are changed in SetYingysjActivity.
 * Each change is confirmed on the server through busset. A second test checks that settings for
 * another shop type are refused.
 */
package com.telvivik.common.StoreOperat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.common.HomeTest;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.shopbusset.ShopBusSetActivity;
import com.telvivik.common.StoreOperat.shopbusset.setbaobq.SetBaobqActivity;
import com.telvivik.common.StoreOperat.shopbusset.setyingysj.SetYingysjActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The shop-operation tab and the business settings it opens. */
public class ShopMainFragTest extends HomeTest {

    /**
     * Returns the quoted value of field from the busset_info answer: for "is_open":"0" it returns
     * "0". If the field is missing, or the answer spans several lines (the dot does not match line
     * breaks), nothing matches and the whole answer comes back.
     */
    private static String busset(String field) throws Exception {
        String answer = Backend.post("spmarket", "busset_info", "loginuid", "105", "loginpwd", "123456");
        return answer.replaceFirst(".*\"" + field + "\":\"([^\"]*)\".*", "$1");
    }

    @Test
    public void showsTheShopAndOpensItsBusinessSettings() throws Exception {
        login("105", "5");
        AppCompatActivity tab = host("/common/shopmain");
        View root = tab.getWindow().getDecorView();
        // The tab fills its header asynchronously, so the test waits for a name before checking.
        Backend.idleUntil(() -> !text(root, R.id.tv_name).isEmpty());
        assertEquals("便民超市", text(root, R.id.tv_name));
        assertEquals("营业中", text(root, R.id.tv_shop_status_name));
        assertEquals("到期时间：2026-12-31", text(root, R.id.tv_shop_end_time));
        RecyclerView manage = tab.findViewById(R.id.rv_shop_manage);
        assertEquals(Arrays.asList("门店图片", "评价管理", "门店列表", "商圈运营", "送货上门", "上门自取", "热门搜索"), texts(manage, R.id.tv_name));
        // Index 3 is 商圈运营, which opens the business settings for the spmarket type.
        click(manage, 3, R.id.ll_shop_item);
        Intent intent = started();
        assertEquals("spmarket", intent.getStringExtra("type"));

        ShopBusSetActivity busset = Robolectric.buildActivity(ShopBusSetActivity.class, intent).setup().get();
        Backend.idleUntil(() -> !text(busset.getWindow().getDecorView(), R.id.tv_yingysj).isEmpty());
        assertEquals("08:00-22:00", text(busset.getWindow().getDecorView(), R.id.tv_yingysj));
        assertEquals("营业中", text(busset.getWindow().getDecorView(), R.id.tv_yingyzt));
        // Tapping the open state toggles it, and the server must then report is_open as 0.
        busset.findViewById(R.id.tv_yingyzt).performClick();
        Backend.idleUntil(() -> "休息中".equals(text(busset.getWindow().getDecorView(), R.id.tv_yingyzt)));
        assertEquals("0", busset("is_open"));

        busset.findViewById(R.id.ll_qsj).performClick();
        Intent qsj = started();
        SetBaobqActivity baobq = Robolectric.buildActivity(SetBaobqActivity.class, qsj).setup().get();
        assertEquals("20", text(baobq.getWindow().getDecorView(), R.id.edit_content));
        ((TextView) baobq.findViewById(R.id.edit_content)).setText(".");
        // tap idles the looper so the save button takes the next click.
        tap(baobq.findViewById(R.id.tv_sure));
        assertFalse(baobq.isFinishing());
        ((TextView) baobq.findViewById(R.id.edit_content)).setText("35");
        baobq.findViewById(R.id.tv_sure).performClick();
        Backend.idleUntil(baobq::isFinishing);
        assertEquals("35", busset("limitcost"));

        busset.findViewById(R.id.tv_yingysj).performClick();
        SetYingysjActivity hours = Robolectric.buildActivity(SetYingysjActivity.class, started()).setup().get();
        // Picks the ll_qtyy option before saving, and time_set must then read 0 on the server.
        tap(hours.findViewById(R.id.ll_qtyy));
        hours.findViewById(R.id.tv_sure).performClick();
        Backend.idleUntil(hours::isFinishing);
        assertEquals("0", busset("time_set"));
    }

    @Test
    public void settingsOfAnotherShopKindAreRefused() throws Exception {
        login("105", "5");
        // Member 105's shop is not of the spgroupon type, so the screen must refuse with a toast.
        Robolectric.buildActivity(ShopBusSetActivity.class, new Intent().putExtra("type", "spgroupon")).setup();
        Backend.idleUntil(() -> "店铺类型不符".equals(ShadowToast.getTextOfLatestToast()));
    }
}
