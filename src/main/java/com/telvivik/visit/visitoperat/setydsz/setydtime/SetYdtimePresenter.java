/*
 * Sends the three requests of the booking-time screen and passes each successful result back to
 * the view. Every method starts from AppUtils.setNetMap(null, true) and adds its own fields. It
 * then runs the call on the io scheduler and delivers on the main thread through a DefaultObserver
 * built with the view. Results whose msg is null are dropped, so the view gets no callback in that
 * case.
 */
package com.telvivik.visit.visitoperat.setydsz.setydtime;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.visit.bean.BooksetBean;
import com.telvivik.visit.bean.GettimelistBean;
import com.telvivik.visit.net.VisitNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class SetYdtimePresenter extends BasePresenter {


    private SetYdtimeContract.View view;
    private VisitNetService service;

    @Inject
    public SetYdtimePresenter(IView view, VisitNetService service) {

        // The cast fails at construction if the injected view does not implement
        // SetYdtimeContract.View.
        this.view = (SetYdtimeContract.View) view;
        this.service = service;

    }

    public void getBookset() {


        HashMap<String, String> netMap = AppUtils.setNetMap(null, true);

        service.getBookset(netMap).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultObserver<BaseResult<BooksetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<BooksetBean> result) {
                        BooksetBean bean = result.getMsg();
                        if (null != bean) {
                            view.getBookset(bean);
                        }
                    }
                });
    }



    public void getGettimelist(String space_hour,String space_min) {


        HashMap<String, String> netMap = AppUtils.setNetMap(null, true);
        // The values are passed as given, such as those picked in the spacing dialog.
        netMap.put("space_hour",space_hour);
        netMap.put("space_min",space_min);
        service.getGettimelist(netMap).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultObserver<BaseResult<GettimelistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GettimelistBean> result) {
                        GettimelistBean bean = result.getMsg();
                        if (null != bean) {
                            view.getGettimelist(bean);
                        }
                    }
                });
    }

    public void getSavebooktime(String orderdays,String space_hour,String space_min,String time_key) {


        HashMap<String, String> netMap = AppUtils.setNetMap(null, true);
        // orderdays and time_key are the comma-joined 1-based row positions built by the activity,
        // for example "1,3,4"; an empty string is sent when nothing is selected.
        netMap.put("orderdays",orderdays);
        netMap.put("space_hour",space_hour);
        netMap.put("space_min",space_min);
        netMap.put("time_key",time_key);
        service.getSavebooktime(netMap).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String bean = result.getMsg();
                        if (null != bean) {
                            // Only a non-null msg reaches the view, which then finishes the
                            // screen.
                            view.getSavebooktime(bean);
                        }
                    }
                });
    }
}
