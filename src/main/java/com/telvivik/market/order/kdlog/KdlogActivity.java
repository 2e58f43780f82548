/*
 * Shows the shipment tracking record for one order. init reads the order id from the launching
 * intent, sets a list adapter over kdlogList and asks the presenter to load the record. The
 * presenter answers through getKdlog, which fills the carrier name and tracking-number views and
 * refills the list. The presenter also uses showLoading, hideLoading and showMsg to show a
 * progress dialog and toasts. Tapping the copy button puts the tracking number shown on screen
 * onto the clipboard.
 */
package com.telvivik.market.order.kdlog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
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
import com.telvivik.market.R;
import com.telvivik.market.R2;
import com.telvivik.market.bean.KdlogBean;
import com.telvivik.market.dagger.DaggerMarketComponent;

import java.util.ArrayList;
import java.util.List;

public class KdlogActivity extends BaseActivity<KdlogPresenter> implements KdlogContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ll_layout_wlxx)
    LinearLayout ll_layout_wlxx;
    @BindView(R2.id.tv_text_wlgs)
    TextView tv_text_wlgs;
    @BindView(R2.id.tv_text_wldh)
    TextView tv_text_wldh;
    @BindView(R2.id.tv_an_copy)
    TextView tv_an_copy;
    @BindView(R2.id.recycle_view_list)
    RecyclerView recycle_view_list;

    /**
     * Defaults to an empty string, so the presenter call in init never receives null.
     */
    private String orderid = "";
    private KdlogListAdapter adapter;
    /**
     * This one list instance is shared with the adapter; responses refill it in place instead of
     * replacing it.
     */
    private final List<KdlogBean.ListBean> kdlogList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_kdlog;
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
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.market_s0520));
        setStateBarColor(R.color.theme, toolbar);

        // When the "orderid" extra is missing, the field gets "" instead of null.
        this.orderid = getIntent().getStringExtra("orderid") == null ? "" : getIntent().getStringExtra("orderid");

        recycle_view_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KdlogListAdapter(kdlogList);
        recycle_view_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        // This call runs after the adapter is set, because the response path writes into kdlogList
        // and then into adapter.
        mPresenter.getKdlog(orderid);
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
    public void getKdlog(KdlogBean kdlogBean) {
        tv_text_wlgs.setText(kdlogBean.getKdinfo().getKd_name());
        tv_text_wldh.setText(kdlogBean.getKdinfo().getKd_no());
        // Clearing first stops a repeated response from adding a second copy of the same entries.
        kdlogList.clear();
        kdlogList.addAll(kdlogBean.getList());
        // Hands the adapter the same refilled list it already holds, so it redraws with the new
        // rows.
        adapter.setNewData(kdlogList);
    }

    /**
     * Child clicks are registered in init, but this handler does nothing with them.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * The annotation takes R2 ids, while the runtime comparison below checks against R.id.
     */
    @OnClick({R2.id.tv_an_copy})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_an_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever the tracking-number view shows now, so a tap before any response
            // copies that view's initial text.
            ClipData clip = ClipData.newPlainText("Label", tv_text_wldh.getText());
            clipboard.setPrimaryClip(clip);//复制到粘贴板
            showMsg(UiUtils.getResStr(this, R.string.market_s045));
        }
    }
}
