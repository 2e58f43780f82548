/*
 * init reads the spec groups from the extra. save checks both inputs, builds every combination key
 * from the groups, and writes or updates one GGdbBean row per key with the same price and stock.
 * It then returns the marked groups as the result before finishing.
 */
package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storetysz;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.bean.GGdbBean;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_MarketShopGoodsinfoBean;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives every spec combination of a store goods one price and one stock (extra "szGoodsattrBean",
 * its spec groups): stores a GGdbBean row for each combination, marks every value filled in and
 * returns the groups with StoreJgkcActivity.RESULT_OK.
 */
public class StoreTyszActivity extends BaseActivity<BasePresenter> {
    private List<Com_MarketShopGoodsinfoBean.GoodsattrBean> groups;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_store_tysz;
    }

    @Override
    public void setupActivityComponent() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_goods_tysz));
        setStateBarColor(R.color.theme, toolbar);
        groups = (List<Com_MarketShopGoodsinfoBean.GoodsattrBean>) getIntent().getSerializableExtra("szGoodsattrBean");
        findViewById(R.id.btn_sure).setOnClickListener(v -> save());
    }

    private void save() {
        String cost = ((EditText) findViewById(R.id.ed_srjg)).getText().toString().trim();
        String count = ((EditText) findViewById(R.id.ed_srkc)).getText().toString().trim();
        // Either input empty shows a message and saves nothing.
        if (EmptyUtils.isEmpty(cost) || EmptyUtils.isEmpty(count)) {
            ToastUtils(UiUtils.getResStr(this, R.string.com_s827));
            return;
        }
        // Every combination: one value id of each group, joined by "," in group order.
        List<String> keys = new ArrayList<>();
        // One empty starting key lets the first group give each value id alone; for example,
        // groups [a, b] and [x, y, z] give a,x a,y a,z b,x b,y b,z, six keys.
        keys.add("");
        for (Com_MarketShopGoodsinfoBean.GoodsattrBean group : groups) {
            List<String> more = new ArrayList<>();
            for (String key : keys) {
                for (Com_MarketShopGoodsinfoBean.GoodsattrBean.DetBean value : group.getDet()) {
                    more.add(key.isEmpty() ? value.getId() : key + "," + value.getId());
                    value.setTip(0);
                    value.setYbjboolean(true);
                }
            }
            keys = more;
        }
        for (String key : keys) {
            GGdbBean row = new GGdbBean();
            row.setGgidzzz(key);
            // The last value id of the key, so for "a,x" that is "x"; a key with no comma gives
            // lastIndexOf -1, so the whole key.
            row.setGgid(key.substring(key.lastIndexOf(',') + 1));
            row.setJgnmb(cost);
            row.setKcnmb(count);
            row.setYbjboo(true);
            // Matching on ggidzzz updates an earlier row of the same key instead of adding a
            // second one.
            row.saveOrUpdate("ggidzzz =?", key);
        }
        // Returns the same groups whose values were just marked filled in.
        setResult(StoreJgkcActivity.RESULT_OK, new Intent().putExtra("szGoodsattrBean", (Serializable) groups));
        finish();
    }
}
