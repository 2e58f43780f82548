package com.telvivik.common.managegoods.cateringmanage.cateringmain;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.managegoods.cateortakeoutmanage.CateOrTakeMainPresenter;
import com.telvivik.common.net.ComNetService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Goods of every kind: lists, batch changes, new categories, one goods' details, saving it and
 * uploading its picture.
 */
public class CateringMainPresenter extends CateOrTakeMainPresenter {
    private int goodsAsked;

    @Inject
    public CateringMainPresenter(IView view, ComNetService service) {
        super(view, service);
    }

    /** fields: type, typeid, status, searchname, goodid, page. Only the answer to the latest call is shown. */
    public void getShopGoodsbytype(String... fields) {
        int asked = ++goodsAsked;
        send(service.getShopGoodsbytype(map(fields)), bean -> {
            if (asked == goodsAsked) {
                ((CateringMainContract.View) view).getShopGoodsbytype(bean);
            }
        });
    }

    /** dotype: up, down, del, sortup, sortdown, move (value a category id) or stock (value the stock), on the goods ids. */
    public void getShopUpdategoods(String type, String ids, String dotype, String value) {
        send(service.getShopUpdategoods(map("type", type, "ids", ids, "dotype", dotype, "value", value)),
                msg -> ((CateringMainContract.View) view).getShopUpdategoods(msg));
    }

    public void getShopSavetype(String type, String name) {
        send(service.getShopSavetype(map("type", type, "name", name)), msg -> ((CateringMainContract.View) view).getShopUpdategoods(msg));
    }

    public void getShopGoodsinfo(String type, String id) {
        send(service.getShopGoodsinfo(map("type", type, "id", id)), bean -> ((CateringMainContract.EditView) view).getShopGoodsinfo(bean));
    }

    /** fields: name, value pairs of the goods (id "0" adds one). */
    public void getShopSavegoods(String... fields) {
        send(service.getShopSavegoods(map(fields)), msg -> ((CateringMainContract.EditView) view).getShopSavegoods(msg));
    }

    public void uploadGoodsImg(File file) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> e : map().entrySet()) {
            parts.put(e.getKey(), RequestBody.create(MediaType.parse("text/plain"), e.getValue()));
        }
        MultipartBody.Part img = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        send(service.uploadGoodsImg(parts, img), url -> ((CateringMainContract.EditView) view).uploadGoodsImg(url));
    }
}
