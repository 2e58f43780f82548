/*
 * The callback that receives the GroupBuyOrderBean loaded by GroupBuyOrderPresenter.
 */
package com.telvivik.common.order.groupbuy;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.GroupBuyOrderBean;

public interface GroupBuyOrderContract {

    interface View extends IView {
        void getOrderList(GroupBuyOrderBean data);
    }
}
