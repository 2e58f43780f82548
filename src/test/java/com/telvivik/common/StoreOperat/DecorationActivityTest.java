/*
 * Opens the shop decoration screen for member 101 through ARouter with typeff "wm". It checks that
 * the notice comes from the server and that a notice saved in ShopNoticeActivity shows on the
 * decoration screen once it resumes. A picture picked through the album dialog must be uploaded
 * and saved. The last check reads the shop record straight from the server through makeshop, so it
 * proves the image URL and the notice were stored together.
 */
package com.telvivik.common.StoreOperat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.common.HomeTest;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.decoration.DecorationActivity;
import com.telvivik.common.StoreOperat.shopnotice.ShopNoticeActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The shop front: the notice edited, a background picture picked, uploaded and saved. */
public class DecorationActivityTest extends HomeTest {

    /**
     * Returns the raw shop_makeshop answer for member 101, which callers check by substring.
     */
    private static String makeshop() throws Exception {
        return Backend.post("shopcenter", "shop_makeshop", "loginuid", "101", "loginpwd", "123456");
    }

    @Test
    public void editsTheNoticeAndUploadsTheBackground() throws Exception {
        login("101", "1");
        ARouter.getInstance().build("/common/decoration").withString("typeff", "wm").navigation();
        // started() takes the intent ARouter launched, so the activity gets its typeff extra.
        ActivityController<DecorationActivity> controller = Robolectric.buildActivity(DecorationActivity.class, started()).setup();
        DecorationActivity decoration = controller.get();
        View root = decoration.getWindow().getDecorView();
        Backend.idleUntil(() -> "欢迎光临".equals(text(root, R.id.tv_szggcon)));
        // The seed shop has no background yet, so the picture view starts hidden.
        assertEquals(View.GONE, root.findViewById(R.id.img_zpbj).getVisibility());

        tap(decoration.findViewById(R.id.ll_sjgg));
        // The edit screen must receive the current notice in its information extra.
        Intent edit = started();
        assertEquals("欢迎光临", edit.getStringExtra("information"));
        ShopNoticeActivity notice = Robolectric.buildActivity(ShopNoticeActivity.class, edit).setup().get();
        ((TextView) notice.findViewById(R.id.et_notice)).setText("周一店休");
        notice.findViewById(R.id.tv_save).performClick();
        Backend.idleUntil(notice::isFinishing);
        // Pausing and resuming makes the screen load the notice again from the server.
        controller.pause().resume();
        Backend.idleUntil(() -> "周一店休".equals(text(root, R.id.tv_szggcon)));

        tap(decoration.findViewById(R.id.ll_zpbj));
        // Choosing the album starts a picker intent, which the test answers with RESULT_OK and the
        // URI of a three-byte temp file.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        File picture = File.createTempFile("front", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(decoration).receiveResult(shadowOf(decoration).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picture view appears only after the upload has finished.
        Backend.idleUntil(() -> root.findViewById(R.id.img_zpbj).getVisibility() == View.VISIBLE);
        // A single substring, so the image URL and the notice must sit next to each other in this
        // order in the answer.
        assertTrue(makeshop().contains("\"bgimg\":\"https://api.partner.example/upload/1.jpg\",\"information\":\"周一店休\""));
    }
}
