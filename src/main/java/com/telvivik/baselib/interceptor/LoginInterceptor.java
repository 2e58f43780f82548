package com.telvivik.baselib.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.telvivik.baselib.utils.SPUtils;

/**
 * Stops a navigation to a route marked extras = NEED_LOGIN while nobody is logged in; the
 * caller's LoginNavigationCallback then opens the login screen.
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {
    public static final int NEED_LOGIN = 1;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getExtra() == NEED_LOGIN && !SPUtils.getInstance().getBoolean("islogin", false)) {
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }
}
