/*
 * A merchant management screen that shows the shop's header details and two icon menus, a
 * management list and a marketing list, and routes each menu tap to another screen. init reads the
 * stored "openids" value and fills both menus from fixed arrays of string and icon resource ids
 * chosen for that value. onResume asks the presenter for the shop index, and the presenter's
 * result comes back through getShopIndex to fill the header. Each menu item's name resource id
 * serves as its action key in onItemChildClick, and some actions read "openids" again to choose a
 * route.
 */
package com.telvivik.common.StoreOperat.shopmain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.interceptor.LoginNavigationCallback;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.StoreOperat.shopbusset.ShopBusSetActivity;
import com.telvivik.common.StoreOperat.shopevaluate.ShopEvaluateActivity;
import com.telvivik.common.StoreOperat.shopfdlist.ShopFdListActivity;
import com.telvivik.common.StoreOperat.shopimgshow.ShopImgShowActivity;
import com.telvivik.common.StoreOperat.shopinfo.ShopInfoActivity;
import com.telvivik.common.bean.ShopIndexBean;
import com.telvivik.common.bean.ShopMainItemBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：商家管理页面
 */
@Route(path = "/common/shopmain")
public class ShopMainFrag extends BaseFragment<ShopMainPresenter> implements ShopMainContract.View , BaseQuickAdapter.OnItemChildClickListener{

    /**
     * Views bound by ButterKnife from the com_frag_shop layout; they can only be used once binding
     * has run, which is before init is called.
     */
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_shop_status_name)
    TextView tvShopStatusName;
    @BindView(R2.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_shop_end_time)
    TextView tvShopEndTime;
    @BindView(R2.id.tv_shop_edit)
    TextView tvShopEdit;
    @BindView(R2.id.tv_shop_grade_name)
    TextView tvShopGradeName;
    @BindView(R2.id.ll_shop_info)
    LinearLayout llShopInfo;
    @BindView(R2.id.rv_shop_manage)
    RecyclerView rvShopManage;
    @BindView(R2.id.ll_shop_manage_bar)
    LinearLayout llShopManageBar;
    @BindView(R2.id.rv_shop_market)
    RecyclerView rvShopMarket;
    @BindView(R2.id.ll_shop_market_bar)
    LinearLayout llShopMarketBar;
    @BindView(R2.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R2.id.nsv)
    NestedScrollView nsv;
    @BindView(R2.id.rl_shop_info_bar)
    RelativeLayout rlShopInfoBar;

    /**
     * Holds whichever adapter init created last, so after init it is the market list's adapter;
     * the management list keeps its own adapter through the RecyclerView.
     */
    private ShopMainListAdapter adapter;
    /**
     * Management menu entries; init only appends to this list and nothing in this class clears it.
     */
    private final List<ShopMainItemBean> shoplist = new ArrayList<ShopMainItemBean>();
    /**
     * Marketing menu entries, filled the same way as shoplist and shown in rvShopMarket.
     */
    private final List<ShopMainItemBean> marketlist = new ArrayList<ShopMainItemBean>();
    /**
     * Shop details from the latest getShopIndex result; stays null until the first response
     * arrives, or when a response carries no shop info.
     */
    private ShopIndexBean.ShopinfoBean shopInfo;
    /**
     * Cached "openids" value from SPUtils; init and several click branches overwrite it, so each
     * read sees the current stored value.
     */
    private String openIds = "";

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_shop;
    }

    /**
     * Builds the Dagger component with this fragment passed into PrensterModule, which injects
     * mPresenter; onResume relies on mPresenter being set here.
     */
    @Override
    public void setupFragmentComponent() {
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets up the title bar, fills both menus for the stored "openids" value, then attaches layout
     * managers, dividers and adapters; the lists must be filled before the adapters are created so
     * the first layout shows them.
     */
    @Override
    public void init() {
        // Gives the status bar a transparent colour and passes llTitleBar so it lines up under the
        // status bar.
        setStateBarColor(R.color.transparent,llTitleBar);

        // Nested scrolling is turned off on both lists so the outer NestedScrollView does all the
        // scrolling.
        rvShopManage.setNestedScrollingEnabled(false);
        rvShopMarket.setNestedScrollingEnabled(false);

        // Exact matches are tested first, so a value of exactly "2" takes foodInit; only values
        // that match none of "1", "2", "4", "5", "6" or "8" reach the contains("2") test, for
        // example "3,2" goes to duotakeawayInit. Any other value leaves both menus empty.
        openIds = SPUtils.getInstance().getString("openids");
        if("1".equals(openIds)){
            takeawayInit();
        }else if("2".equals(openIds)){
            foodInit();
        }else if("4".equals(openIds)){
            visitInit();
        }else if("5".equals(openIds)){
            mallInit();
        }else if("6".equals(openIds)){
            goodShopInit();
        }else if("8".equals(openIds)){
            hotelInit();
        }else if (openIds.contains("2")){//多店外卖
            duotakeawayInit();
        }

        // The management list shows one entry per row in a vertical LinearLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mactivity);
        rvShopManage.setLayoutManager(layoutManager);
        // Adds a 1dp divider only when the view does not already have a usable one at index 0, so
        // running setup again does not stack a second divider.
        if (rvShopManage.getItemDecorationCount() > 0) {
            if (rvShopManage.getItemDecorationAt(0) == null) {
                rvShopManage.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
            }
        } else {
            rvShopManage.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
        }

        // The click listener is set on this adapter before the field is reused for the market
        // adapter, so taps on both lists reach onItemChildClick.
        adapter = new ShopMainListAdapter(shoplist);
        rvShopManage.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        LinearLayoutManager marketLayoutmanager = new LinearLayoutManager(mactivity);
        rvShopMarket.setLayoutManager(marketLayoutmanager);
        if (rvShopMarket.getItemDecorationCount() > 0) {
            if (rvShopMarket.getItemDecorationAt(0) == null) {
                rvShopMarket.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
            }
        } else {
            rvShopMarket.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
        }
        // The market adapter replaces the management adapter in the field; both adapters share
        // this fragment as their listener.
        adapter = new ShopMainListAdapter(marketlist);
        rvShopMarket.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

    }

    /**
     * Menus for openids "1". Each name array and icon array pair up by index and must be the same
     * length: the loop runs over the name array's length and reads the icon array with the same
     * index, so a shorter icon array would throw ArrayIndexOutOfBoundsException. Here there are 7
     * management entries and 6 marketing entries.
     */
    private void takeawayInit(){
        int[] shopnames = {R.string.com_shop_pics,R.string.com_shop_appraisal,R.string.com_shop_takeaway_operations,R.string.com_shop_construction,R.string.com_shop_delivery_settings,R.string.com_shop_pickup_settings,R.string.com_shop_popular_searches};
        int[] shopresorces = {R.mipmap.icon_shop_pics,R.mipmap.icon_shop_appraisal,R.mipmap.icon_shop_mall_operations,R.mipmap.icon_shop_construction,R.mipmap.icon_shop_delivery_settings,R.mipmap.icon_shop_pickup_settings,R.mipmap.icon_shop_popular_searches};
        int[] marketnames = {R.string.com_shop_event_registration,R.string.com_shop_spike_activity,R.string.com_shop_redeem_voucher,R.string.com_shop_goods_sale,R.string.com_shop_shops_sale,R.string.com_shop_qr};
        int[] marketresorces = {R.mipmap.icon_shop_event_registration,R.mipmap.icon_shop_spike_activity,R.mipmap.icon_shop_redeem_voucher,R.mipmap.icon_shop_flash_sale,R.mipmap.icon_shop_shops_sale,R.mipmap.icon_shop_qr};

        // Each pass builds one bean from the name and icon at the same index; the bean's name id
        // is what onItemChildClick later matches against.
        for (int i = 0; i < shopnames.length; i++) {
            ShopMainItemBean shopMainItemBean = new ShopMainItemBean();
            shopMainItemBean.setImg(shopresorces[i]);
            shopMainItemBean.setName(shopnames[i]);
            shoplist.add(shopMainItemBean);
        }

        for (int j = 0; j < marketnames.length; j++) {
            ShopMainItemBean shopMarketItemBean = new ShopMainItemBean();
            shopMarketItemBean.setImg(marketresorces[j]);
            shopMarketItemBean.setName(marketnames[j]);
            marketlist.add(shopMarketItemBean);
        }
    }

    /**
     * Menus for a multi-value "openids" that contains "2": 8 management entries, which include
     * both takeaway operations and food operations, and the same 6 marketing entries as
     * takeawayInit. The food operations entry reuses the mall operations icon; taps are matched by
     * name, so the icon does not affect routing.
     */
    private void duotakeawayInit(){
        int[] shopnames = {R.string.com_shop_pics,R.string.com_shop_appraisal,R.string.com_shop_takeaway_operations,R.string.com_shop_delivery_settings,R.string.com_shop_pickup_settings,R.string.com_shop_popular_searches,R.string.com_shop_manage,R.string.com_shop_food_operations};
        int[] shopresorces = {R.mipmap.icon_shop_pics,R.mipmap.icon_shop_appraisal,R.mipmap.icon_shop_mall_operations,R.mipmap.icon_shop_delivery_settings,R.mipmap.icon_shop_pickup_settings,R.mipmap.icon_shop_popular_searches,R.mipmap.icon_shop_manage,R.mipmap.icon_shop_mall_operations};
        int[] marketnames = {R.string.com_shop_event_registration,R.string.com_shop_spike_activity,R.string.com_shop_redeem_voucher,R.string.com_shop_goods_sale,R.string.com_shop_shops_sale,R.string.com_shop_qr};
        int[] marketresorces = {R.mipmap.icon_shop_event_registration,R.mipmap.icon_shop_spike_activity,R.mipmap.icon_shop_redeem_voucher,R.mipmap.icon_shop_flash_sale,R.mipmap.icon_shop_shops_sale,R.mipmap.icon_shop_qr};

        for (int i = 0; i < shopnames.length; i++) {
            ShopMainItemBean shopMainItemBean = new ShopMainItemBean();
            shopMainItemBean.setImg(shopresorces[i]);
            shopMainItemBean.setName(shopnames[i]);
            shoplist.add(shopMainItemBean);
        }

        for (int j = 0; j < marketnames.length; j++) {
            ShopMainItemBean shopMarketItemBean = new ShopMainItemBean();
            shopMarketItemBean.setImg(marketresorces[j]);
            shopMarketItemBean.setName(marketnames[j]);
            marketlist.add(shopMarketItemBean);
        }
    }

    /**
     * Menus for openids "5": 7 management entries, including delivery and pickup settings that
     * route to the market screens, and 4 marketing entries.
     */
    private void mallInit(){
        int[] shopnames = {R.string.com_shop_pics,R.string.com_shop_appraisal,R.string.com_shop_manage,R.string.com_shop_mall_operations,R.string.com_shop_delivery_settings,R.string.com_shop_pickup_settings,R.string.com_shop_popular_searches};
        int[] shopresorces = {R.mipmap.icon_shop_pics,R.mipmap.icon_shop_appraisal,R.mipmap.icon_shop_manage,R.mipmap.icon_shop_mall_operations,R.mipmap.icon_shop_delivery_settings,R.mipmap.icon_shop_pickup_settings,R.mipmap.icon_shop_popular_searches};
        int[] marketnames = {R.string.com_shop_event_registration,R.string.com_shop_redeem_voucher,R.string.com_shop_flash_sale,R.string.com_shop_qr};
        int[] marketresorces = {R.mipmap.icon_shop_event_registration,R.mipmap.icon_shop_redeem_voucher,R.mipmap.icon_shop_flash_sale,R.mipmap.icon_shop_qr};

        for (int i = 0; i < shopnames.length; i++) {
            ShopMainItemBean shopMainItemBean = new ShopMainItemBean();
            shopMainItemBean.setImg(shopresorces[i]);
            shopMainItemBean.setName(shopnames[i]);
            shoplist.add(shopMainItemBean);
        }

        for (int j = 0; j < marketnames.length; j++) {
            ShopMainItemBean shopMarketItemBean = new ShopMainItemBean();
            shopMarketItemBean.setImg(marketresorces[j]);
            shopMarketItemBean.setName(marketnames[j]);
            marketlist.add(shopMarketItemBean);
        }
    }

    /**
     * Menus for openids "6": 4 management entries, ending with goodshop operations, which opens
     * ShopBusSetActivity with type "spgroupon", and 4 marketing entries.
     */
    private void goodShopInit(){
        int[] shopnames = {R.string.com_shop_pics,R.string.com_shop_appraisal,R.string.com_shop_manage,R.string.com_shop_goodshop_operations};
        int[] shopresorces = {R.mipmap.icon_shop_pics,R.mipmap.icon_shop_appraisal,R.mipmap.icon_shop_manage,R.mipmap.icon_shop_mall_operations};
        int[] marketnames = {R.string.com_shop_event_registration,R.string.com_shop_redeem_voucher,R.string.com_shop_flash_sale,R.string.com_shop_qr};
        int[] marketresorces = {R.mipmap.icon_shop_event_registration,R.mipmap.icon_shop_redeem_voucher,R.mipmap.icon_shop_flash_sale,R.mipmap.icon_shop_qr};

        for (int i = 0; i < shopnames.length; i++) {
            ShopMainItemBean shopMainItemBean = new ShopMainItemBean();
            shopMainItemBean.setImg(shopresorces[i]);
            shopMainItemBean.setName(shopnames[i]);
            shoplist.add(shopMainItemBean);
        }

        for (int j = 0; j < marketnames.length; j++) {
            ShopMainItemBean shopMarketItemBean = new ShopMainItemBean();
            shopMarketItemBean.setImg(marketresorces[j]);
            shopMarketItemBean.setName(marketnames[j]);
            marketlist.add(shopMarketItemBean);
        }
    }

    /**
     * Menus for openids "2": 5 management entries and 7 marketing entries, starting with group
     * buy. This list has no delivery or pickup settings, so the contains("2") routes for those
     * items are never reached from this menu.
     */
    private void foodInit(){
        int[] shopnames = {R.string.com_shop_pics,R.string.com_shop_appraisal,R.string.com_shop_manage,R.string.com_shop_food_operations,R.string.com_shop_popular_searches};
        int[] shopresorces = {R.mipmap.icon_shop_pics,R.mipmap.icon_shop_appraisal,R.mipmap.icon_shop_manage,R.mipmap.icon_shop_mall_operations,R.mipmap.icon_shop_popular_searches};
        int[] marketnames = {R.string.com_shop_event_groupbuy,R.string.com_shop_event_registration,R.string.com_shop_spike_activity,R.string.com_shop_redeem_voucher,R.string.com_shop_goods_sale,R.string.com_shop_shops_sale,R.string.com_shop_qr};
        int[] marketresorces = {R.mipmap.icon_shop_event_groupbuy,R.mipmap.icon_shop_event_registration,R.mipmap.icon_shop_spike_activity,R.mipmap.icon_shop_redeem_voucher,R.mipmap.icon_shop_flash_sale,R.mipmap.icon_shop_shops_sale,R.mipmap.icon_shop_qr};

        for (int i = 0; i < shopnames.length; i++) {
            ShopMainItemBean shopMainItemBean = new ShopMainItemBean();
            shopMainItemBean.setImg(shopresorces[i]);
            shopMainItemBean.setName(shopnames[i]);
            shoplist.add(shopMainItemBean);
        }

        for (int j = 0; j < marketnames.length; j++) {
            ShopMainItemBean shopMarketItemBean = new ShopMainItemBean();
            shopMarketItemBean.setImg(marketresorces[j]);
            shopMarketItemBean.setName(marketnames[j]);
            marketlist.add(shopMarketItemBean);
        }
    }

    /**
     * Menus for openids "8": 4 management entries, ending with hotel operations, and the same 7
     * marketing entries as foodInit.
     */
    private void hotelInit(){
        int[] shopnames = {R.string.com_shop_pics,R.string.com_shop_appraisal,R.string.com_shop_manage,R.string.com_shop_hotel_operations};
        int[] shopresorces = {R.mipmap.icon_shop_pics,R.mipmap.icon_shop_appraisal,R.mipmap.icon_shop_manage,R.mipmap.icon_shop_mall_operations};
        int[] marketnames = {R.string.com_shop_event_groupbuy,R.string.com_shop_event_registration,R.string.com_shop_spike_activity,R.string.com_shop_redeem_voucher,R.string.com_shop_goods_sale,R.string.com_shop_shops_sale,R.string.com_shop_qr};
        int[] marketresorces = {R.mipmap.icon_shop_event_groupbuy,R.mipmap.icon_shop_event_registration,R.mipmap.icon_shop_spike_activity,R.mipmap.icon_shop_redeem_voucher,R.mipmap.icon_shop_flash_sale,R.mipmap.icon_shop_shops_sale,R.mipmap.icon_shop_qr};

        for (int i = 0; i < shopnames.length; i++) {
            ShopMainItemBean shopMainItemBean = new ShopMainItemBean();
            shopMainItemBean.setImg(shopresorces[i]);
            shopMainItemBean.setName(shopnames[i]);
            shoplist.add(shopMainItemBean);
        }

        for (int j = 0; j < marketnames.length; j++) {
            ShopMainItemBean shopMarketItemBean = new ShopMainItemBean();
            shopMarketItemBean.setImg(marketresorces[j]);
            shopMarketItemBean.setName(marketnames[j]);
            marketlist.add(shopMarketItemBean);
        }
    }

    /**
     * Menus for openids "4": 5 management entries, including construction, which routes with
     * typeff "vit"; the 5 marketing entries are built but their bar is hidden.
     */
    private void visitInit(){
        int[] shopnames = {R.string.com_shop_pics,R.string.com_shop_appraisal,R.string.com_shop_visit_operations,R.string.com_shop_construction,R.string.com_shop_popular_searches};
        int[] shopresorces = {R.mipmap.icon_shop_pics,R.mipmap.icon_shop_appraisal,R.mipmap.icon_shop_mall_operations,R.mipmap.icon_shop_construction,R.mipmap.icon_shop_popular_searches};
        int[] marketnames = {R.string.com_shop_event_registration,R.string.com_shop_redeem_voucher,R.string.com_shop_goods_sale,R.string.com_shop_shops_sale,R.string.com_shop_qr};
        int[] marketresorces = {R.mipmap.icon_shop_event_registration,R.mipmap.icon_shop_redeem_voucher,R.mipmap.icon_shop_flash_sale,R.mipmap.icon_shop_shops_sale,R.mipmap.icon_shop_qr};

        for (int i = 0; i < shopnames.length; i++) {
            ShopMainItemBean shopMainItemBean = new ShopMainItemBean();
            shopMainItemBean.setImg(shopresorces[i]);
            shopMainItemBean.setName(shopnames[i]);
            shoplist.add(shopMainItemBean);
        }

        for (int j = 0; j < marketnames.length; j++) {
            ShopMainItemBean shopMarketItemBean = new ShopMainItemBean();
            shopMarketItemBean.setImg(marketresorces[j]);
            shopMarketItemBean.setName(marketnames[j]);
            marketlist.add(shopMarketItemBean);
        }
        // Hides the whole marketing section, so the market list is filled but never visible for
        // this type.
        llShopMarketBar.setVisibility(View.GONE);
    }

    /**
     * Requests the shop index every time the fragment resumes, so the header is refreshed after
     * returning from any screen opened from the menus.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getShopIndex();
    }

    /**
     * Loading, hiding and message display are the contract's view callbacks; the presenter calls
     * them around its request, and showMsg also gives some menu items a toast.
     */
    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    public void showMsg(String message) {
        ToastUtils.show(message);
    }


    /**
     * Fills the header from the presenter's response; if the response has no shop info the
     * previous header content stays as it was. It calls bean.getShopinfo() directly, so bean
     * itself must not be null.
     */
    @Override
    public void getShopIndex(ShopIndexBean bean) {
        shopInfo = bean.getShopinfo();
        if(shopInfo != null){
            tvName.setText(shopInfo.getShopname());
            // The end-time label is the com_s123 string with the end time appended straight after
            // it, with no separator added.
            tvShopEndTime.setText(UiUtils.getResStr(mactivity,R.string.com_s123)+shopInfo.getEndtime());
            // is_open picks the badge outline: "1" gives the green stroke, "2" the gray stroke,
            // and any other value, including null, the fe5722 stroke.
            if("1".equals(shopInfo.getIs_open())){
                tvShopStatusName.setBackgroundResource(R.drawable.bg_txt_stroke_grenn_r2);
            }else if ("2".equals(shopInfo.getIs_open())){
                tvShopStatusName.setBackgroundResource(R.drawable.bg_txt_stroke_gray_r2);
            }else {

                tvShopStatusName.setBackgroundResource(R.drawable.bg_txt_stroke_fe5722_r2);
            }
            tvShopStatusName.setText(shopInfo.getIs_openname());
            // The text colour comes from the server string; Color.parseColor accepts forms like
            // "#RRGGBB" and throws IllegalArgumentException for text it cannot parse.
            tvShopStatusName.setTextColor(Color.parseColor(shopInfo.getIs_opencolor()));

            tvShopGradeName.setBackgroundResource(R.drawable.bg_txt_stroke_gray_r2);
            tvShopGradeName.setText(shopInfo.getGradename());

            // Loads the logo as a bitmap so the custom target can wrap it in a rounded drawable
            // instead of showing the plain bitmap.
            Glide.with(mactivity).asBitmap().load(shopInfo.getShoplogo()).into(new BitmapImageViewTarget(ivShopLogo) {
                @Override
                protected void setResource(Bitmap resource) {
                    // The parent sets the plain bitmap first, then the rounded drawable replaces
                    // it, so the view ends up showing the rounded version.
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(mactivity.getResources(), resource);
                    // The radius is 3 in pixels, not dp, so the rounding looks smaller on denser
                    // screens.
                    circularBitmapDrawable.setCornerRadius(3);
                    ivShopLogo.setImageDrawable(circularBitmapDrawable);
                }
            });

            // Hides the bar while is_pass is "0" and shows it again for any other value.
            if("0".equals(shopInfo.getIs_pass())){//未完善认证不显示门店信息
                rlShopInfoBar.setVisibility(View.GONE);
            }else {
                rlShopInfoBar.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Finishes the host activity only for request code 110 when the returned intent carries
     * "islogin" set to true; other codes, a null intent or a false flag are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 110 && data != null){
            boolean aBoolean = data.getBooleanExtra("islogin", false);
            if(aBoolean){
                mactivity.finish();
            }
        }
    }

    /**
     * Dispatches on the tapped item's name resource id, so an item acts the same in either menu.
     * Names found in no branch, such as com_shop_goods_sale, fall through and the tap does
     * nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter that raised the event, which is why both lists can share
        // this one listener.
        ShopMainItemBean item = (ShopMainItemBean) adapter.getData().get(position);
        if(item.getName() == R.string.com_shop_pics) {
            startActivity(new Intent(mactivity, ShopImgShowActivity.class));
        }else if(item.getName() == R.string.com_shop_appraisal) {//评价管理
            startActivity(new Intent(mactivity, ShopEvaluateActivity.class));
        }else if(item.getName() == R.string.com_shop_manage) {
            startActivity(new Intent(mactivity, ShopFdListActivity.class));
        }else if(item.getName() == R.string.com_shop_mall_operations) {//商圈运营
            Intent intent = new Intent(mactivity, ShopBusSetActivity.class);
            intent.putExtra("type","spmarket");
            startActivity(intent);
        }else if(item.getName() == R.string.com_shop_construction) {//装修
            // Construction is routed only for openids "1" (typeff "wm") and "4" (typeff "vit");
            // for any other stored value the tap does nothing.
            openIds = SPUtils.getInstance().getString("openids");
            if("1".equals(openIds)){
                ARouter.getInstance().build("/common/decoration")
                        .withString("typeff","wm")
                        .navigation();
            }else if("4".equals(openIds)){
                ARouter.getInstance().build("/common/decoration")
                        .withString("typeff","vit")
                        .navigation();
            }

        }else if(item.getName() == R.string.com_shop_delivery_settings) {//送货上门(多店外卖进行选择外卖配置)
            // An exact "1" or "5" is tested before contains("2"), so "5" goes to the market
            // screen, while a value such as "3,2" goes to the takeaway screen. These routes pass a
            // LoginNavigationCallback, unlike the construction routes.
            openIds = SPUtils.getInstance().getString("openids");
            if("1".equals(openIds)){
                ARouter.getInstance().build("/takeaway/deliveryset")
                        .navigation(mactivity, new LoginNavigationCallback());
            }else if("5".equals(openIds)){
                ARouter.getInstance().build("/market/deliveryset")
                        .navigation(mactivity, new LoginNavigationCallback());
            }else if(openIds.contains("2")){
                ARouter.getInstance().build("/takeaway/deliveryset")
                        .navigation(mactivity, new LoginNavigationCallback());
            }

        }else if(item.getName() == R.string.com_shop_pickup_settings) {//上门自取
            // Uses the same order of checks as delivery settings: takeaway for "1", market for
            // "5", takeaway again for any other value containing "2".
            openIds = SPUtils.getInstance().getString("openids");
            if("1".equals(openIds)){
            ARouter.getInstance().build("/takeaway/pickupset").navigation(mactivity, new LoginNavigationCallback());
            }else if("5".equals(openIds)){
                ARouter.getInstance().build("/market/pickupset").navigation(mactivity, new LoginNavigationCallback());
            }else if(openIds.contains("2")){
                ARouter.getInstance().build("/takeaway/pickupset").navigation(mactivity, new LoginNavigationCallback());
            }

        }else if(item.getName() == R.string.com_shop_popular_searches) {//热门搜索
            // Popular searches opens the same route whatever the shop type.
            ARouter.getInstance().build("/common/searchword").navigation(mactivity, new LoginNavigationCallback());
        }else if(item.getName() == R.string.com_shop_event_registration) {//活动报名
            // These marketing items only show their own label as a toast; they open no screen.
            showMsg(UiUtils.getResStr(mactivity,item.getName()));
        }else if(item.getName() == R.string.com_shop_redeem_voucher) {//抢兑券
            showMsg(UiUtils.getResStr(mactivity,item.getName()));
        }else if(item.getName() == R.string.com_shop_flash_sale) {//闪购
            showMsg(UiUtils.getResStr(mactivity,item.getName()));
        }else if(item.getName() == R.string.com_shop_qr) {//二维码
            showMsg(UiUtils.getResStr(mactivity,item.getName()));
        }else if(item.getName() == R.string.com_shop_goodshop_operations) {
            // Opens the same activity as mall operations, but with type "spgroupon" instead of
            // "spmarket".
            Intent intent = new Intent(mactivity, ShopBusSetActivity.class);
            intent.putExtra("type","spgroupon");
            startActivity(intent);
        }else if(item.getName() == R.string.com_shop_food_operations){//美食运营
            ARouter.getInstance().build("/food/foodoperat").navigation(mactivity, new LoginNavigationCallback());
        }else if(item.getName() == R.string.com_shop_visit_operations){//探店运营
            // Visit operations navigates without a context or LoginNavigationCallback, unlike the
            // food, takeaway and hotel operations routes.
            ARouter.getInstance().build("/visit/visitoperat").navigation();
        }else if (item.getName() == R.string.com_shop_event_groupbuy
                || item.getName() == R.string.com_shop_spike_activity
                || item.getName() == R.string.com_shop_shops_sale){
            //这些项点击不做处理
        }else if(item.getName() == R.string.com_shop_takeaway_operations){//外卖营销
            // Takeaway and hotel operations each open their module's operations route with a
            // LoginNavigationCallback.
            ARouter.getInstance().build("/takeaway/takeawayoperat").navigation(mactivity, new LoginNavigationCallback());
        }else if(item.getName() == R.string.com_shop_hotel_operations) {//酒店运营
            ARouter.getInstance().build("/hotel/hoteloperat").navigation(mactivity, new LoginNavigationCallback());
        }
    }


    /**
     * The edit label in the header opens ShopInfoActivity; once it returns, onResume reloads the
     * header.
     */
    @OnClick(R2.id.tv_shop_edit)
    public void onClick() {
        startActivity(new Intent(mactivity,ShopInfoActivity.class));
    }
}
