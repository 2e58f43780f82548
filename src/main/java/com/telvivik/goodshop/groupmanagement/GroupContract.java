package com.telvivik.goodshop.groupmanagement;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.goodshop.bean.GroupDealBean;

import java.util.List;

public interface GroupContract {

    interface Model extends IModel {
    }

    /**
     * The list screen takes the list and the shelving answers, the deal screen the deal and the
     * save answer.
     */
    interface View extends IView {
        default void getList(List<GroupDealBean> list) {
        }

        default void getInfo(GroupDealBean deal) {
        }

        void saved(String msg);
    }
}
