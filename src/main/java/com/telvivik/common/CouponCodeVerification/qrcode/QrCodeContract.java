/*
 * MVP contract for the scanner screen; both View and Model add nothing beyond IView and IModel.
 */
package com.telvivik.common.CouponCodeVerification.qrcode;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface QrCodeContract {
    //对于所以来说，都应该有View和model

    interface Model  extends IModel {

    }
    interface View  extends IView {

    }
}
