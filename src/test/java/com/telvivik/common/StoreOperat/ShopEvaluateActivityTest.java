/*
 * Opens the review list for member 101 through ARouter and expects exactly the two reviews of that
 * shop, in the shown order, with a score of 3 on the first row.
 */
package com.telvivik.common.StoreOperat;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.common.HomeTest;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.shopevaluate.ShopEvaluateActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The shop's reviews, newest first, only its own. */
public class ShopEvaluateActivityTest extends HomeTest {

    @Test
    public void listsTheShopsReviews() throws Exception {
        login("101", "1");
        ARouter.getInstance().build("/common/shopevaluate").navigation();
        RecyclerView rv = Robolectric.buildActivity(ShopEvaluateActivity.class, started()).setup().get().findViewById(R.id.rv);
        // Reviews load asynchronously, so the test waits for the two rows before reading them.
        Backend.idleUntil(() -> rv.getChildCount() == 2);
        assertEquals(Arrays.asList("分量一般", "味道很好，送餐快"), texts(rv, R.id.tv_content));
        assertEquals("3", text(rv.getChildAt(0), R.id.tv_point));
    }
}
