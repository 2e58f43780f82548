/*
 * Holds the scanner screen's view and network service as supplied by Dagger; it defines no
 * requests of its own.
 */
package com.telvivik.common.CouponCodeVerification.qrcode;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.net.ComNetService;

import javax.inject.Inject;

public class QrCodePresenter extends BasePresenter {
    private QrCodeContract.View view;
    private ComNetService service;

    @Inject
    public QrCodePresenter(IView iView,ComNetService service){
        // Throws ClassCastException if the injected view does not implement QrCodeContract.View.
        this.view=(QrCodeContract.View) iView;
        this.service=service;
    }

}
