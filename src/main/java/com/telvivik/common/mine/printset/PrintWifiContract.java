/*
 * Declares two view contracts served by PrintWifPresenter: View for the printer list with its
 * list, on, off and delete callbacks, and AddView for the add/edit screen. All the callbacks
 * except the list get the server's message text.
 */
package com.telvivik.common.mine.printset;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;

public interface PrintWifiContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //打印机列表
        void getShopPrintinfo(Com_ShopPrintinfoBean bean);

        //关闭
        void getCloseacount(String msg);

        //开启
        void getOpenacount(String msg);

        //删除
        void getDelprinter(String msg);
    }

    /** The add/edit screen. */
    interface AddView extends IView {
        /**
         * Called only on a successful save. PrintAddWifiActivity then toasts the message and
         * closes.
         */
        void savePrinter(String msg);
    }
}
