/*
 * Declares the enter-code screen's View and Model interfaces. They extend the base IView and
 * IModel and add no methods.
 */
package com.telvivik.common.CouponCodeVerification.entercode;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface EnterCodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {

    }
}
