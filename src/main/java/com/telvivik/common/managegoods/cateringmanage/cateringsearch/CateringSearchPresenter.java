package com.telvivik.common.managegoods.cateringmanage.cateringsearch;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.managegoods.GoodsPresenter;
import com.telvivik.common.net.ComNetService;

import javax.inject.Inject;

/**
 * The names of all goods of the screen's kind, for the search screen to filter while typing.
 */
public class CateringSearchPresenter extends GoodsPresenter {

    @Inject
    public CateringSearchPresenter(IView view, ComNetService service) {
        super(view, service);
    }

    /** The goods kind searched: 2 catering. */
    protected String type() {
        return "2";
    }

    public void getShopSearchresemble() {
        send(service.getShopSearchresemble(map("type", type())), bean -> ((CateringSearchContract.View) view).getShopSearchresemble(bean));
    }
}
