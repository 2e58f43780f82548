package com.telvivik.common.managegoods.cateortakeoutmanage;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.managegoods.GoodsPresenter;
import com.telvivik.common.net.ComNetService;

import javax.inject.Inject;

/**
 * The goods categories of one kind (type 1 takeout, 2 catering, 5 store).
 */
public class CateOrTakeMainPresenter extends GoodsPresenter {

    @Inject
    public CateOrTakeMainPresenter(IView view, ComNetService service) {
        super(view, service);
    }

    /** status counts the goods of that status tab in each category; typeid is the one picked last. */
    public void getShopGoodstypelist(String type, String status, String typeid) {
        send(service.getShopGoodstypelist(map("type", type, "status", status, "typeid", typeid)),
                bean -> ((CateOrTakeMainContract.View) view).getShopGoodstypelist(bean));
    }
}
