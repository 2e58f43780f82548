/*
 * Static setters that write an injected presenter and progress dialog helper straight into a
 * BaseActivity's fields; a component calls them while injecting a screen, before init() runs.
 */
package com.telvivik.baselib.base;

import com.telvivik.baselib.helper.ProgressDialogHelper;

/**
 * Sets BaseActivity's injected fields for the components.
 */
public final class BaseActivity_MembersInjector {

  private BaseActivity_MembersInjector() {
  }

  public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <P extends BasePresenter> void injectProgressDialogHelper(BaseActivity<P> instance, ProgressDialogHelper progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }
}
