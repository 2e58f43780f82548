package com.telvivik.visit.order.warrantyrefund;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.visit.net.VisitNetService;

import javax.inject.Inject;

/**
 * The tabs' pages load their own lists; the host screen makes no calls.
 */
public class WarrantyRefundOrderPresenter extends BasePresenter {

    @Inject
    public WarrantyRefundOrderPresenter(IView view, VisitNetService service) {
    }
}
