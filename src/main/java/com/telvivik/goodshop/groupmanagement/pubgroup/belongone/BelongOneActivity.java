/*
 * Lets the user pick a goods category and returns the choice to the calling screen as "tabname"
 * and "tabid" extras with result code 101. init asks the presenter for the first level, and the
 * presenter answers through getShopGoodsonecatlist, which fills the list and shows up to two
 * shortcut rows built from newcatinfo and maxcatinfo. A tap on a row or shortcut either returns at
 * once or hides the shortcuts, stores tabname and tabid, and requests the second level.
 * getShopGoodstwocatlist then swaps in BelongTwoListAdapter. A second-level tap joins its id and
 * name onto the stored first-level values. figbean records that this descent has happened.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup.belongone;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.goodshop.R;
import com.telvivik.goodshop.bean.Good_ShopGoodsonecatlistBean;
import com.telvivik.goodshop.bean.Good_ShopGoodstwocatlistBean;
import com.telvivik.goodshop.dagger.DaggerGoodshopComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles child clicks from both list adapters and tells them apart by the clicked view's id.
 */
public class BelongOneActivity extends BaseActivity<BelongOnePresenter> implements BelongOneContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(4609)
    Toolbar toolbar;
    @BindView(4929)
    TextView tvScjxsy;
    @BindView(4930)
    TextView tvScsyname;
    @BindView(5107)
    TextView tvZdsyjxsy;
    @BindView(5108)
    TextView tvZdsyname;
    @BindView(4383)
    RecyclerView recycleBelongView;
    @BindView(4610)
    LinearLayout toolbarBack;
    @BindView(4612)
    TextView toolbarRight;
    @BindView(4613)
    TextView toolbarTitle;
    @BindView(3815)
    ImageView imgScjxsy;
    @BindView(3844)
    ImageView imgZdsyjxsy;
    @BindView(4137)
    LinearLayout llScsy;
    @BindView(4214)
    LinearLayout llZdsy;
    private BelongOneListAdapter belongOneListAdapter;
    /**
     * Latest first-level response; both shortcut branches of onClick read it.
     */
    private Good_ShopGoodsonecatlistBean good_shopGoodsonecatlistBean;
    /**
     * Shared with BelongOneListAdapter and refilled in place, so the adapter keeps pointing at the
     * same list instance.
     */
    private final List<Good_ShopGoodsonecatlistBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * Set true on every descent to the second level and never set back to false; after that, the
     * maxcatinfo shortcut returns the second-level response's entry instead of descending again.
     */
    private boolean figbean;

    /**
     * Selection built up so far: the first-level name and id, later extended with the second-level
     * pick before being returned.
     */
    private String tabname = "";
    private String tabid = "";

    @Override
    protected int getContentViewId() {
        return R.layout.good_act_belong_one;
    }

    @Override
    public void setupActivityComponent() {
        DaggerGoodshopComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.good_s038));
        setStateBarColor(R.color.theme, toolbar);
        // The adapter is created before the request is sent, so getShopGoodsonecatlist always has
        // an adapter to notify.
        setAdapter();
        mPresenter.getShopGoodsonecatlist();
    }

    private void setAdapter() {
        recycleBelongView.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp divider is added only when the list has no decoration or index 0 returns null, so
        // running this setup again does not stack dividers.
        if (recycleBelongView.getItemDecorationCount() > 0) {
            if (recycleBelongView.getItemDecorationAt(0) == null) {
                recycleBelongView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1f)));
            }
        } else {
            recycleBelongView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1f)));

        }
        belongOneListAdapter = new BelongOneListAdapter(listBeanList);
        recycleBelongView.setAdapter(belongOneListAdapter);
        belongOneListAdapter.setOnItemChildClickListener(this);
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
     * Inside this class the name hides Activity.RESULT_OK (-1), so callers must compare the result
     * code against 101.
     */
    public static final int RESULT_OK = 101;

    @OnClick({4610, 4929, 3815, 5107, 3844})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_scjxsy || id == R.id.img_scjxsy) {
            tabid = "";
            // With havedet 0 the shortcut's catids and name are returned at once; any other value
            // hides both shortcut rows, puts the name in the toolbar and requests that category's
            // second level.
            if (good_shopGoodsonecatlistBean.getNewcatinfo().getHavedet() == 0) {
                tabid = good_shopGoodsonecatlistBean.getNewcatinfo().getCatids();
                Intent intent = new Intent();
                intent.putExtra("tabname", good_shopGoodsonecatlistBean.getNewcatinfo().getCatidsname());
                intent.putExtra("tabid", tabid);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                figbean = true;
                tabname = good_shopGoodsonecatlistBean.getNewcatinfo().getCatidsname();
                tabid = good_shopGoodsonecatlistBean.getNewcatinfo().getCatids();
                llScsy.setVisibility(View.GONE);
                llZdsy.setVisibility(View.GONE);
                initToolBar(toolbar, tabname);
                mPresenter.getShopGoodstwocatlist(tabid);
            }
        } else if (id == R.id.tv_zdsyjxsy || id == R.id.img_zdsyjxsy) {
            tabid = "";
            // Before any descent this shortcut reads the first-level response and follows the same
            // havedet rule; after a descent it returns the second-level response's maxcatinfo
            // without checking havedet.
            if (!figbean) {
                //没有
                if (good_shopGoodsonecatlistBean.getMaxcatinfo().getHavedet() == 0) {

                    tabid = good_shopGoodsonecatlistBean.getMaxcatinfo().getCatids();
                    Intent intent = new Intent();
                    intent.putExtra("tabname", good_shopGoodsonecatlistBean.getMaxcatinfo().getCatidsname());
                    intent.putExtra("tabid", tabid);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    figbean = true;
                    tabname = good_shopGoodsonecatlistBean.getMaxcatinfo().getCatidsname();
                    tabid = good_shopGoodsonecatlistBean.getMaxcatinfo().getCatids();
                    llScsy.setVisibility(View.GONE);
                    llZdsy.setVisibility(View.GONE);
                    initToolBar(toolbar, tabname);
                    mPresenter.getShopGoodstwocatlist(tabid);

                }

            } else {
                //有
                tabid = goodShopGoodstwocatlistBean.getMaxcatinfo().getCatids();

                Intent intent = new Intent();
                intent.putExtra("tabname", goodShopGoodstwocatlistBean.getMaxcatinfo().getCatidsname());
                intent.putExtra("tabid", tabid);
                setResult(RESULT_OK, intent);
                finish();
            }


        }
    }

    @Override
    public void getShopGoodsonecatlist(Good_ShopGoodsonecatlistBean good_shopGoodsonecatlistBean) {
        this.good_shopGoodsonecatlistBean = good_shopGoodsonecatlistBean;
        // Clearing and then calling addAll keeps the list instance that the adapter holds, so
        // notifyDataSetChanged is enough to redraw it.
        listBeanList.clear();
        listBeanList.addAll(this.good_shopGoodsonecatlistBean.getList());
        belongOneListAdapter.notifyDataSetChanged();
        // Each shortcut row is shown only when its info object is present, with the name wrapped
        // in brackets, e.g. "[Shoes]".
        if (this.good_shopGoodsonecatlistBean.getNewcatinfo() != null) {

            llScsy.setVisibility(View.VISIBLE);
            tvScsyname.setText("[" + this.good_shopGoodsonecatlistBean.getNewcatinfo().getCatidsname() + "]");

        } else {
            llScsy.setVisibility(View.GONE);
        }
        if (this.good_shopGoodsonecatlistBean.getMaxcatinfo() != null) {

            llZdsy.setVisibility(View.VISIBLE);
            tvZdsyname.setText("[" + this.good_shopGoodsonecatlistBean.getMaxcatinfo().getCatidsname() + "]");
        } else {
            llZdsy.setVisibility(View.GONE);

        }
    }

    private Good_ShopGoodstwocatlistBean goodShopGoodstwocatlistBean;
    private final List<Good_ShopGoodstwocatlistBean.ListBean> listBeanListTwo = new ArrayList<>();

    private BelongTwoListAdapter belongTwoListAdapter;

    @Override
    public void getShopGoodstwocatlist(Good_ShopGoodstwocatlistBean goodShopGoodstwocatlistBean) {
        // Kept so that a later maxcatinfo shortcut tap, with figbean set, can read this response.
        this.goodShopGoodstwocatlistBean = goodShopGoodstwocatlistBean;
        listBeanListTwo.clear();
        listBeanListTwo.addAll(this.goodShopGoodstwocatlistBean.getList());

        // Only the maxcatinfo row can come back here; llScsy stays hidden after the descent.
        if (this.goodShopGoodstwocatlistBean.getMaxcatinfo() != null) {

            llZdsy.setVisibility(View.VISIBLE);
            tvZdsyname.setText("[" + this.goodShopGoodstwocatlistBean.getMaxcatinfo().getCatidsname() + "]");
        } else {
            llZdsy.setVisibility(View.GONE);

        }
        // Replaces the layout manager and adapter. listBeanList keeps its first-level rows but is
        // no longer displayed, and the same divider guard as setAdapter applies.
        recycleBelongView.setLayoutManager(new LinearLayoutManager(this));
        if (recycleBelongView.getItemDecorationCount() > 0) {
            if (recycleBelongView.getItemDecorationAt(0) == null) {
                recycleBelongView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1f)));
            }
        } else {
            recycleBelongView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1f)));

        }
        belongTwoListAdapter = new BelongTwoListAdapter(listBeanListTwo);
        recycleBelongView.setAdapter(belongTwoListAdapter);
        belongTwoListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // ll_item rows come only from BelongOneListAdapter, so position indexes listBeanList;
        // ll_item_two rows index listBeanListTwo.
        if (view.getId() == R.id.ll_item) {
            tabid = "";
            // Unlike the shortcuts, here havedet 1 descends and any other value returns the item
            // directly.
            if (listBeanList.get(position).getHavedet() == 1) {
                figbean = true;
                tabname = listBeanList.get(position).getName();
                tabid = listBeanList.get(position).getId();
                llScsy.setVisibility(View.GONE);
                llZdsy.setVisibility(View.GONE);
                initToolBar(toolbar, tabname);
                mPresenter.getShopGoodstwocatlist(tabid);
            } else {

                Intent intent = new Intent();
                intent.putExtra("tabname", listBeanList.get(position).getName());
                intent.putExtra("tabid", listBeanList.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (view.getId() == R.id.ll_item_two) {
            // tabid and tabname still hold the parent set on descent, e.g. "7" and "Food" plus
            // child "21" and "Fruit" give "7,21" and "Food-Fruit".
            tabid = tabid + "," + listBeanListTwo.get(position).getId();
            tabname = tabname + "-" + listBeanListTwo.get(position).getName();

            Intent intent = new Intent();
            intent.putExtra("tabname", tabname);
            intent.putExtra("tabid", tabid);
            setResult(RESULT_OK, intent);
            finish();

        }

    }
}
