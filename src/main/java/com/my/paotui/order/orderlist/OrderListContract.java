package com.my.paotui.order.orderlist;

import com.my.paotui.bean.PaoTuiOrderListBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.PayBean;

import java.util.List;

public interface OrderListContract {

    interface View extends IView {

        void getOrderList(PaoTuiOrderListBean bean);

        void unOrder(String msg);

        void getMangerResult(String msg);

        /**
         * The ways the pending payment can be paid.
         */
        void getPay(GotopayBean bean);

        /**
         * The answer to the payment made in the chosen way.
         */
        void pay(PayBean bean);

        void getPrintWifi(List<String> printlist);

        void getShopPrintinfo(Com_ShopPrintinfoBean bean);
    }

    interface Model extends IModel {
    }
}
