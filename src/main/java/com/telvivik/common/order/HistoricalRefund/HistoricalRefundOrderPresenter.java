/*
 * Presenter for the refund order screen, built by injection from the screen's view and the network
 * service.
 */
package com.telvivik.common.order.HistoricalRefund;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.net.ComNetService;

import javax.inject.Inject;

public class HistoricalRefundOrderPresenter extends BasePresenter {
      private HistoricalRefundOrderContract.View view;
      private ComNetService service;

      @Inject
     public HistoricalRefundOrderPresenter(IView view, ComNetService service) {
          // The cast throws ClassCastException unless the injected view implements
          // HistoricalRefundOrderContract.View.
          this.view = (HistoricalRefundOrderContract.View) view;
         this.service=service;
      }
}
