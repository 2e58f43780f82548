package com.telvivik.businessdata.main;

import com.telvivik.baselib.base.BaseFragment;

/**
 * The fragment that BusDataComponent injects with the summary's presenter. The first commit names
 * it only there and nothing opens it, so it has no page of its own.
 */
public abstract class BusDataMainFrag extends BaseFragment<BusDataMainPresenter> implements BusDataMainContract.View {
}
