package com.telvivik.common.lookimg;

import com.telvivik.baselib.base.BasePresenter;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.net.ComNetService;

import javax.inject.Inject;

/**
 * The image viewer asks the server for nothing; its presenter only completes the screen's setup.
 */
public class LookImagePresenter extends BasePresenter {

    @Inject
    public LookImagePresenter(IView view, ComNetService service) {
    }
}
