package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.managegoods.GoodsPresenter;
import com.telvivik.common.net.ComNetService;

import javax.inject.Inject;

/**
 * A store goods: its settings and spec groups, the price and stock rows of spec combinations, and
 * saving the settings with the combinations' prices and stocks.
 */
public class StoreJgkcPresenter extends GoodsPresenter {

    @Inject
    public StoreJgkcPresenter(IView view, ComNetService service) {
        super(view, service);
    }

    /** ggids: the combinations' keys (value ids joined by ","), joined by "|". */
    public void getMarketShopGoodsgginfo(int id, String ggids) {
        send(service.getMarketShopGoodsgginfo(map("id", String.valueOf(id), "ggids", ggids)),
                bean -> ((StoreJgkcContract.View) view).getMarketShopGoodsgginfo(bean));
    }

    public void getMarketShopGoodsinfo(String id) {
        send(service.getMarketShopGoodsinfo(map("id", id)), bean -> ((StoreJgkcContract.GdszView) view).getMarketShopGoodsinfo(bean));
    }

    /** fields: id, artnum, bartype, islimit, limitnum, kcjs, status, ggjson (the combinations' rows as JSON). */
    public void getMarketShopSavegoodsset(String... fields) {
        send(service.getMarketShopSavegoodsset(map(fields)), msg -> ((StoreJgkcContract.GdszView) view).getMarketShopSavegoodsset(msg));
    }
}
