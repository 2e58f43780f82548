package com.telvivik.market.order.ordertab;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.market.bean.OrderListBean;

import java.util.List;

public interface OrderListContract {
    interface Model extends IModel {}

    /**
     * The order lists: a page of orders, the answers to ship and refund actions (the server's
     * message), the shop's printers, an order's ticket and the Wi-Fi printers that took it.
     */
    interface View extends IView {
        void getOrderList(OrderListBean orderListBean);

        void setPassDrawback(String msg);

        void sendGoods(String msg);

        void refundSure(String msg);

        void getShopPrintinfo(Com_ShopPrintinfoBean bean);

        void printOrderContent(PrintOrderDeatil printOrderDeatil);

        void getPrintWifi(List<String> list);
    }
}
