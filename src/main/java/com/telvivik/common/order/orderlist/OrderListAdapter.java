package com.telvivik.common.order.orderlist;

import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.order.ordersearch.OrderSearchListAdapter;

import java.util.List;

/**
 * The rows of the group-buy order lists: the same rows, child clicks and buyer call as the search
 * results.
 */
public class OrderListAdapter extends OrderSearchListAdapter {

    public OrderListAdapter(List<GroupBuyOrderBean.OrderlistBean> data) {
        super(data);
    }
}
