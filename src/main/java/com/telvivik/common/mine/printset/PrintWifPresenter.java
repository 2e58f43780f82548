/*
 * Serves both Wi-Fi printer screens from one presenter. getShopPrintinfo loads the list, and the
 * open, close, delete and save calls each send a request built by idMap through send(). send()
 * subscribes on io, delivers on the main thread and hands the answer's message to a per-call Done
 * callback. The view is held as a plain IView and cast inside each callback, so the list calls
 * must come from a PrintWifiContract.View and savePrinter from an AddView.
 */
package com.telvivik.common.mine.printset;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.bean.Com_ShopPrintinfoBean;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The shop's Wi-Fi printers: lists them, switches one on or off, deletes, adds or edits one.
 */
public class PrintWifPresenter extends BasePresenter {
    /**
     * It is kept uncast because one presenter type serves two contracts. A wrong screen would fail
     * only when its callback runs, with a ClassCastException.
     */
    private IView view;
    private ComNetService service;

    @Inject
    public PrintWifPresenter(IView view, ComNetService service) {
        this.view = view;
        this.service = service;
    }

    public void getShopPrintinfo() {
        service.getShopPrintinfo(AppUtils.setNetMap(null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<Com_ShopPrintinfoBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<Com_ShopPrintinfoBean> result) {
                        // An answer whose payload is null is dropped without a call, so the list
                        // keeps what it last showed.
                        if (result.getMsg() != null) {
                            ((PrintWifiContract.View) view).getShopPrintinfo(result.getMsg());
                        }
                    }
                });
    }

    public void getOpenacount(int id) {
        // Switching a printer on sends only its id. The view gets the server's message and decides
        // whether to reload the list.
        send(service.getOpenacount(idMap(id)), msg -> ((PrintWifiContract.View) view).getOpenacount(msg));
    }

    public void getCloseacount(int id) {
        send(service.getCloseacount(idMap(id)), msg -> ((PrintWifiContract.View) view).getCloseacount(msg));
    }

    public void getDelprinter(int id) {
        // Deletion also goes by id alone, through the same send() path.
        send(service.getDelprinter(idMap(id)), msg -> ((PrintWifiContract.View) view).getDelprinter(msg));
    }

    /** id 0 adds a printer, another id edits that printer. */
    public void savePrinter(int id, String name, String address, String copies) {
        // The id rides in the same map as the fields. For example, editing printer 12 sends "id"
        // "12", and adding sends "id" "0".
        HashMap<String, String> map = idMap(id);
        map.put("name", name);
        map.put("address", address);
        map.put("copies", copies);
        send(service.savePrinter(map), msg -> ((PrintWifiContract.AddView) view).savePrinter(msg));
    }

    /**
     * Carries the server's message from send() back to the right view method, so each call keeps
     * its own cast.
     */
    private interface Done {
        void on(String msg);
    }

    /**
     * Builds the base map from AppUtils.setNetMap and adds the id as decimal text.
     */
    private HashMap<String, String> idMap(int id) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("id", String.valueOf(id));
        return map;
    }

    /**
     * Every string-answer call here shares one scheduling and one observer. Only successes reach
     * done, and failures are handled by DefaultObserver.
     */
    private void send(Observable<BaseResult<String>> call, Done done) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        done.on(result.getMsg());
                    }
                });
    }
}
