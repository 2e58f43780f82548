/*
 * Search screen for catering goods names. It loads one full list of names into listBeanList, and
 * on each text change filters that list into sxBeanList, which backs the RecyclerView adapter. The
 * adapter is built over the sxBeanList instance and gets that same list back after filtering, so
 * adapter positions index sxBeanList directly in onItemChildClick. Picking a match, or pressing
 * the keyboard search action, opens CateringSearchJgActivity with an empty "goodid" and the chosen
 * name or typed text as "content". Views are bound through R2 ids, and the toolbar_right click is
 * routed to onClick.
 */
package com.telvivik.common.managegoods.cateringmanage.cateringsearch;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.telvivik.common.managegoods.cateringmanage.cateringsearchjg.CateringSearchJgActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 进行外卖商品搜索
 */

public class CateringSearchActivity extends BaseActivity<CateringSearchPresenter> implements CateringSearchContract.View,
        BaseQuickAdapter.OnItemChildClickListener, TextView.OnEditorActionListener {
    @BindView(R2.id.edt_info)
    ClearEditText edtInfo;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    LinearLayout toolbar;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.ll_main)
    LinearLayout llMain;
    /**
     * Full name list, refilled in place by getShopSearchresemble and never shown directly; the
     * filter reads it on every text change.
     */
    private List<Com_ShopSearchresembleBean.ListBean> listBeanList = new ArrayList<>();//全部数据
    /**
     * Current matches, and also the list the adapter was created with, so onItemChildClick can
     * read rows by adapter position.
     */
    private List<Com_ShopSearchresembleBean.ListBean> sxBeanList = new ArrayList<>();//筛选之后数据
    /**
     * Created once in setAdapter over sxBeanList; the filter attaches its empty view the first
     * time it runs.
     */
    private CateringSearchTypeListAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_takeout_search;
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
    public void init() {
        // setAdapter must run before the text listener is attached, because afterTextChanged uses
        // adapter.
        setStateBarColor(R.color.theme, toolbar);
        setAdapter();
        // Starts loading the full list; getShopSearchresemble below is the view method that stores
        // such a list and reruns the filter.
        mPresenter.getShopSearchresemble();
        initListener();
    }

    /**
     * 监听
     */
    private void initListener() {
        // Search key presses come to onEditorAction; focusing the field and forcing the soft
        // keyboard visible lets the user type as soon as the screen opens.
        edtInfo.setOnEditorActionListener(this);
        edtInfo.setFocusable(true);
        edtInfo.setFocusableInTouchMode(true);
        edtInfo.requestFocus();
        this.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        edtInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//实时监听
                // Empty or blank input skips the filter and empties the list of matches.
                if (EmptyUtils.isNotEmpty(edtInfo.getText().toString().trim())) {
                    sxBeanList.clear();
                    for (Com_ShopSearchresembleBean.ListBean listBean : listBeanList) {
                        String name = listBean.getName();
                        // A match is a case-sensitive substring test on the trimmed input. For
                        // example, "  rice " becomes "rice", which keeps "fried rice" and drops
                        // "Rice bowl" and "noodles". Every item's getName() must be non-null, or
                        // contains throws.
                        if (name.contains(Objects.requireNonNull(edtInfo.getText()).toString().trim())) {
                            sxBeanList.add(listBean);
                        }
                    }

                    int size;
                    if (sxBeanList == null) {
                        size = 0;
                    } else {
                        size = sxBeanList.size();
                    }
                    // The empty view is attached only on the first non-blank filter, so the list
                    // area stays plain before the user has typed anything.
                    if (adapter.getEmptyView() == null) {
                        adapter.setEmptyView(getEmptyView());
                    }
                    // With no matches the adapter gets null instead of sxBeanList, while the empty
                    // view set just above is in place.
                    if (size < 1) {
                        adapter.setNewData(null);
                    } else {
                        // Passing the sxBeanList instance keeps adapter positions and sxBeanList
                        // indices the same.
                        adapter.setNewData(sxBeanList);
                    }
                } else {
                    // Blank input hands the adapter the cleared sxBeanList rather than null.
                    sxBeanList.clear();
                    adapter.setNewData(sxBeanList);
                }
            }
        });
    }

    /**
     * 搜索结果列表
     */
    private void setAdapter() {
        // Rows are separated by a divider one unit wide, in color_F0F0F0.
        final LinearItemDecoration decoration = new LinearItemDecoration();
        decoration.setColor(ContextCompat.getColor(CateringSearchActivity.this, R.color.color_F0F0F0));
        decoration.setSpanSpace(1);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added only when none is at index 0, so running this again does not
        // stack dividers.
        if (rv.getItemDecorationCount() > 0) {
            if (rv.getItemDecorationAt(0) == null) {
                rv.addItemDecoration(decoration);
            }
        } else {
            rv.addItemDecoration(decoration);
        }

        // The adapter is created over sxBeanList itself, the list the filter fills.
        adapter = new CateringSearchTypeListAdapter(sxBeanList);
        rv.setAdapter(adapter);

        // Clicks on child views inside a row go to onItemChildClick.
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

    /**
     * 子条目的点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the child with id ll_liner_huanss opens the result screen. Because position indexes
        // sxBeanList, the tapped row's name becomes "content"; for example, tapping the second
        // match "fried rice" sends "fried rice".
        if (view.getId() == R.id.ll_liner_huanss) {
            Intent intent = new Intent(CateringSearchActivity.this, CateringSearchJgActivity.class);
            intent.putExtra("goodid", "");
            intent.putExtra("content", sxBeanList.get(position).getName());
            startActivity(intent);
        }
    }

    /**
     * 设置没商品的显示
     */
    private View getEmptyView() {
        // The parent is passed so the layout gets matching layout params; attachToRoot false
        // leaves the attaching to the adapter.
        View inflate = getLayoutInflater().inflate(R.layout.com_empty_layout, (ViewGroup) rv.getParent(), false);
        if (inflate == null) return null;
        ImageView imageEmptyView = inflate.findViewById(R.id.image_empty_view);
        TextView tvEmptyView = inflate.findViewById(R.id.tv_empty_view);
        imageEmptyView.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_no_sp));
        tvEmptyView.setText(UiUtils.getResStr(CateringSearchActivity.this, R.string.com_s726));
        return inflate;
    }

    /**
     * The toolbar_right text closes this screen; the binding wires it with a debouncing listener.
     */
    @OnClick({R2.id.toolbar_right})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_right) {
            finish();
        }
    }

    /**
     * 获取进行外卖搜索数据
     */
    @Override
    public void getShopSearchresemble(Com_ShopSearchresembleBean bean) {
        // The list is replaced in place, and the filter runs again for text already typed.
        // bean.getList() must not be null, or addAll throws.
        List<Com_ShopSearchresembleBean.ListBean> list = bean.getList();
        listBeanList.clear();
        listBeanList.addAll(list);
        edtInfo.setText(edtInfo.getText());
        // Puts the cursor at the end of the re-set text: after "ric" it sits at index 3, so typing
        // continues after the existing text.
        edtInfo.setSelection(edtInfo.getText().length());
    }

    /**
     * 键盘搜索键点击事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key; any other action returns
        // false and is left to default handling.
        if (actionId == 3) {
            Intent intent = new Intent(CateringSearchActivity.this, CateringSearchJgActivity.class);
            intent.putExtra("goodid", "");
            // The trimmed text is sent as typed, whether or not it matches a listed name, so blank
            // input still opens the result screen with empty content.
            intent.putExtra("content", edtInfo.getText().toString().trim());
            startActivity(intent);
            // The keyboard is hidden after the next screen is started, using the window token of
            // the currently focused view.
            InputMethodManager img = (InputMethodManager) edtInfo.getContext().getSystemService(INPUT_METHOD_SERVICE);
            img.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        } else {
            return false;
        }
    }
}
