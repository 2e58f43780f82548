/*
 * Shows a package's items as plain text rows. init parses the package_list extra with Gson into
 * TaoccontentBean objects, formats each one as name, count and cost (with the stored moneysign
 * prefixed) through com_order_package_item, and lists the resulting strings with a stock
 * simple_list_item_1 ArrayAdapter. No presenter is injected, so setupActivityComponent is empty.
 */
package com.telvivik.common.order.PackageContent;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.TaoccontentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a group-buy package, from the JSON list in the "package_list" extra.
 */
public class OrderDetailPackageActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_order_package;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_order_package));
        // The anonymous TypeToken subclass keeps the List's element type, which Gson needs in
        // order to build TaoccontentBean objects rather than generic maps.
        List<TaoccontentBean> items = new Gson().fromJson(getIntent().getStringExtra("package_list"), new TypeToken<List<TaoccontentBean>>() {
        }.getType());
        List<String> rows = new ArrayList<>();
        for (TaoccontentBean item : items) {
            rows.add(getString(R.string.com_order_package_item, item.getName(), item.getNum(), SPUtils.getInstance().getString("moneysign") + item.getCost()));
        }
        ListView lv = findViewById(R.id.lv);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
