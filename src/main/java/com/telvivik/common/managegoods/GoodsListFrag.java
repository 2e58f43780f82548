/*
 * Hosts a goods list page of one kind as a fragment: init builds a GoodsList over the fragment's
 * activity, the injected presenter, type() and the root view, and from then on the fragment only
 * forwards to it. Each presenter answer (category list, goods of a category, result of a change)
 * and each click goes straight to that GoodsList, and onResume asks it to reload. Because init
 * passes mPresenter, injection in setupFragmentComponent has to have run before init.
 */
package com.telvivik.common.managegoods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.bean.Com_ShopGoodsbytypeBean;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainContract;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainPresenter;

/**
 * Base of the goods list pages that are fragments (catering, takeout and store goods): the union
 * of their views, which each page's ViewBinding sets, and a GoodsList over them.
 */
public abstract class GoodsListFrag extends BaseFragment<CateringMainPresenter> implements CateringMainContract.View {
    public TextView tvTabOne, tvTabTwo, tvTabThree, tvEmptyText, tvPlsj, tvPlxj, tvSy, tvXy, tvPlscdet, tvXzflxx, tvWcFh;
    public View viewOne, viewTwo, viewThree;
    public RelativeLayout relatLayoutOne, relatLayoutTwo, relatLayoutThree;
    public RecyclerView recycleViewLeft, recycleViewRight;
    public LinearLayout llContent, llEmpty, llAddSp, llGlFl, llPlCz, llParentbottom, llXgkc, llQx, llParentbottomCsz, llMain;
    public ImageView imgEmpty, imgQx;
    public SmartRefreshLayout srlFefresh;
    public EditText edXgkc;
    public TabLayout tabLayout;
    public ShapeTextView tvAnFabusp;
    public ShapeRelativeLayout tvAnGd;
    /**
     * Null until init runs; onResume, onClick and every presenter callback dereference it, so they
     * rely on init having run first.
     */
    protected GoodsList goods;

    /** The goods kind: 1 takeout, 2 catering, 5 store. */
    protected abstract String type();

    @Override
    public void setupFragmentComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        // requireActivity and requireView throw IllegalStateException when the fragment is
        // detached or has no view yet, so this must run once the view exists.
        goods = new GoodsList(requireActivity(), mPresenter, type(), requireView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the page becomes visible again, the first time included.
        goods.refresh();
    }

    public void onClick(View view) {
        goods.onClick(view);
    }

    @Override
    public void getShopGoodstypelist(Com_ShopGoodstypelistBean bean) {
        goods.types(bean);
    }

    @Override
    public void getShopGoodsbytype(Com_ShopGoodsbytypeBean shopGoodsbytypeBean) {
        goods.goods(shopGoodsbytypeBean);
    }

    @Override
    public void getShopUpdategoods(String suppl) {
        // Also receives the answer to adding a category, since the presenter's getShopSavetype
        // reports through this same callback.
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
        ToastUtils.show(msg);
    }
}
