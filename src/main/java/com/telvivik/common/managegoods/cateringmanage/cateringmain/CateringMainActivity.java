/*
 * Hosts the catering goods screen: it sets up the toolbar and status bar, then places the fragment
 * routed at "/common/cateringmainfrag" into the fl_content container. Dagger injects the presenter
 * through setupActivityComponent, and the view binding class wires the toolbar fields and the
 * click on toolbar_right back into onClick. Tapping that right-hand toolbar area opens
 * CateringSearchActivity. Presenter messages reach the user through showMsg as a toast, while the
 * other contract callbacks do nothing here.
 */
package com.telvivik.common.managegoods.cateringmanage.cateringmain;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.Com_ShopGoodsbytypeBean;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchActivity;

@Route(path = "/common/cateringmain")
public class CateringMainActivity extends BaseActivity<CateringMainPresenter> implements CateringMainContract.View {
    @BindView(R2.id.toolbar_right)
    LinearLayout toolbarRight;
    @BindView(R2.id.toolbar_img_right)
    ImageView toolbar_img_right;
    /**
     * Used only inside init to look up and add the content fragment.
     */
    private FragmentManager mManager;
    private FragmentTransaction mTransaction;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_cater_manger_goods;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s722));
        toolbarRight.setVisibility(View.VISIBLE);
        toolbar_img_right.setImageResource(R.mipmap.icon_gjb_ffff_fdj);
        setStateBarColor(R.color.theme,toolbar);
        mManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores fragments it already holds, so adding
        // again here would stack a second copy in fl_content.
        if (mManager.findFragmentById(R.id.fl_content) != null) return;
        mTransaction = mManager.beginTransaction();
        // The router returns an Object, and the cast assumes the route is registered to a
        // Fragment.
        Fragment indexFragment = (Fragment) ARouter.getInstance()
                .build("/common/cateringmainfrag").navigation();
        mTransaction.add(R.id.fl_content, indexFragment);
        mTransaction.commit();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtils(msg);
    }

    @OnClick({R2.id.toolbar_right})
    public void onClick(final View view) {
        if (view.getId() == R.id.toolbar_right) {
            startActivity(new Intent(CateringMainActivity.this, CateringSearchActivity.class));
        }
    }

    @Override
    public void getShopGoodsbytype(Com_ShopGoodsbytypeBean shopGoodsbytypeBean) {

    }

    @Override
    public void getShopUpdategoods(String suppl) {

    }

    @Override
    public void getShopGoodstypelist(Com_ShopGoodstypelistBean shopGoodsbytypeBean) {

    }
}
