/*
 * Lets the user pick one courier from a list that the caller passes in. init reads the list from
 * the "kuaidibean" extra and shows it with a 1 dp divider. A click on any child view in a row
 * sends the whole list and the tapped position back to the caller, then closes the screen. The
 * presenter is injected, but this screen makes no presenter or network call.
 */
package com.telvivik.market.order.kuaidilist;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.market.R;
import com.telvivik.market.R2;
import com.telvivik.market.bean.kdfahuowebBean;
import com.telvivik.market.dagger.DaggerMarketComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KuaidilistActivity extends BaseActivity<KuaidilistPresenter> implements KuaidilistContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recycle_view_kuaidi)
    RecyclerView recycleViewKuaidi;

    //---返回结果RESULT_OK-----
    public static final int RESULT_OK = 10100;

    private KuaidilistListAdapter adapter;

    private final String orderid = "";
    private final String resaon = "";
    /**
     * Replaced in init by the list deserialized from the intent.
     */
    private List<kdfahuowebBean.KuaidilistBean> kuaidilistBeanList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_kuaidilist;
    }

    @Override
    public void setupActivityComponent() {
        DaggerMarketComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.market_s0515));
        setStateBarColor(R.color.theme, toolbar);
        // Unchecked cast: the caller must store a serializable List of KuaidilistBean under
        // "kuaidibean". Otherwise the cast fails, or the field ends up null when the extra is
        // absent.
        kuaidilistBeanList = ((List<kdfahuowebBean.KuaidilistBean>) getIntent().getSerializableExtra("kuaidibean"));
        recycleViewKuaidi.setLayoutManager(new LinearLayoutManager(this));
        // Adds the divider only when there is no decoration at index 0, so running init again does
        // not stack a second divider.
        if (recycleViewKuaidi.getItemDecorationCount() > 0) {
            if (recycleViewKuaidi.getItemDecorationAt(0) == null) {
                recycleViewKuaidi.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1.0F)));
            }
        } else {
            recycleViewKuaidi.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1.0F)));
        }
        adapter = new KuaidilistListAdapter(kuaidilistBeanList);
        recycleViewKuaidi.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The full list goes back together with the index. For example, tapping the third row
        // returns the same list and position 2, and the caller reads the choice as list.get(2).
        intent.putExtra("kuaidibean", (Serializable) kuaidilistBeanList);
        // The receiver must read exactly the key "positionitme".
        intent.putExtra("positionitme", position);
        setResult(RESULT_OK, intent);
        finish();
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
