/*
 * Opens the home route for different logged-in shops through HomeTest's helpers and reads the home
 * fragment's views. It checks the completeness line, the figures grid and its tab switch, the
 * message list, the service call and pull-to-refresh. Tiles and status banners are checked per
 * shop, because uid and openids change which tiles appear, where they route and which review block
 * shows. One test passes a parsed ShopHomeBean straight to GoodshopMainFrag.getShopHome to check a
 * response without figures.
 */
package com.telvivik.common.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.settled.main.ShopTypeActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvivik.common.HomeTest;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.shopbusset.ShopBusSetActivity;
import com.telvivik.common.StoreOperat.shopimgshow.ShopImgShowActivity;
import com.telvivik.common.bean.ShopHomeBean;
import com.telvivik.common.dialog.SjsuomingDialog;
import com.telvivik.common.web.MineWebActivity;

import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** The home tab: shop state, figures, messages, refresh, call; tiles by shop type; status banners. */
public class GoodshopMainFragTest extends HomeTest {

    /**
     * Ten feature tiles serve as the sign that the home answer was applied, so a shop showing any
     * other number of tiles would not satisfy this wait.
     */
    private static AppCompatActivity loaded(String uid, String openids) throws Exception {
        login(uid, openids);
        AppCompatActivity home = host("/common/main");
        RecyclerView features = home.findViewById(R.id.rv_features);
        Backend.idleUntil(() -> features.getChildCount() == 10);
        return home;
    }

    @Test
    public void showsStateFiguresMessagesAndRefreshes() throws Exception {
        AppCompatActivity home = loaded("101", "1");
        View root = home.getWindow().getDecorView();
        RecyclerView data = home.findViewById(R.id.rv_data);
        assertEquals("店铺完善度 60%，完善资料可提升曝光", text(root, R.id.tv_shop_maturity));
        ArrayList<View> resubmit = new ArrayList<>();
        root.findViewsWithText(resubmit, "重新提交入驻", View.FIND_VIEWS_WITH_TEXT);
        // The resubmit text may exist in the layout, but none of its views may be shown for this
        // shop.
        assertTrue(resubmit.stream().noneMatch(View::isShown));
        assertEquals(Arrays.asList("3", "100.00", "33.33"), texts(data, R.id.tv_value));
        assertEquals("今日订单数", text(data.getChildAt(0), R.id.tv_name));
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_data)).getChildAt(0)).getChildAt(1).performClick();
        Backend.idleUntil(() -> "昨日订单数".equals(text(data.getChildAt(0), R.id.tv_name)));
        assertEquals(Arrays.asList("1", "25.00", "25.00"), texts(data, R.id.tv_value));

        RecyclerView msgs = home.findViewById(R.id.rv_msg);
        assertEquals(Arrays.asList("系统维护通知", "端午活动报名开始", "您的店铺已通过审核"), texts(msgs, R.id.tv_title));
        // Clicking the third message opens MineWebActivity with that message's id, "2", as an
        // extra.
        click(msgs, 2, R.id.ll_msg);
        Intent web = started();
        assertEquals(MineWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("2", web.getStringExtra("id"));

        root.findViewById(R.id.btn_call_customer_service).performClick();
        // The service button starts an intent whose data is the service number as a tel: URI.
        assertEquals("tel:4008001234", started().getDataString());

        // Saving a background image and information through Backend before the refresh raises the
        // completeness from 60% to 80%.
        Backend.post("shopcenter", "shop_setmakeshop", "loginuid", "101", "loginpwd", "123456", "bgimg", "upload/bg.png", "information", "x");
        ((SmartRefreshLayout) home.findViewById(R.id.smart_refresh)).autoRefresh();
        Backend.idleUntil(() -> text(root, R.id.tv_shop_maturity).contains("80%"));
    }

    @Test
    public void anAnswerWithoutFiguresEmptiesTheGrid() throws Exception {
        AppCompatActivity home = loaded("101", "1");
        RecyclerView data = home.findViewById(R.id.rv_data);
        GoodshopMainFrag frag = (GoodshopMainFrag) home.getSupportFragmentManager().getFragments().get(0);
        // The JSON holds only shopinfo, so the bean carries no figures, and the grid must empty
        // instead of keeping the rows already shown.
        frag.getShopHome(new Gson().fromJson("{\"shopinfo\":{\"shopname\":\"鲜味外卖店\",\"is_pass\":\"1\",\"openids\":\"1\"}}", ShopHomeBean.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, data.getChildCount());
    }

    @Test
    public void tilesFollowTheShopTypeAndRouteByName() throws Exception {
        RecyclerView features = loaded("106", "6").findViewById(R.id.rv_features);
        // For shop 106 with openids 6 the tiles come in this order. The seventh tile opens
        // ShopBusSetActivity with the type extra spgroupon.
        assertEquals(Arrays.asList("经营数据", "商家评价", "验证记录", "提现申请", "在线对账", "营业统计", "营业设置", "门店管理", "相册管理", "店铺信息"),
                texts(features, R.id.tv_name));
        click(features, 6, R.id.ll_features);
        Intent busset = started();
        assertEquals(ShopBusSetActivity.class.getName(), busset.getComponent().getClassName());
        assertEquals("spgroupon", busset.getStringExtra("type"));

        // Shop 102 with openids 2 has a different second tile, and its eighth tile opens
        // ShopImgShowActivity.
        features = loaded("102", "2").findViewById(R.id.rv_features);
        assertEquals("团购管理", texts(features, R.id.tv_name).get(1));
        click(features, 7, R.id.ll_features);
        assertEquals(ShopImgShowActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void statusBannersFollowTheReview() throws Exception {
        View refused = loaded("102", "2").getWindow().getDecorView();
        // For refused shop 102 the refusal block shows with its reason, the review block is
        // hidden, and the completeness line shows the resubmit prompt.
        assertEquals(View.VISIBLE, refused.findViewById(R.id.ll_ll_shop_status).getVisibility());
        assertEquals(View.GONE, refused.findViewById(R.id.ll_shop_status).getVisibility());
        assertEquals("营业执照照片不清晰，请重新上传", text(refused, R.id.tv_shop_status_explanation));
        assertEquals("重新提交入驻", text(refused, R.id.tv_shop_maturity));
        tap(refused.findViewById(R.id.btn_resubmit));
        assertEquals(ShopTypeActivity.class.getName(), started().getComponent().getClassName());

        // For shop 107 under review the review block shows 审核中 and the completeness line is
        // hidden. The info icon opens SjsuomingDialog.
        View review = loaded("107", "8").getWindow().getDecorView();
        assertEquals(View.VISIBLE, review.findViewById(R.id.ll_shop_status).getVisibility());
        assertEquals("审核中", text(review, R.id.tv_shop_status));
        assertEquals(View.GONE, review.findViewById(R.id.tv_shop_maturity).getVisibility());
        review.findViewById(R.id.img_an_sjsm).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SjsuomingDialog);
    }
}
