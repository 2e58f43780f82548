/*
 * Screen listing the shop's evaluations. init sets up a vertical list and asks the presenter once.
 * The reply builds a new adapter that shows the nickname, point, content and add time of each
 * entry.
 */
package com.telvivik.common.StoreOperat.shopevaluate;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.EvaluateBean;
import com.telvivik.common.dagger.DaggerComComponent;

import java.util.List;

/**
 * 商家评价: the shop's reviews.
 */
@Route(path = "/common/shopevaluate")
public class ShopEvaluateActivity extends BaseActivity<ShopEvaluatePresenter> implements ShopEvaluateContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv)
    RecyclerView rv;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_shop_evaluate;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_good_s222));
        // The layout manager is set before the request so the list can lay out as soon as the
        // adapter arrives.
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Loaded only once, in init, so evaluations added while the screen is open appear only
        // after it is reopened.
        mPresenter.getShopEvaluate();
    }

    @Override
    public void getShopEvaluate(List<EvaluateBean> list) {
        // A new adapter is created per reply instead of updating existing data. With a single load
        // per screen, this happens once.
        rv.setAdapter(new BaseQuickAdapter<EvaluateBean, BaseViewHolder>(R.layout.com_item_evaluate, list) {
            @Override
            protected void convert(BaseViewHolder helper, EvaluateBean item) {
                helper.setText(R.id.tv_name, item.getNickname())
                        .setText(R.id.tv_point, item.getPoint())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_time, item.getAddtime());
            }
        });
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
