package com.telvivik.baselib.base;

/**
 * Root of the presenters. The lifecycle hooks do nothing unless a presenter overrides them.
 */
public class BasePresenter {

    public void onStart() {
    }

    public void onDestroy() {
    }

    public void onDestory() {
    }
}
