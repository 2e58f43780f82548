/*
 * Checks the market shop's home tab against a backend whose date is pinned with Backend.set, so
 * each day's figures are fixed. One test signs in and follows the started intent to
 * MarketMainActivity. It then reads the order-count and sales tiles with their up-or-down
 * percentage against the previous day. The other opens the screen through the shared main helper
 * on a day with no prior orders. There the comparison row is hidden.
 */
package com.telvivik.market;

import static com.telvivik.common.login.LoginActivityTest.nextStarted;
import static com.telvivik.common.login.LoginActivityTest.signIn;
import static com.telvivik.market.MarketTests.laidOut;
import static com.telvivik.market.MarketTests.main;
import static com.telvivik.market.MarketTests.shows;
import static com.telvivik.market.MarketTests.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telvivik.market.main.MarketMainActivity;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The market shop's home tab: the day's tiles and their comparison with the day before. */
public class MarketMainTest extends AppTest {

    /**
     * Returns the tile's view by child index after laidOut lays the grid out; the index equals the
     * adapter position only while every tile is attached.
     */
    private static View tile(Activity main, int position) {
        return laidOut(main.findViewById(R.id.rv)).getChildAt(position);
    }

    @Test
    public void loginShowsTheHomeTilesComparedWithTheDayBefore() throws Exception {
        // Pins the backend's today so the tile counts and the previous-day comparison do not
        // depend on the real date.
        Backend.set("today", "2024-06-15");
        signIn(new Intent(), "market", "123456");
        Intent intent = nextStarted();
        // A market account's login must lead to the market home screen, not to any other shop
        // type's.
        assertEquals(MarketMainActivity.class.getName(), intent.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MarketMainActivity.class, intent).setup().get();
        // The shop name is filled from the home fetch, so waiting for it means the tiles are
        // loaded too.
        Backend.idleUntil(() -> shows(main, R.id.tv_shopname, "便民超市"));
        View orders = tile(main, 0);
        assertEquals("今日订单", text(orders, R.id.tv_pen_num_text));
        assertEquals("3", text(orders, R.id.tv_pen_num));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.ll_ts).getVisibility());
        // Orders went from the previous day's count up to 3, shown as a rise with the percentage
        // after the arrow.
        assertEquals("↑50%", text(orders, R.id.tv_proportion));
        assertEquals("¥177.20", text(tile(main, 1), R.id.tv_pen_num));
        assertEquals("↑124%", text(tile(main, 1), R.id.tv_proportion));
    }

    @Test
    public void withoutOrdersTheDayBeforeTheComparisonRowIsHidden() throws Exception {
        Backend.set("today", "2024-06-13");
        Activity main = main(0);
        Backend.idleUntil(() -> shows(main, R.id.tv_shopname, "便民超市"));
        assertEquals("2", text(tile(main, 0), R.id.tv_pen_num));
        // INVISIBLE rather than GONE: the row keeps its space, so the tiles line up whether or not
        // the comparison shows.
        assertEquals(View.INVISIBLE, tile(main, 0).findViewById(R.id.ll_ts).getVisibility());
    }
}
