/*
 * Lists the shop's group-buy deals in a RecyclerView backed by a single adapter. init wires the
 * toolbar, the publish action and both click listeners, and getList replaces the adapter data with
 * each answer. onResume asks the presenter for the list, so it reloads on first start and on every
 * return from PubGroupActivity. A row tap opens PubGroupActivity with the deal id, and publish
 * opens it with no id. The shelf button calls presenter.shelf, whose answer arrives in saved.
 */
package com.telvivik.goodshop.groupmanagement;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.goodshop.R;
import com.telvivik.goodshop.bean.GroupDealBean;
import com.telvivik.goodshop.dagger.DaggerGoodshopComponent;
import com.telvivik.goodshop.groupmanagement.pubgroup.PubGroupActivity;

import java.util.List;

/**
 * The shop's group-buy deals, reloaded on every return: a row opens the deal for editing, its
 * button takes it off sale or back on, the toolbar's right text publishes a new one.
 */
@Route(path = "/goodshop/groupmanagement/groupment")
public class GroupmentActivity extends BaseActivity<GroupPresenter> implements GroupContract.View {
    /**
     * Each row shows the name, the price prefixed by the stored "moneysign" string and the status
     * name. The shelf button offers the opposite action: status "1" shows the off text, and any
     * other status shows the on text. Registering tv_shelf as a child routes its taps to the
     * item-child listener instead of the row listener.
     */
    private final BaseQuickAdapter<GroupDealBean, BaseViewHolder> adapter = new BaseQuickAdapter<GroupDealBean, BaseViewHolder>(R.layout.good_item_group) {
        @Override
        protected void convert(BaseViewHolder helper, GroupDealBean item) {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_price, SPUtils.getInstance().getString("moneysign") + item.getPrice())
                    .setText(R.id.tv_status, item.getStatusname())
                    .setText(R.id.tv_shelf, "1".equals(item.getStatus()) ? R.string.good_shelf_off : R.string.good_shelf_on)
                    .addOnClickListener(R.id.tv_shelf);
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.busdata_act_list;
    }

    @Override
    public void setupActivityComponent() {
        // mPresenter comes from this injection. PrensterModule(this) makes this activity the view
        // that the presenter calls back.
        DaggerGoodshopComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, R.string.good_groupment));
        setStateBarColor(R.color.theme, null);
        TextView publish = findViewById(R.id.toolbar_right);
        publish.setText(R.string.good_publish);
        publish.setOnClickListener(v -> startActivity(new Intent(this, PubGroupActivity.class)));
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(this, PubGroupActivity.class).putExtra("id", adapter.getItem(position).getId())));
        // Only tv_shelf is registered as a child, so this listener fires for the shelf button
        // alone; the position picks the deal.
        adapter.setOnItemChildClickListener((a, view, position) -> mPresenter.shelf(adapter.getItem(position).getId()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up deals published or edited in PubGroupActivity without needing a
        // result callback.
        mPresenter.getList();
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
    public void getList(List<GroupDealBean> list) {
        // Replaces every row rather than appending, so each reload shows the server's current
        // list.
        adapter.setNewData(list);
    }

    @Override
    public void saved(String msg) {
        // This screen never calls save, so answers here come from shelf. The reload refreshes the
        // toggled row's status and button text.
        ToastUtils(msg);
        mPresenter.getList();
    }
}
