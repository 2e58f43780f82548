package com.telvivik.common.ordertakeout.orderlist;

import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.bean.OrderListBean;

import java.util.List;

public interface OrderListContract {

    /** Answers to the actions on one takeout order that the list and the detail both offer. */
    interface Actions extends IView {
        void sendGoods(String msg);

        void setShopdoorder(String msg, String orderid);

        void printOrderContent(PrintOrderDeatil bean);
    }

    interface View extends Actions {
        /** The Wi-Fi printers the order was sent to. */
        void getPrintWifi(List<String> list);

        void getOrderList(OrderListBean bean);

        void setPassDrawback(String msg);

        void refundSure(String msg);

        void getShopPrintinfo(Com_ShopPrintinfoBean bean);
    }
}
