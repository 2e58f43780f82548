/*
 * Contract for the repair log list: its presenter passes each parsed page to View.getRepairlog,
 * and Model adds nothing to IModel.
 */
package com.telvivik.visit.order.historyrepairlog;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.visit.bean.RepairlogBean;

public interface HistoryrepairlogContract {

    interface View extends IView {

        void getRepairlog(RepairlogBean bean);
    }

    interface Model extends IModel {
    }
}
