/*
 * Fragment registered with ARouter at /market/main that shows the shop home.
 * setupFragmentComponent builds a market component with this fragment as the view and injects the
 * presenter. init finds the views, sets up a two-column grid with an empty adapter and asks the
 * presenter to load. The presenter answers through getShopHome, which fills in the name and the
 * tiles. showLoading, hideLoading and showMsg are the view hooks the presenter's observer can
 * call.
 */
package com.telvivik.market.main;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.bean.ShopHomeBean;
import com.telvivik.market.dagger.DaggerMarketComponent;

/**
 * The market shop's home tab: the shop's name and its data tiles of the day, compared with the day
 * before when that day had orders.
 */
@Route(path = "/market/main")
public class MarketMainFrag extends BaseFragment<MarketMainPresenter> implements MarketMainContract.View {
    private TextView tvShopname;
    private MarketMainDataAdapter adapter;

    @Override
    public int getContentViewID() {
        return R.layout.market_frag_main;
    }

    @Override
    public void setupFragmentComponent() {
        // PrensterModule(this) makes this fragment the view that the component passes to
        // MarketMainPresenter, which casts it to MarketMainContract.View.
        DaggerMarketComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        tvShopname = getView().findViewById(R.id.tv_shopname);
        RecyclerView rv = getView().findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mactivity, 2));
        // The adapter starts with no data; the tiles appear only when the reply arrives in
        // getShopHome.
        adapter = new MarketMainDataAdapter(null);
        rv.setAdapter(adapter);
        mPresenter.getShopHome();
    }

    @Override
    public void getShopHome(ShopHomeBean bean) {
        tvShopname.setText(bean.getShopname());
        // Poin is set first so that it is already in place when setNewData rebinds the rows; above
        // 0, the tiles show their comparison with the day before.
        adapter.setPoin(bean.getPoin());
        adapter.setNewData(bean.getShopdata());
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
