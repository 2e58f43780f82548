package com.telvivik.visit.order.warrantyrefund;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface WarrantyRefundOrderContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
