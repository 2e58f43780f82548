/*
 * Loads and saves the shop's delivery and pickup settings for DeliverySetActivity and
 * PickupSetActivity. Both calls go through MarketCalls' io and map helpers, and each success hands
 * the payload from getMsg() to the view.
 */
package com.telvivik.market.StoreOperat.deliveryset;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.market.bean.DeliverySetBean;
import com.telvivik.market.net.MarketNetService;

import static com.telvivik.market.net.MarketCalls.io;
import static com.telvivik.market.net.MarketCalls.map;

import javax.inject.Inject;

/**
 * Loads and saves the market shop's delivery and pickup settings.
 */
public class DeliverySetPresenter extends BasePresenter {
    private final DeliverySetContract.View view;
    private final MarketNetService service;

    @Inject
    public DeliverySetPresenter(IView view, MarketNetService service) {
        this.view = (DeliverySetContract.View) view;
        this.service = service;
    }

    public void getDeliverySet() {
        io(service.getDeliverySet(map()))
                .subscribe(new DefaultObserver<BaseResult<DeliverySetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<DeliverySetBean> result) {
                        // The payload becomes the screen's bean.
                        view.getDeliverySet(result.getMsg());
                    }
                });
    }

    public void saveDeliverySet(DeliverySetBean bean) {
        DeliverySetBean.PsdatasBean p = bean.getPsdatas();
        // Sends both on/off flags and all ten psdatas values as one flat list of keys and values.
        // A save from either screen therefore also resends the other group's values as they were
        // loaded or edited.
        io(service.saveDeliverySet(map("isps", bean.getIsps(), "isztd", bean.getIsztd(), "baslskm", p.getBaslskm(),
                "baslskmcost", p.getBaslskmcost(), "raisekm", p.getRaisekm(), "psstarttime", p.getPsstarttime(),
                "psendtime", p.getPsendtime(), "psrule", p.getPsrule(), "satisfyfree", p.getSatisfyfree(),
                "satisfycost", p.getSatisfycost(), "ztstarttime", p.getZtstarttime(), "ztendtime", p.getZtendtime())))
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The payload is the message the view shows.
                        view.saved(result.getMsg());
                    }
                });
    }
}
