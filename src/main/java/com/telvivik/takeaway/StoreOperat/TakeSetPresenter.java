/*
 * Serves every TakeSetActivity screen: it loads the delivery settings and saves whatever field map
 * a screen builds. Both requests run on the io scheduler and are observed on the Android main
 * thread, so the view callbacks may touch views; both pass true to DefaultObserver. A save's
 * message goes to saved, which posts the reload event and closes the screen.
 */
package com.telvivik.takeaway.StoreOperat;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.takeaway.bean.DeliverySetBean;
import com.telvivik.takeaway.net.TakeawayNetService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the delivery and pickup settings and saves any of the takeaway settings.
 */
public class TakeSetPresenter extends BasePresenter {
    private TakeSetContract.View view;
    private TakeawayNetService service;

    @Inject
    public TakeSetPresenter(IView view, TakeawayNetService service) {
        // The injected view must implement TakeSetContract.View, or this cast throws
        // ClassCastException.
        this.view = (TakeSetContract.View) view;
        this.service = service;
    }

    /**
     * TakeSetActivity's own getDeliverySet is empty, so the loaded bean is used only by a view
     * that overrides it.
     */
    public void getDeliverySet() {
        service.deliverySet(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<DeliverySetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<DeliverySetBean> result) {
                        view.getDeliverySet(result.getMsg());
                    }
                });
    }

    /**
     * fields comes from the screen's fields(), for example {"limitcost": "20"} from the
     * minimum-order screen.
     */
    public void save(HashMap<String, String> fields) {
        service.bussetSave(AppUtils.setNetMap(fields, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.saved(result.getMsg());
                    }
                });
    }
}
