/*
 * Shows the staff for an order in a list, lets the user mark one row, and sends an order operation
 * carrying that staff member's uid when save is tapped. The intent supplies orderid, op_type and
 * repairlogid; init builds the list and asks the presenter for data with an empty search name, and
 * the keyboard search action asks again with the typed text. Results arrive in getShopstafflist,
 * which refills the list the adapter draws from and clears the picked uid. Tapping a row child
 * moves the single selection mark and stores its uid. Save passes that uid, the fixed type and the
 * intent values to the presenter, and getMangerResult toasts the reply, sets RESULT_OK and closes
 * the screen.
 */
package com.telvivik.visit.order.shopstafflist;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.visit.R;
import com.telvivik.visit.R2;
import com.telvivik.visit.bean.ShopstafflistBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;

import java.util.ArrayList;
import java.util.List;

/*
 *
 *  店员列表：选择一名店员后提交订单操作
 *
 * */
@Route(path = "/visit/shopstafflist")
public class ShopstafflistActivity extends BaseActivity<ShopstafflistPresenter> implements ShopstafflistContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R2.id.tv_save)
    TextView tvSave;

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.edt_search)
    EditText edtSearch;

    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;

    private ShopstaffListAdapter adapter;
    /**
     * The adapter is built over this same list object, and getShopstafflist clears and refills it
     * in place; each row's bool flag marks the picked staff member.
     */
    private List<ShopstafflistBean.DatalistBean> shopstafflistBeanList = new ArrayList<>();


    /**
     * Holds the uid of the marked row; it stays empty until a row is tapped and is reset on every
     * reload.
     */
    private String uid = "";
    private String orderid = "";
    /**
     * Operation type sent with every save; nothing in this class changes it.
     */
    private String type = "8";
    private String repairlogid = "";
    /**
     * Starts empty, so the first request in init sends an empty name; search overwrites it with
     * the field text.
     */
    private String i_search_name = "";

    private String op_type = "";
    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_shopstafflist;
    }

    @Override
    public void setupActivityComponent() {
        DaggerVisitComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s1097));
        setStateBarColor(R.color.theme, toolbar);
        // Missing extras become empty strings, so the presenter calls below never get null for
        // these values.
        orderid = getIntent().getStringExtra("orderid") == null ? "" : getIntent().getStringExtra("orderid");
        op_type = getIntent().getStringExtra("op_type") == null ? "" : getIntent().getStringExtra("op_type");
        repairlogid = getIntent().getStringExtra("repairlogid") == null ? "" : getIntent().getStringExtra("repairlogid");
        // The adapter must exist before the first request, because getShopstafflist uses it as
        // soon as results arrive.
        setadpter();
        mPresenter.getShopstafflist(orderid, i_search_name);

        // 设置键盘搜索
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; returning false for other actions leaves
            // them to the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

    }


    //设置列表和适配器
    private void setadpter() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // A 2dp divider is added when the list has none, so calling this again does not stack a
        // second divider.
        if (recycleView.getItemDecorationCount() > 0) {
            if (recycleView.getItemDecorationAt(0) == null) {
                recycleView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(2.f)));
            }
        } else {
            recycleView.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(2.f)));
        }
        adapter = new ShopstaffListAdapter(shopstafflistBeanList);
        recycleView.setAdapter(adapter);
        //点击监听
        adapter.setOnItemChildClickListener(this);

    }
    //触发软键盘的搜索
    private void search() {
        // Trimmed, so "  abc " and "abc" send the same search name.
        i_search_name = edtSearch.getText().toString().trim();
        hideKeyboard(edtSearch, 0);
        mPresenter.getShopstafflist(orderid,i_search_name);
    }

    public  void hideKeyboard(View view, int flags) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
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
        // Single choice: with four rows and position 2 tapped, row 2 gets true and its uid is
        // stored, and rows 0, 1 and 3 get false.
        for (int i = 0; i < shopstafflistBeanList.size(); i++) {
            ShopstafflistBean.DatalistBean datalistBean = shopstafflistBeanList.get(i);
            if (i == position) {
                datalistBean.setBool(true);
                this.uid = datalistBean.getUid();
            } else {
                datalistBean.setBool(false);
            }
        }
        // Redraws every row, so the old mark clears as well as the new one appearing.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getShopstafflist(ShopstafflistBean shopstafflistBean) {
        List<ShopstafflistBean.DatalistBean> datalist = shopstafflistBean.getDatalist();
        // A null datalist counts as zero rows.
        int size = datalist == null ? 0 : datalist.size();
        // A reload drops any earlier pick, so save cannot send a row that is no longer marked.
        uid = "";
        // The empty view is created on the first result and reused by later ones.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        // With no rows the adapter is given null, which lets the empty view show.
        if (size < 1) {
            adapter.setNewData(null);
        } else {
            shopstafflistBeanList.clear();
            shopstafflistBeanList.addAll(datalist);
            size = shopstafflistBeanList == null ? 0 : shopstafflistBeanList.size();
            if (size > 0) {
                // Every row starts unmarked, so the marks agree with the cleared uid.
                for (ShopstafflistBean.DatalistBean item : shopstafflistBeanList) {
                    item.setBool(false);
                }
            }
            adapter.setNewData(shopstafflistBeanList);
        }
    }


    private View getEmptyView() {
        View ll = LayoutInflater.from(this).inflate(R.layout.com_empty_content,
                recycleView, false);
        TextView textView = null;
        if (ll != null) {
            textView = ll.findViewById(R.id.tv_empty_text);
            // The empty view's text is replaced with the screen's own string resource.
            textView.setText(UiUtils.getResStr(this, R.string.com_s1101));
        }
        return ll;
    }

    @Override
    public void getMangerResult(String msg) {
        ToastUtils(msg);
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick({R2.id.toolbar_back, R2.id.tv_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_save) {
            // The third argument is an empty string, and uid is whatever row was last tapped since
            // the most recent load.
            mPresenter.getOrderOperate(orderid,type,"",op_type,uid,repairlogid);
        }
    }

}
