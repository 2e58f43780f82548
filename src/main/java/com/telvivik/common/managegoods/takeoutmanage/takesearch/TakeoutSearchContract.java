/*
 * Gives the takeout goods search screen the same view contract as the catering search, adding
 * nothing of its own.
 */
package com.telvivik.common.managegoods.takeoutmanage.takesearch;

import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchContract;

public interface TakeoutSearchContract {

    interface View extends CateringSearchContract.View {
    }
}
