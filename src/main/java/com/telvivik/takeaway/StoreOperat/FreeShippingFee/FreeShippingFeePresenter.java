package com.telvivik.takeaway.StoreOperat.FreeShippingFee;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.takeaway.net.TakeawayNetService;

import javax.inject.Inject;

/**
 * The free-delivery screen saves nothing itself: it posts the edited values back to the delivery
 * settings, which save them.
 */
public class FreeShippingFeePresenter extends BasePresenter {

    @Inject
    public FreeShippingFeePresenter(IView view, TakeawayNetService service) {
    }
}
