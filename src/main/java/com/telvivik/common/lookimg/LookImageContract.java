/*
 * Declares the image viewer's view and model roles, adding nothing to IView and IModel.
 */
package com.telvivik.common.lookimg;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface LookImageContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
