/*
 * Open/rest screen with two choices and no value field: open is checked when the "isopen" extra is
 * "1", and a save sends "is_open" as "1" for open or "0" for rest.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyingyzt;

import com.telvivik.takeaway.R;
import com.telvivik.takeaway.StoreOperat.TakeSetActivity;

import java.util.HashMap;

/**
 * Business status: open or resting ("isopen" "1" or not).
 */
public class SetYingyztActivity extends TakeSetActivity {

    @Override
    protected void init() {
        setup(R.string.take_yingyzt, R.string.take_open, R.string.take_rest, "1".equals(getIntent().getStringExtra("isopen")), 0, null);
    }

    @Override
    protected HashMap<String, String> fields(boolean first, String value) {
        return field("is_open", first ? "1" : "0");
    }
}
