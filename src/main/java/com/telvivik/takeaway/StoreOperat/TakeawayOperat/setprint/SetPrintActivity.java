package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setprint;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.takeaway.R;
import com.telvivik.takeaway.StoreOperat.TakeSetActivity;

import java.util.HashMap;

/**
 * Auto print of new orders: on ("shopdoprint" "1") or off. Its only caller is the takeaway
 * overview (type "wm"), so it saves the takeaway setting.
 */
@Route(path = "/common/shopbusset/print")
public class SetPrintActivity extends TakeSetActivity {

    @Override
    protected void init() {
        setup(R.string.take_zddy, R.string.com_s698, R.string.com_s700, "1".equals(getIntent().getStringExtra("shopdoprint")), 0, null);
    }

    @Override
    protected HashMap<String, String> fields(boolean first, String value) {
        return field("shopdoprint", first ? "1" : "0");
    }
}
