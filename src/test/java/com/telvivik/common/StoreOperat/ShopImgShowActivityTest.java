/*
 * Checks member 102's picture screen. The header counts and three albums load, an album is
 * deleted, another is moved down, and the toolbar adds a new album. The main album then opens
 * LookImageActivity, which pages through its two pictures and saves one. albums() reads the
 * adapter's data instead of the visible rows, so albums not laid out are still counted.
 */
package com.telvivik.common.StoreOperat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.common.HomeTest;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.bean.ShopImgShowBean;
import com.telvivik.common.StoreOperat.shopimgshow.ShopImgShowActivity;
import com.telvivik.common.lookimg.LookImageActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shop's pictures: albums changed through the stand-in, pictures paged and saved. */
public class ShopImgShowActivityTest extends HomeTest {

    /**
     * The adapter is assumed to be a BaseQuickAdapter of album beans, hence the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private static List<String> albums(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (ShopImgShowBean.ShopimglistBean album : ((BaseQuickAdapter<ShopImgShowBean.ShopimglistBean, ?>) rv.getAdapter()).getData()) {
            out.add(album.getGroupname());
        }
        return out;
    }

    @Test
    public void changesAlbumsAndPagesAndSavesPictures() throws Exception {
        login("102", "2");
        ARouter.getInstance().build("/common/shopmain/shopimgshow").navigation();
        ShopImgShowActivity show = Robolectric.buildActivity(ShopImgShowActivity.class, started()).setup().get();
        View root = show.getWindow().getDecorView();
        // The main album count "(2)" comes with the answer, and the other count is read after it.
        Backend.idleUntil(() -> "(2)".equals(text(root, R.id.tv_title_num)));
        assertEquals("(1)", text(root, R.id.tv_huan_title_num));
        RecyclerView rv = show.findViewById(R.id.rv);
        assertEquals(Arrays.asList("招牌菜", "大堂", "包间"), albums(rv));

        // Deletes the second album, leaving the first and the third.
        tap(rv.getChildAt(1).findViewById(R.id.tv_huan_delete));
        Backend.idleUntil(() -> albums(rv).size() == 2);
        // The list is now the first and third albums; moving the first one down puts the third on
        // top.
        tap(((RecyclerView) show.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_huan_movedown));
        Backend.idleUntil(() -> albums(rv).get(0).equals("包间"));
        // The toolbar adds an album named in sequence, so the new one is appended at the end.
        tap(show.findViewById(R.id.toolbar_right));
        Backend.idleUntil(() -> albums(rv).size() == 3);
        assertEquals(Arrays.asList("包间", "招牌菜", "相册4"), albums(rv));

        // The main album opens the viewer with its two picture URLs in the image extra.
        tap(show.findViewById(R.id.ll_liner_zhu));
        Intent pictures = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, pictures.getStringArrayListExtra("image").size());
        LookImageActivity look = Robolectric.buildActivity(LookImageActivity.class, pictures).setup().get();
        View lookRoot = look.getWindow().getDecorView();
        assertEquals("1/2", text(lookRoot, R.id.base_tv_image_count));
        ((ViewPager) look.findViewById(R.id.base_view_pager_photo)).setCurrentItem(1);
        assertEquals("2/2", text(lookRoot, R.id.base_tv_image_count));
        // Granting storage lets the save go past the permission check to its result toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(look.findViewById(R.id.base_img_xz));
        // The saving ends with a toast; with no media store here it reports the failure.
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }
}
