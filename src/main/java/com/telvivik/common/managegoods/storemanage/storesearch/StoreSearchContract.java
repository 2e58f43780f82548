/*
 * Gives the store goods search screen the same view contract as the catering search, adding
 * nothing of its own.
 */
package com.telvivik.common.managegoods.storemanage.storesearch;

import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchContract;

public interface StoreSearchContract {

    interface View extends CateringSearchContract.View {
    }
}
