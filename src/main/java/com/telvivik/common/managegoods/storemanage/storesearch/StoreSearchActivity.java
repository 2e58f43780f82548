/*
 * Lets the user search a list of items fetched through the presenter, filtering it locally as they
 * type. init builds the adapter over sxBeanList, asks the presenter for data, then wires up the
 * search box. The result callback copies the items into listBeanList and re-applies the box text,
 * so the text watcher filters them. The watcher rebuilds sxBeanList with every item whose name
 * contains the trimmed text and hands it to the adapter. Tapping a matching row opens
 * StoreSearchJgActivity with that item's id and name, while the keyboard's search action opens it
 * with only the typed text.
 */
package com.telvivik.common.managegoods.storemanage.storesearch;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.Com_ShopSearchresembleBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.managegoods.storemanage.storesearchjg.StoreSearchJgActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @describe(描述)---外卖通搜索
 */

public class StoreSearchActivity extends BaseActivity<StoreSearchPresenter> implements StoreSearchContract.View, BaseQuickAdapter.OnItemChildClickListener, TextView.OnEditorActionListener {

    @BindView(R2.id.edt_info)
    ClearEditText edtInfo;//搜索框
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;//取消
    @BindView(R2.id.toolbar)
    LinearLayout toolbar;//标题
    @BindView(R2.id.rv)
    RecyclerView rv;//内容
    @BindView(R2.id.ll_main)
    LinearLayout llMain;//主页

    /**
     * Every item from the last presenter result. It is filled only by getShopSearchresemble and is
     * never shown directly.
     */
    private List<Com_ShopSearchresembleBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * Current matches, rebuilt on each text change. When a row is tapped, its adapter position is
     * used as an index into this list.
     */
    private List<Com_ShopSearchresembleBean.ListBean> sxBeanList = new ArrayList<>();
    private StoreSearchTypeListAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_takeout_search;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the Dagger component with this activity passed into PrensterModule, then injects
        // this activity.
        DaggerComComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setStateBarColor(R.color.theme, toolbar);
        // Runs first because the text watcher and the result callback both go through adapter,
        // which setAdapter creates.
        setAdapter();
        // The full list only arrives later, through getShopSearchresemble, so text typed before
        // then is filtered once it arrives.
        mPresenter.getShopSearchresemble();

        initListener();


    }

    private void initListener() {
        edtInfo.setOnEditorActionListener(this);
        // Focus plus ALWAYS_VISIBLE soft input opens the keyboard on entry, so the user can type
        // at once.
        edtInfo.setFocusable(true);
        edtInfo.setFocusableInTouchMode(true);
        edtInfo.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        edtInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering only runs for non-blank text. Clearing the box empties the list of
                // matches.
                if (EmptyUtils.isNotEmpty(edtInfo.getText().toString().trim())){
                    // Cleared before refilling so that matches for the previous text don't linger.
                    sxBeanList.clear();

                    for (Com_ShopSearchresembleBean.ListBean bean:listBeanList){
                        // The substring match is case-sensitive and uses the trimmed text: typing
                        // " ab " matches "cab" and "abc" but not "AB". A null name would throw
                        // NullPointerException here.
                        if (bean.getName().contains(Objects.requireNonNull(edtInfo.getText()).toString().trim())){
                            sxBeanList.add(bean);
                        }
                    }
                    int size = sxBeanList == null ? 0 : sxBeanList.size();
                    // The empty view is inflated once, the first time non-blank text is filtered,
                    // and is reused after that.
                    if (adapter.getEmptyView() == null) {
                        //设置缺省页
                        adapter.setEmptyView(getEmptyView());
                    }
                    // With zero matches the adapter gets null instead of the empty list, so it has
                    // no rows and falls back to the empty view set above.
                    if (size < 1) {
                        adapter.setNewData(null);
                    } else {
                        adapter.setNewData(sxBeanList);
                    }
                } else {
                    // Blank or whitespace-only text shows no rows, not the whole list.
                    sxBeanList.clear();
                    adapter.setNewData(sxBeanList);
                }
            }
        });
    }

    private void setAdapter() {
        LinearItemDecoration dividerItemDecoration = new LinearItemDecoration();
        int color = ContextCompat.getColor(this, R.color.color_F0F0F0);
        dividerItemDecoration.setColor(color);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // Adds the 1dp divider only when the list has no decoration yet or its first slot is null,
        // so calling setAdapter again won't stack dividers.
        if (rv.getItemDecorationCount() > 0) {
            if (rv.getItemDecorationAt(0) == null) {
                rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
            }
        } else {
            rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(1)));
        }
        // The adapter starts on sxBeanList, which stays empty until text is typed.
        adapter = new StoreSearchTypeListAdapter(sxBeanList);
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this);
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
        // Only taps on the ll_liner_huanss child of a row react. The position is read from
        // sxBeanList, so it must match what the adapter currently shows.
        if (view.getId() == R.id.ll_liner_huanss) {//外卖通搜索结果产品
            Intent intent = new Intent(StoreSearchActivity.this, StoreSearchJgActivity.class);
            intent.putExtra("goodid", sxBeanList.get(position).getId());
            intent.putExtra("content", sxBeanList.get(position).getName());
            startActivity(intent);
        }
    }

    private View getEmptyView() {
        // Passing the list's parent lets the inflater apply layout params, while attachToRoot
        // false leaves adding the view to the adapter.
        View emptyView = getLayoutInflater().inflate(R.layout.com_empty_layout, (ViewGroup) rv.getParent(), false);
        if (emptyView != null) {
            ImageView ivEmptyView = emptyView.findViewById(R.id.image_empty_view);
            TextView tvEmptyView = emptyView.findViewById(R.id.tv_empty_view);
            ivEmptyView.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_no_sp));
            tvEmptyView.setText(UiUtils.getResStr(StoreSearchActivity.this, R.string.com_s726));
        }
        return emptyView;
    }

    @OnClick({R2.id.toolbar_right})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_right) {
            finish();
        }
    }

    /**
     * This replaces the full list and re-runs the filter for text already typed.
     */
    @Override
    public void getShopSearchresemble(Com_ShopSearchresembleBean shopSearchresembleBean) {
        // A null list in the result makes addAll throw NullPointerException before the box text is
        // re-applied.
        List<Com_ShopSearchresembleBean.ListBean> listBeans = shopSearchresembleBean.getList();
        listBeanList.clear();
        listBeanList.addAll(listBeans);
        // Setting the box to its own text fires afterTextChanged, which filters the new
        // listBeanList. The next line then moves the cursor to the end of the text.
        edtInfo.setText(edtInfo.getText());
        edtInfo.setSelection(edtInfo.getText().length());
    }

    /**
     * Handles only the IME search action. Returning true consumes it, and returning false leaves
     * other editor actions to default handling. Unlike a row tap, goodid is passed blank and
     * content carries the trimmed typed text, even when that text is empty.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        //判断是否有搜索动作发生
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            //执行搜索
            Intent intent = new Intent(StoreSearchActivity.this, StoreSearchJgActivity.class);
            intent.putExtra("goodid", "");
            intent.putExtra("content", edtInfo.getText().toString().trim());
            startActivity(intent);

            //隐藏输入法键盘
            ((InputMethodManager) edtInfo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;

        }
        return false;
    }
}
