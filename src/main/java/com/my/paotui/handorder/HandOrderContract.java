package com.my.paotui.handorder;

import com.my.paotui.bean.AgainDataBean;
import com.my.paotui.bean.PriceruleBean;
import com.my.paotui.bean.ShopAddressBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

import java.util.List;

public interface HandOrderContract {

    interface View extends IView {

        void getRule(PriceruleBean rule);

        void getShopAddress(List<ShopAddressBean> list);

        /**
         * An earlier order to send again.
         */
        void getAgainData(AgainDataBean bean);

        /**
         * The order as priced now: distance and costs in its ptotherdata.
         */
        void getCost(AgainDataBean bean);

        void makeOrder(String id);
    }

    interface Model extends IModel {
    }
}
