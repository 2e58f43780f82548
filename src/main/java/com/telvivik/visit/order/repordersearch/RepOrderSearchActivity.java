package com.telvivik.visit.order.repordersearch;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.visit.R;
import com.telvivik.visit.order.historyrepairlog.HistoryrepairlogFrag;

/**
 * Searches all repair logs by order number or content: the keyboard's search key narrows the list.
 */
public class RepOrderSearchActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_rep_order_search;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, R.string.visit_s109));
        setStateBarColor(R.color.theme, null);
        HistoryrepairlogFrag frag = new HistoryrepairlogFrag("");
        getSupportFragmentManager().beginTransaction().add(R.id.fl, frag).commitNow();
        EditText edtSearch = findViewById(R.id.edt_search);
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                frag.search(edtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }
}
