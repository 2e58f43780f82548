/*
 * Shows two lists of printer entries from the shop print-info response in two lists on screen, and
 * lets each row be switched on or off, edited or deleted. Each resume asks the presenter for fresh
 * data. The presenter answers through getShopPrintinfo, which refills listlj and listby in place
 * and refreshes both adapters. The open, close and delete actions go through the presenter too,
 * and each of their callbacks shows the message and fetches the whole list again. The add and edit
 * actions open PrintAddWifiActivity with a "fig" extra.
 */
package com.telvivik.common.mine.printset;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.dagger.DaggerComComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/printset")
public class PrintWifiActivity extends BaseActivity<PrintWifPresenter> implements PrintWifiContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_select_hint)
    TextView tvSelectHint;
    @BindView(R.id.recyclerView_lj)
    RecyclerView recyclerViewLj;
    @BindView(R.id.tv_can_line)
    TextView tvCanLine;
    @BindView(R.id.recyclerView_by)
    RecyclerView recyclerViewBy;


    /**
     * Each adapter is built on listlj or listby itself, not a copy, so clearing and refilling
     * those lists and then calling notifyDataSetChanged updates the screen. Assigning a new list
     * object to either field would leave its adapter showing the old one.
     */
    private PrintWifiListLJAdapter printWifiListLJAdapter;
    private PrintWifiListBYAdapter printWifiListBYAdapter;
    private List<Com_ShopPrintinfoBean.PrinterlistBean> listlj = new ArrayList<>();
    private List<Com_ShopPrintinfoBean.PrinterlistBean> listby = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.com_act_print_wifi;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s302));
        setStateBarColor(R.color.theme, toolbar);
        this.toolbarRight.setText(UiUtils.getResStr(this, R.string.com_s806));
        this.toolbarRight.setVisibility(View.VISIBLE);
        this.toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        setAdapter();
    }

    /**
     * Each list gets a 5dp spacing decoration only when it has none at index 0. This keeps
     * repeated calls from stacking the gap.
     */
    private void setAdapter() {
        recyclerViewLj.setLayoutManager(new LinearLayoutManager(this));
        if (recyclerViewLj.getItemDecorationCount() > 0) {
            if (recyclerViewLj.getItemDecorationAt(0) == null) {
                recyclerViewLj.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(5.0F)));
            }
        } else {
            recyclerViewLj.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(5.0F)));
        }
        printWifiListLJAdapter = new PrintWifiListLJAdapter(listlj);
        recyclerViewLj.setAdapter(printWifiListLJAdapter);
        printWifiListLJAdapter.setOnItemChildClickListener(this);

        recyclerViewBy.setLayoutManager(new LinearLayoutManager(this));
        if (recyclerViewBy.getItemDecorationCount() > 0) {
            if (recyclerViewBy.getItemDecorationAt(0) == null) {
                recyclerViewBy.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(5.0F)));
            }
        } else {
            recyclerViewBy.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(5.0F)));
        }
        printWifiListBYAdapter = new PrintWifiListBYAdapter(listby);
        recyclerViewBy.setAdapter(printWifiListBYAdapter);
        printWifiListBYAdapter.setOnItemChildClickListener(this);
    }


    /**
     * Refetching on every resume means returning from PrintAddWifiActivity after an add or edit
     * shows the saved change without any result handling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getShopPrintinfo();
    }


    /**
     * Left empty, so no loading indicator appears while the print info is fetched.
     */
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

    /**
     * Both response lists must be non-null, because ArrayList.addAll throws NullPointerException
     * on a null collection. The first list feeds listlj and the spare list feeds listby.
     */
    @Override
    public void getShopPrintinfo(Com_ShopPrintinfoBean bean) {
        listlj.clear();
        listlj.addAll(bean.getPrinterlist());
        printWifiListLJAdapter.notifyDataSetChanged();

        listby.clear();
        listby.addAll(bean.getPrinterlistspare());
        printWifiListBYAdapter.notifyDataSetChanged();
    }

    /**
     * This callback, and the two after it, rebuild the screen from a full refetch rather than
     * changing the rows in the local lists.
     */
    @Override
    public void getCloseacount(String msg) {
        ToastUtils(msg);
        mPresenter.getShopPrintinfo();
    }

    @Override
    public void getOpenacount(String msg) {
        ToastUtils(msg);
        mPresenter.getShopPrintinfo();

    }

    @Override
    public void getDelprinter(String msg) {
        ToastUtils(msg);
        mPresenter.getShopPrintinfo();
    }

    /**
     * "fig" is set to "1" and no "bean" extra is sent, unlike the row edit buttons, which send "2"
     * together with the chosen entry.
     */
    @OnClick(R.id.toolbar_right)
    public void onClick() {
        Intent intent = new Intent(this, PrintAddWifiActivity.class);
        intent.putExtra("fig", "1");
        startActivity(intent);
    }

    /**
     * Both adapters share this listener, so the view id alone decides which list the position
     * indexes. Ids ending in _lj read listlj. The unsuffixed btn_on, btn_set and btn_del read
     * listby.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_on) {//开
            mPresenter.getOpenacount(listby.get(position).getId());
        } else if (view.getId() == R.id.btn_off_lj) {//关
            mPresenter.getCloseacount(listlj.get(position).getId());
        } else if (view.getId() == R.id.btn_set) {//设置
            Intent intent = new Intent(this, PrintAddWifiActivity.class);
            intent.putExtra("fig", "2");
            // The entry is passed through the Intent, so PrinterlistBean has to be Serializable or
            // Parcelable for this putExtra overload.
            intent.putExtra("bean", listby.get(position));
            startActivity(intent);
        } else if (view.getId() == R.id.btn_del) {//删除
            mPresenter.getDelprinter(listby.get(position).getId());
        } else if (view.getId() == R.id.btn_set_lj) {//设置
            Intent intent = new Intent(this, PrintAddWifiActivity.class);
            intent.putExtra("fig", "2");
            intent.putExtra("bean", listlj.get(position));
            startActivity(intent);
        } else if (view.getId() == R.id.btn_del_lj) {//删除
            mPresenter.getDelprinter(listlj.get(position).getId());
        }
    }
}
