/*
 * Lists the shop's workers in a two-column grid of figure cells. Dagger injects the presenter,
 * with this activity passed in as its view. init sets up the toolbar, status bar colour and grid,
 * then asks the presenter to load. The presenter's getWorkers callback replaces the adapter's
 * data. The loading and message callbacks of the view contract map onto the base class's dialog
 * and toast helpers.
 */
package com.telvivik.businessdata.workertj;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.businessdata.R;
import com.telvivik.businessdata.bean.WorkertjBean;
import com.telvivik.businessdata.dagger.DaggerBusDataComponent;

import java.util.List;

/**
 * Worker statistics: each worker's served orders and their amount over the last 30 days.
 */
public class WorkertjActivity extends BaseActivity<WorkertjPresenter> implements WorkertjContract.View {
    /**
     * Created when the field is initialised, before init. Each cell puts the worker's name in the
     * title and formats the order count and cost into the busdata_worker_figure string for the
     * value.
     */
    private final BaseQuickAdapter<WorkertjBean, BaseViewHolder> adapter = new BaseQuickAdapter<WorkertjBean, BaseViewHolder>(R.layout.busdata_item_figure) {
        @Override
        protected void convert(BaseViewHolder helper, WorkertjBean item) {
            helper.setText(R.id.tv_value, getString(R.string.busdata_worker_figure, item.getOrdernum(), item.getCost()))
                    .setText(R.id.tv_title, item.getName());
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.busdata_act_list;
    }

    @Override
    public void setupActivityComponent() {
        // Fills mPresenter, which init uses. PrensterModule gets this activity, and the presenter
        // casts it to WorkertjContract.View.
        DaggerBusDataComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, R.string.busdata_worker_title));
        setStateBarColor(R.color.theme, null);
        RecyclerView list = findViewById(R.id.recycle_view);
        // Two cells per row.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        // Called after the adapter is attached, so the list the callback delivers has a place to
        // go.
        mPresenter.getWorkers();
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

    @Override
    public void getWorkers(List<WorkertjBean> workers) {
        // setNewData replaces the whole list; it does not append to it.
        adapter.setNewData(workers);
    }
}
