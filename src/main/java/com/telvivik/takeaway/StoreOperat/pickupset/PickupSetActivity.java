/*
 * Pickup switch screen: loads the same delivery settings the delivery screen uses, reads only
 * isztd for the switch, and a save sends isztd as "1" or "0" alone.
 */
package com.telvivik.takeaway.StoreOperat.pickupset;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.takeaway.R;
import com.telvivik.takeaway.StoreOperat.TakeSetActivity;
import com.telvivik.takeaway.bean.DeliverySetBean;

import java.util.HashMap;

/**
 * Pickup by the buyer: on or off.
 */
@Route(path = "/takeaway/pickupset")
public class PickupSetActivity extends TakeSetActivity {

    @Override
    protected void init() {
        mPresenter.getDeliverySet();
    }

    @Override
    public void getDeliverySet(DeliverySetBean bean) {
        // 0 and null stand where the delivery screen passes a fee hint and the fee.
        setup(R.string.take_pickup, R.string.com_s698, R.string.com_s700, "1".equals(bean.getIsztd()), 0, null);
    }

    @Override
    protected HashMap<String, String> fields(boolean first, String value) {
        return field("isztd", first ? "1" : "0");
    }
}
