package com.telvivik.common.managegoods;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.common.net.ComNetService;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the goods screens' presenters: sends a call with the login fields and hands its answer
 * to the screen; a refused call shows its message.
 */
public abstract class GoodsPresenter extends BasePresenter {
    protected final IView view;
    protected final ComNetService service;

    protected GoodsPresenter(IView view, ComNetService service) {
        this.view = view;
        this.service = service;
    }

    protected interface Done<T> {
        void on(T msg);
    }

    /** The login fields and the given name, value pairs. */
    protected static HashMap<String, String> map(String... fields) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        return map;
    }

    protected <T> void send(Observable<BaseResult<T>> call, Done<T> done) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<T>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<T> result) {
                        if (result.getMsg() != null) {
                            done.on(result.getMsg());
                        }
                    }
                });
    }
}
