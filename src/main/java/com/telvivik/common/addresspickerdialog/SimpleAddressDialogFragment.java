/*
 * Binds the generic address picker to AddressItemBean, using each entry's name as its shown label
 * and its value as the code handed on as the next level's parent.
 */
package com.telvivik.common.addresspickerdialog;

import com.telvivik.common.addresspickerdialog.base.BaseAddressDialogFragment;
import com.telvivik.common.addresspickerdialog.bean.AddressItemBean;

/**
 * The address picker over AddressItemBean entries: name and value.
 */
public class SimpleAddressDialogFragment extends BaseAddressDialogFragment<AddressItemBean> {

    @Override
    protected String getName(AddressItemBean item) {
        return item.getName();
    }

    @Override
    protected String getCode(AddressItemBean item) {
        return item.getValue();
    }
}
