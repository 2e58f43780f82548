package com.my.paotui.editshop;

import com.my.paotui.bean.BaiDuAddressBean;
import com.my.paotui.bean.ShopAddressBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

/**
 * Editing one saved address (a shop's or a buyer's), and reading an address out of pasted text.
 */
public interface EditAddressContract {

    interface View extends IView {

        /**
         * The address was saved; msg is its id.
         */
        void postAddress(String msg);

        void getAddress(ShopAddressBean bean);

        void checkResult(BaiDuAddressBean bean);

        /**
         * The server reads pasted address texts, so the paste panel may show.
         */
        void openBaidu();

        void del();
    }

    interface Model extends IModel {

        void editAddress(String shopname, String type, String areaids, String areaaddress, String phone, String contactname, String main, String detaddress, String address, String lat, String lng, String id, String mapaddress);

        void getAddress(String id);

        void checkOpenBaidu();

        void checkAddress(String locationName, String city);
    }
}
