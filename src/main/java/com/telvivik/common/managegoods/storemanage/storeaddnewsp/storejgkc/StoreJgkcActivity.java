/*
 * Lets the user set price and stock for every combination of a product's attribute values,
 * starting from a goods bean passed in the intent. setAdapter picks one of three layouts by the
 * number of attribute groups. It keeps the selected value of the first two groups in hid, sid and
 * the position fields, and asks the presenter for the combinations as an id string. The presenter
 * answers through getMarketShopGoodsgginfo, which fills detBeanList and merges values saved in
 * LitePal GGdbBean rows matched by combination id. A settings screen started for result can
 * replace the attribute list and trigger a rebuild, and saving posts the bean on EventBus only
 * when every value and every stored row is flagged filled.
 */
package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.bean.GGdbBean;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.GridItemDecoration;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.Com_MarketShopGoodsinfoBean;
import com.telvivik.common.bean.Com_ShopgoodsgginfoBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storetysz.StoreTyszActivity;
import com.telvivik.common.view.CustomOperateDialog;
import com.xujiaji.happybubble.BubbleLayout;
import com.xujiaji.happybubble.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class StoreJgkcActivity extends BaseActivity<StoreJgkcPresenter> implements StoreJgkcContract.View {
    private static final int REQ_CODE_ONE = 1;
    /**
     * onActivityResult compares the result code with this value, 101, which hides the inherited
     * Activity.RESULT_OK of -1, so the launched screen must return 101 for its result to be used.
     */
    public static final int RESULT_OK = 101;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.img_zk)
    ImageView imgZk;
    @BindView(R2.id.relat_layout_zk)
    RelativeLayout relatLayoutZk;
    @BindView(R2.id.relat_layout_htab)
    RelativeLayout relatLayoutHtab;
    @BindView(R2.id.recycle_view_gtab)
    RecyclerView recycleViewGtab;
    @BindView(R2.id.relat_layout_gtab)
    RelativeLayout relatLayoutGtab;
    @BindView(R2.id.recycle_view_left)
    RecyclerView recycleViewLeft;
    @BindView(R2.id.recycle_view_right)
    RecyclerView recycleViewRight;
    @BindView(R2.id.cardview)
    CardView cardview;
    @BindView(R2.id.ll_bot_pare)
    LinearLayout llBotPare;
    @BindView(R2.id.ll_main)
    LinearLayout llMain;
    @BindView(R2.id.recycle_view_htab)
    RecyclerView recycleViewHtab;
    /**
     * True while the grid of first-group values is shown instead of the horizontal strip;
     * setAdapter reads it so that a rebuild keeps the current fold state.
     */
    private boolean expanded;
    /**
     * The bean from the intent; its id goes into every combination request, and its attribute list
     * is replaced on save.
     */
    private Com_MarketShopGoodsinfoBean comMarketShopGoodsinfoBean;
    /**
     * Working copy of the attribute groups: index 0 feeds the horizontal and grid tabs, index 1
     * the left list, and index 2, when present, the values crossed with the two selected ones.
     */
    private List<Com_MarketShopGoodsinfoBean.GoodsattrBean> goodsattrBeanList = new ArrayList<>();
    private StoreHTabAdapter storeHTabAdapter;
    private StoreGTabAdapter storeGTabAdapter;
    private StoreLeftAdapter storeLeftAdapter;
    private StoreRightAdapter storeRightAdapter;
    /**
     * Backing list of the right adapter; getMarketShopGoodsgginfo clears and refills it in place
     * rather than replacing it, so the adapter keeps pointing at it.
     */
    private final List<Com_ShopgoodsgginfoBean.DetBean> detBeanList = new ArrayList<>();
    /**
     * Ids of the currently selected first-group and second-group values. Each click listener
     * rebuilds the request from both, so a left click reuses the last hid and a tab click reuses
     * the last sid.
     */
    private String hid = "", sid = "";
    //水平规格默认位置
    private int htabposition = 0;
    //网格规格默认位置
    private int gtabposition = 0;
    //垂直方向默认位置位置
    private int stabposition = 0;
    private PopupWindow popupWindow;
    /**
     * Set once a result arrives from the settings screen and never cleared here, so every later
     * response is redrawn with notifyDataSetChanged instead of setNewData.
     */
    private boolean returnedFromTysz;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_store_jgkc;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the component with this activity as the view and injects it, which supplies the
        // mPresenter that every request in setAdapter calls.
        DaggerComComponent.
                builder().
                appComponent(getAppComponent()).
                prensterModule(new PrensterModule(this)).
                build().
                inject(this);
    }

    @Override
    public void init() {

        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s1062));

        setStateBarColor(R.color.theme, toolbar);

        // The right toolbar text is the save action handled in onClick.
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(UiUtils.getResStr(this, R.string.com_s014));
        toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        // The extra must hold a Com_MarketShopGoodsinfoBean whose goodsattr list is not null,
        // since addAll throws on a null collection.
        comMarketShopGoodsinfoBean = (Com_MarketShopGoodsinfoBean) getIntent().getSerializableExtra("gdszbean");
        goodsattrBeanList.addAll(comMarketShopGoodsinfoBean.getGoodsattr());
        setAdapter();
    }


    /**
     * Rebuilds the whole screen from goodsattrBeanList. It runs from init and again after a
     * result, each time resetting the selection to the first values and sending a fresh request.
     * The defaults read the first value of group 0, and of group 1 when there are more than two
     * groups, so those lists must not be empty.
     */
    private void setAdapter() {
        recycleViewRight.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This guard is needed because setAdapter can run more than once on the same RecyclerView,
        // and each added decoration would stack another 5dp gap.
        if (recycleViewRight.getItemDecorationCount() == 0)
            recycleViewRight.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(5)));
        // Created before any branch so that the presenter callback, which uses storeRightAdapter,
        // always finds one, including in the single-group case that sets up no tabs.
        storeRightAdapter = new StoreRightAdapter(detBeanList);
        recycleViewRight.setAdapter(storeRightAdapter);
        // With three or more groups, the first group shows as tabs, the second as the left list,
        // and the right list holds the selected pair combined with every third-group value. Groups
        // past index 2 are not used.
        if (goodsattrBeanList.size() > 2) {
            relatLayoutHtab.setVisibility(View.VISIBLE);
            relatLayoutGtab.setVisibility(expanded ? View.VISIBLE : View.GONE);
            cardview.setVisibility(View.VISIBLE);
            recycleViewRight.setVisibility(View.VISIBLE);

            // A value counts as filled in (ybjboolean) exactly when its tip is 0. Earlier selection
            // marks are cleared, so only the default selection below shows.
            for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(0).getDet()) {
                detBean.setYbjboolean(detBean.getTip() == 0);
                detBean.setDjboolean(false);
            }


            for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(1).getDet()) {
                detBean.setYbjboolean(detBean.getTip() == 0);
                detBean.setDjboolean(false);
            }

            //默认位置设定
            htabposition = 0;
            gtabposition = 0;
            stabposition = 0;
            hid = goodsattrBeanList.get(0).getDet().get(htabposition).getId();
            sid = goodsattrBeanList.get(1).getDet().get(stabposition).getId();
            // Joins one hid,sid,value triple per third-group value, with | between triples. With
            // hid a, sid b and third-group ids x and y, the loop gives a,b,x|a,b,y. An empty third
            // group sends an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < goodsattrBeanList.get(2).getDet().size(); i++) {
                stringBuilder.append(hid);
                if (stringBuilder.length() > 0)
                    stringBuilder.append(",");
                stringBuilder.append(sid);
                if (stringBuilder.length() > 0)
                    stringBuilder.append(",");
                stringBuilder.append(goodsattrBeanList.get(2).getDet().get(i).getId());
                if (i < goodsattrBeanList.get(2).getDet().size() - 1)
                    if (stringBuilder.length() > 0)
                        stringBuilder.append("|");
            }
            // The reply arrives in getMarketShopGoodsgginfo, which refills the right list.
            mPresenter.getMarketShopGoodsgginfo(comMarketShopGoodsinfoBean.getId(), stringBuilder.toString());

            // djboolean marks the selected value; setting it after the reset loops above leaves
            // exactly the two defaults marked.
            goodsattrBeanList.get(0).getDet().get(htabposition).setDjboolean(true);
            goodsattrBeanList.get(1).getDet().get(stabposition).setDjboolean(true);
            //横向layout
            recycleViewHtab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The horizontal and grid adapters wrap the same group-0 list object, so flag changes
            // made through one are seen by the other once it redraws.
            storeHTabAdapter = new StoreHTabAdapter(goodsattrBeanList.get(0).getDet());
            recycleViewHtab.setAdapter(storeHTabAdapter);
            storeHTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_tab_itme) {
                        //选中水平布局
                        StringBuilder stringBuilder = new StringBuilder();

                        // Both positions follow the click because the strip and the grid show the
                        // same values; the old mark is cleared on every value before the new one
                        // is set.
                        htabposition = position;
                        //网格布局
                        gtabposition = position;
                        hid = goodsattrBeanList.get(0).getDet().get(htabposition).getId();
                        for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(0).getDet()) {
                            detBean.setDjboolean(false);
                        }
                        goodsattrBeanList.get(0).getDet().get(htabposition).setDjboolean(true);
                        for (int i = 0; i < goodsattrBeanList.get(2).getDet().size(); i++) {
                            stringBuilder.append(hid);
                            if (stringBuilder.length() > 0)
                                stringBuilder.append(",");
                            stringBuilder.append(sid);
                            if (stringBuilder.length() > 0)
                                stringBuilder.append(",");
                            stringBuilder.append(goodsattrBeanList.get(2).getDet().get(i).getId());
                            if (i < goodsattrBeanList.get(2).getDet().size() - 1)
                                if (stringBuilder.length() > 0)
                                    stringBuilder.append("|");
                        }
                        // Only hid changed, so the request pairs the new first-group value with
                        // the current sid.
                        mPresenter.getMarketShopGoodsgginfo(comMarketShopGoodsinfoBean.getId(), stringBuilder.toString());
                        storeHTabAdapter.notifyDataSetChanged();
                    }
                }
            });
            //网格布局
            recycleViewGtab.setLayoutManager(new GridLayoutManager(this, 4));

            storeGTabAdapter = new StoreGTabAdapter(goodsattrBeanList.get(0).getDet());

            if (recycleViewGtab.getItemDecorationCount() == 0)
                recycleViewGtab.addItemDecoration(new GridItemDecoration(this, 5, R.color.theme));
            recycleViewGtab.setAdapter(storeGTabAdapter);
            // Mirrors the strip listener but reacts to the ll_item child, so a tap in the grid
            // moves the same selection and sends the same request.
            storeGTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击网格布局
                    if (view.getId() == R.id.ll_item) {
                        StringBuilder stringBuilder = new StringBuilder();
                        //水平布局
                        htabposition = position;
                        //网格布局
                        gtabposition = position;
                        hid = goodsattrBeanList.get(0).getDet().get(gtabposition).getId();
                        for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(0).getDet()) {
                            detBean.setDjboolean(false);
                        }
                        goodsattrBeanList.get(0).getDet().get(gtabposition).setDjboolean(true);
                        for (int i = 0; i < goodsattrBeanList.get(2).getDet().size(); i++) {
                            stringBuilder.append(hid);
                            if (stringBuilder.length() > 0)
                                stringBuilder.append(",");
                            stringBuilder.append(sid);
                            if (stringBuilder.length() > 0)
                                stringBuilder.append(",");
                            stringBuilder.append(goodsattrBeanList.get(2).getDet().get(i).getId());
                            if (i < goodsattrBeanList.get(2).getDet().size() - 1)
                                if (stringBuilder.length() > 0)
                                    stringBuilder.append("|");
                        }
                        mPresenter.getMarketShopGoodsgginfo(comMarketShopGoodsinfoBean.getId(), stringBuilder.toString());
                        storeGTabAdapter.notifyDataSetChanged();
                    }
                }
            });
            //左边
            recycleViewLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            storeLeftAdapter = new StoreLeftAdapter(goodsattrBeanList.get(1).getDet());
            recycleViewLeft.setAdapter(storeLeftAdapter);
            // Moves the second-group selection: only stabposition and sid change, while hid keeps
            // whatever tab was last chosen.
            storeLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_item) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stabposition = position;
                        sid = goodsattrBeanList.get(1).getDet().get(stabposition).getId();
                        for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(1).getDet()) {
                            detBean.setDjboolean(false);
                        }
                        goodsattrBeanList.get(1).getDet().get(stabposition).setDjboolean(true);
                        for (int i = 0; i < goodsattrBeanList.get(2).getDet().size(); i++) {
                            stringBuilder.append(hid);
                            if (stringBuilder.length() > 0)
                                stringBuilder.append(",");
                            stringBuilder.append(sid);
                            if (stringBuilder.length() > 0)
                                stringBuilder.append(",");
                            stringBuilder.append(goodsattrBeanList.get(2).getDet().get(i).getId());
                            if (i < goodsattrBeanList.get(2).getDet().size() - 1)
                                if (stringBuilder.length() > 0)
                                    stringBuilder.append("|");
                        }
                        mPresenter.getMarketShopGoodsgginfo(comMarketShopGoodsinfoBean.getId(), stringBuilder.toString());
                        storeLeftAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Runs after an edit in the right list. It reads every GGdbBean row and updates ybjboo
            // on each row whose ggidzzz equals the gg_ids of a shown combination. It then flags
            // the selected group-0 and group-1 values as filled or not.
            storeRightAdapter.setOnStoreGGItemClickListener(new StoreRightAdapter.OnStoreGGItemClickListener() {
                @Override
                public void onClick(int postion) {
                    //点击进行判断
                    List<GGdbBean> ggdbBeans = LitePal.findAll(GGdbBean.class);
                    // This is true only when every stored row that matches a shown
                    // combination is filled. It stays false when no row matches.
                    boolean boo = false;
                    // anyEmpty latches once a matched row lacks price or stock. For matched rows
                    // that are filled, empty, then filled, boo goes true, false, false.
                    boolean anyEmpty = false;
                    for (int i = 0; i < ggdbBeans.size(); i++) {
                        for (int j = 0; j < detBeanList.size(); j++) {
                            if (ggdbBeans.get(i).getGgidzzz().equals(detBeanList.get(j).getGg_ids())) {
                                boolean filled = EmptyUtils.isNotEmpty(ggdbBeans.get(i).getJgnmb()) && EmptyUtils.isNotEmpty(ggdbBeans.get(i).getKcnmb());
                                anyEmpty = anyEmpty || !filled;
                                boo = !anyEmpty;
                                ggdbBeans.get(i).setYbjboo(filled);
                                // Writes the new flag back to the row with the same ggidzzz, so
                                // the save check in onClick sees it.
                                ggdbBeans.get(i).saveOrUpdate("ggidzzz =?", ggdbBeans.get(i).getGgidzzz());
                            }
                        }
                    }
                    // tip mirrors ybjboolean here, 0 for filled and 1 for not, which is the same
                    // rule setAdapter uses when it rebuilds the flags from tip.
                    if (boo) {
                        goodsattrBeanList.get(0).getDet().get(htabposition).setYbjboolean(true);
                        goodsattrBeanList.get(1).getDet().get(stabposition).setYbjboolean(true);
                        goodsattrBeanList.get(0).getDet().get(htabposition).setTip(0);
                        goodsattrBeanList.get(1).getDet().get(stabposition).setTip(0);
                    } else {
                        goodsattrBeanList.get(0).getDet().get(htabposition).setYbjboolean(false);
                        goodsattrBeanList.get(1).getDet().get(stabposition).setYbjboolean(false);
                        goodsattrBeanList.get(0).getDet().get(htabposition).setTip(1);
                        goodsattrBeanList.get(1).getDet().get(stabposition).setTip(1);
                    }
                    // The strip, the grid and the left list all show these flags, so each one is
                    // redrawn.
                    storeHTabAdapter.notifyDataSetChanged();
                    storeGTabAdapter.notifyDataSetChanged();
                    storeLeftAdapter.notifyDataSetChanged();

                }
            });
        } else if (goodsattrBeanList.size() > 1) {
            //只有水平布局
            relatLayoutHtab.setVisibility(View.VISIBLE);
            // With two groups, the first group shows as tabs and every second-group value is
            // crossed with the selected one. The left card is hidden because there is no separate
            // second selection.
            relatLayoutGtab.setVisibility(expanded ? View.VISIBLE : View.GONE);
            cardview.setVisibility(View.GONE);
            recycleViewRight.setVisibility(View.VISIBLE);
            //默认选中第一位
            htabposition = 0;
            gtabposition = 0;
            for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(0).getDet()) {
                detBean.setYbjboolean(detBean.getTip() == 0);
            }

            for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(1).getDet()) {
                detBean.setYbjboolean(detBean.getTip() == 0);
            }
            hid = goodsattrBeanList.get(0).getDet().get(htabposition).getId();

            // One hid,value pair per second-group value, joined by |. For example, hid a with ids
            // p and q gives a,p|a,q.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < goodsattrBeanList.get(1).getDet().size(); i++) {
                stringBuilder.append(hid);
                if (stringBuilder.length() > 0)
                    stringBuilder.append(",");
                stringBuilder.append(goodsattrBeanList.get(1).getDet().get(i).getId());
                if (i < goodsattrBeanList.get(1).getDet().size() - 1)
                    if (stringBuilder.length() > 0)
                        stringBuilder.append("|");
            }
            mPresenter.getMarketShopGoodsgginfo(comMarketShopGoodsinfoBean.getId(), stringBuilder.toString());
            //设置横向
            recycleViewHtab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            storeHTabAdapter = new StoreHTabAdapter(goodsattrBeanList.get(0).getDet());
            recycleViewHtab.setAdapter(storeHTabAdapter);
            storeHTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_tab_itme) {
                        //选中水平布局
                        StringBuilder stringBuilder = new StringBuilder();
                        htabposition = position;
                        gtabposition = position;
                        hid = goodsattrBeanList.get(0).getDet().get(htabposition).getId();
                        for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(0).getDet()) {
                            detBean.setDjboolean(false);
                        }
                        goodsattrBeanList.get(0).getDet().get(htabposition).setDjboolean(true);
                        for (int i = 0; i < goodsattrBeanList.get(1).getDet().size(); i++) {
                            stringBuilder.append(hid);
                            if (stringBuilder.length() > 0)
                                stringBuilder.append(",");
                            stringBuilder.append(goodsattrBeanList.get(1).getDet().get(i).getId());
                            if (i < goodsattrBeanList.get(1).getDet().size() - 1)
                                if (stringBuilder.length() > 0)
                                    stringBuilder.append("|");
                        }

                        mPresenter.getMarketShopGoodsgginfo(comMarketShopGoodsinfoBean.getId(), stringBuilder.toString());
                        storeHTabAdapter.notifyDataSetChanged();
                    }
                }
            });
            recycleViewGtab.setLayoutManager(new GridLayoutManager(this, 4));
            if (recycleViewGtab.getItemDecorationCount() == 0)
                recycleViewGtab.addItemDecoration(new GridItemDecoration(this, 5, R.color.theme));
            storeGTabAdapter = new StoreGTabAdapter(goodsattrBeanList.get(0).getDet());
            recycleViewGtab.setAdapter(storeGTabAdapter);
            storeGTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_tab_itme) {
                        StringBuilder stringBuilder = new StringBuilder();
                        //水平布局
                        htabposition = position;
                        //网格布局
                        gtabposition = position;
                        hid = goodsattrBeanList.get(0).getDet().get(gtabposition).getId();
                        for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(0).getDet()) {
                            detBean.setDjboolean(false);
                        }
                        goodsattrBeanList.get(0).getDet().get(gtabposition).setDjboolean(true);
                        for (int i = 0; i < goodsattrBeanList.get(1).getDet().size(); i++) {
                            stringBuilder.append(hid);
                            if (stringBuilder.length() > 0)
                                stringBuilder.append(",");
                            stringBuilder.append(goodsattrBeanList.get(1).getDet().get(i).getId());
                            if (i < goodsattrBeanList.get(1).getDet().size() - 1)
                                if (stringBuilder.length() > 0)
                                    stringBuilder.append("|");
                        }
                        mPresenter.getMarketShopGoodsgginfo(comMarketShopGoodsinfoBean.getId(), stringBuilder.toString());
                        storeGTabAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Same matching and latching as the three-group listener, but only the selected
            // group-0 value is flagged, as there is no second selection.
            storeRightAdapter.setOnStoreGGItemClickListener(new StoreRightAdapter.OnStoreGGItemClickListener() {
                @Override
                public void onClick(int postion) {
                    List<GGdbBean> ggdbBeans = LitePal.findAll(GGdbBean.class);
                    boolean boo = false;
                    boolean anyEmpty = false;
                    for (int i = 0; i < ggdbBeans.size(); i++) {
                        for (int j = 0; j < detBeanList.size(); j++) {
                            if (ggdbBeans.get(i).getGgidzzz().equals(detBeanList.get(j).getGg_ids())) {
                                boolean filled = EmptyUtils.isNotEmpty(ggdbBeans.get(i).getJgnmb()) && EmptyUtils.isNotEmpty(ggdbBeans.get(i).getKcnmb());
                                anyEmpty = anyEmpty || !filled;
                                boo = !anyEmpty;
                                ggdbBeans.get(i).setYbjboo(filled);
                                ggdbBeans.get(i).saveOrUpdate("ggidzzz =?", ggdbBeans.get(i).getGgidzzz());
                            }
                        }
                    }
                    if (boo) {
                        goodsattrBeanList.get(0).getDet().get(htabposition).setYbjboolean(true);
                        goodsattrBeanList.get(0).getDet().get(htabposition).setTip(0);
                    } else {
                        goodsattrBeanList.get(0).getDet().get(htabposition).setYbjboolean(false);
                        goodsattrBeanList.get(0).getDet().get(htabposition).setTip(1);
                    }
                    storeHTabAdapter.notifyDataSetChanged();
                    storeGTabAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // With one group, there are no tabs and no left card. Every group-0 value is its own
            // combination, and the right list shows them all.
            relatLayoutHtab.setVisibility(View.GONE);
            relatLayoutGtab.setVisibility(View.GONE);
            cardview.setVisibility(View.GONE);
            recycleViewRight.setVisibility(View.VISIBLE);
            for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean detBean : goodsattrBeanList.get(0).getDet()) {
                detBean.setYbjboolean(detBean.getTip() == 0);
            }
            //都没有，直接走右边
            storeRightAdapter.setOnStoreGGItemClickListener(new StoreRightAdapter.OnStoreGGItemClickListener() {
                @Override
                public void onClick(int postion) {
                    //点击进行判断
                    List<GGdbBean> ggdbBeans = LitePal.findAll(GGdbBean.class);
                    // boo is overwritten by each matching row, so it ends up reflecting only the
                    // last match in table order, and stays false when no row matches.
                    boolean boo = false;
                    for (int i = 0; i < ggdbBeans.size(); i++) {
                        for (int j = 0; j < detBeanList.size(); j++) {
                            if (ggdbBeans.get(i).getGgidzzz().equals(detBeanList.get(j).getGg_ids())) {
                                boo = EmptyUtils.isNotEmpty(ggdbBeans.get(i).getJgnmb()) && EmptyUtils.isNotEmpty(ggdbBeans.get(i).getKcnmb());
                                ggdbBeans.get(i).setYbjboo(boo);
                                ggdbBeans.get(i).saveOrUpdate("ggidzzz =?", ggdbBeans.get(i).getGgidzzz());
                                LoggerUtils.d(ggdbBeans.get(i).isYbjboo() + "是否填写价格，库存" + ggdbBeans.get(i).getGgidzzz());
                            }
                        }
                    }
                    LoggerUtils.d(boo + "是否填写价格，库存");
                    // postion from the right adapter is used directly as an index into group 0's
                    // values, so the flag lands on the value at the same position as the tapped
                    // row.
                    if (boo) {
                        goodsattrBeanList.get(0).getDet().get(postion).setYbjboolean(true);
                        goodsattrBeanList.get(0).getDet().get(postion).setTip(0);
                    } else {
                        goodsattrBeanList.get(0).getDet().get(postion).setYbjboolean(false);
                        goodsattrBeanList.get(0).getDet().get(postion).setTip(1);
                    }
                }
            });

            // Joins group 0's ids with |. For example, ids x, y and z give x|y|z, and an empty
            // group sends an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < goodsattrBeanList.get(0).getDet().size(); i++) {
                stringBuilder.append(goodsattrBeanList.get(0).getDet().get(i).getId());
                if (i < goodsattrBeanList.get(0).getDet().size() - 1)
                    if (stringBuilder.length() > 0)
                        stringBuilder.append("|");
            }
            mPresenter.getMarketShopGoodsgginfo(comMarketShopGoodsinfoBean.getId(), stringBuilder.toString());
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils(msg);
    }


    /**
     * Only request code 1 with result code 101 and non-null data is used. The returned list
     * replaces goodsattrBeanList, and setAdapter rebuilds from it, resetting the selection to the
     * first values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The cast is unchecked; the extra is read under the same key the list was
                    // sent with.
                    goodsattrBeanList = (List<Com_MarketShopGoodsinfoBean.GoodsattrBean>) data.getSerializableExtra("szGoodsattrBean");
                    returnedFromTysz = true;
                    setAdapter();
                }
            }
        }
    }


    /**
     * Dispatches the three bound clicks: save on the toolbar text, the fold toggle on
     * relat_layout_zk, and the price and stock options dialog on the bottom bar.
     */
    @OnClick({R2.id.toolbar_right, R2.id.relat_layout_zk, R2.id.ll_bot_pare})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.toolbar_right) {
            //保存
            for (int j = 0; j < goodsattrBeanList.size(); j++) {
                for (int k = 0; k < goodsattrBeanList.get(j).getDet().size(); k++) {
                    if (goodsattrBeanList.get(j).getDet().get(k).isYbjboolean()) {
                        //数据库找
                        List<GGdbBean> ggdbBeans = LitePal.findAll(GGdbBean.class);
                        for (int z = 0; z < ggdbBeans.size(); z++) {
                            if (!ggdbBeans.get(z).isYbjboo()) {
                                ToastUtils(UiUtils.getResStr(this, R.string.com_s827));
                                return;
                            }
                        }
                    } else {
                        ToastUtils(UiUtils.getResStr(this, R.string.com_s827));
                        return;
                    }
                }
            }

            // goodsattrBeanList is a separate list object from the bean's own, so clearing the
            // bean's list does not empty the one set on the next line.
            if (comMarketShopGoodsinfoBean.getGoodsattr() != null)
                comMarketShopGoodsinfoBean.getGoodsattr().clear();
            comMarketShopGoodsinfoBean.setGoodsattr(goodsattrBeanList);
            // Subscribers to Com_MarketShopGoodsinfoBean on the default bus receive the updated
            // bean before this screen closes.
            EventBus.getDefault().post(comMarketShopGoodsinfoBean);
            finish();
        } else if (i == R.id.relat_layout_zk) {
            //展开折叠
            if (expanded) {
                recycleViewHtab.setVisibility(View.VISIBLE);
                relatLayoutGtab.setVisibility(View.GONE);
                imgZk.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_down_white));
                expanded = false;
            } else {
                recycleViewHtab.setVisibility(View.GONE);
                relatLayoutGtab.setVisibility(View.VISIBLE);
                imgZk.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_up_white));
                expanded = true;
            }
        } else if (i == R.id.ll_bot_pare) {
            //价格库存
            BubbleLayout bubbleLayout = new BubbleLayout(this);

            bubbleLayout.setBubbleColor(ContextCompat.getColor(this, R.color.white));
            bubbleLayout.setShadowColor(ContextCompat.getColor(this, R.color.color_F0F0F0));
            bubbleLayout.setLookLength(Util.dpToPx(this, 10));
            bubbleLayout.setLookWidth(Util.dpToPx(this, 10));

            bubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
            bubbleLayout.setLookPosition(Util.dpToPx(this, 10));

            bubbleLayout.invalidate();

            // The dialog is tied to llBotPare. Both buttons dismiss it first and open
            // StoreTyszActivity with the current groups, differing only in the figs value, aggzsz
            // or tysz.
            CustomOperateDialog codDialog = (CustomOperateDialog) new CustomOperateDialog(this, "jgkc")
                    .setClickedView(llBotPare);
            codDialog.setClickListener(new CustomOperateDialog.OnClickCustomButtonListener() {
                @Override
                public void onClick(View view) {
                    codDialog.dismiss();

                    if (view.getId() == R.id.btn_aggzsz) {
                        //按个规则设置
                        Intent intent = new Intent(StoreJgkcActivity.this, StoreTyszActivity.class);

                        intent.putExtra("szGoodsattrBean", (Serializable) goodsattrBeanList);
                        intent.putExtra("figs", "aggzsz");
                        // Request code 1 is the value onActivityResult checks before reading the
                        // returned groups.
                        startActivityForResult(intent, 1);
                    } else if (view.getId() == R.id.btn_tysz) {
                        //统一设置
                        Intent intent = new Intent(StoreJgkcActivity.this, StoreTyszActivity.class);

                        intent.putExtra("szGoodsattrBean", (Serializable) goodsattrBeanList);
                        intent.putExtra("figs", "tysz");
                        startActivityForResult(intent, 1);
                    }
                }
            });
            codDialog.setBubbleLayout(bubbleLayout);
            codDialog.show();
        }
    }


    /**
     * Builds the empty-state view for the right list; it is inflated against the list's parent for
     * layout params but not attached to it.
     */
    private View getEmptyView() {
        final View emptyView = getLayoutInflater().inflate(R.layout.com_empty_layout, (ViewGroup) recycleViewRight.getParent(), false);
        if (emptyView != null) {
            final ImageView image = emptyView.findViewById(R.id.image_empty_view);
            TextView tv = emptyView.findViewById(R.id.tv_empty_view);
            image.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_no_sp));
            tv.setText(UiUtils.getResStr(this, R.string.com_s813));
        }
        return emptyView;
    }


    /**
     * Presenter callback for each combination request. It refills detBeanList in place, then
     * copies cost, weight, count, artnum and bartype from every GGdbBean row whose ggidzzz equals
     * a combination's gg_ids, so values entered earlier reappear.
     */
    @Override
    public void getMarketShopGoodsgginfo(Com_ShopgoodsgginfoBean comShopgoodsgginfoBean) {
        // A null det list counts as empty; it just clears the right list, so the empty view shows.
        int size = comShopgoodsgginfoBean.getDet() == null ? 0 : comShopgoodsgginfoBean.getDet().size();
        // Set only once, since the adapter keeps the empty view across responses.
        if (storeRightAdapter.getEmptyView() == null) {
            storeRightAdapter.setEmptyView(getEmptyView());
        }
        if (size < 1) {
            detBeanList.clear();
            storeRightAdapter.setNewData(detBeanList);
        } else {
            detBeanList.clear();
            detBeanList.addAll(comShopgoodsgginfoBean.getDet());
            // Both paths merge the same fields. After a return from the settings screen the list
            // is only redrawn; otherwise it is handed to setNewData.
            if (returnedFromTysz) {
                List<GGdbBean> ggdbBeans = LitePal.findAll(GGdbBean.class);

                for (int i = 0; i < ggdbBeans.size(); i++) {
                    for (int j = 0; j < detBeanList.size(); j++) {
                        // Rows match by exact string equality of ggidzzz and gg_ids. A combination
                        // with no matching row keeps the server values, and when two rows match
                        // one combination, the later row in the table wins.
                        if (ggdbBeans.get(i).getGgidzzz().equals(detBeanList.get(j).getGg_ids())) {
                            detBeanList.get(j).setCost(ggdbBeans.get(i).getJgnmb());
                            detBeanList.get(j).setWeight(ggdbBeans.get(i).getSpsrzl());
                            detBeanList.get(j).setCount(ggdbBeans.get(i).getKcnmb());
                            detBeanList.get(j).setArtnum(ggdbBeans.get(i).getSpsrbh());
                            detBeanList.get(j).setBartype(ggdbBeans.get(i).getSpsrtxm());
                        }
                    }
                }
                storeRightAdapter.notifyDataSetChanged();

            } else {
                List<GGdbBean> ggdbBeans = LitePal.findAll(GGdbBean.class);
                if (ggdbBeans.size() > 0) {
                    for (int i = 0; i < ggdbBeans.size(); i++) {
                        for (int j = 0; j < detBeanList.size(); j++) {
                            if (ggdbBeans.get(i).getGgidzzz().equals(detBeanList.get(j).getGg_ids())) {
                                detBeanList.get(j).setCost(ggdbBeans.get(i).getJgnmb());
                                detBeanList.get(j).setWeight(ggdbBeans.get(i).getSpsrzl());
                                detBeanList.get(j).setCount(ggdbBeans.get(i).getKcnmb());
                                detBeanList.get(j).setArtnum(ggdbBeans.get(i).getSpsrbh());
                                detBeanList.get(j).setBartype(ggdbBeans.get(i).getSpsrtxm());
                            }
                        }
                    }
                }

                // detBeanList is the list the adapter already holds, so setNewData passes the same
                // object back and refreshes the view.
                storeRightAdapter.setNewData(detBeanList);
            }
        }
    }
}
