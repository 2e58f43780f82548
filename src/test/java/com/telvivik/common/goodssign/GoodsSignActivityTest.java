package com.telvivik.common.goodssign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivik.common.HomeTest;
import com.telvivik.common.R;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Picking a sign: the caller's sign marked, the tapped one returned. */
public class GoodsSignActivityTest extends HomeTest {

    @Test
    public void returnsThePickedSign() throws Exception {
        login("101", "1");
        GoodsSignActivity sign = Robolectric.buildActivity(GoodsSignActivity.class, new Intent().putExtra("type", "wm").putExtra("id", "2")).setup().get();
        RecyclerView rv = sign.findViewById(R.id.recycler);
        Backend.idleUntil(() -> rv.getChildCount() == 2);
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.tv_check).getVisibility());

        tap(rv.getChildAt(0));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_check).getVisibility());
        sign.findViewById(R.id.tv_save).performClick();
        ShadowActivity shadow = shadowOf(sign);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("1", shadow.getResultIntent().getStringExtra("id"));
        assertEquals("https://api.partner.example/images/sign_new.png", shadow.getResultIntent().getStringExtra("image"));
    }
}
