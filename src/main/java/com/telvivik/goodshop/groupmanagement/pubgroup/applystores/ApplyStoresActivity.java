/*
 * Shows a checkable list of stores and lets the user toggle single rows or all of them, then hands
 * the edited list back to the caller. The list comes either from the launching Intent's
 * "listBeanList" extra or, when that is absent, from the presenter via getShopFdlist using the
 * "id" extra. Each change to a row's select flag is followed by a pass that recomputes allSelected
 * and the toolbar label. Leaving through the back button returns the whole list with result code
 * RESULT_OK_THREE.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup.applystores;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.goodshop.R;
import com.telvivik.goodshop.R2;
import com.telvivik.goodshop.bean.Good_ShopFdlistBean;
import com.telvivik.goodshop.dagger.DaggerGoodshopComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplyStoresActivity extends BaseActivity<ApplyStoresPresenter> implements ApplyStoresContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recycle_belong_view)
    RecyclerView recycleBelongView;
    /**
     * Rows whose getSelect() is 0 are unchecked and any other value counts as checked; this same
     * list is shown by the adapter and returned to the caller.
     */
    private List<Good_ShopFdlistBean> listBeanList;
    /**
     * True only when the last scan found no row with select 0; it picks the toolbar label and
     * whether the right button clears or fills every row.
     */
    private boolean allSelected;
    private ApplyStoresAdapter applyStoresAdapter;
    /**
     * extraId starts as "0" but is replaced by the "id" extra (null if absent) before it is sent
     * to the presenter.
     */
    private String extraId="0";    public static final int RESULT_OK_THREE = 103;

    @Override
    protected int getContentViewId() {
        return R.layout.good_act_apply_stores;
    }

    @Override
    public void setupActivityComponent() {
        DaggerGoodshopComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        //实现Toolbar
        setSupportActionBar(toolbar);
        // If there is no action bar the method stops here, and no adapter, label or data load is
        // set up.
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return;
        }
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayHomeAsUpEnabled(false);
        toolbarTitle.setText(UiUtils.getResStr(this, R.string.good_s029));
        setStateBarColor(R.color.theme, toolbar);
        // When the caller passes a list, it is used directly and no request is made.
        listBeanList=((List<Good_ShopFdlistBean>) getIntent().getSerializableExtra("listBeanList"));
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        setAdapter();
        // The scan stops at the first unchecked row: for select values [1, 0, 1] it sets false at
        // index 1; for [1, 1] it ends true. An empty list leaves allSelected and the label
        // unchanged.
        if (listBeanList!=null){
            for (int i=0;i<listBeanList.size();i++){
                if (listBeanList.get(i).getSelect()==0){
                    allSelected=false;
                    setSelectAllLabel();
                    break;
                }else {
                    allSelected=true;
                    setSelectAllLabel();
                }
            }
            applyStoresAdapter.notifyDataSetChanged();
        }else {
            // With no list yet, the label shows the false state of allSelected before the request
            // is sent.
            setSelectAllLabel();
            extraId=getIntent().getStringExtra("id");
            mPresenter.getShopFdlist(extraId);
        }
    }

    private void setAdapter() {
        recycleBelongView.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp divider is added only when index 0 holds no decoration, so calling this more than
        // once does not stack dividers.
        if (recycleBelongView.getItemDecorationCount() > 0) {
            if (recycleBelongView.getItemDecorationAt(0) == null) {
                recycleBelongView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
            }
        } else {
            recycleBelongView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
        }
        // The adapter may start with a null list here; getShopFdlist later swaps in the loaded
        // data.
        applyStoresAdapter = new ApplyStoresAdapter(listBeanList);
        recycleBelongView.setAdapter(applyStoresAdapter);
        applyStoresAdapter.setOnItemChildClickListener(this);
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row's select image toggles the row; other child clicks are ignored.
        if (view.getId()==R.id.img_xz){
            if (listBeanList.get(position).getSelect()==0){
                listBeanList.get(position).setSelect(1);
            }else {
                listBeanList.get(position).setSelect(0);
            }
            for (int i=0;i<listBeanList.size();i++){
                if (listBeanList.get(i).getSelect()==0){
                    allSelected=false;
                    setSelectAllLabel();
                    break;
                }else {
                    allSelected=true;
                    setSelectAllLabel();
                }
            }
            // Only the toggled row is redrawn. The toolbar label was already updated by setSelectAllLabel.
            applyStoresAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getShopFdlist(List<Good_ShopFdlistBean> shopFdlistBeanList) {
        // The incoming data is copied into a new list that this activity owns, which it edits and
        // later returns.
        listBeanList=new ArrayList<>();
        listBeanList.addAll(shopFdlistBeanList);
        for (int i=0;i<listBeanList.size();i++){
            if (listBeanList.get(i).getSelect()==0){
                allSelected=false;
                setSelectAllLabel();
                break;
            }else {
                allSelected=true;
                setSelectAllLabel();
            }
        }
        // setNewData replaces the adapter's list with the copy, so adapter rows and listBeanList
        // are the same objects.
        applyStoresAdapter.setNewData(listBeanList);
    }

    @OnClick({R2.id.toolbar_back, R2.id.toolbar_right})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            // The cast assumes the list's runtime type is Serializable; the list is returned
            // whether or not any row changed.
            Intent intent=new Intent();
            intent.putExtra("listBeanList", (Serializable) listBeanList);
            setResult(RESULT_OK_THREE,intent);
            finish();
        } else if (id == R.id.toolbar_right) {
            // Before any data arrives there is nothing to toggle, so the button does nothing.
            if (listBeanList == null) {
                return;
            }
            // The button flips between two states: when every row is checked it clears them all;
            // otherwise it checks them all, including rows that were already checked.
            if (allSelected) {
                allSelected=false;
                for (int i=0;i<listBeanList.size();i++){
                    listBeanList.get(i).setSelect(0);
                }
                applyStoresAdapter.notifyDataSetChanged();
                setSelectAllLabel();
            } else {
                for (int i=0;i<listBeanList.size();i++){
                        listBeanList.get(i).setSelect(1);
                }
                allSelected=true;
                setSelectAllLabel();
                applyStoresAdapter.notifyDataSetChanged();
            }
        }
    }
    private void setSelectAllLabel(){
        // Shows one label when every row is checked and another otherwise; callers must update
        // allSelected first.
        if (allSelected) {
            toolbarRight.setText(UiUtils.getResStr(this, R.string.good_s048));
        }else {
            toolbarRight.setText(UiUtils.getResStr(this, R.string.good_s052));
        }
    }
}
