/*
 * Declares the view and model roles for the refund order screen. Neither adds anything to the base
 * IView and IModel.
 */
package com.telvivik.common.order.HistoricalRefund;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface HistoricalRefundOrderContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

  }

  interface Model extends IModel {

  }
}
