/*
 * Maps each request's RxJava events onto a screen: onSubscribe shows the loading indicator when
 * showLoading is set, onNext checks the envelope's error flag, and onError or onComplete hides the
 * indicator again. Subclasses supply onSuccess and may override onFail and onException; by default
 * both show a message on the view.
 */
package com.telvivik.baselib.net;

import com.google.gson.JsonParseException;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.BaseResult;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observes one request: shows the view's loading indicator when asked, sends an answer to
 * onSuccess or (error flag set) onFail, and a failed request to onException.
 */
public abstract class DefaultObserver<T extends BaseResult> implements Observer<T> {

    public enum ExceptionReason {
        PARSE_ERROR("数据解析错误"),
        BAD_NETWORK("服务器错误"),
        CONNECT_ERROR("网络连接失败"),
        CONNECT_TIMEOUT("网络连接超时"),
        UNKNOWN_ERROR("未知错误");

        private final String text;

        ExceptionReason(String text) {
            this.text = text;
        }
    }

    private final IView view;
    private final boolean showLoading;

    public DefaultObserver(IView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showLoading) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T result) {
        // onSuccess only ever sees answers whose error flag is false.
        if (result.isError()) {
            onFail(result);
        } else {
            onSuccess(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        hide();
        ExceptionReason reason;
        if (e instanceof HttpException) {
            reason = ExceptionReason.BAD_NETWORK;
        } else if (e instanceof InterruptedIOException) {
            reason = ExceptionReason.CONNECT_TIMEOUT;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            reason = ExceptionReason.CONNECT_ERROR;
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            reason = ExceptionReason.PARSE_ERROR;
        } else {
            reason = ExceptionReason.UNKNOWN_ERROR;
        }
        onException(reason);
    }

    @Override
    public void onComplete() {
        // For a single answer onComplete follows onNext, so the indicator is hidden after the
        // result is handled.
        hide();
    }

    public abstract void onSuccess(T result);

    /**
     * Shows the server's message.
     */
    public void onFail(T result) {
        // An error answer whose msg was not a JSON primitive has no text, and nothing is shown.
        if (result.getText() != null) {
            view.showMsg(result.getText());
        }
    }

    public void onException(ExceptionReason reason) {
        view.showMsg(reason.text);
    }

    private void hide() {
        if (showLoading) {
            view.hideLoading();
        }
    }
}
