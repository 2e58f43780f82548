/*
 * Single callback: the statistics summary the presenter loaded.
 */
package com.my.paotui.tongji;

import com.my.paotui.bean.PaoTuiDatasummaryBean;
import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;

public interface TongjiContract {

    interface View extends IView {

        void getData(PaoTuiDatasummaryBean bean);
    }

    interface Model extends IModel {
    }
}
