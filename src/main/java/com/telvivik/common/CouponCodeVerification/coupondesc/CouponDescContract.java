/*
 * The callback through which CouponDescPresenter hands a loaded coupon description to its screen.
 */
package com.telvivik.common.CouponCodeVerification.coupondesc;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.CouponDescBean;

public interface CouponDescContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //券描述
        void getCouponDesc(CouponDescBean beanx);
    }
}
