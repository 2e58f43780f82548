/*
 * Sends order-detail requests for an errand order through PaoTuiNetService and passes each
 * response's payload to the view. Every request method follows one shape. It builds a parameter
 * map from AppUtils.setNetMap(null, true) and adds its own keys. It subscribes the call on the IO
 * scheduler and observes it on the Android main thread. A DefaultObserver then hands
 * result.getMsg() to the matching view method, but only when that payload is non-null. The
 * injected view and service are shared by all requests. Failures of the detail, cancel, delete and
 * rebuy requests also go to view.onExceptionReason.
 */
package com.my.paotui.order.orderdetail;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.GotopayBean;
import com.telvivik.common.bean.PayBean;
import com.my.paotui.bean.PaotuiOrderDetailBean;
import com.my.paotui.net.PaoTuiNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter implements OrderDetailContract.Model{
    /**
     * Cast from the injected IView. Every observer in this class is built on it, and every success
     * callback calls back into it.
     */
    private OrderDetailContract.View view;
    private PaoTuiNetService service;
    @Inject
    public OrderDetailPresenter(IView view, PaoTuiNetService service) {
        // The cast throws ClassCastException at construction if the injected view does not
        // implement OrderDetailContract.View, so a wrong binding fails here and not later in a
        // callback.
        this.view=(OrderDetailContract.View) view;
        this.service = service;
    }
    //拨打电话记录
    public void calllog(String orderid, String phone,String calltype){


        // roleuid is read from the "uid" entry in SPUtils when the request is built, so it
        // reflects the stored value at that moment; roletype is always sent as "2".
        HashMap<String, String> map = AppUtils.setNetMap(null,true);
        map.put("orderid",orderid);
        map.put("roletype","2");
        map.put("roleuid",SPUtils.getInstance().getString("uid"));
        map.put("phone",phone);
        map.put("calltype",calltype);
        service.calllog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view,true) {

                    // The response is ignored and onException is not overridden, so a failed call
                    // log is left to DefaultObserver's own handling and the view is never told.
                    @Override
                    public void onSuccess(BaseResult<String> result) {

                    }

                });
    }
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads one order by id. The view gets the PaotuiOrderDetailBean only when the payload is
     * non-null, so an empty successful response leaves the screen unchanged and shows no error.
     */
    @Override
    public void getOrderDetail(String id) {

        HashMap<String, String> map = AppUtils.setNetMap(null,true);

        map.put("id",id);

        service.orderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<PaotuiOrderDetailBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<PaotuiOrderDetailBean> result) {
                        PaotuiOrderDetailBean msg = result.getMsg();
                        if(msg!=null){
                            view.getOrderDetail(msg);
                        }
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        // super runs first, so DefaultObserver's default error handling happens
                        // before the view receives the same reason.
                        super.onException(reason);
                        view.onExceptionReason(reason);
                    }
                });
    }

    /**
     * Cancels the order by id. The server's string payload reaches view.unOrder only when it is
     * non-null, and failures go to view.onExceptionReason.
     */
    public void unOrder(String id) {

        HashMap<String, String> map = AppUtils.setNetMap(null,true);

        map.put("id",id);

        service.unOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if(msg!=null){
                            view.unOrder(msg);
                        }
                    }
                    @Override
                    public void onException(ExceptionReason reason) {
                        super.onException(reason);
                        view.onExceptionReason(reason);
                    }
                });
    }

    /**
     * Deletes the order by id, with the same null check and error forwarding as unOrder.
     */
    public void delOrder(String id) {

        HashMap<String, String> map = AppUtils.setNetMap(null,true);

        map.put("id",id);

        service.delOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if(msg!=null){
                            view.delOrder(msg);
                        }
                    }
                    @Override
                    public void onException(ExceptionReason reason) {
                        super.onException(reason);
                        view.onExceptionReason(reason);
                    }
                });
    }

    /**
     * The key here is "orderid", not "id" as in getOrderDetail, unOrder and delOrder. The server's
     * message goes to view.again_buy_pt.
     */
    public void again_buy_pt(String orderid) {

        HashMap<String, String> map = AppUtils.setNetMap(null,true);

        map.put("orderid",orderid);

        service.again_buy_pt(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if(msg!=null){
                            view.again_buy_pt(msg);
                        }
                    }
                    @Override
                    public void onException(ExceptionReason reason) {
                        super.onException(reason);
                        view.onExceptionReason(reason);
                    }
                });

    }

    /**
     * Requests payment options for an order. payto is always sent as "4", while shoptype and
     * dopaytype are passed through unchanged. The GotopayBean reaches view.getPayMethod only when
     * it is non-null.
     */
    public void getPayMethod(String orderid, String shoptype, String dopaytype) {
        HashMap<String, String> map = AppUtils.setNetMap(null,true);
        map.put("orderid",orderid);
        map.put("shoptype",shoptype);
        map.put("dopaytype",dopaytype);
        map.put("payto","4");

        service.Gotopay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<GotopayBean>>(view, true) {

                    // onException is not overridden here, so unlike the cancel, delete and rebuy
                    // calls, a failure is not forwarded to view.onExceptionReason.
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> result) {
                        GotopayBean msg = result.getMsg();
                        if(msg!=null){
                            view.getPayMethod(msg);
                        }
                    }

                });
    }

    /**
     * 获取第三方支付参数
     * @param orderid
     * @param shoptype
     * @param payname
     * @param paysum
     * @param doPayType
     */
    public void getPay(String orderid, String shoptype, String payname, String paysum,String doPayType) {
        // paysum is sent under the key "cost", and doPayType under the lowercase "dopaytype", the
        // same key getPayMethod uses.
        HashMap<String, String> map = AppUtils.setNetMap(null,true);
        map.put("orderid",orderid);
        map.put("shoptype",shoptype);
        map.put("dopaytype",doPayType);
        map.put("payname",payname);
        map.put("cost",paysum);

        service.getPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<PayBean>>(view, true) {

                    // As in getPayMethod, failures are not passed to view.onExceptionReason. Only
                    // a non-null PayBean reaches view.getPay.
                    @Override
                    public void onSuccess(BaseResult<PayBean> result) {
                        PayBean msg = result.getMsg();
                        if(msg!=null){
                            view.getPay(msg);
                        }
                    }

                });
    }
}
