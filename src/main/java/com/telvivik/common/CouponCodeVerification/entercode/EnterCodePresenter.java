/*
 * Presenter for the enter-code screen. It only stores the view, cast to the contract type, and the
 * network service; it defines no operations of its own.
 */
package com.telvivik.common.CouponCodeVerification.entercode;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.net.ComNetService;

import javax.inject.Inject;

public class EnterCodePresenter extends BasePresenter {
    //注入的时候尽量使用接口
    private EnterCodeContract.View view;
    private ComNetService service;

    @Inject
    public EnterCodePresenter(IView view, ComNetService service) {
        // Throws ClassCastException if the injected IView does not implement
        // EnterCodeContract.View.
        this.view = (EnterCodeContract.View) view;
        this.service = service;
    }
}
