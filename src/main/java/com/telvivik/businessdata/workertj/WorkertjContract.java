/*
 * The single callback through which WorkertjPresenter hands the loaded worker list to the screen.
 */
package com.telvivik.businessdata.workertj;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.businessdata.bean.WorkertjBean;

import java.util.List;

public interface WorkertjContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void getWorkers(List<WorkertjBean> workers);
    }
}
