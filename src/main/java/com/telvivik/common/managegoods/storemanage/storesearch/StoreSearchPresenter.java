/*
 * Reuses the catering search presenter as it is and only changes the goods type it queries to the
 * store value "5".
 */
package com.telvivik.common.managegoods.storemanage.storesearch;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchPresenter;
import com.telvivik.common.net.ComNetService;

import javax.inject.Inject;

/**
 * The store goods' names for the search screen.
 */
public class StoreSearchPresenter extends CateringSearchPresenter {

    @Inject
    public StoreSearchPresenter(IView view, ComNetService service) {
        super(view, service);
    }

    @Override
    protected String type() {
        // This is the same value StoreSearchJgActivity returns, so the name search and its result
        // list query the same goods type.
        return "5";
    }
}
