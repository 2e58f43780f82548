/*
 * Runs an order search screen with a toolbar and a search box. Each press of the keyboard's search
 * action builds a fresh OrderSearchFrag and passes it the trimmed text as its "content" argument.
 * That fragment then takes the R.id.fl container, so only the latest search result is ever shown.
 * No presenter is injected; the search itself is left to the fragment.
 */
package com.telvivik.common.order.ordersearch;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.common.R;

/**
 * Searches the group-buy orders: the text sent with the keyboard's search key is shown by an
 * OrderSearchFrag.
 */
public class OrderSearchActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_order_search;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.com_order_search));
        EditText edtSearch = findViewById(R.id.edt_search);
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other editor actions leaves them to the keyboard's default
            // handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            Bundle args = new Bundle();
            // The text is trimmed but not checked, so an empty search still creates a result
            // fragment.
            args.putString("content", edtSearch.getText().toString().trim());
            Fragment frag = new OrderSearchFrag();
            frag.setArguments(args);
            // Uses replace rather than add, so a new search drops the previous result fragment
            // instead of stacking another on top.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl, frag).commit();
            return true;
        });
    }
}
