/*
 * Auto accept screen: the current state comes from the launching intent's "shopdomake" extra, and
 * a save sends "1" when the first choice is picked, else "0".
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setzidfh;

import com.telvivik.takeaway.R;
import com.telvivik.takeaway.StoreOperat.TakeSetActivity;

import java.util.HashMap;

/**
 * Auto accept of new orders: on, or off ("shopdomake" "0").
 */
public class SetZidjdActivity extends TakeSetActivity {

    @Override
    protected void init() {
        // Only an exact "0" turns the switch off; a missing extra (null) shows it on.
        setup(R.string.take_zdjd, R.string.com_s698, R.string.com_s700, !"0".equals(getIntent().getStringExtra("shopdomake")), 0, null);
    }

    @Override
    protected HashMap<String, String> fields(boolean first, String value) {
        return field("shopdomake", first ? "1" : "0");
    }
}
