/*
 * Turns the screen's form data into request maps for PaoTuiNetService: save, fetch one record,
 * delete, a map-service availability check and an address lookup. Each map starts from
 * AppUtils.setNetMap; the call runs on the io scheduler and results arrive on the Android main
 * thread. Results reach the view only when the response payload is non-null, except openBaidu,
 * which is called on any success.
 */
package com.my.paotui.editshop;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.AppUtils;
import com.my.paotui.bean.BaiDuAddressBean;
import com.my.paotui.bean.ShopAddressBean;
import com.my.paotui.net.PaoTuiNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class EditAddressPresenter extends BasePresenter implements EditAddressContract.Model{
    private EditAddressContract.View view;
    private PaoTuiNetService service;

    /**
     * The cast needs the injected IView to implement EditAddressContract.View; any other view type
     * throws ClassCastException here.
     */
    @Inject
    public EditAddressPresenter(IView view, PaoTuiNetService service) {
        this.view= (EditAddressContract.View) view;
        this.service = service;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void editAddress(String shopname, String type,String areaids, String areaaddress, String phone, String contactname, String main, String detaddress, String address, String lat, String lng, String id,String mapaddress) {
        HashMap<String, String> paramsMap = AppUtils.setNetMap(null, true);
        paramsMap.put("shopname",shopname);//店铺名字
        paramsMap.put("type",type);
        paramsMap.put("areaids",areaids);
        paramsMap.put("areaaddress",areaaddress);
        paramsMap.put("phone",phone);
        paramsMap.put("contactname",contactname);
        paramsMap.put("is_main",main);
        paramsMap.put("detaddress",detaddress);
        paramsMap.put("address",address);
        paramsMap.put("lat",lat);
        paramsMap.put("lng",lng);
        paramsMap.put("mapaddress",mapaddress);
        // Concatenation always yields a String, so a null id is sent as the text "null".
        paramsMap.put("id","" + id);

        service.saveAddress(paramsMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String t=result.getMsg();
                        if (t != null) view.postAddress(t);
                    }
                });
    }

    @Override
    public void getAddress(String id) {
        HashMap<String, String> paramsMap = AppUtils.setNetMap(null, true);

        paramsMap.put("id",id);

        service.addressdet(paramsMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<ShopAddressBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<ShopAddressBean> result) {
                        ShopAddressBean t=result.getMsg();
                        if (t != null) view.getAddress(t);
                    }
                });
    }

    @Override
    public void checkOpenBaidu() {
        HashMap<String, String> paramsMap = AppUtils.setNetMap(null, true);
        // The payload is ignored; only success or failure matters.
        service.checkOpenBaidu(paramsMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<List<String>>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<List<String>> result) {
                        view.openBaidu();
                    }

                    // The empty onFail means a failed check calls nothing on the view.
                    @Override
                    public void onFail(BaseResult<List<String>> result) {
                    }
                });
    }

    @Override
    public void checkAddress(String locationName, String city) {
        HashMap<String, String> paramsMap = AppUtils.setNetMap(null, true);
        paramsMap.put("text",locationName);
        // A null city is sent as an empty string, so the key is always present.
        paramsMap.put("city",city == null ? "" : city);
        service.checkAddressBaidu(paramsMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<BaiDuAddressBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<BaiDuAddressBean> result) {
                        BaiDuAddressBean t=result.getMsg();
                        if (t != null) view.checkResult(t);
                    }
                });
    }

    @Override
    public void onDestory() {

    }

    /**
     * Called only from the activity's delete button after the default-flag check; an empty or null
     * id is passed as is.
     */
    public void deladdress(String id) {
        HashMap<String, String> paramsMap = AppUtils.setNetMap(null, true);
        paramsMap.put("id",id);
        service.deladdress(paramsMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResult<JSONObject>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<JSONObject> result) {
                        JSONObject t=result.getMsg();
                        // The screen closes only when the delete response carries a non-null
                        // payload.
                        if (t != null) view.del();
                    }
                });
    }
}
