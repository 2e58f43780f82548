/*
 * Loads the delivery settings from the server, builds the switch and fee input through
 * TakeSetActivity.setup, and adds a free-delivery row that opens FreeShippingFeeActivity with the
 * held PsdatasBean. The edited bean returns as an EventBus event to showFree, which replaces the
 * held one. As a result, fields sends the switch, the typed fee and the latest free-delivery
 * values in one save.
 */
package com.telvivik.takeaway.StoreOperat.deliveryset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.takeaway.R;
import com.telvivik.takeaway.StoreOperat.FreeShippingFee.FreeShippingFeeActivity;
import com.telvivik.takeaway.StoreOperat.TakeSetActivity;
import com.telvivik.takeaway.bean.DeliverySetBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * Delivery settings: delivery on or off, the delivery fee, and free delivery from an amount on,
 * edited in FreeShippingFeeActivity and posted back here; all saved together.
 */
@Route(path = "/takeaway/deliveryset")
public class DeliverySetActivity extends TakeSetActivity {
    /**
     * Set in getDeliverySet and replaced by showFree; fields reads it, so a save needs the load to
     * have finished.
     */
    private DeliverySetBean.PsdatasBean psdatas;
    private TextView tvFree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so showFree receives posted PsdatasBean events
        // only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        mPresenter.getDeliverySet();
    }

    @Override
    public void getDeliverySet(DeliverySetBean bean) {
        psdatas = bean.getPsdatas();
        setup(R.string.take_delivery, R.string.com_s698, R.string.com_s700, "1".equals(bean.getIsps()), R.string.take_pscost_hint, psdatas.getPscost());
        tvFree = findViewById(R.id.tv_free);
        tvFree.setVisibility(View.VISIBLE);
        tvFree.setOnClickListener(v -> startActivity(new Intent(this, FreeShippingFeeActivity.class).putExtra("PsdatasBean", psdatas)));
        showFree(psdatas);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFree(DeliverySetBean.PsdatasBean psdatas) {
        this.psdatas = psdatas;
        // With satisfyfree "1" and satisfycost "30", the row reads take_free_from filled with 30
        // and the money name stored under "moneyname"; any other satisfyfree shows take_free_none.
        tvFree.setText("1".equals(psdatas.getSatisfyfree())
                ? getString(R.string.take_free_from, psdatas.getSatisfycost(), SPUtils.getInstance().getString("moneyname"))
                : getString(R.string.take_free_none));
    }

    @Override
    protected HashMap<String, String> fields(boolean first, String value) {
        HashMap<String, String> map = field("isps", first ? "1" : "0");
        // value is the fee text from the input, while the free-delivery pair is copied from the
        // held bean rather than read from the screen.
        map.put("pscost", value);
        map.put("satisfyfree", psdatas.getSatisfyfree());
        map.put("satisfycost", psdatas.getSatisfycost());
        return map;
    }
}
