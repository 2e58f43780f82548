/*
 * Minimum-order screen: no choice group (first is 0) and one value field prefilled from
 * "limitcost"; a save sends only "limitcost" with the typed value.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setbaobq;

import com.telvivik.takeaway.R;
import com.telvivik.takeaway.StoreOperat.TakeSetActivity;

import java.util.HashMap;

/**
 * The minimum order amount ("type" "qsj", current value "limitcost").
 */
public class SetBaobqActivity extends TakeSetActivity {

    @Override
    protected void init() {
        setup(R.string.take_qsj, 0, 0, false, R.string.take_qsj_hint, getIntent().getStringExtra("limitcost"));
    }

    @Override
    protected HashMap<String, String> fields(boolean first, String value) {
        return field("limitcost", value);
    }
}
