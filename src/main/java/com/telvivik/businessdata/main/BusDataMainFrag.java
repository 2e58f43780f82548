package com.telvivik.businessdata.main;

import android.widget.TextView;

import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.businessdata.R;
import com.telvivik.businessdata.bean.CoredataBean;
import com.telvivik.businessdata.bean.FadanNumber;
import com.telvivik.businessdata.bean.ShopDatasummaryBean;
import com.telvivik.businessdata.dagger.DaggerBusDataComponent;

import java.util.List;

/**
 * Today's business summary as a page: the paid amounts of today and yesterday and the day's
 * figures, one per line.
 */
public class BusDataMainFrag extends BaseFragment<BusDataMainPresenter> implements BusDataMainContract.View {

    @Override
    public int getContentViewID() {
        return R.layout.busdata_frag_main;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerBusDataComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mPresenter.getShopData();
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
        com.hjq.toast.ToastUtils.show(msg);
    }

    @Override
    public void getShopData(ShopDatasummaryBean shopDatasummary) {
        StringBuilder text = new StringBuilder(getString(R.string.busdata_today_pay, shopDatasummary.getActualcost().getAll_cost(),
                shopDatasummary.getActualcost().getYesall_cost()));
        for (CoredataBean figure : shopDatasummary.getActualdata()) {
            text.append('\n').append(figure.getTitle()).append(": ").append(figure.getValue());
        }
        ((TextView) getView().findViewById(R.id.tv_summary)).setText(text);
    }

    @Override
    public void getFaDan(List<FadanNumber> fadan) {
    }
}
