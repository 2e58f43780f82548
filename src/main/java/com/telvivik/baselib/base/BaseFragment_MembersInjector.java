/*
 * Static setters that write an injected presenter and progress dialog helper straight into a
 * BaseFragment's fields; a component calls them while injecting a page, before init() runs.
 */
package com.telvivik.baselib.base;

import com.telvivik.baselib.helper.ProgressDialogHelper;

/**
 * Sets BaseFragment's injected fields for the components.
 */
public final class BaseFragment_MembersInjector {

  private BaseFragment_MembersInjector() {
  }

  public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <P extends BasePresenter> void injectProgressDialogHelper(BaseFragment<P> instance, ProgressDialogHelper progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }
}
