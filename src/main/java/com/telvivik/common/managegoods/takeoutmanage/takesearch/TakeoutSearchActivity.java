/*
 * Shows a goods keyword search page: typed text filters a list of names fetched from the
 * presenter, and tapping a match or the keyboard's search key opens TakeoutSearchJgActivity with
 * that text. init builds the list adapter over sxBeanList, asks the presenter for the names and
 * then installs the editor and text listeners. The presenter's reply replaces listBeanList and
 * re-sets the field's own text, which makes the text watcher copy the matching entries into
 * sxBeanList and hand them to the adapter. Row clicks read the chosen name back out of sxBeanList
 * by position.
 */
package com.telvivik.common.managegoods.takeoutmanage.takesearch;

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
import com.telvivik.common.bean.Com_ShopSearchresembleBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.managegoods.takeoutmanage.takesearchjg.TakeoutSearchJgActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * 商品 输入关键搜索页面
 */
public class TakeoutSearchActivity extends BaseActivity<TakeoutSearchPresenter>
        implements TakeoutSearchContract.View, BaseQuickAdapter.OnItemChildClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.edt_info)
    ClearEditText edtInfo;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ll_main)
    LinearLayout llMain;//页面主体布局
    //适配器
    private TakeoutSearchTypeListAdapter adapter;
    //保存的输入关键字
    private List<Com_ShopSearchresembleBean.ListBean> listBeanList = new ArrayList<>();
    //筛选的关键字
    private List<Com_ShopSearchresembleBean.ListBean> sxBeanList = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.com_act_takeout_search;
    }

    /**
     * Builds the Dagger component from the app-wide component plus a PrensterModule wrapping this
     * activity as the view, then injects into this activity.
     */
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
        setStateBarColor(R.color.theme, toolbar);//设置状态栏颜色
        // setAdapter runs before the request and before the text watcher exists, so adapter is
        // already set whenever afterTextChanged or the reply path touches it.
        setAdapter();
        mPresenter.getShopSearchresemble();//获取搜索的关键字
        initListener();
    }

    private void initListener() {
        // The editor listener is what catches the keyboard's search key; the focus calls and
        // ALWAYS_VISIBLE input mode make the keyboard open as soon as the page appears.
        edtInfo.setOnEditorActionListener(this);//输入框搜索的监听
        edtInfo.setFocusable(true);
        edtInfo.setFocusableInTouchMode(true);
        edtInfo.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //待办条件搜索框编辑的监听
        edtInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取EdtInfo的值
                if (EmptyUtils.isNotEmpty(edtInfo.getText().toString().trim())) {
                    // Clearing first makes each keystroke rebuild the matches from the full list
                    // instead of narrowing the previous result.
                    sxBeanList.clear();
                    for (Com_ShopSearchresembleBean.ListBean listBean : listBeanList) {
                        // Plain case-sensitive substring test on the trimmed input, e.g. names
                        // "apple", "pineapple", "pear" with input " apple " keep "apple" and
                        // "pineapple"; "Apple" would keep none.
                        if (listBean.getName().contains(Objects.requireNonNull(edtInfo.getText()).toString().trim())) {
                            sxBeanList.add(listBean);
                        }
                    }
                    //默认值0
                    int size = sxBeanList == null ? 0 : sxBeanList.size();
                    // The empty view is attached once, on the first non-blank input, so a page
                    // that has not been typed into does not show the no-result message.
                    if (adapter.getEmptyView() == null) {
                        adapter.setEmptyView(getEmptyView());
                    }
                    // No match passes null to the adapter rather than the cleared list.
                    if (size < 1) {
                        adapter.setNewData(null);
                    } else {
                        adapter.setNewData(sxBeanList);
                    }
                } else {
                    // Deleting back to blank empties the shown list.
                    sxBeanList.clear();
                    adapter.setNewData(sxBeanList);
                }
            }
        });
    }

    private void setAdapter() {
        // A 1dp divider in color_F0F0F0 between rows.
        LinearItemDecoration decoration = new LinearItemDecoration(UiUtils.dip2px(1));
        decoration.setColor(ContextCompat.getColor(this, R.color.color_F0F0F0));
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Adds the divider only when the RecyclerView has no decoration yet, or when slot 0
        // returns null, so a second call does not stack dividers.
        if (rv.getItemDecorationCount() > 0) {
            if (rv.getItemDecorationAt(0) == null) {
                rv.addItemDecoration(decoration);
            }
        } else {
            rv.addItemDecoration(decoration);
        }
        // The adapter starts from sxBeanList, which is empty until the watcher fills it.
        adapter = new TakeoutSearchTypeListAdapter(sxBeanList);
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
        // Only the row child ll_liner_huanss opens the result page; position is read from
        // sxBeanList, the list last given to the adapter.
        if (view.getId() == R.id.ll_liner_huanss) {
            Intent intent = new Intent(this, TakeoutSearchJgActivity.class);
            // Both ways into the result page send an empty goodid and put the search text in
            // content.
            intent.putExtra("goodid", "");//传入一个id
            intent.putExtra("content", sxBeanList.get(position).getName());
            startActivity(intent);
        }
    }

    private View getEmptyView() {
        // Inflating against rv's parent supplies layout params without attaching the view, since
        // the adapter places it.
        View view = getLayoutInflater().inflate(R.layout.com_empty_layout, (ViewGroup) rv.getParent(), false);
        if (view != null) {
            ImageView imageView = view.findViewById(R.id.image_empty_view);
            TextView error = view.findViewById(R.id.tv_empty_view);
            imageView.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_no_sp));
            error.setText(UiUtils.getResStr(this, R.string.com_s726));
        }
        return view;
    }


    @OnClick({R.id.toolbar_right})
    public void onClick(View view) {
        // The right toolbar button closes this page.
        if (view.getId() == R.id.toolbar_right) {
            finish();
        }
    }

    /**
     * 获取搜索关键字数据的回调
     *
     * @param bean 关键字数据据
     */
    @Override
    public void getShopSearchresemble(Com_ShopSearchresembleBean bean) {
        // Replaces the full name list and filters it again for text typed earlier.
        List<Com_ShopSearchresembleBean.ListBean> rxBeanList = bean.getList();
        // Clearing before addAll makes a repeated reply replace the names rather than append them.
        listBeanList.clear();
        listBeanList.addAll(rxBeanList);
        // Setting the same text again fires afterTextChanged, which reruns the filter against the
        // new names; setText also moves the caret to the start, so the next line puts it back at
        // the end.
        edtInfo.setText(edtInfo.getText());
        edtInfo.setSelection(edtInfo.getText().length());
    }

    /**
     * 软键盘搜索按钮的点击事件监听
     *
     * @param textView 输入框控件
     * @param i        输入法动作
     * @param keyEvent 事件
     * @return 是否已处理
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is consumed; any other action returns false so the default
        // handling still runs.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            //监听到输入法的搜索按钮，跳转结果页
            Intent intent = new Intent(this, TakeoutSearchJgActivity.class);
            intent.putExtra("goodid", "");
            // The trimmed text is sent as-is, so an empty field opens the result page with an
            // empty content.
            intent.putExtra("content", edtInfo.getText().toString().trim());
            startActivity(intent);
            // After starting the result page the keyboard is hidden, using the window token of the
            // view that currently has focus.
            InputMethodManager imm = (InputMethodManager) edtInfo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            /**
             * 强制隐藏当前的软件盘
             */
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }



}
