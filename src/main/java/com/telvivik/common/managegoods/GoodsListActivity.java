/*
 * Hosts a GoodsList for an activity screen. init builds it over the window's decor view, and
 * onResume refreshes it. Clicks other than back go to its onClick, and the presenter's category,
 * goods and update answers are forwarded to it. Subclasses supply the goods kind and bind the
 * views.
 */
package com.telvivik.common.managegoods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_ShopGoodsbytypeBean;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainContract;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainPresenter;

/**
 * Base of the goods list screens that are activities (the takeout and store goods, the search
 * results of each kind): the union of their views, which each screen's ViewBinding sets, and a
 * GoodsList over them. A search result screen takes the searched "content" and "goodid".
 */
public abstract class GoodsListActivity extends BaseActivity<CateringMainPresenter> implements CateringMainContract.View {
    /**
     * Bound by each subclass's ViewBinding. GoodsList finds its own views by id, and this class
     * itself uses only llMain, toolbar, toolbarTitle and tvEdtInfo.
     */
    public LinearLayout toolbarBack, llContent, llEmpty, llParentbottom, llXgkc, llQx, llParentbottomCsz, llMain, toolbarRight, llAddSp, llGlFl, llPlCz;
    public ShapeLinearLayout shapeLiner;
    public View toolbar, viewOne, viewTwo, viewThree;
    public TabLayout tabLayout;
    public RecyclerView recycleViewRight, recycleViewLeft;
    public SmartRefreshLayout srlFefresh;
    public ImageView imgEmpty, imgQx, toolbarImgRight, imgQo;
    public TextView tvEmptyText, tvPlsj, tvPlxj, tvSy, tvXy, tvPlscdet, tvXzflxx, tvWcFh, toolbarTitle, tvTabOne, tvTabTwo, tvTabThree, tvEdtInfo;
    public ShapeTextView tvAnFabusp;
    public ShapeRelativeLayout tvAnGd;
    public EditText edXgkc;
    public RelativeLayout relatLayoutOne, relatLayoutTwo, relatLayoutThree, relatLayoutNr;
    /**
     * Created in init, so it exists before onResume first refreshes it.
     */
    protected GoodsList goods;

    /** The goods kind: 1 takeout, 2 catering, 5 store. */
    protected abstract String type();

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        setStateBarColor(R.color.theme, llMain);
        // The toolbar is set up only on screens that bind a title.
        if (toolbarTitle != null) {
            initToolBar((Toolbar) toolbar, UiUtils.getResStr(this, R.string.com_s722));
        }
        // The decor view holds the whole window, so GoodsList's findViewById calls reach every
        // bound view.
        goods = new GoodsList(this, mPresenter, type(), getWindow().getDecorView());
        // A screen that binds tvEdtInfo is treated as a search result. The searched text is shown
        // there and set as the list's filter before the first load.
        if (tvEdtInfo != null) {
            tvEdtInfo.setText(getIntent().getStringExtra("content"));
            goods.search(getIntent().getStringExtra("content"), getIntent().getStringExtra("goodid"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on each return, so goods saved in the edit screen appear in
        // the list.
        goods.refresh();
    }

    public void onClick(View view) {
        // Tapping the shown search text also closes the screen.
        if (view.getId() == R.id.toolbar_back || view.getId() == R.id.tv_edt_info) {
            finish();
        } else {
            goods.onClick(view);
        }
    }

    @Override
    public void getShopGoodstypelist(Com_ShopGoodstypelistBean bean) {
        // Presenter answers go straight to the list, which keeps all the list state.
        goods.types(bean);
    }

    @Override
    public void getShopGoodsbytype(Com_ShopGoodsbytypeBean shopGoodsbytypeBean) {
        goods.goods(shopGoodsbytypeBean);
    }

    @Override
    public void getShopUpdategoods(String suppl) {
        goods.updated(suppl);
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
}
