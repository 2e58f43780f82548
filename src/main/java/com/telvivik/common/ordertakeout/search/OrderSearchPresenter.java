/*
 * Sends the order-search screen's server requests and hands the results back to the view. Each
 * public method builds a parameter map from AppUtils.setNetMap and adds its own keys. It then
 * calls the matching ComNetService endpoint on the io scheduler and receives the reply on the
 * Android main thread through a DefaultObserver bound to the view. Callbacks pass the getMsg()
 * payload on only when it is non-null, so a missing payload produces no view call, and the
 * call-log request passes nothing back. The only state kept is the view and service given to the
 * constructor.
 */
package com.telvivik.common.ordertakeout.search;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.bean.OrderListBean;
import com.telvivik.common.net.ComNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class OrderSearchPresenter extends BasePresenter {

    private OrderSearchContract.View view;
    private ComNetService service;

    @Inject
    public OrderSearchPresenter(IView rootView, ComNetService service) {
        // The injected root view is cast to the contract's View, so it must implement
        // OrderSearchContract.View or construction throws ClassCastException.
        this.view =  (OrderSearchContract.View)rootView;
        this.service = service;
    }

    /**
     * 拨打记录
     * @param orderid
     */
    public void calllog(String orderid, String phone, String pereasonType) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("roletype", "2");
        // The caller's user id is read from the uid stored in SPUtils, not taken as a parameter.
        map.put("roleuid", SPUtils.getInstance().getString("uid"));
        map.put("phone", phone);
        map.put("calltype", pereasonType);
        service.calllog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    // The reply is ignored, so a logged call causes no change on screen.
                    @Override
                    public void onSuccess(BaseResult<String> result) {

                    }
                });
    }

    public void getSearchOrderList(String pageNumber, String content) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        // The page number arrives as a string built from the fragment's 1-based counter, and
        // content is the search text.
        map.put("page", pageNumber);
        map.put("content", content);
        service.getSearchTOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<OrderListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OrderListBean> result) {
                        OrderListBean bean = result.getMsg();
                        if (bean  != null){
                            // The view decides from its own page counter whether these rows
                            // replace the list or are appended to it.
                            view.getOrderList(bean);
                        }
                    }
                });
    }

    public void setPassDrawback(String orderid, String drawid) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("drawid", drawid);
        service.setPassDrawback(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if (msg != null){
                            view.setPassDrawback(msg);
                        }
                    }
                });
    }

    public void sendGoods(String id) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("id", id);
        service.sendGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if (msg != null){
                            view.sendGoods(msg);
                        }
                    }
                });
    }

    public void refundSure(String orderid, String drawid) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        map.put("drawid", drawid);
        service.refundSure(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if (msg != null){
                            view.refundSure(msg);
                        }
                    }
                });
    }

    public void setShopdoorder(String orderid, String dotype) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        // The order id is sent under the key id here, unlike the orderid key used by the refund
        // and print requests.
        map.put("id", orderid);
        map.put("dotype", dotype);
        service.setShopdoorder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if (msg != null){
                            // The order id is passed back with the message so the view can fetch
                            // that order's print detail once the action succeeds.
                            view.getOrderResult(msg, orderid);
                        }
                    }
                });
    }

    public void getPrintOrderDetail(String orderid){
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        service.getPrintOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<PrintOrderDeatil>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PrintOrderDeatil> result) {
                        PrintOrderDeatil msg = result.getMsg();
                        if (msg!= null){
                            // This callback serves both the print that follows an order action and
                            // a manual print; the view tells the two apart.
                            view.printOrderContent(msg);
                        }
                    }
                });
    }
}
