package com.telvivik.common.managegoods.takeoutmanage.takeoutmain;

import com.telvivik.common.R;
import com.telvivik.common.bean.PtaketypeEvenBean;
import com.telvivik.common.managegoods.GoodsListFrag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The takeout goods by category (tabs), with publishing and batch changes; a category picked in
 * the host's category dialog (PtaketypeEvenBean) is shown.
 */
public class TakeOutMainFrag extends GoodsListFrag {

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_takeout_main;
    }

    @Override
    protected String type() {
        return "1";
    }

    @Override
    public void init() {
        super.init();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onTypeEvent(PtaketypeEvenBean event) {
        goods.select(event.getTypeid());
    }
}
