/*
 * Business-hours screen: the first choice means all day, and the value field holds the periods as
 * space-separated start-end pairs. init joins the caller's hour pairs into that text, and fields
 * splits it back into the six hour fields plus timeset.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyingysj;

import android.text.TextUtils;

import com.telvivik.takeaway.R;
import com.telvivik.takeaway.StoreOperat.TakeSetActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Business hours: all day ("timeset" "0") or up to three periods typed as "09:00-14:00 17:00-21:00",
 * starting from the caller's shour/ehour, shour1/ehour1 and shour2/ehour2.
 */
public class SetYingysjActivity extends TakeSetActivity {
    private static final String[] SUFFIX = {"", "1", "2"};

    @Override
    protected void init() {
        List<String> periods = new ArrayList<>();
        for (String n : SUFFIX) {
            // Only periods with a non-empty start hour are shown; with only shour and shour2 set,
            // the text has two periods.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("shour" + n))) {
                periods.add(getIntent().getStringExtra("shour" + n) + "-" + getIntent().getStringExtra("ehour" + n));
            }
        }
        // The first choice is checked unless timeset is "1".
        setup(R.string.take_yingysj, R.string.com_s691, R.string.take_custom_hours, !"1".equals(getIntent().getStringExtra("timeset")),
                R.string.take_hours_hint, TextUtils.join(" ", periods));
    }

    @Override
    protected HashMap<String, String> fields(boolean first, String value) {
        HashMap<String, String> map = field("timeset", first ? "0" : "1");
        // Example: "09:00-14:00 17:00-21:00" sets shour 09:00, ehour 14:00, shour1 17:00, ehour1
        // 21:00, and shour2 and ehour2 to "". A fourth period is dropped; "09:00" alone gives an
        // empty ehour. The hours are sent even when all day is chosen.
        String[] periods = value.isEmpty() ? new String[0] : value.split("\\s+");
        for (int i = 0; i < 3; i++) {
            String[] hours = i < periods.length ? periods[i].split("-", 2) : new String[]{"", ""};
            map.put("shour" + SUFFIX[i], hours[0]);
            map.put("ehour" + SUFFIX[i], hours.length > 1 ? hours[1] : "");
        }
        return map;
    }
}
