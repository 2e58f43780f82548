/*
 * Reuses the catering search presenter as it is and only changes the goods type it queries to the
 * takeout value "1".
 */
package com.telvivik.common.managegoods.takeoutmanage.takesearch;

import com.telvivik.baselib.base.IView;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchPresenter;
import com.telvivik.common.net.ComNetService;

import javax.inject.Inject;

/**
 * The takeout goods' names for the search screen.
 */
public class TakeoutSearchPresenter extends CateringSearchPresenter {

    @Inject
    public TakeoutSearchPresenter(IView view, ComNetService service) {
        super(view, service);
    }

    @Override
    protected String type() {
        // This is the same value the takeout list, edit and search result screens return, so they
        // all query one goods type.
        return "1";
    }
}
