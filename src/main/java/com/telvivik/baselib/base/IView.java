package com.telvivik.baselib.base;

/**
 * What every screen offers its presenter: a loading indicator and a message line.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMsg(String msg);
}
