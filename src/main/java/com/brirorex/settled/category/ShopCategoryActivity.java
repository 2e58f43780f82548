/*
 * Lets the user pick one first-level shop category and any number of its second-level categories.
 * Loading is done by the injected presenter: getList(adcode, type) fills the left list, and
 * tapping a left item calls getChildList for that item. The results come back through the View
 * callbacks getList and getChildList, which replace adapter data. The right toolbar button returns
 * the chosen first-level id and name, plus comma-joined ids and names of the checked right-hand
 * items, as the result.
 */
package com.brirorex.settled.category;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.brirorex.settled.R;
import com.brirorex.settled.R2;
import com.brirorex.settled.bean.ShopCatListBean;
import com.brirorex.settled.dagger.DaggerSettledComponent;

import java.util.ArrayList;

public class ShopCategoryActivity extends BaseActivity<StoreCatListPresenter> implements StoreCatListContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.rv_left)
    RecyclerView rv_left;
    @BindView(R2.id.rv_right)
    RecyclerView rv_right;

    /**
     * Both adapters are created in init with empty lists before any presenter callback can run, so
     * the callbacks can always call setNewData on them.
     */
    LeftAdapter leftAdapter;
    RightAdapter rightAdapter;

    /**
     * These stay null until a left item is tapped, and they are put into the result even then.
     */
    private String onecatid;
    private String onename;

    @Override
    protected int getContentViewId() {
        return R.layout.settled_act_shop_category;
    }

    /**
     * mPresenter, which init uses for both loads, is supplied by this injection through
     * PrensterModule bound to this view.
     */
    @Override
    public void setupActivityComponent() {
        DaggerSettledComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        setStateBarWhite(toolbar);
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.settled_055));
        String adcode = getIntent().getStringExtra("adcode");
        String type = getIntent().getStringExtra("type");
        toolbarRight.setText(UiUtils.getResStr(this, R.string.com_s114));
        toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setOnClickListener(v -> {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilder1 = new StringBuilder();
            // Only the items currently held by the right adapter are scanned, so tapping another
            // left category replaces the list and drops earlier checks.
            for (ShopCatListBean.Shopcatlist shopcatlist : rightAdapter.getData()) {
                if (shopcatlist.isChoose()) {
                    stringBuilder.append(shopcatlist.getId());
                    stringBuilder.append(",");
                    stringBuilder1.append(shopcatlist.getName());
                    stringBuilder1.append(",");
                }
            }
            Intent intent = new Intent();
            intent.putExtra("onecatid", onecatid);
            intent.putExtra("onename", onename);
            // Ids and names are appended for the same items, so one emptiness test covers both,
            // and the trailing comma is cut: ids 3 and 7 give "3,7," and then "3,7". When nothing
            // is checked, twocatid and twoname are left out of the result.
            if (EmptyUtils.isNotEmpty(stringBuilder.toString())) {
                intent.putExtra("twocatid", stringBuilder.toString().substring(0,stringBuilder.toString().length()-1));
                intent.putExtra("twoname", stringBuilder1.toString().substring(0,stringBuilder1.toString().length()-1));
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        leftAdapter = new LeftAdapter(new ArrayList<>());
        rv_left.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftAdapter.checkPosition(position);
            onecatid = leftAdapter.getData().get(position).getId();
            onename = leftAdapter.getData().get(position).getName();
            // adcode is the value captured from the launching intent, and the item's own shoptype
            // and id select which children load.
            mPresenter.getChildList(adcode, leftAdapter.getData().get(position).getShoptype(), leftAdapter.getData().get(position).getId());
        });

        rightAdapter = new RightAdapter(new ArrayList<>());
        rv_right.setAdapter(rightAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_right.setLayoutManager(linearLayoutManager);
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping toggles the item's choose flag, and the full refresh redraws the check
            // state.
            rightAdapter.getData().get(position).setChoose(!rightAdapter.getData().get(position).isChoose());
            rightAdapter.notifyDataSetChanged();
        });
        // The first load runs once init has wired both lists.
        mPresenter.getList(adcode, type);
    }

    @Override
    public void getList(ShopCatListBean data) {
        leftAdapter.setNewData(data.getShopcatlist());
        // Initial children replace the right list only when the response includes some; otherwise
        // it keeps its current data.
        if (EmptyUtils.isNotEmpty(data.getShopcatchirdlist())) {
            rightAdapter.setNewData(data.getShopcatchirdlist());
        }
    }

    @Override
    public void getChildList(ShopCatListBean data) {
        // Unlike the initial load, the child list is replaced even when it is empty, which clears
        // the previous selection.
        rightAdapter.setNewData(data.getShopcatchirdlist());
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
